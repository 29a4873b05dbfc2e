package app.metadata;

/**
 * The last part class of the PathConstantsKt facade (listed in its metadata d1), which the facade extends.
 * It carries no member that the code uses.
 */
public class PathConstantsBase {
    protected PathConstantsBase() {
    }
}
