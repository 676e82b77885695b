/*
 * Drives the activity through UserDriver and reads the rendered page as text. In that text a
 * button appears as {id} followed by its label, and a visible pattern appears as [icon] followed
 * by its name. The tests cover the first-start language list, the main window's date line with its
 * day of year and ISO week, moving the date by day and by calendar, and the birthday reminder
 * button. They also cover how Back climbs from each page and, pressed twice on the main window,
 * closes the app.
 */
package ua.velneria.illichivsk.bond.shift_a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** First start, the main window, its dates, the reminder, Back and exit. */
@RunWith(RobolectricTestRunner.class)
public class MainWindowTest {

    @Test
    public void firstStartListsLanguagesAndStoresTheChoice() {
        UserDriver app = new UserDriver();
        // Each offered language shows as a button whose id is its code, with a bracketed image
        // named after the same code.
        for (String lang : Txt.getLangExtension())
            assertTrue(app.text().contains("{" + lang + "} [" + lang + "]"));
        // Back on the language page, before any choice is made, finishes the activity.
        app.back();
        assertTrue(app.activity.isFinishing());

        app.start();
        app.click("en");
        // No date has been picked yet, so the first line must start with today's date in this
        // English format.
        String today = new SimpleDateFormat("EEEE d/M/yyyy", Locale.ENGLISH).format(Calendar.getInstance().getTime());
        assertEquals("Calculation of the shift", app.activity.getTitle().toString());
        assertTrue(app.text().startsWith(today));
        // The defaults store three patterns. "Day after three" is stored but not shown on the main
        // window, so only the other two names appear.
        assertTrue(app.text().contains("317"));
        assertTrue(app.text().contains("\"Day, night, two rest-days\""));
        assertFalse(app.text().contains("Day after three"));
        assertEquals("en", app.stored("lang"));
        assertEquals(3, app.storedPatterns());
    }

    @Test
    public void mainWindowShowsEachVisiblePatternForTheDate() {
        UserDriver app = UserDriver.inEnglish();
        app.click("calendar");
        app.type("17.8.2012");
        // The first line ends with (day of year, ISO week): 230 in a leap year and week 33. Each
        // visible pattern then takes two lines, its icon and name, then the phase for that date.
        assertEquals("Friday 17/8/2012 (230,33)\n{prev_day} ← {calendar} ↔ {next_day} →\n"
                + "[shift1] 317\nAndrew, day: 1\n"
                + "[shift4] \"Day, night, two rest-days\"\nNight\n{menu} ≡", app.text());
    }

    @Test
    public void datesMoveByDayAndByTheCalendar() {
        UserDriver app = UserDriver.inEnglish();
        app.click("calendar");
        assertEquals("Specify the date of calculation", shadowOf(app.dialog()).getTitle());
        // The calendar dialog takes d.m.yyyy text. Across a leap day the day of year steps 59, 60,
        // 61, while the ISO week stays 9 until Monday comes.
        app.type("28.2.2024");
        assertTrue(app.text().startsWith("Wednesday 28/2/2024 (59,9)"));
        app.click("next_day");
        assertTrue(app.text().startsWith("Thursday 29/2/2024 (60,9)"));
        app.click("next_day");
        assertTrue(app.text().startsWith("Friday 1/3/2024 (61,9)"));
        app.click("prev_day");
        assertTrue(app.text().startsWith("Thursday 29/2/2024"));
    }

    @Test
    public void dayOfYearAndIsoWeekAtYearEnds() {
        UserDriver app = UserDriver.inEnglish();
        // The ISO week can belong to the neighbouring year while the day of year stays within its
        // own. The last day of a leap year is (366,53), and the first day of the next year is
        // still week 53. The first Monday of that year is day 4 of week 1, and a year's day 365
        // can already be week 1.
        String[][] cases = {{"31.12.2020", "(366,53)"}, {"1.1.2021", "(1,53)"}, {"4.1.2021", "(4,1)"}, {"30.12.2024", "(365,1)"}};
        for (String[] c : cases) {
            app.click("calendar");
            app.type(c[0]);
            assertTrue(c[0], app.text().split("\n")[0].endsWith(c[1]));
        }
    }

