package com.briravia.ui_kit;

public final class R {
  private R() {
  }

  public static final class animator {
    public static int state_list_animator = 2130837530;

    private animator() {
    }
  }

  public static final class attr {
    public static int CCChapterCellNoThumbnailIsLastRead = 2130968576;

    public static int CCChapterCellNoThumbnailLastReadIcon = 2130968577;

    public static int CCChapterCellNoThumbnailLastReadIconColor = 2130968578;

    public static int CCChapterCellNoThumbnailSubtext = 2130968579;

    public static int CCChapterCellNoThumbnailTitle = 2130968580;

    public static int CCChapterCellProgress = 2130968581;

    public static int CCChapterCellSubtext = 2130968582;

    public static int CCChapterCellSubtextColor = 2130968583;

    public static int CCChapterCellSubtextIcon = 2130968584;

    public static int CCChapterCellTitle = 2130968585;

    public static int StoreChapterCellNoThumbnailIsLastRead = 2130968588;

    public static int StoreChapterCellNoThumbnailLastReadIcon = 2130968589;

    public static int StoreChapterCellNoThumbnailLastReadIconColor = 2130968590;

    public static int StoreChapterCellNoThumbnailSubtext = 2130968591;

    public static int StoreChapterCellNoThumbnailTitle = 2130968592;

    public static int StoreChapterCellProgress = 2130968593;

    public static int StoreChapterCellSubtext = 2130968594;

    public static int StoreChapterCellSubtextColor = 2130968595;

    public static int StoreChapterCellSubtextIcon = 2130968596;

    public static int StoreChapterCellTitle = 2130968597;

    public static int actionbarStyle = 2130968636;

    public static int background_color = 2130968686;

    public static int badge_drawable = 2130968690;

    public static int badge_gap = 2130968691;

    public static int badge_icon = 2130968692;

    public static int badge_stroke_width = 2130968693;

    public static int badge_width = 2130968694;

    public static int behavior_fitToContents = 2130968705;

    public static int behavior_hideable = 2130968707;

    public static int behavior_peekHeight = 2130968709;

    public static int behavior_skipCollapsed = 2130968711;

    public static int border_color = 2130968717;

    public static int border_width = 2130968718;

    public static int buttonIconBackground = 2130968748;

    public static int buttonText = 2130968754;

    public static int chapterCellNoThumbnailIsLastRead = 2130968776;

    public static int chapterCellNoThumbnailLastReadIcon = 2130968777;

    public static int chapterCellNoThumbnailLastReadIconColor = 2130968778;

    public static int chapterCellNoThumbnailSubtext = 2130968779;

    public static int chapterCellNoThumbnailTitle = 2130968780;

    public static int chapterCellProgress = 2130968781;

    public static int chapterCellSubtext = 2130968782;

    public static int chapterCellSubtextColor = 2130968783;

    public static int chapterCellSubtextIcon = 2130968784;

    public static int chapterCellTitle = 2130968785;

    public static int civ_border_color = 2130968827;

    public static int civ_border_overlay = 2130968828;

    public static int civ_border_width = 2130968829;

    public static int civ_circle_background_color = 2130968830;

    public static int decorBackground = 2130968961;

    public static int decorIcon = 2130968962;

    public static int decorIconColor = 2130968963;

    public static int decorativeHasDivider = 2130968964;

    public static int default_color = 2130968972;

    public static int dismissWhenTouchOutSize = 2130968979;

    public static int dotColorNormal = 2130968986;

    public static int dotColorSelected = 2130968987;

    public static int dotCornerRadius = 2130968988;

    public static int dotLoop = 2130968989;

    public static int dotSelectedFactor = 2130968990;

    public static int dotSize = 2130968991;

    public static int dotSpacing = 2130968992;

    public static int enableSemiFullscreen = 2130969018;

    public static int endIcon = 2130969019;

    public static int flat_background_color = 2130969068;

    public static int flat_background_radius = 2130969069;

    public static int flat_icon_padding = 2130969070;

    public static int flat_padding = 2130969071;

    public static int hasBottomDivider = 2130969117;

    public static int hasMarginStartBottomDivider = 2130969118;

    public static int hasNavgationGroup = 2130969119;

    public static int hasSubtitle = 2130969121;

    public static int hasTopDivider = 2130969122;

    public static int icon = 2130969145;

    public static int iconBackground = 2130969146;

    public static int iconButtonSrcColor = 2130969147;

    public static int iconColor = 2130969148;

    public static int iconHasBackground = 2130969151;

    public static int iconHasBadge = 2130969152;

    public static int iconHasCircleAndStar = 2130969153;

    public static int iconSource = 2130969156;

    public static int imageSrc = 2130969169;

    public static int indicatorColor = 2130969174;

    public static int isButtonCircular = 2130969182;

    public static int isButtonEnabled = 2130969183;

    public static int isEnabled = 2130969184;

    public static int isSmallStyle = 2130969190;

    public static int listSubheaderActionOn = 2130969317;

    public static int listSubheaderBackground = 2130969318;

    public static int listSubheaderTextContent = 2130969319;

    public static int mediumIsSmallStyle = 2130969380;

    public static int mediumSectionTitleActionOn = 2130969381;

    public static int mediumSectionTitleContent = 2130969382;

    public static int mediumSectionTitleIcon = 2130969383;

    public static int mediumSectionTitleIconBackground = 2130969384;

    public static int mediumSectionTitleIconOn = 2130969385;

    public static int mediumSectionTitleSubtitleContent = 2130969386;

    public static int mediumSectionTitleSubtitleOn = 2130969387;

    public static int overlayDisableStateBackgroundColor = 2130969459;

    public static int overlayDisableTextColor = 2130969460;

    public static int overlayEndIcon = 2130969461;

    public static int overlayKeepIconColor = 2130969462;

    public static int overlayNormalStateBackgroundColor = 2130969463;

    public static int overlayNormalTextColor = 2130969464;

    public static int overlayRoundedCorner = 2130969465;

    public static int overlayStartIcon = 2130969466;

    public static int overlayStrokeColor = 2130969467;

    public static int overlayTextContent = 2130969468;

    public static int overlayTypeTransform = 2130969469;

    public static int popOverHeight = 2130969507;

    public static int popOverWidth = 2130969508;

    public static int popupText = 2130969511;

    public static int popupValue = 2130969513;

    public static int searchBarHint = 2130969576;

    public static int sectionTitleActionOn = 2130969587;

    public static int sectionTitleContent = 2130969588;

    public static int sectionTitleIcon = 2130969589;

    public static int sectionTitleIconBackground = 2130969590;

    public static int sectionTitleIconOn = 2130969591;

    public static int sectionTitleSubtitleContent = 2130969592;

    public static int sectionTitleSubtitleOn = 2130969593;

