// Stand-in for the maker's SDK vch.qqf.common.utils.QfqResourceUtil, written from its callers: resource ids by
// name in the app's package (0 when there is none).
package vch.qqf.common.utils;

import android.content.Context;

public class QfqResourceUtil {
    public static int getMipmapId(Context context, String name) {
        return getId(context, name, "mipmap");
    }

    public static int getDrawableId(Context context, String name) {
        return getId(context, name, "drawable");
    }

    public static int getAnimId(Context context, String name) {
        return getId(context, name, "anim");
    }

    private static int getId(Context context, String name, String type) {
        if (name == null || name.isEmpty()) {
            return 0;
        }
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