    @Test
    public void dayOfYearReminderCountsDaysInTheDevicesZone() {
        UserDriver.inEnglish();
        TimeZone zone = TimeZone.getDefault();
        try {
            // 02:30 on 13 September, the 256th day, is still 12 September in UTC under summer time.
            TimeZone.setDefault(TimeZone.getTimeZone("Europe/Kiev"));
            // getInstance now reads the zone just set, and set keeps the current seconds and
            // milliseconds, which don't move the date.
            Calendar date = Calendar.getInstance();
            date.set(2026, Calendar.SEPTEMBER, 13, 2, 30);
            // The expected part is built from the app's own text keys, so the check does not
            // depend on the English wording.
            assertTrue(Shift.getReminder(date.getTime()).contains(Txt.compose("drprog", Txt.getString("sg"))));
        } finally {
            // The default zone is shared across the whole JVM, so it is restored even when the
            // assertion fails, keeping later tests on the original zone.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void reminderButtonOpensTheBirthdayText() {
        UserDriver app = UserDriver.inEnglish();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        // The route opens pattern 0's editor, turns on birthday reminders with C17, and opens the
        // birthday date dialog with C03.
        app.click("menu", "Set1", "0", "C0", "C17", "C03");
        // The typed text uses one-based months, while Calendar.MONTH is zero-based, hence the + 1.
        // The birthday falls one day from now.
        app.type(tomorrow.get(Calendar.DATE) + "." + (tomorrow.get(Calendar.MONTH) + 1) + ".1990");
        app.click("save");
        app.back();
        // A birthday due soon adds a reminder button to the main window's HTML.
        assertTrue(app.html().contains("clickA(\"reminder\")"));
        app.click("reminder");
        assertEquals("Reminder", app.activity.getTitle().toString());
        assertTrue(app.text().contains("Tomorrow - the birthday of '317'"));
        app.back();
        assertEquals("Calculation of the shift", app.activity.getTitle().toString());
    }

    @Test
    public void backReturnsFromEachPageAndTwiceClosesTheApp() {
        UserDriver app = UserDriver.inEnglish();
        // Each route starts at the main window, and one Back must land on the title at the same
        // index. Pages reached from the menu return to the main window, while deeper ones step
        // back one level, to the pattern list or to the editor. After each check, further Backs
        // climb to the main window so the next route starts from there.
        String[][] routes = {
                {"menu"}, {"menu", "about"}, {"menu", "help"}, {"menu", "style"}, {"menu", "setting"},
                {"menu", "lingvo"}, {"menu", "Set1"}, {"menu", "Set1", "0"}, {"menu", "Set1", "0", "C0"},
                {"menu", "Set1", "0", "C0", "C07"}};
        String[] backTo = {"Calculation of the shift", "Calculation of the shift", "Calculation of the shift",
                "Calculation of the shift", "Calculation of the shift", "Calculation of the shift",
                "Calculation of the shift", "Setting up bars", "Setting up bars", "Ajustment"};
        for (int i = 0; i < routes.length; i++) {
            app.click(routes[i]);
            app.back();
            assertEquals(String.join(",", routes[i]), backTo[i], app.activity.getTitle().toString());
            while (!"Calculation of the shift".contentEquals(app.activity.getTitle())) app.back();
        }
        // After switching to French, the first Back on the main window only warns with a toast in
        // that language, and the second finishes the activity.
        app.click("menu", "lingvo", "fr");
        app.back();
        assertEquals("Pour quitter l'application, cliquez sur le 'retour' à nouveau", ShadowToast.getTextOfLatestToast());
        assertFalse(app.activity.isFinishing());
        app.back();
        assertTrue(app.activity.isFinishing());
    }
}
