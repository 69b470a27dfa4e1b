/*
 * Marks a section update as either a skeleton placeholder or real data carrying arbitrary
 * positional parameters, with value equality on both.
 */
package com.weldaren.inkr.android.masterlist.view_model

/**
 * The params getter keeps the name params when called from Java.
 */
class SectionPayload(val isSkeleton: Boolean = false,@get:JvmName("params") vararg val params:Any?){
    companion object{
        fun skeletonPayload():SectionPayload{
            return SectionPayload(true)
        }

        fun dataPayload(vararg params:Any?): SectionPayload{
            return SectionPayload(params = params)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Classes must match exactly, so a subclass instance never equals a base instance.
        if (javaClass != other?.javaClass) return false

        other as SectionPayload

        if (isSkeleton != other.isSkeleton) return false
        // contentEquals compares elements with equals only one level deep, so nested arrays
        // compare by reference.
        if (!params.contentEquals(other.params)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = isSkeleton.hashCode()
        // Mixes the same two fields that equals checks, so equal payloads hash alike.
        result = 31 * result + params.contentHashCode()
        return result
    }


}
