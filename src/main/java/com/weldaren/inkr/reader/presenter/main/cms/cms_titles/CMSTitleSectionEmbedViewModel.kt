/*
 * Abstract base for CMS title section view models that always passes true as
 * BasicSectionEmbedViewModel's second constructor argument.
 */
package com.weldaren.inkr.reader.presenter.main.cms.cms_titles

import com.weldaren.inkr.android.masterlist.view_model.BasicSectionEmbedViewModel
import kotlinx.coroutines.CoroutineScope

abstract class CMSTitleSectionEmbedViewModel<DT, ST>(parentScope: CoroutineScope) :
    BasicSectionEmbedViewModel<DT, ST>(parentScope, true)
