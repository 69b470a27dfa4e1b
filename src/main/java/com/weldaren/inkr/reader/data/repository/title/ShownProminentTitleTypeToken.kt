/*
 * Keeps the ArrayList of string-and-long pairs type at runtime for Gson decoding.
 */
package com.weldaren.inkr.reader.data.repository.title

import com.google.gson.reflect.TypeToken

class ShownProminentTitleTypeToken : TypeToken<ArrayList<Pair<String, Long>>>() {
}
