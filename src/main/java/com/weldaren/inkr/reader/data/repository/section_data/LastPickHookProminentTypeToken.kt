/*
 * Gson type token for one pair of a string and a long.
 */
package com.weldaren.inkr.reader.data.repository.section_data

import com.google.gson.reflect.TypeToken

internal class LastPickHookProminentTypeToken : TypeToken<Pair<String, Long>>()
