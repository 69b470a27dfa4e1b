/*
 * Holds a batch of push-subscription changes that Gson can serialize: title unsubscribes with no
 * user attached, per-user title subscribe and unsubscribe lists keyed by user id, and subscribe
 * and unsubscribe requests by authorization. Each companion factory builds a queue that sets
 * exactly one of the four fields. mergeRequests folds a second queue into this one. In the merge,
 * a subscribe and an unsubscribe for the same authorization or title cancel each other out. The
 * merge also removes the shared user ids from the argument's subscribe map.
 */
package com.weldaren.inkr.reader.data.service.push.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A null list or map means no change of that kind, and mergeRequests skips it rather than failing.
 */
data class PushQueue(
    @SerializedName("unsubscribe")
    val unsubscribe: List<String>? = null,
    @SerializedName("subscribe")
    val userSubscribeStats: HashMap<String, UserSubscribeStats>? = null,
    @SerializedName("subscribeAuthorization")
    val subscribeAuthorization: List<String>? = null,
    @SerializedName("unsubscribeAuthorization")
    val unsubscribeAuthorization: List<String>? = null
) : Serializable {

    companion object {
        /**
         * The result's map holds one entry keyed by userId. The authorization travels inside that
         * entry, not in subscribeAuthorization.
         */
        fun subscribeTitleToUser(
            titleIds: List<String>,
            userId: String,
            authorization: String
        ): PushQueue {
            val user2TitleStats = hashMapOf<String, UserSubscribeStats>()
            user2TitleStats[userId] = UserSubscribeStats(
                subscribeTitleIds = titleIds,
                authorization = authorization,
                unsubscribeTitleIds = null
            )
            return PushQueue(
                subscribeAuthorization = null,
                unsubscribeAuthorization = null,
                userSubscribeStats = user2TitleStats,
                unsubscribe = null
            )
        }

        /**
         * Mirrors subscribeTitleToUser, except the title ids go into unsubscribeTitleIds.
         */
        fun unsubscribeTitleFromUser(
            titleIds: List<String>,
            userId: String,
            authorization: String
        ): PushQueue {
            val user2TitleStats = hashMapOf<String, UserSubscribeStats>()
            user2TitleStats[userId] = UserSubscribeStats(
                subscribeTitleIds = null,
                authorization = authorization,
                unsubscribeTitleIds = titleIds
            )
            return PushQueue(
                subscribeAuthorization = null,
                unsubscribeAuthorization = null,
                userSubscribeStats = user2TitleStats,
                unsubscribe = null
            )
        }

        /**
         * These title ids carry no user or authorization.
         */
        fun unsubscribe(titleIds: List<String>): PushQueue {
            return PushQueue(
                subscribeAuthorization = null,
                unsubscribeAuthorization = null,
                userSubscribeStats = null,
                unsubscribe = titleIds
            )
        }

        /**
         * The single authorization is wrapped in a one-element list so that mergeRequests can
         * union it with other queues.
         */
        fun subscribeToUser(authorization: String): PushQueue {
            return PushQueue(
                subscribeAuthorization = listOf(authorization),
                unsubscribeAuthorization = null,
                userSubscribeStats = null,
                unsubscribe = null
            )
        }

        fun unsubscribeToUser(authorization: String):PushQueue{
            return PushQueue(
                unsubscribeAuthorization = listOf(authorization),
                unsubscribe = null,
                userSubscribeStats = null,
                subscribeAuthorization = null,
            )
        }
    }

    /**
     * The fields of this queue are treated as the current ones and those of requests as the new
     * ones. Every field of the result is non-null, though it may be empty.
     */
    fun mergeRequests(requests: PushQueue): PushQueue {
        // Plain unsubscribes are concatenated as a list, so order and duplicates are kept. The
        // authorization sets below drop duplicates instead.
        val mUnsubscribeRequests = mutableListOf<String>()
        (unsubscribe)?.let {
            mUnsubscribeRequests.addAll(it)
        }
        requests.unsubscribe?.let {
            mUnsubscribeRequests.addAll(it)
        }

        val mUnsubscribeAuthRequests = hashSetOf<String>()
        unsubscribeAuthorization?.let {
            mUnsubscribeAuthRequests.addAll(it)
        }
        requests.unsubscribeAuthorization?.let {
            mUnsubscribeAuthRequests.addAll(it)
        }

        val mSubscribeAuthRequests = hashSetOf<String>()
        subscribeAuthorization?.let {
            mSubscribeAuthRequests.addAll(it)
        }
        requests.subscribeAuthorization?.let {
            mSubscribeAuthRequests.addAll(it)
        }

        // handling duplicate auth request (subscribe / unsubscribe)
        val duplicateAuth = mutableListOf<String>()
        // A value found in both sets is removed from both, whichever queue each came from. For
        // example, subscribeAuthorization ["a"] merged with unsubscribeAuthorization ["a"] leaves
        // "a" in neither list.
        mUnsubscribeAuthRequests.forEach {
            if (mSubscribeAuthRequests.contains(it))
                duplicateAuth.add(it)
        }
        mUnsubscribeAuthRequests.removeAll(duplicateAuth)
        mSubscribeAuthRequests.removeAll(duplicateAuth)

        // Users found only in this queue are copied as they are. Users in both queues are merged
        // and then removed from the requests map, which changes the caller's object.
        val newStats = HashMap<String, UserSubscribeStats>()
        userSubscribeStats?.forEach { (user, stats2) ->
            val stats1 = requests.userSubscribeStats?.get(user)
            if (stats1 == null) {
                newStats[user] = stats2
            } else {
                val mergedStats = mergeSubscribeStats(cur = stats2, new = stats1)
                newStats[user] = mergedStats
                requests.userSubscribeStats?.remove(user)
            }
        }
        // Only users unique to requests remain here. Removing the shared users first stops putAll
        // from overwriting their merged stats with the raw new ones.
        requests.userSubscribeStats?.let {
            newStats.putAll(it)
        }

        val mergedUnsubscribeRequests = mUnsubscribeRequests.toList()
        val mergedUnsubscribeAuthRequests = mUnsubscribeAuthRequests.toList()
        val mergedSubscribeAuthRequests = mSubscribeAuthRequests.toList()

        return PushQueue(
            unsubscribe = mergedUnsubscribeRequests,
            userSubscribeStats = newStats,
            subscribeAuthorization = mergedSubscribeAuthRequests,
            unsubscribeAuthorization = mergedUnsubscribeAuthRequests
        )
    }

    /**
     * The authorization comes from new even when it is null. Both title lists come out of
     * HashSets, so their order does not follow the input.
     */
    private fun mergeSubscribeStats(
        cur: UserSubscribeStats,
        new: UserSubscribeStats
    ): UserSubscribeStats {
        val authorization = new.authorization

        // merge title ids
        val mUnsubscribeTitlesIds = hashSetOf<String>()
        cur.unsubscribeTitleIds?.let {
            mUnsubscribeTitlesIds.addAll(it)
        }
        new.unsubscribeTitleIds?.let {
            mUnsubscribeTitlesIds.addAll(it)
        }

        val mSubscribeTitlesIds = hashSetOf<String>()
        cur.subscribeTitleIds?.let {
            mSubscribeTitlesIds.addAll(it)
        }
        new.subscribeTitleIds?.let {
            mSubscribeTitlesIds.addAll(it)
        }

        val duplicateTitleIds = mutableListOf<String>()
        // For example, if cur subscribes t1 and new unsubscribes t1, then t1 ends up in neither
        // list.
        mUnsubscribeTitlesIds.forEach {
            if (mSubscribeTitlesIds.contains(it)) {
                duplicateTitleIds.add(it)
            }
        }
        mUnsubscribeTitlesIds.removeAll(duplicateTitleIds)
        mSubscribeTitlesIds.removeAll(duplicateTitleIds)

        return UserSubscribeStats(
            authorization = authorization,
            unsubscribeTitleIds = mUnsubscribeTitlesIds.toList(),
            subscribeTitleIds = mSubscribeTitlesIds.toList()
        )
    }
}
