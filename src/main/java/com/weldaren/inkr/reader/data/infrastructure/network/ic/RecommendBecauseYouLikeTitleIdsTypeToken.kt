/*
 * Captures Map<String, List<String>> so that Gson parses a JSON object of string arrays.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.ic

import com.google.gson.reflect.TypeToken

class RecommendBecauseYouLikeTitleIdsTypeToken :
    TypeToken<Map<String, List<String>>>()
