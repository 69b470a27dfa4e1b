/*
 * Captures List<InkConfig?>? for Gson, keeping the element type past erasure.
 */
package com.weldaren.inkr.reader.data.repository.contentful

import com.google.gson.reflect.TypeToken
import com.weldaren.inkr.reader.domain.entities.contentful.InkConfig

internal class InkConfigsTypeToken : TypeToken<List<InkConfig?>?>() {}
