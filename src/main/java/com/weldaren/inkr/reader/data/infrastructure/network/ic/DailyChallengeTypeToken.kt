/*
 * Targets Any, so Gson builds generic maps, lists or primitives.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.ic

import com.google.gson.reflect.TypeToken

class DailyChallengeTypeToken : TypeToken<Any>()
