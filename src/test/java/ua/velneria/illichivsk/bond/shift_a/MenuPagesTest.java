/*
 * Works the settings menu's pages through UserDriver, checking both what each page shows and what
 * it stores in the settings tables, read back with app.stored. A chosen style changes the CSS, the
 * button classes and the image names on every page. A chosen language changes the titles. The
 * settings page toggles vibration and sets the notification's row count and hour through number
 * dialogs whose ranges are checked.
 */
package ua.velneria.illichivsk.bond.shift_a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Vibrator;
import android.widget.NumberPicker;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The style, language, settings, about and help pages. */
@RunWith(RobolectricTestRunner.class)
public class MenuPagesTest {

    @Test
    public void chosenStyleIsStoredAndUsedOnEveryPage() {
        UserDriver app = UserDriver.inEnglish();
        app.click("menu", "style");
        // Each choice on the style page carries a "____>" marker. Splitting with limit -1 keeps
        // trailing empty pieces, so the count of pieces minus one is the count of markers: 13.
        assertEquals("twelve styles and no_style", 13, app.text().split("____>", -1).length - 1);
        app.click("gray_m");
        assertEquals("gray_m", app.stored("style"));
        String css = "html, body {color:0; background-color:#aba8a8;margin:0; padding:0; font-size: large;";
        // gray_m brings the gray background CSS and silver buttons, and main-window images take
        // the _b suffix.
        assertTrue(app.html().contains(css) && app.html().contains("class=\"button button-silver\""));
        assertTrue(app.html().contains("shift2_b.png"));
        for (String page : new String[] {"Set1", "lingvo", "style", "setting", "about", "help"}) {
            app.click("menu", page);
            assertTrue(page, app.html().contains(css));
            app.back();
        }
        // no_style drops the style sheet: buttons become plain tags, and no _b images or
        // background colour remain.
        app.click("menu", "style", "no_style");
        assertEquals("no_style", app.stored("style"));
        assertTrue(app.html().contains("<button onclick='clickA(\"prev_day\")'>"));
        assertFalse(app.html().contains("_b.png") || app.html().contains("background-color"));
    }

    @Test
    public void languageChangeSwitchesTheTexts() {
        UserDriver app = UserDriver.inEnglish();
        app.click("menu", "lingvo", "de");
        assertEquals("de", app.stored("lang"));
        assertEquals("Berechnungen der Schichtarbeit", app.activity.getTitle().toString());
        app.click("menu");
        assertEquals("Einstellungen", app.activity.getTitle().toString());
        assertTrue(app.text().contains("[de] ") && app.text().contains("Einrichten") && app.text().contains("Einige Erklärungen"));
    }

    @Test
    public void settingsToggleVibrationAndSetTheNotification() {
        UserDriver app = UserDriver.inEnglish();
        app.click("menu", "setting", "vibro");
        // Vibration on is stored as 30, the same figure as the click vibration's length in
        // milliseconds. Off is stored as 0.
        assertEquals(30, app.stored("vibro"));
        assertTrue(app.text().startsWith("{vibro} vibration [cbc]"));
        app.click("notif_lines");
        app.type("1");
        app.click("notif_hour");
        app.type("8");
        assertEquals(1, app.stored("notif_lines"));
        assertEquals(8, app.stored("notif_hour"));
        // (?s) lets .* span line breaks, so the row count and the hour can sit on separate lines.
        assertTrue(app.text().matches("(?s).*\\{notif_lines\\} rows in notifications 1\n.*\\{notif_hour\\} .* 8"));
    }

    @Test
    public void aClickVibrates30MsOnlyWhileVibrationIsOn() {
        UserDriver app = UserDriver.inEnglish();
        Vibrator vibrator = app.activity.getSystemService(Vibrator.class);
        app.click("menu", "setting");
        assertFalse(shadowOf(vibrator).isVibrating());
        app.click("vibro");
        // The first click turns vibration on. The second vibrates for 30 ms, because vibration was
        // on when it came, and then turns it off.
        app.click("vibro");
        assertTrue(shadowOf(vibrator).isVibrating());
        assertEquals(30, shadowOf(vibrator).getMilliseconds());
        assertEquals(0, app.stored("vibro"));
        // Advancing the main looper one second lets the 30 ms vibration end, so the last check
        // sees only whether that final click started a new vibration.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        app.click("vibro");
        assertFalse(shadowOf(vibrator).isVibrating());
    }

    @Test
    public void numberDialogsKeepTheirRanges() {
        UserDriver app = UserDriver.inEnglish();
        // Each entry continues from where the previous typing left the app. The third entry
        // reaches the editor's C06 field for the first phase's length.
        String[][] dialogs = {{"menu", "setting", "notif_lines"}, {"notif_hour"}, {"cancel", "menu", "Set1", "0", "C0", "C06"}};
        int[] max = {3, 23, 99};
        for (int i = 0; i < dialogs.length; i++) {
            app.click(dialogs[i]);
            // The number dialog is an AlertDialog whose view is a NumberPicker. Its range always
            // starts at 0 and tops out at 3, 23 and 99.
            NumberPicker picker = (NumberPicker) shadowOf((android.app.AlertDialog) app.dialog()).getView();
            assertEquals(0, picker.getMinValue());
            assertEquals(max[i], picker.getMaxValue());
            // Typing the maximum shows the top of each range is accepted and stored.
            app.type(String.valueOf(max[i]));
        }
        assertEquals(3, app.stored("notif_lines"));
        assertEquals(23, app.stored("notif_hour"));
        assertTrue(app.text().contains("{C06} The length of the shift 1, days 99\n"));
    }

    @Test
    public void aboutShowsTheVersionName() {
        UserDriver app = UserDriver.inEnglish();
        app.click("menu", "about");
        assertEquals("About", app.activity.getTitle().toString());
        assertTrue(app.text().startsWith("Version 1.0\nThe program is intended for calculation of shifts"));
    }

    @Test
    public void helpShowsTheHelpText() {
        UserDriver app = UserDriver.inEnglish();
        app.click("menu", "help");
        assertEquals("Some explanations", app.activity.getTitle().toString());
        assertTrue(app.text().contains("week number of year of ISO-8601"));
    }
}
