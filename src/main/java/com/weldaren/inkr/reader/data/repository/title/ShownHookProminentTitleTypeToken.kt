/*
 * Keeps the generic ArrayList-of-pairs type at runtime so Gson can decode into it.
 */
package com.weldaren.inkr.reader.data.repository.title

import com.google.gson.reflect.TypeToken

class ShownHookProminentTitleTypeToken : TypeToken<ArrayList<Pair<String, Long>>>() {
}
