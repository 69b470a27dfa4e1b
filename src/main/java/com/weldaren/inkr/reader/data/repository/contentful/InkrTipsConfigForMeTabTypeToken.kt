/*
 * Hands Gson the nullable InkrTipsConfig type, the same target type as InkrTipsConfigTypeToken.
 */
package com.weldaren.inkr.reader.data.repository.contentful

import com.google.gson.reflect.TypeToken
import com.weldaren.inkr.reader.domain.entities.remote.config.InkrTipsConfig

internal class InkrTipsConfigForMeTabTypeToken : TypeToken<InkrTipsConfig?>() {}
