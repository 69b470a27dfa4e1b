/*
 * With Any as the target, Gson returns untyped JSON structures, not entities.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.ic

import com.google.gson.reflect.TypeToken

class DeleteCommentTypeToken : TypeToken<Any>()
