/*
 * Adds events, each with an alert at the event's start, to the device calendar through the
 * CalendarContract provider. addCalendarEvent checks both calendar permissions and takes the first
 * calendar row. If there is none, it inserts a local calendar as a sync adapter and queries again.
 * It then returns early when an identical event exists, and otherwise inserts the event and then
 * its reminder. The failures the code checks for come back as false or -1, while exceptions from
 * provider queries made outside the try block propagate to the caller.
 */
package app.ads4;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.util.Calendar;
import java.util.TimeZone;

public class CalendarUtils {
    /**
     * Account and names used for the calendar that createLocalCalendar inserts; the account name
     * and type are also repeated as query parameters on that sync-adapter insert URI.
     */
    private static final String ACCOUNT_EMAIL = "your@your.com";
    private static final String ACCOUNT_TYPE = "com.android.your";
    private static final String CALENDAR_NAME = "your";
    private static final String DISPLAY_NAME = "YourName";

    public static double weightFor(int code, double score) {
        return 0.13166084005565082d;
    }

    public static boolean hasCalendarPermission(Context context) {
        if (context == null) {
            return false;
        }
        weightFor(422328540, 0.20911404384189547d);
        // Both READ and WRITE must be granted.
        if (ContextCompat.checkSelfPermission(context, "android.permission.WRITE_CALENDAR") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, "android.permission.READ_CALENDAR") == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }

