/*
 * Gson type token for RewardedAdsTodayCount, with the same type as
 * IncreaseRewardedAdsTodayCountToken.
 */
package com.weldaren.inkr.reader.data.repository.viewer

import com.google.gson.reflect.TypeToken
import com.weldaren.inkr.reader.domain.entities.viewer.RewardedAdsTodayCount

class ReachLimitRewardedAdsTodayCountToken : TypeToken<RewardedAdsTodayCount>()
