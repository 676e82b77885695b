/*
 * Looks up translated user strings for one current language at a time. setLang loads a subclass
 * whose class name is a fixed prefix plus the language code, for example ending in Txt_en for
 * "en", and keeps it in a static field. The static lookups pass each key to that instance, or
 * return a marked key when none is loaded. Each instance builds its table from getContents on
 * first use.
 */
package ua.velneria.illichivsk.bond.shift_a;

import java.util.Hashtable;

abstract class Txt {

	private final static String PAK = "ua.velneria.illichivsk.bond.shift_a.Txt_"; //$NON-NLS-1$

	private static final String[] LANG_EXT = { "be", "de", "en", "eo", "es", "fr", "ka", "ru", "uk", "pd" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$
	private static final String LANG_NAME[] = {
			" Беларуская", //$NON-NLS-1$
			" Deutch", //$NON-NLS-1$
			" English", //$NON-NLS-1$
			" Esperanto", //$NON-NLS-1$
			" Español", //$NON-NLS-1$
			" Français", //$NON-NLS-1$
			" ქართული", //$NON-NLS-1$
			" российский", //$NON-NLS-1$
			" Українська", //$NON-NLS-1$
			" Олбанский" }; //$NON-NLS-1$
	private static String lang_cur = null;

	static String getLang() {
		return lang_cur;
	}

	private static Txt _instance = null;

	static boolean setLang(String lang) {
		// Loads only when nothing is loaded or the code changes; a failed load leaves lang_cur at
		// its earlier value and _instance null, so repeating the same code retries.
		if (_instance == null || lang_cur == null || !lang.equals(lang_cur)) {
			try {
				// Needs a reachable no-argument constructor; a missing class, a class that is not
				// a Txt or a failing constructor all reach the catch.
				_instance = (Txt) Class.forName(PAK + lang).newInstance();
				lang_cur = lang;
				return true;
			}
			catch (Exception | Error e) {
				_instance = null;
				return false;
			}
		}
		return true;
	}

	static String[] getLangNames() {
		return LANG_NAME;
	}

	static String[] getLangExtension() {
		return LANG_EXT;
	}

	static String getString(String key) {
		if (_instance == null)
			return " !! " + key; //$NON-NLS-1$
		return _instance.getString1(key);
	}

	static String[] getStringArray(String key) {
		if (_instance == null)
			return new String[] { key };
		return _instance.getStringArray1(key);
	}

	static String compose(String key, Object args) {
		if (_instance == null)
			return " " + key + " 1"; //$NON-NLS-1$ //$NON-NLS-2$
		return _instance.compose1(key, args);
	}

	protected abstract Object[][] getContents();

	private Hashtable<String, Object> texts = null;

	Txt() {
	}

	String getString1(String key) {
		if (texts == null)
			loadLookup();
		if (key == null)
			return "!!! null"; //$NON-NLS-1$

		// A missing key returns the key itself, so untranslated text shows its key.
		Object thing = texts.get(key);
		if (thing == null)
			return key;
		if (thing instanceof String)
			return (String) thing;
		return thing.toString();
	}

	String[] getStringArray1(String key) {
		if (texts == null)
			loadLookup();
		if (key == null)
			return new String[] { "!!! null" }; //$NON-NLS-1$

		Object thing = texts.get(key);
		if (thing instanceof String[])
			return (String[]) thing;
		if (thing instanceof String)
			return new String[] { (String) thing };
		return new String[] { key };
	}

	String compose1(String key, Object args) {
		String proto = getString1(key);
		if (args == null)
			return proto;
		Object[] arguments;
		if (args instanceof Object[])
			arguments = (Object[]) args;
		else
			arguments = new Object[] { args };
		// Placeholders are replaced in index order on the updated text, so "{1}" inside the text
		// put in for {0} is replaced later; a null argument leaves its placeholder. "Page {0} of
		// {1}" with {3, 10} gives "Page 3 of 10".
		for (int i = 0; i < arguments.length; i++) {
			if (arguments[i] == null)
				continue;
			String substring = "{" + String.valueOf(i) + "}"; //$NON-NLS-1$ //$NON-NLS-2$
			String arg = String.valueOf(arguments[i]);
			// Repeats until no copy remains; each search starts after the text just put in, so an
			// argument whose text contains its own placeholder is not replaced again.
			int from = 0;
			while (true) {
				int j = proto.indexOf(substring, from);
				if (j != -1) {
					proto = proto.substring(0, j) + arg + proto.substring(j + substring.length(), proto.length());
					from = j + arg.length();
				} else
					break;
			}
		}
		return proto;
	}

	/**
	 * Imports all of the user strings to the lookup dictionary.
	 */
	private void loadLookup() {
		if (texts != null)
			return;

		Object[][] contents = getContents();

		Hashtable<String, Object> lookup = new Hashtable<>(contents.length);

		for (Object[] content : contents) {
			String key = (String) content[0];
			Object value = content[1];

			if (key == null || value == null)
				throw new NullPointerException();

			lookup.put(key, value);
		}
		// Stored only after every row is read, so a row with a null key or value throws, leaves
		// texts null, and the next lookup rebuilds.
		texts = lookup;
	}
}
