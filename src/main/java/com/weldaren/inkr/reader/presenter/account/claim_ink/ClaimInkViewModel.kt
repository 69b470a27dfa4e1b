/*
 * Loads the ink configuration for the claim-ink screen by running the config use case for the Coin
 * package type once, at construction. Its results are exposed as LiveData collected in
 * viewModelScope.
 */
package com.weldaren.inkr.reader.presenter.account.claim_ink

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.reader.domain.entities.ContextualOption
import com.weldaren.inkr.reader.domain.entities.contentful.InkConfig
import com.weldaren.inkr.reader.domain.entities.ink.InkPackageType
import com.weldaren.inkr.reader.domain.use_case.monetization.GetInkConfigUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.presenter.a_base.bottom_sheet.BaseBottomSheetViewModel
import com.weldaren.inkr.reader.utils.asLiveData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ClaimInkViewModel @Inject constructor(getInkConfigUseCase: GetInkConfigUseCase): BaseBottomSheetViewModel() {

	val inkData: LiveData<DomainResult<InkConfig?>> = getInkConfigUseCase.execute(
		InkPackageType.Coin
	).asLiveData(viewModelScope)

	/**
	 * The flow completes without emitting, so this sheet supplies no contextual option items.
	 */
	override fun createItems(): Flow<List<ContextualOption>> = flow { }
}
