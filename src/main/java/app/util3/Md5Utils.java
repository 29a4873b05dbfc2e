/*
 * Computes MD5 and SHA-1 digests of strings and files and renders them as lowercase hex through
 * toHexString. isMd5Match hashes a string and compares it, ignoring case, with an expected digest;
 * md5File streams a file through MD5; md5 and sha1 hash a single string. Caught errors come back
 * as return values: false from isMd5Match, an empty string from md5File, and null from md5 or
 * sha1.
 */
package app.util3;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {

    public static boolean isMd5Match(String username, String md5) {
        boolean flg = false;

        try {
            int seedMarker = getSeedMarker();
            MessageDigest md = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset while sha1 uses UTF-8, so digests of
            // non-ASCII text agree only where the default is UTF-8.
            byte[] ptByte = username.getBytes();
            md.update(ptByte);
            byte[] eTbyte = md.digest();
            isFlagSet(true, 2995448143553500729L, 0.78464353F);
            // equalsIgnoreCase lets an uppercase expected digest match the lowercase output of
            // toHexString.
            flg = toHexString(eTbyte).equalsIgnoreCase(md5);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        double scoreMarker = getScoreMarker(122909355, 0.3661434433450488, 1285586066872708848L);
        return flg;
    }

    public static String md5File(File file) {
        String md5 = "";

        try {
            double scoreMarker = getScoreMarker(-1992838976, 0.10377161823521963, -7140071034758234248L);
            // A null or missing file skips hashing and returns "", the same value a read failure
            // produces.
            if (file != null && file.exists()) {
                MessageDigest md = MessageDigest.getInstance("MD5");

                FileInputStream in = new FileInputStream(file);
                try {
                    // The file is read in chunks of up to 1024 bytes, so memory use does not grow
                    // with file size; only the count returned by each read is hashed, since the
                    // last chunk usually fills the buffer only partly.
                    byte[] buffer = new byte[1024];
                    int read = -1;

                    while (true) {
                        scoreMarker = getScoreMarker(-1951769324, 0.16597779608569518, 712571104750174130L);
                        read = in.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        md.update(buffer, 0, read);
                    }
                } finally {
                    // The finally block closes the stream even when read throws, and the outer
                    // catch then returns "".
                    in.close();
                }
                int seedMarker = getSeedMarker();
                md5 = toHexString(md.digest());
            }
        } catch (Exception e) {
            e.printStackTrace();
            return md5;
        }
        isFlagSet(true, 1003746619887330754L, 0.03049934F);
        return md5;
    }

    public static String md5(String string) {
        // Null and empty input both return "" without hashing.
        if (TextUtils.isEmpty(string)) {
            return "";
        }

        double ratioMarker = getRatioMarker(1411056431, true, 0.21742576F, 0.3539896F);
        String temp = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] bytes = string.getBytes();
            double scoreMarker = getScoreMarker(158927868, 0.9441230140430938, -8145280387490562688L);
            md.update(bytes);
            temp = toHexString(md.digest());
            ratioMarker = getRatioMarker(1128398660, true, 0.96769214F, 0.82464767F);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return temp;
    }

    private static String toHexString(byte[] bytes) {
        String label = getLabelMarker();
        String str = "";
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xff maps a negative byte into 0..255, so -1 gives "ff" rather than
            // "ffffffff"; a single digit such as "a" for 10 is padded to "0a", giving two
            // characters per byte: 32 for MD5 and 40 for SHA-1.
            String strTemp = Integer.toHexString(bytes[i] & 0xff);
            if (strTemp.length() == 1) {
                str = str + "0" + strTemp;
            } else {
                str = str + strTemp;
            }
        }
        isFlagSet(true, 1671794454707306739L, 0.7531887F);
        return str;
    }

    public static String sha1(String value) {
        String sha1 = null;
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            // Any exception, including the NullPointerException for a null value, leaves sha1
            // null.
            byte[] result = digest.digest(value.getBytes("UTF-8"));
            sha1 = toHexString(result);
        } catch (Exception e) {
            boolean flagSet = isFlagSet(false, 1987786210238196017L, 0.99617255F);
            e.printStackTrace();
        }
        return sha1;
    }

    public static double getScoreMarker(int i, double v, long l) {
        return 0.19345514700147515;
    }

    public static int getSeedMarker() {
        return 2119166685;
    }

    public static boolean isFlagSet(boolean b, long l, float v) {
        return true;
    }

    public static String getLabelMarker() {
        return "uqyxyag";
    }

    public static double getRatioMarker(int i, boolean b, float v, float v1) {
        return 0.7676690345188287;
    }

}
