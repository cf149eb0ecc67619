/*
 * Converts Unix-second timestamps, millisecond durations and date strings in several input
 * patterns into display text. Digits are formatted with the English locale, while day names, month
 * names and AM/PM markers use the default locale. Every function creates new SimpleDateFormat
 * instances on each call, so no formatter state is shared between calls. formatDateTimeWithAmPm
 * passes its English "hh:mm aa" output to translateAmPm, which parses it again and replaces the
 * marker with the default locale's AM/PM string.
 */
package app.di

import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

object DateFormatter {

    val englishLocale = Locale.ENGLISH

    fun formatTimestamp(timestamp: Long): String {
        // The input is in seconds, so it is multiplied by 1000 to get the milliseconds Date
        // expects; 1700000000 becomes 1700000000000.
        val date = Date(timestamp * 1000)

        // Each part is formatted separately so that names follow the default locale and numbers
        // stay English. The result has the shape "Tuesday 14 November 2023 | 10:13 PM".
        val day = SimpleDateFormat("EEEE ", Locale.getDefault()).format(date)
        val dayOfMonth = SimpleDateFormat("dd ", Locale.ENGLISH).format(date)
        val month = SimpleDateFormat("MMMM ", Locale.getDefault()).format(date)
        val year = SimpleDateFormat("yyyy", Locale.ENGLISH).format(date)
        val time = SimpleDateFormat(" | hh:mm ", Locale.ENGLISH).format(date)
        val amPm = SimpleDateFormat("a", Locale.getDefault()).format(date)

        return "$day$dayOfMonth$month$year$time$amPm"
    }

    fun String.parseDateTime(): Date? {
        val simpleDate = SimpleDateFormat("", Locale.US)
        simpleDate.applyPattern("yyyy-MM-dd HH:mm:ss")
        // DateFormat.parse throws ParseException when the start of the string does not match the
        // pattern.
        return simpleDate.parse(this)
    }

    fun formatDuration(durationMillis: Long): String {
        val minutes = TimeUnit.MILLISECONDS.toMinutes(durationMillis)
        // The seconds are the remainder after removing whole minutes: 125000 ms gives 2 minutes
        // and 125 - 120 = 5 seconds, so the result is "02:05". Minutes are not wrapped into hours,
        // so 3600000 ms gives "60:00".
        val seconds = TimeUnit.MILLISECONDS.toSeconds(durationMillis) -
                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(durationMillis))
        return String.format(englishLocale, "%02d:%02d", minutes, seconds)
    }

    /**
     * Takes a date in format yyyy-MM-dd HH:mm:ss and formats it to 01 Jan 2025
     */
    fun String.formatDate(): String {
        val simpleDate = SimpleDateFormat("", Locale.US)
        simpleDate.applyPattern("yyyy-MM-dd HH:mm:ss")
        val date = simpleDate.parse(this)
        if (date!=null){
            val simple = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
            return simple.format(date)
        }
        // An empty string is returned only when parse yields null.
        return ""
    }
    fun String.formatDayMonthYear(): String {
        val inputDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val outputDate = inputDate.parse(this)
        // A null parse result falls back to the current date for every part.
        val day = SimpleDateFormat("dd ", Locale.ENGLISH).format(outputDate ?: Date())
        val month = SimpleDateFormat("MMMM ", Locale.getDefault()).format(
            outputDate ?: Date()
        )
        val year = SimpleDateFormat("yyyy", Locale.ENGLISH).format(outputDate ?: Date())

        return "$day$month$year"
    }

    fun String.formatWithPattern(
        defaultPattern: String,
        showTime: Boolean
    ): String {
        val inputDate = SimpleDateFormat(defaultPattern, Locale.getDefault())
        val outputDate = inputDate.parse(this)
        val day = SimpleDateFormat("dd ", Locale.ENGLISH).format(outputDate ?: Date())
        val month = SimpleDateFormat("MMMM ", Locale.getDefault()).format(outputDate ?: Date())
        val year = SimpleDateFormat("yyyy", Locale.ENGLISH).format(outputDate ?: Date())
        val amPm = SimpleDateFormat("a", Locale.getDefault()).format(outputDate ?: Date())
        val formattedDate = day + month + year

        // Both branches add the same time and marker. They differ only in whether " | " separates
        // the time from the date.
        return if (showTime) {
            val timeText = SimpleDateFormat(" | hh:mm ", Locale.ENGLISH).format(outputDate ?: Date())
            formattedDate + timeText + amPm
        } else {
            val timeText = SimpleDateFormat(" hh:mm ", Locale.ENGLISH).format(outputDate ?: Date())
            formattedDate + timeText + amPm
        }
    }


    // Helper function to format time with AM/PM
    fun String.formatDateTimeWithAmPm(): String {
        val inputDate = SimpleDateFormat("yyyy-MM-dd hh:mm", Locale.getDefault())
        val outputDate = inputDate.parse(this)
        val day = SimpleDateFormat("dd ", Locale.ENGLISH).format(outputDate ?: Date())
        val month = SimpleDateFormat("MMMM ", Locale.getDefault()).format(outputDate ?: Date())
        val year = SimpleDateFormat("yyyy", Locale.ENGLISH).format(outputDate ?: Date())
        val time = SimpleDateFormat("hh:mm aa", Locale.ENGLISH).format(outputDate ?: Date())

        val formattedDate = "$day$month$year "
        // time is in the English "hh:mm aa" form, which is exactly the pattern that translateAmPm
        // parses.
        return formattedDate + time.translateAmPm()
    }

    fun String.translateAmPm(): String {
        val englishFormat = SimpleDateFormat("hh:mm aa", Locale.ENGLISH)
        val date = englishFormat.parse(this)

        // Get locale-specific AM/PM strings
        val amPmStrings = DateFormatSymbols(Locale.getDefault()).amPmStrings
        // Calendar.AM_PM is 0 for AM and 1 for PM, so it indexes the locale's amPmStrings array.
        // When date is null, the calendar keeps the current time.
        val localizedAmPm = amPmStrings[Calendar.getInstance().apply { date?.let { time = it } }.get(Calendar.AM_PM)]

        // Format time with localized AM/PM
        val localizedFormat = SimpleDateFormat("hh:mm '$localizedAmPm'", Locale.ENGLISH)
        return localizedFormat.format(date ?: "")
    }

}
