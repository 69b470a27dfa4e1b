/*
 * Captures List<String> through subclassing so that getType returns the parameterized type.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.ic

import com.google.gson.reflect.TypeToken

class CommentOfTitleTypeToken : TypeToken<List<String>>()
