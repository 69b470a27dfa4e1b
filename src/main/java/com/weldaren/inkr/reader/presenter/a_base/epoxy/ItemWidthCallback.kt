/*
 * Lets a caller ask for an item width in integer form.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy

interface ItemWidthCallback {

    fun getItemWidth(): Int
}
