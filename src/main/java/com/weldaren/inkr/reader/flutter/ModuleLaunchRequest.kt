/*
 * Carries a Flutter route plus optional parameters across the bridge as a positional list [route,
 * parameters]: toList builds the list and fromList rebuilds the object from it. Equality and
 * hashing use the deepEquals and deepHash helpers.
 */
package com.weldaren.inkr.reader.flutter

/**
 * Parameters required to launch a Flutter module.
 */
data class ModuleLaunchRequest (
	val route: String,
	val parameters: Map<String, Any?>? = null
)
{
	/**
	 * The element order must match the indices read in fromList.
	 */
	fun toList(): List<Any?> {
		return listOf(
			route,
			parameters,
		)
	}

	override fun equals(other: Any?): Boolean {
		// The exact class check makes any other type unequal, subclasses included.
		if (other == null || other.javaClass != javaClass) {
			return false
		}
		if (this === other) {
			return true
		}
		val that = other as ModuleLaunchRequest
		return InkrFlutterBridgePigeonUtils.deepEquals(this.route, that.route) &&
			InkrFlutterBridgePigeonUtils.deepEquals(this.parameters, that.parameters)
	}

	override fun hashCode(): Int {
		// Seeds the hash with the class hash, then folds in each field with the multiplier 31.
		var result = javaClass.hashCode()
		result = 31 * result + InkrFlutterBridgePigeonUtils.deepHash(this.route)
		result = 31 * result + InkrFlutterBridgePigeonUtils.deepHash(this.parameters)
		return result
	}

	companion object {
		fun fromList(pigeonVar_list: List<Any?>): ModuleLaunchRequest {
			// Casts fail if element 0 is not a String or element 1 is not a map or null.
			val route = pigeonVar_list[0] as String
			val parameters = pigeonVar_list[1] as Map<String, Any?>?
			return ModuleLaunchRequest(route, parameters)
		}
	}
}
