package com.weldaren.inkr.reader.flutter

import android.util.Log

/**
 * Reply wrapping and content comparison shared by the host API and its data classes.
 */
internal object InkrFlutterBridgePigeonUtils {

	/** A success reply is a one-element list holding the result. */
	fun wrapResult(result: Any?): List<Any?> {
		return listOf(result)
	}

	/** An error reply holds code, message and details, in that order. */
	fun wrapError(exception: Throwable): List<Any?> {
		return listOf(
			exception.javaClass.simpleName,
			exception.toString(),
			"Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(exception)
		)
	}

	fun deepEquals(a: Any?, b: Any?): Boolean {
		if (a is ByteArray && b is ByteArray) {
			return a.contentEquals(b)
		}
		if (a is IntArray && b is IntArray) {
			return a.contentEquals(b)
		}
		if (a is LongArray && b is LongArray) {
			return a.contentEquals(b)
		}
		if (a is DoubleArray && b is DoubleArray) {
			return a.contentEquals(b)
		}
		if (a is Array<*> && b is Array<*>) {
			return a.size == b.size &&
				a.indices.all { deepEquals(a[it], b[it]) }
		}
		if (a is List<*> && b is List<*>) {
			return a.size == b.size &&
				a.indices.all { deepEquals(a[it], b[it]) }
		}
		if (a is Map<*, *> && b is Map<*, *>) {
			return a.size == b.size && a.all {
				b.containsKey(it.key) &&
					deepEquals(it.value, b[it.key])
			}
		}
		return a == b
	}

	/** Hashes by content, in step with [deepEquals]; a map's hash does not depend on its order. */
	fun deepHash(value: Any?): Int {
		return when (value) {
			null -> 0
			is ByteArray -> value.contentHashCode()
			is IntArray -> value.contentHashCode()
			is LongArray -> value.contentHashCode()
			is DoubleArray -> value.contentHashCode()
			is Array<*> -> value.fold(1) { acc, element -> 31 * acc + deepHash(element) }
			is List<*> -> value.fold(1) { acc, element -> 31 * acc + deepHash(element) }
			is Map<*, *> -> value.entries.sumOf { deepHash(it.key) xor deepHash(it.value) }
			else -> value.hashCode()
		}
	}
}
