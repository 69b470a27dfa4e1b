/*
 * Combines a flag with the optional route-to-web config: the result is true only when the flag is
 * true and the config is either absent or enabled.
 */
package com.weldaren.inkr.reader.presenter.title_info

import com.weldaren.inkr.reader.domain.entities.remote.config.RouteMatureToWebConfig

private object MustRouteTitleToWebCombiner : suspend (Boolean, RouteMatureToWebConfig?) -> Boolean {
    override suspend fun invoke(
        value: Boolean,
        config: RouteMatureToWebConfig?,
    ): Boolean {
        // A missing config counts as enabled
        return value &&
            if (config == null) {
                true
            } else {
                // For example, true with a config whose enable is false gives false.
                config.enable
            }
    }
}
