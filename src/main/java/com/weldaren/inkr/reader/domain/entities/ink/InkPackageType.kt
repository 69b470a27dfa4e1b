/*
 * Names the two package kinds that Gson matches from the JSON strings inkrPass and coin.
 */
package com.weldaren.inkr.reader.domain.entities.ink

import com.google.gson.annotations.SerializedName

enum class InkPackageType(val value: String) {
    /**
     * A string matching neither name reads as null.
     */
    @SerializedName("inkrPass")
    InkrPass("inkrPass"),
    @SerializedName("coin")
    Coin("coin");
}
