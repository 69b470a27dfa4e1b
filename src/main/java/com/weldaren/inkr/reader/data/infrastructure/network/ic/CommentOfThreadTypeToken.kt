/*
 * Lets Gson parse a JSON array of strings into List<String>.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.ic

import com.google.gson.reflect.TypeToken

class CommentOfThreadTypeToken : TypeToken<List<String>>()
