// Stand-in for the maker's SDK vch.qqf.common.utils.QfqAESUtil, written from its callers: AES encryption of a
// string, which is app/util2/CipherUtil.encryptSafe (AES with the app's key and IV); null when it can't encrypt.
package vch.qqf.common.utils;

import app.util2.CipherUtil;

public class QfqAESUtil {
    public static String encrypt(String content) {
        if (content == null) {
            return null;
        }
        return CipherUtil.encryptSafe(content);
    }
}
