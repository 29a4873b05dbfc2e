/*
 * Creates notification channels and groups, posts and cancels notifications, and opens the system
 * settings screens for notifications, overlays and app details. A lazily cached
 * NotificationManager, taken from the application context, is shared by the create, show and
 * cancel paths. createBuilder and createChannelBuilder make sure the channel exists on Android O
 * and later before returning a NotificationCompat.Builder bound to that channel ID. The settings
 * openers fall back in a chain: notification settings, then app details, then general settings.
 */
package app.ads4;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

/** 通知栏辅助类，封装通知渠道创建与展示逻辑。 */
public class NotificationHelper {

    /**
     * Filled on the first call that has a non-null context and reused after that. Because it comes
     * from the application context, it does not hold on to an Activity.
     */
    private static NotificationManager mNotificationManager;

    /**
     * Passes null for the group ID and name, so createChannelBuilder puts the channel in a group
     * that reuses the channel's own ID and name.
     */
    public static NotificationCompat.Builder createBuilder(Context context, String channelID, String channelName, int resId) {
        return createChannelBuilder(context, channelID, channelName, null, null, resId);
    }

    /**
     * A null notification is ignored. Nothing is posted if no manager could be obtained, for
     * example when the first lookup got a null context.
     */
    public static void showNotification(Context context, int notifyId, Notification notification) {
        if (notification == null) {
            return;
        }

        NotificationManager mNotificationManager = getNotificationManager(context);
        if (mNotificationManager != null) {
            mNotificationManager.notify(notifyId, notification);
        }
    }

    /**
     * Reports whether this app currently holds the draw-over-other-apps permission.
     */
    public static boolean canDrawOverlay(Context context) {
        return Settings.canDrawOverlays(context);
    }

    public static void cancelNotification(Context context, int notifyId) {
        NotificationManager mNotificationManager = getNotificationManager(context);
        if (mNotificationManager != null) {
            mNotificationManager.cancel(notifyId);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private static NotificationChannelGroup findChannelGroup(NotificationManager notificationManager, String channelGroupID) {
        if (notificationManager == null) {
            return null;
        }

        for (NotificationChannelGroup channelGroup : notificationManager.getNotificationChannelGroups()) {
            if (TextUtils.equals(channelGroup.getId(), channelGroupID)) {
                return channelGroup;
            }
        }

        return null;
    }

    /**
     * Last step of the fallback chain. Any failure here is only printed, so the user may see no
     * screen at all.
     */
    private static void openGeneralSettings(Activity activity) {
        try {
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Has no catch block, so a failure from startActivity reaches the caller. The other openers
     * catch it and fall back to another screen.
     */
    public static void openOverlaySettings(Activity activity) {
        Intent intent = new Intent();
        intent.setAction("android.settings.action.MANAGE_OVERLAY_PERMISSION");
        intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
        activity.startActivity(intent);
    }

    /**
     * Puts the package name and uid under the platform extra keys and also under "app_package" and
     * "app_uid". If startActivity throws, the app details screen is opened instead.
     */
    public static void openNotificationSettings(Activity activity) {
        try {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
            intent.putExtra("android.provider.extra.CHANNEL_ID", activity.getApplicationInfo().uid);
            intent.putExtra("app_package", activity.getPackageName());
            intent.putExtra("app_uid", activity.getApplicationInfo().uid);
            activity.startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
            openAppDetailsSettings(activity);
        }

    }

    /**
     * A null context on the first call returns null and leaves the cache empty, so a later call
     * with a valid context can still fill it.
     */
    private static NotificationManager getNotificationManager(Context context) {
        if (mNotificationManager == null) {
            if (context != null) {
                mNotificationManager = (NotificationManager) context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            }
        }
        return mNotificationManager;
    }

    /**
     * Targets this app's own details page through a "package:<name>" URI. FLAG_ACTIVITY_NEW_TASK
     * is added, and if the launch fails the general settings screen is tried.
     */
    public static void openAppDetailsSettings(Activity activity) {

        try {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            openGeneralSettings(activity);
        }
    }

    /**
     * Returns false for a null context. Otherwise it reports the user-level switch for all of this
     * app's notifications.
     */
    public static boolean notificationsEnabled(Context context) {
        if (context == null) {
            return false;
        }
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * The channel is configured only when no channel with this ID exists yet. Changing the
     * importance, sound or visibility here therefore has no effect on devices where the channel
     * was already created. Below O no channel is made, and the builder still carries the ID.
     */
    public static NotificationCompat.Builder createChannelBuilder(Context context, String channelID, String channelName, String channelGroupID, String channelGroupName, int resId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager mNotificationManager = getNotificationManager(context);
            if (mNotificationManager != null) {
                NotificationChannel mChannel = mNotificationManager.getNotificationChannel(channelID);
                if (mChannel == null) {
                    // The channel uses high importance with no lights, vibration or sound, and its
                    // notifications are hidden on the lock screen.
                    mChannel = new NotificationChannel(channelID, channelName, NotificationManager.IMPORTANCE_HIGH);
                    mChannel.enableLights(false);
                    mChannel.enableVibration(false);
                    mChannel.setVibrationPattern(new long[]{0});
                    mChannel.setSound(null, null);
                    mChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
                    // Empty group values fall back to the channel's values. For example,
                    // createBuilder(ctx, "msg", "Messages", icon) files the channel under group
                    // "msg" named "Messages".
                    if (TextUtils.isEmpty(channelGroupID)) {
                        channelGroupID = channelID;
                    }
                    if (TextUtils.isEmpty(channelGroupName)) {
                        channelGroupName = channelName;
                    }
                    // The group is registered before the channel names it through setGroup, so the
                    // channel can be attached to an existing group.
                    NotificationChannelGroup channelGroup = findChannelGroup(mNotificationManager, channelGroupID);
                    if (channelGroup == null) {
                        channelGroup = new NotificationChannelGroup(channelGroupID, channelGroupName);
                        mNotificationManager.createNotificationChannelGroup(channelGroup);
                    }
                    mChannel.setGroup(channelGroup.getId());
                    mNotificationManager.createNotificationChannel(mChannel);
                }
            }
        }

        // Auto-cancel removes the notification when it is tapped. With setOnlyAlertOnce,
        // re-posting the same notifyId updates the notification without alerting again.
        return new NotificationCompat.Builder(context, channelID)
                .setAutoCancel(true) // 点击后取消
                .setOnlyAlertOnce(true)
                .setSmallIcon(resId) // 设置状态栏的小图标
                .setWhen(System.currentTimeMillis()); // 设置时间发生时间;
    }
}
