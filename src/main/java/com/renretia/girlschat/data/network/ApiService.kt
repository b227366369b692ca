package com.renretia.girlschat.data.network

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Streaming

/**
 * Wire format: POST chat with JSON {"messages":[{"role":…,"content":…}]}; the reply is plain UTF-8 text streamed in chunks.
 */
interface ApiService {

    @Streaming
    @POST("chat")
    fun sendMessages(@Body body: RequestBody): Call<ResponseBody>
}
