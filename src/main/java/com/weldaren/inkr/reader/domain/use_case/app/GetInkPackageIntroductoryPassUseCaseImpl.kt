/*
 * Streams the introductory pass package by combining four flows: admin status, a target preview
 * entry id, the preview packages and the production packages. Once all four have emitted, each new
 * emission reruns the choice in this order: preview for admins, then production, then a direct
 * fetch, then a built-in default.
 */
package com.weldaren.inkr.reader.domain.use_case.app

import com.weldaren.inkr.reader.domain.entities.ink.InkPackage
import com.weldaren.inkr.reader.domain.entities.ink.InkPackageType
import com.weldaren.inkr.reader.domain.repository.account.AdminToolRepository
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class GetInkPackageIntroductoryPassUseCaseImpl(
  private val appConfigRepository: AppConfigRepository,
  private val adminToolRepository: AdminToolRepository,
  private val userRepository: UserRepository,
) : GetInkPackageIntroductoryPassUseCase {

  override fun execute(): Flow<DomainResult<InkPackage>> {
    return combine(
      userRepository.isUserAdmin(),
      adminToolRepository.getIntroPassEntryID(),
      appConfigRepository.previewInkPackageIntroductoryPass(),
      appConfigRepository.inkPackageIntroductoryPass()
    ) { isAdmin, targetEntryId, previewResult, productionResult ->
      if (isAdmin && !targetEntryId.isNullOrEmpty() && !previewResult.data.isNullOrEmpty()) {
        val ip = previewResult.data?.find { it.id == targetEntryId }
        DomainResult.success(ip)
      } else {
        if (productionResult.data != null) {
          productionResult
        } else {
          // This fetch runs inside the combine transform, so it repeats on every emission while
          // production data stays null.
          val result = appConfigRepository.fetchInkPackageIntroductoryPass()
          if (result.data == null) {
            // 10080 minutes is 7 × 24 × 60, which matches the seven days in the display name.
            DomainResult.success(
              InkPackage(
                id = null,
                packageName = "package.introductory_offer_pass",
                description = null,
                displayName = "7-Day INKR Extra Pass",
                displayText = null,
                packageType = InkPackageType.InkrPass,
                passDurationInMinutes = 10080,
                inkCost = null,
                coinsEarned = null,
                expiryDate = null,
              )
            )
          } else DomainResult(result.status, result.data, result.error)
        }
      }
    }
  }
}