    public static int shape_progress_bar_horizontal = 2130969610;

    public static int shape_progress_bar_horizontal_slim = 2130969611;

    public static int shape_slider_progress = 2130969612;

    public static int shape_slider_thumb = 2130969613;

    public static int showCheckIcon = 2130969640;

    public static int slideUpInitialHeight = 2130969664;

    public static int slider_thumb_color = 2130969666;

    public static int slider_thumb_size = 2130969667;

    public static int slider_track_color = 2130969668;

    public static int solidDisableStateBackgroundColor = 2130969672;

    public static int solidDisableTextColor = 2130969673;

    public static int solidEndIcon = 2130969674;

    public static int solidNormalStateBackgroundColor = 2130969675;

    public static int solidNormalTextColor = 2130969676;

    public static int solidRoundedCorner = 2130969677;

    public static int solidStartIcon = 2130969678;

    public static int solidStrokeColor = 2130969679;

    public static int solidTextContent = 2130969680;

    public static int solidTypeTransformed = 2130969681;

    public static int startIcon = 2130969703;

    public static int status = 2130969715;

    public static int style_highlightState = 2130969726;

    public static int subtext = 2130969730;

    public static int subtitleColor = 2130969733;

    public static int subtitleContent = 2130969734;

    public static int subtitleValue = 2130969738;

    public static int textColor = 2130969811;

    public static int textContent = 2130969814;

    public static int thumbnailBackground = 2130969842;

    public static int thumbnailBadge = 2130969843;

    public static int thumbnailBadgeStyle = 2130969844;

    public static int thumbnailRadius = 2130969845;

    public static int titleContent = 2130969859;

    public static int titleText = 2130969873;

    public static int titleValue = 2130969877;

    public static int toggleIconColor = 2130969879;

    public static int toggleIconOff = 2130969880;

    public static int toggleIconOn = 2130969881;

    public static int toggleIconSize = 2130969882;

    public static int typeTransformed = 2130969915;

    public static int useRightGroup = 2130969920;

    public static int useSubtitle = 2130969921;

    private attr() {
    }
  }

  public static final class color {
    public static int bottom_bar_color = 2131099687;

    public static int color_avatar_stroke = 2131099710;

    public static int color_background = 2131099711;

    public static int color_background_1 = 2131099712;

    public static int color_background_12 = 2131099713;

    public static int color_background_16 = 2131099714;

    public static int color_background_2 = 2131099715;

    public static int color_background_24 = 2131099716;

    public static int color_background_3 = 2131099717;

    public static int color_background_4 = 2131099718;

    public static int color_background_6 = 2131099719;

    public static int color_background_8 = 2131099720;

    public static int color_background_9 = 2131099721;

    public static int color_challenges_reminder = 2131099723;

    public static int color_controlHighlight = 2131099725;

    public static int color_divider = 2131099726;

    public static int color_fillPrimary = 2131099727;

    public static int color_fillQuarternary = 2131099728;

    public static int color_fillQuarternary_Solid = 2131099729;

    public static int color_fillSecondary = 2131099730;

    public static int color_fillSecondary_solid = 2131099731;

    public static int color_fillTertiary = 2131099732;

    public static int color_fillTertiary_Solid = 2131099733;

    public static int color_labelPrimary = 2131099735;

    public static int color_labelQuarternary = 2131099736;

    public static int color_labelSecondary = 2131099737;

    public static int color_labelTertiary = 2131099738;

    public static int color_perks_saving_bg = 2131099739;

    public static int color_pop_over_dim = 2131099740;

    public static int color_slide_up_view_dim = 2131099741;

    public static int color_snack_bar_action_text = 2131099742;

    public static int color_snack_bar_text = 2131099743;

    public static int color_status_bar = 2131099744;

    public static int color_store_badge_stroke = 2131099745;

    public static int color_systemBlue = 2131099746;

    public static int color_systemGray = 2131099747;

    public static int color_systemGray2 = 2131099748;

    public static int color_systemGray3 = 2131099749;

    public static int color_systemGray4 = 2131099750;

    public static int color_systemGray5 = 2131099751;

    public static int color_systemGray6 = 2131099752;

    public static int color_systemGreen = 2131099753;

    public static int color_systemGreen10 = 2131099754;

    public static int color_systemGreen40 = 2131099755;

    public static int color_systemIndigo = 2131099756;

    public static int color_systemOrange = 2131099757;

    public static int color_systemPink = 2131099758;

    public static int color_systemPurple = 2131099759;

    public static int color_systemPurple10 = 2131099760;

    public static int color_systemPurple40 = 2131099761;

    public static int color_systemRed = 2131099762;

    public static int color_systemTeal = 2131099763;

    public static int color_systemYellow = 2131099764;

    public static int color_systemYellow_20 = 2131099765;

    public static int color_thumbnail_border = 2131099766;

    public static int color_toggle_disable = 2131099769;

    public static int input_text_container = 2131099854;

    public static int selector_checkbox = 2131099958;

    public static int selector_radio = 2131099959;

    public static int selector_text_field = 2131099960;

    public static int switch_thumb = 2131099962;

    public static int switch_track = 2131099969;

    private color() {
    }
  }

  public static final class dimen {
    public static int common_font_size_08dp = 2131165308;

    public static int common_font_size_10dp = 2131165309;

    public static int common_font_size_12dp = 2131165310;

    public static int common_font_size_13dp = 2131165311;

    public static int common_font_size_14dp = 2131165312;

    public static int common_font_size_15dp = 2131165313;

    public static int common_font_size_16dp = 2131165314;

    public static int common_font_size_20dp = 2131165315;

    public static int common_space_01dp = 2131165316;

    public static int common_space_02dp = 2131165317;

    public static int common_space_03dp = 2131165318;

    public static int common_space_04dp = 2131165319;

    public static int common_space_05dp = 2131165320;

    public static int common_space_06dp = 2131165321;

    public static int common_space_08dp = 2131165322;

    public static int common_space_10dp = 2131165323;

    public static int common_space_12dp = 2131165324;

    public static int common_space_16dp = 2131165325;

    public static int common_space_20dp = 2131165326;

    public static int common_space_24dp = 2131165327;

    public static int common_space_28dp = 2131165328;

    public static int common_space_32dp = 2131165329;

    public static int common_space_40dp = 2131165330;

    public static int common_space_44dp = 2131165331;

    public static int common_space_48dp = 2131165332;

    public static int common_space_52dp = 2131165333;

    public static int common_space_56dp = 2131165334;

    public static int common_space_62dp = 2131165335;

    public static int design_bottom_sheet_peek_height_min = 2131165361;

    public static int elevation_0 = 2131165397;

    public static int elevation_1 = 2131165398;

    public static int elevation_12 = 2131165399;

