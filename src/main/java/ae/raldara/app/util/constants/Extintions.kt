/*
 * Parses and formats dates in the default locale unless one is given, sets a calendar to noon of
 * its day, and adds English ordinal suffixes.
 */
package ae.raldara.app.util.constants

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.abs

/**
 * Parses with the default time zone and throws ParseException when the text does not start with
 * this pattern.
 */
fun String.toDateObject(locale: Locale? = null): Date =
    SimpleDateFormat(
        "yyyy-MM-dd'T'HH:mm:ss",
        locale ?: Locale.getDefault()
    ).parse(this)

fun Date.yMMd(locale: Locale? = null): String =
    SimpleDateFormat("dd MMM yyyy", locale ?: Locale.getDefault()).format(this)


fun Date.formatTo(format: String, locale: Locale? = null): String =
    SimpleDateFormat(format, locale ?: Locale.getDefault()).format(this)

fun Calendar.getCurrentDateOnNoon():Date{
    this.set(Calendar.HOUR_OF_DAY, 12)
    this.set(Calendar.MINUTE, 0)
    this.set(Calendar.SECOND, 0)
    this.set(Calendar.MILLISECOND, 0)
    return this.time
}

fun Int.suffix() : String{
    val absVal = abs(this)
    var suffix = "th"
    // Values ending in 11 to 13 keep th: 112 gives 112th, 22 gives 22nd and -3 gives -3rd.
    if (absVal % 100 < 11 || absVal % 100 > 13) when (absVal % 10) {
        1 -> {
            suffix = "st"
        }

        2 -> {
            suffix = "nd"
        }

        3 -> {
            suffix = "rd"
        }
    }

    return "$this$suffix"

}
