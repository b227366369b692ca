/*
 * Checks the rules behind free messages, paid status, chat history and widget rows by taking use
 * cases and a DAO from the app's dependency component and calling them directly under Robolectric.
 * Each test starts by calling newDatabase, and setPaid(false) runs after each one so a test that
 * pays does not carry that into the next. The status test writes an install date into
 * application_data_prefs before each mapping, and its expected statuses depend on that date.
 */
package com.renretia.girlschat

import android.content.Context
import com.renretia.girlschat.data.database.CharacterFreeMessageDbo
import com.renretia.girlschat.data.database.CharacterFreeMessagesDao
import com.renretia.girlschat.data.mappers.CharacterMapper
import com.renretia.girlschat.data.utils.AppPreferences
import com.renretia.girlschat.domain.entities.CharacterEntity.PaidStatus
import com.renretia.girlschat.domain.entities.MessageEntity
import com.renretia.girlschat.domain.usecases.ChatUseCase
import com.renretia.girlschat.domain.usecases.FreeMessageUseCase
import com.renretia.girlschat.domain.usecases.WidgetUseCase
import com.renretia.girlschat.presentation.fragments.template.TemplateViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Calendar
import java.util.Date
import javax.inject.Provider

/** The data rules the chat, select and widget jobs rest on, through the app's component and Room. */
@RunWith(RobolectricTestRunner::class)
class DataRulesTest {

    /**
     * The Robolectric application is cast to App so its component can be reached; the cast throws
     * if another Application class runs.
     */
    private val app = RuntimeEnvironment.getApplication() as App
    private val mapper = CharacterMapper(app, AppPreferences(app))

    /**
     * Reads a private Provider field of the component by reflection and calls get on it, so the
     * test receives objects wired as the app wires them. The name must match the component's field
     * exactly or getDeclaredField throws NoSuchFieldException.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> provided(field: String): T = (app.component.javaClass.getDeclaredField(field)
        .apply { isAccessible = true }.get(app.component) as Provider<T>).get()

    @Before
    fun startOnANewDatabase() = newDatabase()

    /**
     * JUnit runs this even when a test fails, so a paid state set inside a test is always undone.
     */
    @After
    fun unpay() = setPaid(false)

    @Test
    fun freeMessageCount() = runBlocking {
        val template = provided<TemplateViewModel>("templateViewModelProvider")
        val count = provided<FreeMessageUseCase>("freeMessageUseCaseProvider")
        // open repeats the template screen's two writes for character 7 with 5, adding the
        // character before setting its free messages.
        suspend fun open() { template.addCharacterToDb(7, 5); template.setFreeMessages(7, 5) }
        assertEquals(3, count.getCountOfFreeMessages(7)) // no row yet: the fallback
        open()
        assertEquals(5, count.getCountOfFreeMessages(7))
        // Two uses take 5 down to 3, and the reopen on the same day is expected to leave 3 rather
        // than restore the allowance.
        count.oneMessageUsed(7); count.oneMessageUsed(7)
        open() // reopening the template screen restores nothing
        assertEquals(3, count.getCountOfFreeMessages(7))
        // 86,400,000 ms is 24 hours, so the row written next is dated a day back with a count of
        // 0.
        val yesterday = Date(System.currentTimeMillis() - 86_400_000L)
        // Writing the row through the DAO back-dates it without waiting a day; the next open is
        // then expected to restore 5.
        provided<CharacterFreeMessagesDao>("provideCharacterFreeMessagesDaoProvider")
            .updateRecord(CharacterFreeMessageDbo(7, yesterday, 0))
        open() // next day: the allowance again
        assertEquals(5, count.getCountOfFreeMessages(7))
        // With the paid flag on, the same open is expected to yield 500 instead of 5.
        setPaid(true)
        open()
        assertEquals(500, count.getCountOfFreeMessages(7))
    }