    public static int elevation_16 = 2131165400;

    public static int elevation_2 = 2131165401;

    public static int elevation_24 = 2131165402;

    public static int elevation_3 = 2131165403;

    public static int elevation_4 = 2131165404;

    public static int elevation_6 = 2131165405;

    public static int elevation_8 = 2131165406;

    public static int elevation_9 = 2131165407;

    public static int mtrl_textinput_box_stroke_width_default = 2131165691;

    public static int mtrl_textinput_box_stroke_width_focused = 2131165692;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int bg_coin_discount_view_compact_type = 2131231019;

    public static int bg_coin_discount_view_normal_type = 2131231020;

    public static int bg_dialog_popup = 2131231022;

    public static int bg_monetization_badge = 2131231034;

    public static int bg_slide_up = 2131231054;

    public static int bg_slide_up_tablet = 2131231055;

    public static int gradient_chapter_cell_with_thumbnail = 2131231232;

    public static int ic_star_full = 2131231272;

    public static int ic_star_half = 2131231273;

    public static int ic_star_none = 2131231274;

    public static int ripple_avatar = 2131231353;

    public static int ripple_chapter_cell_no_thumbnail = 2131231360;

    public static int ripple_flat_button = 2131231366;

    public static int ripple_solid_button = 2131231367;

    public static int selector_bottom_account = 2131231381;

    public static int selector_bottom_home = 2131231382;

    public static int selector_bottom_notification = 2131231383;

    public static int shape_badges = 2131231394;

    public static int shape_card = 2131231395;

    public static int shape_card_stroke_01dp = 2131231397;

    public static int shape_card_unclickable = 2131231398;

    public static int shape_chapter_cell_progress_horizontal = 2131231399;

    public static int shape_chapter_line = 2131231400;

    public static int shape_circular_icon_button_background_disable = 2131231401;

    public static int shape_circular_icon_button_background_enable = 2131231402;

    public static int shape_dot_indicator_background = 2131231408;

    public static int shape_option_picker = 2131231416;

    public static int shape_option_picker_first = 2131231417;

    public static int shape_option_picker_last = 2131231418;

    public static int shape_option_picker_one_item = 2131231419;

    public static int shape_popup_menu_first_item = 2131231420;

    public static int shape_popup_menu_item = 2131231421;

    public static int shape_popup_menu_last_item = 2131231422;

    public static int shape_popup_menu_one_item = 2131231423;

    public static int shape_progress_bar_circular = 2131231424;

    public static int shape_progress_bar_circular_system_yellow = 2131231427;

    public static int shape_progress_bar_horizontal = 2131231428;

    public static int shape_progress_bar_horizontal_slim = 2131231429;

    public static int shape_rating_bar_star = 2131231430;

    public static int shape_slider_progress = 2131231446;

    public static int shape_slider_thumb = 2131231447;

    public static int shape_snack_bar = 2131231448;

    public static int vector_avatar_holder = 2131231470;

    public static int vector_ic_account_fill = 2131231473;

    public static int vector_ic_account_out = 2131231475;

    public static int vector_ic_arrow_down = 2131231516;

    public static int vector_ic_avatar_extra_coin = 2131231522;

    public static int vector_ic_avatar_extra_error = 2131231523;

    public static int vector_ic_back_arrow = 2131231525;

    public static int vector_ic_badge = 2131231526;

    public static int vector_ic_badge_coin = 2131231527;

    public static int vector_ic_badge_free = 2131231530;

    public static int vector_ic_badge_free_large = 2131231531;

    public static int vector_ic_badge_free_small = 2131231532;

    public static int vector_ic_badge_inkr_extra = 2131231533;

    public static int vector_ic_badge_inkr_extra_large = 2131231534;

    public static int vector_ic_badge_inkr_extra_small = 2131231535;

    public static int vector_ic_badge_promo = 2131231537;

    public static int vector_ic_badge_subscriber_access = 2131231540;

    public static int vector_ic_chapter_exclusive_12x9 = 2131231568;

    public static int vector_ic_chapter_exclusive_22x17 = 2131231569;

    public static int vector_ic_chapter_no_thumbnail_lock_icon = 2131231571;

    public static int vector_ic_chapter_thumbnail_lock_bg = 2131231573;

    public static int vector_ic_chapter_thumbnail_lock_icon = 2131231574;

    public static int vector_ic_circle = 2131231580;

    public static int vector_ic_close = 2131231581;

    public static int vector_ic_cloud_upload = 2131231585;

    public static int vector_ic_code = 2131231586;

    public static int vector_ic_connection_error = 2131231603;

    public static int vector_ic_done_24x24 = 2131231609;

    public static int vector_ic_down = 2131231610;

    public static int vector_ic_down_with_background = 2131231611;

    public static int vector_ic_error = 2131231622;

    public static int vector_ic_favorite = 2131231637;

    public static int vector_ic_favorite_border = 2131231638;

    public static int vector_ic_free_chapter = 2131231643;

    public static int vector_ic_home_fill = 2131231651;

    public static int vector_ic_home_out = 2131231652;

    public static int vector_ic_inkr_coin = 2131231677;

    public static int vector_ic_inkr_coin_11x11 = 2131231678;

    public static int vector_ic_inkr_coin_history = 2131231679;

    public static int vector_ic_inkr_coin_white_11x11 = 2131231680;

    public static int vector_ic_notification = 2131231743;

    public static int vector_ic_notification_fill = 2131231744;

    public static int vector_ic_notification_out = 2131231745;

    public static int vector_ic_password_hidden = 2131231755;

    public static int vector_ic_password_visible = 2131231756;

    public static int vector_ic_pricing_16x16 = 2131231758;

    public static int vector_ic_read_with_pass = 2131231772;

    public static int vector_ic_recent = 2131231774;

    public static int vector_ic_refresh = 2131231777;

    public static int vector_ic_search = 2131231785;

    public static int vector_ic_search_home = 2131231787;

    public static int vector_ic_star = 2131231810;

    public static int vector_ic_star_membership_normal = 2131231811;

    public static int vector_ic_star_membership_small = 2131231812;

    public static int vector_ic_store_avatar_extra_coin = 2131231823;

    public static int vector_ic_subtract_coin = 2131231853;

    public static int vector_ic_ticked = 2131231868;

    public static int vector_ic_title_access_badge_coin = 2131231869;

    public static int vector_ic_title_access_badge_coin_large = 2131231870;

    public static int vector_ic_title_access_badge_coin_small = 2131231871;

    public static int vector_ic_title_access_badge_free = 2131231877;

    public static int vector_ic_title_access_badge_free_large = 2131231878;

    public static int vector_ic_title_access_badge_free_small = 2131231879;

    public static int vector_ic_title_access_badge_ie = 2131231880;

