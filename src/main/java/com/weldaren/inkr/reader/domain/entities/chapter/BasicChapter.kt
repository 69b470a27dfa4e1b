/*
 * Holds a reduced, Serializable set of chapter fields whose Gson keys match the property names,
 * and builds it from either a DomainChapter or an IKChapter through two companion factories. The
 * DomainChapter path copies each field straight across. The IKChapter path takes oid as the id and
 * turns a single revenue type value into a list of revenue streams. Every field is nullable, so
 * callers must handle missing data from either source.
 */
package com.weldaren.inkr.reader.domain.entities.chapter

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapter
import com.weldaren.inkr.reader.domain.entities.RevenueStream
import com.weldaren.inkr.reader.domain.entities.RevenueType
import java.io.Serializable
import java.util.Date

/**
 * only get some basic data of chapter to show make it simple
 * */
data class BasicChapter constructor(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("publishedDate")
    val publishedDate: Date?,
    @SerializedName("schedulePublishDate")
    val schedulePublishDate: Date?,
    @SerializedName("coinPrice")
    val coinPrice: Int?,
    @SerializedName("originalCoinPrice")
    val originalCoinPrice: Int?,
    @SerializedName("nonMemberCoinPrice")
    val nonMemberCoinPrice: Int?,
    @SerializedName("inkrExtraCoinPrice")
    val inkrExtraCoinPrice: Int?,
    @SerializedName("revenueStreams")
    val revenueStreams: List<RevenueStream>?,
    @SerializedName("isPurchasedByCoin")
    val isPurchasedByCoin: Boolean?
) : Serializable {
    companion object {
        /**
         * Copies fields one to one in constructor order, with no value checked or defaulted.
         */
        fun fromDomainChapter(domainChapter: DomainChapter): BasicChapter = BasicChapter(
            domainChapter.id,
            domainChapter.name,
            domainChapter.publishedDate,
            domainChapter.schedulePublishDate,
            domainChapter.coinPrice,
            domainChapter.originalCoinPrice,
            domainChapter.nonMemberCoinPrice,
            domainChapter.inkrExtraCoinPrice,
            domainChapter.revenueStreams,
            domainChapter.isPurchasedByCoin
        )

        fun fromIKChapter(domainChapter: IKChapter): BasicChapter = BasicChapter(
            domainChapter.oid,
            domainChapter.name,
            domainChapter.publishedDate,
            domainChapter.schedulePublishDate,
            domainChapter.originalCoinPrice,
            domainChapter.originalCoinPrice,
            domainChapter.nonMemberCoinPrice,
            domainChapter.inkrExtraCoinPrice,
            domainChapter.revenueType?.let {
                // A null revenueType, or a null result from fromValue, leaves revenueStreams null
                // rather than empty.
                RevenueType.fromValue(it)
            }?.let { revenueType ->
                mutableListOf<RevenueStream>().also {
                    // Any revenue type not matched below yields an empty list, not null.
                    when (revenueType) {
                        RevenueType.FREE -> it.add(RevenueStream.AD)
                        RevenueType.COIN_ONLY -> it.add(RevenueStream.COIN)
                        RevenueType.SUBSCRIPTION_ONLY -> it.add(RevenueStream.SUBSCRIPTION)
                        // MIXED yields two entries in a fixed order: COIN first, then
                        // SUBSCRIPTION.
                        RevenueType.MIXED -> it.addAll(
                            listOf(
                                RevenueStream.COIN,
                                RevenueStream.SUBSCRIPTION
                            )
                        )
                        else -> {}
                    }
                }
            },
            domainChapter.isPurchasedByCoin
        )
    }
}
