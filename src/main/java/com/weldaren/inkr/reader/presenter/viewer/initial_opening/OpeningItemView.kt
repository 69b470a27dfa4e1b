/*
 * A ConstraintLayout card that shows one page image for an ImageItemEmbedViewModel, switching
 * between a spinner, a percent bar, an error view and the image as the model's status and percent
 * LiveData change. Callers bind with bindViewModel and call destroy when done. Both are needed
 * because each bind clears earlier Glide work and records the bound model so stale observers stay
 * quiet. The fraction setters scale corner radii and background alpha so an animation can move the
 * card from its rounded resting shape toward a square, transparent one. shouldShowStatusView lets
 * a caller hide every status view, while a successful load still shows the image.
 */
package com.weldaren.inkr.reader.presenter.viewer.initial_opening

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.makeramen.roundedimageview.RoundedImageView
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.utils.ICEncryptedImageCreator
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ImageItemEmbedViewModel
import kotlin.math.absoluteValue

class OpeningItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    ConstraintLayout(context, attrs, defStyle) {

    /**
     * The lookups are lazy, so they resolve on first use after init has inflated the layout; eager
     * lookups here would run before inflation and find nothing.
     */
    private val imgPage by lazy { findViewById<RoundedImageView>(R.id.imgPage) }
    private val vwDivider by lazy { findViewById<View>(R.id.vwDivider) }
    private val percentProgressBar by lazy { findViewById<ProgressBar>(R.id.percentProgressBar) }
    private val loadingProgressBar by lazy { findViewById<ProgressBar>(R.id.loadingProgressBar) }
    private val errorView by lazy { findViewById<View>(R.id.errorView) }
    private val btnRetry by lazy { findViewById<TextView>(R.id.btnRetry) }
    private val imgIcon by lazy { findViewById<ImageView>(R.id.imgIcon) }
    private val gradientOpening by lazy { findViewById<View>(R.id.gradientOpening) }

    /**
     * The setter uses isInvisible, so hiding the divider keeps its layout space.
     */
    var overlayDividerVisible: Boolean = true
        set(value) {
            field = value
            vwDivider.isInvisible = !value
        }

    init {
        init(context)
    }

    private fun init(context: Context) {
        // Passing this as the root attaches the layout's children directly to this view.
        View.inflate(context, R.layout.view_initial_opening_item, this)
        imgPage.mutateBackground(true)
    }

    fun setImageRadius(
        topLeft: Float,
        topRight: Float,
        bottomLeft: Float,
        bottomRight: Float
    ) {
        (imgPage as? RoundedImageView)?.setCornerRadius(
            topLeft,
            topRight,
            bottomLeft,
            bottomRight
        )
    }

    /**
     * mutate() stops the radius change from reaching other views that share the same drawable
     * state.
     */
    fun setOverlayDividerRadius(
        radius: Float
    ) {
        (vwDivider.background.mutate() as? GradientDrawable)?.setCornerRadius(radius)
        vwDivider.invalidate()
    }

    fun setImageRadius(
        radius: Float
    ) {
        (imgPage as? RoundedImageView)?.setCornerRadius(radius)
    }

    fun setRoundedBackground(radius: Float, color: Int) {
        GradientDrawable().apply {
            cornerRadius = radius
            setColor(color)
        }.let(::setBackground)
    }

    /**
     * GradientDrawable.cornerRadii takes x/y pairs starting at top-left. Here radii[0..3] fill the
     * top-left and top-right pairs and the bottom corners stay square. For example, [8,8,8,8]
     * rounds only the top two corners by 8. radii needs at least four elements.
     */
    fun setRoundedBackground(radii: Array<Float>, color: Int) {
        GradientDrawable().apply {
            cornerRadii = floatArrayOf(
                radii[0], radii[1], radii[2], radii[3],
                0f, 0f, 0f, 0f
            )
            setColor(color)
        }.let(::setBackground)
    }

    private var shouldShowStatusView = true

