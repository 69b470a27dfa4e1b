/*
 * Converts one challenge JSON object into an ICChallenge for Gson. Plain fields are read directly,
 * and date strings go through ISO8601DateParser. Status and task action strings are mapped with
 * the fromValue lookups. Audiences and each task's extra are handed back to the Gson context. The
 * tasks array is rebuilt into ICChallengeTask objects before everything is passed to the
 * constructor in one positional call.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.decoder

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.ICChallenge
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.ICChallengeTask
import com.weldaren.inkr.reader.domain.entities.challenge.ChallengeTaskActionExtra
import com.weldaren.inkr.reader.domain.entities.challenge.ChallengeTaskActionType
import com.weldaren.inkr.reader.domain.entities.challenge.UserChallengeStatus
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.domain.utils.ISO8601DateParser
import java.lang.reflect.Type
import java.util.Date

class ICChallengeDeserializer : JsonDeserializer<ICChallenge> {
    override fun deserialize(json: JsonElement?, typeOfT: Type, context: JsonDeserializationContext?): ICChallenge {
        // A null element throws here; a non-object element fails inside asJsonObject, so only JSON
        // objects get past this line.
        val jsonObject = json?.asJsonObject ?: throw Exception("Basic info JSON string is null")

        // Each absent key makes the indexing return null, so the matching field is simply null
        // rather than an error.
        val oid = jsonObject["oid"]?.asString
        val internalName = jsonObject["internalName"]?.asString
        val description = jsonObject["description"]?.asString
        // The image exists only when the URL is non-null and non-empty; for example, fgImageURL ""
        // with a color present still gives fgImage null, while a valid URL with no color gives an
        // image whose color is null.
        val fgImage = jsonObject["fgImageURL"]?.asString.takeIf { !it.isNullOrEmpty() }?.let {
            LoadableImage(
                url = jsonObject["fgImageURL"]?.asString,
                color = jsonObject["fgImageAvgColor"]?.asString
            )
        }
        val bgImage = jsonObject["bgImageURL"]?.asString.takeIf { !it.isNullOrEmpty() }?.let {
            LoadableImage(
                url = jsonObject["bgImageURL"]?.asString,
                color = jsonObject["bgImageAvgColor"]?.asString
            )
        }

        val amountInk = jsonObject["inkRewardAmount"]?.asInt
        val awardPackageId = jsonObject["passRewardPackageID"]?.asString
        val availableStartDate = ISO8601DateParser.parse(jsonObject["availableStartDate"]?.asString)
        val availableEndDate = ISO8601DateParser.parse(jsonObject["availableEndDate"]?.asString)
        val timeLimitInMinutes = jsonObject["timeLimitInMinutes"]?.asInt
        val customFwaURL = jsonObject["customFwaURL"]?.asString
        // The anonymous TypeToken keeps the List<String> element type that erasure would otherwise
        // drop; without a context, audiences is null.
        val audiences: List<String>? = context?.deserialize(jsonObject["audiences"], object : TypeToken<List<String>>() {}.type)

        val userAcceptedAt = ISO8601DateParser.parse(jsonObject["userAcceptedAt"]?.asString)
        val userCompletedAt = ISO8601DateParser.parse(jsonObject["userCompletedAt"]?.asString)
        val userAwardClaimedAt = ISO8601DateParser.parse(jsonObject["userAwardClaimedAt"]?.asString)
        val createdAt = ISO8601DateParser.parse(jsonObject["createdAt"]?.asString)
        val updatedAt = ISO8601DateParser.parse(jsonObject["updatedAt"]?.asString)

        val userStatus = UserChallengeStatus.fromValue(jsonObject["userStatus"]?.asString)

        // When "tasks" is absent, the loop is skipped and the challenge gets an empty, non-null
        // list.
        val tasksJson = jsonObject["tasks"]?.asJsonArray
        val tasks = mutableListOf<ICChallengeTask>()
        tasksJson?.forEach {
            val json = it.asJsonObject
            val key = json["key"]?.asString
            val internalName = json["internalName"]?.asString
            val description = json["description"]?.asString
            val actionType = ChallengeTaskActionType.fromValue(json["actionType"]?.asString)
            val extra: ChallengeTaskActionExtra? =
                context?.deserialize(json["extra"], object : TypeToken<ChallengeTaskActionExtra>() {}.type)
            val deepLink = json["deepLink"]?.asString

            tasks.add(
                ICChallengeTask(
                    key, internalName, description, actionType, extra, deepLink
                )
            )
        }


        // Arguments are positional, so their order must track the ICChallenge constructor exactly.
        return ICChallenge(
            oid,
            internalName,
            description,
            fgImage,
            bgImage,
            amountInk,
            awardPackageId,
            availableStartDate,
            availableEndDate,
            timeLimitInMinutes,
            customFwaURL,
            audiences,
            tasks,
            userAcceptedAt,
            userCompletedAt,
            userAwardClaimedAt,
            createdAt,
            updatedAt,
            userStatus,
        )
    }
}
