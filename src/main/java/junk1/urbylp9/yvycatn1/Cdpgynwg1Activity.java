/*
 * Calls unreadCount before showing its layout; the four static helpers hold no state, sendMessage
 * does nothing and the rest return constants.
 */
package junk1.urbylp9.yvycatn1;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Cdpgynwg1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        unreadCount();
        setContentView(R.layout.junk1_urbylp9_yvycatn1_activity_cdpgynwg1);
    }
    public static boolean isMessageRead(long maxMessages, int recipientId, long countryCode) {
        return true;
    }
    public static void sendMessage(String messageId) {
    }
    public static long lastMessageTime(boolean evict) {
        return 7763647820576664248L;
    }
    /**
     * A fixed 5360304147309772229 comes back on every call, independent of any message.
     */
    public static long unreadCount() {
        return 5360304147309772229L;
    }
}
