// Stand-in for the maker's SDK vch.qqf.common.utils.Base64Utils, written from its callers: Base64 decoding.
package vch.qqf.common.utils;

import android.util.Base64;

public class Base64Utils {
    public static byte[] decode(String s) {
        return Base64.decode(s, Base64.DEFAULT);
    }
}
