/*
 * Checks Styles through its shared static style code, so each assertion depends only on the code
 * set just before it. A null or unrecognised code falls back to the plain stylesheet. With a known
 * code, getStyle's flag decides whether button rules such as .button-silver are included.
 */
package ua.velneria.illichivsk.bond.shift_a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Styles.getStyle and which codes count as big. */
public class StylesTest {

    @Test
    public void styleCssFollowsTheCode() {
        String plain = "<style>button {font-size: 231%; font-weight: 200;} .link {text-decoration: underline; color: blue;}</style>";
        // Null and an unknown code must both give the same plain stylesheet.
        Styles.setStyleCode(null);
        assertEquals(plain, Styles.getStyle(true));
        Styles.setStyleCode("unknown");
        assertEquals(plain, Styles.getStyle(true));

        Styles.setStyleCode("reverse_b");
        String withButtons = Styles.getStyle(true);
        assertTrue(withButtons.startsWith("<style>html, body {color:#FFFFFF; background-color:#000000;margin:0; padding:0; font-size: x-large; "));
        assertTrue(withButtons.contains("font: bold 1.9em Arial") && withButtons.contains(".button-silver {"));
        // The same code with false keeps the html/body rule and the .link rule but drops every
        // button rule.
        assertEquals("<style>html, body {color:#FFFFFF; background-color:#000000;margin:0; padding:0; font-size: x-large; "
                + "font-family: serif;} .link {text-decoration: underline; color: blue;}</style>", Styles.getStyle(false));
    }

    @Test
    public void onlyTheMAndBCodesAreBig() {
        // Each of these codes ends in _m or _b and must report big.
        for (String code : new String[] {"default_m", "gray_b", "reverse_gray_m"}) {
            Styles.setStyleCode(code);
            assertTrue(code, Styles.isBig());
        }
        // The empty code and codes without those suffixes must not.
        for (String code : new String[] {"", "default", "reverse", "no_style"}) {
            Styles.setStyleCode(code);
            assertFalse(code, Styles.isBig());
        }
    }
}
