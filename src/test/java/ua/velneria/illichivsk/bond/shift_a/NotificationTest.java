/*
 * Checks the status notification, which shows one row per visible pattern, and the hourly
 * repeating alarm that leads back to posting it through ShiftAServiceReceiver. The helpers read
 * Robolectric's shadows of NotificationManager and AlarmManager. NotifHelper.show_notif is called
 * directly with two modes. Mode 1 posts at once. Mode 2 waits for the stored notif_hour and posts
 * at most once a day, with notif_day marking the day already served. Setting notif_lines to 0
 * removes both the notification and the alarm.
 */
package ua.velneria.illichivsk.bond.shift_a;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;

import java.util.List;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

/** The notification, the hourly alarm, the receiver and the service. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

    static List<Notification> posted(UserDriver app) {
        return shadowOf(app.activity.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    static String title(UserDriver app) {
        // The title comes from the first posted notification and is the first visible pattern's
        // row.
        return String.valueOf(posted(app).get(0).extras.getCharSequence(Notification.EXTRA_TITLE));
    }

    static List<ScheduledAlarm> alarms(UserDriver app) {
        return shadowOf(app.activity.getSystemService(AlarmManager.class)).getScheduledAlarms();
    }

    @Test
    public void nextMainWindowPostsTheNotificationAndSetsTheAlarm() {
        UserDriver app = UserDriver.inEnglish();
        // "➤" separates a pattern's name from its phase text for the day.
        assertTrue(title(app).startsWith("317 ➤ "));
        assertEquals(1, alarms(app).size());
        ScheduledAlarm alarm = alarms(app).get(0);
        // The alarm repeats hourly, and its PendingIntent is aimed at the receiver class.
        assertEquals(AlarmManager.INTERVAL_HOUR, alarm.getIntervalMs());
        assertEquals(ShiftAServiceReceiver.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        // Renaming pattern 0 and saving changes the notification title once the main window shows
        // again.
        app.click("menu", "Set1", "0", "C0", "C01");
        app.type("Crew");
        app.click("save");
        app.back();
        assertTrue(title(app).startsWith("Crew ➤ "));

        // With zero rows allowed, returning to the main window cancels the notification and
        // removes the alarm.
        app.click("menu", "setting", "notif_lines");
        app.type("0");
        app.back();
        assertEquals(0, posted(app).size());
        assertEquals(0, alarms(app).size());
    }

    @Test
    public void alarmStartsTheServiceThatPostsAndStops() throws Exception {
        UserDriver app = UserDriver.inEnglish();
        app.activity.getSystemService(NotificationManager.class).cancelAll();
        app.db().writeOneInt("notif_day", -1); // as if posted on another day
        // Firing the scheduled alarm runs the receiver and the service, which post the
        // notification again.
        app.alarm();
        assertTrue(title(app).startsWith("317 ➤ "));
    }

    @Test
    public void linesFollowTheVisiblePatternsUpToTheSetting() {
        UserDriver app = UserDriver.inEnglish();
        // Adds a visible pattern named New. The first visible pattern takes the title, and the
        // other two become the rows.
        app.click("menu", "Set1", "new", "cancel");
        NotifHelper.show_notif(app.activity, 1);
        CharSequence[] lines = posted(app).get(0).extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES);
        assertEquals(2, lines.length);
        assertTrue(lines[0].toString().startsWith("\"Day, night, two rest-days\" ➤ "));
        assertTrue(lines[1].toString().startsWith("New ➤ "));

        // With notif_lines 2, one row follows the title, so the setting counts the title row too.
        app.db().writeOneInt("notif_lines", 2);
        NotifHelper.show_notif(app.activity, 1);
        assertEquals(1, posted(app).get(0).extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES).length);
    }

    /** Puts the clock, by the time zone, at the given hour of the day. */
    static void hourOfDay(int hour) {
        // The current UTC hour is epoch milliseconds divided by 3,600,000, modulo 24.
        int utcHour = (int) (System.currentTimeMillis() / AlarmManager.INTERVAL_HOUR % 24);
        // The offset (hour - utcHour + 36) % 24 - 12 always falls in -12 to +11. For example, hour
        // 10 with UTC hour 22 gives 24 % 24 - 12 = -12, so GMT-12:00 and local 10. The format
        // %+03d writes the sign and two digits.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", (hour - utcHour + 36) % 24 - 12)));
    }

    @Test
    public void dailyNotificationWaitsForTheHourAndShowsOncePerDay() {
        UserDriver app = UserDriver.inEnglish();
        NotificationManager nm = app.activity.getSystemService(NotificationManager.class);
        nm.cancelAll();
        app.db().writeOneInt("notif_hour", 12);
        app.db().writeOneInt("notif_day", -1);
        TimeZone zone = TimeZone.getDefault();
        try {
            hourOfDay(10);
            NotifHelper.show_notif(app.activity, 2);
            // notif_hour is 12, so at local hour 10 mode 2 posts nothing.
            assertEquals("before the hour", 0, posted(app).size());
            hourOfDay(14);
            NotifHelper.show_notif(app.activity, 2);
            assertEquals(1, posted(app).size());
            nm.cancelAll();
            NotifHelper.show_notif(app.activity, 2);
            // notif_day now marks today, so mode 2 skips even though the notification was
            // cancelled.
            assertEquals("twice on one day", 0, posted(app).size());
            NotifHelper.show_notif(app.activity, 1);
            assertEquals("forced", 1, posted(app).size());
            // However many times the alarm is set, only one alarm remains scheduled.
            assertEquals("one alarm however often it is set", 1, alarms(app).size());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void withoutPatternsTheTitleSaysSo() {
        UserDriver app = UserDriver.inEnglish();
        // "-0" deletes row 0 three times, which empties the pattern list.
        app.click("menu", "Set1", "0", "-0", "0", "-0", "0", "-0", "cancel");
        assertEquals("Settings are not entered", app.text().split("\n")[0]);
        NotifHelper.show_notif(app.activity, 1);
        assertEquals("Settings are not entered", title(app));
        // With no patterns, the rows array holds a single null entry.
        assertNull(posted(app).get(0).extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES)[0]);
    }
}
