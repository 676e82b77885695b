package ua.velneria.illichivsk.bond.shift_a;

/**
 * Package-private, so only code in this package can name it directly. Beyond what it inherits from
 * Txt, it adds only the German table and the method that returns it. Keys stay identical to the
 * other language variants while the values change. A key such as "bad number format" is an English
 * phrase used purely as an identifier; here it maps to German text, and "DD.MM.YYYY" maps to
 * "TT.MM.JJJJ".
 */
class Txt_de extends Txt{
/**
 * The constructor body is empty, and the TEXTS field initializer runs as part of construction.
 * Each new instance therefore builds its own table, which is complete before getContents can be
 * called on it.
 */
public Txt_de() {}

// Pairs of resource key and German text
private Object[][] TEXTS = {
{"Setting", "Einrichten"},
{"A_SETTING", "Einrichten"},
{"vibro", "Schwingungsverhalten"},
{"mbExit", "Um die Anwendung zu beenden, klicken Sie auf die Schaltfl\u00E4che 'Zur\u00FCck' wieder"},
{"dn_check", "erinnern an Geburtstage"},
{"no_style", "kein Stil"},
{"example_style", "ein Beispiel vom Stil"},
{"A_STYLE", "ausw\u00E4hlen einer Stilart"},
{"Select_style", "W\u00E4hlen Sie einen Stil aus"},
{"Select_style1", "W\u00E4hlen Sie einen Stil aus:"},
{"Select_bar", "W\u00E4hlen Sie eine Bar aus:"},
{"A_Set1", "Einrichten der Bars"},
{"A_Set2", "f\u00FCr die ausgew\u00E4hlte Bar"},
{"A_Set3", "Korrektur"},
{"Help", "Einige Erkl\u00E4rungen"},
{"A_TITLE", "Berechnungen der Schichtarbeit"},
{"A_MENU", "Einstellungen"},
{"A_LANG", "Spracheauswahl(Lingva)"},
{"Select_icon", "W\u00E4hlen Sie ein Icon aus"},
{"Select_lang1", "W\u00E4hlen Sie die Sprache aus(Lingva)"},
{"Select_lang", "W\u00E4hlen Sie die Sprache aus(Lingva):"},
{"Cancel", "Zur\u00FCck"},
{"reminder", "Erinnerungen"},
{"Exit", "Beenden"},
{"Sdac", "Geben Sie das Datum der Berechnung ein"},
{"For_bar", "F\u00FCr die '{0}', w\u00E4hlen Sie die Aktion aus:"},
{"C_CORRECT", "Korrigieren Sie"},
{"C_COPY", "Kopie"},
{"C_SAVE", "Speichern"},
{"C_NOSAVE", "Verwerfen"},
{"s_name", "Schichtsname {0}"},
{"s_len", "Schichsdauer {0}, Tagen"},
{"s_pict", "Schichtsicon {0}"},
{"B_OK1", "Ok"},
{"B_CANCEL1", "Abbrechen"},
{"drpi", " {0} - Pi-Tag(Am 14. M\u00E4rz gefeiert 01.59.26   (03.14 1:59:26))."},
{"drtester", "{0} - der Tag der Tester: <br> 1947.09.09 auf die Pr\u00FCfung des ComputeresMark II Grace Hopper schrieb in einer Fachzeitschrift:'First actual case of bug being found', Und fand dort in einem Computer eingef\u00FCgtButterfly Band."},
{"dsys", " {0} - Sysadmin Day  (am letzten Freitag im Juli gefeiert) "},
{"hrd", " {0} - Tag der Menschenrechte"},
{"ipd", " {0} - Tag der Philosophie"},
{"mdms", " {0} - Internationalen Tag der Gesundheits- und Krankenpfleger"},
{"wdm", " {0} - Tag des Messens"},
{"ibd", " {0} - Internationale Bartender Tag"},
{"mds", " {0} - Der International Students' Day (Weltstudententag, Internationaler Studententag)"},
{"mdblondi", " {0} - Welttag der Blondinen"},
{"mdChoc", " {0} - Weltschokoladen-Tag"},
{"mdfish", " {0} - Welt Fischer Tag"},
{"mdleft", " {0} - Internationaler Linker Tag"},
{"mdscienc", " {0} - Welt Wissenschaft Tag"},
{"mdsl", " {0} - Welttag des Schlafes"},
{"mdman", " {0} - Internationaler Tag der M\u00E4nner"},
{"mdsml", " {0} - Welt L\u00E4cheln Tag"},
{"help", "&nbsp;&nbsp; Auf dem Bildschirm von der <b>\"Berechnung derSchichtarbeit\"</b>:<br>&nbsp;&nbsp; In der ersten Reihe f\u00FCr das ausgew\u00E4hlte Datum wird es angezeigt:<ul><li>Tag der Woche</li><li>Daten in digitaler Einheit</li><li>Anzahl der Tage seit dem Anfang des Jahres</li><li>Anzahl der Wochen pro Jahr nach ISO-8601</li></ul>&nbsp;&nbsp;In der zweiten Reihe sind Buttons: <ul><li>(<b>&larr;</b>)reduzieren den Abrechnungstermin auf ein Tag</li><li>(<b>&harr;</b>)ein beliebiges Datum der Berechnung setzen</li><li>(<b>&rarr;</b>)die Berechnung Datum um ein Tag erh\u00F6hen</li><li>(<b>!</b>)den Text - eine Erinnerung an den Geburtstag sehen (Wenn der Text zu diesem Datum nicht vorhanden ist, dann wird der Button nicht angezeigt).</li></ul>&nbsp;&nbsp;Die folgenden Zeilen zeigen der Zustand der Bars oder Mitarbeiter f\u00FCr die ausgew\u00E4hlten Termine:<ul><li>das Symbol \u00E4ndern (wenn es in den Einstellungen f\u00FCr die Bar/Mitarbeiter installiert)</li><li>der Name der Bar/Mitarbeiter</li><li>Schichts\u00E4nderung (fette Schrift), und wenn die Schicht von mehr als einem Tag dauert,wird sich die Anzahl der Tage in diesem ver\u00E4ndert</li></ul>&nbsp;&nbsp; <b>Hinweise zu einigen Feldern auf dem Bildschirm \"Korrektur\":</b><ul><li>Feld \"<b> Anzeige </b>\" - wenn die Einstellung auf \"Nein\" gesetzt ist, dann  werden die Einstelungen f\u00FCr diese Bar gespeichert, aber die Ergebnisse der Berechnung werden nicht angezeigt.</li><li>In dem \"<b>Datum der ersten Schicht </b>\" sollten Sie das Datum eines beliebigen Tagen eingeben, wann die erste Schicht beginnt.Das Programm wird das korrekte Schichtarbeit aller Datums berechnen, und f\u00FCr  das Datum in diesem vorher eingegebenen Feld, auch. </li></ul>&nbsp;&nbsp;Als Beispiel, wenn Sie zuerst das Programm starten, werden die Einstellungen in den drei Varianten der Schichten gebildet:<ul><li>'317 '; Betrieb - 2 in 2 Tagen.</li><li>'Nach drei Tagen'; Modus - Tag - arbeiten Drei-Tage-Wochenende (Sicherheit).</li><li>'Tag, Nacht zwei Tage pro Woche' ; Mode - Tag Night - Arbeit zwei Tage frei (kontinuierliche Produktion)</li></ul>&nbsp;&nbsp;Sp\u00E4ter k\u00F6nnen Sie \u00E4ndern (im Modus 'Optionen') Schichtsname, Schichtsdauer. "},

{"about", "Version {0}<br>&nbsp;&nbsp;&nbsp;    Das Programm ist f\u00FCr die Berechnung der Wechselschichten in der Bar, dem Restaurant, dem Frisiersalon, auf durchgangs vorbestimmt. <br>\u00A9 Doe  J.K., 2012-2019<br><br> &nbsp;&nbsp; Dieses Programm ist eine freie Software. Sie k\u00F6nnen es unter den Bedingungen der GNU General Public License, wie von der Free Software Foundation herausgegeben, weitergeben und/oder modifizieren, entweder unter Version 2 der Lizenz oder (wenn Sie es w\u00FCnschen) jeder sp\u00E4teren Version.<br> &nbsp;&nbsp; Die Ver\u00F6ffentlichung dieses Programms erfolgt in der Hoffnung, da\u00DF es Ihnen von Nutzen sein wird, aber OHNE JEDE GEW\u00C4HRLEISTUNG - sogar ohne die implizite Gew\u00E4hrleistung der MARKTREIFE oder der EIGNUNG F\u00DCR EINEN BESTIMMTEN ZWECK. Details finden Sie in der GNU General Public License.<br> &nbsp;&nbsp; Die Adresse f\u00FCr das Erhalten des erf\u00FCllten Kodes, der Ausgangstexte und des Textes der Lizenz: <br>http://project-one.example/index_en.html<br>http://project-two.example/index_en.html<br>"},

{"D_WEEK", new String[] { "Sonntag", "Montag", "Dienstag", "Mittwoch ", "Donnerstag", "Freitag", "Samstag" } } ,
{"C_INFO", "\u00DCber das Programm"},
{"C_DOWN", "Nach unten"},
{"C_UP", "Nach oben"},
{"C_NEW", "Neu"},
{"C_TOP", "am Anfang setzen"},
{"C_BOTTOM", "am Ende setzen"},
{"C_DEL", "L\u00F6schen"},

{"sdr", "Heute ist der Geburtstag von '{0}' !!! <br>"},
{"zdr", "Morgen ist der Geburtstag von '{0}' !! <br>"},
{"pzdr", "\u00DCbermorgen ist der Geburtstag von '{0}' ! <br>"},
{"sg", "Heute"},
{"zw", "Morgen"},
{"pz", "\u00DCbermorgen"},

{"drbeer", "{0} ist der Geburtstag des Bieres:  Laut der Legende haben altert\u00FCmliche Sumerianen das Bier am 26. Januar 3500 vor unserer Zeitrechnung erfunden.  Um jener Zeit haben die Jahre vorbeigekommen: {1}"},
{"drwodka", "{0} ist der Geburtstag des Wodkas:   Am 31 Januar 1865 hat Dmitry Ivanovich Mendeleev zum Thema '\u00DCber die Vereinigung des Spiritus mit dem Wasser' doktoriert und  hat den Titel des Professors der Petersburger Universit\u00E4t nach dem Lehrstuhl der technischen Chemie bekommen.  Um jener Zeit haben die Jahre vorbeigekommen: {1}"},
{"drwhisky", "{0} ist der Geburtstag des Whiskys: am 1 Juni 1495 Die erste schriftliche Erw\u00E4hnung am schottischen Whisky.  Um jener Zeit haben die Jahre vorbeigekommen: {1}"},
{"drprog",  "{0} - der Tag des Programmierers: den 256 Tag des Jahres (0xFF), wenn von 0 zu rechnen"},
{"nzn", "Keine Einstellungen eingegeben"},
{"work", "Die Arbeit"},
{"rest-day", "Feiertag"},
{"Sergej", "Andrew"},
{"Platan", "317"},
{"Inna", "Eugene"},
{"1-3", "\"Jeder dritte Tag\""},
{"s_day", ", der Tag ist {0}"},
{"s_day_s", "Tagesschicht"},
{"night", "Nachtschicht"},
{"ots", "Nach der Nacht"},
{"1-1-2", "\"Der Tag, die Nacht, zwei Feiertage\""},
{"1-", "Erste"},
{"2-", "Zweite"},
{"new", "Neue"},
{"name", "der Name"},
{"bday", "Geburtstag"},
{"visio", "Darstellen"},
{"day1s", "Anfangsdatum der ersten Schicht"},
{"bad number format", "Fehler: Ung\u00FCltige Zahlenformat"},
{"DD.MM.YYYY", "TT.MM.JJJJ"},
{"bad date format", "Fehler: Ung\u00FCltige Datumsformat"},
{"notif_lines", "Zeilen in Meldungen"},
{"notif_lines1", "(0 - verwenden Sie nicht die Benachrichtigung)"},
{"notif_hour", "Ank\u00FCndigungsfrist"},
};

/**
 * Returns the whole German table, whose rows are in a different order from Txt_en. For example,
 * sdr, zdr and pzdr come after C_DEL here but near the top there, so texts must be looked up by
 * key and never by row position. Placeholders set how many arguments a caller must fill: drbeer,
 * drwodka and drwhisky use {0} and {1}, while drprog, sdr and the day-of-the-year entries use only
 * {0}.
 */
@Override
protected Object[][] getContents() {
        // Returns the field reference itself, not a copy. A caller that writes into the returned
        // array or one of its rows changes the texts of this instance for every later call. The
        // value under D_WEEK is a String[], not a String, so it must be read as an array; index 0
        // is Sonntag and index 6 is Samstag. The help and about values contain HTML markup, so
        // they display properly only in a view that renders HTML.
        return TEXTS;
}

}
