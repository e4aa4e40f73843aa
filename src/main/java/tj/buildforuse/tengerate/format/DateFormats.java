/*
 * Shared Russian-locale formatter producing the day, the full month name, the literal word в and
 * the 24-hour time.
 */
package tj.buildforuse.tengerate.format;

import java.text.SimpleDateFormat;
import java.util.Locale;

public abstract class DateFormats {

    public static final Locale russianLocale = new Locale("ru", "RU");
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("d MMMM 'в' HH:mm", russianLocale);
}
