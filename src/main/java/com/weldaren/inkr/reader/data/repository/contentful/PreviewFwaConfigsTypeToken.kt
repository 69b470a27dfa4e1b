/*
 * Captures List<FWAConfig?>? for Gson, the same type that FwaConfigsTypeToken captures.
 */
package com.weldaren.inkr.reader.data.repository.contentful

import com.google.gson.reflect.TypeToken
import com.weldaren.inkr.reader.domain.entities.contentful.FWAConfig

internal class PreviewFwaConfigsTypeToken : TypeToken<List<FWAConfig?>?>() {}
