package com.weldaren.inkr.reader;

public final class R {

    public static final class drawable {

        public static int vector_ic_unsubscribed = 0x7f0804b5;

        public static int vector_ic_unwrapped_gift = 0x7f0804b6;

        public static int vector_ic_update_free_access = 0x7f0804b8;

        public static int vector_ic_verify_email = 0x7f0804b9;

        public static int vector_ic_view_info = 0x7f0804bb;

        public static int vector_ic_view_info_20x20 = 0x7f0804bc;

        public static int vector_ic_view_info_white = 0x7f0804bd;

        public static int vector_ic_viewer_down = 0x7f0804be;

        public static int vector_ic_viewer_jump_chapter_down = 0x7f0804bf;

        public static int vector_ic_viewer_left = 0x7f0804c0;

        public static int vector_ic_viewer_like = 0x7f0804c1;

        public static int vector_ic_viewer_mode_horizontal = 0x7f0804c2;

        public static int vector_ic_viewer_mode_vertical = 0x7f0804c3;

        public static int vector_ic_viewer_right = 0x7f0804c4;

        public static int vector_ic_viewer_top = 0x7f0804c5;

        public static int vector_ic_viewer_vision_brand = 0x7f0804c6;

        public static int vector_ic_viewer_vision_toggle = 0x7f0804c7;

        public static int vector_ic_volume = 0x7f0804c9;

        public static int vector_ic_volume_mute = 0x7f0804ca;

        public static int vector_ic_welcome_chapter_price = 0x7f0804cb;

        public static int vector_ic_welcome_gift_ink = 0x7f0804cc;

        public static int vector_ic_zoom_in_double_page = 0x7f0804cd;

        public static int vector_ic_zoom_out_double_page = 0x7f0804ce;

        public static int vector_recent_empty = 0x7f0804cf;

        public static int vector_unlocked_title_empty = 0x7f0804d0;

        public static int viewer_slider_progress = 0x7f0804d1;

        public static int viewer_slider_thumb = 0x7f0804d2;

        private drawable() {
        }
    }

    public static final class font {

        public static int barlow_bold = 0x7f090000;

        public static int barlow_extrabold = 0x7f090001;

        private font() {
        }
    }

    public static final class id {

        public static int IvUserAvatarSkeleton = 0x7f0a0006;

        public static int aboutUsFragment = 0x7f0a0011;

        public static int about_inkr_vision = 0x7f0a0012;

        public static int aboveToggle = 0x7f0a0013;

        public static int accessBadgeIcon = 0x7f0a0015;

        public static int accountDeletionArea = 0x7f0a0037;

        public static int accountDeletionID = 0x7f0a0038;

        public static int accountMoreFragment = 0x7f0a0039;

        public static int accountMoreLoading = 0x7f0a003a;

        public static int accountPromptButton = 0x7f0a003b;

        public static int accountPromptImage = 0x7f0a003c;

        public static int accountPromptSubtitle = 0x7f0a003d;

        public static int accountPromptSubtitleSkeleton = 0x7f0a003e;

        public static int accountPromptTitle = 0x7f0a003f;

        public static int accountPromptTitleSkeleton = 0x7f0a0040;

        public static int action = 0x7f0a0041;

        public static int actionArea = 0x7f0a0043;

        public static int actionBarArea = 0x7f0a0044;

        public static int actionTv = 0x7f0a0047;

        public static int action_check = 0x7f0a0050;

        public static int action_delete = 0x7f0a0053;

        public static int action_download = 0x7f0a0055;

        public static int action_edit = 0x7f0a0056;

        public static int action_lock = 0x7f0a0058;

        public static int action_more = 0x7f0a005e;

        public static int action_search = 0x7f0a005f;

        public static int action_setting = 0x7f0a0060;

        public static int activeSaveWithInkrExtra = 0x7f0a0063;

        public static int activeSubCoinDiscount = 0x7f0a0064;

