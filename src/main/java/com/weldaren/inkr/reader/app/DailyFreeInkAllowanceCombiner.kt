package com.weldaren.inkr.reader.app

import com.weldaren.inkr.reader.utils.put

class DailyFreeInkAllowanceCombiner(
    private val model: INKRAppViewModel
): (Boolean?, Boolean) -> Boolean {

    override fun invoke(hasFreeInk: Boolean?, gotAllowance: Boolean): Boolean {
        // The allowance was lost: reset the stored value and drop the scheduled notification
        if (hasFreeInk == true && !gotAllowance) {
            model.accountSharedPreferences.put("daily_free_ink_allowance", "NONE")
            model.removeScheduleDailyFreeInkNotiIfNeededUseCase.execute()
        }
        // Yields true only when free ink was false and the allowance arrived; a null hasFreeInk
        // always yields false.
        if (hasFreeInk == false && gotAllowance) {
            return true
        }
        return false
    }
}
