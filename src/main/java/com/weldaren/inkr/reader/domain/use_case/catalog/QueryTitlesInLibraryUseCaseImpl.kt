/*
 * Watches stored titles whose name matches a query and narrows each emission to the ones the
 * titles repository reports as in the library. observeTitles turns the client's listener callbacks
 * into a flow, and execute maps every list that flow emits on Dispatchers.IO. When collection
 * stops, the listener is removed by the token the client handed back.
 */
package com.weldaren.inkr.reader.domain.use_case.catalog

import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.repository.title.TitlesRepository
import com.weldaren.inkr.reader.domain.utils.safeOffer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class QueryTitlesInLibraryUseCaseImpl(
    val icdClient: ICDClient,
    val titlesRepository: TitlesRepository
) : QueryTitlesInLibraryUseCase {
    // Keeps only the titles whose ids are in the library, in the order the repository returns them.
    override fun execute(query: String): Flow<List<IKTitle>> = observeTitles(query).map { ikTitlesResult ->
        val map = ikTitlesResult.groupBy {
            it.oid
        }
        val ikFilteredTitlesBasedOnLibrary = titlesRepository.getMatchedIdsInLibrary(ikTitlesResult.map {
            it.oid
        })
        val f = mutableListOf<IKTitle>()
        ikFilteredTitlesBasedOnLibrary.forEach { key ->
            val title = map[key]?.firstOrNull()
            if(title != null) {
                f += title
            }
        }
        f.toList()
    }.flowOn(Dispatchers.IO)

    private fun observeTitles(name: String) = callbackFlow {
        // The token arrives through a separate callback; if none was delivered, awaitClose has
        // nothing to remove.
        var token: String? = null
        icdClient.observeLocalObjectsByName(name, IKTitle::class.java, {
            // A result without success data is sent as an empty list, so collectors see no titles
            // rather than an error.
            val r = it.successData() ?: emptyList()
            safeOffer(r)
        }, {
            token = it
        })
        awaitClose {
            token?.let { token ->
                icdClient.removeListeners(listOf(token))
            }
        }
    }
}
