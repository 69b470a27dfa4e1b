package com.weldaren.inkr.reader.data.repository.section_data

import com.google.gson.reflect.TypeToken

/**
 * Token for a single String and Long Pair, not a list.
 */
private class LastPickHookProminentTypeToken : TypeToken<Pair<String, Long>>()
