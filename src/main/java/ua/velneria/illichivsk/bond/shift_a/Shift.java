/*
 * Keeps the list of shift schedules in one static Vector: read loads it from the SHIFTS7 table,
 * the static list operations edit it in memory, and write saves it back only when an edit has set
 * the shared modified flag. Each schedule repeats a cycle of up to seven phases, each with a
 * label, a length in days and an icon index, counted from a start date; calcShift maps any date
 * onto that cycle. getReminder builds an HTML string of date notices from the schedules' own dates
 * and a fixed set of calendar entries. read must run before the other static methods, because it
 * is the only place the Vector is created.
 */
package ua.velneria.illichivsk.bond.shift_a;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.Vector;

class Shift {

    private String _name;
    /**
     * One label per phase; every path shown builds seven entries, and unused phases hold empty
     * strings in the defaults.
     */
    private String[] _names;
    /**
     * _begin and _birthday are {year, month 1-12, day}; _length holds each of the seven phases'
     * days (calcShift never selects a phase of length 0) and _icons one icon index per phase.
     */
    private int[] _begin, _length, _icons, _birthday;
    /**
     * Flags stored as the strings "Y" or "N", as held in the table; any other value reads as false
     * in isVisible and isDNcheck.
     */
    private String _visible, _dncheck;

    /**
     * Its order is written as the sort column by write and restored by read's ORDER BY.
     */
    private static Vector<Shift> _shifts;
    /**
     * Set by each static method that changes the list; write clears it after saving, so write
     * skips the database when nothing changed.
     */
    private static boolean _ismodify;

    static Vector<Shift> getShifts() {
        // Returns the live Vector, so edits made through it do not set _ismodify unless the caller
        // also calls setModify(true).
        return _shifts;
    }

    String[] getNames() {
        return _names;
    }

    String getName() {
        return _name;
    }

    void setName(String name) {
        _name = name;
    }

    int[] getLength() {
        // Returns the stored array itself, so writes into it (such as calcShift's clamping of
        // negatives) change this shift.
        return _length;
    }

    int[] getBegin() {
        return _begin;
    }

    int[] getBirthday() {
        return _birthday;
    }

    int[] getIcons() {
        return _icons;
    }

    boolean isVisible() {
        return _visible.equals("Y");
    }

    String getVisible() {
        return _visible;
    }

    void setVisible(String vis) {
        _visible = vis;
    }

    boolean isDNcheck() {
        return _dncheck.equals("Y");
    }

    String getDNcheck() {
        return _dncheck;
    }

    void setDNcheck(String dncheck) {
        _dncheck = dncheck;
    }

    static boolean getModify() {
        return _ismodify;
    }

    static void setModify(boolean modify) {
        _ismodify = modify;
    }

    public Shift clone() {

        // Each array is copied element by element into a new array, so editing the copy's phases
        // or dates leaves the original untouched; the strings are shared, which is harmless
        // because they are immutable. Relies on the fixed sizes of seven phases and three date
        // fields.
        Shift shift = new Shift();
        shift._name = _name;
        String[] names = new String[7];
        names[0] = _names[0];
        names[1] = _names[1];
        names[2] = _names[2];
        names[3] = _names[3];
        names[4] = _names[4];
        names[5] = _names[5];
        names[6] = _names[6];
        shift._names = names;
        int[] length = new int[7];
        length[0] = _length[0];
        length[1] = _length[1];
        length[2] = _length[2];
        length[3] = _length[3];
        length[4] = _length[4];
        length[5] = _length[5];
        length[6] = _length[6];
        shift._length = length;
        int[] start = new int[3];
        start[0] = _begin[0];
        start[1] = _begin[1];
        start[2] = _begin[2];
        shift._begin = start;
        int[] birthday = new int[3];
        birthday[0] = _birthday[0];
        birthday[1] = _birthday[1];
        birthday[2] = _birthday[2];
        shift._birthday = birthday;
        int[] icons = new int[7];
        icons[0] = _icons[0];
        icons[1] = _icons[1];
        icons[2] = _icons[2];
        icons[3] = _icons[3];
        icons[4] = _icons[4];
        icons[5] = _icons[5];
        icons[6] = _icons[6];
        shift._icons = icons;
        shift._visible = _visible;
        shift._dncheck = _dncheck;
        return shift;
    }

