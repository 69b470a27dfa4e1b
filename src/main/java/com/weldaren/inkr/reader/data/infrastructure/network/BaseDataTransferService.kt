/*
 * Turns a Retrofit call that returns the envelope into a DomainResult, so subclasses wrap each
 * endpoint call in request. An HTTP failure or missing body, a nonzero envelope code, and any
 * thrown exception each become an error result, while success decodes the raw data with the
 * injected Gson.
 */
package com.weldaren.inkr.reader.data.infrastructure.network

import com.google.gson.Gson
import com.weldaren.inkr.reader.domain.utils.DomainResult
import java.lang.reflect.Type
import java.util.concurrent.CancellationException
import retrofit2.Response

abstract class BaseDataTransferService(open val gson: Gson) {

    protected suspend fun <T> request(type: Type, call: suspend () -> Response<APIResponse<T>>): DomainResult<T> {
        return try {
            val response: Response<APIResponse<T>> = call()
            if (response.isSuccessful && response.body() != null) {
                with(response.body()!!) {
                    if (isSuccess()) {
                        // The explicit Type is needed because T is erased at runtime and the
                        // envelope keeps data unparsed.
                        DomainResult.success(gson.fromJson<T>(data, type))
                    } else {
                        DomainResult.error(APIException(code, errorMessage()))
                    }
                }
            } else {
                DomainResult.error(Exception("Network call has failed for a following reason ${response.code()} ${response.message()}"))
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of turning into an error
            // result.
            throw e
        } catch (e: Exception) {
            // Network, parse and asString failures all become error results; only cancellation is rethrown.
            DomainResult.error(e)
        }
    }
}
