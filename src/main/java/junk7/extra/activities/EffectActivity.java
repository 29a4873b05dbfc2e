/*
 * Applies nothing: apply and update have empty bodies, so the call to apply in onCreate leaves the
 * screen as its layout alone defines it.
 */
package junk7.extra.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class EffectActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apply(0.026879728f, true);
        setContentView(R.layout.junk7_bubbu5_sllarrnfexltc90_activity_yeeyuhtsc2);
    }

    public static void apply(float intensity, boolean preview){
    }

    public static void update(int color, float alpha){
    }
}
