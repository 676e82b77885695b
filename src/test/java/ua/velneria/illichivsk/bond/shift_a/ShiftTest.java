/*
 * Tests Shift's static rules directly: calcShift's place in the cycle, getReminder's birthday and
 * listed days, list moves at either end, and write storing only once setModify(true) is set.
 * UserDriver.inEnglish runs first wherever English text or the stored patterns are needed.
 */
package ua.velneria.illichivsk.bond.shift_a;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules under the main window and the pattern list: Shift.calcShift, getReminder, moves, write. */
@RunWith(RobolectricTestRunner.class)
public class ShiftTest {

    static Date date(int year, int month, int day) {
        // GregorianCalendar months are zero-based, and the time is midnight in the default zone.
        return new GregorianCalendar(year, month - 1, day).getTime();
    }

    static int[] phaseAndDay(Shift shift, Date date) {
        // Only the first two values of calcShift's result are compared: the phase index and the
        // day within it.
        return Arrays.copyOf(Shift.calcShift(shift, date), 2);
    }

    @Test
    public void calcShiftPlacesTheDateInTheCycle() {
        Shift shift = Shift.getNew(); // from 1.1.2012: 3 days, then 3 days
        // The second value is the day's zero-based place within its phase, or -1 for a one-day
        // phase. With a 3 plus 3 cycle, the day before the start is cycle day 5, the third day of
        // phase 1.
        assertArrayEquals("before the first day", new int[] {1, 2}, phaseAndDay(shift, date(2011, 12, 31)));

        int[] length = shift.getLength();
        length[0] = 1;
        assertArrayEquals("a one-day phase", new int[] {0, -1}, phaseAndDay(shift, date(2012, 1, 1)));

        // Phases with zero length are skipped. Lengths 1,0,0,0,1,1,2 give a five-day cycle of
        // phases 0, 4, 5, 6, 6, so cycle day 4 is phase 6, day 1.
        System.arraycopy(new int[] {1, 0, 0, 0, 1, 1, 2}, 0, length, 0, 7);
        assertArrayEquals(new int[] {4, -1}, phaseAndDay(shift, date(2012, 1, 2)));
        assertArrayEquals(new int[] {5, -1}, phaseAndDay(shift, date(2012, 1, 3)));
        assertArrayEquals(new int[] {6, 1}, phaseAndDay(shift, date(2012, 1, 5)));

        Arrays.fill(length, 0);
        // A cycle with every length zero gives -2 for both values.
        assertArrayEquals("an empty cycle", new int[] {-2, -2}, phaseAndDay(shift, date(2012, 1, 5)));
    }

    @Test
    public void birthdayIsRemindedOnlyWhenOnAndAfter1900() {
        UserDriver.inEnglish();
        Shift shift = Shift.getShifts().get(0);
        // Writing into the array from getBirthday changes the shift, as the reminders below show.
        System.arraycopy(new int[] {1990, 5, 10}, 0, shift.getBirthday(), 0, 3);
        // With dncheck off, no birthday reminder is given.
        assertNull("reminder off", Shift.getReminder(date(2027, 5, 10)));

        shift.setDNcheck("Y");
        // A birthday is reminded up to two days ahead, with three, two or one exclamation mark.
        assertEquals("<p>Today - the birthday of '317' !!! <br></p>", Shift.getReminder(date(2027, 5, 10)));
        assertEquals("<p>Tomorrow - the birthday of '317' !! <br></p>", Shift.getReminder(date(2027, 5, 9)));
        assertEquals("<p>The day after tomorrow - the birthday of '317'! <br></p>", Shift.getReminder(date(2027, 5, 8)));
        assertNull("three days before", Shift.getReminder(date(2027, 5, 7)));

        // A birthday year of 1900 turns the reminder off.
        shift.getBirthday()[0] = 1900;
        assertNull("year 1900", Shift.getReminder(date(2027, 5, 10)));
    }

    @Test
    public void listedDaysAreRemindedWhenTheyFallNear() {
        UserDriver.inEnglish();
        // The beer day is reminded on the day itself and the day before, with a count of years
        // since.
        assertTrue(Shift.getReminder(date(2027, 1, 26)).contains("Today is a birthday of beer")
                && Shift.getReminder(date(2027, 1, 26)).contains("Since then 5527 years passed."));
        assertTrue(Shift.getReminder(date(2027, 1, 25)).contains("Tomorrow is a birthday of beer"));
        assertNull("beer is reminded a day ahead only", Shift.getReminder(date(2027, 1, 24)));

        // The third Thursday of November, the last Friday of July.
        assertTrue(Shift.getReminder(date(2027, 11, 18)).contains("Today - International Philosophy Day"));
        assertTrue(Shift.getReminder(date(2027, 11, 16)).contains("The day after tomorrow - International Philosophy Day"));
        assertTrue(Shift.getReminder(date(2027, 7, 30)).contains("Today - Sysadmin Day"));
        // String.valueOf turns a null reminder into "null", so contains can still run.
        assertFalse(String.valueOf(Shift.getReminder(date(2027, 7, 23))).contains("Sysadmin"));
    }

    static String names() {
        StringBuilder sb = new StringBuilder();
        for (Shift s : Shift.getShifts()) sb.append(s.getName()).append('|');
        return sb.toString();
    }

    @Test
    public void movingPastEitherEndChangesNothing() {
        UserDriver app = UserDriver.inEnglish();
        app.click("menu");
        app.click("Set1");
        String before = names();
        // Each move pushes past an end: U0 and T0 on the top row, D2 and B2 on the last.
        app.click("0", "U0", "0", "T0", "2", "D2", "2", "B2");
        assertEquals(before, names());
        // getModify stays false, so a later write would store nothing.
        assertFalse(Shift.getModify());
    }

    @Test
    public void writeStoresOnlyAfterAChange() {
        UserDriver app = UserDriver.inEnglish();
        Shift.getShifts().get(0).setName("Unsaved");
        // Without the modify flag, write stores nothing, and read reloads the old name.
        Shift.write(app.db());
        Shift.read(app.db());
        assertEquals("317", Shift.getShifts().get(0).getName());

        Shift.getShifts().get(0).setName("Saved");
        Shift.setModify(true);
        Shift.write(app.db());
        Shift.read(app.db());
        assertEquals("Saved", Shift.getShifts().get(0).getName());
    }
}
