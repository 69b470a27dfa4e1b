/*
 * Gives a model-building block a one-call way to add each listed view model to an Epoxy
 * ModelCollector, such as an EpoxyController during buildModels. Every function follows one path:
 * it constructs a new underscore-suffixed model, runs the caller's lambda on it through its
 * Builder interface, then passes that same instance to add. Nothing is shared between calls, so
 * each call adds exactly one new model. The order of calls in the block is the order in which
 * models reach the collector. All configuration has to happen inside the lambda, because no
 * function hands the model back.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy

import com.airbnb.epoxy.ModelCollector

// DSL helpers: each builds a model, applies the initializer and adds it to the collector.

public fun ModelCollector.accountPromptCard(modelInitializer: AccountPromptCardEpoxyModelBuilder.() -> Unit) {
  // apply runs the initializer first and returns the same instance, so add only ever receives a
  // model that is already configured. If the initializer throws, the exception propagates and
  // nothing is added to the collector.
  add(AccountPromptCardEpoxyModel_().apply(modelInitializer))
}

/**
 * An empty block such as bannerCard1 {} still adds one model, left with whatever defaults its
 * class gives it. Epoxy tells models apart across rebuilds by id, so the block is where an id
 * belongs.
 */
public fun ModelCollector.bannerCard1(modelInitializer: BannerCard1EpoxyModelBuilder.() -> Unit) {
  add(BannerCard1EpoxyModel_().apply(modelInitializer))
}

/**
 * Each function name is the model class name with any EpoxyModel suffix dropped and its first
 * letter lowered. For example, BannerCard1SkeletonEpoxyModel gives bannerCard1Skeleton, whose
 * instance is BannerCard1SkeletonEpoxyModel_ and whose receiver is
 * BannerCard1SkeletonEpoxyModelBuilder.
 */
public fun ModelCollector.bannerCard1Skeleton(modelInitializer: BannerCard1SkeletonEpoxyModelBuilder.() -> Unit) {
  add(BannerCard1SkeletonEpoxyModel_().apply(modelInitializer))
}

/**
 * The lambda's receiver is the Builder interface, not the model class, so only the builder's
 * setters are visible inside the block. The object passed to add is still the full
 * BannerCardItemStyle1EpoxyModel_.
 */
public fun ModelCollector.bannerCardItemStyle1(modelInitializer:
    BannerCardItemStyle1EpoxyModelBuilder.() -> Unit) {
  add(BannerCardItemStyle1EpoxyModel_().apply(modelInitializer))
}

/**
 * One call adds one model, whatever the lambda sets. Calling this three times in a loop gives the
 * collector three separate BannerCardItemStyle1ListEpoxyModel_ instances, which then need three
 * distinct ids.
 */
public fun ModelCollector.bannerCardItemStyle1List(modelInitializer:
    BannerCardItemStyle1ListEpoxyModelBuilder.() -> Unit) {
  add(BannerCardItemStyle1ListEpoxyModel_().apply(modelInitializer))
}

public fun ModelCollector.bannerCardItemStyle1ListSkeleton(modelInitializer:
    BannerCardItemStyle1ListSkeletonEpoxyModelBuilder.() -> Unit) {
  add(BannerCardItemStyle1ListSkeletonEpoxyModel_().apply(modelInitializer))
}

public fun ModelCollector.bannerCardItemStyle1Skeleton(modelInitializer:
    BannerCardItemStyle1SkeletonEpoxyModelBuilder.() -> Unit) {
  add(BannerCardItemStyle1SkeletonEpoxyModel_().apply(modelInitializer))
}

public fun ModelCollector.bannerCardItemStyle2(modelInitializer:
    BannerCardItemStyle2EpoxyModelBuilder.() -> Unit) {
  add(BannerCardItemStyle2EpoxyModel_().apply(modelInitializer))
}