    @Test
    fun paidStatusByDaysSinceInstall() {
        // status commits an install date daysAgo days back, so the write finishes before mapping,
        // then maps a character with code as the eleventh argument and returns only its
        // paidStatus.
        fun status(code: Int, daysAgo: Int): PaidStatus {
            val install = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -daysAgo) }.timeInMillis
            app.getSharedPreferences("application_data_prefs", Context.MODE_PRIVATE).edit()
                .putLong("install_date", install).commit()
            return mapper.firestoreFieldsToCharacterEntity(1, "N", "d", "Fun", false, "u/", "", "", listOf(), false,
                code, "", 0, false, 3).paidStatus
        }
        val p = PaidStatus.PAID; val f = PaidStatus.FREE; val t = PaidStatus.FREE_ON_NEXT_DAY
        // On install day 1 maps to FREE, 2 to free tomorrow, 99 to reward, and 0 and 3 through 8
        // to PAID.
        val codes = listOf(0, 1, 2, 3, 4, 5, 6, 7, 99, 8)
        assertEquals(listOf(p, f, t, p, p, p, p, p, PaidStatus.FREE_AFTER_REWARD, p), codes.map { status(it, 0) })
        // Each group of three codes steps forward: on day 1 code 2 turns FREE, 3 becomes free
        // tomorrow and 4 stays PAID; on day 4 codes 5, 6 and 7 follow the same pattern.
        assertEquals(listOf(f, t, p), listOf(2, 3, 4).map { status(it, 1) })
        assertEquals(listOf(f, t, p), listOf(5, 6, 7).map { status(it, 4) })
        // installed a year and a day ago: every dated code is free
        assertEquals(listOf(f, f, f, f, f, f), (2..7).map { status(it, 366) })
    }

    @Test
    fun chatHistoryKeptPerMessageAndCharacter() = runBlocking {
        val chat = provided<ChatUseCase>("chatUseCaseProvider")
        // Sorting by these passed times would put reply first, yet the expected list starts with
        // third, so the order follows insertion rather than the times given here.
        val at = Date().time
        chat.addMessageToChatHistory(MessageEntity(0, "first", true), 1)
        chat.addMessageToChatHistory(MessageEntity(0, "second", true), 1)
        chat.addMessageToChatHistory(MessageEntity(at, "reply", false), 1)
        // Character 2's message is written between character 1's writes to check that the
        // histories stay separate.
        chat.addMessageToChatHistory(MessageEntity(at, "other", false), 2)
        chat.addMessageToChatHistory(MessageEntity(0, "third", true), 1)
        // newest first, as the DAO sorts
        assertEquals(listOf("third" to true, "reply" to false, "second" to true, "first" to true),
            chat.getChatHistory(1).map { it.message to it.sentByUser })
        assertEquals(listOf("other"), chat.getChatHistory(2).map { it.message })
        // A character with no messages gives an empty list rather than null.
        assertTrue(chat.getChatHistory(3).isEmpty())
    }

    @Test
    fun widgetRows() = runBlocking {
        val widgets = provided<WidgetUseCase>("widgetUseCaseProvider")
        // The sixth argument is the avatar base; the avatar check below expects that base followed
        // by ava.png.
        fun character(id: Long, name: String) = mapper.firestoreFieldsToCharacterEntity(id, name, "d", "Fun", false,
            "http://h/$name/", "", "hi", listOf(), false, 1, "", 0, false, 3)
        // On an empty database every lookup gives null, false or an empty list.
        assertNull(widgets.getLastCharacter())
        assertNull(widgets.getEntityWhereWidgetId(42))
        assertFalse(widgets.isWidgetInserted(42))
        assertTrue(widgets.getAllRecords().isEmpty())

        widgets.addCharacterWidget(character(1, "Grace"))
        widgets.addCharacterWidget(character(2, "Bella"))
        // Bella was added second, with id 2, and is the one getLastCharacter returns.
        val last = widgets.getLastCharacter()!!
        assertEquals("Bella", last.name)
        // Linking widget 42 to Bella lets both lookups by widget id find her.
        widgets.updateCharacterWidgetID(last, 42)
        assertTrue(widgets.isWidgetInserted(42))
        assertEquals("Bella", widgets.getEntityWhereWidgetId(42)!!.name)
        assertEquals("http://h/Bella/ava.png", widgets.getEntityForWidget(2)!!.avatarUrl)
        // a later update (overview open) keeps the widget link; a character without a row gets none
        widgets.updateCharacterWidget(character(2, "Bella B"))
        widgets.updateCharacterWidget(character(3, "Clara"))
        // The rename to Bella B reaches the row that is still linked to widget 42.
        assertEquals("Bella B", widgets.getEntityWhereWidgetId(42)!!.name)
        // The ids are sorted so the check does not depend on the order getAllRecords returns.
        assertEquals(listOf(1L, 2L), widgets.getAllRecords().map { it.id }.sorted())
    }
}
