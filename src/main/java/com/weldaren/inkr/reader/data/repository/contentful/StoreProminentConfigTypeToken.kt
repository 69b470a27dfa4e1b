/*
 * Hands Gson the nullable StoreProminentConfig type through an empty TypeToken subclass.
 */
package com.weldaren.inkr.reader.data.repository.contentful

import com.google.gson.reflect.TypeToken
import com.weldaren.inkr.reader.domain.entities.remote.config.StoreProminentConfig

internal class StoreProminentConfigTypeToken : TypeToken<StoreProminentConfig?>() {}
