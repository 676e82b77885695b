/*
 * Supplies the French texts for the shift-calculation program as one table of key/value rows,
 * which getContents hands back whole to the Txt machinery it overrides. Most values are format
 * strings with numbered placeholders or HTML fragments. One value is an array, which is why the
 * table is typed Object rather than String.
 */
package ua.velneria.illichivsk.bond.shift_a;




/**
 * Package-private, so only classes in this package can name it directly. It adds no lookup logic
 * of its own and supplies only the data that Txt reads through getContents. Most values are
 * String, but the "D_WEEK" row holds a String[] of seven day names that starts with Sunday. A
 * caller must therefore cast that entry to an array, where index 0 gives "dimanche" and index 6
 * gives "samedi".
 */
class Txt_fr extends Txt {

  /**
   * Each row is a key and its French value, and the keys must match the other language classes
   * exactly, since only the value is translated. Keys such as "Sergej", "Platan" and "Inna" are
   * lookup keys, so renaming one breaks every place that asks for it. Values hold numbered
   * placeholders like {0} and {1}, which must survive translation with the same numbers. Texts
   * like "about" and "drbeer" take two arguments, so dropping {1} would silently lose the year
   * count. Several values contain HTML such as <br>, <ul>, <b> and &nbsp;, so literal angle
   * brackets or ampersands would be read as markup. Inner double quotes in "help" and "1-3" are
   * escaped with backslashes to keep each entry a single Java string literal.
   */
  private Object[][] TEXTS = {
{"Setting","Configuration"},
{"A_SETTING","Configuration"},
{"vibro","vibration"},
{"mbExit","Pour quitter l'application, cliquez sur le 'retour' à nouveau"},
{"dn_check","vous rappeler des anniversaires"},
{"no_style","Aucun style"},
{"example_style","Un exemple du style"},
{"A_STYLE","Sélectionnez un style"},
{"Select_style","Sélectionnez un style"},
{"Select_style1","Choisissez un style:"},
{"Select_bar","Choisissez un bar:"},
{"A_Set1","Configuration de des barres"},
{"A_Set2","Pour la barre sélectionnée"},
{"A_Set3","Ajustement"},
{"Help","Quelques explications"},
{"A_TITLE","Calcul de l'évolution"},
{"A_MENU","Les préférences"},
{"A_LANG","Le choix de la langue (Lingva)"},
{"Select_icon","Sélectionnez une icône"},
{"Select_lang1","Choisissez la langue (Lingva)"},
{"Select_lang","Choisissez la langue (Lingva):"},
{"Cancel","Dos"},
{"reminder","Rappels"},
{"Exit","Sortie"},
{"Sdac","Indiquez la date de calcul"},
{"For_bar","Pour '{0}', sélectionnez l'action:"},
{"C_CORRECT","Corrigez"},
{"C_COPY","Créer une copie"},
{"C_SAVE","Enregistrer les modifications"},
{"C_NOSAVE","Ne pas enregistrer les modifications"},
{"s_name","Le changement de nom {0}"},
{"s_len","Le changement de longueur {0} jours"},
{"s_pict","L'icône {0}"},
{"B_OK1","record"},
{"B_CANCEL1","annuler"},
{"dsys"," {0} - Jour sysadmin  (est célébrée le dernier vendredi de Juillet) "},
{"drpi"," {0} - Jour Pi (Célébrée le 14 Mars 01:59:26 (03.14 01:59:26))."},
{"drtester"," {0} - testeur de la Journée:<br>09.09.1947 à tester l'ordinateur Mark II Grace Hopper a écrit dans une revue technique:'First actual case of bug being found',  Et il trouve collé dans un ordinateur Papillon de bande."},
{"hrd"," {0} - la Journée des droits de l'homme"},
{"ipd"," {0} - Journée internationale de la philosophie"},
{"mdms"," {0} - Journée Internationale des Infirmières"},
{"ibd"," {0} - Barman Journée Internationale des"},
{"mds"," {0} - International Students 'Day"},
{"mdblondi"," {0} - Journée mondiale des blondes"},
{"mdChoc"," {0} - Journée mondiale du chocolat"},
{"mdfish"," {0} - Journée mondiale des pêcheurs"},
{"mdleft"," {0} - Journée Internationale des Léviter"},
{"mdscienc"," {0} - Journée mondiale de la science"},
{"mdsl"," {0} - Journée mondiale du sommeil"},
{"mdman"," {0} - Journée internationale des hommes"},
{"mdsml"," {0} - World Smile Day"},
{"help","&nbsp;&nbsp; Sur l'écran <b>\"Calcul du décalage\":</b><br>"+
"&nbsp;&nbsp; Dans la première rangée pour la date sélectionnée Indique:<ul><li>jour de la semaine</li>"+
"<li>date sous forme numérique</li>"+
"<li>nombre de jours depuis le début de l'année</li>"+
"<li>numéro de la semaine Dans l'année de la norme ISO-8601</li></ul>"+
"&nbsp;&nbsp; Dans la deuxième rangée sont bouton:<ul><li>(<b>&larr;</b>) réduire la date de calcul de 1 jour</li>"+
"<li>(<b>&harr;</b>) définir une date arbitraire de calcul</li>"+
"<li>(<b>&rarr;</b>) accroître la date de calcul de 1 jour</li>"+
"<li>(<b>!</b>) Voir le texte - rappel d'anniversaire (Si le texte de cette "+
"date n'est pas, puis sur le bouton n'est pas affiché)</li></ul>"+
"&nbsp;&nbsp; Les lignes suivantes montrent l'état De 'Bars ou des employés "+
"pour les dates choisies:"+
"<ul><li>changer l'icône (s'il est installé dans les paramètres de la barre/employé)"+
"</li><li>le nom du bar/employé</li>"+
"<li>changement de nom (plus gras), et si Changez la longueur de plus d'une "+
"journée, le nombre de jours de ce changement</li></ul>&nbsp;&nbsp; <b>Notes sur quelques champs de l'écran \"Correction\":</b>"+
"<ul><li>champ \"<b> affichage </b>\" - s'il est réglé sur \"Non\", puis Réglage de cette barre sont enregistrés, mais les résultats de calculN'est pas affiché.</li>"+
"<li>dans la \"<b>date de la première équipe</b>\" must indiquez la date d'une journée qui commence le premier quart.Le programme comptera la monnaie exacte pour toutes les dates, et pour avant la date indiquée dans ce domaine, aussi.</li></ul>"+
"Comme un exemple de première fois que vous démarrez le programme Configuration "+
"formée par trois variantes de changements:<ul><li>'317 '; Opération - deux en "+
"deux jours.</li><li>Après trois jours: le mode - jour - travail, week-end de "+
"trois jours (de sécurité).</li><li>'jour, la nuit deux nouveaux. ; Mode - jour "+
"la Nuit - un travail de deux jours de congé (de production en continu).</li></ul>"+
"&nbsp;&nbsp;Plus tard, vous pouvez changer (dans 'Paramètres') les noms, Durée "+
"changements."},

{"about","Version {0}<br>    "+
"Le programme est destiné pour le compte des remplacements dans la bar, le restaurant, le salon de coiffure, sur le contrôle etc.<br>"+
"© Jean Dupont, 2012-2019<br>© Marie Martin, 2008<br><br>  "+
"Le programme donné est le logiciel libre. Vous avez le droit de "+
"la répandre et - ou modifier dans la conformité avec les conditions de la "+
"version 2 ou à votre choix avec les conditions plus tardif les versions de "+
"la Licence Standard Publique GNU, publié Free Software Foundation.<br>"+
"   Nous répandons le programme donné dans l'espoir de ce qu'elle sera à vous "+
"utile, NOUS N'ACCORDONS pas cependant POUR elle AUCUNES GARANTIES, y compris "+
"les GARANTIES de l'ÉTAT DE MARCHANDISE à la VENTE et l'UTILITÉ à "+
"l'UTILISATION DANS les BUTS CONCRETS. Pour la réception de l'information plus détaillée "+
"prenez connaissance de la Licence Standard Publique GNU.<br>  "+
"L'adresse pour la réception exécuté la code, les textes initiaux et le texte de la licence :<br>"+
"http://project.example/index_en.html<br>"+
"http://author.example/shift/index_en.html<br>"},
{"D_WEEK",new String[] {"dimanche","lundi","mardi","mercredi","jeudi","vendredi","samedi"}},
{"C_INFO","Il s'agit du programme"},
{"C_DOWN","baisser"},
{"C_UP","Lever plus haut"},
{"C_NEW","Créer le nouveau"},
{"C_TOP","Installer le premier"},
{"C_BOTTOM","Installer le dernier"},
{"C_DEL","Éloigner"},
{"sdr","Aujourd'hui le jour de naissance de '{0}' !!! <br>"},
{"zdr","Demain le jour de naissance de '{0}' !! <br>"},
{"pzdr","Après-demain le jour de naissance de '{0}' ! <br>"},
{"sg","Aujourd'hui"},
{"zw","Demain"},
{"pz","Après-demain"},
{"drbeer","{0} - L'anniversaire de la bière: Selon la légende les anciens "+
"choumairs ont inventé la bière Le 26 janvier dans l'année 3500 avant J.C. "+
" Depuis ce temps on a passé {1} d'ans"},
			{"drwodka","{0} - L'anniversaire de la vodka:  Le 31 janvier 1865ú. "+
"Dmitry Ivanovich Mendeleev a protégé la thèse de doctorat selon le sujet ' Sur la liaison "+
"de l'alcool avec de l'eau' et a reçu le titre du professeur de l'université De Pétersbourg "+
"selon la chaire de la chimie industrielle. "+
" Depuis ce temps on a passé {1} d'ans"},
			{"drwhisky","{0} - L'anniversaire de la wisky:  Le premier juin 1495. "+
" La première mention écrite du whisky écossais. "+
" Depuis ce temps on a passé {1} d'ans"},
			{"drprog","{0} - Le jour du programmeur:  Le 256-ème jour de l'année (0xFF), si trouver de 0"},
			{"nzn","On n'a pas donné le réglaments"},
			{"work","le travail"},
			{"rest-day","Le jour de repos"},
			{"Sergej","Andrew"},
			{"Platan","317"},
			{"Inna","Eugene"},
			{"1-3","\"Les jours dans trois\""},
			{"s_day",", le jour: {0}"},
			{"s_day_s","le jour"},
			{"night","la nuit"},
			{"ots","après la nuit"},
			{"1-1-2","\"Le jour, la nuit, deux jours fériés\""},
			{"1-","Le premier"},
			{"2-","Deuxième"},
			{"new","Nouveau"},
			{"name","Le prénom"},
			{"bday","L'anniversaire"},
			{"visio","refléter"},
			{"day1s","La date de commencement du premier poste"},
			{"bad number format","Erreur: format de nombre non valide"},
			{"DD.MM.YYYY","JJ.MM.AAAA"},
			{"bad date format","Erreur: format de date non valide"},
			{"notif_lines","lignes de notifications"},
			{"notif_lines1","(0 - ne pas utiliser la notification)"},
			{"notif_hour","heure de l'avis notifications"}
  };

  /**
   * Does nothing beyond the implicit call to Txt's no-arg constructor. Java runs the TEXTS
   * initializer only after that superclass constructor returns. If Txt's constructor calls
   * getContents, it therefore sees null instead of the table.
   */
  public Txt_fr() {
  }

  /**
   * Overrides the Txt hook with the same Object[][] shape: each inner array is a two-element pair,
   * with the String key at index 0 and the value at index 1.
   */
  @Override
  protected Object[][] getContents()
  {
    // Returns the field itself rather than a copy. Every caller therefore shares this object's one
    // table, and any write through the returned reference changes what later reads on this
    // instance see. Because TEXTS is an instance field, each new Txt_fr builds its own separate
    // table.
    return TEXTS;
  }

}
