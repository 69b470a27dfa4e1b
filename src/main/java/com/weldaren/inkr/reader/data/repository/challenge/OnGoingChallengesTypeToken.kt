/*
 * Subclassing TypeToken keeps the nullable list element type available to Gson at runtime.
 */
package com.weldaren.inkr.reader.data.repository.challenge

import com.google.gson.reflect.TypeToken
import com.weldaren.inkr.reader.domain.entities.challenge.Challenge

internal class OnGoingChallengesTypeToken : TypeToken<List<Challenge?>?>()
