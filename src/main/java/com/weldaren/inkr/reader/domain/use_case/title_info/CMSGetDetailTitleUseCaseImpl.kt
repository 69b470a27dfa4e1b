/*
 * Builds a DetailTitle for a title id from CMS data. execute loads the title record and collects
 * its genre and author keys. It resolves them in one batch meta lookup keyed by "ikcms-genre-" and
 * "ikcms-creator-" strings, and Gson parses each JSON value it gets back. Resolved authors become
 * credits, which are cached in the creators repository before the result is returned. Fields with
 * no CMS counterpart are set to null, zero or false, and any exception thrown during mapping is
 * returned as an error result rather than thrown.
 */
package com.weldaren.inkr.reader.domain.use_case.title_info

import com.google.gson.Gson
import com.weldaren.inkr.reader.domain.entities.Genre
import com.weldaren.inkr.reader.domain.entities.creator.BasicCreator
import com.weldaren.inkr.reader.domain.entities.creator.CreatorRole
import com.weldaren.inkr.reader.domain.entities.creator.Credit
import com.weldaren.inkr.reader.domain.entities.title.DetailTitle
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.domain.entities.title.OtherFact
import com.weldaren.inkr.reader.domain.entities.title.TitleStatus
import com.weldaren.inkr.reader.domain.entities.title.cms.CMSCreator
import com.weldaren.inkr.reader.domain.entities.title.cms.CMSGenre
import com.weldaren.inkr.reader.domain.repository.creator.CMSCreatorsRepository
import com.weldaren.inkr.reader.domain.repository.title_info.CMSTitlesRepository
import com.weldaren.inkr.reader.domain.use_case.meta.CMSGetMetaUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import java.util.Date

class CMSGetDetailTitleUseCaseImpl(
    private val cmsTitlesRepository: CMSTitlesRepository,
    private val getCmsMetaUseCase: CMSGetMetaUseCase,
    private val gson: Gson,
    private val cmsCreatorsRepository: CMSCreatorsRepository
) : GetRemoteDetailTitleUseCase {
    override suspend fun execute(titleId: String): DomainResult<DetailTitle> {
        val cmsTitleResult = cmsTitlesRepository.titleDetail(titleId)
        val cmsTitle = cmsTitleResult.data
        // A null title counts as an error even when the status is not ERROR; if the repository
        // supplied no error, a generic exception takes its place.
        if (cmsTitleResult.status == DomainResult.Status.ERROR || cmsTitle == null) {
            return DomainResult.error(
                cmsTitleResult.error ?: Exception("Error when loading title detail")
            )
        }

        return runCatching {
            // Gathers every meta key the title needs so they are fetched in a single call; a genre
            // or author listed twice adds its key twice.
            val cachedKey = mutableListOf<String>()

            cmsTitle.keyGenres.forEach {
                cachedKey.add("ikcms-genre-$it")
            }
            cmsTitle.titleAuthors.forEach {
                cachedKey.add("ikcms-creator-${it.creator}")
            }

            // Only the data map of this result is read. If it is null, the call still succeeds,
            // with empty genres and credits.
            val metaResult = getCmsMetaUseCase.execute(cachedKey)
            val genres = mutableListOf<Genre>()
            val credits = mutableListOf<Credit>()
            val metaData = metaResult.data
            // Genres keep the order of keyGenres, and keys missing from the meta map are skipped
            // without error. Each genre id is the prefixed key, for example "ikcms-genre-7" rather
            // than "7".
            cmsTitle.keyGenres.forEach { keyGenre ->
                val cachedId = "ikcms-genre-$keyGenre"
                if (metaData != null) {
                    if (metaData.containsKey(cachedId)) {
                        val genre = gson.fromJson(
                            metaData[cachedId], CMSGenre::class.java
                        )
                        genres.add(
                            Genre(
                                id = cachedId,
                                name = genre.name,
                                lastUpdated = Date(),
                                type = Genre.Type.MAIN
                            )
                        )
                    }
                }
            }

            // Authors are resolved the same way as genres: keys absent from the meta map
            // contribute no credits.
            cmsTitle.titleAuthors.forEach { titleAuthor ->
                val cachedId = "ikcms-creator-${titleAuthor.creator}"
                if (metaData != null) {
                    if (metaData.containsKey(cachedId)) {
                        // A JSON parse failure here propagates to runCatching and turns the whole
                        // call into an error result.
                        val creator = gson.fromJson(
                            metaData[cachedId], CMSCreator::class.java
                        )
                        val basicCreator = BasicCreator(
                            id = cachedId,
                            avatar = creator.avatarURL,
                            name = creator.name,
                            lastUpdated = Date()
                        )
                        // Adds one Credit per role, all sharing the same BasicCreator, so an
                        // author with two roles yields two credits.
                        titleAuthor.role.forEach {
                            credits.add(
                                Credit(basicCreator, CreatorRole.fromValue(it))
                            )
                        }
                    }
                }
            }


            // Stores the resolved credits before the title is built; an exception from this call
            // also becomes an error result.
            cmsCreatorsRepository.cache(credits)

            DomainResult.success(
                DetailTitle(
                    id = cmsTitle.id,
                    name = cmsTitle.name,
                    alias = cmsTitle.alias,
                    thumbnailImage = null,
                    status = if (cmsTitle.completed) TitleStatus.COMPLETED else TitleStatus.ONGOING,
                    numOfChapters = cmsTitle.numOfChapters,
                    plotPoints = cmsTitle.plotPoints,
                    credits = credits,
                    keyGenres = genres,
                    description = cmsTitle.description,
                    otherFacts = cmsTitle.otherFacts?.map { OtherFact(it.key, it.value) },
                    readingDirection = cmsTitle.readingDirection,
                    readingStyle = cmsTitle.readingStyle,
                    latestChapterPublishedDate = Date(cmsTitle.lastUpdated),
                    firstChapterFirstPublishedDate = Date(cmsTitle.lastUpdated),
                    lastUpdated = Date(cmsTitle.lastUpdated),
                    releaseFrequency = cmsTitle.releaseFrequency,
                    artworks = cmsTitle.artworks?.map {
                        // Artwork URLs are wrapped without a color; a null artworks list stays
                        // null.
                        LoadableImage(
                            url = it,
                            color = null
                        )
                    },
                    read = cmsTitle.read,
                    pageReadCount = cmsTitle.pageReadCount,
                    liked = 0,
                    subscribed = 0,
                    realTimeRead = 0,
                    originMedia = null,
                    color = null,
                    styleOrigin = null,
                    ageRating = null,
                    relatedTitle = null,
                    monetizationModel = null,
                    enableSafeArea = false,
                    commentThread = null,
                    commentCount = null,
                    commentTotalCount = null,
                    bulkDiscountEnable = null,
                    enableSmartZoom = false,
                    totalCoinOnlyChapters = null,
                    totalSubscriptionChapters = null,
                    isRemovedFromSale = null,
                    titleScheduledMonetizationConfig = null,
                    monetizationType = null,
                    subscriberAccessTimeInSecs = null,
                    shareLink = null,
                    subscriberBundleEnabled = null,
                    defaultBookCover = null,
                    richGraphicLogotypeBanner = null,
                )
            )

        }.getOrElse {
            // Wraps any throwable from the mapping block, such as a Gson parse failure, in an
            // error result.
            DomainResult.error(it)
        }
    }
}