public fun ModelCollector.bannerCardItemStyle2Skeleton(modelInitializer:
    BannerCardItemStyle2SkeletonEpoxyModelBuilder.() -> Unit) {
  add(BannerCardItemStyle2SkeletonEpoxyModel_().apply(modelInitializer))
}

/**
 * These functions are not inline, so a bare return inside the initializer is not allowed. A
 * labelled return such as return@bannerItem only ends the lambda early, and the model is still
 * added afterwards with whatever was set up to that point.
 */
public fun ModelCollector.bannerItem(modelInitializer: BannerItemEpoxyModelBuilder.() -> Unit) {
  add(BannerItemEpoxyModel_().apply(modelInitializer))
}

public fun ModelCollector.bannerItemSkeleton(modelInitializer:
    BannerItemSkeletonEpoxyModelBuilder.() -> Unit) {
  add(BannerItemSkeletonEpoxyModel_().apply(modelInitializer))
}

public fun ModelCollector.basicCollectionItem(modelInitializer:
    BasicCollectionItemEpoxyModelBuilder.() -> Unit) {
  add(BasicCollectionItemEpoxyModel_().apply(modelInitializer))
}

/**
 * The lambda is invoked once, right away, before add. A value it captures, such as a loop
 * variable, is read at that moment rather than at some later time.
 */
public fun ModelCollector.challengesReminder(modelInitializer:
    ChallengesReminderEpoxyModelBuilder.() -> Unit) {
  add(ChallengesReminderEpoxyModel_().apply(modelInitializer))
}

public fun ModelCollector.challengesReminderSkeleton(modelInitializer:
    ChallengesReminderSkeletonEpoxyModelBuilder.() -> Unit) {
  add(ChallengesReminderSkeletonEpoxyModel_().apply(modelInitializer))
}

/**
 * ChapterSummaryAds has no EpoxyModel suffix, so the function keeps the whole class name, and the
 * types are ChapterSummaryAds_ and ChapterSummaryAdsBuilder. sectionTitleMediumWithIcon further
 * down follows the same shape.
 */
public fun ModelCollector.chapterSummaryAds(modelInitializer:
    ChapterSummaryAdsBuilder.() -> Unit) {
  add(ChapterSummaryAds_().apply(modelInitializer))
}

/**
 * Each chapter summary variant from here on is its own class with its own builder, and the caller
 * chooses a variant by which function it calls, not by a flag. A setter used on one variant's
 * builder has to be checked against another's before switching calls.
 */
public fun ModelCollector.chapterSummaryDiscountCoinOnlySubscriberUser(modelInitializer:
    ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModelBuilder.() -> Unit) {
  add(ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModel_().apply(modelInitializer))
}

public fun ModelCollector.chapterSummaryDiscountMixedActiveSubscriber(modelInitializer:
    ChapterSummaryDiscountMixedActiveSubscriberEpoxyModelBuilder.() -> Unit) {
  add(ChapterSummaryDiscountMixedActiveSubscriberEpoxyModel_().apply(modelInitializer))
}

public fun ModelCollector.chapterSummaryDiscountMixedNonSubscriberWithoutPassCoin(modelInitializer:
    ChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinEpoxyModelBuilder.() -> Unit) {
  add(ChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinEpoxyModel_().apply(modelInitializer))
}

public fun ModelCollector.chapterSummaryDiscountMixedNonSubscriberWithoutPassInkrExtra(modelInitializer:
    ChapterSummaryDiscountMixedNonSubscriberWithoutPassInkrExtraEpoxyModelBuilder.() -> Unit) {
  add(ChapterSummaryDiscountMixedNonSubscriberWithoutPassInkrExtraEpoxyModel_().apply(modelInitializer))
}

public fun ModelCollector.chapterSummaryDiscountMixedPassActiveCoin(modelInitializer:
    ChapterSummaryDiscountMixedPassActiveCoinEpoxyModelBuilder.() -> Unit) {
  add(ChapterSummaryDiscountMixedPassActiveCoinEpoxyModel_().apply(modelInitializer))
}

