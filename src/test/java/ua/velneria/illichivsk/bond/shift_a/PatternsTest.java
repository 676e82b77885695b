/*
 * Works the pattern list page and the per-pattern editor through UserDriver, checking the order
 * with ShiftTest.names and the page with list. Clicking a row number opens that row's operations,
 * whose ids are a letter plus the row index. Y copies the row to the end, U moves it up, D moves
 * it down, T moves it to the top, B moves it to the bottom, - deletes it, and C opens the editor.
 * The editor works on a copy: Save appears only while the copy differs, and Shift.getShifts
 * changes only after Save. The last test restarts the app to check that patterns, style, settings
 * and language persist.
 */
package ua.velneria.illichivsk.bond.shift_a;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The menu, the pattern list, its operations, the editor and persistence. */
@RunWith(RobolectricTestRunner.class)
public class PatternsTest {

    /** The pattern list as the page shows it: one "[arrow] name" a line. */
    static String list(UserDriver app) {
        // The first replace drops every line, with its newline, that does not start with "{digits}
        // ". The second strips that prefix, so "{0} [forward] 317" becomes "[forward] 317" and
        // "{new} New" disappears.
        return app.text().replaceAll("(?m)^(?!\\{\\d+\\} ).*\n?", "").replaceAll("\\{\\d+\\} ", "").trim();
    }

    @Test
    public void menuLinksToEachPage() {
        UserDriver app = UserDriver.inEnglish();
        String[] links = {"Set1", "lingvo", "style", "setting", "about", "help"};
        String[] titles = {"Setting up bars", "Lang change (lingva)", "Select a style", "Setting", "About", "Some explanations"};
        for (int i = 0; i < links.length; i++) {
            app.click("menu");
            assertEquals("Settings", app.activity.getTitle().toString());
            app.click(links[i]);
            assertEquals(titles[i], app.activity.getTitle().toString());
            app.back();
        }
    }

    @Test
    public void listShowsEveryPatternAndAddsANewOne() {
        UserDriver app = UserDriver.inEnglish();
        app.click("menu", "Set1");
        // forward_bw marks a pattern hidden from the main window, and forward marks a shown one.
        assertEquals("[forward] 317\n[forward_bw] \"Day after three\"\n[forward] \"Day, night, two rest-days\"", list(app));
        app.click("new");
        assertTrue(list(app).endsWith("\n[forward] New"));
    }

    @Test
    public void operationsCopyMoveAndDelete() {
        UserDriver app = UserDriver.inEnglish();
        // Y0 appends a copy of row 0, so 317 appears twice.
        app.click("menu", "Set1", "0", "Y0");
        assertEquals("317|\"Day after three\"|\"Day, night, two rest-days\"|317|", ShiftTest.names());
        // U1 swaps rows 1 and 0, and D0 swaps them back. T2 lifts row 2 to the top, shifting the
        // rest down. B0 sends row 0 to the end.
        app.click("1", "U1");
        assertEquals("\"Day after three\"|317|\"Day, night, two rest-days\"|317|", ShiftTest.names());
        app.click("0", "D0");
        assertEquals("317|\"Day after three\"|\"Day, night, two rest-days\"|317|", ShiftTest.names());
        app.click("2", "T2");
        assertEquals("\"Day, night, two rest-days\"|317|\"Day after three\"|317|", ShiftTest.names());
        app.click("0", "B0");
        assertEquals("317|\"Day after three\"|317|\"Day, night, two rest-days\"|", ShiftTest.names());
        // Deleting row 2, one of the two 317 copies, restores the starting list.
        app.click("2", "-2");
        assertEquals("[forward] 317\n[forward_bw] \"Day after three\"\n[forward] \"Day, night, two rest-days\"", list(app));
    }