    boolean equals(Shift shift) {

        // A differing title or phase label returns false at once, while mismatches in dates,
        // lengths and icons only clear flag, after which the visible and DN-check strings are no
        // longer compared. Every field of both objects must be non-null, because equals is called
        // on them directly.
        if (shift == null) {
            return false;
        }
        boolean flag = true;
        if (!shift._name.equals(_name)) {
            return false;
        }
        for (int i = 0; i < 7; i++) {
            if (!shift._names[i].equals(_names[i])) {
                return false;
            }
        }
        if (shift._begin[0] != _begin[0] || shift._begin[1] != _begin[1] || shift._begin[2] != _begin[2]) {
            flag = false;
        }
        if (shift._birthday[0] != _birthday[0] || shift._birthday[1] != _birthday[1] || shift._birthday[2] != _birthday[2]) {
            flag = false;
        }
        if (shift._length[0] != _length[0] || shift._length[1] != _length[1] || shift._length[2] != _length[2] || shift._length[3] != _length[3] || shift._length[4] != _length[4] || shift._length[5] != _length[5] || shift._length[6] != _length[6]) {
            flag = false;
        }
        if (shift._icons[0] != _icons[0] || shift._icons[1] != _icons[1] || shift._icons[2] != _icons[2] || shift._icons[3] != _icons[3] || shift._icons[4] != _icons[4] || shift._icons[5] != _icons[5] || shift._icons[6] != _icons[6]) {
            flag = false;
        }
        if (flag && !shift._visible.equals(_visible)) {
            flag = false;
        }
        if (flag && !shift._dncheck.equals(_dncheck))
            flag = false;
        return flag;
    }