public fun ModelCollector.chapterSummaryDiscountMixedPassActiveInkrExtra(modelInitializer:
    ChapterSummaryDiscountMixedPassActiveInkrExtraEpoxyModelBuilder.() -> Unit) {
  add(ChapterSummaryDiscountMixedPassActiveInkrExtraEpoxyModel_().apply(modelInitializer))
}

/**
 * Calling two chapter summary helpers in the same block adds both models in call order; nothing
 * here makes them exclusive.
 */
public fun ModelCollector.chapterSummaryPayActiveSubscriber(modelInitializer:
    ChapterSummaryPayActiveSubscriberEpoxyModelBuilder.() -> Unit) {
  add(ChapterSummaryPayActiveSubscriberEpoxyModel_().apply(modelInitializer))
}

public fun ModelCollector.chapterSummaryPayNonSubscriberWithoutPass(modelInitializer:
    ChapterSummaryPayNonSubscriberWithoutPassEpoxyModelBuilder.() -> Unit) {
  add(ChapterSummaryPayNonSubscriberWithoutPassEpoxyModel_().apply(modelInitializer))
}

public fun ModelCollector.chapterSummaryPayPassActive(modelInitializer:
    ChapterSummaryPayPassActiveEpoxyModelBuilder.() -> Unit) {
  add(ChapterSummaryPayPassActiveEpoxyModel_().apply(modelInitializer))
}

public fun ModelCollector.chapterSummarySubActiveSubscriber(modelInitializer:
    ChapterSummarySubActiveSubscriberEpoxyModelBuilder.() -> Unit) {
  add(ChapterSummarySubActiveSubscriberEpoxyModel_().apply(modelInitializer))
}

public fun ModelCollector.chapterSummarySubExpired(modelInitializer:
    ChapterSummarySubExpiredEpoxyModelBuilder.() -> Unit) {
  add(ChapterSummarySubExpiredEpoxyModel_().apply(modelInitializer))
}

public fun ModelCollector.chapterSummarySubNonSubscriberWithoutPass(modelInitializer:
    ChapterSummarySubNonSubscriberWithoutPassEpoxyModelBuilder.() -> Unit) {
  add(ChapterSummarySubNonSubscriberWithoutPassEpoxyModel_().apply(modelInitializer))
}

public fun ModelCollector.chapterSummarySubPassActive(modelInitializer:
    ChapterSummarySubPassActiveEpoxyModelBuilder.() -> Unit) {
  add(ChapterSummarySubPassActiveEpoxyModel_().apply(modelInitializer))
}

/**
 * ModelCollector is the only import, so every model and builder name here resolves from this
 * package. A new model class must live in com.weldaren.inkr.reader.presenter.a_base.epoxy, or be
 * imported, before a helper for it compiles.
 */
public fun ModelCollector.collectionSectionTitle(modelInitializer:
    CollectionSectionTitleEpoxyModelBuilder.() -> Unit) {
  add(CollectionSectionTitleEpoxyModel_().apply(modelInitializer))
}

public fun ModelCollector.curated1ListItem(modelInitializer:
    Curated1ListItemEpoxyModelBuilder.() -> Unit) {
  add(Curated1ListItemEpoxyModel_().apply(modelInitializer))
}

public fun ModelCollector.curatedSectionTitle(modelInitializer:
    CuratedSectionTitleEpoxyModelBuilder.() -> Unit) {
  add(CuratedSectionTitleEpoxyModel_().apply(modelInitializer))
}

public fun ModelCollector.divider(modelInitializer: DividerEpoxyModelBuilder.() -> Unit) {
  add(DividerEpoxyModel_().apply(modelInitializer))
}

public fun ModelCollector.filterResultTag(modelInitializer:
    FilterResultTagEpoxyModelBuilder.() -> Unit) {
  add(FilterResultTagEpoxyModel_().apply(modelInitializer))
}