    @Test
    public void editorChangesEachFieldAndSaves() {
        UserDriver app = UserDriver.inEnglish();
        app.click("menu", "Set1", "0", "C0", "C01");
        app.type("Night crew");
        // C02 toggles whether the pattern is shown, C17 turns birthday reminders on, and C03 opens
        // the birthday dialog.
        app.click("C02", "C17", "C03");
        app.type("13.12.1990");
        app.click("C04");
        app.type("1.12.2026");
        app.click("C06");
        app.type("5");
        // C26 opens the seventh phase's icon choice, and 11 picks icon 11.
        app.click("C26", "11");
        // A page scrolled by a fraction of a pixel sends its offset as such.
        app.clickAt("40.5", "C24");
        app.type("Seventh");
        // The fractional scroll offset 40.5 is restored as whole pixels, 40.
        assertTrue(app.html().contains("window.scrollTo(0, 40);"));
        // [cbu] is an unticked box and [cbc] a ticked one.
        assertTrue(app.text().startsWith("{C01} Name Night crew\n{C02} to display [cbu]\n{C03} Birthday 13/12/1990\n"
                + "{C17} reminded of Birthdays [cbc]\n{C04} Starting date of the first shift 1/12/2026\n"
                + "{C05} the name of the shift 1 Andrew\n{C06} The length of the shift 1, days 5\n"));
        assertTrue(app.text().contains("{C24} the name of the shift 7 Seventh\n{C25} The length of the shift 7, days 0\n"
                + "{C26} The icon of the shift 7 [shift11]\n{save} Save changes\n{cancel} Do not save changes"));
        app.click("save");
        assertTrue(list(app).startsWith("[forward_bw] Night crew\n"));
        Shift saved = Shift.getShifts().get(0);
        assertArrayEquals(new int[] {1990, 12, 13}, saved.getBirthday());
        assertArrayEquals(new int[] {2026, 12, 1}, saved.getBegin());
        // Only the first phase's length was typed, so the second keeps its 2 and the first two
        // icons keep 1 and 2.
        assertArrayEquals(new int[] {5, 2, 0, 0, 0, 0, 0}, saved.getLength());
        assertArrayEquals(new int[] {1, 2, 0, 0, 0, 0, 11}, saved.getIcons());
        assertEquals("Seventh", saved.getNames()[6]);
    }

    @Test
    public void editorKeepsTheListUntilSaveAndCutsLongNames() {
        UserDriver app = UserDriver.inEnglish();
        app.click("menu", "Set1", "0", "C0");
        // An unchanged copy shows no Save button.
        assertFalse(app.html().contains("clickA(\"save\")"));
        app.click("C02");
        assertTrue(app.html().contains("clickA(\"save\")") && app.html().contains("clickA(\"cancel\")"));
        assertTrue(Shift.getShifts().get(0).isVisible());
        app.click("C02");
        // A second toggle makes the copy equal to the stored pattern again, so Save disappears.
        assertFalse("the copy is equal again", app.html().contains("clickA(\"save\")"));

        app.click("C01");
        app.type("1234567890123456789012345678901234567890");
        // The name is cut to 30 characters.
        assertTrue(app.text().startsWith("{C01} Name 123456789012345678901234567890\n"));
        app.click("cancel");
        assertEquals("Setting up bars", app.activity.getTitle().toString());
        app.click("0", "C0", "C05");
        app.type("Dropped");
        // Back leaves the editor without saving, just like cancel.
        app.back();
        assertEquals("Setting up bars", app.activity.getTitle().toString());
        assertEquals("317", Shift.getShifts().get(0).getName());
        assertEquals("Andrew", Shift.getShifts().get(0).getNames()[0]);
    }

    @Test
    public void patternsAndSettingsSurviveARestart() {
        UserDriver app = UserDriver.inEnglish();
        app.click("menu", "Set1", "new", "0", "C0", "C01");
        app.type("Kept");
        app.click("save");
        app.back();
        // Picking a style returns to the main window, so the chain continues from its menu.
        app.click("menu", "style", "gray_b", "menu", "setting", "vibro", "notif_lines");
        app.type("2");
        app.click("notif_hour");
        app.type("7");
        app.back();
        app.click("menu", "lingvo", "uk");

        // The restart reopens the app from what is stored, so everything checked after it was
        // persisted.
        app.restart();
        assertEquals("Розрахунок змін", app.activity.getTitle().toString());
        assertTrue(app.html().contains("background-color:#aba8a8;"));
        app.click("menu", "Set1");
        // The gray_b style adds _b to the list's arrow images.
        assertEquals("[forward_b] Kept\n[forward_bw_b] \"Day after three\"\n"
                + "[forward_b] \"Day, night, two rest-days\"\n[forward_b] New", list(app));
        app.back();
        app.click("menu", "setting");
        // cbc_b is the ticked box in the styled images, so vibration stayed on.
        assertTrue(app.text().matches("(?s)\\{vibro\\} .* \\[cbc_b\\]\n\\{notif_lines\\} .* 2\n.*\\{notif_hour\\} .* 7"));
    }
}
