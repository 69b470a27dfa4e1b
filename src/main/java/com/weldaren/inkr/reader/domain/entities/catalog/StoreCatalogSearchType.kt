/*
 * Models store catalog search kinds as a closed hierarchy in which each kind carries a string
 * value used as its catalog identifier. Plain catalogs are singleton objects, and Theme subclasses
 * pair a catalog with an optional genre OID. Every Theme subclass except All takes its catalog
 * from the value of the matching singleton. The companion object converts between these kinds and
 * three outside forms: in-app link sub-store strings (both ways), display or catalog strings, and
 * SubStoreName constants. String lookups lowercase their input first and return null when nothing
 * matches.
 */
package com.weldaren.inkr.reader.domain.entities.catalog

import com.weldaren.inkr.reader.domain.entities.SubStoreName
import java.io.Serializable

/**
 * The value strings do not share one format: some are lowercase ids, some have spaces and some are
 * title case. Only some of them are accepted back by fromDisplayValue; Me, Home, TitleListing and
 * StyleOrigin.Other get null from it.
 */
sealed class StoreCatalogSearchType(val value: String) : Serializable {
    object Explore : StoreCatalogSearchType("explore")
    object Me : StoreCatalogSearchType("me")
    object Home : StoreCatalogSearchType("home")
    /**
     * The value contains a space, and fromDisplayValue matches it literally as "ie page".
     */
    object IePage : StoreCatalogSearchType("ie page")
    object TitleListing : StoreCatalogSearchType("title_listing")

    /**
     * These values are title case with spaces. fromDisplayValue lowercases its input, so "Latest
     * Manga" becomes "latest manga" and returns Manga. It also accepts the hyphenated and joined
     * forms.
     */
    sealed class LatestUpdates(value: String) : StoreCatalogSearchType(value), Serializable {
        object Manga : LatestUpdates("Latest Manga")
        object Comics : LatestUpdates("Latest Comics")
        object Manhua : LatestUpdates("Latest Manhua")
        object Webtoon : LatestUpdates("Latest Webtoon")
    }

    sealed class StyleOrigin(value: String) : StoreCatalogSearchType(value), Serializable {
        object Manga : StyleOrigin("manga")
        object Manhua : StyleOrigin("manhua")
        /**
         * The value is "manhwa", not "webtoon". fromDisplayValue accepts both strings, while the
         * link form in both link methods is "webtoon".
         */
        object Webtoon : StyleOrigin("manhwa")
        /**
         * The value is "western-comics", but the in-app link form is "comics".
         */
        object Comics : StyleOrigin("western-comics")
        /**
         * No companion lookup produces Other, and toSubStoreInAppLink returns null for it.
         */
        object Other: StyleOrigin("other")
    }

    sealed class Popular(value: String) : StoreCatalogSearchType(value), Serializable {
        object Completed : Popular("completed")
        /**
         * This object is separate from Audience.Mature. fromDisplayValue("mature") returns this
         * one, but fromSubStoreInAppLink("mature") returns Audience.Mature. Theme has no
         * counterpart for it, and toSubStoreInAppLink gives null for it.
         */
        object Mature : Popular("mature")
        /**
         * The value is "ad", and the link form is "free-to-read". fromDisplayValue accepts both
         * "ad" and "free".
         */
        object Free : Popular("ad")
        /**
         * The link form is "rent-with-ink". fromDisplayValue accepts four spellings, one of which
         * is this value lowercased.
         */
        object ReadWithInk : Popular("Read With Ink")
    }

    /**
     * The names cannot be derived from these identifiers. The pairing lives only here and in the
     * literal list in fromDisplayValue, so a change to one needs the same change in the other.
     */
    sealed class Audience(value: String) : StoreCatalogSearchType(value), Serializable {
        object Action : Audience("mru-audience-582")
        object Adventure : Audience("mru-audience-583")
        object Fantasy : Audience("mru-audience-584")
        object Romance : Audience("mru-audience-585")
        object Comedy : Audience("mru-audience-586")
        object Horror : Audience("mru-audience-587")
        object BL : Audience("mru-audience-588")
        object GL : Audience("mru-audience-589")
        object Mature : Audience("mru-audience-615")
    }

