/*
 * Named TypeToken subclass that keeps the List<String> type argument at runtime.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.ic

import com.google.gson.reflect.TypeToken

class ChallengesInRangeTypeToken : TypeToken<List<String>>()