    public static int vector_ic_title_access_badge_ie_large = 2131231881;

    public static int vector_ic_title_access_badge_ie_small = 2131231882;

    public static int vector_ic_title_access_badge_promo = 2131231883;

    public static int vector_ic_title_access_badge_promo_large = 2131231884;

    public static int vector_ic_title_access_badge_promo_small = 2131231885;

    public static int vector_ic_title_access_badge_subscriber_access = 2131231886;

    public static int vector_ic_title_access_badge_subscriber_access_large = 2131231887;

    public static int vector_ic_title_access_badge_subscriber_access_small = 2131231888;

    public static int vector_ic_toolbar_overflow_icon = 2131231900;

    public static int vector_ic_up = 2131231927;

    public static int vector_ic_vertical_more = 2131231930;

    public static int vector_ic_visibility = 2131231944;

    private drawable() {
    }
  }

  public static final class id {
    public static int Error = 2131361796;

    public static int Loading = 2131361799;

    public static int action = 2131361857;

    public static int backgroundView = 2131362020;

    public static int bottomSheet = 2131362081;

    public static int chapterCellBottomDivider = 2131362227;

    public static int chapterCellCard = 2131362228;

    public static int chapterCellGradient = 2131362230;

    public static int chapterCellLastRead = 2131362231;

    public static int chapterCellLastReadIcon = 2131362232;

    public static int chapterCellProgressBackground = 2131362233;

    public static int chapterCellProgressBar = 2131362234;

    public static int chapterCellSubtext = 2131362235;

    public static int chapterCellThumbnail = 2131362236;

    public static int chapterCellTitle = 2131362237;

    public static int chapterCellTopDivider = 2131362238;

    public static int chapterCellWithoutThumbnailBackground = 2131362240;

    public static int coin_discount_percent = 2131362287;

    public static int coin_discount_time = 2131362288;

    public static int decorative_list_cell_divider_1 = 2131362389;

    public static int decorative_list_cell_divider_2 = 2131362390;

    public static int decorative_list_cell_divider_3 = 2131362391;

    public static int decorative_list_cell_imageview_decor_icon = 2131362392;

    public static int decorative_list_cell_imageview_right_icon = 2131362393;

    public static int decorative_list_cell_right_group = 2131362394;

    public static int decorative_list_cell_textview_subtitle = 2131362395;

    public static int decorative_list_cell_textview_title = 2131362396;

    public static int dot = 2131362445;

    public static int endArea = 2131362533;

    public static int freeArea = 2131362694;

    public static int header = 2131362731;

    public static int imgToggleIcon = 2131362853;

    public static int large = 2131362943;

    public static int list_subheader_action_group = 2131362983;

    public static int list_subheader_textview_content = 2131362984;

    public static int lockBackground = 2131363050;

    public static int lockIcon = 2131363051;

    public static int main_library_avatar = 2131363067;

    public static int medium = 2131363102;

    public static int menu1 = 2131363103;

    public static int menu2 = 2131363104;

    public static int menu3 = 2131363105;

    public static int menu_group = 2131363106;

    public static int menu_item_icon = 2131363107;

    public static int menu_item_text = 2131363108;

    public static int plain_list_cell_divider = 2131363285;

    public static int plaint_list_cell_switch = 2131363286;

    public static int plaint_list_cell_textview_subtitle = 2131363287;

    public static int plaint_list_cell_textview_title = 2131363288;

    public static int populating_view_error = 2131363291;

    public static int populating_view_error_button_reload = 2131363292;

    public static int populating_view_error_imageview_icon = 2131363293;

    public static int populating_view_error_textview_subtext = 2131363294;

    public static int populating_view_error_textview_title = 2131363295;

    public static int populating_view_progress_bar = 2131363296;

    public static int search_bar_edit_text = 2131363503;

    public static int search_bar_end_icon = 2131363504;

    public static int section_title_action_group = 2131363520;

    public static int section_title_imageview_decor = 2131363521;

    public static int section_title_textview_subtitle = 2131363522;

    public static int section_title_textview_title = 2131363523;

    public static int shape_card = 2131363530;

    public static int shape_flat_button = 2131363531;

    public static int shape_solid_button = 2131363532;

    public static int small = 2131363588;

    public static int thumbnail = 2131363791;

    public static int thumbnailBadge = 2131363794;

    public static int titleName = 2131363868;

    public static int top_app_bar_action_group = 2131363919;

    public static int top_app_bar_navigation_group = 2131363920;

    public static int top_app_bar_textview_title = 2131363921;

    public static int tvExtraText = 2131363994;

    public static int tvExtraWith = 2131363995;

    public static int tvFree = 2131364001;

    public static int tvFreeNumberOfCoins = 2131364003;

    public static int tvNumberOfCoins = 2131364048;

    public static int tvReadWithExtra = 2131364072;

    public static int tvWithINKRExtra = 2131364121;

    public static int vExclusiveId = 2131364191;

    public static int viewLineId = 2131364256;

    public static int view_coin_discount = 2131364268;

    private id() {
    }
  }

  public static final class layout {
    public static int item_bottom_sheet_action = 2131558642;

    public static int item_bottom_sheet_header = 2131558643;

    public static int layout_avatar = 2131558672;

    public static int layout_chapter_cell_with_thumbnail = 2131558675;

    public static int layout_chapter_cell_without_thumbnail = 2131558676;

    public static int layout_country_club_chapter_cell_with_thumbnail = 2131558701;

    public static int layout_country_club_chapter_cell_without_thumbnail = 2131558702;

    public static int layout_decorative_list_cell = 2131558704;

    public static int layout_flat_button = 2131558715;

    public static int layout_icon_button = 2131558718;

    public static int layout_list_subheader = 2131558917;

    public static int layout_menu_item = 2131558920;

    public static int layout_plain_list_cell = 2131558923;

    public static int layout_populating_view = 2131558924;

    public static int layout_popup_menu = 2131558925;

    public static int layout_popup_menu_item = 2131558926;

    public static int layout_search_bar = 2131558936;

    public static int layout_section_title = 2131558937;

    public static int layout_section_title_medium = 2131558938;

    public static int layout_slider_up_view = 2131558942;

    public static int layout_thumbnail_with_badge = 2131558963;

    public static int layout_toggle_button = 2131558977;

    public static int layout_top_app_bar = 2131558978;

    public static int merge_item_dot_indicator = 2131559000;

    private layout() {
    }
  }

  public static final class menu {
    public static int menu_bottom_main = 2131623943;

    private menu() {
    }
  }

  public static final class string {
    public static int app_name = 2131886202;

    public static int at_time = 2131886210;

    public static int chapter_free = 2131886297;

    public static int chapter_with_inkr_extra = 2131886311;

