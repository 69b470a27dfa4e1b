/*
 * Fixes the embedded account prompt's data type as three ints paired with an optional ink package,
 * with Unit as the second type parameter.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.embedded.account_prompt

import com.weldaren.inkr.android.masterlist.view_model.BasicSectionEmbedViewModel
import com.weldaren.inkr.reader.domain.entities.ink.InkPackage
import kotlinx.coroutines.CoroutineScope

abstract class AccountPromptSectionEmbedViewModel(parentScope: CoroutineScope) :
    BasicSectionEmbedViewModel<Pair<Triple<Int, Int, Int>, InkPackage?>, Unit>(parentScope)
