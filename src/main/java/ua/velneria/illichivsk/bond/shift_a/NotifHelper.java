/*
 * Shows the shift notification and keeps an hourly alarm running that calls back into it.
 * show_notif reads the line count, the last-shown day and the hour from settings. If notifications
 * are off it cancels everything; otherwise it may post an inbox notification built from getText,
 * then reschedules the alarm.
 */
package ua.velneria.illichivsk.bond.shift_a;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

public class NotifHelper {
    private static final int NOTIFICATION_ID = 1;

    /**
     * Returns the line count, or 0 when notifications are off. A throttle of 0 or below only
     * reschedules the alarm, 1 always posts, and higher values post once per day of month once the
     * hour reaches notif_hour.
     */
    static int show_notif (Context context, int throttle) {
        // VERSION_DB must match the version DbHelper.onUpgrade checks for, or the migration will
        // not run.
        DbHelper dbh = new DbHelper(context, "ShiftA", null, ShiftAActivity.VERSION_DB);
        SQLiteDatabase db = dbh.getReadableDatabase();
        Txt.setLang(dbh.readString(db, "lang", "uk"));
        final int notifs = dbh.readInt(db, "notif_lines", 3);
        // The default -1 matches no day of month, so with no stored day the first check at or
        // after notif_hour posts.
        final int notif_day = dbh.readInt(db, "notif_day", -1);
        final int notif_hour = dbh.readInt(db, "notif_hour", 0);
        db.close();
        NotificationManager nm = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notifs < 1) {
            startAlarm(0, context);
            nm.cancel(NOTIFICATION_ID);
            return 0;
        }
        if (throttle > 0) {
            Date d = new Date(System.currentTimeMillis());
            Calendar c1 = Calendar.getInstance();
            c1.setTime(d);
            int dom = c1.get(Calendar.DAY_OF_MONTH);
            int hour= c1.get(Calendar.HOUR_OF_DAY);
            // throttle == 1 forces the notification, otherwise show once a day after notif_hour
            if (throttle == 1 || (dom != notif_day && hour >= notif_hour)) {
                // Shift.read is given the helper before getText, which takes its list from
                // Shift.getShifts.
                Shift.read(dbh);
                String[] ss = getText();
                Intent intent2 = new Intent(context, ShiftAActivity.class);
                PendingIntent pIntent= PendingIntent.getActivity(context, 0, intent2, PendingIntent.FLAG_CANCEL_CURRENT);

                Notification.Builder builderN = new Notification.Builder(context);
                builderN.setContentIntent(pIntent);
                builderN.setContentTitle(ss[0]);
                builderN.setSmallIcon(R.drawable.ic_launcher);

                builderN.setStyle(new Notification.InboxStyle());
                Notification.InboxStyle ibx = new Notification.InboxStyle(builderN);
                // ss[0] is the title, so with notifs 3 the loop adds ss[1] and ss[2]; notifs
                // counts the title as a line.
                for (int i = 0; i < notifs-1; i++) {
                    ibx.addLine(ss[i + 1]);
                }
                nm.notify(NOTIFICATION_ID, ibx.build());
                // Storing today's day of month blocks a second unforced post that day.
                dbh.writeOneInt("notif_day", dom);
            }
        }
        startAlarm(notifs, context);
        return notifs;
    }

    private static void startAlarm (int notifs, Context context) {
        AlarmManager am = (AlarmManager)(context.getSystemService(Context.ALARM_SERVICE ) );
        Intent intent = new Intent (context, ShiftAServiceReceiver.class);
        // The intent and request code are the same on every call, so cancel matches an earlier
        // alarm and FLAG_CANCEL_CURRENT replaces it.
        PendingIntent pi = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        if (notifs == 0) { am.cancel(pi); } else {
            long hrMs = 60 * 60 * 1000L;
            // Targets one hour ahead rounded to the nearest whole epoch hour. For example, 10:40
            // gives 11:40 and then 12:00, while 10:10 gives 11:10 and then 11:00.
            long currentTime = System.currentTimeMillis() + hrMs;
            long epch = (currentTime / hrMs) * hrMs; // epch = час неполный
            if ((currentTime - epch) > hrMs / 2) epch += hrMs;
            // RTC alarms do not wake the device, and inexact repeats may be batched by the system.
            am.setInexactRepeating(AlarmManager.RTC, epch, hrMs, pi);
        }
    }

    /**
     * Formats up to three visible shifts as "name ➤ phase" plus day text. The array always has
     * three slots; unfilled slots stay null, and with no shifts only slot 0 is set.
     */
    static String[] getText() {
        StringBuilder sb = new StringBuilder(500);
        Date now = new Date();
        Vector<Shift> shifts = Shift.getShifts();
        String[] returns = new String[3];
        if (shifts==null || shifts.size()==0) { returns[0] = Txt.getString("nzn"); } else {
            int linecount = 0;
            for (int i = 0; i < shifts.size(); i++) {
                Shift s = shifts.elementAt(i);  if (!s.isVisible()) continue;
                int[] x = Shift.calcShift(s, now);
                // This check only stops the loop after three lines have been filled.
                if (linecount > 2) { break; } // выходим из цикла, если все заполнили
                if (x[0]<0) {
                        sb.append("???");
                } else {
                        sb.append(s.getName());
                        sb.append(" ➤ ");
                        sb.append(s.getNames()[x[0]]);
                }
                // The day index is 0-based, so x[1] = 0 is shown as day 1.
                if (x[1]>=0) { sb.append(Txt.compose("s_day", x[1]+1)); }
                returns[linecount] = sb.toString();
                sb = new StringBuilder(500);
                linecount++;
            }
        }
        return returns;

    }

}
