/*
 * Holds List<String> as a runtime Gson type, despite generic erasure.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.ic

import com.google.gson.reflect.TypeToken

class AllCurrentUserCommentsTypeToken : TypeToken<List<String>>()