public fun ModelCollector.homeChallengeInline(modelInitializer:
    HomeChallengeInlineEpoxyModelBuilder.() -> Unit) {
  add(HomeChallengeInlineEpoxyModel_().apply(modelInitializer))
}

public fun ModelCollector.inboxActivityListStyle(modelInitializer:
    InboxActivityListStyleEpoxyModelBuilder.() -> Unit) {
  add(InboxActivityListStyleEpoxyModel_().apply(modelInitializer))
}

public fun ModelCollector.inboxPromotionListStyle(modelInitializer:
    InboxPromotionListStyleEpoxyModelBuilder.() -> Unit) {
  add(InboxPromotionListStyleEpoxyModel_().apply(modelInitializer))
}

/**
 * A new helper copies this shape: an extension on ModelCollector, the Builder receiver type and
 * the matching underscore class. apply gives the lambda a receiver of the underscore class's type,
 * so pairing a builder with a class that does not implement it fails to compile.
 */
public fun ModelCollector.itemChallenge(modelInitializer: ItemChallengeEpoxyModelBuilder.() -> Unit) {
  add(ItemChallengeEpoxyModel_().apply(modelInitializer))
}

public fun ModelCollector.listTags(modelInitializer: ListTagsEpoxyModelBuilder.() -> Unit) {
  add(ListTagsEpoxyModel_().apply(modelInitializer))
}

public fun ModelCollector.popularTheme(modelInitializer: PopularThemeEpoxyModelBuilder.() -> Unit) {
  add(PopularThemeEpoxyModel_().apply(modelInitializer))
}

public fun ModelCollector.popularThemeSkeleton(modelInitializer:
    PopularThemeSkeletonEpoxyModelBuilder.() -> Unit) {
  add(PopularThemeSkeletonEpoxyModel_().apply(modelInitializer))
}

public fun ModelCollector.prominentSkeleton(modelInitializer:
    ProminentSkeletonEpoxyModelBuilder.() -> Unit) {
  add(ProminentSkeletonEpoxyModel_().apply(modelInitializer))
}

/**
 * The only side effect is the add on the receiver. A call made on whichever collector is in scope
 * adds there, even outside the intended build pass.
 */
public fun ModelCollector.recentFilter(modelInitializer: RecentFilterEpoxyModelBuilder.() -> Unit) {
  add(RecentFilterEpoxyModel_().apply(modelInitializer))
}

public fun ModelCollector.sectionItemStyle10(modelInitializer:
    SectionItemStyle10EpoxyModelBuilder.() -> Unit) {
  add(SectionItemStyle10EpoxyModel_().apply(modelInitializer))
}

public fun ModelCollector.sectionTitle(modelInitializer: SectionTitleEpoxyModelBuilder.() -> Unit) {
  add(SectionTitleEpoxyModel_().apply(modelInitializer))
}

public fun ModelCollector.sectionTitleMedium(modelInitializer:
    SectionTitleMediumEpoxyModelBuilder.() -> Unit) {
  add(SectionTitleMediumEpoxyModel_().apply(modelInitializer))
}

public fun ModelCollector.sectionTitleMediumV2(modelInitializer:
    SectionTitleMediumV2EpoxyModelBuilder.() -> Unit) {
  add(SectionTitleMediumV2EpoxyModel_().apply(modelInitializer))
}

public fun ModelCollector.sectionTitleMediumWithIcon(modelInitializer:
    SectionTitleMediumWithIconBuilder.() -> Unit) {
  add(SectionTitleMediumWithIcon_().apply(modelInitializer))
}

public fun ModelCollector.sectionTitleSkeleton(modelInitializer:
    SectionTitleSkeletonEpoxyModelBuilder.() -> Unit) {
  add(SectionTitleSkeletonEpoxyModel_().apply(modelInitializer))
}

public fun ModelCollector.skeletonStoreTitleListItem(modelInitializer:
    SkeletonStoreTitleListItemEpoxyModelBuilder.() -> Unit) {
  add(SkeletonStoreTitleListItemEpoxyModel_().apply(modelInitializer))
}