    public static int day = 2131886684;

    public static int day_ago = 2131886685;

    public static int days = 2131886687;

    public static int days_ago = 2131886688;

    public static int exclusive = 2131886753;

    public static int font_fontFamily_medium = 2131886848;

    public static int font_fontFamily_regular = 2131886849;

    public static int free_with = 2131886879;

    public static int hour = 2131886932;

    public static int hour_ago = 2131886933;

    public static int hours = 2131886935;

    public static int hours_ago = 2131886936;

    public static int hr = 2131886943;

    public static int hr_ago = 2131886944;

    public static int hrs = 2131886945;

    public static int hrs_ago = 2131886946;

    public static int in_day = 2131886954;

    public static int in_days = 2131886955;

    public static int in_hour = 2131886956;

    public static int in_hours = 2131886957;

    public static int in_hr = 2131886958;

    public static int in_hrs = 2131886959;

    public static int in_min = 2131886961;

    public static int in_mins = 2131886962;

    public static int in_minute = 2131886963;

    public static int in_minutes = 2131886964;

    public static int in_mo = 2131886965;

    public static int in_month = 2131886966;

    public static int in_months = 2131886967;

    public static int in_mos = 2131886968;

    public static int in_sec = 2131886969;

    public static int in_second = 2131886970;

    public static int in_seconds = 2131886971;

    public static int in_secs = 2131886972;

    public static int in_week = 2131886973;

    public static int in_weeks = 2131886974;

    public static int in_wk = 2131886975;

    public static int in_wks = 2131886976;

    public static int in_year = 2131886977;

    public static int in_years = 2131886978;

    public static int in_yr = 2131886979;

    public static int in_yrs = 2131886980;

    public static int min = 2131887132;

    public static int min_ago = 2131887133;

    public static int mins = 2131887134;

    public static int mins_ago = 2131887135;

    public static int minute = 2131887136;

    public static int minute_ago = 2131887137;

    public static int minutes = 2131887138;

    public static int minutes_ago = 2131887139;

    public static int mo = 2131887141;

    public static int mo_ago = 2131887142;

    public static int month = 2131887146;

    public static int month_ago = 2131887147;

    public static int months = 2131887148;

    public static int months_ago = 2131887149;

    public static int mos = 2131887157;

    public static int mos_ago = 2131887158;

    public static int read_with = 2131887294;

    public static int read_with_inkr_extra = 2131887297;

    public static int sec = 2131887410;

    public static int sec_ago = 2131887411;

    public static int second = 2131887412;

    public static int second_ago = 2131887413;

    public static int seconds = 2131887414;

    public static int seconds_ago = 2131887415;

    public static int secs = 2131887416;

    public static int secs_ago = 2131887417;

    public static int today = 2131887616;

    public static int tomorrow = 2131887618;

    public static int week = 2131887730;

    public static int week_ago = 2131887731;

    public static int weeks = 2131887740;

    public static int weeks_ago = 2131887741;

    public static int with = 2131887747;

    public static int wk = 2131887748;

    public static int wk_ago = 2131887749;

    public static int wks = 2131887750;

    public static int wks_ago = 2131887751;

    public static int year = 2131887754;

    public static int year_ago = 2131887755;

    public static int years = 2131887756;

    public static int years_ago = 2131887757;

    public static int yesterday = 2131887758;

    public static int yr = 2131887775;

    public static int yr_ago = 2131887776;

    public static int yrs = 2131887777;

    public static int yrs_ago = 2131887778;

    private string() {
    }
  }

  public static final class style {
    public static int Alert_Button = 2131951616;

    public static int Alert_Button_Negative = 2131951617;

    public static int Alert_Button_Neutral = 2131951618;

    public static int Alert_Button_Positive = 2131951619;

    public static int Avatar = 2131951628;

    public static int AvatarDecoratorMedium = 2131951629;

    public static int AvatarDecoratorMedium_Coin = 2131951630;

    public static int AvatarDecoratorMedium_Error = 2131951631;

    public static int AvatarDecoratorNormal = 2131951632;

    public static int AvatarDecoratorNormal_Coin = 2131951633;

    public static int AvatarDecoratorNormal_Error = 2131951634;

    public static int AvatarDecoratorSmall = 2131951635;

    public static int AvatarDecoratorSmall_Coin = 2131951636;

    public static int AvatarDecoratorSmall_Error = 2131951637;

    public static int Badge = 2131951638;

    public static int Badge_Big = 2131951639;

    public static int Badge_Small = 2131951640;

    public static int Body = 2131951865;

    public static int BottomNavigationView = 2131951866;

    public static int ErrorText = 2131951874;

    public static int Headline = 2131951929;

    public static int HelpText = 2131951930;

    public static int HintText = 2131951932;

    public static int HintTextDisable = 2131951933;

    public static int INKRAlertDialog = 2131951934;

    public static int INKRAppBar = 2131951935;

    public static int INKRBaseTheme = 2131951936;

    public static int INKRBaseTheme_NoActionBar = 2131951937;

    public static int INKRCard = 2131951938;

    public static int INKRChapterCellWithThumbnail = 2131951939;

    public static int INKRChapterCellWithoutThumbnail = 2131951940;

    public static int INKRCheckbox = 2131951941;

    public static int INKRCheckboxTheme = 2131951942;

    public static int INKRCountryClubChapterCellWithThumbnail = 2131951943;

    public static int INKRCountryClubChapterCellWithoutThumbnail = 2131951944;

    public static int INKRDecorativeListCell = 2131951945;

    public static int INKRDivider = 2131951946;

    public static int INKREditText = 2131951947;

    public static int INKRFlatButton = 2131951948;

    public static int INKRIconButton = 2131951949;

    public static int INKRIconView = 2131951950;

    public static int INKRInputText = 2131951951;

    public static int INKRListCell = 2131951953;

    public static int INKRListSubHeaderTitle = 2131951954;

    public static int INKRMediumSectionTitle = 2131951955;

    public static int INKROptionPickerItem = 2131951956;

    public static int INKROverlayButton = 2131951957;

    public static int INKRPopupMenuGroup = 2131951958;

    public static int INKRPopupMenuItem = 2131951959;

    public static int INKRProgressBar = 2131951960;

    public static int INKRProgressBar_DetermineCircular = 2131951961;

    public static int INKRProgressBar_Horizontal = 2131951962;

    public static int INKRProgressBar_Horizontal_Slim = 2131951963;

    public static int INKRRadio = 2131951964;

    public static int INKRRadioTheme = 2131951965;

    public static int INKRRipple = 2131951966;

    public static int INKRSearchBar = 2131951967;

    public static int INKRSectionTitle = 2131951968;

    public static int INKRSectionTitle_Big = 2131951969;

    public static int INKRSectionTitle_Big_Subtitle = 2131951970;

