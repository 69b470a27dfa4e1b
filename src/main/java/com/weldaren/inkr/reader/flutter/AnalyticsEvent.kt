package com.weldaren.inkr.reader.flutter

/**
 * An analytics event logged from Flutter.
 */
data class AnalyticsEvent (
	val name: String,
	val parameters: Map<String, Any?>? = null
)
{
	fun toList(): List<Any?> {
		return listOf(
			name,
			parameters,
		)
	}

	override fun equals(other: Any?): Boolean {
		if (other == null || other.javaClass != javaClass) {
			return false
		}
		if (this === other) {
			return true
		}
		val that = other as AnalyticsEvent
		return InkrFlutterBridgePigeonUtils.deepEquals(this.name, that.name) &&
			InkrFlutterBridgePigeonUtils.deepEquals(this.parameters, that.parameters)
	}

	override fun hashCode(): Int {
		var result = javaClass.hashCode()
		result = 31 * result + InkrFlutterBridgePigeonUtils.deepHash(this.name)
		result = 31 * result + InkrFlutterBridgePigeonUtils.deepHash(this.parameters)
		return result
	}

	companion object {
		fun fromList(pigeonVar_list: List<Any?>): AnalyticsEvent {
			val name = pigeonVar_list[0] as String
			val parameters = pigeonVar_list[1] as Map<String, Any?>?
			return AnalyticsEvent(name, parameters)
		}
	}
}
