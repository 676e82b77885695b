/*
 * Builds the text of an HTML style block from one static style code. A caller stores a code with
 * setStyleCode. getStyle then finds that code's position in STYLE_CODES and uses the STYLES entry
 * at the same position for the html and body rule. It can add the shared button rules, and always
 * ends with the link rule. isNoStyle and isBig read the same field, and a code that matches no
 * entry yields a short fallback block.
 */
package ua.velneria.illichivsk.bond.shift_a;

final class Styles {

	private static final String STYLE_BEGIN = "<style>"; //$NON-NLS-1$
	private static final String STYLE_1 = "html, body {"; //$NON-NLS-1$
	/**
	 * STYLE_BUTTON_1 ends with "font: bold " and STYLE_BUTTON_2 starts with "em Arial,
	 * Helvetica;", so getStyle must append a bare number between them; with 1.9 the joined text
	 * reads "font: bold 1.9em Arial, Helvetica;".
	 */
	private static final String STYLE_BUTTON_1 = ".button {margin: 5px;" + "text-decoration: none;" + "font: bold "; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	private static final String STYLE_BUTTON_2 = "em Arial, Helvetica;" + "display: inline-block;" + //$NON-NLS-1$ //$NON-NLS-2$
			"text-align: center;" + "color: #fff;" + //$NON-NLS-1$ //$NON-NLS-2$
			"border: 1px solid rgba(0, 0, 0, 0.3);" + "text-shadow: 0 1px 0 rgba(0,0,0,0.4);" + //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			"box-shadow: 0 0 .05em rgba(0,0,0,0.4);" + "-moz-box-shadow: 0 0 .05em rgba(0,0,0,0.4);" + //$NON-NLS-1$ //$NON-NLS-2$
			"-webkit-box-shadow: 0 0 .05em rgba(0,0,0,0.4);" + "}" + ".button, " + ".button span {" + //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			"-moz-border-radius: .3em;" + "border-radius: .3em;" + "}" + ".button span {" + //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			"border-top: 1px solid #fff; /* Fallback style */" + //$NON-NLS-1$
			"border-top: 1px solid rgba(255, 255, 255, 0.5);" + "display: block;" + "padding: 0.2em 0.62em;" + //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			"background-image: " + //$NON-NLS-1$
			"-webkit-gradient(linear, 0 0, 100% 100%, " + //$NON-NLS-1$
			"color-stop(.25, rgba(0, 0, 0, 0.05)), " + //$NON-NLS-1$
			"color-stop(.25, transparent), " + //$NON-NLS-1$
			"to(transparent))," + //$NON-NLS-1$
			"-webkit-gradient(linear, 0 100%, 100% 0, " + //$NON-NLS-1$
			"color-stop(.25, rgba(0, 0, 0, 0.05)), " + //$NON-NLS-1$
			"color-stop(.25, transparent), " + //$NON-NLS-1$
			"to(transparent))," + //$NON-NLS-1$
			"-webkit-gradient(linear, 0 0, 100% 100%, " + //$NON-NLS-1$
			"color-stop(.75, transparent), " + //$NON-NLS-1$
			"color-stop(.75, rgba(0, 0, 0, 0.05)))," + //$NON-NLS-1$
			"-webkit-gradient(linear, 0 100%, 100% 0, " + //$NON-NLS-1$
			"color-stop(.75, transparent), " + //$NON-NLS-1$
			"color-stop(.75, rgba(0, 0, 0, 0.05)));" + //$NON-NLS-1$
			"background-image: " + //$NON-NLS-1$
			"-moz-linear-gradient(45deg, rgba(0, 0, 0, 0.05) 25%, transparent 25%, transparent)," + //$NON-NLS-1$
			"-moz-linear-gradient(-45deg, rgba(0, 0, 0, 0.05) 25%, transparent 25%, transparent)," + //$NON-NLS-1$
			"-moz-linear-gradient(45deg, transparent 75%, rgba(0, 0, 0, 0.05) 75%)," + //$NON-NLS-1$
			"-moz-linear-gradient(-45deg, transparent 75%, rgba(0, 0, 0, 0.05) 75%);" + //$NON-NLS-1$
			"-moz-background-size: 4px 4px;" + "-webkit-background-size: 4px 4px;" + "} " + //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			".button:hover { " + "box-shadow: 0 0 .1em rgba(0,0,0,0.4); " + //$NON-NLS-1$ //$NON-NLS-2$
			"-moz-box-shadow: 0 0 .1em rgba(0,0,0,0.4); " + "-webkit-box-shadow: 0 0 .1em rgba(0,0,0,0.4);" + "} " + //$NON-NLS-1$ //$NON-NLS-2$
			".button:active  { " + "position: relative; " + "top: 2px;" + "}"; //$NON-NLS-1$ //$NON-NLS-2$
	/**
	 * Each silver rule gives a plain background before a WebKit gradient, so a browser that
	 * ignores the gradient keeps the plain colour.
	 */
	private static final String STYLE_BUTTON_B = ".button-silver {" + "background: #c5c5c5;" + //$NON-NLS-1$ //$NON-NLS-2$
			"background: -webkit-gradient(linear, left top, left bottom, from(#eaeaea), to(#c5c5c5) );" + "}" + //$NON-NLS-1$ //$NON-NLS-2$
			".button-silver:hover {" + "background: #eaeaea;" + //$NON-NLS-1$ //$NON-NLS-2$
			"background: -webkit-gradient(linear, left top, left bottom, from(#c5c5c5), to(#eaeaea) );" //$NON-NLS-1$
			+ "}" + ".button-silver:active  {" + "background: #c5c5c5;" + "}";
	private static final String STYLE_LINK = " .link {text-decoration: underline; color: blue;}"; //$NON-NLS-1$
	private static final String STYLE_END = "</style>"; //$NON-NLS-1$

