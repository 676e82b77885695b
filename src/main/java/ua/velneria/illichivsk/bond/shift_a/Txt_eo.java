/*
 * Supplies the Esperanto text table for the program as a two-column array that pairs a lookup key
 * with the text to show, and getContents hands it back unchanged. Callers reach these texts only
 * through getContents, which returns the instance's own array. The keys in the first column are
 * therefore what this table shares with the other language tables, such as Txt_es. Most values are
 * plain strings, some carry HTML markup or numbered placeholders, and exactly one holds an array
 * of weekday names.
 */
package ua.velneria.illichivsk.bond.shift_a;

/**
 * A package-private subclass of Txt, so only code in this package can name it directly. All it
 * adds is an instance table and the getContents override that exposes it.
 */
class Txt_eo extends Txt {

    /**
     * Each row is {key, value}. Column 0 is a String key and column 1 is the text, except for
     * "D_WEEK", whose value is a String[] of seven names ordered Sunday first, so index 0 is
     * Sunday and index 6 is Saturday. Placeholders are positional: "drbeer", "drwodka" and
     * "drwhisky" use both {0} and {1}, so a translation must keep both numbers in the text. "Help"
     * and "help" are distinct keys, one a short title and the other the long HTML page. The key
     * set differs from Txt_es: "dstr" and "dfish" appear only here, while "C_YES" and "C_NO"
     * appear only there.
     */
    private Object[][] TEXTS = {
		{"Setting","Alĝustigo"},
		{"A_SETTING","Alĝustigo"},
		{"vibro","vibrado respondo"},
		{"mbExit","Por eliri la apliko, alklaku la 'Back' denove"},
		{"dn_check","rememorigi vin pri naskiĝtagoj"},
		{"no_style","Neniu stilo"},
		{"example_style","Ekzemplo de la stilo"},
		{"A_STYLE","Elektu stilon"},
		{"Select_style","Elektu stilon"},
		{"Select_style1","Elektu stilon:"},
		{"Select_bar","Elektu trinkejon:"},			
		{"A_Set1","Alĝustigo trinkejoj"},
		{"A_Set2","Por la elektita trinkejo"},
		{"A_Set3","Alĝustigo"},
		{"Help","Kelkaj klarigoj"},
		{"A_TITLE","ŝtono de la ŝanĝo"},
		{"A_MENU","Agordaro"}, 
		{"A_LANG","Elektu lingvon"},	
		{"Select_icon","Elektu piktogramon"},
		{"Select_lang1","Elektu lingvon"},		
		{"Select_lang","Elektu lingvon:"},
		{"Cancel","Nuligi"}, 
		{"reminder","Memorigoj"}, 
		{"Exit","Eliri"},
		{"Sdac","Indiku la daton de kalkulo"},
		{"For_bar","Por '{0}', elektu la agon:"},
		{"C_CORRECT","Korekti"},	
		{"C_COPY","Krei kopion"},	
		{"C_SAVE","Konservi ŝanĝojn"},
		{"C_NOSAVE","Ne konservi ŝanĝojn"},
		{"s_name","La ŝanĝo de nomo {0}"},
		{"s_len","La longo-ŝanĝo {0} tagoj"},
		{"s_pict","La ikono-ŝanĝoj {0}"},
		{"B_OK1","rekordo"},
		{"B_CANCEL1","nuligi"},
		{"drpi" ," {0} -Tago de Pi (Okazis la 14-an de marto 1:59:26 (03.14 1:59:26))."},
		{"drtester" ," {0} -tago de la testanto:<br>09.09.1947 kiam provante komputilon Mark II Grace Hopper skribis en teknika taglibro:'First actual case of bug being found',  Kaj engluis tien trovitan en komputilo papilion per glubendo."},
		{"dsys"," {0} - Sysadmin Tago (okazigas en la lasta vendredo en julio) "}, 
		{"hrd"," {0} - Tago de Homaj Rajtoj"},
		{"ipd"," {0} - Internacia Tago de Filozofio"},
		{"dstr"," {0} - constructor tago"},
		{"dfish"," {0} - fiŝisto tago"},
		{"mdms"," {0} - Internacia Tago de flegistino"},
		{"wdm"," {0} - World Metrología Tago"},	
		{"ibd"," {0} - Internacia Bartender Tago"},	
		{"mds"," {0} - Internacia Studentoj Tago"},		
		{"mdblondi"," {0} - World day of blondes"},		
		{"mdChoc"," {0} - World Ĉokolado Tago"},		
		{"mdfish"," {0} - Unua Fiŝisto Tago"},		
		{"mdleft"," {0} - Internacia Lefthanders Tago"},	
		{"mdscienc"," {0} - World Science Tago"},
		{"mdsl"," {0} - Monda Tago de Dormo"},
		{"mdman"," {0} - Internaciaj homaj tago"},		
		{"mdsml"," {0} - World Smile Tago"},

		{"help","&nbsp;&nbsp; Sur la ekrano <b>\"Ŝtono de ŝanĝo\":</b><br>"+
			  "&nbsp;&nbsp; En la unua vico por la elektita dato indikas:<ul>"+
			  "<li>tago de la semajno</li>"+
			  "<li>dato en cifereca formo</li>"+
			  "<li>nombro de tagoj ekde la komenco de la jaro</li>"+
			  "<li>semajno de jaro de ISO-8601</li></ul>"+
			  "&nbsp;&nbsp; En la dua vico estas butono:<ul>"+
			  "<li>(<b>&larr;</b>) redukti la kalkulo daton per 1 tago</li>"+
			  "<li>(<b>&harr;</b>) indikas ajnan daton de kalkulo</li>"+
			  "<li>(<b>&rarr;</b>) pliigi la kalkulo daton per 1 tago</li>"+
			  "<li>(<b>!</b>) Rigardi tekston - naskiĝtago-rememorigilo (Se la teksto por ĉi tiu dato ne aperas, la butono ne estas videbla)</li></ul>"+
			  "&nbsp;&nbsp;La sekvaj linioj montras la staton trinkejoj aŭ oficistoj por la selektita datoj:<ul>"+
			  "<li>piktogramon Ŝanĝi (se instalita en la agordojn por la trinkejo/oficisto)</li>"+
			  "<li>la nomo de la trinkejo/oficisto</li>"+
			  "<li>Nomo de ŝanĝo (graslitere), kaj se Ŝanĝ-longeco estas pli ol unu tago, la nombro de tagoj en ĉi ŝanĝante</li></ul>"+
			  "&nbsp;&nbsp; <b>Notoj sur iuj kampoj sur la ekrano \"Alĝustigo\":</b><ul>"+
			  "<li>en la \"<b>montri</b>\" - se aro al \"Ne \", tiam agordoj por ĉi tiu stango estas savitaj, sed la rezultoj de kalkulone montriĝas.</li>"+
			  "<li>en la \"<b>Dato de la unua movo</b>\" nepre "+
			  "Indikas la daton de ĉiu tago kiu komencas la unuan ŝanĝon.La programo kalkulu la ĝustan ŝanĝon por ĉiuj datoj kaj por Antaŭ la dato specifita en ĉi tiu kampo, tro.</li></ul>"+
			  "Kiel ekzemplo pri kiam vi unue komencu la programon Agordo formita de tri variantoj de ŝanĝo:<ul>"+
			  "<li>'317 '; Operacio - du en du tagoj.</li>"+
			  "<li>'Post tri tagoj'; laborreĝimo - tago - laboro, Tritaga ripozo (gardistoj).</li>"+
			  "<li>'Tago, nokto du ripoztagoj.' ; laborreĝimo - tago  Nokto - laboro, du ripoztagojn (kontinua produktado).</li></ul>"+
			  "&nbsp;&nbsp;Poste vi povas ŝanĝi (en 'Agordaro') nomoj Daŭrigon de ŝanĝo."},						   
		{"about","&nbsp;Version {0}<br> "+
				 " &nbsp;&nbsp;&nbsp;  La programo estas destinita por kalkuli skipojn en drinkejo, restoracio, frizejo, kontrolbudo k.t.p."+
				 "<br>© Kovalenko P.S., 2012-2019<br>© Sydorenko I.M., 2012<br><br>"+
				 "&nbsp;&nbsp;  Tiu ĉi programo estas libere uzebla. Vi rajtas disvastigi kaj/aŭ modifi ĝin konforme al la kondiĉoj de la versio 2 "+
				 "aŭ laŭ via elekto konforme al la kondiĉoj de pli malfrua versio de Norma Komuna Licenco GNU, publikigita de Free Software Foundation."+
				 "<br> &nbsp;&nbsp; Ni disvastigas tiun ĉi programon kun espero ke ĝi estos utila por vi, tamen ni donas por ĝi NENIAJN GARANTIOJN "+
				 "inkluzive  GARANTION DE VARA STATO DUM VENDO kaj UZEBLECO POR KONKRETAJ CELOJ. "+
				 "Por ricevi pli detalajn informojn bonvolu konatiĝi kun Norma Komuna Licenco GNU.<br> &nbsp;&nbsp; La adreso por ricevi plenumeblan kodon, "+
				 "fontajn tekstojn kaj la tekston de la licenso:<br>http://project.example/index_en.html<br>http://mirror.example/shift/index_en.html<br>"},
		{"D_WEEK", new String[]{"dimanĉo","lundo","mardo","merkredo","ĵaŭdo","vendredo","sabato"}},
		{"C_INFO","Pri la programo"},  //Additional information about the program
		{"C_DOWN","Suben"},
		{"C_UP","Supren"},
		{"C_NEW","Krei novan"},
		{"C_TOP","Fiksi la unuan"},
		{"C_BOTTOM","Fiksi la lastan"},
		{"C_DEL","Forigi"},
		{"sdr", "Hodiaŭ estas naskiĝtago de '{0}' !!! <br>"},
		{"zdr", "Morgaŭ estas naskiĝtago de '{0}' !! <br>"},
		{"pzdr", "Postmorgaŭ estas naskiĝtago de '{0}' ! <br>"}, 
		{"sg", "Hodiaŭ"},
		{"zw", "Morgaŭ"},
		{"pz", "Postmorgaŭ"},
		{"drbeer","{0} - naskiĝtago de biero: Konforme al legendo, antikvaj sumeroj inventis bieron la 26-an de januaro 3500 antaŭ nia erao.  "+
			   "Ekde tiam pasis jaroj: {1}"},
		{"drwodka","{0} - naskiĝtago de vodko:  la 31-an de januaro 1865  Dmitrij Mendeleev defendis habilitdoktoran disertacion pri la temo ' Pri kuniĝo de alkoholo kun akvo' kaj "+
			   "ricevis rangon de profesoro en la Peterburga universitato en la katedro de teknika kemio.   Ekde tiam pasis jaroj: {1}"},
		{"drwhisky","{0} - naskiĝtago de viskio:  la 1-a de junio 1495. La unua skriba mencio pri skota viskio.  Ekde tiam pasis jaroj: {1}"},
		{"drprog","{0} - tago de programisto:  256-a tago de jaro (0xFF), se kalkuli de 0."},
		{"nzn","Agordoj ne fiksitaj"},
		{"work","laboro"},
		{"rest-day","ripoztago"},
		{"Sergej","Andrew"},
		{"Platan","317"},
		{"Inna","Eugene"},
		{"1-3","\"Diurno post 3 diurnoj\""},
		{"s_day",", tago: {0}"},
		{"s_day_s","tago"},
		{"night","nokto"},
		{"ots","post nokto"},
		{"1-1-2","\"Tago, nokto, du ripoz.\""},
		{"1-","unua"},
		{"2-","dua"},
		{"new","Nova"},
		{"name","Nomo"},
		{"bday","Naskiĝtago"},
		{"visio","montri"},
		{"day1s","Komenco de la unua skipo - dato"},
		{"bad number format","Eraro: Nevalida nombro formato"},
		{"DD.MM.YYYY","TT.MM.YYYY"},
		{"bad date format","Eraro: Nevalida datoformato"},
		{"notif_lines","vicoj en sciigoj"},
		{"notif_lines1","(0 - ne uzu la sciigo)"},			
		{"notif_hour","horo de anonco sciigo"}					
  };
  
  /**
   * Adds nothing beyond the implicit super() call. TEXTS is assigned by its field initializer,
   * which Java runs after super() returns and before this body, so the table is ready once
   * construction finishes. Any getContents call made from inside Txt's own constructor would still
   * see TEXTS as null. Because TEXTS is an instance field, every new Txt_eo builds its own copy of
   * the array.
   */
  public Txt_eo() {
  }

  /**
   * Overrides the Txt hook that supplies the key/value rows for this language.
   */
  @Override
  protected Object[][] getContents() {
    // Returns the field itself rather than a copy. Rows changed through the returned array
    // therefore stay changed for later calls on the same instance, while another instance keeps
    // its own unchanged table.
    return TEXTS;
  }
}
