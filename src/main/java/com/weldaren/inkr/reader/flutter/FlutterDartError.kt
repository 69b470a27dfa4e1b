package com.weldaren.inkr.reader.flutter

/**
 * An error reported from Dart, recorded on the native side with the Dart message.
 */
class FlutterDartError(message: String) : Exception(message)