        public static int activeSubCoinSaved = 0x7f0a0065;

        public static int adChoice = 0x7f0a0076;

        public static int adChoiceContainer = 0x7f0a0077;

        public static int adChoiceContainers = 0x7f0a0078;

        public static int adChoiceRegion = 0x7f0a0079;

        public static int adContainer = 0x7f0a007a;

        public static int adCountdownProgress = 0x7f0a007b;

        public static int adView = 0x7f0a007c;

        public static int adViewContainer = 0x7f0a007d;

        public static int addAccountButton = 0x7f0a007f;

        public static int addAccountCloseButton = 0x7f0a0080;

        public static int addAccountImage = 0x7f0a0081;

        public static int addAccountImageThumbnail = 0x7f0a0082;

        public static int addAccountMessage = 0x7f0a0083;

        public static int addAccountSubImage = 0x7f0a0084;

        public static int addAccountSubMessage = 0x7f0a0085;

        public static int addAudience = 0x7f0a0086;

        public static int addReadLater = 0x7f0a0087;

        public static int addToDownloadButton = 0x7f0a0088;

        public static int addToDownloadContentExpire = 0x7f0a0089;

        public static int addToDownloadDivider = 0x7f0a008a;

        public static int addToDownloadNumOfChapter = 0x7f0a008b;

        public static int addToDownloadSelectAll = 0x7f0a008c;

        public static int addToDownloadThumbnail = 0x7f0a008d;

        public static int addToDownloadTitle = 0x7f0a008e;

        public static int add_to_download_bottom_divider = 0x7f0a008f;

        public static int add_to_download_chapter_cell_checkbox = 0x7f0a0090;

        public static int add_to_download_chapter_cell_container = 0x7f0a0091;

        public static int add_to_download_chapter_cell_text = 0x7f0a0092;

        public static int add_to_download_recyclerview = 0x7f0a0093;

        public static int adsBannerContainer = 0x7f0a0097;

        public static int ageRatingsFilterID = 0x7f0a0098;

        public static int ageRatingsHeaderID = 0x7f0a0099;

        public static int agreement = 0x7f0a009a;

        public static int allBenefitsID = 0x7f0a009e;

        public static int allChapterFailMsg = 0x7f0a009f;

        public static int all_info_genre_text = 0x7f0a00a1;

        public static int all_info_genres_tag_group = 0x7f0a00a2;

        public static int all_info_read_more_button = 0x7f0a00a3;

        public static int all_info_read_more_progressbar = 0x7f0a00a4;

        public static int all_info_section_title = 0x7f0a00a5;

        public static int all_info_summary_icon = 0x7f0a00a6;

        public static int all_info_summary_text = 0x7f0a00a7;

        public static int all_info_summary_text2 = 0x7f0a00a8;

        public static int all_section_artwork_thumbnail = 0x7f0a00a9;

        public static int anchorID = 0x7f0a00ad;

        public static int animatedView = 0x7f0a00b1;

        public static int announcement = 0x7f0a00b2;

        public static int announcementCloseButton = 0x7f0a00b3;

        public static int announcementDivider = 0x7f0a00b4;

        public static int announcementIcon = 0x7f0a00b5;

        public static int announcementId = 0x7f0a00b6;

        public static int announcementLearnMoreButton = 0x7f0a00b7;

        public static int announcementSubtext = 0x7f0a00b8;

        public static int announcementSubtext1 = 0x7f0a00b9;

        public static int announcementSubtext2 = 0x7f0a00ba;

        public static int announcementThumbnail = 0x7f0a00bb;

        public static int announcementTitle = 0x7f0a00bc;

        public static int appBar = 0x7f0a00bf;

        public static int appBarLayout = 0x7f0a00c0;

        public static int appCompatTextView = 0x7f0a00c1;

        public static int appName = 0x7f0a00c2;

        public static int appleLoading = 0x7f0a00c3;

