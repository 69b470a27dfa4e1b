/*
 * Hands Gson the nullable HideCommentConfig type through an empty TypeToken subclass.
 */
package com.weldaren.inkr.reader.data.repository.contentful

import com.google.gson.reflect.TypeToken
import com.weldaren.inkr.reader.domain.entities.remote.config.HideCommentConfig

internal class HideCommentConfigTypeToken : TypeToken<HideCommentConfig?>() {}