    /**
     * Identity of the most recently bound model. Observers from earlier binds are never removed,
     * so they compare against this and ignore updates.
     */
    private var boundViewModel: ImageItemEmbedViewModel? = null

    /**
     * Hides all three status views at once, whatever the value. When false, LOADING, ERROR and
     * percent updates are ignored, but SUCCESS still reveals the image.
     */
    fun shouldShowStatusView(shouldShowStatusView: Boolean) {
        this.shouldShowStatusView = shouldShowStatusView
        percentProgressBar.isVisible = false
        loadingProgressBar.isVisible = false
        errorView.isVisible = false
    }

    /**
     * Radius becomes radius × |1 − fraction| clamped to 0..1. With radius 16: fraction 0.25 gives
     * 12, fraction 1 gives 0, and fraction 2 or −0.5 gives 16. This only takes effect when the
     * background is a GradientDrawable, such as one set by setRoundedBackground.
     */
    fun setBackgroundRadiusFraction(fraction: Float, radius: Float) {
        (background?.mutate() as? GradientDrawable)?.cornerRadius =
            radius * (1f - fraction).absoluteValue.coerceIn(0f, 1f)
        invalidate()
    }

    /**
     * Alpha is 255 − ⌊255 × fraction⌋, so 0 is opaque, 0.5 gives 128 and 1 is fully transparent.
     */
    fun setBackgroundOpacity(fraction: Float) {
        background?.mutate()?.alpha =
            (255 - (255 * fraction).toInt())
        invalidate()
    }

    fun setImageRadiusFraction(fraction: Float, radius: Float) {
        setImageRadius(radius * (1f - fraction).absoluteValue.coerceIn(0f, 1f))
    }

    fun setOverlayDividerRadiusFraction(fraction: Float, radius: Float) {
        (vwDivider.background.mutate() as? GradientDrawable)?.apply {
            setCornerRadius(radius * (1f - fraction).absoluteValue.coerceIn(0f, 1f))
        }
        vwDivider.invalidate()
    }

    fun setImageRadiusFraction(
        topLeft: Float,
        topRight: Float,
        bottomLeft: Float,
        bottomRight: Float,
        fraction: Float
    ) {
        (imgPage as? RoundedImageView)?.setCornerRadius(
            topLeft * (1f - fraction).absoluteValue.coerceIn(0f, 1f),
            topRight * (1f - fraction).absoluteValue.coerceIn(0f, 1f),
            bottomLeft * (1f - fraction).absoluteValue.coerceIn(0f, 1f),
            bottomRight * (1f - fraction).absoluteValue.coerceIn(0f, 1f)
        )
    }

    fun showGradient(show: Boolean) {
        gradientOpening.isVisible = show
    }

    fun getNonScalableControls(): Array<View> {
        return arrayOf(percentProgressBar, loadingProgressBar, errorView)
    }

    /**
     * Convenience overload in which the image is sized to fill the whole container.
     */
    fun bindViewModel(
        itemViewModel: ImageItemEmbedViewModel,
        containerWidth: Int,
        containerHeight: Int,
        lifeCycleOwner: LifecycleOwner
    ) {
        bindViewModel(
            itemViewModel, containerWidth, containerHeight, containerWidth, containerHeight, lifeCycleOwner
        )
    }