        public static int apply = 0x7f0a00c4;

        public static int artwork_container = 0x7f0a00ca;

        public static int autoAccessFragment = 0x7f0a00d1;

        public static int autoPauseButton = 0x7f0a00d5;

        public static int autoPauseDivider = 0x7f0a00d6;

        public static int autoPauseReason = 0x7f0a00d7;

        public static int autoPauseSection = 0x7f0a00d8;

        public static int available = 0x7f0a00da;

        public static int avatar = 0x7f0a00db;

        public static int avatarDecorator = 0x7f0a00dc;

        public static int avatarID = 0x7f0a00dd;

        public static int avatarSpace = 0x7f0a00de;

        public static int backButton = 0x7f0a00df;

        public static int backImage = 0x7f0a00e0;

        public static int background = 0x7f0a00e1;

        public static int backgroundAlpha = 0x7f0a00e2;

        public static int backgroundID = 0x7f0a00e3;

        public static int backgroundView = 0x7f0a00e4;

        public static int backgroundX = 0x7f0a00e5;

        public static int badge = 0x7f0a00e6;

        public static int badgeGroup = 0x7f0a00e7;

        public static int badgeIconID = 0x7f0a00e8;

        public static int badgeImage = 0x7f0a00e9;

        public static int bannerCard1 = 0x7f0a00ea;

        public static int bannerCardItem1Thumbnail = 0x7f0a00eb;

        public static int bannerCardItem1Title = 0x7f0a00ec;

        public static int bannerCardItem2Gradient = 0x7f0a00ed;

        public static int bannerCardItem2Subtitle = 0x7f0a00ee;

        public static int bannerCardItem2Thumbnail = 0x7f0a00ef;

        public static int bannerCardItem2Title = 0x7f0a00f0;

        public static int bannerCardItemStyle1 = 0x7f0a00f1;

        public static int bannerCardItemStyle2 = 0x7f0a00f2;

        public static int barrier = 0x7f0a00f8;

        public static int bettermovementmethod_highlight_background_span = 0x7f0a0103;

        public static int bgImage = 0x7f0a0104;

        public static int bgImageBotID = 0x7f0a0105;

        public static int bgImageBotLeftID = 0x7f0a0106;

        public static int bgImageBotRightID = 0x7f0a0107;

        public static int bgImageTopID = 0x7f0a0108;

        public static int bgImageTopLeftID = 0x7f0a0109;

        public static int bgImageTopRightID = 0x7f0a010a;

        public static int big_tab_badge = 0x7f0a010b;

        public static int blurView = 0x7f0a010d;

        public static int border = 0x7f0a010f;

        public static int botAreaId = 0x7f0a0110;

        public static int botDivider = 0x7f0a0111;

        public static int botDividerID = 0x7f0a0112;

        public static int botGradient = 0x7f0a0113;

        public static int botGradientId = 0x7f0a0114;

        public static int botSolidId = 0x7f0a0115;

        public static int bottomArea = 0x7f0a0117;

        public static int bottomBar = 0x7f0a0118;

        public static int bottomBarRoot = 0x7f0a0119;

        public static int bottomDivider = 0x7f0a011a;

        public static int bottomDock = 0x7f0a011b;

        public static int bottomDockFragment = 0x7f0a011c;

        public static int bottomGradient = 0x7f0a011d;

        public static int bottomGradientId = 0x7f0a011e;

        public static int bottomHeader = 0x7f0a011f;

        public static int bottomNavigation = 0x7f0a0120;

        public static int bottomSheet = 0x7f0a0121;

        public static int bottomSpaceID = 0x7f0a0122;

        public static int bottom_divider = 0x7f0a0124;

        public static int bottom_sheet = 0x7f0a0125;

        public static int brightnessBar = 0x7f0a012c;

        public static int browseAllTitles = 0x7f0a012d;

