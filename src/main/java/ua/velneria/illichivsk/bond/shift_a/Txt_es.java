/*
 * Supplies the Spanish text table: key/value rows that getContents returns as they stand, laid out
 * like the Esperanto table so that the same keys yield Spanish wording. Row order differs from
 * Txt_eo; for example, the birthday lines "sdr", "zdr" and "pzdr" sit near the top here, so row
 * position carries no shared meaning between the two tables. This table adds "C_YES" and "C_NO"
 * and lacks "dstr" and "dfish". Values that look alike can still differ in punctuation. "s_day"
 * here starts with a single space, while the Esperanto one starts with a comma and space, so the
 * separator is part of each value.
 */
package ua.velneria.illichivsk.bond.shift_a;

/**
 * A package-private subclass of Txt with the same shape as Txt_eo: one instance field holding the
 * rows and one override that returns it. Adding a key for Spanish alone leaves the other table
 * without it, so keys are kept in step by editing each language class.
 */
class Txt_es extends Txt {

    /**
     * Built per instance, because the field is not static. "D_WEEK" is the one value here that is
     * a String array rather than a string. It holds seven names starting with Sunday, so index 0
     * is Sunday and index 6 is Saturday. Code indexing it by weekday has to use that Sunday-first
     * order, and any edit must keep exactly seven entries. Strings such as "help" and "about" are
     * concatenations of HTML fragments. "&nbsp;", "<br>", "<ul>" and "<li>" must stay balanced, or
     * the rendered list breaks. Escaped quotes \" inside them are literal quote characters in the
     * text. The value for "Platan" includes its own quote marks, while the Esperanto one does not.
     */
    private Object[][] TEXTS = {
		{"Setting","Configuración"},
		{"A_SETTING","Configuración"},
		{"vibro","retroalimentación háptica"},
		{"mbExit","Para salir de la aplicación, haga clic en 'Volver' de nuevo"},
		{"sdr", "Hoy en día - Cumpleaños '{0}' !!! <br>"},
		{"zdr", "Mañana - Cumpleaños '{0}' !! <br>"},
		{"pzdr", "El Día Después de Mañana - Cumpleaños '{0}' ! <br>"}, 
		{"dn_check","recordarle de cumpleaños"},
		{"no_style","No hay un estilo"},
		{"example_style","Un ejemplo del estilo"},
		{"A_STYLE","Seleccione un estilo"},
		{"Select_style","Seleccione un estilo de"},
		{"Select_style1","Elige un estilo:"},
		{"Select_bar","Elige un bar:"},			
		{"A_Set1","Configuración de las barras"},
		{"A_Set2","Para la barra seleccionada"},
		{"A_Set3","Ajuste"},	
		{"Help","Algunas explicaciones"},
		{"A_TITLE","Cálculo del cambio"},
		{"A_MENU","Configuración"}, 
		{"A_LANG","La elección de la lengua (Lingva)"}, 
		{"Select_icon","Seleccione un icono"}, 
		{"Select_lang1","Seleccione el lengua (Lingva)"},		
		{"Select_lang","Seleccione el lengua (Lingva):"},
		{"Cancel","Espalda"}, 
		{"reminder","Recordatorios"}, 
		{"Exit","Salida"},
		{"Sdac","Especificar la fecha de cálculo"},
		{"For_bar","Para '{0}', seleccione la acción:"},
		{"C_CORRECT","Correct"},	
		{"C_COPY","Crear una copia"},	
		{"C_SAVE","Guardar los cambios"},
		{"C_NOSAVE","No guarde los cambios"},
		{"s_name","El cambio de nombre {0}"},
		{"s_len","El cambio de longitud de {0}, días"},
		{"s_pict","El icono cambia {0}"},
		{"C_YES","Si"},
		{"C_NO","No"},
		{"B_OK1","registro"},
		{"B_CANCEL1","cancelar"},
		{"drpi" ," {0} - Día del pi (Que se celebra el 14 de marzo 01:59:26 (01:59:26 03,14))."},
		{"drtester" ," {0} - día del probador:<br>09.09.1947 máquina de ensayo de Mark II Grace Hopper escribió en una revista técnica:'First actual case of bug being found',  y la pasta se encuentra en un ordenador cinta de la polilla."},
		{"dsys"," {0} - Sysadmin Day (Se celebra el último viernes de julio)"}, 
		{"hrd"," {0} - Día de los Derechos Humanos"},
		{"ipd"," {0} - Día Mundial de la Filosofía"},
		{"mdms"," {0} - Día Internacional de la Enfermera"},
		{"wdm"," {0} - Día Mundial de la Metrología"},	
		{"ibd"," {0} - Día Internacional de la camarera"},	
		{"mds"," {0} - Día Internacional de Estudiantes"},		
		{"mdblondi"," {0} - Día mundial de las rubias"},		
		{"mdChoc"," {0} - Día Mundial del Chocolate"},		
		{"mdfish"," {0} - Día Mundial del Pescador"},		
		{"mdleft"," {0} - Día Internacional de Lefthanders"},	
		{"mdscienc"," {0} - Día Mundial de la Ciencia"},
		{"mdsl"," {0} - Día Mundial del Sueño"},
		{"mdman"," {0} - Día internacional de los hombres"},		
		{"mdsml"," {0} - Día Mundial de la Sonrisa"},
		{"help","&nbsp;&nbsp; En la pantalla de <b>\"Cálculo de cambio \":</b><br>"+
			"&nbsp;&nbsp; En la primera fila de la fecha seleccionada deberá incluir:<ul>"+
			"<li>día de la semana</li>"+
			"<li>fecha en forma digital</li>"+
			"<li>número de días desde el comienzo del año</li>"+
			"<li>número de la semana del año de la norma ISO-8601</li></ul>"+
			"&nbsp;&nbsp; La segunda línea de los siguientes botones:<ul>"+
			"<li>(<b>&larr;</b>)reducir la fecha de cálculo por 1 día</li>"+
			"<li>(<b>&harr;</b>) establecer un cálculo de la fecha arbitraria</li>"+
			"<li>(<b>&rarr;</b>) aumentar la fecha de cálculo por 1 día</li>"+
			"<li>(<b>!</b>) Ver el texto - recordatorio de cumpleaños (Si el texto de esta fecha no es así, el botón no se muestra)</li></ul>"+
			"&nbsp;&nbsp; Las líneas siguientes muestran el estado de bares o empleados para las fechas seleccionadas:<ul>"+
			"<li>cambiar el icono (si está instalado en la configuración de la barra / empleado)</li>"+
			"<li>el nombre de la barra / empleado</li>"+
			"<li>Cambio de nombre (más gruesa), y si longitud del desplazamiento es más de un día, el número de días en que el cambio </li></ul>"+
			"&nbsp;&nbsp; Notas sobre algunos campos de la pantalla <b>\"Corrección\":</b><ul>"+
			"<li>campo \"<b>visualizar</b>\" - si se pone en \"No\", la configuración se guarda para el bar, pero los resultados del cálculo no aparecen.</li>"+
			"<li>en el \"fecha de <b> del primer turno </b>\" debe ser indicar la fecha de un día que comienza el primer turno. "+
			"El programa contará con el cambio correcto para todas las fechas y las fechas anteriormente indicadas también en este campo.</li></ul>"+
			"Como ejemplo de la primera vez que inicie el programa de configuración formada por tres variantes de turnos<ul>"+
			"<li>'317'; modo de operación - tres en tres días.</li>"+
			"<li>'Después de tres días y, de modo - día - de trabajo, tres días de fin de semana (de seguridad).</li>"+
			"<li>'de día, noche, dos fines de semana', de modo - al día la noche - el trabajo de dos días de descanso (producción continua).</li></ul>"+
			"&nbsp;&nbsp;Más adelante se puede cambiar (en 'Configuración') los nombres  Duración cambios."},		   			   
		{"about","Versión {0}<br>&nbsp;&nbsp;&nbsp;El programa está diseñado para calcular el cambio en la bar, restaurante, peluquería, etc, a la entrada."+
			"<br>© Kovalenko P. 2012-2019<br><br>&nbsp;&nbsp;Este programa es software libre. Usted puede redistribuirlo y / o modificar de acuerdo con los términos de la versión 2, o en su opción más una versión posterior de la GNU General Public License, publicada por la Free Software Foundation.<br>&nbsp;&nbsp;Este programa se distribuye en el la esperanza de que será útil, pero No le dé a su no GARANTÍA, INCLUIDAS LAS GARANTÍAS DE COMERCIALIZACIÓN o IDONEIDAD PARA UN PROPÓSITO PARTICULAR."+
			"Para obtener más información, consulte el GNU General Public License de GNU."+
			"<br>&nbsp;&nbsp;Dirección de código ejecutable código fuente y texto de la licencia:"+
			"<br>http://project.example/index_en.html<br>http://mirror.example/shift/index_en.html<br>"},
		{"D_WEEK", new String[]{"Domingo","Lunes","Martes","Miércoles","Jueves","Viernes","Sábado"}},
		{"C_INFO","Acerca del programa"},  //Additional information about the program
		{"C_DOWN","Elimine el siguiente"},
		{"C_UP","Elevarse por encima de"},
		{"C_NEW","Crear un nuevo"},
		{"C_TOP","Ajuste el primer"},
		{"C_BOTTOM","Instale la última"},
		{"C_DEL","Quitar"},
		{"sg", "Hoy"},
		{"zw", "Mañana"},
		{"pz", "Pasado mañana"},
		{"drbeer","{0} - Cumpleaños de cerveza. "+
			"Según la leyenda, los antiguos sumerios inventaron la cerveza el 26 de enero, 3500 antes de Cristo. Desde entonces "+
			"ha pasado año: {1}"},
		{"drwodka","{0} - cumpleaños de vodka. "+
			"31 de enero de 1865. Dimitri Ivanovich Mendeleiev defendía tesis doctoral sobre 'En la combinación de alcohol "+
			" Agua' y se convirtió en un profesor de San Petersburgo De la Universidad del Departamento de Química Técnica."+
			"Desde entonces ha pasado año: {1}"},
		{"drwhisky","{0} - Cumpleaños del whisky: 01 de junio 1495g. la primera mención escrita de whisky escocés. "+
			"Desde entonces ha pasado año: {1}"},
		{"drprog","{0} - programación de los días: 256 días al año (0xFF), a contar desde 0"},
		{"nzn","Los ajustes no se establecen"},
		{"work","trabajar"},
		{"rest-day","salida"},
		{"Sergej","Andrés"},
		{"Platan","\"317\""},
		{"Inna","Gene"},
		{"1-3","\"Veinticuatro horas después de tres\""},
		{"s_day"," el día: {0}"},
		{"s_day_s","día"},
		{"night","noche"},
		{"ots","después de una noche"},
		{"1-1-2","\"Día, noche, dos días de descanso\""},
		{"1-","primero"},
		{"2-","segundo"},
		{"new","Nuevo"},
		{"name","Nombre"},
		{"bday","Cumpleaños"},
		{"visio","visualizar"},
		{"day1s","Fecha de inicio del primer turno"},
		{"bad number format","Error: Formato de número no válido"},
		{"DD.MM.YYYY","DD.MM.AAAA"},
		{"bad date format","Error: el formato de fecha no válido"},
		{"notif_lines","filas de notificaciones"},
		{"notif_lines1","(0 - No utilizar la notificación)"},			
		{"notif_hour","hora de aviso de notificaciones"}		
  };
  
  /**
   * An empty no-argument constructor. The table exists by the time it returns, because Java runs
   * field initializers immediately after the implicit super() call. A getContents call issued from
   * inside Txt's constructor would run before that initializer and see null. Each new Txt_es
   * allocates its own array, including a fresh seven-element weekday array under "D_WEEK".
   */
  public Txt_es() {
  }

  /**
   * Overrides the Txt hook that supplies rows. Every call on one instance returns the same array
   * object, so all callers holding that instance share one table, and an edit made through one
   * returned reference is visible through the others.
   */
  @Override
  protected Object[][] getContents() {
    // Returns the table unprocessed, with placeholders still unfilled. For example, the row for
    // "s_len" carries "El cambio de longitud de {0}, días", and the row for "drbeer" ends with
    // "{1}". Substituting values into {0} and {1} is left to whoever reads the row, and nothing
    // here checks that the arguments match the placeholders.
    return TEXTS;
  }
}
