/*
 * An Epoxy model for the title browser header, which shows a character image, a logotype, genre
 * text and store badges over backgrounds tinted with the title's color. bind starts Glide loads
 * for both images and reports the character load's outcome through requestComplete. It then sizes
 * the status bar spacer and paints the solid and gradient drawables, which the ViewHolder creates
 * once and attaches in bindView. unbind cancels both Glide requests and resets the badges and
 * images so a recycled holder starts blank.
 */
package com.weldaren.inkr.reader.presenter.title_browser.title_browser_3_header.epoxy

import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.briravia.ui.kit.utils.MiscUtils
import com.briravia.ui.kit.utils.SystemBarUtils
import com.briravia.ui.kit.utils.contrastColor
import com.briravia.ui.kit.utils.setAlpha
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.StoreContextArea
import com.weldaren.inkr.reader.domain.entities.title.MonetizationType
import com.weldaren.inkr.reader.presenter.view.badge.StoreContextAreaView

@EpoxyModelClass(layout = R.layout.layout_title_browser_info_3)
public abstract class TitleBrowserInfo3EpoxyModel : MasterListModelWithHolder<TitleBrowserInfo3EpoxyModel.ViewHolder>() {

    /**
     * Gives each shared element transition name a per-title suffix, for example "character-42" for
     * titleId "42".
     */
    @EpoxyAttribute
    var titleId: String = ""


    @EpoxyAttribute
    var characterURL: String? = null

    @EpoxyAttribute
    var logotypeURL: String? = null

    @EpoxyAttribute
    var color: String? = null

    @EpoxyAttribute
    var monetization: MonetizationType? = null

    @EpoxyAttribute
    var infoBadge: List<String>? = null

    @EpoxyAttribute
    var storeContextArea: StoreContextArea? = null

    /**
     * DoNotHash leaves this callback out of Epoxy's model diffing, so passing a new lambda does
     * not count as a model change.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var requestComplete: (() -> Unit)? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)

        val context = holder.itemView.context
        // The character load and all four transition names are skipped when there is no character
        // URL.
        if (characterURL != null) {
            Glide
                .with(context)
                .load(characterURL)
                .addListener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Runs on failure as well as on success, so the caller is notified either
                        // way. Returning false lets Glide continue its normal handling of the
                        // target.
                        requestComplete?.invoke()
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Sets an identity translation before Glide shows the resource, which
                        // drops any parallax offset left from an earlier image.
                        holder.midCharacter.imageMatrix = Matrix().also { it.setTranslate(0f, 0f) }
                        requestComplete?.invoke()
                        return false
                    }
                })
                .dontTransform()
                .into(holder.midCharacter)
            ViewCompat.setTransitionName(
                holder.itemView.findViewById(R.id.midCharacter),
                "character-${titleId}"
            )
            ViewCompat.setTransitionName(
                holder.itemView.findViewById(R.id.logotype),
                "logotype-${titleId}"
            )
            ViewCompat.setTransitionName(
                holder.itemView.findViewById(R.id.botSolidId),
                "botSolid-${titleId}"
            )
            ViewCompat.setTransitionName(
                holder.itemView.findViewById(R.id.botGradientId),
                "botGradient-${titleId}"
            )
        }
        // Gives the top spacer the status bar's height so the content starts below it.
        holder.statusArea.layoutParams = holder.statusArea.layoutParams.also {
            it.height = SystemBarUtils.getStatusBarHeight(context)
        }
        logotypeURL?.let {
            Glide
                .with(context)
                .load(it)
                .into(holder.logotype)
        }

        // Turns the theme background color into a "#"-prefixed hex string. For example, 0xFF121212
        // becomes "#ff121212", which parseColor reads as ARGB.
        val colorBackgroundString = String.format(
            "#%s",
            Integer.toHexString(ContextCompat.getColor(context, com.briravia.ui_kit.R.color.color_background_1))
        )

        // A null or empty title color falls back to the background color.
        val colorString = color?.takeIf { it.isNotEmpty() } ?: colorBackgroundString

        // solid & bottom gradient
        val cornerRedius = MiscUtils.dpToPx(context, 15f)
        holder.run {
            val radius = cornerRedius
            // parseColor throws IllegalArgumentException if the string is not a valid color.
            val color = Color.parseColor(colorString)
            solidDrawable.colors = intArrayOf(color, color)
            // Holds eight values, an x and y radius for each of the four corners, so every corner
            // is rounded by 15 dp.
            solidDrawable.cornerRadii = floatArrayOf(
                radius,
                radius,
                radius,
                radius,
                radius,
                radius,
                radius,
                radius
            )
            botSolid.setBackgroundColor(color)
            // Fades from the opaque title color at the bottom to the same color at zero alpha.
            bottomDrawable.colors = intArrayOf(
                color,
                ColorUtils.setAlphaComponent(color, 0)
            )
        }

        // update text color
        val textColor = Color.parseColor(colorString).contrastColor()

        // Darkens the top edge and fades to transparent downward.
        holder.topDrawable.colors = intArrayOf(
            Color.BLACK.setAlpha(0.6), Color.TRANSPARENT
        )
        holder.tvGenres.setTextColor(textColor)

        // When infoBadge is null, the genre text is left as it was.
        infoBadge?.let { badges ->
            holder.tvGenres.text = badges.joinToString(" \u2022 ")
        }

        storeContextArea?.let {
            holder.vBadgeGroup.configWith(it)
        }
        // The badge group is shown only when there is at least one badge. A null storeContextArea
        // hides it.
        holder.vBadgeGroup.isVisible = !storeContextArea?.badges.isNullOrEmpty()
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        // Clears the requests through the application context, which cancels any pending load into
        // these views.
        Glide
            .with(holder.itemView.context.applicationContext)
            .clear(holder.midCharacter)
        Glide
            .with(holder.itemView.context.applicationContext)
            .clear(holder.logotype)

        holder.vBadgeGroup.reset()

        // Removes the images so a reused holder shows nothing until the next load finishes.
        holder.logotype.setImageDrawable(null)
        holder.midCharacter.setImageDrawable(null)
    }

    override fun getDefaultLayout(): Int = R.layout.layout_title_browser_info_3

    /**
     * Views are bound lazily by id. Each drawable is created once per holder and attached in
     * bindView, so bind only changes their colors.
     */
    class ViewHolder : KotlinEpoxyHolder() {

        val solidBackground: View by bind(R.id.solidBackground)
        val midCharacter: AppCompatImageView by bind(R.id.midCharacter)
        val statusArea: View by bind(R.id.statusArea)
        val logotype: AppCompatImageView by bind(R.id.logotype)
        val botSolid: View by bind(R.id.botSolidId)

        val botGradient: View by bind(R.id.botGradientId)
        val topGradient: View by bind(R.id.topGradient)

        val tvGenres: TextView by bind(R.id.tvGenres)
        val vBadgeGroup: StoreContextAreaView by bind(R.id.vBadgeGroup)

        val solidDrawable by lazy { GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, null) }
        val bottomDrawable by lazy { GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, null) }
        val topDrawable by lazy { GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, null) }

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            solidBackground.background = solidDrawable
            topGradient.background = topDrawable
            botGradient.background = bottomDrawable
        }
    }
}
