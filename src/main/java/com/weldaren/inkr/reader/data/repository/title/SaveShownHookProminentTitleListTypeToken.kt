/*
 * Gives Gson the generic type of an ArrayList of nullable String and Long pairs.
 */
package com.weldaren.inkr.reader.data.repository.title

import com.google.gson.reflect.TypeToken
import kotlin.Pair

class SaveShownHookProminentTitleListTypeToken : TypeToken<ArrayList<Pair<String?, Long?>>>()
