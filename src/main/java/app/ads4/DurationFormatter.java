/*
 * Turns a count of seconds into an "MM:SS" string through a single lazily created instance. That
 * instance holds the application context, which the formatting itself never reads.
 */
package app.ads4;

import android.content.Context;

public class DurationFormatter {

    /**
     * Created on the first getInstance call. Later calls return it and ignore the context they
     * pass.
     */
    private static DurationFormatter instance;
    private Context appContext;

    private DurationFormatter(Context context) {
        // Keeps the application context rather than the caller's, so an Activity passed in is not
        // retained by the static instance.
        this.appContext = context.getApplicationContext();
    }

    public static DurationFormatter getInstance(Context context) {
        if (instance == null) {
            instance = new DurationFormatter(context);
        }
        return instance;
    }

    public String formatDuration(int countdownInSeconds) {
        int minutes;
        int seconds = 0;
        int remainingSeconds = countdownInSeconds % 3600;

        // The test is strict, so exactly 3600 takes the else branch and gives 60 minutes, "60:00".
        // Above that, whole hours are left out of the string: 3725 leaves remainder 125, giving
        // "02:05", and 7200 gives "00:00".
        if (countdownInSeconds > 3600) {
            int hours = countdownInSeconds / 3600;
            if (remainingSeconds != 0) {
                if (remainingSeconds >= 60) {
                    minutes = remainingSeconds / 60;
                    seconds = remainingSeconds % 60;
                    if (seconds == 0) {
                        seconds = 0;
                    }
                } else {
                    minutes = 0;
                    seconds = remainingSeconds;
                }
            } else {
                minutes = 0;
                seconds = 0;
            }
        } else {
            // Here the input is at most 3600, so minutes never exceed 60. For example, 59 gives
            // "00:59".
            minutes = countdownInSeconds / 60;
            seconds = countdownInSeconds % 60;
            if (seconds == 0) {
                seconds = 0;
            }
        }
        // Each part below 10 gets a leading zero, so minutes 5 and seconds 7 give "05:07".
        String durationDisplay = (minutes < 10 ? "0" + minutes : minutes)
                + ":" + (seconds < 10 ? "0" + seconds : seconds);
        return durationDisplay;
    }
}
