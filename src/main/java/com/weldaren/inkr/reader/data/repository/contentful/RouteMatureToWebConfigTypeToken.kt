/*
 * Hands Gson the nullable RouteMatureToWebConfig type through an empty TypeToken subclass, so the
 * type survives erasure.
 */
package com.weldaren.inkr.reader.data.repository.contentful

import com.google.gson.reflect.TypeToken
import com.weldaren.inkr.reader.domain.entities.remote.config.RouteMatureToWebConfig

internal class RouteMatureToWebConfigTypeToken : TypeToken<RouteMatureToWebConfig?>() {}