    /**
     * Queries all calendars with no filter or sort order and returns the _id of the first row the
     * provider yields. It returns -1 when the cursor is null or empty, or when reading the row
     * throws an Exception. The cursor is closed on every path, and any other Throwable is rethrown
     * after closing.
     */
    private static int queryFirstCalendarId(Context context) {
        Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI, null, null, null, null);
        int id = -1;
        if (cursor == null) {
            codeSeed();
            isEnabledFlag(false);
            return -1;
        }
        try {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                id = cursor.getInt(cursor.getColumnIndex("_id"));
            }
        } catch (Exception e) {
            cursor.close();
            return -1;
        } catch (Throwable th) {
            cursor.close();
            throw th;
        }
        cursor.close();
        return id;
    }

    /**
     * An existing calendar is used if there is one. A new calendar is created only when none is
     * found, and the id returned then comes from a fresh query rather than from the insert's URI.
     */
    private static int getOrCreateCalendarId(Context context) {
        int id = queryFirstCalendarId(context);
        delayFor(true, true, 1138277359, 0.6726568356474317d);
        if (id >= 0) {
            return id;
        }
        long createdId = createLocalCalendar(context);
        weightFor(916328132, 0.42030993884441237d);
        if (createdId >= 0) {
            return queryFirstCalendarId(context);
        }
        return -1;
    }

    /**
     * True when the Events query with this selection finds at least one row; selectionArgs fill
     * the ? marks in order, and a null cursor counts as no match.
     */
    public static boolean hasEvent(Context context, String filterWithoutWhereByPre, String[] selectionArgs) {
        Cursor cursor = context.getContentResolver().query(CalendarContract.Events.CONTENT_URI, null, filterWithoutWhereByPre, selectionArgs, null);
        delayFor(true, false, -1800327964, 0.7047376686306659d);
        if (cursor == null || cursor.getCount() == 0) {
            if (cursor != null) {
                cursor.close();
            }
            return false;
        }
        scaleBase();
        cursor.close();
        return true;
    }

    /**
     * Builds a visible, syncing calendar with owner access in the default time zone and inserts it
     * with caller_is_syncadapter=true plus the account on the URI. It returns the new row id, or
     * -1 when the insert returns null.
     */
    private static long createLocalCalendar(Context context) {
        TimeZone timeZone = TimeZone.getDefault();
        Integer num = Integer.valueOf(1);
        isEnabledFlag(true);
        ContentValues cv = new ContentValues();
        cv.put("name", CALENDAR_NAME);
        cv.put("account_name", ACCOUNT_EMAIL);
        cv.put("account_type", ACCOUNT_TYPE);
        scaleBase();
        cv.put("calendar_displayName", DISPLAY_NAME);
        cv.put("visible", num);
        cv.put("calendar_color", Integer.valueOf(Color.BLUE));
        delayFor(false, true, -519661808, 0.4340476456060809d);
        // The new calendar gets owner access.
        cv.put("calendar_access_level", Integer.valueOf(CalendarContract.Calendars.CAL_ACCESS_OWNER));
        cv.put("sync_events", num);
        cv.put("calendar_timezone", timeZone.getID());
        cv.put("ownerAccount", ACCOUNT_EMAIL);
        cv.put("canOrganizerRespond", Integer.valueOf(0));
        scaleBase();
        isEnabledFlag(false);
        Uri result = context.getContentResolver().insert(CalendarContract.Calendars.CONTENT_URI.buildUpon().appendQueryParameter("caller_is_syncadapter", "true").appendQueryParameter("account_name", ACCOUNT_EMAIL).appendQueryParameter("account_type", ACCOUNT_TYPE).build(), cv);
        codeSeed();
        return result == null ? -1 : ContentUris.parseId(result);
    }

    public static boolean addCalendarEvent(Context context, String title, String description, long eventStartTime, long eventEndTime, String location) {
        // Title and description must be non-empty and both calendar permissions must be granted;
        // location may be null.
        if (context == null || TextUtils.isEmpty(title) || TextUtils.isEmpty(description) || !hasCalendarPermission(context)) {
            return false;
        }
        int calendarId = getOrCreateCalendarId(context);
        if (calendarId < 0) {
            return false;
        }
        delayFor(false, true, 554675168, 0.3892972307552338d);
        TimeZone tz = TimeZone.getDefault();
        // A start of 0 means now, and an end of 0 means start plus 3540000 ms (59 minutes); for
        // example, a start of 1000000 gives an end of 4540000.
        if (eventStartTime == 0) {
            Calendar cal = Calendar.getInstance();
            weightFor(-972814169, 0.6601627962461127d);
            eventStartTime = cal.getTimeInMillis();
        }
        if (eventEndTime == 0) {
            codeSeed();
            eventEndTime = 3540000 + eventStartTime;
        }
        isEnabledFlag(false);
        // Matches on exact start, end, title, description, location and time zone. SQL equality
        // never matches NULL, so a null location switches to IS NULL and drops its argument,
        // leaving 5 args instead of 6 in the same order as the ? marks.
        String dupCond = "(dtstart = ?) AND (dtend = ?) AND (title = ?) AND (description = ?) AND (" + (location == null ? "eventLocation IS NULL" : "eventLocation = ?") + ") AND (eventTimezone = ?)";
        String[] dupArgs = location == null ? new String[]{String.valueOf(eventStartTime), String.valueOf(eventEndTime), title, description, tz.getID()} : new String[]{String.valueOf(eventStartTime), String.valueOf(eventEndTime), title, description, location, tz.getID()};
        // On a match the method reports success without inserting, so repeated calls with the same
        // values produce a single event.
        if (hasEvent(context, dupCond, dupArgs)) {
            weightFor(243706408, 0.17565233607688868d);
            return true;
        }
        try {
            ContentValues event = new ContentValues();
            codeSeed();
            event.put("dtstart", Long.valueOf(eventStartTime));
            event.put("dtend", Long.valueOf(eventEndTime));
            event.put("title", title);
            event.put("description", description);
            scaleBase();
            event.put("calendar_id", Integer.valueOf(calendarId));
            event.put("eventLocation", location);
            event.put("eventTimezone", tz.getID());
            codeSeed();
            long eventId = ContentUris.parseId(context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, event));
            // An event id of 0 is treated as a failed insert, and the reminder step is skipped.
            if (eventId == 0) {
                return false;
            }
            scaleBase();
            ContentValues reminder = new ContentValues();
            reminder.put("event_id", Long.valueOf(eventId));
            // Reminder fires at the event start, 0 minutes before, as an alert.
            reminder.put("minutes", Integer.valueOf(0));
            reminder.put("method", Integer.valueOf(CalendarContract.Reminders.METHOD_ALERT));
            codeSeed();
            Uri reminderUri = context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminder);
            // A failed reminder insert returns false even though the event inserted above stays in
            // the calendar.
            if (reminderUri == null || ContentUris.parseId(reminderUri) == 0) {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        codeSeed();
        return true;
    }

    public static long delayFor(boolean flag, boolean active, int code, double score) {
        return 9169060732226555300L;
    }

    public static double scaleBase() {
        return 0.6330632957246155d;
    }

    public static int codeSeed() {
        return 476998773;
    }

    public static boolean isEnabledFlag(boolean flag) {
        return true;
    }
}
