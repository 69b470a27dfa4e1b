/*
 * Gson type token used to decode shown pairs of a string and a long.
 */
package com.weldaren.inkr.reader.data.repository.section_data

import com.google.gson.reflect.TypeToken

internal class ShownHookProminentTitleTypeToken : TypeToken<ArrayList<Pair<String, Long>>>()
