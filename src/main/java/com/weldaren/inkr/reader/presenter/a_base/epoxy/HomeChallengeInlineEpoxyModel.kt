/*
 * Renders an inline challenge card in an Epoxy list, with Glide-loaded background and foreground
 * images, a title, a "learn more" link, up to two task rows, a count of the remaining tasks and a
 * call-to-action button. bind fills the holder's views from the model's attributes and rebuilds
 * the task rows on every bind by calling buildTaskViewFromType once per shown task. That method
 * inflates a row and chooses the row's icon and text from the task's action type. unbind clears
 * the Glide requests and calls onDestroy on each row's Thumbnail. The button sends logged-in users
 * to ctaLink in FullScreenWebActivity and everyone else to AddAccountActivity.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.bumptech.glide.Glide
import com.briravia.ui.kit.OverlayButton
import com.briravia.ui.kit.Thumbnail
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.challenge.ChallengeTask
import com.weldaren.inkr.reader.domain.entities.challenge.ChallengeTaskActionType
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.presenter.account.add_account.AddAccountActivity
import com.weldaren.inkr.reader.presenter.utils.NABLinkMovementMethod
import com.weldaren.inkr.reader.presenter.web_view.FullScreenWebActivity
import com.weldaren.inkr.reader.utils.CustomTabsHelper
import com.weldaren.inkr.reader.utils.dpToPx
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import com.weldaren.inkr.reader.utils.toActivity

@EpoxyModelClass
abstract class HomeChallengeInlineEpoxyModel : MasterListModelWithHolder<HomeChallengeInlineEpoxyModel.ViewHolder>() {

    @EpoxyAttribute
    var backgroundImage: String? = null

    @EpoxyAttribute
    var foregroundImage: String? = null

    @EpoxyAttribute
    var challengeTitle: String? = null

    /**
     * Only the first two entries become rows; null and empty lists both hide the remaining-count
     * label and leave the row container empty.
     */
    @EpoxyAttribute
    var listTask: List<ChallengeTask>? = null

    /**
     * Keyed by the task's extras titleId and read only for title-specific action types; a missing
     * key leaves that row without an image.
     */
    @EpoxyAttribute
    var mapThumbnail: Map<String, LoadableImage>? = null

    /**
     * Opened only when isLoggedIn is true; if it is null, a tap from a logged-in user does
     * nothing.
     */
    @EpoxyAttribute
    var ctaLink: String? = null

    @JvmField
    @EpoxyAttribute
    var isLoggedIn: Boolean? = null

    /**
     * Passed through unchanged to FullScreenWebActivity together with ctaLink.
     */
    @EpoxyAttribute
    var location: String? = null

    override fun getDefaultLayout(): Int = R.layout.layout_item_challenge_inline

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // The click listeners below capture this context and resolve an Activity from it only when
        // a click happens.
        val ctx = holder.itemView.context
        // Holders are recycled, and loading into the same ImageView replaces any earlier Glide
        // request on it.
        Glide.with(ctx).load(backgroundImage).into(holder.backgroundImage)
        Glide.with(ctx).load(foregroundImage).into(holder.foregroundImage)
        holder.challengeTitle.text = challengeTitle
        // The link listener ignores the clicked link's own target (the second lambda parameter)
        // and always opens the challenge URL string resource in a custom tab.
        NABLinkMovementMethod.linkifyHtml(
            holder.challengeLearnMore,
            R.string.learn_more_link
        ).setOnLinkClickListener { tv, _ ->
            CustomTabsHelper.launchUrl(
                tv.context,
                ctx.getString(R.string.inkr_challenge_url)
            )
            true
        }
        if (listTask.isNullOrEmpty()) {
            // Rows are still removed here because a recycled holder may keep rows from a card that
            // had tasks.
            holder.challengeLeft.isVisible = false
            holder.challengeList.removeAllViews()
        } else {
            // At most two tasks are shown; the remainder is reported as a count
            val diff = (listTask?.size ?: 0) - 2
            if (diff > 0) {
                holder.challengeLeft.isVisible = true
                holder.challengeLeft.text = ctx.getString(R.string.more_challenges, diff)
            } else {
                holder.challengeLeft.isGone = true
            }
            // Clearing first keeps rows from an earlier bind from piling up on a recycled holder.
            holder.challengeList.removeAllViews()
            listTask?.forEach { challengeTask ->
                if (holder.challengeList.childCount < 2) {
                    val view =
                        buildTaskViewFromType(ctx, challengeTask, holder.challengeList)
                    holder.challengeList.addView(view)
                }
            }
        }
        // isLoggedIn, ctaLink and location are read when the click happens, not when the model is
        // bound. If toActivity returns null, neither branch starts anything.
        holder.challengeButton.setOnSingleClickListener {
            if (isLoggedIn == true) {
                ctx.toActivity()?.let {
                    ctaLink?.let { link ->
                        FullScreenWebActivity.startActivity(
                            it,
                            link,
                            location
                        )
                    }
                }
            } else {
                ctx.toActivity()?.let {
                    AddAccountActivity.startActivity(it)
                }
            }
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        // Images are cleared on unbind so that a recycled ImageView does not show or receive this
        // card's images.
        Glide.with(holder.itemView.context.applicationContext)
            .clear(holder.backgroundImage)
        Glide.with(holder.itemView.context.applicationContext)
            .clear(holder.foregroundImage)
        // The rows stay in the container after this loop; only the next bind removes them.
        for (i in 0 until holder.challengeList.childCount) {
            val item = holder.challengeList.getChildAt(i).findViewById<View>(R.id.challengeItemImage)
            if (item is Thumbnail) {
                item.onDestroy()
            }
        }
    }

    /**
     * Inflates with attachToRoot false, so the caller owns adding the returned row to rootView.
     */
    @Suppress("CascadeIf")
    private fun buildTaskViewFromType(
        context: Context,
        challengeTask: ChallengeTask,
        rootView: ViewGroup
    ): View {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.layout_item_challenge_inline_item, rootView, false)
        // Drawable icons get a 45dp square, while title thumbnails are 45dp wide and 65dp tall.
        val defaultThumbSize = context.dpToPx(45f).toInt()
        val customThumbHeight = context.dpToPx(65f).toInt()
        val title = view.findViewById<AppCompatTextView>(R.id.challengeItemText)
        val image = view.findViewById<Thumbnail>(R.id.challengeItemImage)
        val titleId = challengeTask.extras?.titleId
        val min = challengeTask.extras?.minimumNumber
        // The result is an Int drawable resource for count-based action types, the LoadableImage
        // from mapThumbnail for title-specific ones, or null. It is null when titleId is null or
        // empty, when the map has no entry, or when the type matches no branch.
        val imgModel: Any? = when (challengeTask.actionType) {
            ChallengeTaskActionType.READ_ANY_CHAPTER -> {
                if (titleId.isNullOrEmpty()) {
                    null
                } else {
                    mapThumbnail?.get(titleId)
                }
            }
            ChallengeTaskActionType.READ_FIRST_X_CHAPTERS -> {
                if (titleId.isNullOrEmpty()) {
                    null
                } else {
                    mapThumbnail?.get(titleId)
                }
            }
            ChallengeTaskActionType.READ_LAST_X_CHAPTERS -> {
                if (titleId.isNullOrEmpty()) {
                    null
                } else {
                    mapThumbnail?.get(titleId)
                }
            }
            ChallengeTaskActionType.READ_AT_LEAST_X_CHAPTERS -> {
                if (titleId.isNullOrEmpty()) {
                    null
                } else {
                    mapThumbnail?.get(titleId)
                }
            }
            ChallengeTaskActionType.SUBSCRIBE_A_TITLE -> {
                if (titleId.isNullOrEmpty()) {
                    null
                } else {
                    mapThumbnail?.get(titleId)
                }
            }
            ChallengeTaskActionType.SUBSCRIBE_TO_X_TITLES -> {
                R.drawable.vector_ic_challenge_task_subscribe
            }
            ChallengeTaskActionType.LIKE_A_TITLE -> {
                if (titleId.isNullOrEmpty()) {
                    null
                } else {
                    mapThumbnail?.get(titleId)
                }
            }
            ChallengeTaskActionType.REFER_X_TITLES -> {
                R.drawable.vector_ic_challenge_task_refer_title
            }
            ChallengeTaskActionType.LIKE_X_TITLES -> {
                R.drawable.vector_ic_challenge_task_like
            }
            ChallengeTaskActionType.ADD_TO_READ_LATER_X_TITLES -> {
                R.drawable.vector_ic_challenge_task_read_later
            }
            ChallengeTaskActionType.TRADE_PASS -> {
                R.drawable.vector_ic_challenge_task_pass
            }
            ChallengeTaskActionType.SHARE_A_TITLE -> {
                if (titleId.isNullOrEmpty()) {
                    null
                } else {
                    mapThumbnail?.get(titleId)
                }
            }
            ChallengeTaskActionType.REFER_A_TITLE_X_FRIENDS -> {
                if (titleId.isNullOrEmpty()) {
                    null
                } else {
                    mapThumbnail?.get(titleId)
                }
            }
            ChallengeTaskActionType.REFER_APP -> {
                R.drawable.vector_ic_challenge_task_refer_app
            }
            else -> {
                null
            }
        }
        // For the X-count types a null minimumNumber counts as 1, and only values above 1 use the
        // format string with min. Example: min 3 gives the "first x chapters" text with 3, while
        // min null, 0 or 1 gives the single-chapter text.
        val text: String? = when (challengeTask.actionType) {
            ChallengeTaskActionType.READ_ANY_CHAPTER ->
                context.getString(R.string.read_any_chapter_of_this_title)
            ChallengeTaskActionType.READ_FIRST_X_CHAPTERS -> {
                if ((min ?: 1) > 1) {
                    context.getString(
                        R.string.read_first_x_chapters_of_this_title, min
                    )
                } else {
                    context.getString(R.string.read_first_1_chapter_of_this_title)
                }
            }
            ChallengeTaskActionType.READ_LAST_X_CHAPTERS -> {
                if ((min ?: 1) > 1) {
                    context.getString(R.string.read_last_x_chapters_of_this_title, min)
                } else {
                    context.getString(R.string.read_last_1_chapter_of_this_title)
                }
            }
            ChallengeTaskActionType.READ_AT_LEAST_X_CHAPTERS -> {
                if ((min ?: 1) > 1) {
                    context.getString(R.string.read_at_least_x_chapters_of_this_title, min)
                } else {
                    context.getString(R.string.read_at_least_1_chapter_of_this_title)
                }
            }
            ChallengeTaskActionType.SUBSCRIBE_A_TITLE ->
                context.getString(R.string.subscribe_this_title)
            ChallengeTaskActionType.SUBSCRIBE_TO_X_TITLES -> {
                context.getString(R.string.subscribe_x_titles)
            }
            ChallengeTaskActionType.LIKE_A_TITLE ->
                context.getString(R.string.like_this_title)
            ChallengeTaskActionType.REFER_X_TITLES -> {
                context.getString(R.string.refer_titles_to_friends)
            }
            ChallengeTaskActionType.LIKE_X_TITLES -> {
                context.getString(R.string.add_titles_to_your_liked_list)
            }
            ChallengeTaskActionType.ADD_TO_READ_LATER_X_TITLES -> {
                context.getString(R.string.add_titles_to_your_read_later_list)
            }
            ChallengeTaskActionType.TRADE_PASS -> {
                context.getString(R.string.use_ink_to_trade_pass)
            }
            ChallengeTaskActionType.SHARE_A_TITLE ->
                context.getString(R.string.share_this_title)
            ChallengeTaskActionType.REFER_A_TITLE_X_FRIENDS -> {
                if ((min ?: 1) > 1) {
                    context.getString(R.string.refer_this_title_to_x_friends, min)
                } else {
                    context.getString(R.string.refer_this_title_to_1_friend)
                }
            }
            ChallengeTaskActionType.REFER_APP -> {
                context.getString(R.string.refer_app_to_your_friends)
            }
            else -> {
                null
            }
        }
        // Unmatched action types leave the row with null text.
        title.text = text
        // When imgModel is null, the Thumbnail keeps its inflated size and gets no image.
        imgModel?.let {
            val layout = image.layoutParams
            // The branch on the runtime type decides the row's shape: a square for a resource
            // icon, a taller box for a title cover.
            when (it) {
                is Int -> {
                    layout.width = defaultThumbSize
                    layout.height = defaultThumbSize
                    image.setImageResource(it)
                }
                is LoadableImage -> {
                    layout.width = defaultThumbSize
                    layout.height = customThumbHeight
                    image.setImageUrl(it.url, "")
                }
            }
            // Assigning the params back makes the view request a layout with its new size.
            image.layoutParams = layout
        }
        // Tapping a row opens the task's deepLink in a custom tab; a null deepLink makes the tap
        // do nothing.
        view.setOnSingleClickListener {
            challengeTask.deepLink?.let { link ->
                CustomTabsHelper.launchUrl(
                    context,
                    link
                )
            }
        }
        return view
    }

    /**
     * Each property finds its view by id in the item layout through the holder's bind delegate.
     */
    class ViewHolder : KotlinEpoxyHolder() {
        val backgroundImage by bind<AppCompatImageView>(R.id.challengeBackgroundImage)
        val foregroundImage by bind<AppCompatImageView>(R.id.challengeForegroundImage)
        val challengeTitle by bind<AppCompatTextView>(R.id.challengeTitle)
        /**
         * Task rows are added to this container in bind and cleaned up in unbind.
         */
        val challengeList by bind<LinearLayout>(R.id.challengeList)
        val challengeLeft by bind<AppCompatTextView>(R.id.challengeLeft)
        val challengeButton by bind<OverlayButton>(R.id.challengeButton)
        val challengeLearnMore by bind<AppCompatTextView>(R.id.challengeLearnMore)
    }

}
