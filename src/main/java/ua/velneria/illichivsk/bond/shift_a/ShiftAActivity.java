/*
 * Runs a shift-schedule viewer whose every screen is an HTML page built in a StringBuilder and
 * loaded into one shared WebView. Taps in a page call clickA, which goes through the "Android"
 * JavaScript interface to _handler and then to onClick, and onClick reads the tap according to
 * _typeWindow, the screen shown last. To edit a shift, the code clones it into static fields:
 * dialogs opened from the edit screen write into that clone, picking the field by _fieldM, and
 * only "save" puts the clone back into the list. Settings are saved through DbHelper, and
 * Shift.write runs on pause, stop, exit and when leaving the shift list.
 */
package ua.velneria.illichivsk.bond.shift_a;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.view.SoundEffectConstants;
import android.webkit.WebView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.Toast;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Vector;

/**
 * _typeWindow holds the screen state: each show or select method sets it before loading its page,
 * and onClick and onBackPressed compare it with the TW_ constants to decide what a tap or the back
 * key means.
 */
public class ShiftAActivity extends Activity {
    
	// milliseconds in a day
	static final int CDAY = 86400000;

	// paragraph tags
	static final String S_P = "<p>";
	static final String E_P = "</p>";

	// html parts
	private static final String HTTP_HEAD = "<!DOCTYPE html<html><head><meta http-equiv=\"CONTENT-TYPE\"content=\"text/html;charset=UTF-8\">";
	/**
	 * Each page is put together the same way: HTTP_HEAD, the style block from Styles.getStyle,
	 * HTTP_HEAD_1, the body, JS_CLICK_A and then HTTP_BOTTOM.
	 */
	private static final String HTTP_HEAD_1 = "</head><body>";
	private static final String HTTP_BOTTOM = "<br><br></body></html>";
	/**
	 * clickA sends the page's vertical scroll before the value, for example "240:C05". onClick
	 * splits at the first colon. The scroll is turned to a string in base 10 and can have a
	 * fraction, which is why onClick parses it as a double.
	 */
	private static final String JS_CLICK_A = "\n<script type='text/javascript'>function clickA(value){Android.click((window.pageYOffset).toString(10) + ':' + value);}</script>\n";

	// types of windows
	private static final String TW_ABOUT = "ABOUT";
	/**
	 * These are the values _typeWindow takes. They are compared with equals, so only the text
	 * counts, not object identity.
	 */
	private static final String TW_HELP = "HELP";
	private static final String TW_ICONS = "ICONS";
	private static final String TW_LANG = "LANG";
	private static final String TW_MAIN = "MAIN";
	private static final String TW_MENU = "MENU";
	private static final String TW_REMINDER = "REMINDER";
	private static final String TW_SET1 = "SHIFT1";
	private static final String TW_SET2 = "SHIFT2";
	private static final String TW_SET3 = "SHIFT3";
	private static final String TW_SETTING = "SETTING";
	private static final String TW_STYLE = "STYLE";

	// type of current window
	private String	_typeWindow = null;
	
	// vibrator
    private int _vibrator = 0;

	// notification
	int _need_notif = 0;
	/**
	 * _notif_lines stays in 0..3 and _notif_hour in 0..23 through alertN2. onCreate reads both,
	 * with defaults 3 and 0. A nonzero _need_notif is handed to NotifHelper.show_notif on the next
	 * main-window redraw and then set back to 0.
	 */
	int _notif_lines = 0;
	int _notif_hour = 0;
    
	// temporary variables
	private static int _fieldM;                                                           
	/**
	 * This is edit-session state. _shiftM is the working clone, _indexM its place in the list,
	 * _fieldM the code of the field whose dialog is open (0 main date, 1..26 shift fields, 101 and
	 * 102 settings), and _offset the scroll position to restore. Because the fields are static,
	 * every instance shares them and they outlive a recreated activity in the same process.
	 */
	private static Shift _shiftM; 
	private static int _indexM;
	private static int _offset;
	
	// toast - for select mbExit
	private Toast _toast = null;

	// web view
	private WebView _web = null;

	// window - reminder
	private String _reminder = null;

	// time prev - for select mbExit
	private long _time_back_prev = 0;

	// date for main window 
	private Date _date = null;
	
	/**
	 * The no-argument Handler binds to the looper of the thread that builds the activity, so the
	 * onClick it calls runs on that thread, where the WebView and the window can be changed.
	 */
	Handler _handler = new Handler() {
        @Override
        public void handleMessage(Message mess) {
            // The message carries the tapped value under the key "value", in the same
            // "offset:value" form clickA made.
            Bundle b = mess.getData();
            String value = b.getString("value");

            onClick(value);
        }
    };

    // for work with Db
 	private static DbHelper _dbh;
 	
 	// version of Db
 	final static int VERSION_DB = 3;

 	// context for toasts
   	Context _context ;
    
