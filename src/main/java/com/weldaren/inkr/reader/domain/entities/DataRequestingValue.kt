package com.weldaren.inkr.reader.domain.entities

import com.weldaren.inkr.reader.domain.entities.data_request_builder.RequestField

/**
 * Specify what fields need to be request to network in addition to local data
 *
 * @property compulsory fields that need to be request to network
 * @property others some fields that could help to acquire rest of missing fields
 */
class DataRequestingValue<T : RequestField>(
    val compulsory: List<T>,
    val others: List<T>,
) {
    /**
     * Requests no fields at all, so fields is empty as well.
     */
    constructor() : this(emptyList(), emptyList())

    /**
     * Drops duplicates and keeps first-seen order, so compulsory [a, b] and others [b, c] give [a,
     * b, c].
     */
    val fields get() = compulsory.toSet().union(others.toSet()).toList()
}