    public static int INKRSectionTitle_Small = 2131951971;

    public static int INKRSectionTitle_TitleBig = 2131951972;

    public static int INKRSectionTitle_TitleSmall = 2131951973;

    public static int INKRSlider = 2131951974;

    public static int INKRSolidButton = 2131951975;

    public static int INKRStoreChapterCellWithThumbnail = 2131951976;

    public static int INKRStoreChapterCellWithoutThumbnail = 2131951977;

    public static int INKRSwitch = 2131951978;

    public static int INKRSwitchTheme = 2131951979;

    public static int INKRTheme = 2131951980;

    public static int INKRTheme_NoActionBar = 2131951981;

    public static int INKRTheme_NoActionBar_Translucent = 2131951984;

    public static int INKRTheme_NoActionBar_Translucent_NoAnimation = 2131951985;

    public static int INKRTheme_NoActionBar_Translucent_Transition = 2131951986;

    public static int INKRToggleButton = 2131951988;

    public static int INKRToolbar = 2131951989;

    public static int INKRToolbar_BackButton = 2131951990;

    public static int INKRToolbar_Title = 2131951991;

    public static int OverLine = 2131952016;

    public static int RatingBar = 2131952031;

    public static int SmallBody = 2131952071;

    public static int Subtext = 2131952072;

    public static int TabLayout = 2131952073;

    public static int TabLayoutNoCaps = 2131952077;

    public static int TabLayoutNoCaps_Fixed = 2131952078;

    public static int TabLayout_Fixed = 2131952074;

    public static int TabLayout_Scrollable = 2131952075;

    public static int TabTextAppearance = 2131952079;

    public static int TabTextAppearance_NoCaps = 2131952080;

    public static int Tag = 2131952081;

    public static int TagGroup = 2131952090;

    public static int Tag_Big = 2131952082;

    public static int Tag_Big_TextAppearance = 2131952083;

    public static int Tag_Small = 2131952088;

    public static int Tag_Small_TextAppearance = 2131952089;

    public static int Text = 2131952102;

    public static int TextInputLayoutAppearance = 2131952192;

    public static int Thumbnail = 2131952322;

    public static int Thumbnail_NoStroke = 2131952323;

    public static int Title = 2131952324;

    public static int ToolBarStyle = 2131952326;

    public static int ToolbarOverFlowStyle = 2131952327;

    private style() {
    }
  }

  public static final class styleable {
    public static int[] AvatarDecorator = {
      2130968686, 2130968690, 2130968691, 2130968692, 2130968693, 2130968694, 2130968717, 2130968718
    };

    public static int AvatarDecorator_background_color = 0;

    public static int AvatarDecorator_badge_drawable = 1;

    public static int AvatarDecorator_badge_gap = 2;

    public static int AvatarDecorator_badge_icon = 3;

    public static int AvatarDecorator_badge_stroke_width = 4;

    public static int AvatarDecorator_badge_width = 5;

    public static int AvatarDecorator_border_color = 6;

    public static int AvatarDecorator_border_width = 7;

    public static int[] BottomSheetBehavior_Layout = {
      16843039, 16843840, 2130968684, 2130968703, 2130968704, 2130968705, 2130968706, 2130968707, 2130968709, 2130968710, 2130968711, 2130969111, 2130969472, 2130969474, 2130969475, 2130969478, 2130969605, 2130969608
    };

    public static int BottomSheetBehavior_Layout_android_maxWidth = 0;

    public static int BottomSheetBehavior_Layout_android_elevation = 1;

    public static int BottomSheetBehavior_Layout_backgroundTint = 2;

    public static int BottomSheetBehavior_Layout_behavior_draggable = 3;

    public static int BottomSheetBehavior_Layout_behavior_expandedOffset = 4;

    public static int BottomSheetBehavior_Layout_behavior_fitToContents = 5;

    public static int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 6;

    public static int BottomSheetBehavior_Layout_behavior_hideable = 7;

    public static int BottomSheetBehavior_Layout_behavior_peekHeight = 8;

    public static int BottomSheetBehavior_Layout_behavior_saveFlags = 9;

    public static int BottomSheetBehavior_Layout_behavior_skipCollapsed = 10;

    public static int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 11;

    public static int BottomSheetBehavior_Layout_paddingBottomSystemWindowInsets = 12;

    public static int BottomSheetBehavior_Layout_paddingLeftSystemWindowInsets = 13;

    public static int BottomSheetBehavior_Layout_paddingRightSystemWindowInsets = 14;

    public static int BottomSheetBehavior_Layout_paddingTopSystemWindowInsets = 15;

    public static int BottomSheetBehavior_Layout_shapeAppearance = 16;

    public static int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 17;

    public static int[] ChapterCellWithThumbnail = {
      2130968781, 2130968782, 2130968783, 2130968784, 2130968785
    };

    public static int ChapterCellWithThumbnail_chapterCellProgress = 0;

    public static int ChapterCellWithThumbnail_chapterCellSubtext = 1;

    public static int ChapterCellWithThumbnail_chapterCellSubtextColor = 2;

    public static int ChapterCellWithThumbnail_chapterCellSubtextIcon = 3;

    public static int ChapterCellWithThumbnail_chapterCellTitle = 4;

    public static int[] ChapterCellWithoutThumbnail = {
      2130968776, 2130968777, 2130968778, 2130968779, 2130968780
    };

    public static int ChapterCellWithoutThumbnail_chapterCellNoThumbnailIsLastRead = 0;

    public static int ChapterCellWithoutThumbnail_chapterCellNoThumbnailLastReadIcon = 1;

    public static int ChapterCellWithoutThumbnail_chapterCellNoThumbnailLastReadIconColor = 2;

    public static int ChapterCellWithoutThumbnail_chapterCellNoThumbnailSubtext = 3;

    public static int ChapterCellWithoutThumbnail_chapterCellNoThumbnailTitle = 4;

    public static int[] CircleImageView = {
      2130968827, 2130968828, 2130968829, 2130968830
    };

    public static int CircleImageView_civ_border_color = 0;

    public static int CircleImageView_civ_border_overlay = 1;

    public static int CircleImageView_civ_border_width = 2;

    public static int CircleImageView_civ_circle_background_color = 3;

    public static int[] CountryClubChapterCellWithThumbnail = {
      2130968581, 2130968582, 2130968583, 2130968584, 2130968585
    };

    public static int CountryClubChapterCellWithThumbnail_CCChapterCellProgress = 0;

    public static int CountryClubChapterCellWithThumbnail_CCChapterCellSubtext = 1;

    public static int CountryClubChapterCellWithThumbnail_CCChapterCellSubtextColor = 2;

    public static int CountryClubChapterCellWithThumbnail_CCChapterCellSubtextIcon = 3;

