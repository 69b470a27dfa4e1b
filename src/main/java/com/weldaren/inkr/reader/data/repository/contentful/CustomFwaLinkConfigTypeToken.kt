/*
 * Hands Gson the nullable CustomFWALinkConfig type through an empty TypeToken subclass.
 */
package com.weldaren.inkr.reader.data.repository.contentful

import com.google.gson.reflect.TypeToken
import com.weldaren.inkr.reader.domain.entities.remote.config.CustomFWALinkConfig

internal class CustomFwaLinkConfigTypeToken : TypeToken<CustomFWALinkConfig?>()
