/*
 * Captures List<InkConfig?>? for Gson, the same type that InkConfigsTypeToken captures.
 */
package com.weldaren.inkr.reader.data.repository.contentful

import com.google.gson.reflect.TypeToken
import com.weldaren.inkr.reader.domain.entities.contentful.InkConfig

internal class PreviewInkConfigsTypeToken : TypeToken<List<InkConfig?>?>() {}
