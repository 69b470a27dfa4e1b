package com.weldaren.inkr.reader.data.infrastructure.network

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor

/**
 * Points every server the app calls at one other server, kept in the system property
 * `inkr.server` (for example `http://127.0.0.1:8787`). The path and query stay as they are.
 * Without the property, requests go to their own hosts.
 */
object ServerSetting {
    const val PROPERTY = "inkr.server"

    private val server get() = System.getProperty(PROPERTY)?.toHttpUrlOrNull()

    fun rewrite(url: String): String {
        val target = server ?: return url
        val parsed = url.toHttpUrlOrNull() ?: return url
        return rewrite(parsed, target).toString()
    }

    private fun rewrite(url: HttpUrl, target: HttpUrl): HttpUrl =
        url.newBuilder().scheme(target.scheme).host(target.host).port(target.port).build()

    val interceptor = Interceptor { chain ->
        val request = chain.request()
        val target = server ?: return@Interceptor chain.proceed(request)
        chain.proceed(request.newBuilder().url(rewrite(request.url, target)).build())
    }
}
