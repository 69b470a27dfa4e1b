/*
 * Shows a title's full chapter list in an Epoxy RecyclerView, driven by callbacks registered on a
 * view model shared with the host activity. onViewCreated sets the vertical layout manager, clears
 * list decorations and wires link taps in the subscribed text, then calls setupViewModel. Chapter
 * data goes from the first callback into onLoadDataSuccess, which builds one summary model with
 * addBasicSummary and scrolls to the chapter named in the arguments. Other callbacks toggle the
 * subscribe views and show a one-time message. Link and summary clicks reach openFwaPage, which
 * opens a versioned URL taken from the view model's config.
 */
package com.weldaren.inkr.reader.presenter.chapters

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.briravia.ui.kit.PopulatingView
import com.briravia.ui.kit.PopupMenuGroup
import com.briravia.ui.kit.SolidButton
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.RevenueStream
import com.weldaren.inkr.reader.domain.entities.SubscribeContext
import com.weldaren.inkr.reader.domain.entities.chapter.discount_data.ChapterDiscountData
import com.weldaren.inkr.reader.domain.entities.title.MonetizationModel
import com.weldaren.inkr.reader.domain.payment.PaymentUserInfo
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.presenter.a_base.BaseFragment
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.utils.NABLinkMovementMethod
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import o.AmazonCognitoIdentityClient
import o.Classes
import o.ConcurrentModificationException
import o.Hkdf
import o.PredefinedRetryPolicies
import o.`PredefinedRetryPolicies$SDKDefaultRetryCondition`
import o.RegionDefaults
import o.RegionMetadataParser
import o.RetryPolicy
import o.`RetryPolicy$BackoffStrategy`
import o.`RetryPolicy$RetryCondition`
import androidx.core.content.ContextCompat
import o.getAccessKeyId
import o.getExpiration
import o.getNetworkType
import o.getResourceViaContext
import o.getSecretKey
import o.getStatus
import o.markItemDecorInsetsDirty
import o.offsetChildrenHorizontal
import o.onPopulateNodeForHost
import o.setAdSize
import o.setLocale
import com.weldaren.inkr.reader.utils.OnSingleClickListener
import o.withExpiration
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ChaptersFragment : BaseFragment() {

	companion object

	/**
	 * Read lazily, so a missing title_id argument throws only when titleId is first needed, which
	 * here is in openChapter, not when the fragment is created.
	 */
	private val titleId by lazy { arguments?.getString("title_id") ?: throw Exception("Title ID is required") }

	/**
	 * Falls back to an empty string instead of failing; the value is only compared with chapter
	 * ids in onLoadDataSuccess to pick the scroll target.
	 */
	private val chapterId by lazy {
		arguments?.getString("chapter_id") ?: ""
	}

	/**
	 * Kotlin's lazy caches its first result, including null, so if this is first read while
	 * detached from an activity it stays null and the one-time message callback returns early.
	 */
	private val rootView by lazy { activity?.findViewById<ViewGroup>(android.R.id.content) }

	/**
	 * Obtained with sharedViewModel, so the instance is scoped to the host activity and fields
	 * such as MediaDescriptionCompat outlive this fragment's view.
	 */
	private val viewModel: getResourceViaContext by sharedViewModel()

	/**
	 * chapterSummaryDecoration is replaced on every emission of the list callback in
	 * setupViewModel; subscribeDecoration is set once in onViewCreated when a context exists.
	 */
	private var chapterSummaryDecoration: markItemDecorInsetsDirty? = null
	private var subscribeDecoration: getNetworkType? = null

	/**
	 * Kept so onLoadDataSuccess can scroll after models are built without looking the manager up
	 * again.
	 */
	private var chapterLayoutManager: LinearLayoutManager? = null

	/**
	 * Inflates the layout by resource ID without attaching it to the container; the fragment
	 * manager attaches the returned view.
	 */
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View = inflater.inflate(2131493024, container, false)

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// The same vertical, non-reversed instance is stored in chapterLayoutManager and installed
		// on the list, so later scrolls act on the manager the list uses.
		chapterLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
		with(recyclerView(view)) {
			layoutManager = chapterLayoutManager
		}

		//remove existing item decorations
		while (view.findViewById<RecyclerView>(R.id.recyclerView).itemDecorationCount > 0) {
			// Always removes index 0 until the count reaches zero, because removing by an
			// increasing index would skip entries as the list shrinks.
			view.findViewById<RecyclerView>(R.id.recyclerView).removeItemDecorationAt(0)
		}

		// Skipped when the fragment has no context, since the color lookup needs one.
		context?.let {
			subscribeDecoration = getNetworkType(view.findViewById(R.id.recyclerView), ContextCompat.getColor(it, 2131099745))
		}

		activity?.apply {
			//Theming
			findViewById<AppCompatTextView>(R.id.subscribedText).setLinkTextColor(ContextCompat.getColor(this, 2131099735))

			// Builds the movement method for subscribedText from a string resource; the listener
			// set below sends every link tap in that text to openFwaPage.
			val linkMovementMethod = NABLinkMovementMethod.read.read(
				findViewById<AppCompatTextView>(R.id.subscribedText),
				2131822048,
				null
			)
			val clickListener = NABLinkMovementMethod.RemoteActionCompatParcelizer { textView, _ ->
				openFwaPage(textView.context)
				true
			}
			// the shared instance must not keep a listener
			if (linkMovementMethod == NABLinkMovementMethod.write) {
				throw UnsupportedOperationException("Setting a click listener on the instance returned by getInstance() is not supported to avoid memory leaks. Please use newInstance() or any of the linkify() methods instead.")
			}
			// Assigned only after the check above, so a listener is attached only to an instance
			// that is not the shared one.
			linkMovementMethod.`MediaBrowserCompat$CustomActionResultReceiver` = clickListener
		}

		// Called last so the callbacks run after the layout manager and decorations are in place.
		setupViewModel()
	}

	private fun setupViewModel() {
		// Registered with viewLifecycleOwner so the callback is tied to the view, not the
		// fragment; the first element of the triple is ignored.
		viewModel.write_3.IconCompatParcelizer(viewLifecycleOwner) { (_, chapterData, userInfo) ->
			when (chapterData.`MediaBrowserCompat$CustomActionResultReceiver`) {
				DomainResult.Status.LOADING -> {
					// The loading state is shown only while the adapter is empty, so a reload over
					// an existing list keeps the list visible instead of covering it.
					if ((recyclerView(requireView()).adapter?.itemCount ?: 0) == 0) {
						requireView().findViewById<PopulatingView>(R.id.populatingView).setStatus(PopulatingView.Status.LOADING)
					}
				}
				DomainResult.Status.ERROR -> {
					requireView().findViewById<PopulatingView>(R.id.populatingView).setStatus(PopulatingView.Status.ERROR)
				}
				DomainResult.Status.SUCCESS -> {
					onLoadDataSuccess(chapterData, userInfo)
					// chapterCount is null when chapter data is absent, and then the activity menu
					// is left unchanged.
					val chapterCount = chapterData.RemoteActionCompatParcelizer?.chapters?.size
					// every chapter is listed: clear the activity menu
					if (chapterCount != null && chapterCount == chapterData.IconCompatParcelizer) {
						(activity as? Classes)?.read_4?.clear()
					}
				}
				else -> {
				}
			}
		}

		// Each emission builds a new object from the list with an empty item-checked listener and
		// wraps it in a new decoration, replacing the previous reference.
		viewModel.MediaMetadataCompat.IconCompatParcelizer(viewLifecycleOwner) { list ->
			context?.let { context ->
				setLocale.read.RemoteActionCompatParcelizer(context, list).apply {
					setOnItemCheckedListener(PopupMenuGroup.write { })
				}.also {
					chapterSummaryDecoration = markItemDecorInsetsDirty(context, it)
				}
			}
		}

		viewModel.`MediaBrowserCompat$MediaItem`.IconCompatParcelizer(viewLifecycleOwner) {

			// Returns early when no subscription pair is present, leaving the subscribe views as
			// they were; otherwise the group is made visible before the branches below adjust it.
			val (fetchedSubscriptionType, canSubscribe) = it.IconCompatParcelizer ?: return@IconCompatParcelizer

			requireView().findViewById<ConstraintLayout>(R.id.subscribeGroup).visibility = View.VISIBLE

			// Example: SUBSCRIBE with canSubscribe false hides both prompts and sets the whole
			// group to GONE, overriding the VISIBLE just set.
			when (fetchedSubscriptionType) {
				SubscribeContext.SUBSCRIBE -> {
					if (canSubscribe) {
						// Recording SUBSCRIBE on the shared view model marks that the prompt was
						// offered, which the SUBSCRIBED branch checks later.
						viewModel.MediaDescriptionCompat = fetchedSubscriptionType
						requireView().findViewById<Group>(R.id.subscribePrompt).visibility = View.VISIBLE
						requireView().findViewById<FrameLayout>(R.id.subscribedPrompt).visibility = View.INVISIBLE

						requireView().findViewById<SolidButton>(R.id.subscribeButton).setStartIcon(2131231694)
						requireView().findViewById<SolidButton>(R.id.subscribeButton).setOnClickListener(OnSingleClickListener { })
					} else {
						requireView().findViewById<Group>(R.id.subscribePrompt).visibility = View.INVISIBLE
						requireView().findViewById<FrameLayout>(R.id.subscribedPrompt).visibility = View.INVISIBLE
						requireView().findViewById<ConstraintLayout>(R.id.subscribeGroup).visibility = View.GONE
					}
				}
				SubscribeContext.SUBSCRIBED -> {
					// A non-null value means an earlier emission already passed through SUBSCRIBE
					// or this branch, so the subscribe prompt stays with a different start icon.
					// With null, only the subscribed prompt is shown.
					if (viewModel.MediaDescriptionCompat != null) {
						requireView().findViewById<Group>(R.id.subscribePrompt).visibility = View.VISIBLE
						requireView().findViewById<FrameLayout>(R.id.subscribedPrompt).visibility = View.INVISIBLE

						requireView().findViewById<SolidButton>(R.id.subscribeButton).setStartIcon(2131231417)
						requireView().findViewById<SolidButton>(R.id.subscribeButton).setOnClickListener(OnSingleClickListener { })
						viewModel.MediaDescriptionCompat = fetchedSubscriptionType
					} else {
						requireView().findViewById<Group>(R.id.subscribePrompt).visibility = View.INVISIBLE
						requireView().findViewById<FrameLayout>(R.id.subscribedPrompt).visibility = View.VISIBLE
					}
				}
				else -> {
					// Any other subscribe context collapses the whole group.
					requireView().findViewById<ConstraintLayout>(R.id.subscribeGroup).visibility = View.GONE
				}
			}
		}

		viewModel.`MediaBrowserCompat$SearchResultReceiver`.IconCompatParcelizer(viewLifecycleOwner) { event ->
			// the event is shown only once
			val isSubscribe = (if (event.`MediaBrowserCompat$CustomActionResultReceiver`) {
				null
			} else {
				event.`MediaBrowserCompat$CustomActionResultReceiver` = true
				event.read
			}) ?: return@IconCompatParcelizer
			// Needs the activity's content view and chooses one of two string resources by
			// isSubscribe, anchored to the subscribe prompt when the view still exists.
			offsetChildrenHorizontal.read.`MediaBrowserCompat$CustomActionResultReceiver`(
				rootView ?: return@IconCompatParcelizer,
				if (isSubscribe) 2131821141 else 2131821142,
				anchor = view?.findViewById<Group>(R.id.subscribePrompt)
			)
		}

	}

	override fun onResume() {
		super.onResume()
		activity?.apply {
			// Runs on every resume, so returning to this screen reports the screen name again.
			FirebaseTrackingHelper.write(this, "title_info_all_chapters")
		}
	}

	/**
	 * Looked up on each call rather than cached, so it always refers to the view passed in.
	 */
	private fun recyclerView(view: View): EpoxyRecyclerView = view.findViewById(R.id.recyclerView)

	private fun onLoadDataSuccess(
		chapterData: getResourceViaContext.RemoteActionCompatParcelizer,
		userInfo: PaymentUserInfo?
	) {
		// Nothing is rendered without a context.
		context ?: return
		// Stays 0 when no chapter id matches, so the list starts at the top; when several match,
		// the last index wins. Example: a match at index 4 scrolls to position 4 with offset 0.
		var scrollPosition = 0
		val chapters = chapterData.RemoteActionCompatParcelizer?.chapters
		// A null or empty chapter list is shown as an error rather than as an empty list.
		if (chapters.isNullOrEmpty()) {
			requireView().findViewById<PopulatingView>(R.id.populatingView).setStatus(PopulatingView.Status.ERROR)
		} else {
			// Launched in the view lifecycle scope so the work is cancelled with the view;
			// otherwise requireView inside could run after the view is gone and throw.
			viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
				chapters.forEachIndexed { index, chapter ->
					if (chapter.id == chapterId) {
						scrollPosition = index
					}
				}
				// Built before withModels so the model lambda only adds a summary that is already
				// computed; a null summary leaves the model list empty.
				val summary = addBasicSummary(chapterData, userInfo)
				recyclerView(requireView()).withModels {
					summary?.addTo(this)
				}
				// Requested after the models so the scroll uses the index found above.
				chapterLayoutManager?.scrollToPositionWithOffset(scrollPosition, 0)
			}
		}
	}

	/**
	 * Counts chapters by revenue stream, derives coin and money savings, then picks a summary
	 * builder by monetization model and the user's extra or pass state; returns null without a
	 * context.
	 */
	private fun addBasicSummary(
		data: getResourceViaContext.RemoteActionCompatParcelizer,
		userInfo: PaymentUserInfo?
	): onPopulateNodeForHost? {
		val requireContext = context ?: return null
		var purchasedByAdCount = 0
		var purchasedByCoinCount = 0
		var chapter_coin_price = 0
		var coin_saving = 0
		var money_saving = 0
		var countLocked = 0
		// If chapters is null, every count stays 0 and the chosen summary is built with zeros.
		data.RemoteActionCompatParcelizer?.chapters
			?.forEach { chapter ->
				chapter_coin_price = chapter.coinPrice?.toInt() ?: 0
				val revenue_streams = chapter.revenueStreams
				// Counts chapters whose only stream is AD; a chapter with both AD and COIN is
				// counted toward coin only.
				if (revenue_streams?.contains(RevenueStream.AD) == true && revenue_streams.size == 1) {
					purchasedByAdCount += 1
				}
				if (revenue_streams?.contains(RevenueStream.COIN) == true) {
					purchasedByCoinCount += 1
				}
				// A chapter counts as locked only when it offers both SUBSCRIPTION and COIN and
				// isPurchasedByCoin is explicitly false; a null flag is not counted.
				if ((revenue_streams?.contains(RevenueStream.SUBSCRIPTION)) == true && (revenue_streams.contains(RevenueStream.COIN)) && chapter.isPurchasedByCoin == false) {
					countLocked += 1
				}
			}
		coin_saving = (chapter_coin_price * countLocked)
		// Converts coins to money at 0.0625 per coin, rounded to the nearest whole. Example: a
		// price of 20 and 8 locked chapters give coin_saving 160 and money_saving 10; 170 coins
		// give 10.625, rounded to 11.
		money_saving = Math.round(coin_saving.toDouble().times(.0625)).toInt()
		var ad_support = data.write?.monetizationModel

		// Ad titles get one fixed summary; Subscription titles choose by extra user, then pass
		// user, then non-subscriber; every other model, including null, uses the pay summaries
		// with the counts above.
		val summaryMap = when (ad_support) {
			MonetizationModel.Ad -> {
				RegionDefaults()
					.`MediaBrowserCompat$CustomActionResultReceiver`("ALL_CHAPTER_ARE_FREE_SUMMARY")
			}
			MonetizationModel.Subscription -> {
				if (userInfo?.isInkrExtraUser() == true) {
					getAccessKeyId()
						.IconCompatParcelizer("CHAPTER_SUMMARY_SUB_ACTIVE_SUBSCRIBER")
				} else {
					if (userInfo?.isInkrPassUserWithoutExtra() == true) {
						// Time left on the pass in milliseconds; a missing expiry date counts as
						// 0, which makes this negative, and a past date is not clamped here.
						val passExpireTime =
							(userInfo.inkrPassExpiredAt?.time ?: 0L) - System.currentTimeMillis()
						withExpiration()
							.IconCompatParcelizer("CHAPTER_SUMMARY_SUB_PASS_ACTIVE")
							.IconCompatParcelizer(passExpireTime)
							.read { }
							.`MediaBrowserCompat$CustomActionResultReceiver` {
								openFwaPage(requireContext)
							}
					} else {
						getSecretKey()
							.`MediaBrowserCompat$CustomActionResultReceiver`("CHAPTER_SUMMARY_SUB_NON_SUBSCRIBER")
							.IconCompatParcelizer(purchasedByAdCount)
							.`MediaBrowserCompat$CustomActionResultReceiver` { }
							.read {
								openFwaPage(requireContext)
							}
					}
				}
			}
			else -> {
				if (userInfo?.isInkrExtraUser() == true) {
					RetryPolicy()
						.IconCompatParcelizer("CHAPTER_SUMMARY_PAY_ACTIVE_SUBSCRIBER")
						.`MediaBrowserCompat$MediaItem`(purchasedByCoinCount)
						.MediaDescriptionCompat(purchasedByAdCount)
						.`MediaBrowserCompat$SearchResultReceiver`(countLocked)
						.MediaMetadataCompat(money_saving)
						.`MediaBrowserCompat$ItemReceiver`(coin_saving)
				} else {
					if (userInfo?.isInkrPassUserWithoutExtra() == true) {
						// Same derivation as in the Subscription branch, so it can also be
						// negative for a missing or past expiry date.
						val passExpireTime =
							(userInfo.inkrPassExpiredAt?.time ?: 0L) - System.currentTimeMillis()
						ConcurrentModificationException()
							.write("CHAPTER_SUMMARY_PAY_PASS_ACTIVE")
							.`MediaBrowserCompat$MediaItem`(purchasedByCoinCount)
							.MediaDescriptionCompat(purchasedByAdCount)
							.`MediaBrowserCompat$ItemReceiver`(countLocked)
							.MediaMetadataCompat(coin_saving)
							.`MediaBrowserCompat$SearchResultReceiver`(money_saving)
							.write(passExpireTime)
							.IconCompatParcelizer { }
							.`MediaBrowserCompat$CustomActionResultReceiver` {
								openFwaPage(requireContext)
							}
					} else {
						AmazonCognitoIdentityClient()
							.write("CHAPTER_SUMMARY_PAY_NON_SUBSCRIBER")
							.`MediaBrowserCompat$ItemReceiver`(purchasedByCoinCount)
							.MediaMetadataCompat(purchasedByAdCount)
							.`MediaBrowserCompat$SearchResultReceiver`(countLocked)
							.MediaDescriptionCompat(coin_saving)
							.`MediaBrowserCompat$MediaItem`(money_saving)
							.write { }
					}
				}
			}
		}
		// The cast is checked at run time, so a branch result that is not an onPopulateNodeForHost
		// would throw ClassCastException here.
		return summaryMap as onPopulateNodeForHost
	}

	/**
	 * Maps each ChapterDiscountData subtype to a builder keyed by a string constant and fed that
	 * subtype's counts and prices; any other subtype gives null.
	 */
	private fun addDiscountSummary(data: ChapterDiscountData): onPopulateNodeForHost? {

		val onINKRExtraClick = {
		}

		val onUnlockAllClick = {
		}

		return when (data) {
			is ChapterDiscountData.MixTitleNonSubscriberINKRExtra -> {
				`PredefinedRetryPolicies$SDKDefaultRetryCondition`()
					.write("ALL_CHAPTER_DISCOUNT_MIX_NON_SUB_INKR_EXTRA")
					.MediaMetadataCompat(data.coinChapterCount)
					.MediaDescriptionCompat(data.freeChapterCount)
					.`MediaBrowserCompat$MediaItem`(data.numChapterUnlockWithINKRExtra)
					.`MediaBrowserCompat$ItemReceiver`(data.saveCoin)
					.`MediaBrowserCompat$SearchResultReceiver`(data.savePrice)
					.read {
						onINKRExtraClick()
					}
			}
			is ChapterDiscountData.MixTitleNonSubscriberCoin -> {
				PredefinedRetryPolicies()
					.`MediaBrowserCompat$CustomActionResultReceiver`("ALL_CHAPTER_DISCOUNT_MIX_NON_SUB_COIN")
					.`MediaSessionCompat$ResultReceiverWrapper`(data.coinChapterCount)
					.`MediaSessionCompat$Token`(data.freeChapterCount)
					.`MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver`(data.remainLockChapter)
					.MediaMetadataCompat(data.saveCoin)
					.`MediaSessionCompat$QueueItem`(data.savePrice)
					.`MediaBrowserCompat$ItemReceiver`(data.totalCoin)
					.`MediaBrowserCompat$MediaItem`(data.afterDiscountTotalCoin)
					.RemoteActionCompatParcelizer {
						onINKRExtraClick()
					}
			}
			is ChapterDiscountData.MixTitlePassUserINKRExtra -> {
				// Clamped with maxOf so an expired or missing date gives 0 rather than a negative
				// duration. Example: an expiry 90,000 ms ahead gives 90000, and one 5,000 ms ago
				// gives 0.
				val passExpireTime =
					maxOf((data.passExpireTime?.time ?: 0L) - System.currentTimeMillis(), 0L)
				`RetryPolicy$RetryCondition`()
					.`MediaBrowserCompat$CustomActionResultReceiver`("ALL_CHAPTER_DISCOUNT_MIX_PASS_INKR_EXTRA")
					.`MediaBrowserCompat$MediaItem`(data.coinChapterCount)
					.MediaMetadataCompat(data.freeChapterCount)
					.`MediaBrowserCompat$SearchResultReceiver`(data.numChapterUnlockWithPass)
					.MediaDescriptionCompat(data.totalPassCoin)
					.`MediaBrowserCompat$ItemReceiver`(data.savePassPrice)
					.read(passExpireTime)
					.IconCompatParcelizer {
						onINKRExtraClick()
					}
					.`MediaBrowserCompat$CustomActionResultReceiver` {
						// Uses context?.let because the click may arrive after the fragment has
						// detached.
						context?.let { openFwaPage(it) }
					}
			}
			is ChapterDiscountData.MixTitlePassUserCoin -> {
				`RetryPolicy$BackoffStrategy`()
					.`MediaBrowserCompat$CustomActionResultReceiver`("ALL_CHAPTER_DISCOUNT_MIX_PASS_COIN")
					.`MediaSessionCompat$ResultReceiverWrapper`(data.coinChapterCount)
					.`PlaybackStateCompat$CustomAction`(data.freeChapterCount)
					.`_access$001_2`(data.numChapterUnlockWithPass)
					.PlaybackStateCompat(data.totalPassCoin)
					.ParcelableVolumeInfo(data.savePassPrice)
					.ResultReceiver(data.remainLockChapter)
					.`MediaSessionCompat$QueueItem`(data.totalCoin)
					.RatingCompat(data.afterDiscountTotalCoin)
					.`MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver`(data.saveCoin)
					.`MediaSessionCompat$Token`(data.savePrice)
					.write {
						onINKRExtraClick()
					}
			}
			is ChapterDiscountData.MixTitleSubscriberINKR -> {
				RegionMetadataParser()
					.`MediaBrowserCompat$CustomActionResultReceiver`("ALL_CHAPTER_DISCOUNT_MIX_SUB")
					.`MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver`(data.coinChapterCount)
					.PlaybackStateCompat(data.freeChapterCount)
					.`_access$001`(data.numChapterUnlockWithINKRExtra)
					.`PlaybackStateCompat$CustomAction`(data.totalINKRExtraCoin)
					.ResultReceiver(data.saveINKRExtraPrice)
					.`MediaSessionCompat$Token`(data.saveCoin)
					.`MediaSessionCompat$ResultReceiverWrapper`(data.savePrice)
					.ParcelableVolumeInfo(data.remainLockChapter)
					.`MediaSessionCompat$QueueItem`(data.unlockAllTotalCoin)
					.RatingCompat(data.unlockAllDiscountCoin)
					.IconCompatParcelizer {
						onUnlockAllClick()
					}
			}
			is ChapterDiscountData.CoinOnlyTitleNonSubscriberAndPass -> {
				PredefinedRetryPolicies()
					.`MediaBrowserCompat$CustomActionResultReceiver`("ALL_CHAPTER_DISCOUNT_COIN_ONLY_NON_SUB")
					.`MediaSessionCompat$ResultReceiverWrapper`(data.coinChapterCount)
					.`MediaSessionCompat$Token`(data.freeChapterCount)
					.MediaMetadataCompat(data.saveCoin)
					.`MediaSessionCompat$QueueItem`(data.savePrice)
					.`MediaBrowserCompat$ItemReceiver`(data.totalCoin)
					.`MediaBrowserCompat$MediaItem`(data.afterDiscountTotalCoin)
					.`MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver`(data.remainLockChapter)
					.RemoteActionCompatParcelizer {
						onINKRExtraClick()
					}
			}
			is ChapterDiscountData.CoinOnlyTitleSubscriber -> {
				Hkdf()
					.RemoteActionCompatParcelizer("ALL_CHAPTER_DISCOUNT_COIN_ONLY_SUB")
					.`MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver`(data.coinChapterCount)
					.`MediaSessionCompat$Token`(data.freeChapterCount)
					.`MediaBrowserCompat$SearchResultReceiver`(data.saveCoin)
					.RatingCompat(data.savePrice)
					.MediaMetadataCompat(data.unlockAllTotalCoin)
					.`MediaBrowserCompat$ItemReceiver`(data.unlockAllDiscountCoin)
					.`MediaSessionCompat$ResultReceiverWrapper`(data.remainLockChapter)
					.read {
						onUnlockAllClick()
					}
			}
			else -> {
				null
			}
		} as onPopulateNodeForHost?
	}

	/**
	 * Passes the title, the target chapter and the activity's current value to
	 * getStatus.write.write; the hard cast requires the activity to be a Classes and throws
	 * ClassCastException otherwise.
	 */
	private fun openChapter(activity: Activity, targetChapterId: String) {
		getStatus.write.write(
			activity,
			titleId,
			targetChapterId,
			(activity as Classes).RemoteActionCompatParcelizer.value
		)
	}

	private fun openFwaPage(context: Context) {
		// Does nothing when the view model holds no config.
		val config = viewModel.RemoteActionCompatParcelizer_3 ?: return
		val adUrl = config.url
		// Appends a version query parameter, using the config version or, when that is absent, the
		// current time in milliseconds. If building the URI throws, the unmodified URL is used.
		// Example: version "7" adds version=7 after any existing query parameters.
		val newAdUrl = kotlin.runCatching {
			val version = config.version
			Uri.parse(adUrl).buildUpon().appendQueryParameter("version", version ?: System.currentTimeMillis().toString()).toString()
		}.getOrNull() ?: adUrl
		val activity = context as? Activity
		// Opening needs an Activity context and a non-null URL; any other context is ignored.
		if (activity != null && newAdUrl != null) {
			setAdSize.CustomActionResultReceiver.IconCompatParcelizer(activity, newAdUrl)
		}
	}

	/**
	 * Picks one of three builders: when isINKRExtra() is true, the subscriber summary; otherwise a
	 * positive numOfResurrectableChapters gives the expiry summary and zero or less gives the
	 * non-subscriber one.
	 */
	private fun addSubscriberBundlePurchaseSummary(bundle: ChapterDiscountData.SubscriberBundle): onPopulateNodeForHost {
		return if (bundle.isINKRExtra()) {
			Hkdf()
				.RemoteActionCompatParcelizer("ALL_CHAPTERS_ALLOW_SUBSCRIBER_BUNDLE_PURCHASE_SUBSCRIBER")
				.`MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver`(bundle.coinChapterCount)
				.`MediaSessionCompat$Token`(bundle.freeChapterCount)
				.`MediaSessionCompat$ResultReceiverWrapper`(bundle.remainingChapters)
				.MediaMetadataCompat(bundle.unlockAllCost)
				.`MediaBrowserCompat$ItemReceiver`(bundle.unlockDiscountCost)
				.`MediaBrowserCompat$SearchResultReceiver`(bundle.subscriberBundleSaving)
				.RatingCompat(bundle.savingPrice)
				.IconCompatParcelizer(bundle.hasChapterPurchasedBySubs)
				.read {
				} as onPopulateNodeForHost
		} else {
			if (bundle.numOfResurrectableChapters > 0)
				getExpiration()
					.IconCompatParcelizer("ALL_CHAPTERS_ALLOW_SUBSCRIBER_BUNDLE_PURCHASE_SUB_EXPIRE")
					.RemoteActionCompatParcelizer(bundle.coinChapterCount)
					.`MediaBrowserCompat$SearchResultReceiver`(bundle.freeChapterCount)
					.IconCompatParcelizer(bundle.numOfResurrectableChapters)
					.write {
					} as onPopulateNodeForHost
			else
				PredefinedRetryPolicies()
					.`MediaBrowserCompat$CustomActionResultReceiver`("ALL_CHAPTERS_ALLOW_SUBSCRIBER_BUNDLE_PURCHASE_NON_SUB")
					.`MediaSessionCompat$ResultReceiverWrapper`(bundle.coinChapterCount)
					.`MediaSessionCompat$Token`(bundle.freeChapterCount)
					.`MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver`(bundle.remainingChapters)
					.`MediaBrowserCompat$ItemReceiver`(bundle.unlockAllCost)
					.`MediaBrowserCompat$MediaItem`(bundle.unlockDiscountCost)
					.MediaMetadataCompat(bundle.subscriberBundleSaving)
					.`MediaSessionCompat$QueueItem`(bundle.savingPrice)
					.RemoteActionCompatParcelizer {
					} as onPopulateNodeForHost
		}
	}

}
