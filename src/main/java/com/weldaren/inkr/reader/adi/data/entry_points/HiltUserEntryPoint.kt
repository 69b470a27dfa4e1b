/*
 * Exposes the singleton UserRepository and Auth0Repository to code outside Hilt injection; both
 * come from HiltAccountRepositoryModule, so callers share one instance of each.
 */
package com.weldaren.inkr.reader.adi.data.entry_points

import com.weldaren.inkr.reader.data.repository.account.Auth0Repository
import com.weldaren.inkr.reader.domain.repository.account.UserRepository

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface HiltUserEntryPoint {
    val userRepository : UserRepository
    val auth0Repository : Auth0Repository
}
