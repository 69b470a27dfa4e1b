/*
 * Defines a closed set of singleton errors, each an Exception whose message is its fixed
 * description text.
 */
package com.weldaren.inkr.reader.data.icd.local.models

sealed class ICDError(val description: String) : Exception(description) {
    object UnsupportedError : ICDError("Function has not supported for this type of argument yet")

    object SomeThingWentWrong : ICDError("Something went wrong")

    object NetWorkError : ICDError("Error when fetching data from network")
    object NoInternetConnection : ICDError("No internet connection")
}
