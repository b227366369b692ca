/*
 * Serializes the conversation to JSON on the caller's thread, then sends it from a daemon worker
 * thread and reads the reply as a character stream, reporting through callbacks.
 */
package com.renretia.girlschat.data.network

import android.os.Handler
import android.os.Looper
import com.renretia.girlschat.data.mappers.MessageMapper
import com.renretia.girlschat.domain.entities.MessageEntity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import javax.inject.Inject
import kotlin.concurrent.thread

/**
 * Sends the conversation to the chat backend and streams the reply back through callbacks.
 */
class ChatCommunication @Inject constructor(private val messageMapper: MessageMapper) {

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Returns at once; the request runs on its own thread. onSuccess gets the whole text received
     * so far (not only the new part), then onCompleteProcessing runs once, or onError on any
     * failure. Every callback is posted to the main thread.
     */
    fun sendMessage(
        messages: List<MessageEntity>,
        onError: () -> Unit,
        onSuccess: (String) -> Unit,
        onCompleteProcessing: () -> Unit
    ) {
        // Built before the thread starts, so a mapping or JSON error throws to the caller instead
        // of reaching onError.
        val body = requestBody(messages)
        thread(name = "chat-communication", isDaemon = true) {
            try {
                val response = RetrofitInstance.connectToApiService.sendMessages(body).execute()
                val responseBody = response.body()
                // A non-2xx status or missing body ends the request with onError alone, and
                // neither onSuccess nor onCompleteProcessing runs.
                if (!response.isSuccessful || responseBody == null) {
                    response.errorBody()?.close()
                    mainHandler.post { onError() }
                    return@thread
                }
                // With 1024-char reads, a 2500-char reply posts snapshots such as 1024, 2048 and
                // 2500 chars; a read can return fewer, giving more posts.
                val received = StringBuilder()
                val buffer = CharArray(BUFFER_SIZE)
                responseBody.charStream().use { reader ->
                    while (true) {
                        val count = reader.read(buffer)
                        if (count < 0) break
                        received.append(buffer, 0, count)
                        // Copied to a String now because the builder keeps growing before the
                        // posted callback runs.
                        val textSoFar = received.toString()
                        mainHandler.post { onSuccess(textSoFar) }
                    }
                }
                // Posted after all chunk posts from this thread, so the main thread sees the final
                // text before completion.
                mainHandler.post { onCompleteProcessing() }
            } catch (e: Exception) {
                // A failure mid-stream posts onError after some onSuccess calls may already be
                // queued, and completion is skipped.
                mainHandler.post { onError() }
            }
        }
    }

    private fun requestBody(messages: List<MessageEntity>): RequestBody {
        val array = JSONArray()
        messages.map(messageMapper::messageToDto).forEach { dto ->
            array.put(
                JSONObject()
                    .put(ROLE_KEY, dto.role)
                    .put(CONTENT_KEY, dto.content)
            )
        }
        val json = JSONObject().put(MESSAGES_KEY, array).toString()
        return json.toRequestBody(JSON_MEDIA_TYPE.toMediaType())
    }

    companion object {
        private const val JSON_MEDIA_TYPE = "application/json; charset=utf-8"
        private const val MESSAGES_KEY = "messages"
        private const val ROLE_KEY = "role"
        private const val CONTENT_KEY = "content"
        private const val BUFFER_SIZE = 1024
    }
}
