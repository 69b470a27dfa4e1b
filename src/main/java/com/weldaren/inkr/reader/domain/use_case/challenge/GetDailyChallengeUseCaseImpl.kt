/*
 * Loads today's challenges in two steps: GetChallengesInRangeUseCase first supplies the ids of
 * challenges in the current UTC day, then the challenge repository is asked for full records of
 * those ids with a fixed set of select fields. An error in the first step ends the call with an
 * error result, and no ids ends it with a null success, so the second request runs only when ids
 * exist.
 */
package com.weldaren.inkr.reader.domain.use_case.challenge

import com.weldaren.inkr.reader.domain.entities.challenge.Challenge
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBodyBuilder
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestField
import com.weldaren.inkr.reader.domain.repository.challenge.ICChallengeRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class GetDailyChallengeUseCaseImpl(
    private val getChallengesInRangeUseCase: GetChallengesInRangeUseCase,
    private val icChallengeRepository: ICChallengeRepository,
) : GetDailyChallengeUseCase {
    override suspend fun execute(): DomainResult<out List<Challenge>> {
        // Start of the current UTC day: a call at 18:30 UTC gives 00:00:00.000 of that same UTC
        // day.
        val startDate = DateTime(DateTimeZone.UTC).withTime(0, 0, 0, 0).toDate()
        // The end bound is the last millisecond of the same UTC day, so the range spans the whole
        // day.
        val endDate = DateTime(DateTimeZone.UTC).withTime(23, 59, 59, 999).toDate()
        val loadInRangeResult = getChallengesInRangeUseCase.execute(startDate, endDate)
        // A failed id lookup becomes an error result, with a generic exception when the lookup
        // carried none.
        if (loadInRangeResult.status == DomainResult.Status.ERROR) return DomainResult.error(
            loadInRangeResult.error ?: Exception("Error when loading challenge ids"),
            null
        )

        // Null or empty ids short-circuit to success with null data, so the second request is
        // skipped.
        if (loadInRangeResult.data.isNullOrEmpty()) return DomainResult.success(null)
        val ids = loadInRangeResult.data

        // Only the listed fields are requested for each challenge; removing one means that value
        // is not asked for.
        val bodyBuilder = DataRequestBodyBuilder.builder()
            .ids(ids ?: listOf())
            .addSelectFields(
                listOf(
                    DataRequestField.Oid,
                    DataRequestField.Description,
                    DataRequestField.FgImageURL,
                    DataRequestField.FgImageAvgColor,
                    DataRequestField.BgImageURL,
                    DataRequestField.BgImageAvgColor,
                    DataRequestField.InkRewardAmount,
                    DataRequestField.PassRewardPackageID,
                    DataRequestField.AvailableStartDate,
                    DataRequestField.AvailableEndDate,
                    DataRequestField.TimeLimitInMinutes,
                    DataRequestField.CustomFwaURL,
                    DataRequestField.Tasks,
                    DataRequestField.UserAcceptedAt,
                    DataRequestField.UserCompletedAt,
                    DataRequestField.UserAwardClaimedAt,
                    DataRequestField.UserStatus,
                )
            )
            .build()
        // The repository's result is returned as is.
        return icChallengeRepository.fetchChallenges(bodyBuilder)
    }
}
