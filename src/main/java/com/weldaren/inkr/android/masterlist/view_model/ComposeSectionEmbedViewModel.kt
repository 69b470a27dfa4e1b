/*
 * Builds a section out of child section view models taken from a provider-supplied list.
 * sectionViewModels is built lazily and maps each list item, real or skeleton, to a cached child
 * view model keyed by the item itself. It publishes those children in list order, together with
 * the provider's status and error. The overall status and error combine the provider result with
 * the state of the mandatory children, so a single failing mandatory child makes the whole section
 * fail. Reload goes to the provider, while error recovery either reloads the whole list or
 * forwards to each cached child.
 */
package com.weldaren.inkr.android.masterlist.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.weldaren.inkr.android.masterlist.ProviderDataType
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.utils.scan

import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.CoroutineScope

abstract class ComposeSectionEmbedViewModel<T : SectionData>(
    parentScope: CoroutineScope,
    mandatory: Boolean = false,
) : SectionEmbedViewModel<List<T>, List<T>>(parentScope = parentScope, mandatory = mandatory) {

    /**
     * Keys are the items themselves, so lookups rely on their equals and hashCode, and equal items
     * share one child view model.
     */
    private var cachedSectionViewModels = ConcurrentHashMap<T, SectionEmbedViewModel<*, *>>()

    abstract fun createSectionViewModel(model: T): SectionEmbedViewModel<*, *>

    internal val sectionViewModels: LiveData<DataResult<List<SectionEmbedViewModel<*, *>>>> by lazy {
        val liveData =
            MediatorLiveData<DataResult<List<SectionEmbedViewModel<*, *>>>>()

        liveData.addSource(provider.data) { result ->
            val data = when (val providerData = result.data) {
                is ProviderDataType.Real -> providerData.readData as List<T>?
                is ProviderDataType.Skeleton -> providerData.skeleton as List<T>?
                else -> null
            }

            // Reuse cached section view models across data updates.
            cachedSectionViewModels = cachedSectionViewModels.scan(
                data,
                { item: T, _: Int -> item },
                { _: T, key: T -> createSectionViewModel(key) },
                { viewModel: SectionEmbedViewModel<*, *> -> viewModel.reload() },
                { viewModel: SectionEmbedViewModel<*, *> -> viewModel.onCleared() },
            )

            val sectionViewModels = mutableListOf<SectionEmbedViewModel<*, *>>()
            // Items without a cached child are skipped, so the published list can be shorter than
            // data. Null data publishes an empty list.
            data?.forEach {
                val sectionViewModel =
                    cachedSectionViewModels[it] ?: return@forEach
                sectionViewModels.add(sectionViewModel)
            }
            liveData.value = DataResult(
                status = result.status,
                data = sectionViewModels.toList(),
                error = result.error
            )
        }

        // This runs once, on the first access of the lazy property, after the source is attached.
        provider.triggerLoadDataIfEmpty()

        return@lazy liveData
    }

    override val error: Throwable?
        get() {
            return when (val result = sectionViewModels.value) {
                null -> null
                else -> when (result.status) {
                    DataResult.Status.ERROR -> result.error
                    DataResult.Status.LOADING -> null
                    // Example: the provider reports SUCCESS with children [optional ERROR,
                    // mandatory ERROR e], which returns e. Errors in optional children are
                    // ignored.
                    DataResult.Status.SUCCESS -> {
                        result.data?.forEach {
                            if (it.mandatory && it.status == DataResult.Status.ERROR) {
                                return it.error
                            }
                        }
                        null
                    }
                }
            }
        }

    override val status: DataResult.Status?
        get() {
            return when (val result = sectionViewModels.value) {
                null -> null
                else -> when (result.status) {
                    DataResult.Status.ERROR, DataResult.Status.LOADING -> result.status
                    // The first mandatory child that is not SUCCESS decides the result, in list
                    // order, and a null child status counts as LOADING. Example: [mandatory
                    // SUCCESS, mandatory LOADING, mandatory ERROR] gives LOADING.
                    DataResult.Status.SUCCESS -> {
                        result.data?.forEach {
                            if (it.mandatory) {
                                when (val status = it.status) {
                                    null -> return DataResult.Status.LOADING
                                    else -> when (status) {
                                        DataResult.Status.ERROR, DataResult.Status.LOADING -> return status
                                        DataResult.Status.SUCCESS -> return@forEach
                                    }
                                }
                            }
                        }
                        DataResult.Status.SUCCESS
                    }
                }
            }
        }

    override fun onCleared() {
        // This clears the children of the last published list, not every entry in the cache map.
        sectionViewModels.value?.data?.forEach { it.onCleared() }
    }

    override fun reload(forced: Boolean) {
        provider.reload(forced)
    }

    override fun reloadErrorSections() {
        // If the list itself failed, the provider is reloaded. Otherwise every cached child,
        // including any left out of the published list, retries its own errors.
        if (sectionViewModels.value?.status == DataResult.Status.ERROR) {
            reload()
        } else {
            cachedSectionViewModels.keys.forEach {
                cachedSectionViewModels[it]?.reloadErrorSections()
            }
        }
    }
}
