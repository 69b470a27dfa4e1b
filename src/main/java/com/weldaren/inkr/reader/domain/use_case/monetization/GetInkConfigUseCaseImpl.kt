/*
 * Picks one ink config for this device and streams it as a DomainResult, recomputing whenever the
 * published configs, preview configs, admin flag or admin entry ID emit. Published configs are
 * limited to "Android" entries: the newest entry for the current locale wins, and a "ROW" entry is
 * the fallback. An admin whose entry ID matches a preview config gets that entry instead, even
 * when the published list fails or is empty. The chosen config's packages are then trimmed by
 * expiry and by the requested type.
 */
package com.weldaren.inkr.reader.domain.use_case.monetization

import com.weldaren.inkr.reader.domain.entities.contentful.InkConfig
import com.weldaren.inkr.reader.domain.entities.ink.InkPackage
import com.weldaren.inkr.reader.domain.entities.ink.InkPackageType
import com.weldaren.inkr.reader.domain.repository.account.AdminToolRepository
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.repository.misc.MiscRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class GetInkConfigUseCaseImpl constructor(
    val miscRepository: MiscRepository,
    val appConfigRepository: AppConfigRepository,
    val userRepository: UserRepository,
    private val adminToolRepository: AdminToolRepository
) : GetInkConfigUseCase {
    override fun execute(type: InkPackageType?): Flow<DomainResult<InkConfig?>> {
        // combine waits until all four flows have emitted once, then reruns the lambda with the
        // latest value of each.
        return combine(
            appConfigRepository.inkConfigs(),
            appConfigRepository.previewInkConfigs(),
            userRepository.isUserAdmin(),
            adminToolRepository.getINKEntryID()
        ) { configsResult, previewResult, isAdmin, entryID ->
            val configs = configsResult.data
            val previewConfigs = previewResult.data
            // Only the published configs' status picks the branch below; the preview result's
            // status is never read, only its data.
            val statusFlag = configsResult.status

            when {
                statusFlag != DomainResult.Status.ERROR -> {
                    if (configs.isNullOrEmpty().not()) {
                        // selectedItem holds the best match for the current locale and tmpItem the
                        // best "ROW" match; one config can fill both.
                        var selectedItem: InkConfig? = null
                        var tmpItem: InkConfig? = null
                        val currentLocale = miscRepository.currentLocale()
                        // Configs missing countries or platforms, or not listing "Android", are
                        // skipped.
                        configs?.forEach { item ->
                            if (
                                item.countries != null
                                && item.platforms != null
                                && item.platforms.contains("Android")
                            ) {
                                if (item.countries.contains(currentLocale)) {
                                    // The first match is kept, and a later one replaces it only
                                    // when both updatedAt values are set and the later one is
                                    // strictly newer. Example: A at 100 then B at 200 leaves B; B
                                    // at 200 then A at 100 also leaves B; a tie keeps the earlier
                                    // entry.
                                    if (selectedItem == null) {
                                        selectedItem = item
                                    } else {
                                        if (
                                            selectedItem?.updatedAt != null
                                            && item.updatedAt != null
                                            && selectedItem!!.updatedAt!!.time < item.updatedAt.time
                                        ) {
                                            selectedItem = item
                                        }
                                    }
                                }
                                // This is not an else, so a config listing both the locale and
                                // "ROW" competes in both slots under the same newest-wins rule.
                                if (item.countries.contains("ROW")) {
                                    if (tmpItem == null) {
                                        tmpItem = item
                                    } else {
                                        if (
                                            tmpItem?.updatedAt != null
                                            && item.updatedAt != null
                                            && tmpItem!!.updatedAt!!.time < item.updatedAt.time
                                        ) {
                                            tmpItem = item
                                        }
                                    }
                                }
                            }
                        }
                        // All three conditions are needed; a matching preview entry replaces the
                        // locale match, and a missing match leaves it as it was.
                        if (
                            isAdmin
                            && !entryID.isNullOrEmpty()
                            && previewConfigs.isNullOrEmpty().not()
                        ) {
                            val adminInkEntry =
                                previewConfigs?.find { it.id == entryID }
                            if (adminInkEntry != null) {
                                selectedItem = adminInkEntry
                            }
                        }
                        (selectedItem ?: tmpItem)?.let { item ->
                            val packages = arrayListOf<InkPackage>()
                            // The locale match outranks the ROW fallback; with neither,
                            // success(null) is returned. A null type keeps every unexpired
                            // package, and a null expiryDate counts as never expiring.
                            if (type == null) {
                                item.availablePackages?.forEach { ip ->
                                    // Skipping expired ink package
                                    if (ip.expiryDate != null) {
                                        // Expiry is checked against System.currentTimeMillis()
                                        // only when this lambda runs, so the list changes only
                                        // when some flow emits again.
                                        if (ip.expiryDate.time > System.currentTimeMillis()) {
                                            packages.add(ip)
                                        }
                                    } else {
                                        packages.add(ip)
                                    }
                                }
                            } else {
                                item.availablePackages?.forEach { ip ->
                                    if (type == ip.packageType) {
                                        // Skipping expired ink package
                                        if (ip.expiryDate != null) {
                                            if (ip.expiryDate.time > System.currentTimeMillis()) {
                                                packages.add(ip)
                                            }
                                        } else {
                                            packages.add(ip)
                                        }
                                    }
                                }
                            }
                            // The copy swaps in the filtered list and also makes a ROW fallback
                            // the value that is returned.
                            selectedItem =
                                item.copy(availablePackages = packages)
                        }
                        return@combine DomainResult.success(selectedItem)
                    } else {
                        // When the published list is null or empty, only a matching admin preview
                        // entry is returned, with no type or expiry filtering.
                        if (
                            isAdmin
                            && !entryID.isNullOrEmpty()
                            && previewConfigs.isNullOrEmpty().not()
                        ) {
                            val adminInkEntry =
                                previewConfigs?.find { it.id == entryID }
                            if (adminInkEntry != null) {
                                return@combine DomainResult.success(adminInkEntry)
                            }
                        }
                    }

                }
                else -> {
                    // On ERROR, a matching admin preview entry still yields success instead of the
                    // error.
                    if (
                        isAdmin
                        && !entryID.isNullOrEmpty()
                        && previewConfigs.isNullOrEmpty().not()
                    ) {
                        val adminInkEntry =
                            previewConfigs?.find { it.id == entryID }
                        if (adminInkEntry != null) {
                            // Here packages are filtered only by type, and expiry dates are not
                            // checked; a null type returns the entry as found.
                            var selectedItem: InkConfig? = adminInkEntry
                            // Only packages of the requested type are kept
                            if (type != null) {
                                val packages = arrayListOf<InkPackage>()
                                adminInkEntry.availablePackages?.forEach { ip ->
                                    if (ip.packageType == type) {
                                        packages.add(ip)
                                    }
                                }
                                selectedItem = adminInkEntry.copy(availablePackages = packages)
                            }
                            return@combine DomainResult.success(selectedItem)
                        } else {
                            // The repository's own error is passed on when present, otherwise a
                            // generic Exception, always with null data.
                            return@combine DomainResult.error(
                                error = configsResult.error
                                    ?: Exception("Error when get ink config"),
                                data = null
                            )
                        }
                    } else {
                        return@combine DomainResult.error(
                            error = configsResult.error
                                ?: Exception("Error when get ink config"),
                            data = null
                        )
                    }
                }
            }

            // Reached only when the status is not ERROR, the published list is null or empty, and
            // no admin preview entry matched.
            DomainResult.success(null)
        }
    }
}