	// date picker
	DatePickerDialog.OnDateSetListener dateCallBack = new DatePickerDialog.OnDateSetListener() {
		// One listener serves every date picker. _fieldM, set just before alertD3 was called, says
		// where the picked date goes: 0 moves the main window, 3 sets the birthday and 4 sets the
		// start date of the edited shift.
		@Override
	    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
	        int day, month, year_;
	        Calendar cal_;
	        
	        // get date from selected data
		    try {
		        // The date is rebuilt through GregorianCalendar and its fields are read back, so
		        // what is stored is the calendar's own normalized year, 0-based month and day. A
		        // failure only shows a toast and changes nothing.
		        cal_ = new GregorianCalendar(year, monthOfYear, dayOfMonth);
	
		        // get date elements for main window and date converter
		        day   = cal_.get(Calendar.DATE);
		        month = cal_.get(Calendar.MONTH);
		        year_ = cal_.get(Calendar.YEAR);
	        } 
            catch (Exception e) {
            	Toast.makeText(_context, Txt.getString("bad date format"), Toast.LENGTH_SHORT).show();
            	return;
            }
			
		    // For example, picking 5 March 2024 with _fieldM 3 stores {2024, 3, 5}. Month 2 from
		    // the picker becomes 3, and showSet3 then prints it as 5/3/2024.
		    switch (_fieldM) { 
               case 0: 
            	    _date = cal_.getTime();
				    showMainWindow();
               	    break;
               case 3:
            	    // The array from getBirthday is filled in place in the order year, 1-based
            	    // month, day. alertD3's callers subtract 1 from the month again when they
            	    // reopen the picker.
            	    int[] birthday = _shiftM.getBirthday();
            	    birthday[0] = year_;
            	    birthday[1] = month+1;
            	    birthday[2] = day;
				    showSet3();
                	break;
               case 4:
            	    int[] begin = _shiftM.getBegin();
                	begin[0] = year_;
                	begin[1] = month+1;
                	begin[2] = day;
				    showSet3();
                	break;
               // For any other _fieldM the picked date is dropped and the main window is only
               // redrawn.
               default: 
            	   showMainWindow();
            	   break;
           }
        }
	};

    /**
     * {@inheritDoc}
     */
	@Override
    public void onCreate(Bundle savedInstanceState) {
        // Setup order matters. Settings and shifts must be loaded, and the style code applied,
        // before the first page is built, because every page reads Styles and Txt.
        super.onCreate(savedInstanceState);
    	_context = this;

        // init Db
    	_dbh = new DbHelper( this, "ShiftA", null, VERSION_DB );
    	// One readable connection is opened for the startup reads and closed before Shift.read,
    	// which gets the helper and not this connection.
    	SQLiteDatabase db = _dbh.getReadableDatabase();

		// A null language means none has been chosen yet. In that case the language list is shown
		// before anything else. The style defaults to an empty code.
		String lang = _dbh.readString(db, "lang", null);
		String styles_code = _dbh.readString(db, "style", "");

        // read parameters and Shifts
        _vibrator = _dbh.readInt( db, "vibro", 0 );
        // The defaults used here (0 vibration, 3 lines, hour 0) apply until the user changes them
        // in the settings screen.
        _notif_lines = _dbh.readInt( db, "notif_lines", 3 );
        _notif_hour = _dbh.readInt( db, "notif_hour", 0 );
		db.close();
		Shift.read( _dbh );

		// The style code must be set before showMainWindow or selectLang, because both call
		// Styles.getStyle and Styles.isBig.
		Styles.setStyleCode(styles_code);

        // show main window
        if( lang == null ) {
        	// On first run there is no language. Shift creation waits until a language is picked
        	// in onClick, which repeats the empty-list check there.
        	selectLang();
        } 
        else {
			Txt.setLang(lang);

            // When the stored list is empty, a first shift is made and written at once, so the
            // main window always has something to draw.
            Vector<Shift> vShift = Shift.getShifts();
            if( vShift == null || vShift.size() == 0 ) {
        	    Shift.createFirst();
        	    Shift.write( _dbh );
            }			
            showMainWindow();
        }
    }

    /**
	 * show main window
	 */
    private void showMainWindow() {
    	// check date
    	if (_date == null) {
    		// With no date chosen, the main window starts at the current moment. prev_day and
    		// next_day later shift this same Date object.
    		_date = new Date();
    	}
    	
        // notifications
    	if (_need_notif > 0) {
    		// A refresh requested by save, by a settings change or by a language change runs here,
    		// and the flag is cleared so it runs only once.
    		NotifHelper.show_notif(this, _need_notif);
    		_need_notif = 0;
    	}

    	// b_big selects the "_b" variants of the image assets, which are used in the icon file
    	// names below.
    	boolean b_big = Styles.isBig();

    	// intro 
    	StringBuilder sb = new StringBuilder(900);
    	// Styles.getStyle(true) is used only for the main window; every other screen passes false.
    	sb.append(HTTP_HEAD);
    	sb.append(Styles.getStyle(true));
    	sb.append(HTTP_HEAD_1);
    	
    	// read shifts
    	Vector<Shift> vShift = Shift.getShifts();
    	if( vShift == null || vShift.size() == 0 ) {
    		// When there are no shifts, only a localized message is shown instead of the header
    		// and the rows.
    		sb.append(Txt.getString("nzn"));
    	} else {
    		// A non-null reminder for _date adds a "!" button in the header. showReminderWindow
    		// later shows this same text.
    		_reminder = Shift.getReminder(_date);
    		// The header with the date, day of year and week comes from the result for the shift
    		// at first_shift. With 0 this is the first shift in the list, even when that shift is
    		// hidden.
    		int first_shift = 0;

    		for( int i = first_shift ; i < vShift.size(); ++i ) {
    			Shift shift = vShift.elementAt( i );
    			// Uses of the result below: ret[0] picks the entry in the names and icons, ret[1]
    			// is a 0-based day counter, and ret[5], ret[4], ret[3] and ret[2] make the weekday
    			// and the printed date.
    			int[] ret = Shift.calcShift(shift, _date);
    			
                if( i == first_shift ) {
					sb.append("&nbsp;&nbsp; ");
                	// ret[5] indexes the localized weekday names, and the date is printed as
                	// ret[4]/ret[3]/ret[2].
                	sb.append(Txt.getStringArray("D_WEEK")[ret[5]]);
    				sb.append(' ');
    				sb.append(ret[4]);
    				sb.append('/');
    				sb.append(ret[3]);
    				sb.append('/');
    				sb.append(ret[2]);
    				
                	// date_end is a Calendar set to _date in the device's default zone. It is used
                	// for the day of the year and the ISO week.
                	Calendar date_end = Calendar.getInstance();
             	   	date_end.setTime(_date);
    				// Day of the year in the device's zone, counted from 1.
    				int d = date_end.get(Calendar.DAY_OF_YEAR);
    				sb.append("  ("); 
    				sb.append(d);

					sb.append(',');
					// For 1 January 2024 the header ends in "(1,1)": day 1 of the year, ISO week
					// 1.
					sb.append(getISOWeekNumber(date_end));
    				sb.append(")");

					// Without a style the navigation is made of plain buttons. Otherwise it is
					// made of anchors using the style's button classes. Both send the same clickA
					// values that onClick expects in the main window.
					if (Styles.isNoStyle()) {
						sb.append("<div style=\"text-align: justify\">");
						sb.append("<button onclick='clickA(\"prev_day\")'>&nbsp;&larr;&nbsp;</button>");
						sb.append("<button onclick='clickA(\"calendar\")'>&nbsp;&harr;&nbsp;</button>");
						sb.append("<button onclick='clickA(\"next_day\")'>&nbsp;&rarr;&nbsp;</button>");
						if (_reminder != null) {
							sb.append("<button onclick='clickA(\"reminder\")'>&nbsp;!&nbsp;</button>");
						}
						sb.append("</div>");
					} else {
						sb.append("<div style=\"text-align: justify\">");
						sb.append("<a href=\"#\" class=\"button button-silver\" onclick='clickA(\"prev_day\")'><span>&larr;</span></a>");
						sb.append("<a href=\"#\" class=\"button button-silver\" onclick='clickA(\"calendar\")'><span>&harr;</span></a>");
						sb.append("<a href=\"#\" class=\"button button-silver\" onclick='clickA(\"next_day\")'><span>&rarr;</span></a>");
						if (_reminder != null) {
							sb.append("<a href=\"#\" class=\"button button-silver\" onclick='clickA(\"reminder\")'><span>!</span></a>");
						}
						sb.append("</div>");
					}
                }
                
                // Hidden shifts are still calculated, because shift 0 gives the header, but they
                // produce no row.
                if (shift.isVisible()) {
                    sb.append("<br>");
                    
                    int iconIndex = 0;  
                    // An icon is looked up only for ret[0] in 0..6, which are the seven slots the
                    // edit screen offers. An out-of-range result or a negative stored icon falls
                    // back to shift0.png.
                    if (ret[0] >= 0 && ret[0] < 7) {
            			iconIndex = shift.getIcons()[ret[0]];
            			if (iconIndex < 0) iconIndex = 0;
            		}
               	    // The image file is shift<n>.png, or shift<n>_b.png for big styles. For
               	    // example, icon 3 with a big style gives shift3_b.png.
               	    sb.append("<img src='file:///android_asset/shift").append(String.valueOf(iconIndex));
           	        if( b_big ) sb.append("_b");
           	        sb.append(".png'>");

                    sb.append(shift.getName());
    				sb.append("<b>");
    				sb.append("<br> &nbsp;&nbsp; ");
    				// A negative ret[0] means no slot could be found, so "???" takes the place of
    				// the slot name.
    				if( ret[0] >= 0 ) { 
    					sb.append(shift.getNames()[ret[0]]);
    				} 
    				else { 
    					sb.append("???");
    				}
    				
    				// write word 'day'
    				if( ret[1] >= 0 ) {
    					// ret[1] counts from 0, so it is shown plus one. A result of 0 is shown as
    					// day 1.
    					sb.append(Txt.compose("s_day", ret[1]+1));
    				}
    				
    				sb.append("</b>");
    				sb.append("<br>");
                }
    		}
    	}

		// The footer "menu" link is the only way from the main window to the menu. The back key
		// there leads to exit instead.
		sb.append("<br>") 
		  .append("<br>")
		  .append("<br>")
          .append("<div class='link' onclick='clickA(\"menu\")'>")
          .append("&equiv;")
          .append("</div>")
          .append(JS_CLICK_A)
	      .append(HTTP_BOTTOM)
	      ;
        
    	// The WebView is created once, either here or in selectLang, whichever runs first. Both
    	// set up JavaScript and the bridge the same way. The other screens use _web without a null
    	// check and so depend on one of these having run, which onCreate always makes sure of.
    	if (_web == null) {
    		_web = new WebView(this);
    	
    		_web.getSettings().setJavaScriptEnabled(true);
    		// The name "Android" must match the object that JS_CLICK_A calls. Otherwise no tap
    		// reaches _handler.
    		_web.addJavascriptInterface(new JSInterface(_handler), "Android");

			// reduce memory usage
			_web.clearCache(false);
    		_web.clearHistory();
    		_web.clearMatches();

			_web.clearSslPreferences();
			_web.setSoundEffectsEnabled(true);
		}
    	_web.loadDataWithBaseURL("fake://not/needed", sb.toString(), "text/html", "UTF-8", "");
		_typeWindow = TW_MAIN;
        this.setTitle(Txt.getString("A_TITLE"));

        // Setting _web as the content again is what makes it visible after a dialog or when coming
        // back from another screen.
        this.setContentView(_web);
    }

    /**
   	 * 	 select the main menu
   	 */
   	private void showMenuWindow() {
		// The menu reuses the WebView already on screen, so it calls no setContentView.
		this.setTitle(Txt.getString("A_MENU"));
 		_typeWindow = TW_MENU;
        // Opening the menu drops any pending notification refresh before the main window could run
        // it.
        _need_notif = 0;

    	StringBuilder sb = new StringBuilder(900);
    	sb.append(HTTP_HEAD);
    	sb.append(Styles.getStyle(false));
    	sb.append(HTTP_HEAD_1);

    	sb.append("<br><ul>");
    	
    	sb.append("<li>");
        // The click values Set1, lingvo, style, setting, about and help are matched one by one in
        // the TW_MENU branch of onClick.
        sb.append("<div class='link' onclick='clickA(\"Set1\")'>");
    	sb.append(Txt.getString( "A_Set1" ));
        sb.append("<br><br></div></li>");  	

        sb.append("<li>");
        sb.append("<div class='link' onclick='clickA(\"lingvo\")'><img src='file:///android_asset/");
		// The flag image is named after the current language code, for example <code>.png or
		// <code>_b.png.
		sb.append(Txt.getLang());
		if (Styles.isBig()) {
	    	sb.append("_b");
		}

		sb.append(".png' style='vertical-align: middle'>&nbsp;&nbsp; ");
 		sb.append(Txt.getString( "Select_lang1" ));
 		sb.append(" <br><br></div></li>");

		sb.append("<li>");
		sb.append("<div class='link' onclick='clickA(\"style\")'>");
		sb.append( Txt.getString( "Select_style" ) );
		sb.append( "<br><br></div></li>" );

		sb.append("<li>");
		sb.append("<div class='link' onclick='clickA(\"setting\")'>");
		sb.append(Txt.getString( "Setting" ));
		sb.append("<br><br><br></div></li>");

		sb.append("<li>");
	    sb.append("<div class='link' onclick='clickA(\"about\")'>");
	    sb.append(Txt.getString( "C_INFO" ));
	    sb.append("<br><br></div></li>");

		sb.append("<li>");
		sb.append("<div class='link' onclick='clickA(\"help\")'>");
		sb.append(Txt.getString( "Help" ));
		sb.append("<br><br><br></div></li>");

	    sb.append("</ul>");

        sb.append(JS_CLICK_A);
        sb.append(HTTP_BOTTOM);

        // This page replaces the main window in the same WebView. The back key or a "cancel" value
        // leads back to it.
        _web.loadDataWithBaseURL("fake://not/needed", sb.toString(), "text/html", "UTF-8", "");
    }
    
    /**
	 * 	 show information about the application
	 */
	private void showAboutWindow() {
		// The version comes from the package manager. A missing package or a null versionName both
		// show as "unknown".
		this.setTitle(Txt.getString("C_INFO"));
		_typeWindow = TW_ABOUT;
		
        String versionName = null;  
        try {  
        	PackageInfo packageInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);  
        	
        	versionName = packageInfo.versionName;  
        }
        catch (PackageManager.NameNotFoundException e) {  
        	versionName = "unknown" ;
        }  

		// form text
		StringBuilder sb = new StringBuilder(900)
 					.append(HTTP_HEAD)
 					.append(Styles.getStyle(false))
					.append(HTTP_HEAD_1)
 					.append(Txt.compose("about", versionName == null ? "unknown" : versionName))
 					.append(JS_CLICK_A)
 					.append(HTTP_BOTTOM)
 					;

		// set form
		_web.clearView();
		// clearView blanks the old page before the new one loads.
		_web.loadDataWithBaseURL("fake://not/needed", sb.toString(), "text/html", "UTF-8", "");
	}
	
	/**
	 * 	 show help
	 */
	private void showHelp() {
		// The help body is a single localized string inserted as raw HTML.
		this.setTitle(Txt.getString("Help"));
		_typeWindow = TW_HELP;
		
		// form text
		StringBuilder sb = new StringBuilder(900)
 					.append(HTTP_HEAD)
 					.append(Styles.getStyle(false))
					.append(HTTP_HEAD_1)
 					.append(Txt.getString("help"))
 					.append(JS_CLICK_A)
 					.append(HTTP_BOTTOM)
 					;

		// set form
		_web.clearView();
		_web.loadDataWithBaseURL("fake://not/needed", sb.toString(), "text/html", "UTF-8", "");
 	}
	
   	/**
   	 * 	 select the style
   	 */
   	private void selectStyle() {
   		// The style list is drawn from two arrays read side by side. Index i of the codes belongs
   		// to index i of the CSS strings.
   		this.setTitle(Txt.getString("A_STYLE"));
   		_typeWindow = TW_STYLE;
   		
   		StringBuilder sb = new StringBuilder(900);
   		sb.append(HTTP_HEAD);
   		sb.append(Styles.getStyle(false));
   		sb.append(HTTP_HEAD_1);

   		sb.append(Txt.getString("Select_style1"));
   		sb.append("<br><ul>");
   		
   		// A style code is sent as the click value. onClick stores it as is under "style" and
   		// applies it with Styles.setStyleCode.
   		String[] style_codes = Styles.getStyleCodes();
   		String[] styles = Styles.getStyles();
   		for (int i = 0; i < styles.length; i++) {
   			sb.append("<li><div onclick='clickA(\"");
			sb.append(style_codes[i]);
			sb.append("\")'>");
   	   		// Each row previews its style by applying its CSS inline to a sample text.
   	   		sb.append("<span class='link'> ____></span>&nbsp;&nbsp; ");

			sb.append("<span style=\"");
			sb.append(styles[i]);
			sb.append("\">");
			sb.append(Txt.getString("example_style"));
			sb.append("</span>");
			
			sb.append("<br><br></div></li>");
   		}
   		sb.append("<br>");

		// "no_style" is sent like any other code, so it is stored and applied through the same
		// path.
		sb.append("<li><div onclick='clickA(\"no_style\")'>");
		sb.append("<span class='link'> ____></span>&nbsp;&nbsp; ");
   		sb.append(Txt.getString("no_style"));
   		sb.append("<br><br></div></li>");
   		
        sb.append(JS_CLICK_A);
        sb.append(HTTP_BOTTOM);

   		_web.loadDataWithBaseURL("fake://not/needed", sb.toString(), "text/html", "UTF-8", "");
        this.setContentView(_web);
   	}
   	
   	/**
   	 * 	 setting
   	 */
   	private void showSetting() {
   		// Each setting row shows its current value. A tap is handled in onClick, which toggles or
   		// opens a number dialog and then redraws this page.
   		this.setTitle(Txt.getString("A_SETTING"));
   		_typeWindow = TW_SETTING;
   		
   		StringBuilder sb = new StringBuilder(900);
   		sb.append(HTTP_HEAD);
   		sb.append(Styles.getStyle(false));
   		sb.append(HTTP_HEAD_1);
   		
   		sb.append("<br><br><div onclick='clickA(\"vibro\")'>&nbsp;&nbsp;");
   		sb.append("<span class='link'>");
   		sb.append(Txt.getString("vibro"));
   		sb.append("</span>&nbsp;&nbsp;&nbsp;&nbsp;");
        // The checkbox image is cbc (checked) or cbu (unchecked), with "_b" added for big styles,
        // and it follows whether _vibrator is nonzero.
        sb.append("<img src='file:///android_asset/cb");
        if( _vibrator != 0 ) sb.append("c");
        else sb.append("u");
	    if( Styles.isBig() ) sb.append("_b");
	    sb.append(".png' style='vertical-align: middle'>");
	    sb.append("<br><br><br></div>");

	    sb.append("<br><br><div onclick='clickA(\"notif_lines\")'>&nbsp;&nbsp;");
		sb.append("<span class='link'>");
		sb.append(Txt.getString("notif_lines"));
		sb.append("</span>&nbsp;&nbsp;&nbsp; ");
		// The numbers shown are the values in memory. alertN2 changes and saves them before this
		// page is redrawn.
		sb.append(String.valueOf(_notif_lines));
		sb.append("<br>");
	    sb.append(Txt.getString("notif_lines1"));
		sb.append("<br></div>");

		sb.append("<br><br><div onclick='clickA(\"notif_hour\")'>&nbsp;&nbsp;");
		sb.append("<span class='link'>");
		sb.append(Txt.getString("notif_hour"));
		sb.append("</span>&nbsp;&nbsp;&nbsp; ");
		sb.append(String.valueOf(_notif_hour));
		sb.append("<br></div>");

        sb.append(JS_CLICK_A);
        sb.append(HTTP_BOTTOM);

   		_web.loadDataWithBaseURL("fake://not/needed", sb.toString(), "text/html", "UTF-8", "");
        this.setContentView(_web);
   	}

	/**
	 * 	 select the language
	 */
	private void selectLang() {
		// The language list can be the very first screen, so this method builds the WebView itself
		// when needed.
		this.setTitle(Txt.getString("A_LANG"));
		_typeWindow = TW_LANG;

		StringBuilder sb = new StringBuilder(900);
		sb.append(HTTP_HEAD);
		sb.append(Styles.getStyle(false));
		sb.append(HTTP_HEAD_1);
		sb.append(Txt.getString("Select_lang"));
		sb.append("<br><ul>");
   		
   		// langE holds the codes and langN the display names, in the same order. The code is both
   		// the click value and the stored "lang" value.
   		String[] langE = Txt.getLangExtension();
    	String[] langN = Txt.getLangNames();
   		boolean b_big = Styles.isBig();
   		
   		for (int i = 0; i < langN.length; i++) {
   			sb.append("<li><div class='link' onclick='clickA(\""); 
   			sb.append(langE[i]);
   			sb.append("\")'>");
    
   			sb.append("<img src='file:///android_asset/");
   	   		sb.append(langE[i]);
   	   		if (b_big) {
   	   			sb.append("_b");
   	   		}

	    	sb.append(".png' style='vertical-align: middle'>&nbsp;&nbsp; ");
   	   		sb.append(langN[i]);
   	   		sb.append("<br><br></div></li>");
   		}
   		
        sb.append(JS_CLICK_A);
   		sb.append(HTTP_BOTTOM);

   		// This is the same lazy setup as in showMainWindow. On first run no WebView exists yet
   		// when onCreate calls selectLang.
   		if (_web == null) {
   			_web = new WebView(this);

   			_web.getSettings().setJavaScriptEnabled(true);
   			_web.addJavascriptInterface(new JSInterface(_handler), "Android");

			// reduce memory usage
			_web.clearCache(false);
			_web.clearHistory();
			_web.clearMatches();

			_web.clearSslPreferences();
			_web.setSoundEffectsEnabled(true);

   		}
   		_web.loadDataWithBaseURL("fake://not/needed", sb.toString(), "text/html", "UTF-8", "");
   		this.setTitle(Txt.getString("A_LANG"));
        this.setContentView(_web);
	}
	
	/**
   	 * 	show icons for changing
   	 */
	private void showIcons(String bar) {
		// bar is the localized label of the slot being edited, for example the "s_pict" text for
		// slot 3.
		this.setTitle(bar);
 		_typeWindow = TW_ICONS;
 		
    	StringBuilder sb = new StringBuilder(900);
   		sb.append(HTTP_HEAD);
    	sb.append(Styles.getStyle(false));
    	sb.append(HTTP_HEAD_1);

    	sb.append(Txt.getString("Select_icon"));
    	sb.append("<br><ul>");
   		
    	boolean b_big = Styles.isBig();

    	// Twelve icons, 0 through 11, are offered. The tapped number is stored in the slot chosen
    	// by _fieldM when onClick is in TW_ICONS.
    	for (int i = 0; i <= 11; i++) {
    		sb.append("<li><div onclick='clickA(\"");
        	sb.append(String.valueOf(i));
    		sb.append("\")'>");

    		sb.append("<span class='link'>");
    		sb.append("&nbsp;&nbsp;&nbsp;>");
    		sb.append("</span> <img src='file:///android_asset/shift");
        	sb.append(String.valueOf(i));
        	if( b_big ) sb.append("_b");
        	sb.append(".png' style='vertical-align: middle'>");
			
        	sb.append("<br><br></div></li>");
    	}

   		sb.append(JS_CLICK_A);
    	sb.append(HTTP_BOTTOM);

   		_web.loadDataWithBaseURL("fake://not/needed", sb.toString(), "text/html", "UTF-8", "");
        this.setContentView(_web);
	}
	
	/**
	 * 	 show the reminder
	 */
	private void showReminderWindow() {
	    // _reminder is the text that the last main-window redraw got for _date, so this page
	    // belongs to the date last shown.
	    this.setTitle(Txt.getString("reminder"));
	    _typeWindow = TW_REMINDER;
	
	    StringBuilder sb = new StringBuilder(900)
 				.append(HTTP_HEAD)
 				.append(Styles.getStyle(false))
				.append(HTTP_HEAD_1)
	    		.append(_reminder)
 				.append(JS_CLICK_A)
	    		.append(HTTP_BOTTOM)
	    		;
	
	    // set form
		_web.clearView();
		_web.loadDataWithBaseURL("fake://not/needed", sb.toString(), "text/html", "UTF-8", "");
	}
	
    /**
   	 * 	 select the Shift
   	 */
   	private void showSet1() {
   		// Rows carry their list index as the click value. Hidden shifts get the forward_bw arrow
   		// image instead of forward.
   		this.setTitle(Txt.getString("A_Set1"));
   		_typeWindow = TW_SET1;
   		
   		Vector<Shift> vShift = Shift.getShifts();
   		boolean b_big = Styles.isBig();

   		StringBuilder sb = new StringBuilder(900);
   		sb.append(HTTP_HEAD);
   		sb.append(Styles.getStyle(false));
   		sb.append(HTTP_HEAD_1);
   		sb.append("&nbsp;&nbsp; "+Txt.getString("Select_bar")+"<br><ul>");

   		// The index sent from here is parsed with Integer.valueOf in the TW_SET1 branch of
   		// onClick, so every value other than "new" and "cancel" must be a number.
   		for (int i = 0; i < vShift.size(); ++i) {
   			Shift shift = vShift.elementAt( i );

   			sb.append("<li><div class='link' onclick='clickA(\"");
   			sb.append(String.valueOf(i));
   			sb.append("\")'>");

   			sb.append("<img src='file:///android_asset/forward");
   	   		if( !shift.isVisible() ) {
   	   			sb.append("_bw");
   	   		}
   	   		
   	   		if( b_big ) {
   	   			sb.append("_b");
   	   		}
	    	sb.append(".png' style='vertical-align: middle'>&nbsp;&nbsp; ");
   			
   	   		sb.append(shift.getName());
   	   		sb.append("<br><br></div></li>");
   		}
    	sb.append("<br></ul>");
   		
    	// "new" appends a shift through Shift.addNew and redraws this list. The list is saved when
    	// it is left with cancel or the back key.
    	sb.append("<div class='link' onclick='clickA(\"new\")'>");
    	sb.append(Txt.getString("C_NEW"));
    	sb.append("<br><br></div>");
   		
        sb.append(JS_CLICK_A);
   		sb.append(HTTP_BOTTOM);
   		
   		_web.loadDataWithBaseURL("fake://not/needed", sb.toString(), "text/html", "UTF-8", "");
   	}
   	
   	/**
   	 * 	 select operations with shift
   	 * @param index index of the shift
   	 */
   	private void showSet2(int index) {
   		// Each action link sends one letter followed by the shift index, for example "D2" for
   		// moving shift 2 down. onClick splits it with charAt(0) and substring(1).
   		this.setTitle(Txt.getString("A_Set2"));
   		_typeWindow = TW_SET2; 		
       
   		Vector<Shift> vShift = Shift.getShifts();
   		if( index < 0 && index >= vShift.size() ) 
   			index = vShift.size();
   		
   		// The index comes from a row of showSet1, so it is a valid position in the list it was
   		// built from.
   		Shift shift = vShift.elementAt( index );

   		StringBuilder sb = new StringBuilder(900)
   					.append(HTTP_HEAD)
   					.append(Styles.getStyle(false))
   					.append(HTTP_HEAD_1)
   					.append("&nbsp;&nbsp; "+Txt.compose("For_bar", shift.getName())+"<br><ul>")
       				
           			.append("<li><div class='link' onclick='clickA(\"C"+String.valueOf(index)+"\")'>")
           			.append(Txt.getString("C_CORRECT"))
           			.append("<br><br></div></li>")
       				
           			.append("<li><div class='link' onclick='clickA(\"Y"+String.valueOf(index)+"\")'>")
           			.append(Txt.getString("C_COPY"))
           			.append("<br><br></div></li>")
       				
           			.append("<li><div class='link' onclick='clickA(\"D"+String.valueOf(index)+"\")'>")
           			.append(Txt.getString("C_DOWN"))
           			.append("<br><br></div></li>")
       				
           			.append("<li><div class='link' onclick='clickA(\"U"+String.valueOf(index)+"\")'>")
           			.append(Txt.getString("C_UP"))
           			.append("<br><br></div></li>")

           			.append("<li><div class='link' onclick='clickA(\"T"+String.valueOf(index)+"\")'>")
           			.append(Txt.getString("C_TOP"))
           			.append("<br><br></div></li>")
           			
           			.append("<li><div class='link' onclick='clickA(\"B"+String.valueOf(index)+"\")'>")
           			.append(Txt.getString("C_BOTTOM"))
           			.append("<br><br></div></li>")
           			
           			.append("<li><div class='link' onclick='clickA(\"-"+String.valueOf(index)+"\")'>")
           			.append(Txt.getString("C_DEL"))
           			.append("<br><br><br></div></li>")

           		.append("</ul>")

        		.append(JS_CLICK_A)
           		.append(HTTP_BOTTOM)
           		;
   		
   		_web.loadDataWithBaseURL("fake://not/needed", sb.toString(), "text/html", "UTF-8", "");
   	}
   	
   	/**
   	 * Editing always works on a clone, so changes reach the list only through Shift.replace on
   	 * "save". Cancel and back leave the stored shift as it was.
   	 */
   	private void preShowSet3(int index) {
   		Vector<Shift> vShift = Shift.getShifts();
    	_shiftM = vShift.get(index).clone();
    	_indexM = index;
    	// _fieldM is set to 0 so that no earlier dialog code is left while the edit screen is
    	// open.
    	_fieldM = 0;
    	
    	showSet3();
   	}
   	
   	/**
   	 * 	 edit Shift
   	 */
   	private void showSet3() {
   		// Each row sends "C" and two digits, and onClick turns that into the action number. For
   		// slots 1 to 4 the rows for name, length and icon are numbered 5 to 16. 17 is the
   		// day/night check, so slots 5 to 7 run from 18 to 26.
   		this.setTitle(Txt.getString("A_Set3"));
   		_typeWindow = TW_SET3;
   		
   		boolean b_big = Styles.isBig();
   		int[] begin;
   		int[] birthday;

   		StringBuilder sb = new StringBuilder(1300);
   		sb.append(HTTP_HEAD);
   		sb.append(Styles.getStyle(false));
   		sb.append(HTTP_HEAD_1);

   		// form text
   		sb.append("<div onclick='clickA(\"C01\")'><span class='link'>");
   		// Every row shows the value from _shiftM, the clone, so edits made so far appear even
   		// before saving.
   		sb.append(Txt.getString("name"));
   		sb.append("</span>&nbsp;&nbsp; ");
   		sb.append(_shiftM.getName());
   		sb.append("<br></div>");

   		sb.append("<div onclick='clickA(\"C02\")'><span class='link'>");
   		sb.append(Txt.getString("visio"));
   		sb.append("</span>&nbsp;&nbsp; ");
   		sb.append("<img src='file:///android_asset/cb");
   		if (_shiftM.isVisible()) sb.append("c");
   		else sb.append("u");
   		if( Styles.isBig() ) sb.append("_b");
	    sb.append(".png' style='vertical-align: middle'>");
	    sb.append("<br></div>");
   		
		sb.append("<div onclick='clickA(\"C03\")'><span class='link'>");
   		sb.append(Txt.getString("bday"));
   		sb.append("</span>&nbsp;&nbsp; ");
   		
   		birthday = _shiftM.getBirthday();
   		// Dates are shown as day/month/year from arrays stored as {year, 1-based month, day}.
   		sb.append(String.valueOf(birthday[2])+"/"+String.valueOf(birthday[1])+"/"+String.valueOf(birthday[0]));
   		sb.append("<br></div>");
   		
		sb.append("<div onclick='clickA(\"C17\")'><span class='link'>");
   		// dn_check is a yes/no flag toggled in place by action 17, with no dialog, like
   		// visibility.
   		sb.append(Txt.getString("dn_check"));
   		sb.append("</span>&nbsp;&nbsp; ");
   		sb.append("<img src='file:///android_asset/cb");
   		if (_shiftM.isDNcheck()) sb.append("c");
   		else sb.append("u");
   		if( Styles.isBig() ) sb.append("_b");
	    sb.append(".png' style='vertical-align: middle'>");
	    sb.append("<br></div>");
   		
		sb.append("<div onclick='clickA(\"C04\")'><span class='link'>");
   		sb.append(Txt.getString("day1s"));
   		sb.append("</span>&nbsp;&nbsp; ");
		// The start date (action 4) is stored in the same {year, month, day} form as the birthday
		// and goes through the same picker callback.
		begin = _shiftM.getBegin();
   		sb.append(String.valueOf(begin[2])+"/"+String.valueOf(begin[1])+"/"+String.valueOf(begin[0]));
   		sb.append("<br><br></div>");

   		// 1
   		sb.append("<div onclick='clickA(\"C05\")'><span class='link'>");
   		// Slot 1 is the first entry (index 0) in the names, length and icons arrays. Each slot
   		// block below moves one index further.
   		sb.append(Txt.compose("s_name", "1"));
   		sb.append("</span>&nbsp;&nbsp; ");
   		sb.append(_shiftM.getNames()[0]);
   		sb.append("<br></div>");
   		
   		sb.append("<div onclick='clickA(\"C06\")'><span class='link'>");
   		sb.append(Txt.compose("s_len", "1"));
   		sb.append("</span>&nbsp;&nbsp;&nbsp; ");
   		sb.append(String.valueOf(_shiftM.getLength()[0]));
   		sb.append("<br></div>");

   		sb.append("<div onclick='clickA(\"C07\")'><span class='link'>");
   		sb.append(Txt.compose("s_pict", "1"));
		sb.append("</span>&nbsp;&nbsp;&nbsp;");
   		sb.append("<img src='file:///android_asset/shift");
   		// The icon number is printed as stored. On this screen it is not limited to the 0..6 check
   		// used in the main window.
   		sb.append(String.valueOf(_shiftM.getIcons()[0]));
   		if( b_big ) sb.append("_b");
	    sb.append(".png' style='vertical-align: middle'>");
   		sb.append("<br><br></div>");
   		
   		// 2
   		sb.append("<div onclick='clickA(\"C08\")'><span class='link'>");
   		sb.append(Txt.compose("s_name", "2"));
   		sb.append("</span>&nbsp;&nbsp; ");
   		sb.append(_shiftM.getNames()[1]);
   		sb.append("<br></div>");
   		
   		sb.append("<div onclick='clickA(\"C09\")'><span class='link'>");
   		sb.append(Txt.compose("s_len", "2"));
		sb.append("</span>&nbsp;&nbsp;&nbsp; ");
   		sb.append(String.valueOf(_shiftM.getLength()[1]));
   		sb.append("<br></div>");

   		sb.append("<div onclick='clickA(\"C10\")'><span class='link'>");
   		sb.append(Txt.compose("s_pict", "2"));
		sb.append("</span>&nbsp;&nbsp;&nbsp; ");
   		sb.append("<img src='file:///android_asset/shift");
   		sb.append(String.valueOf(_shiftM.getIcons()[1]));
   		if( b_big ) sb.append("_b");
	    sb.append(".png' style='vertical-align: middle'>");
   		sb.append("<br><br></div>");
   		
   		// 3
   		sb.append("<div onclick='clickA(\"C11\")'><span class='link'>");
   		sb.append(Txt.compose("s_name", "3"));
   		sb.append("</span>&nbsp;&nbsp; ");
   		sb.append(_shiftM.getNames()[2]);
   		sb.append("<br></div>");
   		
   		sb.append("<div onclick='clickA(\"C12\")'><span class='link'>");
   		sb.append(Txt.compose("s_len", "3"));
		sb.append("</span>&nbsp;&nbsp;&nbsp; ");
   		sb.append(String.valueOf(_shiftM.getLength()[2]));
   		sb.append("<br></div>");

   		sb.append("<div onclick='clickA(\"C13\")'><span class='link'>");
   		sb.append(Txt.compose("s_pict", "3"));
		sb.append("</span>&nbsp;&nbsp;&nbsp; ");
   		sb.append("<img src='file:///android_asset/shift");
   		sb.append(String.valueOf(_shiftM.getIcons()[2]));
   		if( b_big ) sb.append("_b");
	    sb.append(".png' style='vertical-align: middle'>");
   		sb.append("<br><br></div>");
   		
   		// 4
   		sb.append("<div onclick='clickA(\"C14\")'><span class='link'>");
   		sb.append(Txt.compose("s_name", "4"));
   		sb.append("</span>&nbsp;&nbsp; ");
   		sb.append(_shiftM.getNames()[3]);
   		sb.append("<br></div>");
   		
   		sb.append("<div onclick='clickA(\"C15\")'><span class='link'>");
   		sb.append(Txt.compose("s_len", "4"));
		sb.append("</span>&nbsp;&nbsp;&nbsp; ");
   		sb.append(String.valueOf(_shiftM.getLength()[3]));
   		sb.append("<br></div>");

   		sb.append("<div onclick='clickA(\"C16\")'><span class='link'>");
   		sb.append(Txt.compose("s_pict", "4"));
		sb.append("</span>&nbsp;&nbsp;&nbsp;");
   		sb.append("<img src='file:///android_asset/shift");
   		sb.append(String.valueOf(_shiftM.getIcons()[3]));
   		if( b_big ) sb.append("_b");
	    sb.append(".png' style='vertical-align: middle'>");
   		sb.append("<br><br></div>");

   		// 5
   		sb.append("<div onclick='clickA(\"C18\")'><span class='link'>");
   		sb.append(Txt.compose("s_name", "5"));
   		sb.append("</span>&nbsp;&nbsp; ");
   		sb.append(_shiftM.getNames()[4]);
   		sb.append("<br></div>");
   		
   		sb.append("<div onclick='clickA(\"C19\")'><span class='link'>");
   		sb.append(Txt.compose("s_len", "5"));
		sb.append("</span>&nbsp;&nbsp;&nbsp; ");
   		sb.append(String.valueOf(_shiftM.getLength()[4]));
   		sb.append("<br></div>");

   		sb.append("<div onclick='clickA(\"C20\")'><span class='link'>");
   		sb.append(Txt.compose("s_pict", "5"));
		sb.append("</span>&nbsp;&nbsp;&nbsp;");
   		sb.append("<img src='file:///android_asset/shift");
   		sb.append(String.valueOf(_shiftM.getIcons()[4]));
   		if( b_big ) sb.append("_b");
	    sb.append(".png' style='vertical-align: middle'>");
   		sb.append("<br><br></div>");
   		
   		// 6
   		sb.append("<div onclick='clickA(\"C21\")'><span class='link'>");
   		sb.append(Txt.compose("s_name", "6"));
   		sb.append("</span>&nbsp;&nbsp; ");
   		sb.append(_shiftM.getNames()[5]);
   		sb.append("<br></div>");
   		
   		sb.append("<div onclick='clickA(\"C22\")'><span class='link'>");
   		sb.append(Txt.compose("s_len", "6"));
		sb.append("</span>&nbsp;&nbsp;&nbsp; ");
   		sb.append(String.valueOf(_shiftM.getLength()[5]));
   		sb.append("<br></div>");

   		sb.append("<div onclick='clickA(\"C23\")'><span class='link'>");
   		sb.append(Txt.compose("s_pict", "6"));
		sb.append("</span>&nbsp;&nbsp;&nbsp;");
   		sb.append("<img src='file:///android_asset/shift");
   		sb.append(String.valueOf(_shiftM.getIcons()[5]));
   		if( b_big ) sb.append("_b");
	    sb.append(".png' style='vertical-align: middle'>");
   		sb.append("<br><br></div>");
   		
   		// 7
   		sb.append("<div onclick='clickA(\"C24\")'><span class='link'>");
   		sb.append(Txt.compose("s_name", "7"));
   		sb.append("</span>&nbsp;&nbsp; ");
   		sb.append(_shiftM.getNames()[6]);
   		sb.append("<br></div>");
   		
   		sb.append("<div onclick='clickA(\"C25\")'><span class='link'>");
   		sb.append(Txt.compose("s_len", "7"));
		sb.append("</span>&nbsp;&nbsp;&nbsp; ");
   		sb.append(String.valueOf(_shiftM.getLength()[6]));
   		sb.append("<br></div>");

   		sb.append("<div onclick='clickA(\"C26\")'><span class='link'>");
   		sb.append(Txt.compose("s_pict", "7"));
		sb.append("</span>&nbsp;&nbsp;&nbsp;");
   		sb.append("<img src='file:///android_asset/shift");
   		sb.append(String.valueOf(_shiftM.getIcons()[6]));
   		if( b_big ) sb.append("_b");
	    sb.append(".png' style='vertical-align: middle'>");
   		sb.append("<br><br></div>");

   		// save and cancel button
		Vector<Shift> vShift = Shift.getShifts();
        // Save and discard links appear only when the clone differs from the stored shift
        // according to Shift.equals. An unchanged edit shows neither link.
        if( _shiftM.equals( vShift.elementAt(_indexM)) ) { 
        	sb.append("</ul>");
   		}
      	else {
      		sb.append("<li><div class='link' onclick='clickA(\"save\")'>");
   			sb.append(Txt.getString("C_SAVE"));
   			sb.append("<br><br></div>");
 		
   			sb.append("<li><div class='link' onclick='clickA(\"cancel\")'>");
   			sb.append(Txt.getString("C_NOSAVE"));
   			sb.append("<br><br></div></ul>");
      	}
        
        // restore scroll position
        if( _offset > 0 ) 
        	sb.append("<script language=\"JavaScript\">window.scrollTo(0, "+String.valueOf(_offset)+");</script> ");
        
        sb.append(JS_CLICK_A);
   		sb.append(HTTP_BOTTOM);

   		// _offset was taken from pageYOffset when the row was tapped, so the redraw after a dialog
   		// returns to that row. Save, cancel and the back key set it to 0 so the list opens at the
   		// top.
   		_web.loadDataWithBaseURL("fake://not/needed", sb.toString(), "text/html", "UTF-8", "");
   	}
   	
   	/**
   	 * 	 click handler
   	 */
	private void onClick(String s) {
		// vibration
		if( _vibrator > 0 ) {
			// _vibrator is a duration in milliseconds, 30 when switched on, and 0 turns the
			// feedback off.
			Vibrator v = (Vibrator) this.getSystemService( Context.VIBRATOR_SERVICE );
	        v.vibrate( _vibrator );
		}

		// decode s
		int pos = s.indexOf(':');
		// Only the edit screen keeps the scroll offset. On every other screen the offset part is
		// cut off and ignored, and a value with no colon sets _offset to 0.
		if( pos >= 0 ) {
			if( TW_SET3.equals(_typeWindow) ) 
    			_offset = Double.valueOf(s.substring(0,pos)).intValue();
			// From here on, s is only the click value, for example "C05" or "next_day".
			s = s.substring(pos+1);
		}
		else _offset = 0;
		
    	// --- for all --- 
		if( s.equals("exit") ) { 
			// "exit" saves the shifts and calls show_notif with 0 before finishing.
			Shift.write( _dbh );
    		NotifHelper.show_notif( this, 0 );
		    finish();
    	}
    	
		// --- main window ---
        if( TW_MAIN.equals( _typeWindow) ) {
        	// t is read before any change, so prev_day and next_day move exactly one CDAY from the
        	// date shown.
        	long t = _date.getTime();
        	_web.playSoundEffect(SoundEffectConstants.CLICK);

        	// date convert
        	if( s.equals("prev_day") ) {
        		// For example, when _date is 10 March at 14:00, prev_day gives 9 March at 14:00 of
        		// elapsed time, and the main window is redrawn for it.
        		_date.setTime(t-CDAY);
        		showMainWindow();
        	}
    		else if( s.equals("next_day") ) {
    			_date.setTime(t+CDAY);
        		showMainWindow();
    		}
        	else if( s.equals("calendar") ) {
        		// The picker opens on today's date, not on _date. _fieldM 0 makes the callback set
        		// _date and redraw.
        		Calendar c = Calendar.getInstance();

        		_fieldM = 0;
        		alertD3( Txt.getString("Sdac"), c.get(Calendar.YEAR),  c.get(Calendar.MONTH), 
        				c.get(Calendar.DATE) );
        	}
        	// reminder
        	else if( s.equals("reminder") ) {
        		showReminderWindow();
        	}
        	// menu
        	else if( s.equals("menu") ) {
        		showMenuWindow();
        	}
	    }
	    // ---- menu -----
    	else if( TW_MENU.equals( _typeWindow) ) {    
    		{
    			// information
        		if( s.equals("about") ) {
        			// The menu values match the links built in showMenuWindow. "cancel" also goes
        			// back to the main window.
        			showAboutWindow();
        		}
        		// select language
            	else if( s.equals("lingvo") ) {
            		selectLang();
            	}
            	// select style
        		else if( s.equals("style") ) {
        			selectStyle();
        		}
        		// show setting
        		else if( s.equals("setting") ) {
        			showSetting();
        		}
        		// help
        		else if( s.equals("help") ) {
        			showHelp();
        		}
            	// select Shift
        		else if( s.equals("Set1") ) {
        			showSet1();
        		}
            	else if( s.equals("cancel") ) {
            		showMainWindow();
            	}
    		}
	    }
	    // ---- setting -----
    	else if( TW_SETTING.equals( _typeWindow) ) {    
    		{
    			// vibration
        		if( s.equals("vibro") ) {
        			// Vibration switches between 0 and 30 ms, is saved under "vibro" and shows up
        			// at once in the redrawn checkbox.
        			if( _vibrator == 0 ) _vibrator = 30;
        			else _vibrator = 0;
        			_dbh.writeOneInt( "vibro", _vibrator );
        			showSetting();
        		}
    			// lines in notification
        		else if( s.equals("notif_lines") ) {
        			// Codes 101 and 102 are above 100, so alertN2 limits the range to 0..3 or
        			// 0..23 and redraws the settings page afterwards, not the edit screen.
        			_fieldM = 101;
        			alertN2( Txt.getString("notif_lines"), _notif_lines );

        			// The page is redrawn right away behind the dialog. The dialog's OK handler
        			// redraws it again with the saved value.
        			showSetting();
        		}
    			// hour of notification
        		else if( s.equals("notif_hour") ) {
        			_fieldM = 102;
        			alertN2( Txt.getString("notif_hour"), _notif_hour );

        			showSetting();
        		}
            	else if( s.equals("cancel") ) {
            		showMainWindow();
            	}
    		}
	    }
    	// --- select Shift ---
    	else if( TW_SET1.equals( _typeWindow) ) {
    		{
    			// add new Shift
	        	if( s.equals("new") ) {
	        		// The new shift goes into the list held by Shift and shows up in the redrawn
	        		// list.
	        		Shift.addNew();
	        		showSet1();
	        	}
	        	// save Shifts
	        	else if( s.equals("cancel") ) {
	        		// Leaving the shift list saves it, including additions, deletions and moves
	        		// made here.
	        		Shift.write( _dbh );
	        		showMainWindow();
	        	}
	        	// operation with Shift
	        	else {
	        		// Any other value is a row index from showSet1 and opens the actions for that
	        		// shift.
	        		showSet2(Integer.valueOf(s));
	        	}
    		}
    	}
    	// --- select operation with Shift ---
    	else if( TW_SET2.equals( _typeWindow) ) {
   		    {
   		    	// cancel
	        	if( s.equals("cancel") ) {
	        		showSet1();
	        	}
	        	else {
	        		// For example, "T3" gives op 'T' and i 3, which moves shift 3 to the top.
	        		char op = s.charAt(0);
	        		int i = Integer.valueOf(s.substring(1));
	        		
	        		// Every list change is followed by showing the shift list again. Only 'C'
	        		// leaves the list for the edit screen, and it returns early so the list is not
	        		// drawn over it.
	        		switch( op ) {
	        			case 'C': 
	        				preShowSet3(i);
	                		return;
	        			case '-':      
	        				Shift.delete( i ); 
	        				break;
	        			case 'Y':      
	        				Shift.addCopy( i );
	        				break;
	            	    case 'U': 
	            	    	Shift.up( i );
	            	    	break;
	            	    case 'D': 
	            	    	Shift.down( i );
	            	    	break;
	            	    case 'T': 
	            	    	Shift.setFirst( i );
	            	    	break;
         	    		case 'B': 
         	    			Shift.setLast( i );
            	    		break;
	        		}
	        		// update window
	        		showSet1();
     			}
	        }
    	}
    	// --- Set3 ---
    	else if( TW_SET3.equals( _typeWindow) ) {
    		// Cancel drops the clone by not copying it back. The list itself is unchanged.
    		if (s.equals("cancel")) {
    			_offset = 0;
	    		showSet1();
	    	}
    		else if (s.equals("save")) {
	    		_offset = 0;
    			// Only here is the edited copy written back into the list; cancel and back drop
    			// it. _need_notif = 1 makes the next main-window redraw refresh the notification.
    			Shift.replace(_shiftM, _indexM);
    			_need_notif = 1;
	    		showSet1();
    		}
    		else {
	    	    // "C05" becomes action 5 and "C26" becomes 26. The leading letter is not checked
	    	    // here.
	    	    int action = Integer.valueOf(s.substring(1));
    		    {
			         // Text fields open alertT and length fields open alertN2. Both use _fieldM =
			         // action, so the OK handler knows which entry in _shiftM to change.
			         switch( action ) {
			             case 1: {
			        	     _fieldM = 1;
			        	     alertT( Txt.getString("name"), _shiftM.getName() );
			        	     break;
			             }
	                     case 5: {
	                	     _fieldM = 5;
			        	     alertT( Txt.compose("s_name", "1"), _shiftM.getNames()[0] );
	                	     break;
	                     }
	                     case 6: {
	                	     _fieldM = 6;
			        	     alertN2( Txt.compose("s_len", "1"), _shiftM.getLength()[0] );

	                	     break;
	                     }
	                     case 8: {
	                	     _fieldM = 8;
			        	     alertT( Txt.compose("s_name", "2"), _shiftM.getNames()[1] );
	                	     break;
	                     }
	                     case 9: {
	                	     _fieldM = 9;
			        	     alertN2( Txt.compose("s_len", "2"), _shiftM.getLength()[1] );
	                	     break;
	                     }
	                     case 11: {
	                	     _fieldM = 11;
			        	     alertT( Txt.compose("s_name", "3"), _shiftM.getNames()[2] );
	                	     break;
	                     }
	                     case 12: {
	                    	 _fieldM = 12;
			        	     alertN2( Txt.compose("s_len", "3"), _shiftM.getLength()[2] );
	                	     break; 
	                     }
	                     case 14: {
	                    	 _fieldM = 14;
			        	     alertT( Txt.compose("s_name", "4"), _shiftM.getNames()[3] );
	                	     break;	
	                     }
	                     case 15: {
	                    	 _fieldM = 15;
			        	     alertN2( Txt.compose("s_len", "4"), _shiftM.getLength()[3] );
	                	     break;	
	                     }
	                     case 18: {
	                    	 _fieldM = 18;
			        	     alertT( Txt.compose("s_name", "5"), _shiftM.getNames()[4] );
	                	     break;	
	                     }
	                     case 19: {
	                    	 _fieldM = 19;
			        	     alertN2( Txt.compose("s_len", "5"), _shiftM.getLength()[4] );
	                	     break;	
	                     }
	                     case 21: {
	                    	 _fieldM = 21;
			        	     alertT( Txt.compose("s_name", "6"), _shiftM.getNames()[5] );
	                	     break;	
	                     }
	                     case 22: {
	                    	 _fieldM = 22;
			        	     alertN2( Txt.compose("s_len", "6"), _shiftM.getLength()[5] );
	                	     break;	
	                     }
	                     case 24: {
	                    	 _fieldM = 24;
			        	     alertT( Txt.compose("s_name", "7"), _shiftM.getNames()[6] );
	                	     break;	
	                     }
	                     case 25: {
	                    	 _fieldM = 25;
			        	     alertN2( Txt.compose("s_len", "7"), _shiftM.getLength()[6] );
	                	     break;	
	                     }
	                     case 2: {
	                    	 // Visibility and the day/night check are stored as "Y"/"N" strings.
	                    	 // Toggling them redraws the screen without a dialog.
	                    	 if (_shiftM.isVisible()) _shiftM.setVisible("N");
	                         else _shiftM.setVisible("Y");
	                		 showSet3();
		                	 return;	
	                     }
	                     case 3: {
	                    	 // A birthday year below 1900 is shown in the picker as 1900. The
	                    	 // stored month is 1-based, so 1 is taken off for the picker's 0-based
	                    	 // month.
	                    	 _fieldM = 3;
	                    	 int[] birthday = _shiftM.getBirthday();
				             alertD3(Txt.getString("bday"), birthday[0] >= 1900 ? birthday[0] : 1900, 
								                     birthday[1]-1, birthday[2]);
		                	 break;	
	                     }
	                     case 17: {
	                    	 if (_shiftM.isDNcheck()) _shiftM.setDNcheck("N");
	                         else _shiftM.setDNcheck("Y");
	                		 showSet3();
		                	 return;	
	                     }
	                     case 4: {
	                    	 _fieldM = 4;
	                    	 int[] begin = _shiftM.getBegin();
			        	     alertD3(Txt.getString("day1s"), begin[0] >= 1900 ? begin[0] : 1900, 
                                                         begin[1]-1, begin[2]);
			        	     break;
	                     }
	                     // The icon rows share one branch. 1+((action-7)/3) gives the slot number:
	                     // 7 gives 1, 16 gives 4, 20 gives 1+13/3 = 5, and 26 gives 1+19/3 = 7.
	                     case 7:
	                     case 10:
	                     case 13:	                     
	                     case 16:
	                     case 20:
	                     case 23:
	                     case 26: {
	               	         _fieldM = action;
			        	     // _fieldM keeps the action, so the later icon tap knows which entry
			        	     // of the icons array to set.
			        	     showIcons(Txt.compose("s_pict", String.valueOf( 1+((action-7)/3)) ));
	                	     break;	
	                     }
			         }
			    }
	    	}
    	}
    	
    	// --- icon ---
    	else if( TW_ICONS.equals( _typeWindow) ) {
   	    	// cancel
        	if( s.equals("cancel") ) {
        		// Cancel goes back to the edit screen with the icon unchanged.
        		showSet3();
        		return;
        	}

        	// The value is the icon number 0..11 sent by showIcons.
        	int ind = Integer.valueOf(s);
            int[] icons = _shiftM.getIcons();

	    	// Each icon action code maps to a slot index: 7 maps to index 0, 10 to 1, and so on to
	    	// 26, which maps to 6. Any other _fieldM stores nothing.
	    	switch( _fieldM ) {
	    	    case 7 : icons[0] = ind; break;
	    	    case 10: icons[1] = ind; break;
	    	    case 13: icons[2] = ind; break;
	    	    case 16: icons[3] = ind; break;
	    	    case 20: icons[4] = ind; break;
	    	    case 23: icons[5] = ind; break;
	    	    case 26: icons[6] = ind; break;
	    		default: break;
	    	}
	    	showSet3();
    	}
    	// about
    	else if( TW_ABOUT.equals( _typeWindow) ) {
        	// cancel
        	if( s.equals("cancel") ) {
        		showMainWindow();
        	}	
    	}
    	// reminder
    	else if( TW_REMINDER.equals( _typeWindow) ) {
        	// cancel
        	if( s.equals("cancel") ) {
        		showMainWindow();
        	}	
    	}
    	// help
    	else if( TW_HELP.equals( _typeWindow) ) {
        	// cancel
        	if( s.equals("cancel") ) {
        		showMainWindow();
        	}	
    	}
    	// --- style ---
    	else if( TW_STYLE.equals( _typeWindow) ) {
        	// cancel
        	if( s.equals("cancel") ) {
        		showMainWindow();
        		return;
        	}
			// The picked style is applied and saved under "style" before the redraw, so the main
			// window already uses it.
			Styles.setStyleCode(s);
			_dbh.writeOneString("style", s);
			showMainWindow();
    	}
    	// --- language ---
    	else if( TW_LANG.equals( _typeWindow) ) {
        	// cancel
        	if( s.equals("cancel") ) {
        		showMainWindow();
        		return;
        	}
			// The language is set before the first-shift check, because a shift created here and
			// the redrawn page both depend on the current language.
			Txt.setLang(s);
			_dbh.writeOneString("lang", s);

			// refresh notification, create the first Shift if there are none
			_need_notif = 2;
            Vector<Shift> vShift = Shift.getShifts();
            if( vShift == null || vShift.size() == 0 ) {
        	    Shift.createFirst();
        	    Shift.write( _dbh );
            }			
			showMainWindow();
    	}
    }        
	
    /**
   	 *  Back button
   	 */
   	@Override
    public void onBackPressed() {
	   		// On the main window the back key needs two presses within 2000 ms to exit. Every
	   		// other screen goes back one step instead.
	   		if( TW_MAIN.equals( _typeWindow) ) {
       		// need or try end ?
   			long t1 = System.currentTimeMillis();
	   		// Only the time of the previous press is kept. For example, presses at 1000 ms and
	   		// 2500 ms exit, while 1000 ms and 3500 ms only show the toast again.
	   		if ( t1-_time_back_prev < 2000 ) {
	   			// finish work
	   			if (_toast != null) 
	   				_toast.cancel();
			    Shift.write( _dbh );
		    	NotifHelper.show_notif( this, 0 );
			    finish();
	   		}
	        else {
	        	// prepare to finish work
	        	_toast = Toast.makeText(this, Txt.getString("mbExit"), Toast.LENGTH_SHORT);
	        	_toast.show();
        		_time_back_prev = t1;
				// The first press redraws the main window and records its time for the second
				// press.
				showMainWindow();
	        }
	   	}
		// menu
	   	else if( TW_MENU.equals( _typeWindow) ) {
			showMainWindow();
	   	}
	   	// style 
	   	else if( TW_STYLE.equals( _typeWindow) ) {
			showMainWindow();
	   	}
	   	// shifts 
	   	else if( TW_SET1.equals( _typeWindow) ) {
       		// Leaving the shift list with the back key saves it, as "cancel" does.
       		Shift.write( _dbh );
			showMainWindow();
	   	}
   		// operation with shift
	   	else if( TW_SET2.equals( _typeWindow) ) {
	   		showSet1();
	   	}
   	    // --- Set3 ---
   		else if( TW_SET3.equals( _typeWindow) ) {
   			// Back from the edit screen drops the clone the same way "cancel" does.
   			_offset = 0;
	   		showSet1();
	   	}
		// icons for shift
		else if( TW_ICONS.equals( _typeWindow) ) {
			showSet3();
		}
		// about
    	else if( TW_ABOUT.equals( _typeWindow) ) {
        	showMainWindow();
    	}
		// reminder
    	else if( TW_REMINDER.equals( _typeWindow) ) {
        	showMainWindow();
    	}
		// help
    	else if( TW_HELP.equals( _typeWindow) ) {
        	showMainWindow();
    	}
    	// languages 
    	else if( TW_LANG.equals( _typeWindow) ) {
    		// When no language has been set yet, the back key on the language list closes the
    		// activity, because there is no main window to return to.
    		if( Txt.getLang() != null )
    			showMainWindow();
    		else
    			finish();
	   	}
		else {
			showMainWindow();
		}
	}
   	
    @Override
    protected void onStop() { 
    	// The shift list is saved whenever the activity stops, so changes kept only in memory are
    	// written out.
    	Shift.write( _dbh );
    	super.onStop();
    }

    @Override
    protected void onPause() { 
    	// Saving on pause as well covers leaving the app without the exit path.
    	Shift.write( _dbh );
        super.onPause();   
    }
   
	/**
   	 *  ask text with EditText
   	 */
    private void alertT(String title, String text) {
		// One text dialog serves the shift name and all seven slot names. _fieldM, set by the
		// caller, selects the target.
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
		alert.setTitle(title);
		
		alert.setMessage("");

		final EditText inputt = new EditText(this);
		inputt.setText(text);
		alert.setView(inputt);

		alert.setPositiveButton(Txt.getString("B_OK1"),
		      new DialogInterface.OnClickListener() {
		          @Override
		          public void onClick(DialogInterface dialog, int whichButton) {
		              String val = inputt.getText().toString();
		              // Input is capped to avoid long names; longer text is cut to its first 30
		              // characters.
		              if (val.length() > 30) 
		            	  val = val.substring(0,30);

		              // Only codes 1 and the slot-name codes 5, 8, 11, 14, 18, 21 and 24 change
		              // anything. Every case writes into _shiftM, the clone.
		              switch( _fieldM ) { 
		                 case 1:       _shiftM.setName(val); break;
		                 case 5:       _shiftM.getNames()[0] = val; break;
		                 case 8:       _shiftM.getNames()[1] = val; break;
		                 case 11:      _shiftM.getNames()[2] = val; break;
		                 case 14:      _shiftM.getNames()[3] = val; break;
		                 case 18:      _shiftM.getNames()[4] = val; break;
		                 case 21:      _shiftM.getNames()[5] = val; break;
		                 case 24:      _shiftM.getNames()[6] = val; break;
		             }
		             // The edit screen is redrawn from _shiftM, so the new text appears and the
		             // save links show if the clone now differs.
		             showSet3();
		        }
		    });

		    alert.setNegativeButton(Txt.getString("B_CANCEL1"), new DialogInterface.OnClickListener() {
		          @Override
		          public void onClick(DialogInterface dialog, int whichButton) {
		    	  // Cancel only redraws. The clone keeps its earlier value.
		    	  showSet3();
		    }
		});
		
		alert.show();
	}

	/**
   	 *  ask number with NumberPicker
   	 */
    private void alertN2(String title, int value) {
		// One number dialog serves both the slot lengths and the two notification settings.
		// _fieldM chooses the range and the target.
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
		alert.setTitle(title);
		
		alert.setMessage("");

		final NumberPicker inputn = new NumberPicker(this);
		// The range is 0..3 for notification lines, 0..23 for the hour and 0..99 for slot lengths.
		int max_val = 99;
		if( _fieldM == 101 ) max_val = 3;
		else if( _fieldM == 102 ) max_val = 23;
		
		inputn.setMaxValue( max_val );
		inputn.setMinValue( 0 );
		// The current value is the starting point. The picker keeps the selection inside its
		// minimum and maximum.
		inputn.setValue( value );
		alert.setView(inputn);
 
		alert.setPositiveButton(Txt.getString("B_OK1"),
		      new DialogInterface.OnClickListener() {
		          @Override
		          public void onClick(DialogInterface dialog, int whichButton) {
		              int val = inputn.getValue();
		              
		              // Length codes write into the clone, and the change becomes permanent only
		              // on save. Codes 101 and 102 are saved to the database at once and request a
		              // notification refresh.
		              switch( _fieldM ) { 
		                 case  6: _shiftM.getLength()[0] = val; break;
		                 case  9: _shiftM.getLength()[1] = val; break;
		                 case 12: _shiftM.getLength()[2] = val; break;
		                 case 15: _shiftM.getLength()[3] = val; break;
		                 case 19: _shiftM.getLength()[4] = val; break;
		                 case 22: _shiftM.getLength()[5] = val; break;
		                 case 25: _shiftM.getLength()[6] = val; break;
		                 case 101: 
		                 	 // This repeats the 0..3 limit of the picker before saving.
		                 	 if( val > 3 ) val = 3;
		                	 _notif_lines = val;
		                	 _dbh.writeOneInt( "notif_lines", _notif_lines );
		                	 _need_notif = 1;
		                	 break;
		                 case 102: 
		                	 if( val > 23 ) val = 23;
		                	 _notif_hour = val;
		                	 _dbh.writeOneInt( "notif_hour", _notif_hour );
		                	 _need_notif = 1;
		                	 break;
		              }

		              // Codes below 100 are shift fields, so the edit screen is redrawn. 101 and
		              // 102 return to the settings page.
		              if( _fieldM < 100 ) 
		            	  showSet3();
		              else 
		            	  showSetting();
		        }
		    });

		    alert.setNegativeButton(Txt.getString("B_CANCEL1"), new DialogInterface.OnClickListener() {
		          @Override
		          public void onClick(DialogInterface dialog, int whichButton) {
		              if( _fieldM < 100 ) 
		    	          showSet3();
		              else 
		            	  showSetting();
			    }
		});

		alert.show();
	}

    /**
     *  ask date with DatePickerDialog
     */
    private void alertD3(String title, int y_set, int m_set, int d_set) {
		// The month is 0-based, as DatePickerDialog expects. dateCallBack sends the result to a
		// target chosen by _fieldM.
		DatePickerDialog alert = new DatePickerDialog(this, dateCallBack,  y_set, m_set, d_set);
		alert.setTitle(title);
		alert.show();
	}
    
    /**
     * Return week of year for date
     * 
     * @param date - date
     * @return - iso number of week
     */
    private int getISOWeekNumber(Calendar date)
    {
        // This turns year, month and day into a running day count and then finds the ISO week from
        // the Thursday of that week. For 1 January 2024 the count is 2460311.
        int m = date.get(Calendar.MONTH) + 1;
        int y = date.get(Calendar.YEAR);
        // a is 1 for January and February, so the count starts each year in March. Months then run
        // March = 0 to February = 11, and (153 * month + 2) / 5 gives the days before each month.
        int a = (14 - m) / 12;
        int yy = y + 4800 - a;
        // day number in a continuous count, base for the week formula
        int jdn = date.get(Calendar.DAY_OF_MONTH) + ((m + a * 12 - 3) * 153 + 2) / 5 + yy * 365 + yy / 4 - 32096;

        // 31741 leaves 3 when divided by 7, so the count moves to the Thursday of its week. The
        // remainders by 146097, 36524 and 1461 then give the position in a 4-year cycle. In the
        // 2024 trace, 2460311 % 7 = 0, which gives 2492052, then 8403, and d4 = 1098.
        int d4 = (jdn + 31741 - jdn % 7) % 146097 % 36524 % 1461;
        int l = d4 / 1460;

        // l is 1 only on the last day of a 4-year cycle, where d4 = 1460. Trace: 1098 % 365 = 3 is
        // the 0-based day of that Thursday in its year, and 3 / 7 + 1 gives week 1.
        return ((d4 - l) % 365 + l) / 7 + 1;
    }
}
