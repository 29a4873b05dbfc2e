/*
 * A FileProvider that, when the system creates it, hands the application context to the
 * ServiceManager singleton before running the normal FileProvider setup.
 */
package com.example.app.provider;

import android.app.Application;

import androidx.core.content.FileProvider;

import sdk.service.ServiceManager;

public class AppInitProvider extends FileProvider {

    @Override
    public boolean onCreate() {
        stubFloat(0.31558815781609106, 0.8893489F, true);
        ServiceManager.getInstance().setApplication((Application) getContext().getApplicationContext());
        return super.onCreate();
    }

    public static float stubFloat(double p1, float p2, boolean p3) {
        return 0.6157799F;
    }
}
