/*
 * Binds one selectable title row in the weekly free unlock list. Callers set the public fields and
 * callbacks before Epoxy calls bind, which copies them into a TitleWeeklyFreeUnlock cell: name,
 * thumbnail, a coin badge, and two coin subtitles. bind also sets the radio button's checked state
 * from `selected`. Taps on the container, the title and the radio button all go to onSelectTitle,
 * while the info tap goes to onViewTitleInfo. ViewHolder exposes the three views by id.
 */
package com.weldaren.inkr.reader.presenter.weekly_free_unlock.epoxy

import android.view.View

import androidx.appcompat.widget.AppCompatRadioButton

import com.briravia.ui_kit.R as UiKitR
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.presenter.view.weekly_free_unlock.TitleWeeklyFreeUnlock

abstract class TitleForFreeUnlockEpoxyModel: MasterListModelWithHolder<TitleForFreeUnlockEpoxyModel.ViewHolder>() {

    /**
     * Shared by three click targets, so any of them reports the same selection; when null, the
     * radio button and container get a null listener.
     */
    var onSelectTitle: ((View) -> Unit)? = null
    var onViewTitleInfo: ((View) -> Unit)? = null
    var shouldShowBottomDivider: Boolean = true
    var thumbnail: LoadableImage? = null
    var titleName: String = ""
    /**
     * Drives both the number shown in the first subtitle and whether its singular or plural format
     * is used.
     */
    var totalCoinChapter: Int = 0
    var numberOfCoinPerChapter: Int = 0
    var selected: Boolean = false

    override fun getDefaultLayout(): Int {
        return R.layout.layout_item_select_weekly_free_unlock
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.titleCell.apply {
            setTitleName(titleName)
            setThumbnail(
                url = thumbnail?.url,
                defaultColor = thumbnail?.color
            )
            setBadge(UiKitR.drawable.vector_ic_badge_coin)
            setSubTitle1(
                context.resources.getString(
                    (
                            if(totalCoinChapter > 1) R.string.number_of_coin_chapters_format
                            else R.string.number_of_coin_chapter_format
                            ),
                    totalCoinChapter
                )
            )
            // The per-chapter coin count fills the second subtitle independently of
            // totalCoinChapter.
            setSubTitle2(context.resources.getString(R.string.free_unlock_sub_info_with_coin, numberOfCoinPerChapter))
            setOnSeeInfoClickListener(onClickListener = onViewTitleInfo)
            setOnTitleClickListener(onSelectTitle)
            showBottomDivider(shouldShowBottomDivider)
        }
        holder.radioButton.apply {
            isChecked = selected
            // Wraps the Kotlin function in a lambda that becomes a View.OnClickListener; a null
            // onSelectTitle yields a null listener.
            setOnClickListener(onSelectTitle?.let {
                { view ->
                    it.invoke(view)
                }
            })
        }
        // The whole row container selects the title too, so the tappable area is not limited to
        // the radio button.
        holder.container.setOnClickListener(onSelectTitle?.let {
            { view ->
                it.invoke(view)
            }
        })
    }

    /**
     * Each view is looked up by id, so the ids must exist in the layout returned by
     * getDefaultLayout.
     */
    class ViewHolder: KotlinEpoxyHolder() {
        val container by bind<View>(R.id.container)
        val titleCell by bind<TitleWeeklyFreeUnlock>(R.id.title_cell)
        val radioButton by bind<AppCompatRadioButton>(R.id.radio_button)
    }
}
