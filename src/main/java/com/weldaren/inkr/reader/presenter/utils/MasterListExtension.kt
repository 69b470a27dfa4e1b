/*
 * Maps the concrete screen behind a MasterList to a location label and to the
 * StoreCatalogSearchType it uses, falling back to Explore.
 */
package com.weldaren.inkr.reader.presenter.utils

import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.reader.domain.entities.SubStoreName
import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType
import com.weldaren.inkr.reader.presenter.main.catalog.CatalogFragment
import com.weldaren.inkr.reader.presenter.main.catalog.inkr_extra.StoreIEFragment
import com.weldaren.inkr.reader.presenter.main.home.HomeFragment
import com.weldaren.inkr.reader.presenter.main.mine.MineFragment
import com.weldaren.inkr.reader.presenter.sub_store.SubStoreFragment

/**
 * Any other screen yields an empty string; for a sub-store screen whose name lookup fails, only
 * "sub_store_" remains.
 */
fun MasterList.getCurrentLocation() = when (this) {
    is HomeFragment -> "home"
    is MineFragment -> "library"
    is CatalogFragment -> "explore"
    is StoreIEFragment -> "inkr_extra_page"
    is SubStoreFragment -> "sub_store_" + this.viewModel.storeCatalogSearchType?.let {
        SubStoreName.toSubStoreName(it)?.value
    }.orEmpty()
    else -> ""
}

/**
 * The trailing elvis also covers a sub-store with no search type, so the result is never null.
 */
fun MasterList.getStoreCatalogSearchType(): StoreCatalogSearchType = when (this) {
    is HomeFragment -> StoreCatalogSearchType.Home
    is MineFragment -> StoreCatalogSearchType.Me
    is SubStoreFragment -> this.viewModel.storeCatalogSearchType
    else -> StoreCatalogSearchType.Explore
} ?: StoreCatalogSearchType.Explore
