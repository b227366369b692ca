/*
 * Converts ISO-8601 period strings into a total day count or a coarse billing label, using two
 * independent functions that keep no state between calls.
 */
package com.renretia.girlschat.presentation.utils

import com.renretia.girlschat.LogEvents

import java.time.Period
import java.util.regex.Pattern

object BillingUtils {
    /**
     * Only year, week and day parts are matched, so an input like P1M matches just the leading P
     * and yields "0".
     */
    private const val REGEX = """^P((\d+)Y)?((\d+)W)?((\d+)D)?"""

    /**
     * Returns total days
     */
    fun parseDuration(duration: String): String {
        var totalDays = 0
        val pattern = Pattern.compile(REGEX)
        val matcher = pattern.matcher(duration)
        while (matcher.find()) {
            if (matcher.group(1) != null) {
                val days = matcher.group(2)?.toInt() ?: 0
                // A year counts as 365 days, so P1Y2W3D gives 365 + 14 + 3 = 382.
                totalDays += days * 365
            }
            if (matcher.group(3) != null) {
                val days = matcher.group(4)?.toInt() ?: 0
                totalDays += days * 7
            }
            if (matcher.group(5) != null) {
                val days = matcher.group(6)?.toInt() ?: 0
                totalDays += days
            }
        }
        return totalDays.toString()
    }



    fun isoDurationToString(isoDuration: String?): String {
        if (isoDuration.isNullOrEmpty()) return "unknown"

        // Throws DateTimeParseException on malformed input.
        val period = Period.parse(isoDuration)
        LogEvents.log("Subscription period" + period.days)

        return when {
            period.years > 0 -> "yearly"
            period.months > 0 -> "monthly"
            // Period.parse turns weeks into days, so P1W gives 7 and P2W gives 14, while P3W (21
            // days) falls through to "unknown".
            period.days in 7..14 -> "weekly"  // allow 1–2 weeks
            else -> "unknown"
        }
    }
}
