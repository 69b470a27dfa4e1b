/*
 * Gives Gson the full generic type of a nullable String and Long pair.
 */
package com.weldaren.inkr.reader.data.repository.title

import com.google.gson.reflect.TypeToken
import kotlin.Pair

class LastPickHookProminentTypeToken : TypeToken<Pair<String?, Long?>>()
