/*
 * Hands Gson the nullable ManhuaReelVideoConfig type through an empty TypeToken subclass.
 */
package com.weldaren.inkr.reader.data.repository.contentful

import com.google.gson.reflect.TypeToken
import com.weldaren.inkr.reader.domain.entities.remote.config.ManhuaReelVideoConfig

internal class ManhuaReelVideoConfigTypeToken : TypeToken<ManhuaReelVideoConfig?>()
