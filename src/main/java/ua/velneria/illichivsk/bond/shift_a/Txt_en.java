/*
 * Supplies the English user-interface texts of the shift-calculation program, in the same
 * key-and-value row layout that Txt_de uses, and returns them through an override of Txt's
 * getContents. Most values are strings, some with placeholders such as {0} or {1}. D_WEEK maps to
 * a String array of seven weekday names beginning with Sunday. The help and about entries are long
 * HTML fragments, with list tags and non-breaking spaces for indentation.
 */
package ua.velneria.illichivsk.bond.shift_a;

/**
 * Package-private subclass of Txt that adds only the English table and its accessor. Some keys are
 * English phrases themselves, for example "bad number format" or "DD.MM.YYYY", and here they map
 * to nearly the same text, but they are still only keys. Keys such as "Sergej" and "Inna" map to
 * names unrelated to the key, so the value, not the key, is what gets displayed.
 */
class Txt_en extends Txt{
/**
 * The empty constructor relies on the TEXTS field initializer, which runs during construction and
 * gives every instance its own freshly built table.
 */
public Txt_en() {}

// Pairs of resource key and English text
private Object[][] TEXTS = {
{"Setting", "Setting"},
{"A_SETTING", "Setting"},
{"vibro", "vibration"},
{"mbExit", "To exit the application, click the 'Back' again"},
{"sdr", "Today - the birthday of '{0}' !!! <br>"},
{"zdr", "Tomorrow - the birthday of '{0}' !! <br>"},
{"pzdr", "The day after tomorrow - the birthday of '{0}'! <br>"},
{"dn_check", "reminded of Birthdays"},
{"no_style", "No style"},
{"example_style", "An example of the style"},
{"A_STYLE", "Select a style"},
{"Select_style", "Select a style"},
{"Select_style1", "Choose a style:"},
{"Select_bar", "Choose a bar:"},
{"A_Set1", "Setting up bars"},
{"A_Set2", "For the selected bar"},
{"A_Set3", "Ajustment"},
{"Help", "Some explanations"},
{"A_TITLE", "Calculation of the shift"},
{"A_MENU", "Settings"},
{"A_LANG", "Lang change (lingva)"},
{"Select_icon", "Choose the icon"},
{"Select_lang1", "Lang change (lingva)"},
{"Select_lang", "Select the language (lingva):"},
{"Cancel", "Cancel"},
{"reminder", "Reminder"},
{"Exit", "Exit"},
{"Sdac", "Specify the date of calculation"},
{"For_bar", "For the '{0}', select the action:"},
{"C_CORRECT", "Correct"},
{"C_COPY", "Create a copy"},
{"C_SAVE", "Save changes"},
{"C_NOSAVE", "Do not save changes"},
{"s_name", "the name of the shift {0}"},
{"s_len", "The length of the shift {0}, days"},
{"s_pict", "The icon of the shift {0}"},
{"B_OK1", "record"},
{"B_CANCEL1", "cancel"},
{"drpi", " {0} - Pi Day (Celebrated on March 14 1:59:26  (03.14 1:59:26))."},
{"drtester", " {0} - day of the tester:<br>09.09.1947 when testing the computer Mark II Grace Hopper wrote in her diary of technical:'First actual case of bug being found', .and paste tape found in a computer moth."},
{"dsys", " {0} - Sysadmin Day (is celebrated on the last Friday in July) "},
{"hrd", " {0} - Human Rights Day"},
{"ipd", " {0} - International Philosophy Day"},
{"mdms", " {0} - International Nurses Day"},
{"wdm", " {0} - World Metrology Day"},
{"ibd", " {0} - International Bartender's  Day"},
{"mds", " {0} - International Students' Day"},
{"mdblondi", " {0} - World day of blondes"},
{"mdChoc", " {0} - World Chocolate Day"},
{"mdfish", " {0} - World Fisherman's Day"},
{"mdleft", " {0} - International Lefthanders Day"},
{"mdscienc", " {0} - World Science Day"},
{"mdsl", " {0} - World Day of Sleep"},
{"mdman", " {0} - International men's day"},
{"mdsml", " {0} - World Smile Day"},
{"help", "&nbsp;&nbsp; <b>On the screen \"Calculation of shift \":</b><br>&nbsp;&nbsp; In the first row for the selected date are indicated:<ul><li>day of the week</li><li>date in digital form</li><li>number of days since the beginning of theyear</li><li>week number of year of ISO-8601</li></ul>&nbsp;&nbsp;The second line of the followingbuttons:<ul><li>(<b>&larr;</b>) decrease the calculation date by 1 day</li><li>(<b>&harr;</b>) set an arbitrary date calculations</li><li>(<b>&rarr;</b>) increase the calculation date by 1 day</li><li>(<b>!</b>) view text - birthday reminder  (If the text for this date is not, the button is not visible)</li></ul>&nbsp;&nbsp;The following lines show the state of bars or employees for the selected dates:<ul><li>icons of shift (if set in the settings for the bar/employee)</li><li>the name of the bar/employee</li><li>name of the shift (more bold), and if length of the shifts is more than one day, the number of days in this shift.</li></ul>&nbsp;&nbsp; <b>Notes on some fields on the screen \"Ajustment\":</b><ul><li>The field \"<b>\"to display\"</b>\" -  If set to 'No', then setting for this bar are saved, but the results of calculation not displayed.</li><li>in the <b>\"Starting date of the first shift\"</b> should be indicate the date of any day that begins the first shift. The program will count the correct shift for any dates and dates previously indicated in this field too.</li></ul>As an example of when you first start the program in configuration formed by three variants of shifts:<ul><li>'317'; mode of operation - 2 in 2 days.</li><li>'day after three'; Mode of operation - day - work, three-day weekend (security)</li><li>'day, night, two weekends'; mode - day and night - work, two days off (continuous production).</li></ul>&nbsp;&nbsp;Later you can change (in 'Settings') names, duration of shifts."},
{"about", "&nbsp;&nbsp;Version {0}<br> &nbsp;&nbsp;&nbsp;   The program is intended for calculation of shifts in a bar, restaurant, a hairdressing salon, on a checkpoint.<br>&nbsp;\u00A9 Doe J., 2005-2019<br><br>&nbsp;&nbsp;  This program is free software; you can redistribute it and/or as published by the Free Software Foundation; either version as published by the Free Software Foundation; either version 2 of the License, or (at your option) any later version.<br> &nbsp;&nbsp;This program is distributed in the hope that it will be useful, but WITHOUT ANY WARRANTY; without even the implied warranty of MERCHANTABILITY or FITNESS FOR A PARTICULAR PURPOSE. See the GNU General Public License for more details.<br> &nbsp;&nbsp; The address for reception of an executed code, initial texts and the text of the license:<br>http://project-one.example/index_en.html<br>http://project-two.example/index_en.html<br>"},
{"D_WEEK", new String[] { "Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday" } } ,
{"C_INFO", "About"},
{"C_DOWN", "Move down"},
{"C_UP", "Move up"},
{"C_NEW", "New"},
{"C_TOP", "Move to top"},
{"C_BOTTOM", "Move to bottom"},
{"C_DEL", "Remove"},
{"sg", "Today"},
{"zw", "Tomorrow"},
{"pz", "The day after tomorrow"},

{"drbeer", "{0} is a birthday of beer: According to the legend ancient sumerian invented beer on January, 26th, 3500 B.C.  Since then {1} years passed."},
{"drwodka", "{0} is a birthday of vodka: on January, 31st, 1865 Dmitry Ivanovich Mendeleyev protected his doctoral thesis 'About a mix of spirit with water' and got a professor degree of the Department of technical chemistry in the Petersburg university.   Since then {1} years passed."},
{"drwhisky", "{0} is a birthday of whisky: on June, 1st 1495  there was the first written mention of scotch whisky.  Since then {1} years passed."},
{"drprog",  "{0} is a Programmers day: 256-th day of year (0xFF), counting from 0"},
{"nzn", "Settings are not entered"},
{"work", "Workday"},
{"rest-day", "Rest-day"},
{"Sergej", "Andrew"},
{"Platan", "317"},
{"Inna", "Eugene"},
{"1-3", "\"Day after three\""},
{"s_day", ", day: {0}"},
{"s_day_s", "Day"},
{"night", "Night"},
{"ots", "After night"},
{"1-1-2", "\"Day, night, two rest-days\""},
{"1-", "The first"},
{"2-", "The second"},
{"new", "New"},
{"name", "Name"},
{"bday", "Birthday"},
{"visio", "to display"},
{"day1s", "Starting date of the first shift"},
{"bad number format", "Error: Invalid number format"},
{"DD.MM.YYYY", "DD.MM.YYYY"},
{"bad date format", "Error: Invalid date format"},
{"notif_lines", "rows in notifications"},
{"notif_lines1", "(0 - do not use the notification)"},
{"notif_hour", "hour of announcement notification"},
};

/**
 * Returns the English table, in which sdr, zdr and pzdr sit right after mbExit instead of near the
 * end as in Txt_de. Row order therefore carries no meaning, and lookups must go by key. A template
 * text needs as many arguments as its highest placeholder: drbeer, drwodka and drwhisky need two
 * ({0} and {1}), while s_name, s_len and s_pict need one.
 */
@Override
protected Object[][] getContents() {
        // Returns the field reference directly, so changes made through the returned array affect
        // this instance's texts for all later callers. The D_WEEK row holds a String[] whose index
        // 0 is Sunday and index 6 is Saturday, and it must be read as an array rather than as a
        // string.
        return TEXTS;
}

}
