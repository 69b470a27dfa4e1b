/*
 * Declares a suspending call that turns a list of ids into a String-keyed map of JsonObject
 * values.
 */
package com.weldaren.inkr.reader.domain.use_case.meta

import com.google.gson.JsonObject
import com.weldaren.inkr.reader.domain.utils.DomainResult

interface CMSGetMetaUseCase {
    suspend fun execute(listIds: List<String>): DomainResult<Map<String, JsonObject>>
}
