/*
 * Gson-deserialized pairing of a creator and role, mapped to the domain Credit after reducing the
 * creator to a BasicCreator.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.ic.entities

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.domain.entities.creator.BasicCreator
import com.weldaren.inkr.reader.domain.entities.creator.CreatorRole
import com.weldaren.inkr.reader.domain.entities.creator.Credit
import com.weldaren.inkr.reader.domain.utils.Mappable
import java.io.Serializable

data class ICCredit(
    @SerializedName("creator")
    val creator: ICCreator?,
    @SerializedName("role")
    val role: CreatorRole?
) : Mappable, Serializable {
    override fun <Type> map(clazzType: Class<Type>): Type? {
        @Suppress("UNCHECKED_CAST")
        return when (clazzType) {
            // The whole credit becomes null when creator is missing or its BasicCreator mapping
            // yields null, while a null role is still passed through.
            Credit::class.java -> {
                //Credit type only allow @basic_creator
                val basicCreator = creator?.map(BasicCreator::class.java) ?: return null
                return Credit(creator = basicCreator, role = role) as Type
            }
            else -> super.map(clazzType)
        }
    }
}