    public static int CountryClubChapterCellWithThumbnail_CCChapterCellTitle = 4;

    public static int[] CountryClubChapterCellWithoutThumbnail = {
      2130968576, 2130968577, 2130968578, 2130968579, 2130968580
    };

    public static int CountryClubChapterCellWithoutThumbnail_CCChapterCellNoThumbnailIsLastRead = 0;

    public static int CountryClubChapterCellWithoutThumbnail_CCChapterCellNoThumbnailLastReadIcon = 1;

    public static int CountryClubChapterCellWithoutThumbnail_CCChapterCellNoThumbnailLastReadIconColor = 2;

    public static int CountryClubChapterCellWithoutThumbnail_CCChapterCellNoThumbnailSubtext = 3;

    public static int CountryClubChapterCellWithoutThumbnail_CCChapterCellNoThumbnailTitle = 4;

    public static int[] DecorativeListCell = {
      2130968961, 2130968962, 2130968963, 2130968964, 2130969117, 2130969118, 2130969121, 2130969122, 2130969733, 2130969738, 2130969877
    };

    public static int DecorativeListCell_decorBackground = 0;

    public static int DecorativeListCell_decorIcon = 1;

    public static int DecorativeListCell_decorIconColor = 2;

    public static int DecorativeListCell_decorativeHasDivider = 3;

    public static int DecorativeListCell_hasBottomDivider = 4;

    public static int DecorativeListCell_hasMarginStartBottomDivider = 5;

    public static int DecorativeListCell_hasSubtitle = 6;

    public static int DecorativeListCell_hasTopDivider = 7;

    public static int DecorativeListCell_subtitleColor = 8;

    public static int DecorativeListCell_subtitleValue = 9;

    public static int DecorativeListCell_titleValue = 10;

    public static int[] DotsIndicator = {
      2130968986, 2130968987, 2130968988, 2130968989, 2130968990, 2130968991, 2130968992
    };

    public static int[] FlatButton = {
      2130969019, 2130969068, 2130969069, 2130969070, 2130969071, 2130969703, 2130969811, 2130969814, 2130969915
    };

    public static int FlatButton_endIcon = 0;

    public static int FlatButton_flat_background_color = 1;

    public static int FlatButton_flat_background_radius = 2;

    public static int FlatButton_flat_icon_padding = 3;

    public static int FlatButton_flat_padding = 4;

    public static int FlatButton_startIcon = 5;

    public static int FlatButton_textColor = 6;

    public static int FlatButton_textContent = 7;

    public static int FlatButton_typeTransformed = 8;

    public static int DotsIndicator_dotColorNormal = 0;

    public static int DotsIndicator_dotColorSelected = 1;

    public static int DotsIndicator_dotCornerRadius = 2;

    public static int DotsIndicator_dotLoop = 3;

    public static int DotsIndicator_dotSelectedFactor = 4;

    public static int DotsIndicator_dotSize = 5;

    public static int DotsIndicator_dotSpacing = 6;

    public static int[] INKRShape = {
      2130969610, 2130969611, 2130969612, 2130969613
    };

    public static int INKRShape_shape_progress_bar_horizontal = 0;

    public static int INKRShape_shape_progress_bar_horizontal_slim = 1;

    public static int INKRShape_shape_slider_progress = 2;

    public static int INKRShape_shape_slider_thumb = 3;

    public static int[] INKRStyle = {
      2130968636, 2130969726
    };

    public static int INKRStyle_actionbarStyle = 0;

    public static int INKRStyle_style_highlightState = 1;

    public static int[] IconButton = {
      2130968748, 2130969147, 2130969156, 2130969182, 2130969183
    };

    public static int IconButton_buttonIconBackground = 0;

    public static int IconButton_iconButtonSrcColor = 1;

    public static int IconButton_iconSource = 2;

    public static int IconButton_isButtonCircular = 3;

    public static int IconButton_isButtonEnabled = 4;

    public static int[] IconView = {
      2130969146, 2130969151, 2130969152, 2130969153
    };

    public static int IconView_iconBackground = 0;

    public static int IconView_iconHasBackground = 1;

    public static int IconView_iconHasBadge = 2;

    public static int IconView_iconHasCircleAndStar = 3;

    public static int[] ListSubheader = {
      2130969317, 2130969318, 2130969319
    };

    public static int ListSubheader_listSubheaderActionOn = 0;

    public static int ListSubheader_listSubheaderBackground = 1;

    public static int ListSubheader_listSubheaderTextContent = 2;

    public static int[] MediumSectionTitle = {
      2130969380, 2130969381, 2130969382, 2130969383, 2130969384, 2130969385, 2130969386, 2130969387
    };

    public static int MediumSectionTitle_mediumIsSmallStyle = 0;

    public static int MediumSectionTitle_mediumSectionTitleActionOn = 1;

    public static int MediumSectionTitle_mediumSectionTitleContent = 2;

    public static int MediumSectionTitle_mediumSectionTitleIcon = 3;

    public static int MediumSectionTitle_mediumSectionTitleIconBackground = 4;

    public static int MediumSectionTitle_mediumSectionTitleIconOn = 5;

    public static int MediumSectionTitle_mediumSectionTitleSubtitleContent = 6;

    public static int MediumSectionTitle_mediumSectionTitleSubtitleOn = 7;

    public static int[] OverlayButton = {
      2130969459, 2130969460, 2130969461, 2130969462, 2130969463, 2130969464, 2130969465, 2130969466, 2130969467, 2130969468, 2130969469
    };

    public static int OverlayButton_overlayDisableStateBackgroundColor = 0;

    public static int OverlayButton_overlayDisableTextColor = 1;

    public static int OverlayButton_overlayEndIcon = 2;

    public static int OverlayButton_overlayKeepIconColor = 3;

    public static int OverlayButton_overlayNormalStateBackgroundColor = 4;

    public static int OverlayButton_overlayNormalTextColor = 5;

    public static int OverlayButton_overlayRoundedCorner = 6;

    public static int OverlayButton_overlayStartIcon = 7;

    public static int OverlayButton_overlayStrokeColor = 8;

    public static int OverlayButton_overlayTextContent = 9;

    public static int OverlayButton_overlayTypeTransform = 10;

    public static int[] PlainListCell = {
      2130969734, 2130969859, 2130969920, 2130969921
    };

    public static int PlainListCell_subtitleContent = 0;

    public static int PlainListCell_titleContent = 1;

    public static int PlainListCell_useRightGroup = 2;

    public static int PlainListCell_useSubtitle = 3;

    public static int[] PopulatingView = {
      2130968754, 2130969145, 2130969148, 2130969174, 2130969715, 2130969730, 2130969873
    };

    public static int PopulatingView_buttonText = 0;

