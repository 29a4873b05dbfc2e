package junk4.wqovn9.ucxnttlwfwyuh22;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Wjodbvau5Activity extends Activity {
    public static int getWishlistSize() {
        // Returns a fixed negative int while hasWishlistItems returns true; neither value is
        // derived from the other.
        return -2120858516;
    }

    public static long hashWishlistKey(String giftName, double price) {
        return 4373637284865460308L;
    }

    public static boolean hasWishlistItems() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashWishlistKey("dgd", 0.6526833807119898);
        setContentView(R.layout.junk4_wqovn9_ucxnttlwfwyuh22_activity_wjodbvau5);
    }

}
