/*
 * Drives the store master list. createProvider gives a skeleton list and a flow that emits loading
 * first, then rebuilds the feature feed each time the user's payment info changes.
 * createSectionViewModel turns each resulting item's type into an embedded section view model,
 * taken from a Hilt entry point. updateColor stores the colors that the two prominent getters
 * expose.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.inkr_extra

import android.graphics.Color
import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.android.masterlist.MasterListSectionProvider
import com.weldaren.inkr.android.masterlist.MasterListViewModel
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import com.weldaren.inkr.android.masterlist.view_model.SectionPayload
import com.weldaren.inkr.reader.adi.presenter.entry_points.HiltCatalogEntryPoints
import com.weldaren.inkr.reader.adi.presenter.entry_points.HiltContentSectionEntryPoints
import com.weldaren.inkr.reader.domain.entities.section.SectionItem
import com.weldaren.inkr.reader.domain.entities.section.SectionItemType
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.section_data.ContentSectionRepository
import com.weldaren.inkr.reader.domain.use_case.home.BuildStoreIEFeatureFeedUseCase
import com.weldaren.inkr.reader.presenter.utils.PresenterSectionItem
import com.weldaren.inkr.reader.presenter.utils.toPresenter
import com.weldaren.inkr.reader.presenter.utils.toPresenterSections
import com.weldaren.inkr.reader.utils.HiltGlobal
import dagger.hilt.EntryPoints
import javax.inject.Inject
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest

class StoreIEViewModel @Inject constructor(
	private val contentSectionRepository: ContentSectionRepository,
	val getStoreIEFeatureFeedUseCase: BuildStoreIEFeatureFeedUseCase,
	val userRepository: UserRepository,
) : MasterListViewModel<PresenterSectionItem>() {

	/**
	 * Both colors start as white until updateColor runs. They are plain fields, not observable, so
	 * readers only get the latest values at the moment they read.
	 */
	private var _prominentBackgroundColor: Int = Color.WHITE
	val prominentBackgroundColor: Int
		get() = _prominentBackgroundColor

	private var _prominentTextColor : Int = Color.WHITE
	val prominentTextColor: Int
		get() = _prominentTextColor

	/**
	 * Replaces the text color and the background color together.
	 */
	fun updateColor (contrastColor: Int, backgroundColor: Int) {
		_prominentTextColor = contrastColor
		_prominentBackgroundColor = backgroundColor
	}

	override fun createProvider(): MasterListSectionProvider<List<PresenterSectionItem>, List<PresenterSectionItem>> {
		// Four placeholders shown before data arrives: one prominent skeleton, one logotype
		// skeleton and two grid skeletons.
		val defaultLoading =
			listOf(
				SectionItem.create(
					type = SectionItemType.StoreSkeleton.Prominent,
					contentSectionRepository = contentSectionRepository
				).toPresenter(),
				SectionItem.create(
					type = SectionItemType.Skeleton.TitleLogotype,
					contentSectionRepository = contentSectionRepository
				).toPresenter(),
				SectionItem.create(
					type = SectionItemType.Skeleton.TitleGrid,
					contentSectionRepository = contentSectionRepository
				).toPresenter(),
				SectionItem.create(
					type = SectionItemType.Skeleton.TitleGrid,
					contentSectionRepository = contentSectionRepository
				).toPresenter()
			)

		return MasterListSectionProvider(
			coroutineScope = viewModelScope,
			dataFlow = {
				// Emit loading first, then rebuild the feed whenever the user's payment info changes
				val result = flow {
					// Loading with null data goes out before the payment-info flow emits anything.
					emit(DataResult.loading(null))
					// mapLatest cancels an unfinished feed build when newer payment info arrives.
					// Missing data counts as a non-extra user, so null data gives execute(false).
					emitAll(
						userRepository.getUserPaymentInfo()
							.mapLatest { paymentInfo ->
								getStoreIEFeatureFeedUseCase.execute(paymentInfo.data?.isInkrExtraUser ?: false).toPresenterSections()
							}
					)
				}
				result
			},
			skeleton = defaultLoading
		)
	}

	/**
	 * Only the listed types get an embedded view model; any other type returns null.
	 */
	override fun createSectionViewModel(model: PresenterSectionItem): SectionEmbedViewModel<*, *>? {
		if (model.type is SectionItemType.StoreSkeleton.Prominent) {
			// The skeleton prominent item gets the prominent embed with a skeleton payload.
			return EntryPoints.get(
				HiltGlobal.application,
				HiltCatalogEntryPoints::class.java
			).getStoreProminentSectionEmbedViewModelFactory()
				.create(
					viewModelScope,
					SectionPayload.skeletonPayload()
				)
		} else if (model.type is SectionItemType.StoreIEPage.IEProminent) {
			// This uses the same factory with dataPayload(true), so the real prominent item shows
			// content instead of a placeholder.
			return EntryPoints.get(
				HiltGlobal.application,
				HiltCatalogEntryPoints::class.java
			).getStoreProminentSectionEmbedViewModelFactory()
				.create(
					viewModelScope,
					SectionPayload.dataPayload(true)
				)
		} else if (model.type is SectionItemType.StoreIEPage.IEBanner) {
			// The banner factory takes only the scope, not the item.
			return EntryPoints.get(
				HiltGlobal.application,
				HiltCatalogEntryPoints::class.java
			).getStoreIEBannerEmbedSectionViewModelFactory()
				.create(viewModelScope)
		} else if (
			model.type is SectionItemType.StoreIEPage.IEExclusivesForYou ||
			model.type is SectionItemType.StoreIEPage.IEFeatureExclusives ||
			model.type is SectionItemType.StorePromotion.PromoLogoType ||
			model.type is SectionItemType.StorePromotion.PromoBookCover ||
			model.type is SectionItemType.StorePromotion.PromoCoinDiscount ||
			model.type is SectionItemType.StorePromotion.IEPromotion
		) {
			// These six types share the store content factory, which gets the item and the
			// "section_" prefix.
			return EntryPoints.get(
				HiltGlobal.application,
				HiltContentSectionEntryPoints::class.java
			).getStoreContentSectionViewModelFactory().create(viewModelScope, model, "section_")
		} else if (model.type is SectionItemType.StorePromotion.PromoComingSoon) {
			// Coming-soon promotions use the sneak-peek factory with the same arguments.
			return EntryPoints.get(
				HiltGlobal.application,
				HiltContentSectionEntryPoints::class.java
			).getStoreSneakPeekSectionViewModelFactory().create(viewModelScope, model, "section_")
		} else if (model.type is SectionItemType.Skeleton) {
			// Plain skeleton placeholders from the loading list use the generic content section
			// factory.
			return EntryPoints.get(
				HiltGlobal.application,
				HiltContentSectionEntryPoints::class.java
			).getContentSectionViewModelFactory().create(viewModelScope, model, "section_")
		}
		return null
	}

}
