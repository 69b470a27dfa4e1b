/*
 * Keeps the Map<String, List<String>> type for Gson, mapping keys to string lists.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.ic

import com.google.gson.reflect.TypeToken

class RecommendBecauseYouSubscribeTitleIdsTypeToken :
    TypeToken<Map<String, List<String>>>()
