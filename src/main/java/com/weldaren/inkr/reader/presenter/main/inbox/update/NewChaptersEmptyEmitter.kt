/*
 * Emits exactly one successful empty map into a collector of domain results that map strings to
 * string lists.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.update

import com.weldaren.inkr.reader.domain.utils.DomainResult

import kotlinx.coroutines.flow.FlowCollector

internal class NewChaptersEmptyEmitter {
    suspend operator fun invoke(collector: FlowCollector<DomainResult<Map<String, List<String>>>>) {
        collector.emit(DomainResult.success(emptyMap()))
    }
}
