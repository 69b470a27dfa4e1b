/*
 * Resolves the creators of a title from an ICDResult of IKTitleCreator links. A null list gives a
 * success holding null, an empty list gives a success with an empty list, and any other list has
 * its creators loaded through getIKObjectsFromDBThenNetwork. Each loaded IKCreator becomes a
 * Creator carrying all of its roles. An error becomes a one-value flow of the mapped error.
 */
package com.weldaren.inkr.reader.presenter.order_detail

import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.IKCreator
import com.weldaren.inkr.reader.data.icd.model.title.IKTitleCreator
import com.weldaren.inkr.reader.domain.entities.creator.Creator
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.utils.getIKObjectsFromDBThenNetwork
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

fun OrderDetailViewModel.OrderDetailViewModelSpecialFlatMapLatest2(): suspend FlowCollector<Any?>.(ICDResult<*>) -> Unit =
    {
        emitAll(
            when (it) {
                is ICDResult.Success -> {
                    val list = (it.data as List<IKTitleCreator>?)
                    if (list == null)
                        flow { emit(DomainResult.success<List<Creator>>(null)) }
                    else if (list.isEmpty()) {
                        flow { emit(DomainResult.success(listOf<Creator>())) }
                    } else {
                        // creator id -> every role that creator has on the title
                        val roles = HashMap<String, MutableList<String>>()
                        // Example: the links (a, writer), (a, artist) and (b, editor) give a ->
                        // [writer, artist] and b -> [editor]. A repeated role is kept twice.
                        list.map { it.oid to it.role }.forEach { (oid, role) ->
                            if (roles.containsKey(oid)) {
                                roles[oid]!!.add(role)
                            } else {
                                roles[oid] = mutableListOf(role)
                            }
                        }
                        // The ids are made distinct, so a creator with several roles is requested
                        // only once. The second argument is passed empty.
                        icdClient.getIKObjectsFromDBThenNetwork<IKCreator>(
                            list.map { it.oid }.distinct(),
                            emptyList()
                        ).map {
                            it.mapOrNull {
                                // A loaded creator whose oid has no entry in roles gets null
                                // passed to fromIKCreator.
                                it.map { Creator.fromIKCreator(it, roles[it.oid]) }
                            }
                        }
                    }
                }

                is ICDResult.Error -> {
                    flow {
                        emit(it.mapToResultError<Nothing>())
                    }
                }
            }
        )
    }
