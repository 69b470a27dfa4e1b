/*
 * Combines two or three LiveData sources into one that emits a Pair or Triple of their latest
 * values. A MediatorLiveData keeps the last value from each source in local variables. After each
 * source update it emits only if all of them are non-null. From then on, every update emits again
 * with the latest values of the others.
 */
@file:JvmName("LiveDataExtensionKt")

package com.weldaren.inkr.reader.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

fun <A, B> LiveData<A>.zip(b: LiveData<B>): LiveData<Pair<A, B>> =
    zipLiveData(this, b)

/**
 * The JvmName keeps this extension from clashing on the JVM with the two-argument top-level
 * zipLiveData, since both would compile to the same static signature.
 */
@JvmName("zipLiveDataWith")
fun <A, B> LiveData<A>.zipLiveData(b: LiveData<B>): LiveData<Pair<A, B>> =
    zipLiveData(this, b)

fun <A, B> zipLiveData(a: LiveData<A>, b: LiveData<B>): LiveData<Pair<A, B>> {
    return MediatorLiveData<Pair<A, B>>().also { result ->

        var lastA: A? = null
        var lastB: B? = null

        // Example: a emits 1 and nothing is sent; b emits "x" and (1, "x") is sent; a emits 2 and
        // (2, "x") is sent.
        fun update() {
            val localLastA = lastA
            val localLastB = lastB
            if (localLastA != null && localLastB != null)
                result.value = Pair(localLastA, localLastB)
        }

        result.addSource(a) {
            lastA = it
            update()
        }
        result.addSource(b) {
            lastB = it
            update()
        }
    }
}

fun <A, B, C> tripleLiveData(
    a: LiveData<A>,
    b: LiveData<B>,
    c: LiveData<C>,
): LiveData<Triple<A, B, C>> =
    MediatorLiveData<Triple<A, B, C>>().also { result ->

        var lastA: A? = null
        var lastB: B? = null
        var lastC: C? = null

        fun update() {
            val localLastA = lastA
            val localLastB = lastB
            val localLastC = lastC
            if (localLastA != null && localLastB != null && localLastC != null)
                result.value = Triple(localLastA, localLastB, localLastC)
        }

        result.addSource(a) {
            lastA = it
            update()
        }
        result.addSource(b) {
            lastB = it
            update()
        }
        result.addSource(c) {
            lastC = it
            update()
        }
    }