        public static int btn24HourFreeAccessMixed = 0x7f0a0133;

        public static int btn24HourFreeAccessSubOnly = 0x7f0a0134;

        public static int btnAction = 0x7f0a0135;

        public static int btnAddTag = 0x7f0a0136;

        public static int btnBack = 0x7f0a0137;

        public static int btnCTA = 0x7f0a0138;

        public static int btnClose = 0x7f0a0139;

        public static int btnCloseID = 0x7f0a013a;

        public static int btnComment = 0x7f0a013b;

        public static int btnContinueFakeID = 0x7f0a013c;

        public static int btnContinueID = 0x7f0a013d;

        public static int btnDisliked = 0x7f0a013e;

        public static int btnDone = 0x7f0a013f;

        public static int btnDontAskAgainID = 0x7f0a0140;

        public static int btnDown = 0x7f0a0141;

        public static int btnEditTag = 0x7f0a0142;

        public static int btnFilterID = 0x7f0a0143;

        public static int btnGetIE = 0x7f0a0144;

        public static int btnGetInkrExtra = 0x7f0a0145;

        public static int btnGotIt = 0x7f0a0146;

        public static int btnGroup = 0x7f0a0147;

        public static int btnID = 0x7f0a0148;

        public static int btnIEId = 0x7f0a0149;

        public static int btnIconID = 0x7f0a014a;

        public static int btnIconVolume = 0x7f0a014b;

        public static int btnLeft = 0x7f0a014c;

        public static int btnLike = 0x7f0a014d;

        public static int btnLoginID = 0x7f0a014e;

        public static int btnMiddle = 0x7f0a014f;

        public static int btnMoney = 0x7f0a0150;

        public static int btnMore = 0x7f0a0151;

        public static int btnMoreCoinID = 0x7f0a0152;

        public static int btnMoreID = 0x7f0a0153;

        public static int btnMoreInkID = 0x7f0a0154;

        public static int btnNonSubCoinGetINKRExtra = 0x7f0a0155;

        public static int btnNonSubINKRExtraGetINKRExtra = 0x7f0a0156;

        public static int btnNotNow = 0x7f0a0157;

        public static int btnNotNowDivider = 0x7f0a0158;

        public static int btnOk = 0x7f0a0159;

        public static int btnPlayVideo = 0x7f0a015a;

        public static int btnQuestionID = 0x7f0a015b;

        public static int btnReadNow = 0x7f0a015c;

        public static int btnReferFriend = 0x7f0a015d;

        public static int btnReferralCode = 0x7f0a015e;

        public static int btnRemove = 0x7f0a015f;

        public static int btnRemoveAds = 0x7f0a0160;

        public static int btnRemoveSavingPayID = 0x7f0a0161;

        public static int btnRemoveSavingPayTextID = 0x7f0a0162;

        public static int btnReorder = 0x7f0a0163;

        public static int btnRetry = 0x7f0a0164;

        public static int btnRight = 0x7f0a0165;

        public static int btnSearch = 0x7f0a0166;

        public static int btnSearchID = 0x7f0a0167;

        public static int btnSeeAllComics = 0x7f0a0168;

        public static int btnSeeAllID = 0x7f0a0169;

        public static int btnSend = 0x7f0a016a;

        public static int btnSettingsID = 0x7f0a016b;

        public static int btnShare = 0x7f0a016c;

        public static int btnShareID = 0x7f0a016d;

        public static int btnSignIn = 0x7f0a016e;

        public static int btnSignInID = 0x7f0a016f;

        public static int btnSmartZoomDirection = 0x7f0a0170;

        public static int btnSmartZoomNextPage = 0x7f0a0171;

        public static int btnSmartZoomSetting = 0x7f0a0172;

        public static int btnStart = 0x7f0a0173;

        public static int btnStoreCategory = 0x7f0a0174;

        public static int btnSubscribe = 0x7f0a0175;

