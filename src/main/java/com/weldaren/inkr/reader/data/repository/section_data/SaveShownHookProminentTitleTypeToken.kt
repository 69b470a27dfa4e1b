/*
 * Gson type token for a list of string and long pairs.
 */
package com.weldaren.inkr.reader.data.repository.section_data

import com.google.gson.reflect.TypeToken

internal class SaveShownHookProminentTitleTypeToken : TypeToken<ArrayList<Pair<String, Long>>>()
