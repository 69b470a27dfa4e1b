/*
 * A String target type that Gson can read back through getType.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.ic

import com.google.gson.reflect.TypeToken

class PostCommentTypeToken : TypeToken<String>()