        public static int btnTop = 0x7f0a0176;

        public static int btnTrade = 0x7f0a0177;

        public static int btnUnlockAllCoinChapterWithOffer = 0x7f0a0178;

        public static int btnUnlockCurrentCoinChapter = 0x7f0a0179;

        public static int btnUnlockCurrentCoinChapterWithOffer = 0x7f0a017a;

        public static int btnUnlockCurrentMixedChapter = 0x7f0a017b;

        public static int btnUnlockMultipleCoinChapter = 0x7f0a017c;

        public static int btnUnlockMultipleCoinChapterWithOffer = 0x7f0a017d;

        public static int btnUnlockMultipleMixedChapter = 0x7f0a017e;

        public static int btnUnlockPermanentlySubscriberAccess = 0x7f0a017f;

        public static int btnUp = 0x7f0a0180;

        public static int btnWatch = 0x7f0a0181;

        public static int btnWrapper = 0x7f0a0182;

        public static int bulkDiscount = 0x7f0a0183;

        public static int button = 0x7f0a0184;

        public static int buttonClose = 0x7f0a0185;

        public static int buttonGroup = 0x7f0a0186;

        public static int button_container = 0x7f0a0188;

        public static int cardAmount = 0x7f0a018d;

        public static int cardCarouselIndicator = 0x7f0a018e;

        public static int cardCopyLink = 0x7f0a018f;

        public static int cardFacebookSharing = 0x7f0a0190;

        public static int cardId = 0x7f0a0191;

        public static int cardInstagramSharing = 0x7f0a0192;

        public static int cardMore = 0x7f0a0193;

        public static int cardSaveVideo = 0x7f0a0194;

        public static int cardTiktokSharing = 0x7f0a0195;

        public static int cardView = 0x7f0a0196;

        public static int cellContainer = 0x7f0a019b;

        public static int cellTextEnd = 0x7f0a019c;

        public static int cellTextStart = 0x7f0a019d;

        public static int challengeBackgroundGroup = 0x7f0a01a4;

        public static int challengeBackgroundImage = 0x7f0a01a5;

        public static int challengeButton = 0x7f0a01a6;

        public static int challengeCard = 0x7f0a01a7;

        public static int challengeDivider = 0x7f0a01a8;

        public static int challengeForegroundImage = 0x7f0a01a9;

        public static int challengeItemImage = 0x7f0a01aa;

        public static int challengeItemText = 0x7f0a01ab;

        public static int challengeLearnMore = 0x7f0a01ac;

        public static int challengeLeft = 0x7f0a01ad;

        public static int challengeList = 0x7f0a01ae;

        public static int challengeTitle = 0x7f0a01af;

        public static int chapter = 0x7f0a01b0;

        public static int chapterCell = 0x7f0a01b1;

        public static int chapterCellBadge = 0x7f0a01b2;

        public static int chapterCellBottomDivider = 0x7f0a01b3;

        public static int chapterCellCard = 0x7f0a01b4;

        public static int chapterCellContainer = 0x7f0a01b5;

        public static int chapterCellGradient = 0x7f0a01b6;

        public static int chapterCellLastRead = 0x7f0a01b7;

        public static int chapterCellLastReadIcon = 0x7f0a01b8;

        public static int chapterCellProgressBackground = 0x7f0a01b9;

        public static int chapterCellProgressBar = 0x7f0a01ba;

        public static int chapterCellSubtext = 0x7f0a01bb;

        public static int chapterCellThumbnail = 0x7f0a01bc;

        public static int chapterCellTitle = 0x7f0a01bd;

        public static int chapterCellTopDivider = 0x7f0a01be;

        public static int chapterCellWithThumbnail = 0x7f0a01bf;

        public static int chapterDividerID = 0x7f0a01c1;

        public static int chapterList = 0x7f0a01c2;

        public static int chapterRemaining = 0x7f0a01c3;

        public static int chapterResort = 0x7f0a01c4;