    /**
     * @param storeCatalog: the catalog name, also used as [value]
     * @param genreOID: the genre OID of the theme, if any
     * */
    sealed class Theme(val storeCatalog: String, val genreOID: String?) : StoreCatalogSearchType(storeCatalog), Serializable {
        /**
         * All is a plain class, not a data class, and nothing in the hierarchy overrides equals.
         * Two All instances with the same genre are therefore unequal unless they are the same
         * instance. toSubStoreInAppLink maps All to "home".
         */
        class All(withGenreID: String?) : Theme("", withGenreID)
        /**
         * Inside Theme, the name StyleOrigin resolves to this nested class rather than the outer
         * one. That is why the subclasses below use fully qualified names to reach the outer
         * singletons' values. catalog and genreID repeat storeCatalog and genreOID.
         */
        sealed class StyleOrigin(val catalog: String, val genreID: String?) : Theme(catalog, genreID), Serializable {
            /**
             * As data classes, equality depends only on withGenreOID within one class.
             * OfManga(null) equals OfManga(null), but OfManga("x") never equals OfManhwa("x").
             */
            data class OfManga(val withGenreOID: String?) : StyleOrigin(com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType.StyleOrigin.Manga.value, withGenreOID)
            data class OfManhwa(val withGenreOID: String?) : StyleOrigin(com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType.StyleOrigin.Webtoon.value, withGenreOID)
            data class OfComics(val withGenreOID: String?) : StyleOrigin(com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType.StyleOrigin.Comics.value, withGenreOID)
            data class OfManhua(val withGenreOID: String?) : StyleOrigin(com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType.StyleOrigin.Manhua.value, withGenreOID)
        }
        /**
         * There are three variants with no OfMature, so Popular.Mature has no themed form.
         */
        sealed class Popular(val catalog: String, val genreID: String?) : Theme(catalog, genreID), Serializable {
            data class OfCompleted(val withGenreOID: String?) : Popular(com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType.Popular.Completed.value, withGenreOID)
            data class OfFree(val withGenreOID: String?) : Popular(com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType.Popular.Free.value, withGenreOID)
            data class OfReadWithInk(val withGenreOID: String?) : Popular(com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType.Popular.ReadWithInk.value, withGenreOID)
        }

        /**
         * Each of the nine Audience singletons has a themed variant here that reuses its
         * identifier as the catalog.
         */
        sealed class Audience(val catalog: String, val genreID: String?) : Theme(catalog, genreID), Serializable {
            data class OfAction(val withGenreOID: String?) : Audience(com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType.Audience.Action.value, withGenreOID)
            data class OfRomance(val withGenreOID: String?) : Audience(com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType.Audience.Romance.value, withGenreOID)
            data class OfAdventure(val withGenreOID: String?) : Audience(com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType.Audience.Adventure.value, withGenreOID)
            data class OfComedy(val withGenreOID: String?) : Audience(com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType.Audience.Comedy.value, withGenreOID)
            data class OfFantasy(val withGenreOID: String?) : Audience(com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType.Audience.Fantasy.value, withGenreOID)
            data class OfHorror(val withGenreOID: String?) : Audience(com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType.Audience.Horror.value, withGenreOID)
            data class OfBL(val withGenreOID: String?) : Audience(com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType.Audience.BL.value, withGenreOID)
            data class OfGL(val withGenreOID: String?) : Audience(com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType.Audience.GL.value, withGenreOID)
            data class OfMature(val withGenreOID: String?) : Audience(com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType.Audience.Mature.value, withGenreOID)
        }
    }

