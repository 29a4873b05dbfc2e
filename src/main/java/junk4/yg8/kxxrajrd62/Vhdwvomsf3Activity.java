package junk4.yg8.kxxrajrd62;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Vhdwvomsf3Activity extends Activity {
    public static String buildMessageText(int recipientId, boolean scheduled, float encryptionLevel, long senderId) {
        return "jdvqulu";
    }

    public static void saveCardMessage(String messageText, long saveTimestamp, float networkQuality, String paymentType) {
    }

    public static void logMessageMetrics(double processingTime, long networkLatency, double cardSize, int attemptCount) {
    }

    /**
     * The code is one negative int for any timings, flags or attempt count.
     */
    public static int computeMessageCode(long expressionTime, long textTime, boolean delAfter, float attempt) {
        return -1171745300;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        saveCardMessage("ajosgl", 3491262780408549311L, 0.0065576434F, "grjvjtrlal");
        setContentView(R.layout.junk4_yg8_kxxrajrd62_activity_vhdwvomsf3);
    }

}