	/**
	 * Minimal rule for button elements, used in the fallback block and in the no-style branch of
	 * getStyle.
	 */
	private static final String STYLE_BUTTON_S = "button {font-size: 231%; font-weight: 200;}"; //$NON-NLS-1$

	/**
	 * Indexed in parallel with STYLE_CODES: twelve entries in four colour groups of three, each
	 * group going medium, large, x-large; the 0 after "color:" is joined as text, giving
	 * "color:0;".
	 */
	private static final String[] STYLES = {
			"color:" + 0 + "; background-color:" + "#FFFFFF;" + "margin:0; padding:0; font-size:medium;", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

			"color:" + 0 + "; background-color:" + "#FFFFFF;" + "margin:0; padding:0; font-size:large; ", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

			"color:" + 0 + "; background-color:" + "#FFFFFF;" + "margin:0; padding:0; font-size:x-large; ", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

			"color:" + 0 + "; background-color:" + "#aba8a8;" + "margin:0; padding:0;" + " font-size: medium; font-family: " //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
					+ "serif;", //$NON-NLS-1$

			"color:" + 0 + "; background-color:" + "#aba8a8;" + //$NON-NLS-1$ //$NON-NLS-2$
					"margin:0; padding:0;" + " font-size: large; font-family: " + "serif;", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

			"color:" + 0 + "; background-color:" + "#aba8a8;" + //$NON-NLS-1$ //$NON-NLS-2$
					"margin:0; padding:0; font-size: x-large; " + "font-family: serif;", //$NON-NLS-1$ //$NON-NLS-2$

			"color:" + "#FFFFFF" + "; background-color:" + "#aba8a8;" + //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					"margin:0; padding:0; font-size: medium; " + "font-family: serif;", //$NON-NLS-1$ //$NON-NLS-2$

			"color:" + "#FFFFFF" + "; background-color:" + "#aba8a8;" + //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					"margin:0; padding:0; font-size: large; " + "font-family: serif;", //$NON-NLS-1$ //$NON-NLS-2$

			"color:" + "#FFFFFF" + "; background-color:" + "#aba8a8;" + //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					"margin:0; padding:0; font-size: x-large; " + "font-family: serif;", //$NON-NLS-1$ //$NON-NLS-2$

			"color:" + "#FFFFFF" + "; background-color:" + "#000000" + ";" + //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					"margin:0; padding:0; font-size: medium; " + "font-family: serif;", //$NON-NLS-1$ //$NON-NLS-2$

			"color:" + "#FFFFFF" + "; background-color:" + "#000000" + ";" + //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					"margin:0; padding:0; font-size: large; " + "font-family: serif;", //$NON-NLS-1$ //$NON-NLS-2$

			"color:" + "#FFFFFF" + "; background-color:" + "#000000" + ";" + //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					"margin:0; padding:0; font-size: x-large; " + "font-family: serif;" //$NON-NLS-1$ //$NON-NLS-2$

	};