    public static int PopulatingView_icon = 1;

    public static int PopulatingView_iconColor = 2;

    public static int PopulatingView_indicatorColor = 3;

    public static int PopulatingView_status = 4;

    public static int PopulatingView_subtext = 5;

    public static int PopulatingView_titleText = 6;

    public static int[] PopupMenuGroup = {
      2130969640
    };

    public static int PopupMenuGroup_showCheckIcon = 0;

    public static int[] PopupMenuItem = {
      2130969511, 2130969513
    };

    public static int PopupMenuItem_popupText = 0;

    public static int PopupMenuItem_popupValue = 1;

    public static int[] SearchBar = {
      2130969576
    };

    public static int SearchBar_searchBarHint = 0;

    public static int[] SectionTitle = {
      2130969190, 2130969587, 2130969588, 2130969589, 2130969590, 2130969591, 2130969592, 2130969593
    };

    public static int SectionTitle_isSmallStyle = 0;

    public static int SectionTitle_sectionTitleActionOn = 1;

    public static int SectionTitle_sectionTitleContent = 2;

    public static int SectionTitle_sectionTitleIcon = 3;

    public static int SectionTitle_sectionTitleIconBackground = 4;

    public static int SectionTitle_sectionTitleIconOn = 5;

    public static int SectionTitle_sectionTitleSubtitleContent = 6;

    public static int SectionTitle_sectionTitleSubtitleOn = 7;

    public static int[] SlideUpView = {
      2130968979, 2130969018, 2130969507, 2130969508, 2130969664
    };

    public static int SlideUpView_dismissWhenTouchOutSize = 0;

    public static int SlideUpView_enableSemiFullscreen = 1;

    public static int SlideUpView_popOverHeight = 2;

    public static int SlideUpView_popOverWidth = 3;

    public static int SlideUpView_slideUpInitialHeight = 4;

    public static int[] Slider = {
      16842766, 16842788, 16843078, 16843486, 16843487, 2130969114, 2130969115, 2130969220, 2130969221, 2130969666, 2130969667, 2130969668, 2130969834, 2130969835, 2130969836, 2130969837, 2130969838, 2130969846, 2130969847, 2130969848, 2130969852, 2130969895, 2130969896, 2130969897, 2130969899
    };

    public static int Slider_android_enabled = 0;

    public static int Slider_android_value = 1;

    public static int Slider_android_stepSize = 2;

    public static int Slider_android_valueFrom = 3;

    public static int Slider_android_valueTo = 4;

    public static int Slider_haloColor = 5;

    public static int Slider_haloRadius = 6;

    public static int Slider_labelBehavior = 7;

    public static int Slider_labelStyle = 8;

    public static int Slider_slider_thumb_color = 9;

    public static int Slider_slider_thumb_size = 10;

    public static int Slider_slider_track_color = 11;

    public static int Slider_thumbColor = 12;

    public static int Slider_thumbElevation = 13;

    public static int Slider_thumbRadius = 14;

    public static int Slider_thumbStrokeColor = 15;

    public static int Slider_thumbStrokeWidth = 16;

    public static int Slider_tickColor = 17;

    public static int Slider_tickColorActive = 18;

    public static int Slider_tickColorInactive = 19;

    public static int Slider_tickVisible = 20;

    public static int Slider_trackColor = 21;

    public static int Slider_trackColorActive = 22;

    public static int Slider_trackColorInactive = 23;

    public static int Slider_trackHeight = 24;

    public static int[] SolidButton = {
      2130969672, 2130969673, 2130969674, 2130969675, 2130969676, 2130969677, 2130969678, 2130969679, 2130969680, 2130969681
    };

    public static int SolidButton_solidDisableStateBackgroundColor = 0;

    public static int SolidButton_solidDisableTextColor = 1;

    public static int SolidButton_solidEndIcon = 2;

    public static int SolidButton_solidNormalStateBackgroundColor = 3;

    public static int SolidButton_solidNormalTextColor = 4;

    public static int SolidButton_solidRoundedCorner = 5;

    public static int SolidButton_solidStartIcon = 6;

    public static int SolidButton_solidStrokeColor = 7;

    public static int SolidButton_solidTextContent = 8;

    public static int SolidButton_solidTypeTransformed = 9;

    public static int[] StoreChapterCellWithThumbnail = {
      2130968593, 2130968594, 2130968595, 2130968596, 2130968597
    };

    public static int StoreChapterCellWithThumbnail_StoreChapterCellProgress = 0;

    public static int StoreChapterCellWithThumbnail_StoreChapterCellSubtext = 1;

    public static int StoreChapterCellWithThumbnail_StoreChapterCellSubtextColor = 2;

    public static int StoreChapterCellWithThumbnail_StoreChapterCellSubtextIcon = 3;

    public static int StoreChapterCellWithThumbnail_StoreChapterCellTitle = 4;

    public static int[] StoreChapterCellWithoutThumbnail = {
      2130968588, 2130968589, 2130968590, 2130968591, 2130968592
    };

    public static int StoreChapterCellWithoutThumbnail_StoreChapterCellNoThumbnailIsLastRead = 0;

    public static int StoreChapterCellWithoutThumbnail_StoreChapterCellNoThumbnailLastReadIcon = 1;

    public static int StoreChapterCellWithoutThumbnail_StoreChapterCellNoThumbnailLastReadIconColor = 2;

    public static int StoreChapterCellWithoutThumbnail_StoreChapterCellNoThumbnailSubtext = 3;

    public static int StoreChapterCellWithoutThumbnail_StoreChapterCellNoThumbnailTitle = 4;

    public static int[] Thumbnail = {
      2130968972
    };

    public static int Thumbnail_default_color = 0;

    public static int[] ThumbnailWithBadge = {
      2130969169, 2130969842, 2130969843, 2130969844, 2130969845
    };

    public static int ThumbnailWithBadge_imageSrc = 0;

    public static int ThumbnailWithBadge_thumbnailBackground = 1;

    public static int ThumbnailWithBadge_thumbnailBadge = 2;

    public static int ThumbnailWithBadge_thumbnailBadgeStyle = 3;

    public static int ThumbnailWithBadge_thumbnailRadius = 4;

    public static int[] ToggleButton = {
      2130969184, 2130969879, 2130969880, 2130969881, 2130969882
    };

    public static int ToggleButton_isEnabled = 0;

    public static int ToggleButton_toggleIconColor = 1;

    public static int ToggleButton_toggleIconOff = 2;

    public static int ToggleButton_toggleIconOn = 3;

    public static int ToggleButton_toggleIconSize = 4;

    public static int[] TopAppBar = {
      2130969119
    };

    public static int TopAppBar_hasNavgationGroup = 0;

    private styleable() {
    }
  }
}
