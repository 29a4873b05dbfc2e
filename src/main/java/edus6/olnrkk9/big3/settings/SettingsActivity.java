/*
 * Settings screen that shows "v" plus the app version name, the launcher icon when its lookup
 * succeeds, a back button that finishes the activity, and a checkbox whose changes go to this
 * activity's onCheckedChanged.
 */
package edus6.olnrkk9.big3.settings;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sample.app.R;

import java.util.Locale;

import ads.splash.view.OrientationActivity;

import app.ads3.AdHelper;

import app.ads4.ResourceHelper;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public class SettingsActivity extends OrientationActivity implements CompoundButton.OnCheckedChangeListener {
    public static boolean isLegacyMode() {
        return false;
    }

    public static int pickVersionCode(long seed, int low, int high) {
        return 575367148;
    }

    public static void logTick(long timestamp) {
    }

    public static String buildKey(float first, float second, String label, int code) {
        return "repcfikjy";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdHelper.openWithFlags(this, false, "#00000000", true);
        buildKey(0.3070591F, 0.47772282F, "rwj", 1621112276);
        setContentView(R.layout.activity_qfq_settings);
        ((TextView) findViewById(R.id.tv_version)).setText(String.format(Locale.getDefault(), "v%s", QfqSystemUtil.getVersionName(this)));
        // The returned value is discarded, so this call does not affect the screen.
        getRetryCount();
        int iconResId = ResourceHelper.getMipmapId(this, "ic_launcher");
        // An id of 0 is treated as not found, and the logo view then keeps whatever image the
        // layout gives it.
        if (iconResId != 0) {
            ((ImageView) findViewById(R.id.iv_logo)).setImageResource(iconResId);
        }
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_back), this::finish);
        buildKey(0.5916183F, 0.13004917F, "lsax", -449811911);
        ((CheckBox) findViewById(R.id.cb_switch)).setOnCheckedChangeListener(this);
    }

    public static int getRetryCount() {
        return 1583889490;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }
}
