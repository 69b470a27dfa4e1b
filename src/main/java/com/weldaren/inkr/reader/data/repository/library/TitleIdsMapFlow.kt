package com.weldaren.inkr.reader.data.repository.library

import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A Flow that maps a source Flow&lt;T?&gt; into Flow&lt;DomainResult&lt;List&lt;String&gt;&gt;&gt;.
 *
 * The flow assumes the source produces values convertible to List&lt;String&gt; and emits
 * a successful [DomainResult] for each collected source value.
 *
 * @param T the emitted type of the source flow
 */
internal class TitleIdsMapFlow<T>(
    private val source: Flow<T?>,
) : Flow<DomainResult<List<String>>> {
    /**
     * Each source value becomes exactly one success result, in the same order. Source errors are
     * not caught here and propagate to the caller.
     */
    override suspend fun collect(collector: FlowCollector<DomainResult<List<String>>>) {
        source
            .collect { value ->
                TitleIdsMapCollector<T?>(
                    collector = collector,
                ).emit(value)
            }
    }
}
