/*
 * Opens one of two newcomer screens through the shared AppContext singleton, chosen by the action
 * string of each start intent, then returns the base Service result. Binding is not offered.
 */
package com.app.newcomer.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.app.newcomer.manager.AppContext;

public class NewcomerService extends Service {

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null refuses binding, so the service is driven only through start intents.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent gives a null action, which matches neither constant because equals is
        // called on the literal, so nothing is opened.
        String mAction = intent == null ? null : intent.getAction();
        markStarted();
        if ("NewcomerService_newcomer".equals(mAction)) {
            AppContext.getInstance().openNewcomer();
        } else if ("NewcomerService_check_in".equals(mAction)) {
            AppContext.getInstance().openCheckIn();
        }
        recordTimestamp(8688246776148718021L);
        return super.onStartCommand(intent, flags, startId);
    }

    public static void recordTimestamp(long stamp) {
    }

    public static void markStarted() {
    }
}
