/*
 * Hands Gson the nullable InkrNpsPlacement type through an empty TypeToken subclass.
 */
package com.weldaren.inkr.reader.data.repository.contentful

import com.google.gson.reflect.TypeToken
import com.weldaren.inkr.reader.domain.entities.remote.config.InkrNpsPlacement

internal class InkrNpsPlacementTypeToken : TypeToken<InkrNpsPlacement?>() {}
