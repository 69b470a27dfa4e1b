/*
 * On each call, builds a new array of lists with every slot null, sized to the number of source
 * flows.
 */
package com.weldaren.inkr.reader.data.storage.title_storage

import kotlinx.coroutines.flow.Flow

internal class SectionTitlesWithoutChaptersArrayFactory(
    private val flowArray: Array<Flow<*>>
) : () -> Array<List<*>?> {

    override fun invoke(): Array<List<*>?> {
        return arrayOfNulls<List<*>>(flowArray.size)
    }
}
