/*
 * Builds the store home's prominent banner carousel as a flow of loading, success or error results
 * for a SectionDataProvider. The flow picks a prominent list by placement type (audience-based or
 * welcome), collects its title ids plus an optional logotype title, observes those titles in the
 * local IK object store together with their genres and images, and maps each update into banner
 * items with badges and a sub-info line. Items are then reordered by an id order kept in the home
 * shared preferences, which is rewritten on every build, and a fetched Gem project banner is put
 * first. The carousel's last selected position is held separately in LiveData.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.prominent_home

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.view_model.SectionDataProvider
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.model.IKGenre
import com.weldaren.inkr.reader.data.icd.model.IKImage
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.data.repository.misc.SharedPreferencesRepository
import com.weldaren.inkr.reader.domain.entities.DataRequestingValue
import com.weldaren.inkr.reader.domain.entities.ContextBadge
import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import com.weldaren.inkr.reader.domain.entities.prominent.IStoreProminent
import com.weldaren.inkr.reader.domain.entities.contentful.ProminentType
import com.weldaren.inkr.reader.domain.entities.section.SectionItemType
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.domain.entities.title.MonetizationType
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.entities.title.TitleStatus
import com.weldaren.inkr.reader.domain.entities.title_badge.InfoArea
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.use_case.app.GetSectionBadgeUseCase
import com.weldaren.inkr.reader.domain.use_case.contentful.GetStoreProminentListByAudiencesUseCase
import com.weldaren.inkr.reader.domain.use_case.contentful.GetWelcomeProminentListUseCase
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError
import com.weldaren.inkr.reader.flutter.GemLinkParser
import com.weldaren.inkr.reader.flutter.gem_catalog.GemCatalogProject
import com.weldaren.inkr.reader.flutter.gem_catalog.GemCatalogRepository
import com.weldaren.inkr.reader.presenter.utils.toDisplay
import com.weldaren.inkr.reader.utils.getIKImagesForTitles
import com.weldaren.inkr.reader.utils.getLocalPreferredGenresForTitles
import com.weldaren.inkr.reader.utils.observePreferredLocalIKObjects
import com.weldaren.inkr.reader.utils.put
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.*

class StoreProminentHomeSectionEmbedViewModelImpl @AssistedInject constructor(
    @Assisted parentScope: CoroutineScope,
    private val application: Application,
    private val gson: Gson,
    @Assisted private val placement: SectionItemType.StoreHome.HomeProminentPlacement,
    private val getStoreProminentListByAudiencesUseCase: GetStoreProminentListByAudiencesUseCase,
    private val getWelcomeProminentListUseCase: GetWelcomeProminentListUseCase,
    private val getSectionBadgeUseCase: GetSectionBadgeUseCase,
    sharedPreferencesRepository: SharedPreferencesRepository,
    private val userRepository: UserRepository,
    // Source of the Gem project shown as a promotion banner in front of the prominent list.
    private val gemCatalogRepository: GemCatalogRepository,
    // Cover, genres and images come from the local IK object database.
    private val icdClient: ICDClient,
) : StoreProminentBannerSectionEmbedViewModel<StoreProminentBannerViewData, Unit>(parentScope) {

    // Assisted factory: the caller supplies the parent scope and the placement at creation time,
    // while every other constructor dependency comes from the Dagger graph.
    @AssistedFactory
    interface Factory {
        /**
         * The placement passed here becomes the constructor's placement, which decides which
         * prominent list the flow loads.
         */
        fun create(
            parentScope: CoroutineScope,
            data: SectionItemType.StoreHome.HomeProminentPlacement
        ): StoreProminentHomeSectionEmbedViewModelImpl
    }

    // Holds the fixed id and default colour for the Gem banner and the mapping from a Gem project
    // to a promotion banner item.
    companion object {
        /**
         * Fixed id, so the Gem banner looks like the same item on every emission; it is added
         * after reordering and so never enters the saved order.
         */
        private const val GEM_BANNER_ID = "gem_home_promo"
        // Fallback banner canvas when the Gem project carries no bannerBgColor.
        private const val GEM_BANNER_BG_COLOR = "#1B2A4A"

        // Gem project as a promotion banner. Background falls back to the cover when
        // bannerBgUrl is not set; the app link points at the project's title.
        fun gemBannerItem(
            project: GemCatalogProject
        ): StoreProminentBannerViewData.Item.StorePromotionBanner = StoreProminentBannerViewData.Item.StorePromotionBanner(
            id = GEM_BANNER_ID,
            name = project.title,
            bgImageUrl = project.bannerBgUrl ?: project.coverUrl,
            fgImageUrl = project.logoUrl,
            bgColor = project.bannerBgColor ?: GEM_BANNER_BG_COLOR,
            appLink = GemLinkParser.gemLinkFor("title/${project.titleId}"),
            webLink = null,
        )
    }

    // Starts at 1 rather than null, so observers see position 1 until the carousel reports a
    // selection.
    private val _lastSelectedPosition = MutableLiveData<Int?>().apply { value = 1 }

    // Home preferences store, also used by the flow and by reOrderBanner to read and write the
    // saved banner order under HOME_PROMINENT_ORDER.
    override val sharedPreferences: SharedPreferences = sharedPreferencesRepository.homeSharedPreferences

    // Read-only view of the backing MutableLiveData, so only updateLastSelectedPosition can change
    // it.
    override val lastSelectedPosition: LiveData<Int?> = _lastSelectedPosition

    // Records the carousel position the user last selected; LiveData.setValue must be called on
    // the main thread.
    override fun updateLastSelectedPosition(position: Int) {
        _lastSelectedPosition.value = position
    }

    // Builds the provider whose dataFlow lambda creates a new cold flow; nothing is fetched until
    // that flow is collected.
    override fun createSectionProvider(): SectionDataProvider<StoreProminentBannerViewData, Unit> {
        return SectionDataProvider(
            coroutineScope = parentScope,
            dataFlow = {
                flow<DataResult<StoreProminentBannerViewData>> {
                    // Loading with no data goes out first, before any network or database work, so
                    // the section can show its Unit skeleton.
                    emit(DataResult.loading(null))

                    // Fetched once and prepended to every emitted banner list when present.
                    val gemBanner = gemCatalogRepository.fetchFirstProject()

                    // The placement type decides both which use case supplies the prominent list
                    // and whether a logotype title exists.
                    val type = placement.type

                    // Only the WithSomeAudience type carries a logotype title; for
                    // NoAccountOrNoAudience this stays null.
                    val getPickedTitle =
                        (type as? SectionItemType.StoreHome.HomeProminentPlacement.Type.WithSomeAudience)?.logotypeTitle

                    // The when covers both placement types; a use case result with null data
                    // yields an empty list instead of failing the flow.
                    val storedProminences: List<IStoreProminent> = when (type) {
                        is SectionItemType.StoreHome.HomeProminentPlacement.Type.WithSomeAudience -> {
                            getStoreProminentListByAudiencesUseCase.execute(type.combineAudiences).data
                                ?: emptyList()
                        }
                        is SectionItemType.StoreHome.HomeProminentPlacement.Type.NoAccountOrNoAudience -> {
                            getWelcomeProminentListUseCase.execute(type.visibilityForUser).data
                                ?: emptyList()
                        }
                    }

                    // Prominences without a title id, such as promotions, add nothing here; the
                    // list is mutable so the picked title id can be appended.
                    val allTitleIdsToBeFetched = storedProminences.mapNotNull { it.titleId }.toMutableList()

                    // The picked title is fetched with the rest so its data arrives in the same
                    // result; a duplicate id is tolerated because the completeness check below
                    // uses distinct ids.
                    getPickedTitle?.id?.let { allTitleIdsToBeFetched.add(it) }

                    // Takes the first success or error of the payment info; an error or missing
                    // data counts as not a subscriber, so badges fall back to the non-subscriber
                    // rules.
                    val isSubscriberBundle = userRepository.getUserPaymentInfo().firstSuccessOrError().data?.isInkrExtraUser ?: false

                    // A missing key reads as an empty string, for which Gson returns null, so a
                    // first launch ends up with an empty order list rather than an exception.
                    val listOrderedProminentId = gson.fromJson<ArrayList<String>>(
                        sharedPreferences.getString("HOME_PROMINENT_ORDER", "")
                            ?: "",
                        object : TypeToken<java.util.ArrayList<String>>() {}.type
                    ) ?: arrayListOf()

                    // Requests the essential title fields plus the default book cover and logotype
                    // resources, which are the images the completeness check and the banner choice
                    // rely on.
                    val fields = DataRequestingValue(
                        listOf(TitleRequestField.Essential),
                        listOf(TitleRequestField.DefaultBookCover, TitleRequestField.LogotypeResources)
                    )
                        .fields

                    // With no title ids there is nothing to observe, so a single success is
                    // emitted; promotions and the Gem banner still show.
                    if (allTitleIdsToBeFetched.isNotEmpty()) {
                        // Everything below keeps emitting as the local store changes, so the
                        // section updates without a new collection.
                        emitAll(
                            icdClient.observePreferredLocalIKObjects(
                                allTitleIdsToBeFetched,
                                fields
                            ) { results: List<IKTitle> ->
                                // complete only when every requested title is present and
                                // none of them lacks logo, character image and cover at once
                                val haveSomeBlankLoad = results.any {
                                    // A title counts as blank only when all three images are
                                    // missing; any one of them is enough.
                                    it.logotypeLogotypeImage == null &&
                                        it.logotypeCharacterImage == null &&
                                        it.defaultBookCover == null
                                }

                                // Example: ids [t1, t2, t1] give 2 distinct ids, so the lambda
                                // returns true only for 2 results and neither of them blank.
                                allTitleIdsToBeFetched.distinct().size == results.size && !haveSomeBlankLoad
                            }.flatMapLatest {
                                // flatMapLatest drops the genre and image flows of an older title
                                // result as soon as a newer one arrives.
                                when (it) {
                                    is ICDResult.Success -> {
                                        // combine emits only after both flows have produced a
                                        // value; genres are taken once, while images re-emit
                                        // whenever they change, refreshing the banners.
                                        combine(
                                            icdClient.getLocalPreferredGenresForTitles(it.data).take(1),
                                            icdClient.getIKImagesForTitles(it.data).distinctUntilChanged()
                                        ) { genres, images ->
                                            ICDResult.Success(
                                                Triple(
                                                    it.data,
                                                    genres.successData() ?: emptyList(),
                                                    images.successData()
                                                        ?: emptyList()
                                                )
                                            )
                                        }
                                    }
                                    is ICDResult.Error -> {
                                        // An error is forwarded as a one-item flow, only widened
                                        // to the Triple result type so both branches share one
                                        // type.
                                        flowOf<ICDResult<Triple<List<IKTitle>, List<IKGenre>, List<IKImage>>, ICDError>>(it)
                                    }
                                }
                            }.distinctUntilChanged().mapLatest {
                                // distinctUntilChanged skips identical results; mapLatest cancels
                                // a view-data build still running when a newer result arrives,
                                // since building suspends on badge lookups.
                                when (it) {
                                    is ICDResult.Success -> {
                                        // Each IK title becomes a SectionTitle using the shared
                                        // image and genre lists, then the full banner list is
                                        // rebuilt from scratch.
                                        DataResult.success(
                                            makeViewData(
                                                it.data.first.map { ik ->
                                                    SectionTitle
                                                        .fromIKDataToSectionTitle(
                                                            ik,
                                                            it.data.third,
                                                            it.data.second,
                                                        )
                                                },
                                                storedProminences,
                                                isSubscriberBundle,
                                                getPickedTitle,
                                                listOrderedProminentId,
                                                gemBanner,
                                            )
                                        )
                                    }
                                    is ICDResult.Error -> {
                                        // The error is passed on as a DataResult while the
                                        // upstream flow keeps running, so a later success can
                                        // replace it.
                                        DataResult.error(it.exception)
                                    }
                                }
                            }
                        )
                    } else {
                        // This path writes the saved order too, through makeViewData and
                        // reOrderBanner.
                        emit(
                            DataResult.success(
                                makeViewData(
                                    emptyList(),
                                    storedProminences,
                                    isSubscriberBundle,
                                    getPickedTitle,
                                    listOrderedProminentId,
                                    gemBanner,
                                )
                            )
                        )
                    }
                }.flowOn(Dispatchers.IO)
            },
            skeleton = Unit,
        )
    }

    // Returns the section badges with one access badge put first, chosen from sale state,
    // monetization type, discount and subscriber flags.
    private suspend fun SectionTitle.withTitleAccess(isSubscriberBundle: Boolean = false): List<ContextBadge> {
        // The use case supplies both the base badge list and the discount percent that the MIXED
        // branch checks.
        val (badges, discountedPercent) = getSectionBadgeUseCase.execute(this)

        // Branches are checked in order, so a title on sale gets Promo whatever its monetization
        // type.
        val newBadge = when {
            /**
             * 1. Any [titleScheduledMonetizationConfig] on sale
             */
            titleScheduledMonetizationConfig?.isSaleOn() == true -> {
                ContextBadge.Promo()
            }
            /**
             *  2. Default (not scheduled)
             * a. monetizationType: [FREE]
             * b. monetizationType: [SUBSCRIPTION_ONLY]
             * c. monetizationType: [COIN_ONLY]
             */
            monetizationType == MonetizationType.FREE -> {
                ContextBadge.Free()
            }
            monetizationType == MonetizationType.SUBSCRIPTION_ONLY -> {
                ContextBadge.IE()
            }
            monetizationType == MonetizationType.COIN_ONLY -> {
                ContextBadge.Coin()
            }
            /**
             * 3. monetizationType: [MIXED]
             */
            monetizationType == MonetizationType.MIXED -> {
                // Without subscriber bundle: a 100% discount shows SubscriberAccess when
                // subscriberAccessTimeInSecs is above 0, for example 3600, and IE when it is null
                // or 0; any other discount shows Coin.
                if (subscriberBundleEnabled != true) {
                    if (discountedPercent == 100) {
                        val isSubscriberAccess = (this.subscriberAccessTimeInSecs ?: 0L) > 0L
                        if (isSubscriberAccess) {
                            ContextBadge.SubscriberAccess()
                        } else {
                            ContextBadge.IE()
                        }
                    } else {
                        ContextBadge.Coin()
                    }
                } else {
                    // With subscriber bundle enabled, IE needs both a 100% discount and a
                    // subscribing user; for example 100% for a non-subscriber still gives Coin.
                    if (discountedPercent == 100 && isSubscriberBundle) {
                        ContextBadge.IE()
                    } else {
                        ContextBadge.Coin()
                    }
                }
            }

            else -> null
        }

        // Copied into a mutable list so the new badge can be inserted without touching the use
        // case's list.
        val newBadges = badges.toMutableList()

        // When no branch matched, the badges come back unchanged with nothing inserted.
        newBadge?.let {
            newBadges.add(
                /* index = */ 0,
                /* element = */ it
            )
        }

        // The chosen access badge sits at index 0, ahead of every badge from the use case.
        return newBadges
    }

    // Returns the use case badges together with a sub-info line built from an audience or genre
    // and the release status.
    private suspend fun SectionTitle.getBadges(): Pair<List<ContextBadge>, String> {
        // The discount percent is ignored here; only withTitleAccess uses it.
        val (badges, _) = getSectionBadgeUseCase.execute(this)

        // Shows the first audience; if its display text is null or empty, the first key genre's
        // name is tried instead, which may also give null.
        val genre = InfoArea.Audiences(this.audienceList?.firstOrNull().orEmpty()).toDisplay(
            application
        )
            .takeIf { it.isNullOrEmpty().not() }
            ?: InfoArea.Audiences(this.keyGenres?.firstOrNull()?.name.orEmpty()).toDisplay(
                application
            )

        // Statuses other than the four listed produce no release text, so only the genre can
        // appear.
        val releaseFrequency = when (this.status) {
            TitleStatus.COMPLETED -> {
                InfoArea.Completed
            }
            TitleStatus.ONGOING -> {
                InfoArea.OnGoing(this.releaseFrequency ?: 0)
            }
            TitleStatus.DROPPED -> {
                InfoArea.Dropped
            }
            TitleStatus.ON_HOLD -> {
                InfoArea.OnHold
            }
            else -> {
                null
            }
        }?.let {
            // Turned into display text only when a status matched; an ONGOING title with no
            // frequency passes 0.
            it.toDisplay(
                application
            )
        }

        // The genre takes precedence and is joined with the release frequency when both exist. The
        // frequency alone is used when there is no genre, the genre alone when there is no
        // frequency, and an empty string when there are neither.
        val subInfo = when {
            // Example: genre and frequency both present are joined through the
            // R.string.string_dot_string format resource.
            genre != null && releaseFrequency != null -> {
                application.getString(
                    R.string.string_dot_string,
                    genre,
                    releaseFrequency
                )
            }
            releaseFrequency != null -> {
                releaseFrequency
            }
            else -> {
                // Neither present gives an empty string, never null, so banner items always get a
                // String.
                genre ?: ""
            }
        }

        // The badges come straight from the use case, without the access badge that
        // withTitleAccess adds.
        return badges to subInfo
    }

    // Orders items by a saved id list, saves the resulting order and returns it; an empty input
    // returns an empty list and leaves the saved order untouched.
    private fun List<StoreProminentBannerViewData.Item>.reOrderBanner(
        listOrderedProminentId: List<String>
    ): List<StoreProminentBannerViewData.Item> {
        if (isNotEmpty()) {
            // Working copy: matched items are removed from it, so what is left is the items that
            // were not in the saved order.
            val orderedItems = this.toMutableList()
            val newOrderedItems = mutableListOf<StoreProminentBannerViewData.Item>()

            // Example: items [A, B, C] with saved order [C, A] move C, then A, leaving [B]; the
            // result is [B, C, A], which is saved for next time.
            listOrderedProminentId.forEach { itemId ->
                // any stored logotype title id matches the current logotype title
                if (itemId.contains("ik-title-")) {
                    // Any saved id containing ik-title- takes the first remaining item whose
                    // itemId also contains it, so the logotype slot is kept even when its title
                    // changes.
                    val ikLogoTitleIndex =
                        orderedItems.indexOfFirst { it.itemId?.contains("ik-title-") == true }
                    if (ikLogoTitleIndex != -1) {
                        newOrderedItems.add(orderedItems.removeAt(ikLogoTitleIndex))
                    }

                    // Skips the exact-id match below for this saved id.
                    return@forEach
                }

                // Exact id match; each item is taken at most once since it is removed from the
                // working copy.
                val parsedItemIndex = orderedItems.indexOfFirst { it.itemId == itemId }

                if (parsedItemIndex != -1) {
                    newOrderedItems.add(orderedItems.removeAt(parsedItemIndex))
                }
            }

            // items missing from the stored order come first, then the stored order
            orderedItems += newOrderedItems

            // Saves the new order on every call, so the next build starts from the order just
            // produced.
            sharedPreferences.put(
                "HOME_PROMINENT_ORDER",
                gson.toJson(orderedItems.map { it.itemId })
            )

            // orderedItems now holds the new items first, followed by the items in saved order.
            return orderedItems
        }

        return emptyList()
    }

    // Builds the full banner list: prominences in list order, then the picked title, then the
    // saved reorder, then the Gem banner in front.
    private suspend fun makeViewData(
        titles: List<SectionTitle>,
        storedProminences: List<IStoreProminent>,
        isSubscriberBundle: Boolean,
        pickedTitle: SectionTitle?,
        listOrderedProminentId: ArrayList<String>,
        gemBanner: GemCatalogProject?,
    ): StoreProminentBannerViewData {
        // Index of titles by id for lookup by prominence; titles without an id are left out, and a
        // repeated id keeps the last title.
        val mappingTitles = titles.mapNotNull {
            it.id ?: return@mapNotNull null
            it.id!! to it
        }.toMap()

        // Prominences that cannot be shown map to null and are dropped, so the item list may be
        // shorter than the prominent list.
        val items = storedProminences.mapNotNull {
            when (it.type) {
                ProminentType.TITLE -> {
                    // A title prominence whose title has not been fetched is skipped instead of
                    // shown half-empty.
                    val title = mappingTitles[it.titleId] ?: return@mapNotNull null

                    // Badges and sub-info are computed before the layout is chosen because both
                    // layouts need them.
                    val (badges, subInfo) = title.getBadges()

                    /**
                     *  - if have defaultCover -> show like Book banner
                     *
                     *  - else if have logo -> show like logo type
                     */
                    when {
                        // Book cover layout needs a cover plus a non-empty id and name; its
                        // context area uses the access badge from withTitleAccess.
                        title.defaultBookCover != null && !title.id.isNullOrEmpty() && !title.name.isNullOrEmpty() -> {
                            StoreProminentBannerViewData.Item.BookCover(
                                id = it.id,
                                titleId = title.id!!,
                                name = title.name!!,
                                imageAsset = title.defaultBookCover,
                                subBadges = subInfo,
                                storeContextArea = title.withTitleAccess(isSubscriberBundle),
                            )
                        }
                        // Without a cover, the logotype banner needs a logo that is neither null
                        // nor isNull() and a non-empty thumbnail URL, or the prominence is
                        // dropped.
                        !title.id.isNullOrEmpty() && !title.name.isNullOrEmpty() -> {
                            if (title.richGraphicLogotypeBanner.let { logo -> logo != null && !logo.isNull() } && !title.thumbnailImage?.url.isNullOrEmpty()) {
                                // The thumbnail background prefers textBgColor and falls back to
                                // bgColor.
                                StoreProminentBannerViewData.Item.StoreProminentBanner(
                                    /* itemId = */ it.id,
                                    /* prominentId = */ it.name,
                                    /* titleId = */ title.id!!,
                                    /* titleName = */ title.name!!,
                                    /* logo = */ title.richGraphicLogotypeBanner,
                                    /* thumbnailImage = */ title.thumbnailImage!!.let { thumbnail -> LoadableImage(thumbnail.url, thumbnail.textBgColor ?: thumbnail.bgColor) },
                                    /* subInfo = */ subInfo,
                                    /* badges = */ badges
                                )
                            } else {
                                null
                            }
                        }
                        else -> null
                    }
                }
                // Promotions need no title data; their fields are copied from the prominence as
                // they are.
                ProminentType.PROMOTION -> {
                    StoreProminentBannerViewData.Item.StorePromotionBanner(
                        id = it.id,
                        name = it.name,
                        bgImageUrl = it.bgImageUrl,
                        fgImageUrl = it.fgImageUrl,
                        bgColor = it.bgColor,
                        appLink = it.appLink,
                        webLink = it.webLink,
                    )
                }
                else -> null
            }
        }.toMutableList()

        // pickedTitle
        if (pickedTitle != null) {
            // Uses the picked title from the placement itself, not a copy from the fetched titles.
            val (badges, subInfo) = pickedTitle.getBadges()

            // Same layout rules as title prominences, but a logotype picked title becomes a
            // LogotypeTitleBanner whose id is the title id.
            when {
                pickedTitle.defaultBookCover != null && !pickedTitle.id.isNullOrEmpty() && !pickedTitle.name.isNullOrEmpty() -> {
                    // The title id is used as both the item id and the title id.
                    items.add(
                        StoreProminentBannerViewData.Item.BookCover(
                            id = pickedTitle.id,
                            titleId = pickedTitle.id,
                            name = pickedTitle.name,
                            imageAsset = pickedTitle.defaultBookCover,
                            subBadges = subInfo,
                            storeContextArea = pickedTitle.withTitleAccess(isSubscriberBundle),
                        )
                    )
                }
                // If neither the cover nor the logo and thumbnail conditions hold, the picked
                // title adds no item.
                !pickedTitle.id.isNullOrEmpty() && !pickedTitle.name.isNullOrEmpty() -> {
                    if (pickedTitle.richGraphicLogotypeBanner.let { logo -> logo != null && !logo.isNull() } && !pickedTitle.thumbnailImage?.url.isNullOrEmpty()) {
                        items.add(
                            StoreProminentBannerViewData.Item.LogotypeTitleBanner(
                                /* id = */ pickedTitle.id,
                                /* title = */ pickedTitle.name,
                                /* logo = */ pickedTitle.richGraphicLogotypeBanner,
                                /* thumbnailImage = */ pickedTitle.thumbnailImage!!.let { thumbnail -> LoadableImage(thumbnail.url, thumbnail.textBgColor ?: thumbnail.bgColor) },
                                /* subInfo = */ subInfo,
                                /* badges = */ badges
                            )
                        )
                    }
                }
            }
        }

        // Reordering runs after the picked title is appended, so its slot also follows the saved
        // order.
        val orderedItems = items.reOrderBanner(listOrderedProminentId)

        // prepend the Gem project banner when a project is present
        return StoreProminentBannerViewData(
            items = gemBanner?.let { listOf(gemBannerItem(it)) + orderedItems } ?: orderedItems
        )
    }
}
