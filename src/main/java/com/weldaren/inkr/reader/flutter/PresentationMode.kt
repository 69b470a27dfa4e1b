package com.weldaren.inkr.reader.flutter

/**
 * How the Flutter view container should be presented.
 */
enum class PresentationMode (val raw: Int) {
	CENTERED_MODAL(0),
	FULLSCREEN(1);

	companion object {
		fun ofRaw(raw: Int): PresentationMode? {
			// Unknown raw values, such as 2, give null.
			return values().firstOrNull { it.raw == raw }
		}
	}
}
