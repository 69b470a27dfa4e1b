/*
 * Gives Gson the full List<String> type for deserializing JSON arrays.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.ic

import com.google.gson.reflect.TypeToken

class AllGenresIdTypeToken : TypeToken<List<String>>()
