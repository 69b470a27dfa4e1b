/*
 * Subclassing TypeToken keeps the List<AdConfig?>? type argument readable by Gson at runtime.
 */
package com.weldaren.inkr.reader.data.repository.contentful

import com.google.gson.reflect.TypeToken
import com.weldaren.inkr.reader.domain.entities.ads.AdConfig

internal class AdConfigTypeToken : TypeToken<List<AdConfig?>?>() {}
