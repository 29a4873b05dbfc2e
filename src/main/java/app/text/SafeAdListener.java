package app.text;

/**
 * The last part class of the SafeAdListenerFacade facade (listed in its metadata d1), which the facade extends.
 * It carries no member that the code uses.
 */
public class SafeAdListener {
    protected SafeAdListener() {
    }
}
