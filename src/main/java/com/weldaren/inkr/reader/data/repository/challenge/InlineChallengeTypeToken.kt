/*
 * Captures the nullable Challenge type at runtime so Gson can decode it.
 */
package com.weldaren.inkr.reader.data.repository.challenge

import com.google.gson.reflect.TypeToken
import com.weldaren.inkr.reader.domain.entities.challenge.Challenge

internal class InlineChallengeTypeToken : TypeToken<Challenge?>()
