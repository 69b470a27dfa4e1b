/*
 * Builds a new OkHttp client on every call, with a 60-second connect timeout and builder defaults
 * otherwise.
 */
package com.weldaren.inkr.reader.data.payment

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

private object ClientProvider : () -> OkHttpClient {
    override fun invoke(): OkHttpClient {
        return OkHttpClient.Builder().connectTimeout(60, TimeUnit.SECONDS).build()
    }
}
