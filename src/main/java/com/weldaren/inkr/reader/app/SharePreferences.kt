/*
 * A plain enum with no attached values, so any code using these constants can only go by their
 * name or ordinal.
 */
package com.weldaren.inkr.reader.app

enum class SharePreferences {
    Home,
    Library,
    Catalog,
    GenreTitle,
    UpdateTitle,
    ViewerSetting,
    Sync,
    Badge,
    Account,
    AdminTools,
    SneakPeak,
    ReviewPrompt,
    AppLocalConfig,
    Challenge,
    InkrNPSSurvey,
    Device,
    FilterTitle,
    StoreBrowse,
    StoreBrowseFilter,
    NewOfferTitle,
    SubStore,
}
