/*
 * Runs EmptyBodyInterceptor inside a real OkHttp client whose last interceptor builds the response
 * itself, so nothing goes over the network. It checks that 204 and 205 replies come back as 200
 * with an empty body, while a 404 keeps its code and body.
 */
package app.network.intercept

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.asResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test

class EmptyBodyInterceptorTest {

    private fun call(code: Int, body: ResponseBody): Response {
        // Interceptors run in the order they are added, so EmptyBodyInterceptor receives the
        // response built by the second one. That one never calls proceed, so the unreachable
        // address is never dialled.
        val client = OkHttpClient.Builder()
            .addInterceptor(EmptyBodyInterceptor())
            .addInterceptor { chain ->
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                    .code(code).message("status $code").body(body).build()
            }
            .build()
        return client.newCall(Request.Builder().url("http://127.0.0.1:1/users/me/payment/cards/1").delete().build()).execute()
    }

    @Test
    fun noContentBecomesOkAndOtherStatusesPassThrough() {
        call(204, "".toResponseBody("application/json".toMediaType())).use {
            assertEquals(200, it.code)
            assertEquals("", it.body!!.string())
        }
        // a body of unknown length is replaced by an empty one
        call(205, Buffer().writeUtf8("ignored").asResponseBody(null, -1L)).use {
            assertEquals(200, it.code)
            assertEquals("", it.body!!.string())
        }
        call(404, "{\"message\":\"gone\"}".toResponseBody(null)).use {
            assertEquals(404, it.code)
            assertEquals("{\"message\":\"gone\"}", it.body!!.string())
        }
    }
}
