/*
 * Converts character data between the separate fields passed to firestoreFieldsToCharacterEntity,
 * the domain CharacterEntity and the WidgetCharacterDbo row. The field conversion fills a blank
 * first message or request from string resources and turns the numeric paid status into a
 * PaidStatus, reading the install date through daysDiff. The two widget builders stamp the current
 * time as lastTimeSeen. widgetDboToEntity maps a row back, but the row stores no template messages
 * or paid status.
 */
package com.renretia.girlschat.data.mappers

import android.app.Application
import com.renretia.girlschat.R
import com.renretia.girlschat.data.database.WidgetCharacterDbo
import com.renretia.girlschat.data.utils.AppPreferences
import com.renretia.girlschat.domain.entities.CharacterEntity
import com.renretia.girlschat.domain.entities.CharacterEntity.PaidStatus
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Date
import javax.inject.Inject

class CharacterMapper @Inject constructor(
    private val application: Application,
    private val appPreferences: AppPreferences
) {

    /**
     * The lookbehind splits only on whitespace that follows a question mark and keeps the mark on
     * each piece: "Hi? How are you? Bye" gives ["Hi?", "How are you?", "Bye"], and an empty string
     * gives a list holding one empty string.
     */
    fun templateStringToList(messages: String): List<String> {
        return messages.split("(?<=\\?)\\s+".toRegex())
    }

    fun firestoreFieldsToCharacterEntity(
        id: Long,
        name: String,
        description: String,
        type: String,
        isTrending: Boolean,
        imageUrl: String,
        about: String,
        firstMessage: String,
        templateMessages: List<String>,
        isNew: Boolean,
        paidStatus: Int,
        request: String,
        priority: Int,
        draft: Boolean,
        freeMessages: Int
    ): CharacterEntity {
        // The file name is appended with no separator, so imageUrl must end in one: ".../anna/"
        // gives ".../anna/ava.png".
        val avatarUrl = "${imageUrl}ava.png"
        // A blank or whitespace-only firstMessage is replaced by the template formatted with name,
        // then description.
        val firstMessageOrTemplate = firstMessage.ifBlank {
            String.format(application.getString(R.string.template_first_meassage), name, description)
        }

        // Status code is the number of days after install until the character becomes free
        val status = when(paidStatus) {
            // Code 0 and any unlisted code give PAID, and codes 1 and 99 ignore the install date.
            0 -> PaidStatus.PAID
            99 -> PaidStatus.FREE_AFTER_REWARD
            1 -> PaidStatus.FREE
            // On install day (diff 0) this gives FREE_ON_NEXT_DAY; on any other diff it gives
            // FREE, including a negative diff from a future install date.
            2 -> if ( daysDiff() == 0 ) PaidStatus.FREE_ON_NEXT_DAY else PaidStatus.FREE
            // Codes 3 to 7 follow one pattern: code n is PAID before diff n-2, FREE_ON_NEXT_DAY at
            // n-2, then FREE. For code 4: diff 1 gives PAID, diff 2 gives FREE_ON_NEXT_DAY, diff 3
            // gives FREE.
            3 -> if ( daysDiff() == 1 ) PaidStatus.FREE_ON_NEXT_DAY else if ( daysDiff() < 1 ) PaidStatus.PAID else PaidStatus.FREE
            4 -> if ( daysDiff() == 2 ) PaidStatus.FREE_ON_NEXT_DAY else if ( daysDiff() < 2 ) PaidStatus.PAID else PaidStatus.FREE
            5 -> if ( daysDiff() == 3 ) PaidStatus.FREE_ON_NEXT_DAY else if ( daysDiff() < 3 ) PaidStatus.PAID else PaidStatus.FREE
            6 -> if ( daysDiff() == 4 ) PaidStatus.FREE_ON_NEXT_DAY else if ( daysDiff() < 4 ) PaidStatus.PAID else PaidStatus.FREE
            7 -> if ( daysDiff() == 5 ) PaidStatus.FREE_ON_NEXT_DAY else if ( daysDiff() < 5 ) PaidStatus.PAID else PaidStatus.FREE
            else -> PaidStatus.PAID
        }

        // The template result ends in a literal " %s" placeholder, unlike a non-blank request,
        // which is kept as given.
        val requestOrTemplate = request.ifBlank {
            String.format(application.getString(R.string.template_request_identifier), name, description) + " %s"
        }

        return CharacterEntity(
            id = id,
            name = name,
            description = description,
            type = type,
            isTrending = isTrending,
            avatarUrl = avatarUrl,
            imageUrl = imageUrl,
            about = about,
            firstMessage = firstMessageOrTemplate,
            templateMessages = templateMessages,
            isNew = isNew,
            paidStatus = status,
            requestIdentifier = requestOrTemplate,
            priority = priority,
            draft = draft,
            freeMessages = freeMessages
        )
    }

    /**
     * Builds a row with widgetId 0 and lastTimeSeen set to now.
     */
    fun entityToWidgetDbo(e: CharacterEntity) : WidgetCharacterDbo {
        return WidgetCharacterDbo(
            e.id,
            Date(),
            e.name,
            e.description,
            e.type,
            e.isTrending,
            e.avatarUrl,
            e.imageUrl,
            e.about,
            e.firstMessage,
            e.isNew,
            e.requestIdentifier,
            e.priority,
            e.draft,
            e.freeMessages,
            0
        )
    }

    /**
     * Same fields as entityToWidgetDbo, but it keeps the given widgetId instead of 0.
     */
    fun entityToWidgetDboForUpdate(e: CharacterEntity, widgetId: Int) : WidgetCharacterDbo {
        return WidgetCharacterDbo(
            e.id,
            Date(),
            e.name,
            e.description,
            e.type,
            e.isTrending,
            e.avatarUrl,
            e.imageUrl,
            e.about,
            e.firstMessage,
            e.isNew,
            e.requestIdentifier,
            e.priority,
            e.draft,
            e.freeMessages,
            widgetId
        )
    }

    /**
     * Paid status is set to FREE and template messages to an empty list, whatever the entity held
     * before it was saved.
     */
    fun widgetDboToEntity(w: WidgetCharacterDbo) : CharacterEntity {
        return CharacterEntity(
            id = w.id,
            name = w.name,
            description = w.description,
            type = w.type,
            isTrending = w.isTrending,
            avatarUrl = w.avatarUrl,
            imageUrl = w.imageUrl,
            about = w.about,
            firstMessage = w.firstMessage,
            templateMessages = listOf(),
            isNew = w.isNew,
            paidStatus = PaidStatus.FREE,
            requestIdentifier = w.requestIdentifier,
            priority = w.priority,
            draft = w.draft,
            freeMessages = w.freeMessages
        )
    }

    /**
     * Uses the device's time zone, so an install at 23:59 already counts as one day at 00:01 the
     * next day.
     */
    private fun daysDiff(): Int {
        // Counted between dates, so the days stay right across the turn of a year.
        val installDay = Instant.ofEpochMilli(appPreferences.getInstallDate()).atZone(ZoneId.systemDefault()).toLocalDate()
        return ChronoUnit.DAYS.between(installDay, LocalDate.now()).toInt()
    }
}
