/*
 * Pulls the SubscribeContext out of a DomainResult, and its nullability follows whatever
 * DomainResult.data declares.
 */
package com.weldaren.inkr.reader.presenter.title_info.page_title_info.chapters.chapters

import com.weldaren.inkr.reader.domain.entities.SubscribeContext
import com.weldaren.inkr.reader.domain.utils.DomainResult

internal fun getSubscribeContext(
    result: DomainResult<SubscribeContext>
) = result.data
