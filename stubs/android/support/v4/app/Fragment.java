// Stands in for the old support library's Fragment (Google's Maven only): ARouter's route processor
// looks this type up while it writes the route index; the app has no such fragments.
package android.support.v4.app;

public class Fragment {
}
