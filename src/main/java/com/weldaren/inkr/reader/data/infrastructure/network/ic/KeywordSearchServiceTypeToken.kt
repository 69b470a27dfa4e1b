/*
 * Captures List<String> for Gson to parse a JSON string array.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.ic

import com.google.gson.reflect.TypeToken

class KeywordSearchServiceTypeToken : TypeToken<List<String>>()
