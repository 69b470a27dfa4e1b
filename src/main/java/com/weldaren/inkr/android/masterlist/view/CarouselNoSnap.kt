/*
 * A horizontal Epoxy carousel with snapping and nested scrolling turned off. It lets children draw
 * outside its padding, runs an optional hook on each scroll computation, and applies item spacing
 * through its own decorator instead of the parent's.
 */
package com.weldaren.inkr.android.masterlist.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.airbnb.epoxy.Carousel

class CarouselNoSnap : Carousel {

  /**
   * If this is defined, it will be called on computeScroll
   */
  var onComputeScroll: ((RecyclerView) -> Unit)? = null

  constructor(context: Context) : super(context)
  constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
  constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

  override fun init() {
    super.init()
    isNestedScrollingEnabled = false
    clipToPadding = false
    clipChildren = false
  }

  /**
   * Returning null leaves the carousel with no snap helper, so flings stop wherever they end.
   */
  override fun getSnapHelperFactory(): Nothing? {
    return null
  }

  var carouselNoSnapSpacingDecorator: CarouselNoSnapSpacingDecorator? = null
  var snapHelper: SnapHelper? = null

  override fun computeScroll() {
    super.computeScroll()
    onComputeScroll?.let {
      it.invoke(this)
    }
  }

  /**
   * Uses its own spacing decorator instead of the parent's one.
   */
  override fun setItemSpacingPx(spacingPx: Int) {
    // The decorator is created once and reused, so later calls only change its spacing.
    if (carouselNoSnapSpacingDecorator == null) {
      carouselNoSnapSpacingDecorator = CarouselNoSnapSpacingDecorator()
    }
    carouselNoSnapSpacingDecorator?.let {
      // Removing it before re-adding keeps it attached at most once, and spacing of zero or less
      // leaves it detached.
      removeItemDecoration(it)
      it.setPxBetweenItems(spacingPx)
      if (spacingPx > 0) {
        addItemDecoration(it)
      }
    }
  }
}
