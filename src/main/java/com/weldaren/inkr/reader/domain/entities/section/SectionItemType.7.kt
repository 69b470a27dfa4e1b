package com.weldaren.inkr.reader.domain.entities.section

import com.weldaren.inkr.reader.domain.entities.contentful.VisibilityForUser
import com.weldaren.inkr.reader.domain.entities.remote.config.StoreProminentConfig
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import java.io.Serializable

/**
 * Items are java.io.Serializable, so every property of every subclass must be serializable too.
 * The objects define no readResolve, so deserializing one yields a separate instance; match them
 * with `is`, not `==`.
 */
sealed class SectionItemType : Serializable {
    sealed class StoreHome : SectionItemType() {
        sealed class Count : StoreHome() {
            object TopItemSize : Count()
        }

        object TopRentedByNewReader : StoreHome()
        object ResumeReading : StoreHome()
        object TopEmptySpace : StoreHome()
        object TopPick : StoreHome()
        /**
         * Data class equality makes two items with the same genreId equal.
         */
        data class TrendingInGenre(val genreId: String) : StoreHome()
        data class HomeProminentPlacement(val type: Type) : StoreHome() {
            sealed class Type {
                data class WithSomeAudience(
                    val combineAudiences: MutableList<String?>,
                    val logotypeTitle: SectionTitle?,
                    val appSession: Int,
                ) : Type()

                data class NoAccountOrNoAudience(
                    val visibilityForUser: VisibilityForUser,
                    val appSession: Int,
                ) : Type()
            }
        }

        object ExploreCatalog : StoreHome()
        object ExploreMore : StoreHome()
        /**
         * Serializing this item also serializes every map value, so userPreferences may only hold
         * serializable values.
         */
        data class RecommendedForYou(val userPreferences: Map<String, Any>) :
            StoreHome()

        data class RecommendedNew(val titleIds: List<String>) : StoreHome()
        /**
         * type may be null, so callers must handle an item without one.
         */
        data class StandaloneProminent(val type: Type?) : StoreHome() {
            sealed class Type {
                data class WithAccount(val prominent: StoreProminentConfig) : Type()
                data class TitleType(val sectionTitle: SectionTitle) : Type()
                object NoAccount : Type()
            }
        }
    }

    sealed class StoreLibrary : SectionItemType() {
        object BaseOnYourList : StoreLibrary()
    }

    sealed class StoreIEPage : SectionItemType() {
        object IEProminent : StoreIEPage()
        object IEFeatureExclusives : StoreIEPage()
        object IEBanner : StoreIEPage()
        data class IEExclusivesForYou(val titleIds: List<String>) : StoreIEPage()
    }
}
