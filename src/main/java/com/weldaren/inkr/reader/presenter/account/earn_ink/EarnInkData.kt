/*
 * Section data kinds for the earn-ink list; ShareYourCode is the only case.
 */
package com.weldaren.inkr.reader.presenter.account.earn_ink

import com.weldaren.inkr.android.masterlist.view_model.SectionData

sealed class EarnInkData : SectionData {
  object ShareYourCode : EarnInkData()
}
