/*
 * Checks Txt's shared language state and text lookup. setLang reports whether a table exists for
 * the language, getString returns a missing key unchanged, and compose fills {n} placeholders from
 * its arguments.
 */
package ua.velneria.illichivsk.bond.shift_a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The text tables: languages, missing keys and compose. */
public class TxtTest {

    @Test(timeout = 10000)
    public void textsComeFromTheChosenTable() {
        assertFalse("an unknown language", Txt.setLang("xx"));
        assertTrue(Txt.setLang("en"));
        assertEquals("no such key", Txt.getString("no such key"));
        assertEquals("Today is a birthday of beer: According to the legend ancient sumerian invented beer on "
                + "January, 26th, 3500 B.C.  Since then 5527 years passed.",
                Txt.compose("drbeer", new Object[] {"Today", 5527}));
        // A null argument leaves its placeholder {1} unfilled in the text.
        assertTrue(Txt.compose("drbeer", new Object[] {"Today", null}).endsWith("Since then {1} years passed."));
        // A placeholder inside a substituted argument stays literal rather than being expanded
        // again.
        assertEquals("Today - the birthday of 'Bob {0}' !!! <br>", Txt.compose("sdr", "Bob {0}"));
    }
}
