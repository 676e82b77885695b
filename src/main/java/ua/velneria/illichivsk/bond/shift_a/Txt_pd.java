/*
 * Supplies one language's user-interface texts as a table of key and value rows, handed to the
 * superclass Txt through an override of getContents. The table is built in a field initializer, so
 * it is complete as soon as the constructor returns. The keys cover menu and dialog labels, shift
 * and schedule wording, input error messages, birthday reminders and dated holiday notices. Values
 * are stored as given: placeholder filling, markup rendering and the array-valued weekday entry
 * are left to whatever code reads them.
 */
package ua.velneria.illichivsk.bond.shift_a;

/**
 * Package-private, so only code in this package can name or construct it directly. Any other text
 * lookup behaviour comes from Txt, whose code is not shown here.
 */
class Txt_pd extends Txt
{
	/**
	 * Each row is {key, value}. Most values are Strings, but D_WEEK holds a String[], so a caller
	 * must read that entry as an array, not as text. Values with {0} or {1} expect arguments
	 * filled in by position, for example s_len with a shift number. The help and about texts carry
	 * HTML such as <br> and &nbsp;, so they only read well where markup is rendered. D_WEEK starts
	 * with Sunday at index 0. With Calendar.DAY_OF_WEEK, where SUNDAY is 1, the index is that
	 * value minus one.
	 */
	private Object[][] TEXTS = new Object[][]
	{
		{"Setting"		,"Ностойка"},
		{"A_SETTING"	,"Ностойка"},
		{"vibro"		,  "ВИБРАТОР!"},
		{"mbExit" 		,"Для выхода из приложения нажмите кнопку 'Назад' еще раз"},
		{"no_style" 		,"Бес прикида"},
		{"example_style" 		,"Премер прикида"},
		{"A_STYLE" 	,"Выбар прикида"},
		{"Select_style"		,"Выбрат прикид"},
		{"Select_style1" 	,"Выбири прикид:"},
		{"Select_bar" 	,"Выбири бар-кабак:"},
		{"A_Set1" 	,"Ностойка барафф"},
		{"A_Set2" 	,"Для выбранага бара"},
		{"A_Set3" 	,"Кариктиравать"},
		{"A_TITLE"	,"Разчот смен"},
		{"A_MENU"		,"Ностройки"},
		{"A_LANG"		,"Выбар йазыка (lingva)"},

		{"Select_icon" 	,"Выбири аватарку"},
		{"Select_lang1" 	,"Выбрат йазыг (lingva)"},
		{"Select_lang"	,"Выбири йазыг (lingva):"},

		{"Cancel"			,"Нозат"},
		{"reminder"		,"Нопаминалка"},
		{"Exit"			,"Выхат нах!"},
		{"Sdac"		  	,"Втыкни дату розчота"},



		{"For_bar"		  	,"Для бара '{0}' вибири чо делат:"},

		{"C_CORRECT"		  	,"Кариктират"},
		{"C_COPY"		  	,"Зделат истчо такой"},
		{"C_SAVE"		  	,"Сахранить чотам"},
		{"C_NOSAVE"		  	,"Ни сахранять"},



		{"s_name"		  	,"Паганяла смены {0}"},
		{"s_len"		  	,"Скока днёф ф смене {0}"},
		{"s_pict"		  	,"Аватарка смены {0}"},
		{"B_OK1"			,"зописать"},
		{"B_CANCEL1"		,"атминить нах"},

		{"drpi"		  		," {0} - днюха числа Пи (03.14 1:59:26)) "},
		{"dsys"		  		," {0} - Днюха злобного сисадмина "},

		{"help" 			, "&nbsp;Для сафсем тупыхх:<br><br>&nbsp;&nbsp; Ф самой  верхатуре  типа есть: день нидели, дата в дигитальнам види, атдельна - номир дня в годи, номир нидели в годe как па ISO-8601."},
		{"about" 			, "Version {0}<br><br>&nbsp;&nbsp;&nbsp;Прога предназначено для рощщота смен ф бари, ристаране, порегмахерской, на прахадной итд.<br>© Коваленко О.О., 2005-2019<br>© UserOne, 2007<br>© UserTwo  , 2007<br><br>  ЕТА ПРОГА ГНУТАЯ и НИИПЕТ!<br><br><br>  Линки для палученийа изпалняимаффа кода, исходных текстафф и текста лецензии:<br>http://project.example/index_ru.html<br>http://mirror.example/shift/<br>"},



		{"D_WEEK", new  String[] {"васкрисенье","панидельнег","ффторнег","срида","читферх","пятниццо","субото"}},

		{"C_INFO"		  	,"Ап проге"},
		{"C_DOWN"		  	,"Апустить ниже"},
		{"C_UP"		  		,"Паднять выше"},
		{"C_NEW"		  	,"Криатифф ноффага"},
		{"C_TOP"		  	,"Уст. первым нах"},
		{"C_BOTTOM"		  	,"Уст. посл. нах"},
		{"C_DEL"		  	,"Удолить нах"},


		{"sdr"			  	,"Сёдня - ДР у '{0}' !!! \n"},
		{"zdr"			  	,"Зафтра - ДР у '{0}' !! \n"},
		{"pzdr"			  	,"Послизаффтра - днюха у '{0}' ! \n"},

		{"sg"			  	,"Сёдня"},
		{"zw"			  	,"Заффтра"},
		{"pz"	  		  	,"Послизаффтра"},

		{"drbeer"			  ,"{0} - днюха пиффа: Сагласна лигенде древние шумеры изобрили пиффо 26 йанворя в 3500 году до нашый эры.  С таффо фремини прашло лед: {1}"},
		{"drwodka"			  ,"{0} - днюха воттки:  31 йанворя 1865г.  Дмидрий Иваноффечь Мендилейев зощитил доктарскуйу десиртацыйу па теме 'Ап сайединении спирто с водою' и палучил сфание прафесара Питирбурхскаффа уневерсетета па кафитре техническай химеи.   С того времени прашло лед: {1}"},
		{"drwhisky"			  ,"{0} - ДР виски:  1 ийуня 1495г.  Первайе письминае упаминание ап шатланскам виски.  С таффо вримини прашло лед: {1}"},

		{"drprog"			  ,"{0} - день програмера:  256-й день года(0xFF), если щитать от 0"},
		{"dtank"		  	," {0} - день танкиста (Атмечается во второе воскресенье сентября) "},

				{"nzn"		  	,"Не заданы ностройки"},
				{"work"		  	,"напрегалоффо"},
				{"rest-day"		  	,"выхадной"},

		{"Petro"		 ,"Бармен"},
		{"Platan"		 ,"317"},
		{"Olha"		 	,"Барвумен"},	
		{"1-3"		  	,"\"Судки черес трое\""},

		{"s_day"		  	,", день: {0}"},
		{"s_day_s"		  	,"день"},
		{"night"		  	,"ноч"},
		{"ots"		  	,"после ночи"},

			{"1-1-2"		  	,"\"День, ноч, два вых.\""},
		{"1-"		  	,"первый нах"},
		{"2-"		  	,"фтарой нах"},
		{"new"		  	,"Ноффый"},

		{"name"			,"Юзернейм"},
		{"bday"			,"Дыра"},
		{"visio"			,"атабражать"},


		{"day1s"			,"Дата ночала перффай смены"},

		{"bad number format"			,"Косяк: Хрень, а не число"},
		{"DD.MM.YYYY"			,"ДД.ММ.ГГГГ"},
		{"bad date format"			,"Косяк: Хрень, а не  дата"},


		{"dstd"			 	," {0} - День скубента"},

		{"mdblondi"		 	," {0} - Всемирная днюха блондинок"},
		{"mdChoc"		 	," {0} - Всемирная днюха шоколада"},
		{"mdfish"		 	," {0} - Всемирная днюха  рыбака"},
		{"mdscienc"		 	," {0} - Всемирная днюха ноуки"},
		{"mdman"		 	," {0} - Всемирная днюха  мужикофф"},
		{"mdsml"		 	," {0} - Всемирная днюха  лыбы"},

		{"notif_lines"			 ,"строк в предъявах"},
		{"notif_lines1"			 ,"(0 - нафиг предъявы!)"},
		{"notif_hour"			 ,"час публикации предъявы"},
	};

	/**
	 * No setup is needed here because TEXTS is an instance field with an initializer. Each new
	 * object therefore builds its own fresh copy of the whole table, including a new D_WEEK array,
	 * before this empty body runs.
	 */
	public Txt_pd() {}

	/**
	 * This is the only link between the table and Txt. Whatever Txt does with the contents depends
	 * on the rows returned here, so the order of rows and the exact spelling of each key must stay
	 * unchanged. A key that is renamed or dropped here will no longer match the key a caller asks
	 * for.
	 */
	@Override
	protected Object[][] getContents() {
		// The field itself is returned, not a copy. Every call on the same instance hands out the
		// same array, and a write into that array or into its rows changes the texts this object
		// gives on every later call.
		return TEXTS;
	}

}
