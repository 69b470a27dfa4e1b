/*
 * Catalog variant of LocalSearchViewModel that adds no behaviour; it only passes the injected
 * AppConfigRepository to the base constructor.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.local

import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.presenter.a_base.search_module.local.LocalSearchViewModel

import javax.inject.Inject

class CatalogLocalSearchFragmentViewModel @Inject constructor(appConfigRepository: AppConfigRepository) :
    LocalSearchViewModel(appConfigRepository = appConfigRepository)
