/*
 * Binds one page preview in a title browser list. The image view is sized to the screen width at
 * the page's aspect ratio. Status and percent LiveData on the page's view model switch the view
 * between a populating view (loading or error), a progress bar and the image. On SUCCESS, Glide
 * loads what ICEncryptedImageCreator builds from the page file. A separate scroll LiveData drives
 * the mask view's corner radii, all observers use the holder as lifecycle owner, and unbind
 * cancels the image request and clears the click listener.
 */
package com.weldaren.inkr.reader.presenter.title_browser.title_browser_preview.epoxy

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.briravia.ui.kit.PopulatingView
import com.briravia.ui.kit.utils.MiscUtils
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.utils.ICEncryptedImageCreator
import com.weldaren.inkr.reader.presenter.utils.setGradientBackground
import com.weldaren.inkr.reader.presenter.view.TitleBrowserMaskView
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ImageItemEmbedViewModel
import com.weldaren.inkr.reader.utils.OnSingleClickListener
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

@EpoxyModelClass
abstract class TitleBrowserPreviewEpoxyModel :
    MasterListModelWithHolder<TitleBrowserPreviewEpoxyModel.ViewHolder>() {

    /**
     * Views are looked up by id through the holder's bind delegates, and the gradient colour is
     * set once per holder in bindView rather than on every model bind.
     */
    class ViewHolder : KotlinEpoxyHolder() {
        val container: ConstraintLayout by bind(R.id.titleBrowserPreviewContainer)
        val imageView: AppCompatImageView by bind(R.id.titleBrowserPreviewImage)
        val maskView: TitleBrowserMaskView by bind(R.id.mask)
        val progressBar: ProgressBar by bind(R.id.progress)
        val populatingView: PopulatingView by bind(R.id.populatingView)
        val gradient: View by bind(R.id.titleBrowserPreviewGradient)

        override fun bindView(itemView: View) {
            super.bindView(itemView)

            // The resolved ARGB colour int is written as a hex string for setGradientBackground;
            // an opaque white, for example, becomes "#ffffffff".
            gradient.setGradientBackground(
                "#%s".format(
                    Integer.toHexString(
                        ContextCompat.getColor(
                            itemView.context,
                            com.briravia.ui_kit.R.color.color_background
                        )
                    )
                )
            )
        }
    }

    override fun getDefaultLayout(): Int = R.layout.layout_title_browser_preview

    /**
     * Each emitted value multiplies the 25dp corner radius in updateMaskRadius and is also copied
     * into the mask view.
     */
    @EpoxyAttribute
    var scrollValue: LiveData<Float>? = null

    /**
     * Null is treated as false wherever this is read.
     */
    @EpoxyAttribute
    @JvmField
    var isFirst: Boolean? = null

    @EpoxyAttribute
    @JvmField
    var isLast: Boolean? = null

    /**
     * A non-empty value must be a string Color.parseColor accepts, or bind throws. The same string
     * is also handed to the mask view.
     */
    @EpoxyAttribute
    var color: String? = null

    @EpoxyAttribute
    var imageItemViewModel: ImageItemEmbedViewModel? = null

    @EpoxyAttribute
    var onUpButtonClickedListener: View.OnClickListener? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)

        // Taps on the whole preview container are forwarded to onUpButtonClickedListener, which
        // may be null, so a tap then does nothing.
        holder.container.setOnSingleClickListener {
            onUpButtonClickedListener?.onClick(it)
        }

        if (!color.isNullOrEmpty()) {
            holder.itemView.setBackgroundColor(Color.parseColor(color ?: ""))
        } else {
            // Resource 0 removes the background, so a recycled view does not keep the previous
            // item's colour.
            holder.itemView.setBackgroundResource(0)
        }

        if (scrollValue != null) {
            // isFirst is read on each emission, not when the observer is registered. Emissions
            // stop when the holder's lifecycle ends.
            scrollValue?.observe(holder) {
                holder.maskView.scrollValue = it
                holder.maskView.isFirst = isFirst ?: false
                updateMaskRadius(holder, it)
            }
        }

        // Only the last item shows the gradient. It is set GONE otherwise, so it takes no space in
        // recycled views.
        if (isLast == true) {
            holder.gradient.visibility = View.VISIBLE
        } else {
            holder.gradient.visibility = View.GONE
        }

        color?.let {
            holder.maskView.updateColor(it)
        }

        if (imageItemViewModel != null) {
            val viewModel = imageItemViewModel!!

            holder.container.tag = viewModel.page
            holder.imageView.tag = viewModel.uriFile.absolutePath
            // The height keeps the raw aspect ratio and multiplies before dividing. For example, a
            // 1080px screen and an 800x1200 page give 1080 * 1200 / 800 = 1620.
            holder.imageView.layoutParams = holder.imageView.layoutParams.also { lp ->
                val screenWidth = MiscUtils.getScreenSize(holder.imageView.context).width
                lp.width = screenWidth
                lp.height = screenWidth * viewModel.rawHeight / viewModel.rawWidth
            }

            val context = holder.itemView.context

            // Any earlier Glide request on this recycled image view is cancelled before the
            // observers below can start a new one.
            Glide.with(context.applicationContext).clear(holder.imageView)

            // The retry action on the error state asks the view model to reload, which is expected
            // to drive status back through LOADING.
            holder.populatingView.setActionListener(OnSingleClickListener {
                viewModel.reload()
            })

            viewModel.status.observe(holder) { result ->
                when (result.status) {
                    DataResult.Status.LOADING -> {
                        holder.progressBar.visibility = View.INVISIBLE
                        holder.imageView.visibility = View.INVISIBLE
                        holder.populatingView.visibility = View.VISIBLE
                        holder.populatingView.setStatus(PopulatingView.Status.LOADING)
                    }
                    DataResult.Status.ERROR -> {
                        holder.progressBar.visibility = View.INVISIBLE
                        holder.imageView.visibility = View.INVISIBLE
                        holder.populatingView.visibility = View.VISIBLE
                        holder.populatingView.setStatus(PopulatingView.Status.ERROR)
                    }
                    DataResult.Status.SUCCESS -> {
                        // Disk caching is turned off, so Glide writes neither the source nor the
                        // decoded result to its disk cache, and the load runs at high priority.
                        Glide.with(context)
                            .load(
                                ICEncryptedImageCreator.create(viewModel.uriFile)
                            )
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .priority(Priority.HIGH)
                            .listener(object : RequestListener<Drawable> {
                                // The view switches to the same error state as a failed status.
                                // Returning false still lets Glide run its own failure handling on
                                // the target.
                                override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<Drawable>?,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    holder.progressBar.visibility = View.INVISIBLE
                                    holder.imageView.visibility = View.INVISIBLE
                                    holder.populatingView.visibility = View.VISIBLE
                                    holder.populatingView.setStatus(PopulatingView.Status.ERROR)

                                    return false
                                }

                                // Returning false lets Glide set the drawable on the image view
                                // itself; this callback only toggles visibility.
                                override fun onResourceReady(
                                    resource: Drawable,
                                    model: Any,
                                    target: Target<Drawable>?,
                                    dataSource: DataSource,
                                    isFirstResource: Boolean
                                ): Boolean {

                                    // The loader stays up until a drawable is actually ready. On a
                                    // failed load the populating view shows the error state.
                                    holder.populatingView.visibility = View.GONE
                                    holder.progressBar.visibility = View.GONE
                                    holder.imageView.visibility = View.VISIBLE

                                    return false
                                }

                            })
                            .into(holder.imageView)
                    }
                    else -> Unit
                }
            }
            // Progress is only shown while status is LOADING, and values under 1 are ignored, so
            // the populating view stays until real progress arrives. For example, 0.5 is skipped,
            // while 42.7 hides the populating view and sets the bar to 42.
            viewModel.percent.observe(holder) {
                if (viewModel.status.value?.status == DataResult.Status.LOADING) {
                    if (it < 1f) {
                        return@observe
                    }

                    holder.populatingView.visibility = View.INVISIBLE
                    holder.imageView.visibility = View.INVISIBLE
                    holder.progressBar.visibility = View.VISIBLE
                    holder.progressBar.progress = it.toInt()
                }
            }
        }

    }

    /**
     * The first item gets all four radii set to the scroll value times 25dp in pixels. At density
     * 2 and a value of 0.5, that is 0.5 * 50 = 25px. Every other item gets square corners.
     * invalidate makes the mask redraw with the new radii.
     */
    private fun updateMaskRadius(holder: ViewHolder, it: Float) {
        if (isFirst == true) {
            holder.maskView.radii[0] =
                it * MiscUtils.dpToPx(holder.itemView.context, 25f)
            holder.maskView.radii[1] =
                it * MiscUtils.dpToPx(holder.itemView.context, 25f)
            holder.maskView.radii[2] =
                it * MiscUtils.dpToPx(holder.itemView.context, 25f)
            holder.maskView.radii[3] =
                it * MiscUtils.dpToPx(holder.itemView.context, 25f)
        } else {
            holder.maskView.radii[0] = 0f
            holder.maskView.radii[1] = 0f
            holder.maskView.radii[2] = 0f
            holder.maskView.radii[3] = 0f
        }

        holder.maskView.invalidate()
    }

    /**
     * Cancelling the request and dropping the drawable keeps a late load or a stale image from
     * showing in a recycled holder. Clearing the click listener runs before super.unbind.
     */
    override fun unbind(holder: ViewHolder) {
        Glide.with(holder.itemView.context.applicationContext).clear(holder.imageView)
        holder.imageView.setImageDrawable(null)
        holder.container.setOnClickListener(null)

        super.unbind(holder)
    }
}
