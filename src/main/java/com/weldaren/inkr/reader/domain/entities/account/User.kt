/*
 * Gson-mapped, Serializable account record: id and email are declared non-null, while name and
 * avatar may be absent.
 */
package com.weldaren.inkr.reader.domain.entities.account

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class User(
        @SerializedName("id")
        val id: String,
        @SerializedName("email")
        val email: String,
        @SerializedName("name")
        val name: String?,
        @SerializedName("avatar")
        val avatar: String?
) : Serializable