        public static int chapterSummaryCard = 0x7f0a01c5;

        public static int chapterSummaryCardMessage = 0x7f0a01c6;

        public static int chapterSummaryCardMessageIcon = 0x7f0a01c7;

        public static int chapterSummaryIcon = 0x7f0a01c8;

        public static int chapterSummaryText = 0x7f0a01c9;

        public static int characterImage = 0x7f0a01ca;

        public static int checkBox = 0x7f0a01cb;

        public static int checkBoxID = 0x7f0a01cc;

        public static int checkbox = 0x7f0a01cd;

        public static int chipGroupID = 0x7f0a01d3;

        public static int claim_ink_title = 0x7f0a01d7;

        public static int clickable = 0x7f0a01da;

        public static int close = 0x7f0a01de;

        public static int closeBtn = 0x7f0a01df;

        public static int closeIcon = 0x7f0a01e0;

        public static int closeViewerButton = 0x7f0a01e1;

        public static int closeViewerRewardAdVideo = 0x7f0a01e2;

        public static int closeViewerWidget = 0x7f0a01e3;

        public static int cmsTitleFragment = 0x7f0a01e5;

        public static int coin = 0x7f0a01e6;

        public static int coinDiscount = 0x7f0a01e7;

        public static int coinDiscountPromotionContainer = 0x7f0a01e8;

        public static int coinReduceEnd = 0x7f0a01e9;

        public static int coinSaleContainer = 0x7f0a01ea;

        public static int coinSaleTimeLeft = 0x7f0a01eb;

        public static int coinSaved = 0x7f0a01ec;

        public static int coinTv = 0x7f0a01ed;

        public static int coinTvMsg = 0x7f0a01ee;

        public static int collapsingToolbar = 0x7f0a01f3;

        public static int collectionSectionHeading = 0x7f0a01f4;

        public static int collectionSectionSubheading = 0x7f0a01f5;

        public static int comingDate = 0x7f0a0205;

        public static int comingGroup = 0x7f0a0206;

        public static int comingSoonTag = 0x7f0a0207;

        public static int commentArea = 0x7f0a0208;

        public static int commentBadge = 0x7f0a0209;

        public static int commentedAtID = 0x7f0a020a;

        public static int commentedOnID = 0x7f0a020b;

        public static int compareBtn = 0x7f0a020c;

        public static int completeChallenge = 0x7f0a020d;

        public static int completeChallengeMsg = 0x7f0a020e;

        public static int conHistoryFragment = 0x7f0a020f;

        public static int container = 0x7f0a0215;

        public static int containerHorizontalSlider = 0x7f0a0216;

        public static int containerReadingMode = 0x7f0a0217;

        public static int containerVerticalSlider = 0x7f0a0218;

        public static int content = 0x7f0a0219;

        public static int contentContainer = 0x7f0a021a;

        public static int contentID = 0x7f0a021b;

        public static int contentReplyID = 0x7f0a021d;

        public static int contentfulUrl = 0x7f0a021e;

        public static int contentfulUrlGroup = 0x7f0a021f;

        public static int contentfulUrlTitle = 0x7f0a0220;

        public static int contextualBadgeGroupID = 0x7f0a0221;

        public static int continueId = 0x7f0a0223;

        public static int control = 0x7f0a0225;

        public static int copyLinkContainer = 0x7f0a0227;

        public static int cornerAreaBg = 0x7f0a0228;

        public static int cornerAreaForeground = 0x7f0a0229;

        public static int cornerAreaId = 0x7f0a022a;

        public static int cornerAreaShape = 0x7f0a022b;

        public static int cornerBackground = 0x7f0a022c;

        public static int coverImgView = 0x7f0a022f;

        public static int coverRadiusId = 0x7f0a0230;

        public static int creditBrowserSlideUpView = 0x7f0a0231;

        public static int creditDividerID = 0x7f0a0232;

