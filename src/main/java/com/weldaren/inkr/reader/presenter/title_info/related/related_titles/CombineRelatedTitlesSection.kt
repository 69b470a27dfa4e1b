/*
 * Builds the related-titles list for a title page from three lookup results: titles paired with a
 * relationship string, images and genres. Titles first pass the view model's viewing-restriction
 * use case. The survivors are grouped by relationship, and each group is added in
 * titleRelatedSortedOrder, sorted by name, to one flat list. While review mode is on, explicit and
 * mature titles are dropped. The didFetchNetwork flag decides whether missing or empty data is
 * reported as loading or as success.
 */
package com.weldaren.inkr.reader.presenter.title_info.related.related_titles

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.IKGenre
import com.weldaren.inkr.reader.data.icd.model.IKImage
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.AgeRating
import com.weldaren.inkr.reader.domain.entities.ChapterScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.Genre
import com.weldaren.inkr.reader.domain.entities.TitleScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.domain.entities.title.MonetizationType
import com.weldaren.inkr.reader.domain.entities.title.NewRelatedTitleModel
import com.weldaren.inkr.reader.domain.entities.title.TitleRelationship
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError
import com.weldaren.inkr.reader.presenter.title_info.related.title_list_item.StoreTitleListItem
import kotlinx.coroutines.flow.firstOrNull

internal suspend fun combineRelatedTitlesSection(
    viewModel: StoreRelatedTitlesSectionEmbedViewModelImpl,
    titlesResult: ICDResult<List<Pair<IKTitle, String>>, ICDError>,
    imagesResult: ICDResult<List<IKImage>, ICDError>,
    genresResult: ICDResult<List<IKGenre>, ICDError>,
): DataResult<ArrayList<StoreTitleListItem>> {
    // A non-success title result gives null here, which the checks below treat differently from an
    // empty success list.
    val titles = (titlesResult as? ICDResult.Success)?.data?.map { titleToRelationship ->
        NewRelatedTitleModel(title = titleToRelationship.first, relationship = TitleRelationship.fromValue(titleToRelationship.second))
    }

    // Before the network fetch finishes, a failed or pending title lookup is shown as loading;
    // afterwards it falls through and ends as an empty success.
    if (titles == null && !viewModel.didFetchNetwork) {
        return DataResult.loading()
    }

    val result = arrayListOf<StoreTitleListItem>()
    val filteredTitles = viewModel.storeFilterViewingRestrictionTitleUseCase
        .executeNew(titles?.mapNotNull { it.title } ?: emptyList())
        .firstSuccessOrError().data

    // Only oids kept by the restriction filter survive; if that filter returns no data, the set is
    // empty and every title is dropped.
    val availableTitleSet = filteredTitles?.map { it.oid }?.toSet() ?: emptySet()

    val validRelatedTitles = mutableMapOf<TitleRelationship, ArrayList<IKTitle>>()
    val imagesDataResult = (imagesResult as? ICDResult.Success)?.data
    val genresDataResult = (genresResult as? ICDResult.Success)?.data

    titles?.filter { model ->
        !model.title?.oid.isNullOrEmpty() && model.title?.oid in availableTitleSet
    }?.mapNotNull {
        it.title to it.relationship
    }?.forEach { (title, relationship) ->
        title ?: return@forEach
        relationship ?: return@forEach
        // Titles keep their input order within each relationship bucket until the name sort below.
        validRelatedTitles.getOrPut(relationship) { arrayListOf() }.add(title)
    }

    // Relationships missing from titleRelatedSortedOrder are never shown. For example, with order
    // [R2, R1], an R1 title Alpha and R2 titles Zed and Beta come out as Beta, Zed, Alpha.
    viewModel.titleRelatedSortedOrder.forEach { relatedSection ->
        val titleList = validRelatedTitles[relatedSection]
        titleList?.sortedBy { it.name }
            ?.filter {
                // The review mode config is read once for each title; a null config counts as
                // review mode off.
                val appReviewModeConfig =
                    viewModel.appConfigRepository.getAppReviewModeConfig().firstOrNull()
                if (appReviewModeConfig != null && appReviewModeConfig.enable) {
                    // don't show mature title when run review mode
                    return@filter it.isExplicit != true && it.ageRating != AgeRating.MATURE.value
                } else {
                    return@filter true
                }
            }
            ?.mapNotNull { title ->
                val totalChapters = title.totalPublishedChapters ?: return@mapNotNull null
                // The image whose oid matches the thumbnail id supplies the url and color; its
                // text background color is used before its plain background color, and no match
                // leaves both null.
                val imageUrl = imagesDataResult?.find { it.oid == title.thumbnailImage }

                val genres = genresDataResult
                    ?.filter {
                        title.keyGenreList.orEmpty().contains(it.oid)
                    }?.mapNotNull {
                        Genre.fromIKGenre(it)
                    } ?: listOf()

                // The two parts of the badge pair go into separate fields: the second element near
                // the front of the item, the first after the like count.
                val sectionBadgeType = viewModel.getSectionBadgeUseCase.execute(title)
                StoreTitleListItem(
                    title.oid,
                    title.name,
                    LoadableImage(imageUrl?.url, imageUrl?.textBgColor ?: imageUrl?.bgColor),
                    null,
                    sectionBadgeType.second,
                    title.isExplicit,
                    title.audienceList?.firstOrNull(),
                    0L,
                    title.pageReadCount,
                    title.likeCount,
                    sectionBadgeType.first,
                    genres,
                    totalChapters,
                    relatedSection,
                    title.subscriberBundleEnabled,
                    title.subscriberAccessTimeInSecs,
                    title.titleScheduledMonetizationConfig?.let {
                        TitleScheduledMonetizationConfig(it)
                    },
                    title.monetizationType?.let { MonetizationType.fromString(it) },
                    title.chapterScheduledMonetizationConfig?.let {
                        ChapterScheduledMonetizationConfig(it)
                    }
                )
            }
            ?.let { model -> result.addAll(model) }
    }

    // An empty list before the network fetch is treated as still loading rather than as having no
    // related titles.
    if (result.isEmpty() && !viewModel.didFetchNetwork) {
        return DataResult.loading()
    }

    return DataResult.success(result)
}
