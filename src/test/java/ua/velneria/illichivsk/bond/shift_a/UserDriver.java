package ua.velneria.illichivsk.bond.shift_a;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.NumberPicker;

import java.lang.reflect.Field;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Drives ShiftAActivity as its user does, for the start (ShiftAStart) and the tests: Robolectric is
 * the host, so this plays the host's part and no more.
 */
class UserDriver {
    ActivityController<ShiftAActivity> controller;
    ShiftAActivity activity;

    /**
     * A new driver is a new process, with no language loaded yet: Robolectric keeps the app's
     * static fields from one test to the next.
     */
    UserDriver() {
        try {
            // Robolectric keeps Txt's language statics between tests, so they are cleared here. A
            // renamed field throws IllegalStateException.
            for (String name : new String[] {"lang_cur", "_instance"}) {
                Field f = Txt.class.getDeclaredField(name);
                f.setAccessible(true);
                f.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        start();
    }

    /** A first start on which the user chooses English. */
    static UserDriver inEnglish() {
        UserDriver app = new UserDriver();
        app.click("en");
        return app;
    }

    void start() {
        // setup() takes the activity through create, start and resume, so the page is already
        // loaded.
        controller = Robolectric.buildActivity(ShiftAActivity.class).setup();
        activity = controller.get();
    }

    void restart() {
        // The statics are kept here, unlike in a new driver, so a restart resumes with the
        // language already chosen.
        controller.pause().stop().destroy();
        start();
    }

    WebView web() {
        // The WebView is the only page, the first child of the content view.
        return (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Clicks, each as the page's clickA() sends it: through the object registered as "Android". */
    void click(String... values) {
        // Each click is sent as "offset:value". An offset of "0" acts as a page that was never
        // scrolled.
        for (String value : values) clickAt("0", value);
    }

    /** A click from a page scrolled to the given offset, as clickA() sends it. */
    void clickAt(String offset, String value) {
        ((JSInterface) shadowOf(web()).getJavascriptInterface("Android")).click(offset + ":" + value);
        // Idling runs the work posted to the main looper, so the page is current before the test
        // reads it.
        idle();
    }

    void back() {
        activity.onBackPressed();
        idle();
    }

    String html() {
        return shadowOf(web()).getLastLoadDataWithBaseURL().data;
    }

    /** The page as text: each click value in braces, each image by its name in brackets. */
    String text() {
        String h = html().replaceAll("(?s)<(script|style)[^>]*>.*?</\\1>", "")
                .replaceAll("<[^>]*onclick='clickA\\(\"([^\"]*)\"\\)'[^>]*>", "$0 {$1} ")
                .replaceAll("<img src='file:///android_asset/([^'.]*)\\.png'[^>]*>", " [$1] ");
        // Runs of spaces and non-breaking spaces become one space, and blank lines are dropped.
        return Html.fromHtml(h).toString().replaceAll("[ \u00a0]+", " ").replaceAll(" *\n[\n ]*", "\n").trim();
    }

    /** The dialog that is open, or null. */
    Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // The latest dialog may already be dismissed, and only a showing one counts.
        return d != null && d.isShowing() ? d : null;
    }

    /** Types into the open dialog (text, a number, or a date as d.m.yyyy) and presses its OK. */
    void type(String value) {
        AlertDialog d = (AlertDialog) dialog();
        if (d instanceof DatePickerDialog) {
            String[] dmy = value.split("\\.");
            ((DatePickerDialog) d).getDatePicker().updateDate(Integer.parseInt(dmy[2]),
                    Integer.parseInt(dmy[1]) - 1, Integer.parseInt(dmy[0]));
        } else {
            View v = shadowOf(d).getView();
            // A dialog's view is either a NumberPicker or an EditText. Any other view fails the
            // cast.
            if (v instanceof NumberPicker) ((NumberPicker) v).setValue(Integer.parseInt(value));
            else ((EditText) v).setText(value);
        }
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * Fires the alarm that the app has set, starts the service that its receiver asks for, and
     * waits until that service has stopped.
     */
    void alarm() throws Exception {
        AlarmManager am = activity.getSystemService(AlarmManager.class);
        // Sending the alarm's PendingIntent reaches the app's receiver just as the alarm would.
        shadowOf(am).getNextScheduledAlarm().operation.send();
        idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        ServiceController<ShiftAService> service = Robolectric.buildService(ShiftAService.class, intent).create();
        // The wait is bounded at 200 × 100 ms = 20 s. After that it goes on without failing, even
        // if the service never stopped itself.
        for (int i = 0; i < 200 && !shadowOf(service.get()).isStoppedBySelf(); i++) Thread.sleep(100);
        idle();
    }

    /** The database as the app opens it. */
    DbHelper db() {
        return new DbHelper(activity, "ShiftA", null, ShiftAActivity.VERSION_DB);
    }

    /** A stored setting as the app reads it: a text one, or else an int one; null when absent. */
    Object stored(String name) {
        DbHelper dbh = db();
        SQLiteDatabase d = dbh.getReadableDatabase();
        String text = dbh.readString(d, name, null);
        int number = dbh.readInt(d, name, -1);
        d.close();
        // -1 marks a missing int, so a stored -1 also reads as null.
        return text != null ? text : number != -1 ? (Object) number : null;
    }

    long storedPatterns() {
        SQLiteDatabase d = db().getReadableDatabase();
        long n = DatabaseUtils.queryNumEntries(d, DbHelper.N_TABLE3);
        d.close();
        return n;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
