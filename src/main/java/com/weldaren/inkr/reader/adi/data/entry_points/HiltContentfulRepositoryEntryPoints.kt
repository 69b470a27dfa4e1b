/*
 * Exposes the @Singleton AppConfigRepository to code outside Hilt injection; it is the same
 * instance HiltCommonEntryPoints returns.
 */
package com.weldaren.inkr.reader.adi.data.entry_points

import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface HiltContentfulRepositoryEntryPoints {
    val appConfigRepository : AppConfigRepository
}