/**
 * The caller gets no reference back, so nothing done after the call can reach this model. Changing
 * it means another build that calls sortHeader again with new settings.
 */
public fun ModelCollector.sortHeader(modelInitializer: SortHeaderEpoxyModelBuilder.() -> Unit) {
  add(SortHeaderEpoxyModel_().apply(modelInitializer))
}

public fun ModelCollector.storeBanner(modelInitializer: StoreBannerEpoxyModelBuilder.() -> Unit) {
  add(StoreBannerEpoxyModel_().apply(modelInitializer))
}

public fun ModelCollector.storeBannerSkeleton(modelInitializer:
    StoreBannerSkeletonEpoxyModelBuilder.() -> Unit) {
  add(StoreBannerSkeletonEpoxyModel_().apply(modelInitializer))
}

public fun ModelCollector.storeLogotype(modelInitializer:
    StoreLogotypeEpoxyModelBuilder.() -> Unit) {
  add(StoreLogotypeEpoxyModel_().apply(modelInitializer))
}

public fun ModelCollector.storePageSection(modelInitializer:
    StorePageSectionEpoxyModelBuilder.() -> Unit) {
  add(StorePageSectionEpoxyModel_().apply(modelInitializer))
}

/**
 * No duplicate check is made here: two calls with identical settings add two instances, and any id
 * clash is left to the collector.
 */
public fun ModelCollector.storeTitleListItem(modelInitializer:
    StoreTitleListItemEpoxyModelBuilder.() -> Unit) {
  add(StoreTitleListItemEpoxyModel_().apply(modelInitializer))
}

public fun ModelCollector.storeTitleThumbnail(modelInitializer:
    StoreTitleThumbnailEpoxyModelBuilder.() -> Unit) {
  add(StoreTitleThumbnailEpoxyModel_().apply(modelInitializer))
}

public fun ModelCollector.storeTrendingTitleThumbnail(modelInitializer:
    StoreTrendingTitleThumbnailEpoxyModelBuilder.() -> Unit) {
  add(StoreTrendingTitleThumbnailEpoxyModel_().apply(modelInitializer))
}

public fun ModelCollector.titleCard3Skeleton(modelInitializer:
    TitleCard3SkeletonEpoxyModelBuilder.() -> Unit) {
  add(TitleCard3SkeletonEpoxyModel_().apply(modelInitializer))
}

public fun ModelCollector.titleCardItemSneakPeek(modelInitializer:
    TitleCardItemSneakPeekEpoxyModelBuilder.() -> Unit) {
  add(TitleCardItemSneakPeekEpoxyModel_().apply(modelInitializer))
}

public fun ModelCollector.titleCardItemStyle1(modelInitializer:
    TitleCardItemStyle1EpoxyModelBuilder.() -> Unit) {
  add(TitleCardItemStyle1EpoxyModel_().apply(modelInitializer))
}

public fun ModelCollector.titleCardItemStyle1Skeleton(modelInitializer:
    TitleCardItemStyle1SkeletonEpoxyModelBuilder.() -> Unit) {
  add(TitleCardItemStyle1SkeletonEpoxyModel_().apply(modelInitializer))
}

/**
 * titleCardItemStyle2 and titleCardItemStyle2Skeleton build unrelated classes, so switching from
 * one call to the other on a rebuild adds a different model class under whatever id is set.
 */
public fun ModelCollector.titleCardItemStyle2(modelInitializer:
    TitleCardItemStyle2EpoxyModelBuilder.() -> Unit) {
  add(TitleCardItemStyle2EpoxyModel_().apply(modelInitializer))
}

public fun ModelCollector.titleCardItemStyle2Skeleton(modelInitializer:
    TitleCardItemStyle2SkeletonEpoxyModelBuilder.() -> Unit) {
  add(TitleCardItemStyle2SkeletonEpoxyModel_().apply(modelInitializer))
}

