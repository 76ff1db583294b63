package app.branch

import kotlinx.coroutines.CancellableContinuation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Invocation
import retrofit2.Response
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class CallbackResumer<T>(
    private val continuation: CancellableContinuation<Any?>,
    private val kind: Int,
) : Callback<T> {
    /**
     * kind picks the result: 0 is a non-null body, 1 is a nullable body, any other value is the
     * whole Response.
     */
    override fun onResponse(call: Call<T>, response: Response<T>) {
        when (kind) {
            // Body must be non-null
            0 -> {
                // isSuccessful means a status code from 200 to 299. Other codes fail with
                // HttpException.
                if (response.isSuccessful) {
                    val body = response.body()
                    if (body == null) {
                        // Retrofit tags service requests with an Invocation, which names the
                        // interface method in the message. The !! throws if that tag is absent.
                        val invocation = call.request().tag(Invocation::class)!!
                        val ex = KotlinNullPointerException("Response from ${invocation.service().name}.${invocation.method().name} was null but response body type was declared as non-null")

                        continuation.resumeWithException(ex)
                    } else {
                        continuation.resume(body)
                    }
                } else {
                    continuation.resumeWithException(HttpException(response))
                }
            }

            // Body may be null
            1 -> {
                if (response.isSuccessful) {
                    continuation.resume(response.body())
                } else {
                    continuation.resumeWithException(HttpException(response))
                }
            }

            // Whole response
            else -> {
                // Error statuses also resume normally here, so the caller must check the code.
                continuation.resume(response)
            }
        }
    }

    /**
     * Transport and conversion failures resume with the throwable, whatever the kind.
     */
    override fun onFailure(call: Call<T>, t: Throwable) {
        continuation.resumeWithException(t)
    }
}
