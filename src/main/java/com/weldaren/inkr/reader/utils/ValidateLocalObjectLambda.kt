package com.weldaren.inkr.reader.utils

/**
 * Kiểm tra các object local với danh sách ids
 */
internal class ValidateLocalObjectLambda(
    val onValidateLocalObject: (List<String>, List<*>) -> Boolean,
    private val ids: List<String>,
) : (List<*>) -> Boolean {

    /**
     * Binds ids so callers get a one-argument predicate over the local objects.
     */
    override fun invoke(localObjects: List<*>): Boolean {
        return onValidateLocalObject(ids, localObjects)
    }
}