        public static int creditNameID = 0x7f0a0233;

        public static int creditNumber = 0x7f0a0234;

        public static int creditPageThumbnail = 0x7f0a0235;

        public static int creditRecyclerView = 0x7f0a0236;

        public static int creditThumbnailID = 0x7f0a0237;

        public static int creditTitle = 0x7f0a0238;

        public static int cropView = 0x7f0a0239;

        public static int ctaButtonID = 0x7f0a023a;

        public static int ctaProgressBar = 0x7f0a023b;

        public static int ctbButtonTextID = 0x7f0a023c;

        public static int curated1Carousel = 0x7f0a023d;

        public static int curated1Container = 0x7f0a023e;

        public static int curated1SubText1 = 0x7f0a023f;

        public static int curated1SubText2 = 0x7f0a0240;

        public static int curated1SubTitle = 0x7f0a0241;

        public static int curated1Title = 0x7f0a0242;

        public static int curatedSubtitle = 0x7f0a0243;

        public static int curatedTitle = 0x7f0a0244;

        public static int customFilterCard = 0x7f0a0247;

        public static int customFilterGenre = 0x7f0a0248;

        public static int customQuickFilter = 0x7f0a024a;

        public static int dailyFreeInkCircleLottieView = 0x7f0a024c;

        public static int dayLeft = 0x7f0a0251;

        public static int dimView = 0x7f0a0268;

        public static int disableOverlay = 0x7f0a026d;

        public static int discountCard = 0x7f0a0270;

        public static int discountDividerID = 0x7f0a0271;

        public static int discountIcon = 0x7f0a0272;

        public static int discountIndicator = 0x7f0a0273;

        public static int discountInfoGroup = 0x7f0a0274;

        public static int discountInfoGroupID = 0x7f0a0275;

        public static int discountLabelID = 0x7f0a0276;

        public static int discountText = 0x7f0a0277;

        public static int discountValueID = 0x7f0a0278;

        public static int displayName = 0x7f0a027b;

        public static int displayNameTitle = 0x7f0a027c;

        public static int divider = 0x7f0a027e;

        public static int divider1 = 0x7f0a027f;

        public static int divider2 = 0x7f0a0280;

        public static int dividerCoin = 0x7f0a0281;

        public static int dividerExtra = 0x7f0a0282;

        public static int dividerFree = 0x7f0a0283;

        public static int dividerGraphicNovel = 0x7f0a0284;

        public static int dividerID = 0x7f0a0285;

        public static int dividerInkrExtra = 0x7f0a0286;

        public static int dividerManga = 0x7f0a0287;

        public static int dividerManhua = 0x7f0a0288;

        public static int dividerManhwa = 0x7f0a0289;

        public static int doLocalizationRating = 0x7f0a028a;

        public static int dockBottom = 0x7f0a028b;

        public static int dockSectionTitle = 0x7f0a028c;

        public static int dotIndicatorInfinite = 0x7f0a028e;

        public static int dotLikes = 0x7f0a028f;

        public static int dotRead = 0x7f0a0290;

        public static int dotSubscribes = 0x7f0a0291;

        public static int downloadCellCheckbox = 0x7f0a0292;

        public static int downloadCellWithThumbnail = 0x7f0a0293;

        public static int download_more = 0x7f0a0294;

        public static int downloadedDetailDivider = 0x7f0a0295;

        public static int downloadingDivider = 0x7f0a0296;

        public static int downloadingFailedGroup = 0x7f0a0297;

        public static int downloadingRetryAllBackground = 0x7f0a0298;

        public static int downloadingRetryTV = 0x7f0a0299;

        public static int dummyText1 = 0x7f0a02a5;

        public static int dummyText2 = 0x7f0a02a6;

        public static int dynamicSpace = 0x7f0a02a7;

        public static int dynamic_shortcut_1_container = 0x7f0a02a8;
    }

}
