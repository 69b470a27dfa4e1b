/*
 * Supplies the view data for a store-home standalone prominent section that sits inside a larger
 * list. The section provider reads the first payload parameter as a StandaloneProminent item and
 * turns its type into a flow that emits one result. That result holds null for the no-account case
 * and for unmatched types, a config item for the with-account case, or a title card built from the
 * title's fields, its badges and localized status and audience text. A skeleton payload skips this
 * mapping and emits one loading result instead. Assisted injection supplies the parent scope and
 * payload for each instance, and Dagger provides the application and the badge use case.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.standalone_prominent

import android.app.Application
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.view_model.BasicSectionEmbedViewModel
import com.weldaren.inkr.android.masterlist.view_model.PayloadParameters
import com.weldaren.inkr.android.masterlist.view_model.SectionDataProvider
import com.weldaren.inkr.android.masterlist.view_model.SectionPayload
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.remote.config.StoreProminentConfig
import com.weldaren.inkr.reader.domain.entities.section.SectionItemType
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.domain.entities.title.StoreBadgeTitle
import com.weldaren.inkr.reader.domain.entities.title.TitleStatus
import com.weldaren.inkr.reader.domain.entities.title_badge.InfoArea
import com.weldaren.inkr.reader.domain.use_case.app.GetSectionBadgeUseCase
import com.weldaren.inkr.reader.presenter.utils.toDisplay
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class StandaloneProminentSectionEmbedViewModel @AssistedInject constructor(
  @Assisted parentScope: CoroutineScope,
  @Assisted private val sectionPayload: SectionPayload,
  private val application: Application,
  private val getSectionBadgeUseCase: GetSectionBadgeUseCase,
) : BasicSectionEmbedViewModel<StandaloneProminentViewData, Unit>(parentScope) {

  /**
   * Callers pass only the parent scope and the payload here; the other constructor arguments come
   * from the dependency graph.
   */
  @AssistedFactory
  interface Factory {
    fun create(
      parentScope: CoroutineScope, sectionPayload: SectionPayload
    ): StandaloneProminentSectionEmbedViewModel
  }

  override fun createSectionProvider(): SectionDataProvider<StandaloneProminentViewData, Unit> {
    return SectionDataProvider(
      parentScope,
      {
        val payload = sectionPayload
        // The first parameter is fetched when the provider is invoked, not when the returned flow
        // is collected.
        val provider: (PayloadParameters) -> Flow<DataResult<StandaloneProminentViewData>> = { params ->
          val prominent = params.elementAt(
            0,
            SectionItemType.StoreHome.StandaloneProminent::class
          )
          flow {
            // Each branch emits exactly one success result, so collectors receive a single value
            // per payload.
            when (val type = prominent.type) {
              is SectionItemType.StoreHome.StandaloneProminent.Type.NoAccount -> emit(
                DataResult.success(null)
              )
              is SectionItemType.StoreHome.StandaloneProminent.Type.WithAccount -> {
                emit(
                  DataResult.success(
                    type.prominent.toProminentItem()
                  )
                )
              }
              is SectionItemType.StoreHome.StandaloneProminent.Type.TitleType -> {
                val title = type.sectionTitle
                val titleId = title.id
                val titleName = title.name
                val titleBanner = title.richGraphicLogotypeBanner
                val thumbnail = title.thumbnailImage
                val thumbnailUrl = thumbnail?.url
                // The banner test passes only when the banner exists and isNull() is false. If any
                // required field is missing or empty, the branch emits null rather than a partial
                // card.
                if (titleId.isNullOrEmpty() || titleName.isNullOrEmpty() || titleBanner?.isNull() != false || thumbnail == null || thumbnailUrl.isNullOrEmpty()) {
                  emit(DataResult.success(null))
                } else {
                  // get badge
                  val (badges) = getSectionBadgeUseCase.execute(title as StoreBadgeTitle)
                  // Audience text comes from the first audience. If that display text is null or
                  // empty, the first key genre's name is wrapped as an audience instead. For
                  // example, an empty audienceList with key genre "Action" displays the
                  // Audiences("Action") text.
                  val firstAudience =
                    InfoArea.Audiences(
                      (title.audienceList?.firstOrNull()
                          ?: ""))
                      .toDisplay(application).takeIf { !it.isNullOrEmpty() }
                      ?: InfoArea.Audiences(
                        (title.keyGenres?.firstOrNull()?.name
                            ?: ""))
                        .toDisplay(application)
                  // An ongoing title with no frequency is shown as OnGoing(0). Statuses not listed
                  // here produce no status text.
                  val releaseFrequency = when (title.status) {
                    TitleStatus.ONGOING -> InfoArea.OnGoing(title.releaseFrequency ?: 0)
                    TitleStatus.COMPLETED -> InfoArea.Completed
                    TitleStatus.DROPPED -> InfoArea.Dropped
                    TitleStatus.ON_HOLD -> InfoArea.OnHold
                    else -> null
                  }?.toDisplay(application)
                  // Without status text the sub-badge is the audience alone, or "" if that is
                  // null. Otherwise the string_dot_string resource formats the audience and the
                  // status together.
                  val freqAudience = if (releaseFrequency == null) firstAudience ?: "" else application.getString(
                    R.string.string_dot_string,
                    firstAudience,
                    releaseFrequency
                  )
                  // These non-null assertions depend on the checks made before the else branch.
                  val thumbnailImage = title.thumbnailImage!!
                  emit(
                    DataResult.success(
                      StandaloneProminentViewData.Title(
                        id = title.id!!,
                        name = title.name!!,
                        richGraphicLogotypeBanner = title.richGraphicLogotypeBanner,
                        thumbnail = LoadableImage(
                          url = thumbnailImage.url, color = thumbnailImage.textBgColor ?: thumbnailImage.bgColor
                        ),
                        mainBadges = badges,
                        subBadges = freqAudience
                      )
                    )
                  )
                }
              }
              else -> emit(DataResult.success(null))
            }
          }
        }
        // Skeleton payloads never run the provider, so no use case call happens while placeholders
        // are shown.
        val result = if (!payload.isSkeleton) {
          provider(PayloadParameters(payload.params.toList()))
        } else {
          null
        }
        result ?: flow { emit(DataResult.loading(null)) }
      },
      Unit
    )
  }

  /**
   * Copies the config fields one-to-one. The text background colour becomes the view's background
   * colour.
   */
  private fun StoreProminentConfig.toProminentItem(): StandaloneProminentViewData.ProminentConfigItem {
    return StandaloneProminentViewData.ProminentConfigItem(
      backgroundImage = backgroundImageUrl,
      foregroundImage = foregroundImageUrl,
      backgroundImageAvgColor = backgroundImageAverageColor,
      backgroundImageTextColor = backgroundImageTextColor,
      backgroundImageBackgroundColor = backgroundImageTextBgColor,
      appCTA = cta,
      appLink = link,
    )

  }
}
