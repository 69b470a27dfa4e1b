/*
 * Pairs a catalog search type with the string and drawable resource ids used to display it.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store

import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType

data class StoreCatalogPresenterGenre(val type: StoreCatalogSearchType,
                                      val name: Int,
                                      val icon: Int)
