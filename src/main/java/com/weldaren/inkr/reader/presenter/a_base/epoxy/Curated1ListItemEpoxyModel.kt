/*
 * Binds the first item of a curated list: title, subtitle and two optional subtexts over a colored
 * container, plus a horizontal carousel of child models. Text colors follow the background's
 * lightness, or the theme label colors when the background is fully transparent. While the
 * carousel scrolls, the text fades as the first card slides left and is hidden once that card
 * stops being the first visible item. The snap helper is attached after layout, and unbind
 * restores alpha and releases the carousel's decorations, models and snap helper, so bind and
 * unbind must run in pairs.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.view.View

import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.math.MathUtils
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import com.airbnb.epoxy.EpoxyModel
import com.briravia.ui.kit.utils.MiscUtils
import com.weldaren.inkr.android.core_viewer.extension.removeAllDecorations
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.android.masterlist.view.CarouselNoSnap
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.a_base.master_list_section.curated_title_1.StoreCollectionBasic1SectionView
import com.weldaren.inkr.reader.presenter.main.MainActivity
import com.weldaren.inkr.reader.presenter.main.home.HomeFragment
import com.weldaren.inkr.reader.presenter.utils.remap
import com.weldaren.inkr.reader.utils.toActivity

abstract class Curated1ListItemEpoxyModel : MasterListModelWithHolder<Curated1ListItemEpoxyModel.ViewHolder>() {

  class ViewHolder : KotlinEpoxyHolder() {
    val title by bind<AppCompatTextView>(R.id.curated1Title)
    val subtitle by bind<AppCompatTextView>(R.id.curated1SubTitle)
    val subtext1 by bind<AppCompatTextView>(R.id.curated1SubText1)
    val subtext2 by bind<AppCompatTextView>(R.id.curated1SubText2)
    val carousel by bind<CarouselNoSnap>(R.id.curated1Carousel)
    val container by bind<View>(R.id.curated1Container)
  }

  override fun getDefaultLayout() = R.layout.layout_curated_1_first_item

  /**
   * Lets Epoxy save and restore this row's view state, such as the carousel's scroll position,
   * when the row is recycled.
   */
  override fun shouldSaveViewState() = true

  var title: String? = null
  var subtitle: String? = null
  var subtext1: String? = null
  var subtext2: String? = null
  @ColorInt var backgroundColor: Int? = null
  var models: List<EpoxyModel<*>>? = null
  var snapHelper: SnapHelper? = null
  var onScrollListener: ((RecyclerView) -> Unit)? = null

  /**
   * Scratch objects reused across binds and scroll callbacks so no allocation happens on each
   * scroll frame.
   */
  private val hsl = FloatArray(3)
  private val rect = Rect()
  private val offset = Point()

  override fun bind(holder: ViewHolder) {
    super.bind(holder)

    val context = holder.itemView.context

    val screenWidth = MiscUtils.getScreenSize(context).width
    val startAnimationX = screenWidth / 2f
    // The fade runs from half the screen width down to a fifth of that: on a 1000px screen
    // startAnimationX is 500 and endAnimationX is 100.
    val endAnimationX = startAnimationX - (startAnimationX * .8f)

    backgroundColor.let { color ->
      val heading: Int
      val subHeading: Int

      // check bg color's lightness to determine whether dark text is suitable or bright one is
      ColorUtils.colorToHSL(color ?: 0, hsl)
      if (hsl[2] < 0.55) {
        heading = Color.parseColor("#DEFFFFFF")
        subHeading = Color.parseColor("#99FFFFFF")
      } else {
        heading = Color.parseColor("#DE000000")
        subHeading = Color.parseColor("#99000000")
      }

      // Only an explicit color with zero alpha switches to the theme label colors; a null color
      // keeps the lightness-based pair.
      val isTransparent = color != null && Color.alpha(color) == 0
      val textColor = if (isTransparent) ContextCompat.getColor(context, com.briravia.ui_kit.R.color.color_labelPrimary) else heading
      val subTextColor = if (isTransparent) ContextCompat.getColor(context, com.briravia.ui_kit.R.color.color_labelSecondary) else subHeading

      // Alpha is reset to fully visible because a recycled holder may still carry the faded alpha
      // set by the scroll callback.
      setViewAlpha(holder, 1f)
      holder.title.text = title
      holder.title.setTextColor(textColor)
      holder.subtitle.text = subtitle
      holder.subtitle.setTextColor(subTextColor)
      // Empty subtexts collapse with GONE; shown ones get their compound drawables tinted with the
      // text color so their icons match.
      subtext1.let {
        if (it.isNullOrEmpty()) {
          holder.subtext1.visibility = View.GONE
        } else {
          holder.subtext1.visibility = View.VISIBLE
          holder.subtext1.text = subtext1
          holder.subtext1.setTextColor(subTextColor)
          TextViewCompat.setCompoundDrawableTintList(holder.subtext1, ColorStateList.valueOf(subTextColor))
        }
      }
      subtext2.let {
        if (it.isNullOrEmpty()) {
          holder.subtext2.visibility = View.GONE
        } else {
          holder.subtext2.visibility = View.VISIBLE
          holder.subtext2.text = subtext2
          holder.subtext2.setTextColor(subTextColor)
          TextViewCompat.setCompoundDrawableTintList(holder.subtext2, ColorStateList.valueOf(subTextColor))
        }
      }

      holder.container.setBackgroundColor(color ?: 0)
    }

    models.let {
      // With no child models the carousel is cleared and none of the decoration, scroll or snap
      // setup below is applied.
      if (it.isNullOrEmpty()) {
        holder.carousel.clear()
      } else {
        holder.carousel.isNestedScrollingEnabled = true
        // Decorations are removed first so rebinding the same view does not stack duplicate
        // decorations.
        holder.carousel.removeAllDecorations()
        holder.carousel.addItemDecoration(StoreCollectionBasic1SectionView.CuratedList1ItemDecoration())
        holder.carousel.setItemSpacingDp(10)
        // Runs on every scroll computation: it forwards the RecyclerView to onScrollListener, then
        // drives the text alpha from the first card's on-screen position.
        holder.carousel.onComputeScroll = { recyclerView ->
          onScrollListener?.invoke(recyclerView)

          val layoutManager = recyclerView.layoutManager as LinearLayoutManager
          if (layoutManager.findFirstVisibleItemPosition() != 0) {
            setViewAlpha(holder, 0f)
          } else {
            val firstCard = layoutManager.findViewByPosition(0)
            firstCard?.getGlobalVisibleRect(rect, offset)

            // Past endAnimationX the text is hidden only when the current fragment of a
            // MainActivity is a HomeFragment; otherwise the alpha is left as it was.
            if (offset.x <= endAnimationX) {
              val fragment = (context.toActivity() as? MainActivity)?.currentFragment
              if (fragment is HomeFragment) setViewAlpha(holder, 0f)
            } else {
              // Between the thresholds offset.x is passed to remap with the start-to-end range and
              // 1-to-0 targets, then clamped so the alpha never leaves 0..1.
              setViewAlpha(holder, MathUtils.clamp(offset.x.toFloat().remap(startAnimationX, endAnimationX, 1f, 0f), 0f, 1f))
            }
          }
        }
        holder.carousel.setModels(models ?: emptyList())
        // Posting defers snap setup until after layout. The fling and scroll listeners are cleared
        // and the helper detached first because SnapHelper.attachToRecyclerView rejects a
        // RecyclerView that already has an OnFlingListener; clearOnScrollListeners also drops
        // every other scroll listener on the carousel.
        holder.carousel.post {
          holder.carousel.onFlingListener = null
          holder.carousel.clearOnScrollListeners()
          snapHelper?.attachToRecyclerView(null)
          snapHelper?.attachToRecyclerView(holder.carousel)
          holder.carousel.snapHelper = snapHelper
        }
      }
    }
  }

  /**
   * Detaching the snap helper here lets the same helper be attached to whichever carousel binds
   * this model next.
   */
  override fun unbind(holder: ViewHolder) {
    super.unbind(holder)

    setViewAlpha(holder, 1f)
    holder.carousel.removeAllDecorations()
    holder.carousel.clear()
    snapHelper?.attachToRecyclerView(null)
    holder.carousel.snapHelper = null
  }

  /**
   * Fades only the four text views; the container background and the carousel stay fully visible.
   */
  private fun setViewAlpha(holder: ViewHolder, alpha: Float) {
    holder.title.alpha = alpha
    holder.subtitle.alpha = alpha
    holder.subtext1.alpha = alpha
    holder.subtext2.alpha = alpha
  }
}
