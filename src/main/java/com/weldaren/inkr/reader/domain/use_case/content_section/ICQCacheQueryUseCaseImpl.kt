/*
 * Compares the order of the requested title ids with an order cached under the hash. It gives each
 * id a code and writes the resulting map back under the same key before returning it.
 */
package com.weldaren.inkr.reader.domain.use_case.content_section

import com.google.gson.Gson
import com.weldaren.inkr.reader.domain.repository.misc.MiscRepository
import kotlin.math.absoluteValue

class ICQCacheQueryUseCaseImpl(
    private val gson: Gson,
    private val miscRepository: MiscRepository,
) : ICQCacheQueryUseCase {

    /*
        Return the resolved-map
     */

    override fun execute(hash: Int, titleIds: List<String>): Map<String, Int> {
        val icqCache = miscRepository.readICQCache(hash.absoluteValue.toString(), gson)

        // Compare each title's position in the request with its position in the cached order:
        // moved back or not cached -> 2, same position -> 1, moved forward -> 0
        val resolvedMap = mutableMapOf<String, Int>().let { m ->
            titleIds.forEach { id ->
                m[id] = if (icqCache.containsKey(id)) {
                    // indexOf gives the first match, so repeated ids all use their first position.
                    // For a request [a, b] against the cached order [b, a], a scores 0 and b
                    // scores 2.
                    val whichQuery =
                        titleIds.indexOf(id).compareTo(icqCache.keys.indexOf(id))

                    if (whichQuery > 0) {
                        2
                    } else if (whichQuery == 0) {
                        1
                    } else 0
                } else 2
            }
            // If every id scores 1, the cached map is returned in place of the codes. An empty
            // titleIds list also gives 0 == 0, so it returns the cache as well.
            m.toMap()
        }.let { tqm ->
            val fullQuerySize =
                tqm.values.filter { it == 1 }.size

            (if (fullQuerySize == titleIds.size) icqCache else tqm).toMap()
        }

        // set hash:cache_map to cache
        kotlin.runCatching {
            // If serialization throws, an empty string is written under the key instead.
            gson.toJson(resolvedMap)
        }.getOrDefault("").run {
            miscRepository.writeToICQCache(this, hash.absoluteValue.toString())
        }

        // The returned map is the same one that was just written to the cache.
        return resolvedMap
    }
}
