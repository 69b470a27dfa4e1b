/*
 * Hands Gson the List<DeviceWhiteList?>? type so that list elements deserialize as
 * DeviceWhiteList.
 */
package com.weldaren.inkr.reader.data.repository.contentful

import com.google.gson.reflect.TypeToken
import com.weldaren.inkr.reader.domain.entities.remote.config.DeviceWhiteList

internal class DeviceWhiteListTypeToken : TypeToken<List<DeviceWhiteList?>?>()