public fun ModelCollector.titleCardItemStyle3(modelInitializer:
    TitleCardItemStyle3EpoxyModelBuilder.() -> Unit) {
  add(TitleCardItemStyle3EpoxyModel_().apply(modelInitializer))
}

public fun ModelCollector.titleCardItemStyle4(modelInitializer:
    TitleCardItemStyle4EpoxyModelBuilder.() -> Unit) {
  add(TitleCardItemStyle4EpoxyModel_().apply(modelInitializer))
}

public fun ModelCollector.titleCardItemStyle4Skeleton(modelInitializer:
    TitleCardItemStyle4SkeletonEpoxyModelBuilder.() -> Unit) {
  add(TitleCardItemStyle4SkeletonEpoxyModel_().apply(modelInitializer))
}

public fun ModelCollector.titleCardItemStyleLogotype(modelInitializer:
    TitleCardItemStyleLogotypeEpoxyModelBuilder.() -> Unit) {
  add(TitleCardItemStyleLogotypeEpoxyModel_().apply(modelInitializer))
}

public fun ModelCollector.titleCardItemStyleLogotypeSkeleton(modelInitializer:
    TitleCardItemStyleLogotypeSkeletonEpoxyModelBuilder.() -> Unit) {
  add(TitleCardItemStyleLogotypeSkeletonEpoxyModel_().apply(modelInitializer))
}

/**
 * titleEditGridStyle1, titleEditHeader and titleEditListStyle1 are independent, so calling one
 * adds nothing from the others. A header shown above a grid needs its own call placed first in the
 * block.
 */
public fun ModelCollector.titleEditGridStyle1(modelInitializer:
    TitleEditGridStyle1EpoxyModelBuilder.() -> Unit) {
  add(TitleEditGridStyle1EpoxyModel_().apply(modelInitializer))
}

public fun ModelCollector.titleEditHeader(modelInitializer:
    TitleEditHeaderEpoxyModelBuilder.() -> Unit) {
  add(TitleEditHeaderEpoxyModel_().apply(modelInitializer))
}

public fun ModelCollector.titleEditListStyle1(modelInitializer:
    TitleEditListStyle1EpoxyModelBuilder.() -> Unit) {
  add(TitleEditListStyle1EpoxyModel_().apply(modelInitializer))
}

/**
 * The line break inside the function type is formatting only; the receiver is still
 * TitleGridStripEpoxyModelBuilder.
 */
public fun ModelCollector.titleGridStrip(modelInitializer: TitleGridStripEpoxyModelBuilder.() ->
    Unit) {
  add(TitleGridStripEpoxyModel_().apply(modelInitializer))
}

public fun ModelCollector.titleGridStyle1(modelInitializer: TitleGridStyle1EpoxyModelBuilder.() ->
    Unit) {
  add(TitleGridStyle1EpoxyModel_().apply(modelInitializer))
}

public fun ModelCollector.titleGridStyle1Skeleton(modelInitializer:
    TitleGridStyle1SkeletonEpoxyModelBuilder.() -> Unit) {
  add(TitleGridStyle1SkeletonEpoxyModel_().apply(modelInitializer))
}

public fun ModelCollector.titleListStyle(modelInitializer: TitleListStyleEpoxyModelBuilder.() ->
    Unit) {
  add(TitleListStyleEpoxyModel_().apply(modelInitializer))
}

public fun ModelCollector.titleListStyle1(modelInitializer: TitleListStyle1EpoxyModelBuilder.() ->
    Unit) {
  add(TitleListStyle1EpoxyModel_().apply(modelInitializer))
}

/**
 * Helpers are kept sorted by function name from accountPromptCard through here, so a new one goes
 * in its sorted place. That order makes a missing or doubled name easy to spot.
 */
public fun ModelCollector.titleListStyle1Skeleton(modelInitializer:
    TitleListStyle1SkeletonEpoxyModelBuilder.() -> Unit) {
  add(TitleListStyle1SkeletonEpoxyModel_().apply(modelInitializer))
}
