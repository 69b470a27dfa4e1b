/*
 * Gives Gson the List<String> target type, which erasure would otherwise hide.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.ic

import com.google.gson.reflect.TypeToken

class PopularThemeTypeToken : TypeToken<List<String>>()
