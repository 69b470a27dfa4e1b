/*
 * Supplies the layout and the visibility decision for the compact localization rating widget. The
 * rated-title list is read from the repository once, at construction, so a rating saved later is
 * not seen by this instance. Instances are built through the assisted Factory with runtime values.
 * The named @Assisted qualifiers are needed because titleId, chapterId and originalLanguage share
 * the type String.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.localization_quality_rating

import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.repository.survey.SurveyNPSRepository
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.ReadingBreakWidgetEmbedViewModel

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.CoroutineScope

class LocalizationQualityRatingCompactWidgetViewModel @AssistedInject constructor(
    @Assisted parentScope: CoroutineScope,
    @Assisted("titleId") val titleId: String,
    @Assisted("chapterId") val chapterId: String,
    @Assisted("originalLanguage") val originalLanguage: String?,
    @Assisted val isINKRLocalized: Boolean?,

    surveyNPSRepository: SurveyNPSRepository,
) : ReadingBreakWidgetEmbedViewModel() {

    override fun getLayout(): Int {
        return R.layout.layout_localization_quality_rating_compact
    }

    /**
     * Kotlin runs initializers in declaration order, so these two must stay above
     * shouldShowWidget. If they came after it, didRateThisTitle would still read false there, and
     * the widget would show for rated titles too.
     */
    private val localizationRatedTitleIds: List<String> = surveyNPSRepository.getTitlesDidRateLocalization()
    private val didRateThisTitle: Boolean = localizationRatedTitleIds.contains(titleId)

    /**
     * A null, empty or English (any case) original language always gives false. Otherwise it is
     * true only while this title is not in the stored rated list.
     */
    val shouldShowWidget = when {
        originalLanguage.isNullOrEmpty() || originalLanguage.equals("en", ignoreCase = true) -> false
        else -> !didRateThisTitle
    }

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted parentScope: CoroutineScope,
            @Assisted("titleId") titleId: String,
            @Assisted("chapterId") chapterId: String,
            @Assisted("originalLanguage") originalLanguage: String?,
            @Assisted isINKRLocalized: Boolean?,
        ): LocalizationQualityRatingCompactWidgetViewModel
    }

}
