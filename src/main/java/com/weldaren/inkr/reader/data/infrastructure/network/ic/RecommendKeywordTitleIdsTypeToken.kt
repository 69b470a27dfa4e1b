/*
 * Gson target type: a JSON object whose values are arrays of strings.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.ic

import com.google.gson.reflect.TypeToken

class RecommendKeywordTitleIdsTypeToken :
    TypeToken<Map<String, List<String>>>()
