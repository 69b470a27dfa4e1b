/*
 * Lets code outside Hilt injection read two qualified OkHttp clients and the app config repository
 * from the singleton graph.
 */
package com.weldaren.inkr.reader.adi.data.entry_points

import com.weldaren.inkr.reader.app.CloudFlareResizeClient
import com.weldaren.inkr.reader.app.DownloadHTTPClient
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import okhttp3.OkHttpClient

@EntryPoint
@InstallIn(SingletonComponent::class)
interface HiltCommonEntryPoints {
    @get:DownloadHTTPClient
    val downLoadHttpClient : OkHttpClient

    @get:CloudFlareResizeClient
    val cloudFlareResizeClient : OkHttpClient

    val appConfigRepository: AppConfigRepository
}
