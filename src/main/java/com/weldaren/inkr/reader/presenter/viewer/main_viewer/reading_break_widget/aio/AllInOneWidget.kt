/*
 * Builds the all-in-one reading-break card shown inside the comic viewer, with a row of up to
 * three credit thumbnails, subscribe, like, share and more buttons, and a comment entry. onCreate
 * looks up the views and wires each click to the embedded view model or to the host
 * ComicViewerActivity. onBind then observes the view model's LiveData and events, redrawing button
 * states, showing snack bars and confirmation dialogs, and starting the login, comment and web
 * screens. The lateinit views are set only in onCreate, so onBind, getClickableViews and onRecycle
 * must run after it.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.aio

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briravia.ui.kit.AlertDialogFragment
import com.briravia.ui.kit.utils.MiscUtils
import com.briravia.ui.kit.utils.SnackBarUtils
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.SubscribeContext
import com.weldaren.inkr.reader.domain.entities.TitleBottomSheetOption
import com.weldaren.inkr.reader.domain.use_case.viewer.GetTitleLikedWidgetContextUseCase
import com.weldaren.inkr.reader.presenter.account.add_account.AddAccountActivity
import com.weldaren.inkr.reader.presenter.account.add_account.AddAccountMode
import com.weldaren.inkr.reader.presenter.a_base.BaseActivity
import com.weldaren.inkr.reader.presenter.bottom_sheet.BottomSheet
import com.weldaren.inkr.reader.presenter.comment.main.CommentActivity
import com.weldaren.inkr.reader.presenter.viewer.ComicViewerActivity
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ImageItemEmbedViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.ReadingBreakWidget
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.credit_and_more_widget.CreditPageAdapter
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.credit_and_more_widget.CreditPageWidgetItemDecoration
import com.weldaren.inkr.reader.presenter.web_view.FullScreenWebActivity
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import com.weldaren.inkr.reader.utils.toActivity
import com.weldaren.inkr.reader.utils.dpToPx
import com.weldaren.inkr.reader.utils.toStringNumber
import com.weldaren.inkr.reader.utils.tripleLiveData
import com.weldaren.inkr.reader.utils.zipLiveData

class AllInOneWidget : ReadingBreakWidget<AllInOneWidgetEmbedViewModel>() {

  private lateinit var recyclerView: RecyclerView
  private lateinit var adapter: CreditPageAdapter
  private lateinit var tvComment: View
  private lateinit var tvCommentCount: AppCompatTextView
  private lateinit var commentArea: View
  private lateinit var btnSubscribe: AppCompatTextView
  private lateinit var btnLike: AppCompatTextView
  private lateinit var btnDisliked: AppCompatTextView
  private lateinit var btnReferFriend: View
  private lateinit var btnGroup: View
  private lateinit var btnShare: View
  private lateinit var btnMore: View
  private lateinit var vDivider: View
  private lateinit var vCreditDivider: View
  private lateinit var creditTitle: View
  /**
   * Reused buffer that getClickableViews refills on each call, so callers get the same list
   * instance every time.
   */
  private val clickableViews = arrayListOf<View>()

  /**
   * Must run before any other member, since it is the only place the lateinit views and the
   * adapter are assigned.
   */
  override fun onCreate(view: ViewGroup, maxWidth: Int) {
    super.onCreate(view, maxWidth)
    recyclerView = view.findViewById(R.id.creditRecyclerView)
    // click events
    btnSubscribe = view.findViewById(R.id.btnSubscribe)
    btnLike = view.findViewById(R.id.btnLike)
    btnDisliked = view.findViewById(R.id.btnDisliked)
    btnReferFriend = view.findViewById(R.id.btnReferFriend)
    btnShare = view.findViewById(R.id.btnShare)
    btnMore = view.findViewById(R.id.btnMore)
    vDivider = view.findViewById(R.id.vDivider)
    vCreditDivider = view.findViewById(R.id.vCreditDivider)
    tvComment = view.findViewById(R.id.tvComment)
    tvCommentCount = view.findViewById(R.id.tvCommentCount)
    commentArea = view.findViewById(R.id.commentArea)
    creditTitle = view.findViewById(R.id.creditTitle)
    btnGroup = view.findViewById(R.id.btnGroup)
    adapter = CreditPageAdapter()
    // A tapped credit opens the credit browser at the tapped position; if the host activity is not
    // a ComicViewerActivity, the tap does nothing.
    adapter.onItemClickListener = object : CreditPageAdapter.OnWidgetItemClick {
      override fun onClick(
        itemImageViewModels: List<ImageItemEmbedViewModel>,
        selectedPosition: Int
      ) {
        (this@AllInOneWidget.view.context.toActivity() as? ComicViewerActivity)?.showCreditBrowser(
          itemImageViewModels,
          selectedPosition
        )
      }
    }
    recyclerView.addItemDecoration(CreditPageWidgetItemDecoration())
    // Both scroll directions are refused, so the horizontal credit row stays fixed and the card's
    // own width rules decide how much of it is seen.
    recyclerView.layoutManager =
      object : LinearLayoutManager(this.view.context, RecyclerView.HORIZONTAL, false) {
        override fun canScrollVertically(): Boolean {
          return false
        }

        override fun canScrollHorizontally(): Boolean {
          return false
        }
      }
    recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
    recyclerView.adapter = adapter
    btnReferFriend.setOnSingleClickListener {
      (widgetViewModel as AllInOneWidgetEmbedViewModel).recommendTitle()
    }
    btnShare.setOnSingleClickListener {
      (it.context.toActivity() as? BaseActivity)?.shareTitle()
    }
    btnSubscribe.setOnSingleClickListener {
      (widgetViewModel as AllInOneWidgetEmbedViewModel).onSubscribe()
    }
    btnLike.setOnSingleClickListener {
      (widgetViewModel as AllInOneWidgetEmbedViewModel).onLike()
    }
    btnDisliked.setOnSingleClickListener {
      (widgetViewModel as AllInOneWidgetEmbedViewModel).undoDisliked()
    }
    // Opens the title options sheet for the current title id and name, tagged with the viewer
    // activity's location; nothing opens outside a ComicViewerActivity.
    btnMore.setOnSingleClickListener {
      //show title option
      (this@AllInOneWidget.view.context.toActivity() as? ComicViewerActivity)?.let { activity ->
        BottomSheet.showTitleBottomSheet(
          activity,
          (widgetViewModel as AllInOneWidgetEmbedViewModel).info.titleId,
          (widgetViewModel as AllInOneWidgetEmbedViewModel).titleName,
          activity.location,
          TitleBottomSheetOption.TitleContext()
        )
      }
    }
    commentArea.setOnSingleClickListener {
      (widgetViewModel as AllInOneWidgetEmbedViewModel).comment()
    }
  }

  /**
   * Cleared first so repeated calls don't stack duplicates, then filled with the credit row's
   * children as laid out at this moment, followed by the fixed buttons.
   */
  override fun getClickableViews(): List<View> {
    clickableViews.clear()
    for (i in 0 until recyclerView.childCount) {
      clickableViews.add(recyclerView.getChildAt(i))
    }
    clickableViews.addAll(
      listOf(
        btnSubscribe,
        btnDisliked,
        btnMore,
        btnLike,
        btnReferFriend,
        commentArea,
        btnShare,
      )
    )
    return clickableViews
  }

  /**
   * Each view holder the adapter tracked is recycled, then the set is emptied so the next bind
   * starts from none.
   */
  override fun onRecycle() {
    adapter.boundedViewHolder.forEach { it.recycle() }
    adapter.boundedViewHolder.clear()
  }

  /**
   * Sets up every observer tied to this widget's lifecycle, then sizes the credit row and fixes
   * divider and padding from the page count and the comment area's current visibility.
   */
  override fun onBind() {
    //observing subscribe context
    tripleLiveData(
      widgetViewModel.subscribeContext,
      widgetViewModel.likeContext,
      widgetViewModel.viewerTitle
    ).observe(this) {
      val subscribeContext = it.first
      val likeContext = it.second
      val title = it.third
      // While no subscribe context is known yet the buttons are left as they are.
      if (subscribeContext != null) {
        correctViewState(subscribeContext, likeContext, title)
      }
    }

    //observing hide comment
    zipLiveData(
      widgetViewModel.needToHideComment,
      widgetViewModel.viewerTitle
    ).observe(this) {
      val needToHideComment = it.first
      val title = it.second
      // The comment area shows only if hiding isn't requested, the comment config is enabled (a
      // null config counts as disabled) and the title isn't removed from sale (a null title counts
      // as on sale).
      commentArea.visibility =
        if (!needToHideComment && widgetViewModel.fwaConfig?.commentConfig?.enable == true && title?.isRemovedFromSale != true
        ) {
          View.VISIBLE
        } else {
          View.GONE
        }
    }

    widgetViewModel.getSubscribedTitleEvent().observe(this) { event ->
      event?.contentIfNotHandled?.let { subscribe ->
        if (subscribe) {
          SnackBarUtils.showSnackBar(viewGroup, R.string.contextual_snack_bar_subscribe)
        } else {
          SnackBarUtils.showSnackBar(viewGroup, R.string.contextual_snack_bar_unsubscribe)
        }
      }
    }
    // The unsubscribe confirmation only calls unsubscribe on the positive button; cancel just
    // closes the dialog.
    widgetViewModel.unsubscribeConfirmEvent.observe(this) { event ->
      event?.contentIfNotHandled?.let {
        (btnSubscribe.context.toActivity() as? FragmentActivity)?.let { activity ->
          AlertDialogFragment()
            .builder(activity)
            .setTitle(R.string.contextual_unsubscribe_msg)
            .setPositiveButton(R.string.contextual_unsubscribe) { _, _, _ ->
              (widgetViewModel as AllInOneWidgetEmbedViewModel).unsubscribe()
            }
            .setNegativeButton(R.string.common_cancel) { _, _, _ ->

            }
            .show()
        }
      }
    }
    widgetViewModel.loginAccountEvent.observe(this) { event ->
      event?.contentIfNotHandled?.let { info ->
        viewGroup.context.toActivity()?.let { activity ->
          AddAccountActivity.startActivity(
            activity,
            AddAccountMode.Contextual(
              info,
              if (widgetViewModel.subscribeContext.value != SubscribeContext.NOT_ALLOW) {
                AddAccountMode.ContextualBottomSheetType.SUBSCRIBE
              } else {
                AddAccountMode.ContextualBottomSheetType.LIKE
              }
            )
          )
        }
      }
    }
    widgetViewModel.recommendTitleEvent.observe(this) { event ->
      event.contentIfNotHandled?.let { title ->
        viewGroup.context.toActivity()?.let { activity ->
          FullScreenWebActivity.startActivity(activity, title)
        }
      }
    }

    // Login for referring a title opens the add-account screen in refer-title mode for the current
    // title id.
    widgetViewModel.requireLoginEvent.observe(this) { event ->
      event.contentIfNotHandled?.let {
        viewGroup.context.toActivity()?.let { activity ->
          AddAccountActivity.startActivity(
            activity, AddAccountMode.ReferTitle(
              (widgetViewModel as AllInOneWidgetEmbedViewModel).info.titleId
            )
          )
        }
      }
    }
    widgetViewModel.likedTitleEvent.observe(this) { event ->
      event?.contentIfNotHandled?.let { liked ->
        if (liked) {
          SnackBarUtils.showSnackBar(viewGroup, R.string.contextual_added_to_like)
        } else {
          SnackBarUtils.showSnackBar(viewGroup, R.string.contextual_removed_from_like)
        }
      }
    }
    // Mirrors the unsubscribe dialog: only the positive button calls unlike.
    widgetViewModel.unlikeConfirmEvent.observe(this) { event ->
      event?.contentIfNotHandled?.let {
        (btnLike.context.toActivity() as? FragmentActivity)?.let { activity ->
          AlertDialogFragment()
            .builder(activity)
            .setTitle(R.string.contextual_undo_like_title)
            .setPositiveButton(R.string.contextual_undo_like) { _, _, _ ->
              (widgetViewModel as AllInOneWidgetEmbedViewModel).unlike()
            }
            .setNegativeButton(R.string.common_cancel) { _, _, _ ->

            }
            .show()
        }
      }
    }
    // A null data value counts as not liked, so both icon and label fall back to the like state.
    widgetViewModel.isLiked().observe(this) { liked ->
      btnLike.setCompoundDrawablesRelativeWithIntrinsicBounds(
        0,
        if (liked.data == true) R.drawable.vector_ic_aio_reading_break_liked else R.drawable.vector_ic_aio_reading_break_like,
        0,
        0
      )
      btnLike.setText(if (liked.data == true) R.string.liked else R.string.contextual_like)
    }
    // Opens the comment screen for the current title and chapter, flagged as coming from a reading
    // break.
    widgetViewModel.requireLogin4CommentEvent.observe(this) { event ->
      event?.contentIfNotHandled?.let {
        (this.view.context.toActivity() as? ComicViewerActivity)?.let { activity ->
          val titleId = widgetViewModel.info.titleId
          val chapterId = widgetViewModel.info.chapterId
          CommentActivity.startActivity(activity, activity.location, titleId, chapterId, isReadingBreak = true)
        }
      }
    }
    // A missing chapter yields a count of 0; INVISIBLE rather than GONE keeps the count's slot so
    // the comment row doesn't shift.
    widgetViewModel.chapter.observe(this) { result ->
      val commentCount = result.data?.commentCount ?: 0
      tvCommentCount.text = commentCount.toStringNumber()
      tvCommentCount.visibility =
        if (commentCount <= 0) View.INVISIBLE else View.VISIBLE
    }
    // Capped at 3 because the row width below is designed for at most three thumbnails.
    val itemCount = minOf(widgetViewModel.info.pages?.size ?: 0, 3)
    val visible = if (itemCount == 0) View.GONE else View.VISIBLE
    val spacing = MiscUtils.dpToPx(recyclerView.context, 8f).toInt()
    val avatarSize = MiscUtils.dpToPx(recyclerView.context, 40f).toInt()
    val maxWidth = MiscUtils.dpToPx(recyclerView.context, 148f).toInt()
    val layoutParams =
      recyclerView.layoutParams as ViewGroup.MarginLayoutParams

    // Each missing thumbnail removes one avatar plus one gap; at density 1 with one page this is
    // 148 - 2 × (8 + 40) = 52 px, and with three pages the full 148 px.
    layoutParams.width = maxWidth - ((3 - itemCount) * (spacing + avatarSize))
    recyclerView.layoutParams = layoutParams
    adapter.submitList(widgetViewModel.info.pages)
    creditTitle.visibility = visible
    recyclerView.visibility = visible
    vCreditDivider.visibility = visible
    // Share is always shown, while the refer-friend button stays invisible yet still occupies its
    // place in the layout.
    btnShare.visibility = View.VISIBLE
    btnReferFriend.visibility = View.INVISIBLE

    // With neither credits nor comments there is nothing below the buttons, so the divider goes
    // and 20dp of bottom padding takes its place; this reads commentArea's visibility as it stands
    // when this line runs.
    if (visible == View.GONE && commentArea.visibility == View.GONE) {
      viewGroup.setPadding(0, 0, 0, viewGroup.context.dpToPx(20f).toInt())
      vDivider.visibility = View.GONE
    } else {
      viewGroup.setPadding(0, 0, 0, 0)
      vDivider.visibility = View.VISIBLE
    }
  }


  /**
   * Resets like, dislike and subscribe to visible first so no earlier state survives, then hides
   * per context; contexts other than the three handled leave all three visible.
   */
  private fun correctViewState(
    subscribeContext: SubscribeContext,
    likeContext: GetTitleLikedWidgetContextUseCase.Context? = null,
    viewerTitle: IKTitle? = null
  ) {
    btnLike.visibility = View.VISIBLE
    btnDisliked.visibility = View.VISIBLE
    btnSubscribe.visibility = View.VISIBLE


    when (subscribeContext) {
      // When subscribing applies, only the subscribe button shows, with a subscribed or a
      // subscribe icon and label; both like buttons are hidden.
      SubscribeContext.SUBSCRIBED, SubscribeContext.SUBSCRIBE -> {
        if (subscribeContext == SubscribeContext.SUBSCRIBED) {
          btnSubscribe.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            R.drawable.vector_ic_aio_reading_break_subscribed,
            0,
            0
          )
        }
        if (subscribeContext == SubscribeContext.SUBSCRIBE) {
          btnSubscribe.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            R.drawable.vector_ic_aio_reading_break_subscribe,
            0,
            0
          )
        }
        btnSubscribe.setText(if (subscribeContext == SubscribeContext.SUBSCRIBED) R.string.subscribed else R.string.contextual_subscribe)
        btnLike.visibility = View.GONE
        btnDisliked.visibility = View.GONE
      }

      SubscribeContext.NOT_ALLOW -> {
        // Exactly one like button remains: Hide leaves only btnDisliked, any other value including
        // null leaves only btnLike; subscribe is hidden either way.
        if (likeContext == GetTitleLikedWidgetContextUseCase.Context.Hide) {
          btnLike.visibility = View.GONE
        } else {
          btnDisliked.visibility = View.GONE
        }
        btnSubscribe.visibility = View.GONE
      }

      else -> {

      }
    }

    // The whole button group disappears for a title removed from sale, while a null title keeps it
    // visible.
    btnGroup.visibility = if (viewerTitle?.isRemovedFromSale == true) {
      View.GONE
    } else {
      View.VISIBLE
    }
  }
}
