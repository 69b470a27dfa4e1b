package com.weldaren.inkr.reader.flutter

import io.flutter.plugin.common.StandardMessageCodec
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

/**
 * Adds the bridge's own types to the standard codec, each under a type byte from 129 up. The Dart
 * codec must use the same numbers.
 */
internal open class InkrFlutterBridgePigeonCodec : StandardMessageCodec() {
	override fun readValueOfType(type: Byte, buffer: ByteBuffer): Any? {
		return when (type) {
			129.toByte() -> {
				(readValue(buffer) as Number?)?.let {
					PresentationMode.ofRaw(it.toInt())
				}
			}
			130.toByte() -> {
				(readValue(buffer) as? List<Any?>)?.let {
					AnalyticsEvent.fromList(it)
				}
			}
			131.toByte() -> {
				(readValue(buffer) as? List<Any?>)?.let {
					ModuleLaunchRequest.fromList(it)
				}
			}
			else -> super.readValueOfType(type, buffer)
		}
	}

	override fun writeValue(stream: ByteArrayOutputStream, value: Any?) {
		when (value) {
			is PresentationMode -> {
				stream.write(129)
				writeValue(stream, value.raw)
			}
			is AnalyticsEvent -> {
				stream.write(130)
				writeValue(stream, value.toList())
			}
			is ModuleLaunchRequest -> {
				stream.write(131)
				writeValue(stream, value.toList())
			}
			else -> super.writeValue(stream, value)
		}
	}
}
