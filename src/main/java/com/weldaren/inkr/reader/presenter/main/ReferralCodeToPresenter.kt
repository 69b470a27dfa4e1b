/*
 * Converts a domain result carrying user data into the presenter-layer DataResult by delegating to
 * the shared toPresenter extension.
 */
package com.weldaren.inkr.reader.presenter.main

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.domain.entities.sync.IKUserData
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.presenter.utils.toPresenter

private fun DomainResult<IKUserData>.userReferralCodeToPresenter(): DataResult<IKUserData> = this.toPresenter()
