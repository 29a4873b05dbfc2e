/*
 * Finds the app's resource IDs by name and type through Resources.getIdentifier, and reads
 * styleable fields from the app's generated R class by reflection. It also picks notification
 * icons by falling through a chain of lookups. Failed lookups yield 0 or null rather than an
 * exception.
 */
package app.ads4;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.lang.reflect.Field;

public class ResourceHelper {
    /**
     * Returns 0 when the context is null, the name is unknown, or the lookup throws. The search
     * uses the context's own package name.
     */
    private static int getIdentifier(Context context, String name, String type) {
        int id = 0;
        try {
            if (context != null) {
                id = context.getResources().getIdentifier(name, type, context.getPackageName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }

    public static int getId(Context context, String idStr) {
        return getIdentifier(context, idStr, "id");
    }

    public static Bitmap loadLargeIcon(Context context, boolean isMediaPush,
                                       String msgId, String mediaImgUrl, String iconStr) {
        Bitmap bitmap = null;
        try {
            if (isMediaPush) {
                // The file path is msgId joined to the decimal hashCode of the URL: msgId
                // "/data/x/" with hash -123 gives "/data/x/-123". decodeFile returns null for a
                // missing file, which falls through to the resource chain. mediaImgUrl must be
                // non-null here, or the exception leaves the result null.
                bitmap = BitmapFactory.decodeFile(msgId + mediaImgUrl.hashCode());
            }
            if (bitmap == null) {
                int resourceId = 0;
                // The fallback order is: named drawable, named mipmap, the fixed default
                // large-icon drawable, then the app's own icon.
                if (!TextUtils.isEmpty(iconStr)) {
                    resourceId = getDrawableId(context, iconStr);
                    if (resourceId == 0) {
                        resourceId = getMipmapId(context, iconStr);
                    }
                }
                if (resourceId == 0) {
                    resourceId = getDrawableId(context, "umeng_push_notification_default_large_icon");
                }
                if (resourceId == 0) {
                    PackageManager pm = context.getPackageManager();
                    PackageInfo pkgInfo = pm.getPackageInfo(context.getPackageName(), 0);
                    // applicationInfo.icon is 0 when the app declares no icon, which leaves the
                    // bitmap null.
                    resourceId = pkgInfo.applicationInfo.icon;
                }
                if (resourceId != 0) {
                    // decodeResource returns null for drawables it cannot decode as a bitmap, such
                    // as vector XML.
                    bitmap = BitmapFactory.decodeResource(context.getResources(), resourceId);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public static int getAnimId(Context pContext, String resName) {
        return getIdentifier(pContext, resName, "anim");
    }

    public static int getDimenId(Context context, String resName) {
        return getIdentifier(context, resName, "dimen");
    }

    public static int getColorId(Context context, String colorStr) {
        return getIdentifier(context, colorStr, "color");
    }

    public static int getDrawableId(Context context, String drwName) {
        return getIdentifier(context, drwName, "drawable");
    }

    public static int getStyleId(Context context, String str) {
        return getIdentifier(context, str, "style");
    }

    //获取raw资源id
    public static int getRawId(Context context, String name) {
        return getIdentifier(context, name, "raw");
    }

    /**
     * Follows the same fallback chain as loadLargeIcon but returns the ID. The result is 0 only if
     * every step finds nothing or throws.
     */
    public static int loadSmallIcon(Context context, String iconStr) {
        int resourceId = 0;
        try {
            if (!TextUtils.isEmpty(iconStr)) {
                resourceId = getDrawableId(context, iconStr);
                if (resourceId == 0) {
                    resourceId = getMipmapId(context, iconStr);
                }
            }
            if (resourceId == 0) {
                resourceId = getDrawableId(context, "umeng_push_notification_default_small_icon");
            }
            if (resourceId == 0) {
                PackageManager pm = context.getPackageManager();
                PackageInfo pkgInfo = pm.getPackageInfo(context.getPackageName(), 0);
                resourceId = pkgInfo.applicationInfo.icon;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resourceId;
    }

    public static final int[] getStyleableArray(Context pContext, String name) {
        try {
            if (pContext == null) {
                return null;
            } else {
                // "$" names the nested styleable class as the class loader sees it. If the
                // generated R class sits in a package other than getPackageName(), Class.forName
                // fails and null is returned.
                String clsName = pContext.getPackageName() + ".R$styleable";
                Class<?> cls = Class.forName(clsName);
                Field field = cls.getDeclaredField(name);
                // Styleable fields are static, hence get(null). The Throwable catch also covers a
                // field that is not an int[].
                return (int[]) field.get(null);
            }
        } catch (Throwable localThrowable) {
            return null;
        }
    }

    public static int getMipmapId(Context context, String drwName) {
        return getIdentifier(context, drwName, "mipmap");
    }

    public static int getStringId(Context context, String stringName) {
        return getIdentifier(context, stringName, "string");
    }

    public static Bitmap loadIconByName(Context context, String iconStr) {
        // With isMediaPush false, msgId and mediaImgUrl are never read, so the nulls never reach
        // hashCode.
        return loadLargeIcon(context, false, null, null, iconStr);
    }

    public static final int getStyleableInt(Context pContext, String name) {
        try {
            if (pContext == null) {
                return 0;
            } else {
                String clsName = pContext.getPackageName() + ".R$styleable";
                Class<?> cls = Class.forName(clsName);
                Field field = cls.getDeclaredField(name);
                // Field.get boxes an int field as Integer. Because failure also returns 0, callers
                // cannot tell a missing name from a real index of 0.
                return (Integer) field.get(null);
            }
        } catch (Throwable localThrowable) {
            return 0;
        }
    }

    /**
     * 获取layout资源id
     */
    public static int getLayoutId(Context cx, String resName) {
        return getIdentifier(cx, resName, "layout");
    }
}
