/*
 * Shared contract for list models that carry a mutable full-span flag.
 */
package com.weldaren.inkr.android.masterlist.epoxy

interface MasterListModel {

    var isFullSpanSize: Boolean

}
