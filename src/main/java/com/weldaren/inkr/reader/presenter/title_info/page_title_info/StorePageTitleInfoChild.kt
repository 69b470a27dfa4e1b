/*
 * Declares one reload() operation with no arguments and no result, which implementers must
 * provide.
 */
package com.weldaren.inkr.reader.presenter.title_info.page_title_info

interface StorePageTitleInfoChild {

    fun reload()

}