    // чтение массива смен из БД
    static void read(DbHelper dbh) {
        // Replaces the list outright, so unsaved in-memory edits are dropped; an empty table
        // leaves an empty list.
        _shifts = new Vector<Shift>();
        SQLiteDatabase dbr = dbh.getReadableDatabase();
        Cursor cursor = dbr.rawQuery("SELECT * FROM SHIFTS7 ORDER BY sort;", null);
        // The do-while parses a row before it calls moveToNext, so this count guard keeps it from
        // reading an empty result.
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                Shift shift = parse(cursor);
                _shifts.addElement(shift);
            } while (cursor.moveToNext());
        }
        cursor.close();
        dbr.close();
    }

    private static Shift parse(Cursor cursor) {

        // Columns are read by position in the order write inserts them: 0 title, 1 visible flag, 2
        // sort index (not read), 3-5 birthday, 6-8 begin date, then for phase k the label at 9+3k,
        // the length at 10+3k and the icon at 11+3k, and 30 the DN-check flag. For example, phase
        // 2 reads its label from 15, its length from 16 and its icon from 17.
        Shift shift = new Shift();
        shift._name = cursor.getString(0);
        String names[] = new String[7];
        names[0] = cursor.getString(9);
        names[1] = cursor.getString(12);
        names[2] = cursor.getString(15);
        names[3] = cursor.getString(18);
        names[4] = cursor.getString(21);
        names[5] = cursor.getString(24);
        names[6] = cursor.getString(27);
        shift._names = names;
        int start[] = new int[3];
        start[0] = cursor.getInt(6);
        start[1] = cursor.getInt(7);
        start[2] = cursor.getInt(8);
        shift._begin = start;
        int length[] = new int[7];
        length[0] = cursor.getInt(10);
        length[1] = cursor.getInt(13);
        length[2] = cursor.getInt(16);
        length[3] = cursor.getInt(19);
        length[4] = cursor.getInt(22);
        length[5] = cursor.getInt(25);
        length[6] = cursor.getInt(28);
        shift._length = length;
        int birthday[] = new int[3];
        birthday[0] = cursor.getInt(3);
        birthday[1] = cursor.getInt(4);
        birthday[2] = cursor.getInt(5);
        shift._birthday = birthday;
        int icons[] = new int[7];
        icons[0] = cursor.getInt(11);
        icons[1] = cursor.getInt(14);
        icons[2] = cursor.getInt(17);
        icons[3] = cursor.getInt(20);
        icons[4] = cursor.getInt(23);
        icons[5] = cursor.getInt(26);
        icons[6] = cursor.getInt(29);
        shift._icons = icons;
        shift._visible = cursor.getString(1);
        shift._dncheck = cursor.getString(30);
        return shift;
    }

    // запись массива смен в БД
    static void write(DbHelper dbh) {

        // Nothing is written unless a change has flagged the list, which avoids rewriting the
        // whole table on every call.
        if (!_ismodify)
            return;
        SQLiteDatabase dbw = dbh.getWritableDatabase();
        // The table is emptied and every shift is reinserted, so deletions and reorderings are
        // saved simply by absence and by position.
        dbw.execSQL("DELETE FROM SHIFTS7;");
        for (int i = 0; i < _shifts.size(); i++) {
            Shift s = _shifts.elementAt(i);
            String[] names = s.getNames();
            int[] start = s.getBegin();
            int[] lgt = s.getLength();
            int[] bir = s.getBirthday();
            int[] ico = s.getIcons();
            // Values follow parse's column layout, and the loop index i goes into the sort column,
            // so the next read returns shifts in the current Vector order. The 31 placeholders are
            // 9 fixed columns, 21 for the seven phase triples and 1 for the DN-check flag.
            dbw.execSQL("INSERT INTO SHIFTS7 values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?);",
                    new String[] {s.getName(), s.getVisible(),
                            String.valueOf(i),
                            String.valueOf(bir[0]), String.valueOf(bir[1]), String.valueOf(bir[2]),
                            String.valueOf(start[0]), String.valueOf(start[1]), String.valueOf(start[2]),
                            names[0], String.valueOf(lgt[0]), String.valueOf(ico[0]),
                            names[1], String.valueOf(lgt[1]), String.valueOf(ico[1]),
                            names[2], String.valueOf(lgt[2]), String.valueOf(ico[2]),
                            names[3], String.valueOf(lgt[3]), String.valueOf(ico[3]),
                            names[4], String.valueOf(lgt[4]), String.valueOf(ico[4]),
                            names[5], String.valueOf(lgt[5]), String.valueOf(ico[5]),
                            names[6], String.valueOf(lgt[6]), String.valueOf(ico[6]),
                            s.getDNcheck()
                    });
        }
        dbw.close();
        // Cleared only after every row has been inserted.
        _ismodify = false;
    }

    // начальный набор смен
    static void createFirst() {

        // Appends three default schedules to the list that read created and marks it modified so
        // the next write stores them. Unused phases get length 0. DN-check is "N" in all three, so
        // getReminder ignores their birthday fields.
        Shift shift = new Shift();
        shift._names = new String[] {Txt.getString("Sergej"), Txt.getString("Inna"), "", "", "", "", ""};
        shift._name = Txt.getString("Platan");
        shift._length = new int[] {2, 2, 0, 0, 0, 0, 0};
        shift._begin = new int[] {2012, 8, 17};
        shift._birthday = new int[] {2000, 1, 1};
        shift._icons = new int[] {1, 2, 0, 0, 0, 0, 0};
        shift._visible = "Y";
        shift._dncheck = "N";
        _shifts.addElement(shift);

        Shift shift2 = new Shift();
        shift2._names = new String[] {Txt.getString("work"), Txt.getString("rest-day"), "", "", "", "", ""};
        shift2._name = Txt.getString("1-3");
        shift2._length = new int[] {1, 3, 0, 0, 0, 0, 0};
        shift2._begin = new int[] {2005, 1, 11};
        shift2._birthday = new int[] {2000, 1, 1};
        shift2._icons = new int[] {5, 7, 0, 0, 0, 0, 0};
        shift2._visible = "N";
        shift2._dncheck = "N";
        _shifts.addElement(shift2);

        Shift shift3 = new Shift();
        shift3._names = new String[] {Txt.getString("s_day_s"), Txt.getString("night"), Txt.getString("ots"), Txt.getString("rest-day"), "", "", ""};
        shift3._name = Txt.getString("1-1-2");
        shift3._length = new int[] {1, 1, 1, 1, 0, 0, 0};
        shift3._begin = new int[] {2006, 2, 9};
        shift3._birthday = new int[] {2000, 1, 1};
        shift3._icons = new int[] {5, 4, 8, 7, 0, 0, 0};
        shift3._visible = "Y";
        shift3._dncheck = "N";
        _shifts.addElement(shift3);

        _ismodify = true;
    }

    //создание новой смены
    static Shift getNew() {

        // Returns a fresh two-phase schedule of three days per phase without adding it to the
        // list; addNew both creates it and appends it.
        Shift shift = new Shift();
        shift._names = new String[] {Txt.getString("1-"),
                Txt.getString("2-"),
                "", "", "", "", ""};
        shift._name = Txt.getString("new");
        shift._length = new int[] {3, 3, 0, 0, 0, 0, 0};
        shift._begin = new int[] {2012, 1, 1};
        shift._birthday = new int[] {2000, 1, 1};
        shift._icons = new int[] {1, 2, 0, 0, 0, 0, 0};
        shift._visible = "Y";
        shift._dncheck = "N";
        return shift;
    }

    static void addNew() {
        _shifts.add(getNew());
        _ismodify = true;
    }

    // копирование смены
    static void addCopy(int idx) {

        // Appends a deep copy made by clone to the end of the list, so the copy can be edited
        // without touching the source; an idx outside the list makes Vector.get throw.
        _shifts.add(_shifts.get(idx).clone());
        _ismodify = true;
    }

    // замена смены
    static void replace(Shift shift, int i) {

        // Removing and then inserting at i keeps the replacement in the same position; i must be
        // an existing index, or remove throws.
        _shifts.remove(i);
        _shifts.insertElementAt(shift, i);
        _ismodify = true;
    }

    static void delete(int i) {

        _shifts.remove(i);
        _ismodify = true;
    }

    // передвинуть вверх
    static void up(int i) {

        // Moves the shift one slot earlier by removing and reinserting it, so A,B,C with i=2
        // becomes A,C,B. Index 0 is left in place and does not mark the list modified.
        if (i > 0) {
            Shift s = _shifts.elementAt(i);
            _shifts.removeElementAt(i);
            _shifts.insertElementAt(s, i - 1);
            _ismodify = true;
        }
    }

    // передвинуть вниз
    static void down(int i) {

        // The last index cannot move down. For i=0 in A,B,C, removing A and inserting it at 1
        // gives B,A,C.
        if (i < _shifts.size() - 1) {
            Shift s = _shifts.elementAt(i);
            _shifts.removeElementAt(i);
            _shifts.insertElementAt(s, i + 1);
            _ismodify = true;
        }
    }

    // сделать первым
    static void setFirst(int i) {

        // Removal first shifts the earlier items, then insertion at 0 puts the shift in front:
        // A,B,C with i=2 gives C,A,B.
        if (i > 0) {
            Shift s = _shifts.elementAt(i);
            _shifts.removeElementAt(i);
            _shifts.insertElementAt(s, 0);
            _ismodify = true;
        }
    }

    // сделать последним
    static void setLast(int i) {

        // A,B,C with i=0 gives B,C,A; the last item stays where it is and leaves the flag
        // unchanged.
        if (i < _shifts.size() - 1) {
            Shift s = _shifts.elementAt(i);
            _shifts.removeElementAt(i);
            _shifts.addElement(s);
            _ismodify = true;
        }
    }

    // положение даты в цикле смены
    static int[] calcShift(Shift shift, Date cur) {

        int[] length = shift.getLength();
        // getLength returns the shift's own array, so clamping negative lengths to 0 also changes
        // the stored shift.
        for (int i = 0; i < 7; i++)
            if (length[i] < 0)
                length[i] = 0;
        // Cycle length in days; phases of length 0 add nothing here and are never selected below.
        int len = length[0] + length[1] + length[2] + length[3] + length[4] + length[5] + length[6];
        int[] dataout = new int[6];

        TimeZone tz = TimeZone.getTimeZone("UTC");

        Calendar cal1 = Calendar.getInstance();
        cal1.setTimeZone(tz);
        int[] begin = shift.getBegin();
        // Begin date at 01:01 UTC, the same time of day as cal2 below, so both instants divide
        // into whole days the same way and the stray seconds left from getInstance cannot cross a
        // day boundary.
        cal1.set(begin[0], begin[1] - 1, begin[2], 1, 1);

        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(cur);
        // The reported date and weekday come from cur in the device's default zone, read before
        // the switch to UTC.
        dataout[2] = cal2.get(Calendar.YEAR);
        dataout[3] = cal2.get(Calendar.MONTH) + 1;
        dataout[4] = cal2.get(Calendar.DAY_OF_MONTH);
        // Calendar numbers weekdays from 1 (Sunday) to 7, so subtracting 1 gives 0 for Sunday up
        // to 6 for Saturday.
        dataout[5] = cal2.get(Calendar.DAY_OF_WEEK) - 1;
        cal2.setTimeZone(tz);
        // The same local calendar date is then set in UTC at 01:01, so the difference below counts
        // calendar days whatever the local offset is.
        cal2.set(dataout[2], dataout[3] - 1, dataout[4], 1, 1);

        // Dividing epoch milliseconds by 86 400 000 turns each instant into a whole-day number.
        long date1MS = (cal1.getTime()).getTime() / (60 * 60 * 24 * 1000);
        long date2MS = (cal2.getTime()).getTime() / (60 * 60 * 24 * 1000);

        // This check comes after the date fields are filled, so a schedule with no phases still
        // returns the current date and weekday in slots 2-5.
        if (len <= 0) { // no shift
            dataout[0] = -2;
            dataout[1] = -2;
            return dataout;
        }
        // The int cast happens before %. Example: begin 2012-08-17 with lengths {2,2,0,...} gives
        // len 4; for 2012-08-22 the day difference is 5, and 5 % 4 = 1.
        int diff = (int)(date2MS - date1MS) % len; // дата за вычетом даты начала смены, % - количество дней до индекса
        // Java's % keeps the dividend's sign, so dates before the begin date give a negative
        // remainder, and adding len wraps it into 0..len-1: for 2012-08-16, -1 % 4 = -1, which
        // becomes 3.
        if (diff < 0)
            diff = len + diff;
        // Each branch tests diff against the running total of phase lengths to find its phase,
        // then subtracts the earlier lengths to get the day within that phase; with lengths {2,2},
        // diff 1 is phase 0 day 1 and diff 3 is phase 1 day 1.
        if (diff < length[0]) {
            dataout[0] = 0;
            dataout[1] = diff;
        } else if (diff < length[0] + length[1]) {
            dataout[0] = 1;
            dataout[1] = diff - length[0];
        } else if (diff < length[0] + length[1] + length[2]) {
            dataout[0] = 2;
            dataout[1] = diff - length[0] - length[1];
        } else if (diff < length[0] + length[1] + length[2] + length[3]) {
            dataout[0] = 3;
            dataout[1] = diff - length[0] - length[1] - length[2];
        } else if (diff < length[0] + length[1] + length[2] + length[3] + length[4]) {
            dataout[0] = 4;
            dataout[1] = diff - length[0] - length[1] - length[2] - length[3];
        } else if (diff < length[0] + length[1] + length[2] + length[3] + length[4] + length[5]) {
            dataout[0] = 5;
            dataout[1] = diff - length[0] - length[1] - length[2] - length[3] - length[4];
        } else {
            // Reached when diff is at least the sum of the first six lengths; since diff < len, it
            // lies within phase 6.
            dataout[0] = 6;
            dataout[1] = diff - length[0] - length[1] - length[2] - length[3] - length[4] - length[5];
        }
        // A phase of at most one day reports -1 instead of 0 as its day number; with lengths
        // {1,3}, diff 0 gives {0, -1}.
        if (length[dataout[0]] <= 1)
            dataout[1] = -1;

        return dataout;
        // 0 - реальный номер в массиве, то есть первая, вторая, третья рабочая или выходной (-2 если цикл пуст)
        // 1 - реальный день в смене 0-... (-1 если длина не больше одного дня)
        // 2, 3, 4 - текущие год, месяц, день
        // 5 - день недели 0-6
    }

    // напоминание о дате по числу и месяцу
    private static String getDN(Calendar cal, final Calendar others[],
                                int year, int month, int date, String key) {

        // Checks cal, then others[0], then others[1] (each may be null) against the 1-based month
        // and the day of the month; the first match picks the label string and ends the search.
        String who = null;
        if (cal != null && cal.get(Calendar.DAY_OF_MONTH) == date &&
                cal.get(Calendar.MONTH) + 1 == month)
            who = Txt.getString("sg");
        else
            if (others[0] != null && others[0].get(Calendar.DAY_OF_MONTH) == date &&
                    others[0].get(Calendar.MONTH) + 1 == month)
                who = Txt.getString("zw");
            else
                if (others[1] != null && others[1].get(Calendar.DAY_OF_MONTH) == date
                        && others[1].get(Calendar.MONTH) + 1 == month)
                    who = Txt.getString("pz");

        String stout = "";
        if (who != null) {
            // The number passed to compose is cal's year minus year, whichever calendar matched,
            // so callers passing year 0 get cal's own year.
            stout = "<p>" + Txt.compose(key, new Object[] {who,
                        cal.get(Calendar.YEAR) - year}) + "</p>";
        }
        // "<p>" and "</p>" add 7 characters, so only a composed text of at least 9 characters is
        // returned; a shorter one yields "" instead of a paragraph.
        if (stout.length() > 15)
            return stout;
        else
            return "";
    }

    // напоминание по n-му дню недели в месяце
    private static String getDNW(Calendar cal, final Calendar others[],
                                 int weekOfMonth, int month, int dayOfWeek, String key) {

        // Matches the weekOfMonth-th occurrence of dayOfWeek (Calendar numbering) in the 1-based
        // month; DAY_OF_WEEK_IN_MONTH counts from the 1st, so days 1-7 are occurrence 1 and days
        // 8-14 are occurrence 2.
        String who = null;
        if (cal != null && cal.get(Calendar.DAY_OF_WEEK) == dayOfWeek &&
                cal.get(Calendar.MONTH) + 1 == month &&
                cal.get(Calendar.DAY_OF_WEEK_IN_MONTH) == weekOfMonth)
            who = Txt.getString("sg");
        else
            if (others[0] != null && others[0].get(Calendar.DAY_OF_WEEK) == dayOfWeek &&
                    others[0].get(Calendar.MONTH) + 1 == month &&
                    others[0].get(Calendar.DAY_OF_WEEK_IN_MONTH) == weekOfMonth)
                who = Txt.getString("zw");
            else
                if (others[1] != null && others[1].get(Calendar.DAY_OF_WEEK) == dayOfWeek
                        && others[1].get(Calendar.MONTH) + 1 == month &&
                        others[1].get(Calendar.DAY_OF_WEEK_IN_MONTH) == weekOfMonth)
                    who = Txt.getString("pz");

        String stout = "";
        if (who != null)
            stout = "<p>" + Txt.compose(key, new Object[] {who, null}) + "</p>";
        if (stout.length() > 15)
            return stout;
        else
            return "";
    }

    // напоминание по последнему дню недели в месяце
    private static String getDNL(Calendar cal, final Calendar others[],
                    int month, int dayOfWeek, String key) {

        String who = null;
        // A date is the last such weekday of its month exactly when the same weekday seven days
        // later falls in another month, which is what each branch tests.
        if (cal != null && cal.get(Calendar.DAY_OF_WEEK) == dayOfWeek &&
                cal.get(Calendar.MONTH) + 1 == month) {
            // The later date is read in a fresh default-zone Calendar built from cal's instant
            // plus 7 × 86 400 000 ms.
            Calendar oneWeekLater = Calendar.getInstance();
            oneWeekLater.setTime(new Date(
                    cal.getTimeInMillis() +
                            (7L * 24L * 3600L * 1000L)));
            if (oneWeekLater.get(Calendar.MONTH) + 1 != month)
                who = Txt.getString("sg");
        }
        // Later calendars are tried only while no earlier one matched, which gives the same
        // first-match order as getDN.
        if (who == null) {
            if (others[0] != null && others[0].get(Calendar.DAY_OF_WEEK) == dayOfWeek &&
                    others[0].get(Calendar.MONTH) + 1 == month) {
                Calendar oneWeekLater = Calendar.getInstance();
                oneWeekLater.setTime(new Date(
                        others[0].getTimeInMillis() +
                                (7L * 24L * 3600L * 1000L)));
                if (oneWeekLater.get(Calendar.MONTH) + 1 != month)
                    who = Txt.getString("zw");
            }

            if (who == null) {
                if (others[1] != null && others[1].get(Calendar.DAY_OF_WEEK) == dayOfWeek &&
                        others[1].get(Calendar.MONTH) + 1 == month) {
                    Calendar oneWeekLater = Calendar.getInstance();
                    oneWeekLater.setTime(new Date(
                            others[1].getTimeInMillis() +
                                    (7L * 24L * 3600L * 1000L)));
                    if (oneWeekLater.get(Calendar.MONTH) + 1 != month)
                        who = Txt.getString("pz");
                }
            }
        }
        String stout = "";
        if (who != null)
            stout = "<p>" + Txt.compose(key, new Object[] {who, null}) + "</p>";
        if (stout.length() > 15)
            return stout;
        else
           return "";
    }

    // creation notifications for today / tomorrow / day after tomorrow !!
    static String getReminder(Date date) {

        // Tomorrow and the day after are the given instant plus 24 and 48 hours; each match adds
        // one HTML paragraph, and the method returns null rather than an empty string when nothing
        // matched.
        Calendar today = Calendar.getInstance();
        today.setTime(date);
        long cur = date.getTime();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.setTime(new Date(cur + (24L * 3600L * 1000L)));
        Calendar afterTomorrow = Calendar.getInstance();
        afterTomorrow.setTime(new Date(cur + (48L * 3600L * 1000L)));
        String stout = "";
        for (int j = 0; j < _shifts.size(); j++) {
            Shift shift = _shifts.elementAt(j);
            // Only shifts with DN-check "Y" and a birthday year above 1900 count; for each of
            // them, only the earliest of the three days that matches the day and month produces a
            // notice.
            if (shift.isDNcheck()) {
                int[] birthday = shift.getBirthday();
                if (birthday[0] > 1900) {
                    if (today.get(Calendar.DAY_OF_MONTH) == birthday[2] &&
                            today.get(Calendar.MONTH) + 1 == birthday[1])
                        stout += "<p>" + Txt.compose("sdr", shift.getName()) + "</p>";
                    else
                        if (tomorrow.get(Calendar.DAY_OF_MONTH) == birthday[2] &&
                                tomorrow.get(Calendar.MONTH) + 1 == birthday[1])
                            stout += "<p>" + Txt.compose("zdr", shift.getName()) + "</p>";
                        else
                            if (afterTomorrow.get(Calendar.DAY_OF_MONTH) == birthday[2] &&
                                    afterTomorrow.get(Calendar.MONTH) + 1 == birthday[1])
                                stout += "<p>" + Txt.compose("pzdr", shift.getName()) + "</p>";
                 }
            }
        }

        // Fixed-date notices pass a year for the age number; the first twelve look only at today
        // and tomorrow, and the rest also look at the day after.
        stout += getDN(today, new Calendar[] {tomorrow, null}, 1905, 5, 28, "cusima");
        stout += getDN(today, new Calendar[] {tomorrow, null}, 1812, 9, 3, "mskfire");
        stout += getDN(today, new Calendar[] {tomorrow, null}, -3500, 1, 26, "drbeer");
        stout += getDN(today, new Calendar[] {tomorrow, null}, 1865, 1, 31, "drwodka");
        stout += getDN(today, new Calendar[] {tomorrow, null}, 1495, 6, 1, "drwhisky");
        stout += getDN(today, new Calendar[] {tomorrow, null}, 1947, 9, 9, "drtester");
        stout += getDN(today, new Calendar[] {tomorrow, null}, 0, 3, 14, "drpi");
        stout += getDN(today, new Calendar[] {tomorrow, null}, 1907, 6, 30, "drs\u0441huh");
        stout += getDN(today, new Calendar[] {tomorrow, null}, 1909, 1, 1, "drbandera");
        stout += getDN(today, new Calendar[] {tomorrow, null}, 0, 12, 10, "hrd");
        stout += getDN(today, new Calendar[] {tomorrow, null}, 0, 5, 12, "mdms");
        stout += getDN(today, new Calendar[] {tomorrow, null}, 0, 5, 20, "wdm");
        stout += getDN(today, new Calendar[] {tomorrow, afterTomorrow}, 0, 2, 6, "ibd");
        stout += getDN(today, new Calendar[] {tomorrow, afterTomorrow}, 0, 1, 25, "dstd");
        stout += getDN(today, new Calendar[] {tomorrow, afterTomorrow}, 0, 11, 17, "mds");
        stout += getDN(today, new Calendar[] {tomorrow, afterTomorrow}, 0, 5, 31, "mdblondi");
        stout += getDN(today, new Calendar[] {tomorrow, afterTomorrow}, 0, 7, 11, "mdChoc");
        stout += getDN(today, new Calendar[] {tomorrow, afterTomorrow}, 0, 6, 27, "mdfish");
        stout += getDN(today, new Calendar[] {tomorrow, afterTomorrow}, 0, 8, 13, "mdleft");
        stout += getDN(today, new Calendar[] {tomorrow, afterTomorrow}, 0, 11, 10, "mdscienc");
        // Notices tied to the n-th weekday of a month; the arguments are the occurrence number,
        // the 1-based month, the Calendar weekday and the text key.
        stout += getDNW(today, new Calendar[] {tomorrow, afterTomorrow}, 2, 9, 1, "dtank");
        stout += getDNW(today, new Calendar[] {tomorrow, afterTomorrow}, 3, 11, 5, "ipd");
        stout += getDNW(today, new Calendar[] {tomorrow, afterTomorrow}, 2, 8, 1, "dstr");
        stout += getDNW(today, new Calendar[] {tomorrow, afterTomorrow}, 2, 7, 1, "dfish");
        stout += getDNW(today, new Calendar[] {tomorrow, afterTomorrow}, 3, 3, 6, "mdsl");
        stout += getDNW(today, new Calendar[] {tomorrow, afterTomorrow}, 1, 9, 7, "mdman");
        stout += getDNW(today, new Calendar[] {tomorrow, afterTomorrow}, 3, 3, 6, "mdsml");
        stout += getDNW(today, new Calendar[] {tomorrow, afterTomorrow}, 3, 5, 5, "mdwysh");
        // Notice for the last occurrence of a weekday in a month, found through getDNL's
        // one-week-later test.
        stout += getDNL(today, new Calendar[] {tomorrow, afterTomorrow}, 7, 6, "dsys");

        String who = null;
        // DAY_OF_YEAR starts at 1, so this switch sees 0-based day numbers; case 254 has no break,
        // but as the last case nothing follows it.
        switch (today.get(Calendar.DAY_OF_YEAR) - 1) {

            case 255:
                who = Txt.getString("sg");
                break;

            case 254:
                who = Txt.getString("zw");
        }
        if (who != null)
            stout += "<p>" + Txt.compose("drprog", who) + "</p>";

        if (stout.equals(""))
            return null;
        else
            return stout;
    }
}
