package listener;

import androidx.annotation.NonNull;

import refresh.AppInfo;

/**
 * Told by the refresh layout when the user pulls to refresh or to load the next page.
 */
public interface AdCallbackHelper {
    void onRefresh(@NonNull AppInfo refreshLayout);

    void onLoadMore(@NonNull AppInfo refreshLayout);
}
