/*
 * Supplies the account prompt's data by mapping the pass offer eligibility flow to three resource
 * ids and combining it with the introductory pass ink package flow. Both upstream flows run on the
 * IO dispatcher, and each combined value is wrapped as a success.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.embedded.account_prompt

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.view_model.SectionDataProvider
import com.weldaren.inkr.reader.domain.entities.device.DeviceEligibilityResult
import com.weldaren.inkr.reader.domain.entities.ink.InkPackage
import com.weldaren.inkr.reader.domain.use_case.app.GetInkPackageIntroductoryPassUseCase
import com.weldaren.inkr.reader.domain.use_case.monetization.GetUserPassOfferEligibilityUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class AccountPromptSectionEmbedViewModelImpl(
    parentScope: CoroutineScope,
    val imageRes: Int,
    val titleRes: Int,
    val subtitleRes: Int,
    private val getUserPassOfferEligibilityUseCase: GetUserPassOfferEligibilityUseCase,
    private val getInkPackageIntroductoryPassUseCase: GetInkPackageIntroductoryPassUseCase,
) :
    AccountPromptSectionEmbedViewModel(parentScope) {

    override fun createSectionProvider():
            SectionDataProvider<Pair<Triple<Int, Int, Int>, InkPackage?>, Unit> {
        return SectionDataProvider(parentScope,
            dataFlow = {
                getUserPassOfferEligibilityUseCase.execute().map { domainResult ->
                    when (val eligibilityResult = domainResult.data) {
                        is DeviceEligibilityResult.NotAvailable -> Triple(imageRes,
                            titleRes,
                            subtitleRes)

                        is DeviceEligibilityResult.Eligibility -> if (eligibilityResult.eligible) {
                            Triple(0, 0, 0)
                        } else {
                            Triple(imageRes, titleRes, subtitleRes)
                        }

                        else -> Triple(imageRes, titleRes, subtitleRes)
                    }
                }.let {
                    // combine waits until both flows have emitted once, then emits a new pair with
                    // the latest values whenever either flow emits. Null package data passes
                    // through as null.
                    it.combine(
                        getInkPackageIntroductoryPassUseCase.execute().flowOn(Dispatchers.IO)) { eligibility, inkPackage ->
                        DataResult.success(Pair(eligibility, inkPackage.data))
                    }.flowOn(Dispatchers.IO)
                }
            },
            Unit)
    }
}
