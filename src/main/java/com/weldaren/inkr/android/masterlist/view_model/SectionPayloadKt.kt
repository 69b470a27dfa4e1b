/*
 * Extension helpers that run a callback only for the matching payload kind and return null
 * otherwise, with suspend variants for coroutine callers.
 */
@file:JvmName("SectionPayloadKt")

package com.weldaren.inkr.android.masterlist.view_model

/**
 * A null result can mean either the other payload kind or a callback that itself returned null.
 */
fun <T> SectionPayload.skeletonPayload(callback: () -> T): T?{
    if (this.isSkeleton){
        return callback()
    }
    return null
}

suspend fun <T> SectionPayload.suspendSkeletonPayload(callback: suspend () -> T): T?{
    if (this.isSkeleton){
        return callback()
    }
    return null
}

fun <T> SectionPayload.dataPayload(definition: (PayloadParameters) -> T): T?{
    if (!isSkeleton){
        // The vararg params are copied into a list before the definition receives them.
        return definition(PayloadParameters(params.toList()))
    }
    return null
}

suspend inline fun <T> SectionPayload.suspendDataPayload(definition: suspend (PayloadParameters) -> T): T?{
    if (!isSkeleton){
        return definition(PayloadParameters(params.toList()))
    }
    return null
}
