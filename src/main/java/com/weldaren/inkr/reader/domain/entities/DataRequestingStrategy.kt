/*
 * Names the ways a data request may combine database reads, observation and network fetches.
 */
package com.weldaren.inkr.reader.domain.entities

enum class DataRequestingStrategy {
    SINGLE_FROM_DATABASE,
    OBSERVE_FROM_DATABASE,
    FETCH_NETWORK_IF_NEEDED,
    ONLY_FROM_NETWORK,
    DATABASE_THEN_NETWORK,
    ALWAYS_OBSERVE,
}