    fun bindViewModel(
        itemViewModel: ImageItemEmbedViewModel,
        containerWidth: Int,
        containerHeight: Int,
        imageWidth: Int,
        imageHeight: Int,
        lifeCycleOwner: LifecycleOwner
    ) {
        // Each drawable is mutated before tinting so the accent colour does not leak into other
        // users of the same resource. imgIcon must have a drawable and btnRetry must have a start
        // compound drawable.
        DrawableCompat.setTint(loadingProgressBar.indeterminateDrawable.mutate(), itemViewModel.accentColor)
        DrawableCompat.setTint(percentProgressBar.progressDrawable.mutate(), itemViewModel.accentColor)
        btnRetry.setTextColor(itemViewModel.accentColor)
        DrawableCompat.setTint(imgIcon.drawable.mutate(), itemViewModel.accentColor)
        DrawableCompat.setTint(btnRetry.compoundDrawablesRelative[0].mutate(), itemViewModel.accentColor)
        imgPage.layoutParams.apply {
            this.width = imageWidth
            this.height = imageHeight
        }.let(imgPage::setLayoutParams)

        // The view's own layoutParams are null until it has a parent; in that case its size is
        // left unchanged.
        layoutParams?.apply {
            this.width = containerWidth
            this.height = containerHeight
        }?.let(::setLayoutParams)

        // Clearing any earlier request keeps a reused view from later showing another page's
        // image.
        Glide.with(context.applicationContext).clear(imgPage)
        boundViewModel = itemViewModel
        itemViewModel.status.observe(lifeCycleOwner) { status ->
            if (boundViewModel !== itemViewModel) return@observe
            when (status.status) {
                // LOADING hides views with isInvisible so they keep their space. It also resets
                // progress to 0 so the percent observer can raise it again from the start.
                DataResult.Status.LOADING -> {
                    if (shouldShowStatusView.not()) return@observe
                    percentProgressBar.progress = 0
                    percentProgressBar.isInvisible = true
                    imgPage.isInvisible = true
                    errorView.isInvisible = true
                    loadingProgressBar.isVisible = true
                }
                // ERROR removes the image and progress views from the layout entirely (GONE) and
                // leaves only the error view.
                DataResult.Status.ERROR -> {
                    if (shouldShowStatusView.not()) return@observe
                    percentProgressBar.isVisible = false
                    imgPage.isVisible = false
                    loadingProgressBar.isVisible = false
                    errorView.isVisible = true
                }
                DataResult.Status.SUCCESS -> {
                    loadingProgressBar.isVisible = false
                    percentProgressBar.isVisible = false
                    errorView.isVisible = false
                    imgPage.isVisible = true

                    // Loads the model built by ICEncryptedImageCreator from uriFile, with no disk
                    // caching, decoded at the item's raw width and height.
                    Glide.with(context)
                        .load(
                            ICEncryptedImageCreator.create(itemViewModel.uriFile)
                        )
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .override(
                            itemViewModel.rawWidth,
                            itemViewModel.rawHeight
                        )
                        .listener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>?,
                                isFirstResource: Boolean
                            ): Boolean {
                                // Returning false lets Glide carry on with its default failure
                                // handling.
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable?,
                                model: Any?,
                                target: Target<Drawable>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean
                            ): Boolean {
                                // The image covers the whole container, so the backing shape is no longer needed
                                if (containerHeight == imageHeight && containerWidth == imageWidth)
                                    background = null
                                // Returning false lets Glide place the drawable into imgPage as
                                // usual.
                                return false
                            }
                        })
                        .into(imgPage)
                }
                else -> {
                }
            }
        }

        // The determinate bar replaces the spinner only while status is LOADING, and progress only
        // moves forward. For example, with progress at 40, a percent of 35 is ignored and 42.7
        // sets 42. Anything below 1 keeps the spinner.
        itemViewModel.percent.observe(lifeCycleOwner) { percent ->
            if (shouldShowStatusView.not()) return@observe
            val status = itemViewModel.status.value
            if (status?.status != DataResult.Status.LOADING) return@observe
            when {
                percent < 1 -> return@observe
                percent > percentProgressBar.progress -> {
                    loadingProgressBar.isInvisible = true
                    percentProgressBar.isVisible = true
                    percentProgressBar.progress = percent.toInt()
                }
                else -> return@observe
            }
        }
    }

    /**
     * Cancels the pending load and drops the drawable so the bitmap can be released.
     */
    fun destroy() {
        Glide.with(context.applicationContext).clear(imgPage)
        imgPage.setImageDrawable(null)
    }
}
