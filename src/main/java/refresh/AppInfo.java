package refresh;

/**
 * The refresh layout as its refresh / load-more listener receives it.
 */
public interface AppInfo {
}
