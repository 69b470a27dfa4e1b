/*
 * Exposes the singleton graph's PushService to code that cannot receive it through constructor or
 * field injection.
 */
package com.weldaren.inkr.reader.adi.data.entry_points

import com.weldaren.inkr.reader.domain.service.push.PushService

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface HiltMineEntryPoints {
    val pushService : PushService
}
