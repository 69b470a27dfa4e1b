/*
 * Captures List<InHouseAdConfig?>? for Gson, keeping the element type past type erasure.
 */
package com.weldaren.inkr.reader.data.repository.contentful

import com.google.gson.reflect.TypeToken
import com.weldaren.inkr.reader.domain.entities.contentful.InHouseAdConfig

internal class InHouseAdConfigsTypeToken : TypeToken<List<InHouseAdConfig?>?>() {}