    /**
     * These lookups are stateless. None of them carries a genre OID across, so any themed input
     * comes back as a plain singleton or a link string.
     */
    companion object {

        /**
         * @return the matching search type if found, or null if not found
         * */
        fun fromSubStoreInAppLink(value: String): StoreCatalogSearchType? {
            // lowercase() ignores the device locale, so "HOME" and "Home" both match "home".
            return when (value.lowercase()) {
                "home" -> {
                    // "home" yields Explore, not Home. toSubStoreInAppLink maps Explore, Home and
                    // Theme.All back to "home", so Home returns to Explore after a round trip.
                    StoreCatalogSearchType.Explore
                }
                "manga" -> {
                    StoreCatalogSearchType.StyleOrigin.Manga
                }
                "webtoon" -> {
                    StoreCatalogSearchType.StyleOrigin.Webtoon
                }
                "comics" -> {
                    StoreCatalogSearchType.StyleOrigin.Comics
                }
                "romance" -> {
                    StoreCatalogSearchType.Audience.Romance
                }
                "bl" -> {
                    StoreCatalogSearchType.Audience.BL
                }
                "manhua" -> {
                    StoreCatalogSearchType.StyleOrigin.Manhua
                }
                "action" -> {
                    StoreCatalogSearchType.Audience.Action
                }
                "mature" -> {
                    StoreCatalogSearchType.Audience.Mature
                }
                "adventure" -> {
                    StoreCatalogSearchType.Audience.Adventure
                }
                "comedy" -> {
                    StoreCatalogSearchType.Audience.Comedy
                }
                "fantasy" -> {
                    StoreCatalogSearchType.Audience.Fantasy
                }
                "horror" -> {
                    StoreCatalogSearchType.Audience.Horror
                }
                "gl" -> {
                    StoreCatalogSearchType.Audience.GL
                }
                "rent-with-ink" -> {
                    // The link spelling "rent-with-ink" differs from every display string for
                    // ReadWithInk except the joined "rentwithink" alias.
                    StoreCatalogSearchType.Popular.ReadWithInk
                }
                "completed" -> {
                    StoreCatalogSearchType.Popular.Completed
                }
                "free-to-read" -> {
                    StoreCatalogSearchType.Popular.Free
                }
                else -> null
            }
        }

        /**
         * Each plain singleton and its Theme variant collapse to one link string, and the genre
         * OID is dropped. For example, Theme.Audience.OfRomance("g1") gives "romance", which
         * fromSubStoreInAppLink turns into Audience.Romance. A null argument matches no is check
         * and falls through to null, as do Me, IePage, TitleListing, LatestUpdates,
         * StyleOrigin.Other and Popular.Mature.
         */
        fun toSubStoreInAppLink(storeCatalogSearchType: StoreCatalogSearchType?): String? {
            // The is checks on objects work because each object is the only instance of its type.
            // The checks on the data classes match any genre.
            return when (storeCatalogSearchType) {
                is Audience.Action, is Theme.Audience.OfAction -> {
                    "action"
                }
                is Audience.Adventure, is Theme.Audience.OfAdventure -> {
                    "adventure"
                }
                is Audience.BL, is Theme.Audience.OfBL -> {
                    "bl"
                }
                is Audience.Comedy, is Theme.Audience.OfComedy -> {
                    "comedy"
                }
                is Audience.Fantasy, is Theme.Audience.OfFantasy -> {
                    "fantasy"
                }
                is Audience.GL, is Theme.Audience.OfGL -> {
                    "gl"
                }
                is Audience.Horror, is Theme.Audience.OfHorror -> {
                    "horror"
                }
                is Audience.Mature, is Theme.Audience.OfMature -> {
                    "mature"
                }
                is Audience.Romance, is Theme.Audience.OfRomance -> {
                    "romance"
                }
                is Popular.Completed, is Theme.Popular.OfCompleted -> {
                    "completed"
                }
                is Popular.Free, is Theme.Popular.OfFree -> {
                    "free-to-read"
                }
                is Popular.ReadWithInk, is Theme.Popular.OfReadWithInk -> {
                    "rent-with-ink"
                }
                is StyleOrigin.Comics, is Theme.StyleOrigin.OfComics -> {
                    "comics"
                }
                is StyleOrigin.Manga, is Theme.StyleOrigin.OfManga -> {
                    "manga"
                }
                is StyleOrigin.Manhua, is Theme.StyleOrigin.OfManhua -> {
                    "manhua"
                }
                is StyleOrigin.Webtoon, is Theme.StyleOrigin.OfManhwa -> {
                    "webtoon"
                }
                is Explore, is Home, is Theme.All -> {
                    "home"
                }
                else -> null
            }
        }

        /**
         * @return the matching search type if found, or null if unknown
         * */
        fun fromDisplayValue(value: String): StoreCatalogSearchType? {
            // All branches are distinct literals, so their order does not matter. "home" and the
            // values of Me, TitleListing and StyleOrigin.Other are absent, and they return null.
            // "mature" resolves to Popular.Mature, not Audience.Mature.
            return when (value.lowercase()) {
                "manga" -> StyleOrigin.Manga
                "manhua" -> StyleOrigin.Manhua
                "manhwa" -> StyleOrigin.Webtoon
                "webtoon" -> StyleOrigin.Webtoon
                "comics" -> StyleOrigin.Comics
                "western-comics" -> StyleOrigin.Comics

                "latest-manga" -> LatestUpdates.Manga
                "latest manga" -> LatestUpdates.Manga
                "latestmanga" -> LatestUpdates.Manga

                "latest-manhua" -> LatestUpdates.Manhua
                "latest manhua" -> LatestUpdates.Manhua
                "latestmanhua" -> LatestUpdates.Manhua

                "latest-webtoon" -> LatestUpdates.Webtoon
                "latest webtoon" -> LatestUpdates.Webtoon
                "latestwebtoon" -> LatestUpdates.Webtoon

                "latest-comics" -> LatestUpdates.Comics
                "latest comics" -> LatestUpdates.Comics
                "latestcomics" -> LatestUpdates.Comics

                "explore" -> Explore
                "ie page" -> IePage


                "readwithink" -> Popular.ReadWithInk
                "rentwithink" -> Popular.ReadWithInk
                "completed" -> Popular.Completed
                "mature" -> Popular.Mature
                "ad" -> Popular.Free
                "read with ink" -> Popular.ReadWithInk
                "read-with-ink" -> Popular.ReadWithInk
                "free" -> Popular.Free

                "mru-audience-582"->Audience.Action
                "mru-audience-583"->Audience.Adventure
                "mru-audience-584"->Audience.Fantasy
                "mru-audience-585"->Audience.Romance
                "mru-audience-586"->Audience.Comedy
                "mru-audience-587"->Audience.Horror
                "mru-audience-588"->Audience.BL
                "mru-audience-589"->Audience.GL
                "mru-audience-615"->Audience.Mature

                "adventure"->Audience.Adventure
                "fantasy"->Audience.Fantasy
                "romance"->Audience.Romance
                "comedy"->Audience.Comedy
                "horror"->Audience.Horror
                "bl"->Audience.BL
                "gl"->Audience.GL
                "action"->Audience.Action
                else -> null
            }
        }

        /**
         * The when has no else, so it compiles only while it covers every SubStoreName constant,
         * and a new constant must be added here.
         */
        fun fromSubStoreName(substore: SubStoreName): StoreCatalogSearchType? {
            return when (substore) {
                SubStoreName.MANGA -> StyleOrigin.Manga
                SubStoreName.WEBTOON -> StyleOrigin.Webtoon
                SubStoreName.COMICS -> StyleOrigin.Comics
                SubStoreName.MANHUA -> StyleOrigin.Manhua
                // EXPLORE returns null even though an Explore object exists, so callers must
                // handle null for it.
                SubStoreName.EXPLORE -> null
                SubStoreName.ACTION -> Audience.Action
                SubStoreName.ROMANCE -> Audience.Romance
                SubStoreName.ADVENTURE -> Audience.Adventure
                SubStoreName.COMEDY -> Audience.Comedy
                SubStoreName.FANTASY -> Audience.Fantasy
                SubStoreName.HORROR -> Audience.Horror
                SubStoreName.BL -> Audience.BL
                SubStoreName.GL -> Audience.GL
                SubStoreName.MATURE -> Audience.Mature
                SubStoreName.COMPLETED -> Popular.Completed
                SubStoreName.FREE -> Popular.Free
                SubStoreName.RENT_WITH_INK -> Popular.ReadWithInk
                // Both RENT_WITH_INK and READ_WITH_INK map to the same object.
                SubStoreName.READ_WITH_INK -> Popular.ReadWithInk
            }
        }
    }
}
