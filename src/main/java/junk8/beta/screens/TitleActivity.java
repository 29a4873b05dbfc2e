/*
 * Displays one screen after calling renderTitle and ignoring its string. The helpers do not read
 * their arguments.
 */
package junk8.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class TitleActivity extends Activity {

    /**
     * Accepts every entry, including a null entry or a negative count.
     */
    public static boolean isValidEntry(String entry, int count, double factor, String label) {
        return true;
    }

    public static void drawCaption(float width, String caption) {
    }

    /**
     * Returns one fixed string for any id, limit and ratio.
     */
    public static String renderTitle(long id, int limit, double ratio) {
        return "wedplwxkkh";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        renderTitle(-572633611887352985L, -1416651092, 0.6049521801361155);
        setContentView(R.layout.junk8_fgakb8_uehiiwnbe32_activity_jbqjq0);
    }

}
