package com.weldaren.inkr.android.masterlist.view

import android.graphics.Rect
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts a fixed gap between adjacent carousel items: each side facing a neighbour gets half of it,
 * the outer sides of the first and last items get none.
 */
class CarouselNoSnapSpacingDecorator : RecyclerView.ItemDecoration() {

  private var pxBetweenItems = 0

  fun setPxBetweenItems(pxBetweenItems: Int) {
    this.pxBetweenItems = pxBetweenItems
  }

  override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
    outRect.setEmpty()
    val position = parent.getChildAdapterPosition(view)
    if (position == RecyclerView.NO_POSITION) return
    val itemCount = state.itemCount
    val lm = parent.layoutManager
    val horizontal = (lm as? LinearLayoutManager)?.orientation != RecyclerView.VERTICAL
    val reversed = (lm as? LinearLayoutManager)?.reverseLayout == true

    // An odd gap gives the larger half to the side after the item.
    val before = if (position > 0) pxBetweenItems / 2 else 0
    val after = if (position < itemCount - 1) pxBetweenItems - pxBetweenItems / 2 else 0

    if (horizontal) {
      val rtl = ViewCompat.getLayoutDirection(parent) == ViewCompat.LAYOUT_DIRECTION_RTL
      if (rtl != reversed) {
        outRect.right = before
        outRect.left = after
      } else {
        outRect.left = before
        outRect.right = after
      }
    } else if (reversed) {
      outRect.bottom = before
      outRect.top = after
    } else {
      outRect.top = before
      outRect.bottom = after
    }
  }
}
