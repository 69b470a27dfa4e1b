/*
 * Binds the store's shortcut row: three fixed tiles, one dynamic tile, a recent-visit tile and a
 * see-more tile. Each bind first resets every badge and resets the recent-visit tile to the
 * free-popular default. It then sets the dynamic tile and the click handlers from
 * shouldRestrictBL, and finally shows at most one "recent" badge. A match in
 * recentVisitFixedShortcut suppresses the recent-visit badge, while recentVisitCatalog decides the
 * recent tile's icon, title and click target.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy.store

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType
import com.weldaren.inkr.reader.presenter.main.catalog.store.StoreCatalogPresenterGenre
import com.weldaren.inkr.reader.presenter.main.catalog.store.toDisplay
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

@EpoxyModelClass
abstract class ShortcutSectionEpoxyModel : MasterListModelWithHolder<ShortcutSectionEpoxyModel.ShortcutSectionViewHolder>() {
    @EpoxyAttribute var onShortcutClicked: ((StoreCatalogSearchType) -> Unit)? = null
    @EpoxyAttribute var onExplorePathClicked: ((View) -> Unit)? = null
    /**
     * Only true counts as restricted; null and false both give the BL tile.
     */
    @EpoxyAttribute var shouldRestrictBL: Boolean? = false
    /**
     * Only the five types matched in bind light a badge here.
     */
    @EpoxyAttribute var recentVisitFixedShortcut: StoreCatalogSearchType? = null
    /**
     * Null keeps the default Free tile, and a click on that tile then sends Popular.Free.
     */
    @EpoxyAttribute var recentVisitCatalog: StoreCatalogSearchType? = null
    /**
     * Evaluated once per model instance; if it is null, bind falls back to a fixed drawable.
     */
    private val defaultRecentVisitGenre: StoreCatalogPresenterGenre? = StoreCatalogSearchType.Popular.Free.toDisplay()

    override fun getDefaultLayout(): Int = R.layout.view_shortcut_section

    override fun bind(holder: ShortcutSectionViewHolder) {
        super.bind(holder)
        // Holders are recycled by the RecyclerView, so a badge shown for an earlier model would
        // otherwise stay visible.
        holder.fixedShortcut1RecentBadge.isGone = true
        holder.fixedShortcut2RecentBadge.isGone = true
        holder.dynamicShortcut1RecentBadge.isGone = true
        holder.fixedShortcut3RecentBadge.isGone = true
        holder.recentVisitBadge.isGone = true

        // Restores the Free default so that an icon or title set for an earlier catalog does not
        // remain.
        holder.recentVisitShortcutIcon.setImageResource(defaultRecentVisitGenre?.icon ?: R.drawable.vector_ic_store_popular_free)
        holder.recentVisitShortcutTitle.setText(R.string.common_free)

        // The dynamic tile shows Manhua instead of BL when restricted; the click handler and the
        // badge checks below repeat this same test, so all three must change together.
        if (shouldRestrictBL == true) {
            holder.dynamicShortcut1Res.setImageDrawable(ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_store_style_origin_manhua))
            holder.dynamicShortcut1Title.text = holder.itemView.context.resources.getString(R.string.common_manhua)
        }
        else {
            holder.dynamicShortcut1Res.setImageDrawable(ContextCompat.getDrawable(holder.itemView.context, R.drawable.vector_ic_store_audience_bl))
            holder.dynamicShortcut1Title.text = holder.itemView.context.resources.getString(R.string.audience_bl)
        }

        holder.fixedShortcut1.setOnSingleClickListener { onShortcutClicked?.invoke(StoreCatalogSearchType.Audience.Action) }
        holder.fixedShortcut2.setOnSingleClickListener { onShortcutClicked?.invoke(StoreCatalogSearchType.Audience.Romance) }
        // The lambda reads shouldRestrictBL when the click happens, not when bind runs.
        holder.dynamicShortcut1.setOnSingleClickListener { onShortcutClicked?.invoke(if (shouldRestrictBL == true) StoreCatalogSearchType.StyleOrigin.Manhua else StoreCatalogSearchType.Audience.BL) }
        holder.fixedShortcut3.setOnSingleClickListener { onShortcutClicked?.invoke(StoreCatalogSearchType.StyleOrigin.Manga) }
        // The fallback matches the default Free tile set above.
        holder.recentVisitShortcutContainer.setOnSingleClickListener { onShortcutClicked?.invoke(recentVisitCatalog ?: StoreCatalogSearchType.Popular.Free) }
        // The nullable listener is passed straight through.
        holder.seeMoreContainer.setOnSingleClickListener(onExplorePathClicked)

        // Set when the last visited shortcut is one of the fixed ones; then the recent-visit badge stays hidden
        var isFixedShortcutRecentlyVisited = false
        // Any other type, or null, leaves every fixed badge hidden and the flag false.
        when (recentVisitFixedShortcut) {
            is StoreCatalogSearchType.Audience.Action -> {
                holder.fixedShortcut1RecentBadge.isVisible = true
                isFixedShortcutRecentlyVisited = true
            }
            is StoreCatalogSearchType.Audience.Romance -> {
                holder.fixedShortcut2RecentBadge.isVisible = true
                isFixedShortcutRecentlyVisited = true
            }
            is StoreCatalogSearchType.Audience.BL -> {
                // When restricted, the tile shows Manhua, so BL gets no badge. The flag is still
                // set, so the recent-visit badge stays hidden too and no badge shows at all.
                if (shouldRestrictBL != true) {
                    holder.dynamicShortcut1RecentBadge.isVisible = true
                }
                isFixedShortcutRecentlyVisited = true
            }
            is StoreCatalogSearchType.StyleOrigin.Manhua -> {
                // Only when restricted, because otherwise the dynamic tile shows BL, not Manhua.
                if (shouldRestrictBL == true) {
                    holder.dynamicShortcut1RecentBadge.isVisible = true
                }
                isFixedShortcutRecentlyVisited = true
            }
            is StoreCatalogSearchType.StyleOrigin.Manga -> {
                holder.fixedShortcut3RecentBadge.isVisible = true
                isFixedShortcutRecentlyVisited = true
            }
            else -> {}
        }
        when (recentVisitCatalog) {
            // Leaves the default Free tile in place with its badge hidden.
            null -> {}
            is StoreCatalogSearchType.Popular.Free -> {
                // Keeps the Free icon and title set above, and shows the badge only if no fixed
                // badge was claimed.
                holder.recentVisitBadge.isVisible = !isFixedShortcutRecentlyVisited
            }
            else -> {
                // Falls back to the Free display when toDisplay gives null. If that is null as
                // well, bind returns early, leaving the default tile with its badge hidden.
                // Example: with both attributes set to Audience.Action, badge 1 shows, the recent
                // tile shows Action's icon and title, and its badge stays hidden.
                val display = recentVisitCatalog?.toDisplay() ?: StoreCatalogSearchType.Popular.Free.toDisplay() ?: return
                holder.recentVisitShortcutIcon.setImageResource(display.icon)
                holder.recentVisitShortcutTitle.setText(display.name)
                holder.recentVisitBadge.isVisible = !isFixedShortcutRecentlyVisited
            }
        }
    }

    /**
     * Each view is looked up lazily by id in view_shortcut_section through the bind delegate.
     */
    class ShortcutSectionViewHolder : KotlinEpoxyHolder() {
        val fixedShortcut1RecentBadge by bind<AppCompatImageView>(R.id.fixed_shortcut_1_recent_badge)
        val fixedShortcut2RecentBadge by bind<AppCompatImageView>(R.id.fixed_shortcut_2_recent_badge)
        val dynamicShortcut1RecentBadge by bind<AppCompatImageView>(R.id.dynamic_shortcut_1_recent_badge)
        val fixedShortcut3RecentBadge by bind<AppCompatImageView>(R.id.fixed_shortcut_3_recent_badge)

        val recentVisitBadge by bind<AppCompatImageView>(R.id.recent_visit_badge)
        val recentVisitShortcutIcon by bind<AppCompatImageView>(R.id.shortcut_recent_res)
        val recentVisitShortcutTitle by bind<TextView>(R.id.shortcut_recent_title)
        val recentVisitShortcutContainer by bind<View>(R.id.shortcut_recent_visit_container)

        val fixedShortcut1 by bind<View>(R.id.fixed_shortcut_1_container)
        val fixedShortcut2 by bind<View>(R.id.fixed_shortcut_2_container)
        val dynamicShortcut1 by bind<View>(R.id.dynamic_shortcut_1_container)
        val dynamicShortcut1Res by bind<AppCompatImageView>(R.id.dynamic_shortcut_1_res)
        val dynamicShortcut1Title by bind<AppCompatTextView>(R.id.dynamic_shortcut_1_title)
        val fixedShortcut3 by bind<View>(R.id.fixed_shortcut_3_container)
        val seeMoreContainer by bind<View>(R.id.shortcut_see_more_container)
    }
}
