/*
 * Captures List<FWAConfig?>? for Gson, keeping the element type past erasure.
 */
package com.weldaren.inkr.reader.data.repository.contentful

import com.google.gson.reflect.TypeToken
import com.weldaren.inkr.reader.domain.entities.contentful.FWAConfig

internal class FwaConfigsTypeToken : TypeToken<List<FWAConfig?>?>() {}