	/**
	 * Each code names the STYLES entry at the same index, so both arrays must keep the same length
	 * and order; the _m and _b suffixes mark the large and x-large sizes.
	 */
	private static String[] STYLE_CODES = { "default", "default_m", "default_b", "gray", "gray_m", "gray_b", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
			"reverse_gray", "reverse_gray_m", "reverse_gray_b", "reverse", "reverse_m", "reverse_b" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$

	/**
	 * Null until setStyleCode is called; getStyle then returns the fallback block.
	 */
	private static String _style = null;

	static void setStyleCode(String code) {
		_style = code;
	}

	/**
	 * Returns the array itself, not a copy, so writing into it changes what getStyle emits.
	 */
	static String[] getStyles() {
		return STYLES;
	}

	static String[] getStyleCodes() {
		return STYLE_CODES;
	}

	/**
	 * Any code listed in STYLE_CODES makes this false, since none of them is empty or "no_style".
	 */
	static boolean isNoStyle() {
		return (_style == null || _style.length() < 1 || _style.equals("no_style")); //$NON-NLS-1$
	}

	/**
	 * Calls endsWith on the field directly, so a code must have been set first; "gray_m" and
	 * "reverse_b" count as big, "default" does not.
	 */
	static boolean isBig() {
		return _style.endsWith("_b") || _style.endsWith("_m"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	static String getStyle(boolean with_buttons) {
		StringBuilder sb = new StringBuilder();
		if (_style != null) {
			// Linear search; the matching index picks the STYLES entry, so "gray_m" at index 4
			// gives "<style>html, body {color:0; background-color:#aba8a8;margin:0; padding:0;
			// font-size: large; font-family: serif;}".
			for (int i = 0; i < STYLE_CODES.length; i++)
				if (_style.equals(STYLE_CODES[i])) {
					sb.append(STYLE_BEGIN).append(STYLE_1).append(STYLES[i]).append("}"); //$NON-NLS-1$

					if (with_buttons) {
						if (isNoStyle())
							sb.append(STYLE_BUTTON_S);
						else {
							sb.append(STYLE_BUTTON_1);

							if (_style.endsWith("_b")) //$NON-NLS-1$
								sb.append("1.9"); //$NON-NLS-1$
							else if (_style.endsWith("_m")) //$NON-NLS-1$
								sb.append("1.9"); //$NON-NLS-1$
							else
								sb.append("1.9"); //$NON-NLS-1$

							sb.append(STYLE_BUTTON_2);

							// Appended after the generic button rules so the silver backgrounds
							// sit later in the sheet.
							sb.append(STYLE_BUTTON_B);
						}
					}

					// On the matched path the link rule and closing tag come last whatever
					// with_buttons is.
					return sb.append(STYLE_LINK).append(STYLE_END).toString();
				}
			// A set but unlisted code lands here; this block holds the plain button rule even when
			// with_buttons is false.
			return STYLE_BEGIN + STYLE_BUTTON_S + STYLE_LINK + STYLE_END;
		}
		return STYLE_BEGIN + STYLE_BUTTON_S + STYLE_LINK + STYLE_END;
	}
}
