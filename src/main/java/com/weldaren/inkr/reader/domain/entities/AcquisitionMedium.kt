/*
 * Lists acquisition mediums, each paired with its lowercase string value.
 */
package com.weldaren.inkr.reader.domain.entities

enum class AcquisitionMedium(val value: String) {
    ORGANIC("organic"),
    WEB("web"),
    EMAIL("email"),
    APP("app"),
    ADS("ads")
}
