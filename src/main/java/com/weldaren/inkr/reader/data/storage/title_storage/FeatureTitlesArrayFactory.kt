/*
 * Each call returns a new array of nulls with one slot for each flow in flowArray.
 */
package com.weldaren.inkr.reader.data.storage.title_storage

import kotlinx.coroutines.flow.Flow

internal class FeatureTitlesArrayFactory(
    private val flowArray: Array<Flow<*>>
) : () -> Array<List<*>?> {
    override fun invoke(): Array<List<*>?> = arrayOfNulls(flowArray.size)
}
