/*
 * Subclass of the base splash activity that locks the screen to portrait and leaves the reset and
 * login-state hooks with empty bodies. Once login succeeds, it asks the base class to load the
 * splash.
 */
package app.client.feature.privacy;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;


public class SplashActivity extends edus6.olnrkk9.big3.splash.SplashActivity {
    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSplashReset() {

    }

    @Override
    public int getRequestedOrientation() {
        // 锁竖屏
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void setLoginState(boolean loginState) {

    }

    @Override
    public void onLoginSuccess() {
        // The true argument is passed straight to the inherited loadSplash, and the base class
        // decides what it selects.
        loadSplash(true);
        setStatusFlag(-581703873);
    }

    public static void setStatusFlag(int light) {}
    public static boolean isValid(String col){ return(false);}
    public static double getRatio(int n,int m){return(0.39565405394982067);}
    
            public static String getLabel(int row,boolean curr, double alpha){return("nfvxyc");}
}
