/*
 * Enumerates the keys a data request can name; each constant's value is its own name with the
 * first letter lowercased, e.g. UserOID gives userOID.
 */
package com.weldaren.inkr.reader.domain.entities.data_request_builder

/**
 * To turn a string back into a key, compare it with value rather than name, because name keeps the
 * capital first letter.
 */
enum class DataRequestKey(val value: String) {
    ChapterList("chapterList"),
    ScheduleChapterList("scheduleChapterList"),
    KeyGenreList("keyGenreList"),
    SimilarTitles("similarTitles"),
    RelatedTitles("relatedTitles"),
    Titles("titles"),
    Title("title"),
    Publisher("publisher"),
    ParentTitle("parentTitle"),
    ChapterPreviewingPages("chapterPreviewingPages"),
    ChapterPages("chapterPages"),
    ChapterRentingPages("chapterRentingPages"),
    Page("page"),
    TitleCreators("titleCreators"),
    Creator("creator"),
    CommentThread("commentThread"),

    // Common Key - Comment
    UserOID("userOID"),
    ThreadOID("threadOID"),
    EntityOID("entityOID"),
    LatestReplies("latestReplies"),
    ParentCommentOID("parentCommentOID"),

    //Common Key - Banner & Image
    DefaultBookCover("defaultBookCover"),
    ThumbnailImage("thumbnailImage"),

    //User Purchase History
    PurchasedChapters("purchasedChapters"),

    //Collection
    ArtworkBookCovers("artworkBookCovers"),
    SquareThumbnailImage("squareThumbnailImage"),

    //Logotype
    LogotypeCharacterImage("logotypeCharacterImage"),
    /**
     * The last entry has no trailing semicolon because the enum declares no members after its
     * constants.
     */
    LogotypeLogotypeImage("logotypeLogotypeImage")
}
