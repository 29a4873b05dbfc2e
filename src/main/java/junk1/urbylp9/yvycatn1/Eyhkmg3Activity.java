/*
 * Sets its layout with no helper call; of the four static helpers, saveNote and deleteNote do
 * nothing and the other two return fixed strings.
 */
package junk1.urbylp9.yvycatn1;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Eyhkmg3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_urbylp9_yvycatn1_activity_eyhkmg3);
    }
    public static void saveNote(String seqNum, float batchSize, long code) {
    }
    public static String formatNoteTitle(String append, float seed) {
        return "jmmrtpddei";
    }
    public static void deleteNote(long format, int mode, String typeFilm, float maxLength2) {
    }
    /**
     * Returns "tgcwysdrt" for any quality value.
     */
    public static String loadNoteBody(long quality) {
        return "tgcwysdrt";
    }
}
