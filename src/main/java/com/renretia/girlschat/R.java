package com.renretia.girlschat;

public final class R {
    private R() {}

    public static final class anim {
        public static final int notification_down_out = 0x7f01003f;
        public static final int notification_up_in = 0x7f010040;

        private anim() {}
    }

    public static final class color {
        public static final int balloon_overlay = 0x7f050021;
        public static final int bg_review_dialog_input = 0x7f050022;
        public static final int billing_pink_text_color = 0x7f050023;
        public static final int billing_switch_background = 0x7f050024;
        public static final int billing_switch_thumb = 0x7f050025;
        public static final int billing_text = 0x7f050026;
        public static final int billing_text_secondary = 0x7f050027;
        public static final int black = 0x7f050028;
        public static final int character_image_bottom = 0x7f050039;
        public static final int chat_background = 0x7f05003a;
        public static final int chat_grey_count_messages = 0x7f05003b;
        public static final int chat_panel_highlight_text = 0x7f05003c;
        public static final int chat_pink_get_premium = 0x7f05003d;
        public static final int dialog_background = 0x7f050080;
        public static final int dialog_text = 0x7f050081;
        public static final int dialog_tittle_text = 0x7f050082;
        public static final int image_card_bottom = 0x7f05008d;
        public static final int native_ad_button = 0x7f050296;
        public static final int offline_status = 0x7f05029a;
        public static final int online_status = 0x7f05029b;
        public static final int pink = 0x7f05029c;
        public static final int pink_light = 0x7f05029d;
        public static final int pink_medium = 0x7f05029e;
        public static final int primary_black = 0x7f05029f;
        public static final int purple_200 = 0x7f0502a8;
        public static final int purple_500 = 0x7f0502a9;
        public static final int purple_700 = 0x7f0502aa;
        public static final int rating_progress = 0x7f0502ab;
        public static final int review_input_messages = 0x7f0502ac;
        public static final int ripple = 0x7f0502ad;
        public static final int splash_secondary_text = 0x7f0502b4;
        public static final int splash_text = 0x7f0502b5;
        public static final int teal_200 = 0x7f0502bc;
        public static final int teal_700 = 0x7f0502bd;
        public static final int template_background = 0x7f0502be;
        public static final int template_text = 0x7f0502bf;
        public static final int text_overview_age = 0x7f0502c0;
        public static final int text_overview_primary = 0x7f0502c1;
        public static final int text_overview_secondary = 0x7f0502c2;
        public static final int text_primary = 0x7f0502c3;
        public static final int text_secondary = 0x7f0502c4;
        public static final int transparent = 0x7f0502c7;
        public static final int white = 0x7f0502c8;
        public static final int widget_avatar_border = 0x7f0502c9;

        private color() {}
    }

    public static final class drawable {
        public static final int ava_girl_1 = 0x7f07009b;
        public static final int ava_girl_2 = 0x7f07009c;
        public static final int ava_girl_3 = 0x7f07009d;
        public static final int ava_girl_4 = 0x7f07009e;
        public static final int bg_btn_dialog_black_border = 0x7f0700a2;
        public static final int bg_btn_dialog_gradient = 0x7f0700a3;
        public static final int bg_btn_dialog_rating = 0x7f0700a4;
        public static final int bg_btn_gradient = 0x7f0700a5;
        public static final int bg_btn_next_light = 0x7f0700a6;
        public static final int bg_btn_panel = 0x7f0700a7;
        public static final int bg_btn_share = 0x7f0700a8;
        public static final int bg_character_message = 0x7f0700a9;
        public static final int bg_chat_input = 0x7f0700aa;
        public static final int bg_chat_mask = 0x7f0700ab;
        public static final int bg_coming_soon = 0x7f0700ac;
        public static final int bg_gallery_tag_default = 0x7f0700ad;
        public static final int bg_gallery_tag_selected = 0x7f0700ae;
        public static final int bg_gradient_rectangle = 0x7f0700af;
        public static final int bg_gradient_select_char = 0x7f0700b0;
        public static final int bg_grey = 0x7f0700b1;
        public static final int bg_interest_flow = 0x7f0700b2;
        public static final int bg_mask_select_char = 0x7f0700b3;
        public static final int bg_notification_activity = 0x7f0700b4;
        public static final int bg_overview_mask = 0x7f0700b5;
        public static final int bg_panel_template_messages = 0x7f0700b6;
        public static final int bg_paywall = 0x7f0700b7;
        public static final int bg_rounded = 0x7f0700b8;
        public static final int bg_tabs = 0x7f0700b9;
        public static final int bg_tabs_selected = 0x7f0700ba;
        public static final int bg_user_message = 0x7f0700bb;
        public static final int bg_widget = 0x7f0700bc;
        public static final int bg_widget_btn = 0x7f0700bd;
        public static final int billing_image_1 = 0x7f0700be;
        public static final int billing_image_2 = 0x7f0700bf;
        public static final int billing_image_3 = 0x7f0700c0;
        public static final int billing_image_4 = 0x7f0700c1;
        public static final int billing_image_5 = 0x7f0700c2;
        public static final int billing_image_6 = 0x7f0700c3;
        public static final int billing_image_7 = 0x7f0700c4;
        public static final int btn_arrow_next = 0x7f0700c5;
        public static final int btn_char_restricted = 0x7f0700c6;
        public static final int btn_chat_freely = 0x7f0700c7;
        public static final int btn_choose_girl = 0x7f0700cc;
        public static final int btn_download = 0x7f0700cd;
        public static final int btn_gallery = 0x7f0700ce;
        public static final int btn_gallery_chat = 0x7f0700cf;
        public static final int btn_gallery_vip = 0x7f0700d0;
        public static final int btn_get_premium = 0x7f0700d1;
        public static final int btn_open_gallery_item = 0x7f0700d2;
        public static final int btn_open_gallery_item_ad = 0x7f0700d3;
        public static final int btn_open_girl_reward = 0x7f0700d4;
        public static final int btn_send = 0x7f0700d9;
        public static final int btn_template = 0x7f0700da;
        public static final int button_notification_exit = 0x7f0700db;
        public static final int button_notification_go_ask = 0x7f0700dc;
        public static final int ic_app_label = 0x7f07010e;
        public static final int ic_arrow_back_light = 0x7f070110;
        public static final int ic_arrow_back_light_shape = 0x7f070111;
        public static final int ic_arrow_down = 0x7f070112;
        public static final int ic_arrow_panel = 0x7f070113;
        public static final int ic_back_arrow = 0x7f070114;
        public static final int ic_chat = 0x7f070115;
        public static final int ic_chat_billing = 0x7f070116;
        public static final int ic_clock_billing = 0x7f070118;
        public static final int ic_elipse = 0x7f07011a;
        public static final int ic_exit = 0x7f07011b;
        public static final int ic_fire_billing = 0x7f07011c;
        public static final int ic_for_notification = 0x7f07011d;
        public static final int ic_gift = 0x7f07011e;
        public static final int ic_heart_billing = 0x7f07011f;
        public static final int ic_launcher_background = 0x7f070121;
        public static final int ic_launcher_foreground = 0x7f070122;
        public static final int ic_line_panel = 0x7f070123;
        public static final int ic_new = 0x7f07012b;
        public static final int ic_no_ads_billing = 0x7f07012c;
        public static final int ic_notification = 0x7f07012d;
        public static final int ic_paid = 0x7f07012e;
        public static final int ic_plus_widget_btn = 0x7f07012f;
        public static final int ic_premium_new = 0x7f070130;
        public static final int ic_share = 0x7f070132;
        public static final int ic_showcase_arrow = 0x7f070133;
        public static final int ic_showcase_avatar = 0x7f070134;
        public static final int ic_showcase_character = 0x7f070135;
        public static final int ic_star1 = 0x7f070136;
        public static final int ic_star2 = 0x7f070137;
        public static final int ic_star3 = 0x7f070138;
        public static final int ic_unlock_billing = 0x7f070139;
        public static final int ic_vip_gallery = 0x7f07013a;
        public static final int ic_vip_star = 0x7f07013b;
        public static final int ic_widget_edit_text = 0x7f07013c;
        public static final int ic_widget_label = 0x7f07013d;
        public static final int img_default = 0x7f07013e;
        public static final int mask_open_tomorrow = 0x7f07014a;
        public static final int notification_panel = 0x7f07018c;
        public static final int toolbar_mask = 0x7f070192;
        public static final int widget_label = 0x7f070195;

        private drawable() {}
    }

    public static final class font {
        public static final int open_sans_regular = 0x7f080000;
        public static final int opensans_700 = 0x7f080001;

        private font() {}
    }

    public static final class id {
        public static final int action_characterOverviewFragment_to_galleryFragment = 0x7f09003b;
        public static final int action_characterOverviewFragment_to_templateFragment = 0x7f09003c;
        public static final int action_chatFragment_to_galleryFragment = 0x7f09003d;
        public static final int action_galleryFragment_to_galleryImageFragment = 0x7f090041;
        public static final int action_selectCharacterFragment_to_characterOverviewFragment = 0x7f090048;
        public static final int action_splashFragment_to_selectCharacterFragment = 0x7f090049;
        public static final int action_templateFragment_to_chatFragment = 0x7f09004a;
        public static final int action_templateFragment_to_selectCharacterFragment = 0x7f09004b;
        public static final int adContainerViewTemplate = 0x7f09004f;
        public static final int ad_container = 0x7f090050;
        public static final int animationPremiumChat = 0x7f09005c;
        public static final int animationPremiumSelectChar = 0x7f09005d;
        public static final int animationTypingChat = 0x7f09005e;
        public static final int app_nav = 0x7f090061;
        public static final int bannerContainerTemplate = 0x7f090071;
        public static final int bgTop = 0x7f090077;
        public static final int billingFragment = 0x7f090078;
        public static final int bottomBgView = 0x7f09007b;
        public static final int btnCancelExit = 0x7f090086;
        public static final int btnCancelNotification = 0x7f090087;
        public static final int btnChooseLimitMessage = 0x7f090088;
        public static final int btnConfirmExit = 0x7f090089;
        public static final int btnConfirmNotification = 0x7f09008a;
        public static final int btnConfirmRating = 0x7f09008b;
        public static final int btnContainerOverview = 0x7f09008c;
        public static final int btnContainerShowcase = 0x7f09008d;
        public static final int btnDownloadGalleryItem = 0x7f09008e;
        public static final int btnFreelyChatOverview = 0x7f09008f;
        public static final int btnGalleryChat = 0x7f090090;
        public static final int btnGalleyOverview = 0x7f090091;
        public static final int btnMakePurchaseBilling = 0x7f090092;
        public static final int btnOpenDetailCharCard = 0x7f090093;
        public static final int btnOpenGalleryItem = 0x7f090094;
        public static final int btnOpenRewardGalleryItem = 0x7f090095;
        public static final int btnRestrictedChatOverview = 0x7f090096;
        public static final int btnRestrictedChatShowcase = 0x7f090097;
        public static final int btnRewardCharCard = 0x7f090098;
        public static final int btnSendChat = 0x7f090099;
        public static final int btnSendReview = 0x7f09009a;
        public static final int btnSendTemplate = 0x7f09009b;
        public static final int btnShareGalleryItem = 0x7f09009c;
        public static final int btnUpgradeLimitMessage = 0x7f09009d;
        public static final int btnUseGift = 0x7f09009e;
        public static final int btn_recharge = 0x7f09009f;
        public static final int button2 = 0x7f0900a1;
        public static final int button_notification = 0x7f0900a3;
        public static final int cardRating = 0x7f0900a8;
        public static final int cardReview = 0x7f0900a9;
        public static final int characterMessageTemplate = 0x7f0900b3;
        public static final int characterOverviewFragment = 0x7f0900b4;
        public static final int chatFragment = 0x7f0900b5;
        public static final int containerMessagesCount = 0x7f0900cf;
        public static final int description_notif = 0x7f0900e4;
        public static final int etInputChat = 0x7f090108;
        public static final int etInputTemplate = 0x7f090109;
        public static final int etReview = 0x7f09010a;
        public static final int fragmentContainerViewMain = 0x7f09011c;
        public static final int galleryFragment = 0x7f090120;
        public static final int galleryImageFragment = 0x7f090121;
        public static final int gallery_img_default = 0x7f090122;
        public static final int gallery_view = 0x7f090123;
        public static final int giftPanelCharList = 0x7f090126;
        public static final int guideline18Select = 0x7f09012e;
        public static final int guideline18SelectChar = 0x7f09012f;
        public static final int guideline40Billing = 0x7f090130;
        public static final int guideline85Limit = 0x7f090131;
        public static final int guideline87Template = 0x7f090132;
        public static final int guideline90Chat = 0x7f090133;
        public static final int icChatLogoExit = 0x7f09013b;
        public static final int iconFasterAnswersBilling = 0x7f09013d;
        public static final int iconHotPhotosBilling = 0x7f09013e;
        public static final int iconNoAds = 0x7f09013f;
        public static final int iconUnlockBilling = 0x7f090140;
        public static final int iconUnrestrictedChatBilling = 0x7f090141;
        public static final int imageView3 = 0x7f090148;
        public static final int image_notif = 0x7f090149;
        public static final int image_notif_card_view = 0x7f09014a;
        public static final int img_arrow = 0x7f09014b;
        public static final int img_bg = 0x7f09014c;
        public static final int img_line_1 = 0x7f09014d;
        public static final int img_line_2 = 0x7f09014e;
        public static final int img_line_3 = 0x7f09014f;
        public static final int img_vip = 0x7f090150;
        public static final int ivArrowShowCase = 0x7f09015a;
        public static final int ivAvatarCharacterMessage = 0x7f09015b;
        public static final int ivAvatarChat = 0x7f09015c;
        public static final int ivAvatarLimitMessage = 0x7f09015d;
        public static final int ivAvatarShowcase = 0x7f09015e;
        public static final int ivAvatarWidget = 0x7f09015f;
        public static final int ivBigAvatarShowcase = 0x7f090160;
        public static final int ivBtnUseTemplate = 0x7f090161;
        public static final int ivCharCard = 0x7f090162;
        public static final int ivCharGalleryItem = 0x7f090163;
        public static final int ivCharOverview = 0x7f090164;
        public static final int ivEditTextWidget = 0x7f090165;
        public static final int ivExitRating = 0x7f090166;
        public static final int ivExitReview = 0x7f090167;
        public static final int ivGalleryItem = 0x7f090168;
        public static final int ivGift = 0x7f090169;
        public static final int ivLabelAskYourQuestion = 0x7f09016a;
        public static final int ivLabelBilling = 0x7f09016b;
        public static final int ivLabelWidget = 0x7f09016c;
        public static final int ivNewCharCard = 0x7f09016d;
        public static final int ivNotificationLogo = 0x7f09016e;
        public static final int ivPaidCharCard = 0x7f09016f;
        public static final int ivPaidCharOverview = 0x7f090170;
        public static final int ivStar2SelectChar = 0x7f090171;
        public static final int ivStar3SelectChar = 0x7f090172;
        public static final int ivStar4SelectChar = 0x7f090173;
        public static final int ivStar5SelectChar = 0x7f090174;
        public static final int ivToolBarMaskGallery = 0x7f090175;
        public static final int ivToolBarMaskGalleryImage = 0x7f090176;
        public static final int ivVipGalleryItem = 0x7f090177;
        public static final int ivWidgetOverview = 0x7f090178;
        public static final int ll = 0x7f090187;
        public static final int ll_panel = 0x7f090188;
        public static final int maskCharacterIv = 0x7f09018e;
        public static final int media_view = 0x7f0901a8;
        public static final int native_ad_layout = 0x7f0901cc;
        public static final int native_ads_button = 0x7f0901cd;
        public static final int native_ads_icon = 0x7f0901ce;
        public static final int notificationActivityCleanBtn = 0x7f0901e1;
        public static final int notificationActivityGoAsk = 0x7f0901e2;
        public static final int notificationBtnLayoutChat = 0x7f0901e3;
        public static final int notificationBtnTextChat = 0x7f0901e4;
        public static final int notificationDescriptionText31 = 0x7f0901e5;
        public static final int notificationDescriptionTextChat = 0x7f0901e6;
        public static final int notificationImage31 = 0x7f0901e7;
        public static final int notificationImageChat = 0x7f0901e8;
        public static final int notificationMainLayout31 = 0x7f0901e9;
        public static final int notificationMainLayoutChat = 0x7f0901ea;
        public static final int notification_girl_1 = 0x7f0901ec;
        public static final int notification_girl_2 = 0x7f0901ed;
        public static final int notification_girl_3 = 0x7f0901ee;
        public static final int notification_girl_4 = 0x7f0901ef;
        public static final int notification_img_1 = 0x7f0901f0;
        public static final int notification_img_2 = 0x7f0901f1;
        public static final int notification_img_3 = 0x7f0901f2;
        public static final int notification_img_4 = 0x7f0901f3;
        public static final int paidContainer = 0x7f0901ff;
        public static final int pbGallery = 0x7f090208;
        public static final int pbSplash = 0x7f090209;
        public static final int previousScreenBilling = 0x7f090210;
        public static final int previousScreenChat = 0x7f090211;
        public static final int previousScreenGallery = 0x7f090212;
        public static final int previousScreenGalleryImage = 0x7f090213;
        public static final int previousScreenOverview = 0x7f090214;
        public static final int previousScreenTemplate = 0x7f090215;
        public static final int ratingBarRating = 0x7f09021a;
        public static final int rootShowcase = 0x7f090224;
        public static final int rvCategories = 0x7f090228;
        public static final int rvCharList = 0x7f090229;
        public static final int rvChat = 0x7f09022a;
        public static final int rvGallery = 0x7f09022b;
        public static final int rvTemplates = 0x7f09022c;
        public static final int selectCharacterFragment = 0x7f09024f;
        public static final int splashFragment = 0x7f090268;
        public static final int switchDiscountBilling = 0x7f09027f;
        public static final int tabsIndicatorSelectChar = 0x7f090281;
        public static final int templateFragment = 0x7f09028f;
        public static final int title_ad = 0x7f0902a3;
        public static final int title_notif = 0x7f0902a4;
        public static final int tvAboutOverview = 0x7f0902b2;
        public static final int tvAgeInformSplash = 0x7f0902b3;
        public static final int tvAppNameSplash = 0x7f0902b4;
        public static final int tvCardDescriptionOverview = 0x7f0902b5;
        public static final int tvCardNameOverview = 0x7f0902b6;
        public static final int tvComingSoonCard = 0x7f0902b7;
        public static final int tvCountFreeMessagesChat = 0x7f0902b8;
        public static final int tvDescriptionCharCard = 0x7f0902b9;
        public static final int tvDescriptionNotification = 0x7f0902ba;
        public static final int tvDescriptionRating = 0x7f0902bb;
        public static final int tvFasterAnswersBilling = 0x7f0902bc;
        public static final int tvHeadline = 0x7f0902bd;
        public static final int tvHotPhotosBilling = 0x7f0902be;
        public static final int tvLabelAboutOverview = 0x7f0902bf;
        public static final int tvLabelAskYourQuestion = 0x7f0902c0;
        public static final int tvLabelGallery = 0x7f0902c1;
        public static final int tvLabelGifti = 0x7f0902c2;
        public static final int tvLimitInfo = 0x7f0902c3;
        public static final int tvLoadingSplash = 0x7f0902c4;
        public static final int tvMessageCharacter = 0x7f0902c5;
        public static final int tvMessageLimit = 0x7f0902c6;
        public static final int tvMessageShowcase = 0x7f0902c7;
        public static final int tvMessageTemplate = 0x7f0902c8;
        public static final int tvNameCharCard = 0x7f0902c9;
        public static final int tvNameChat = 0x7f0902ca;
        public static final int tvNameTemplate = 0x7f0902cb;
        public static final int tvNoAdsBilling = 0x7f0902cc;
        public static final int tvPrivacyBilling = 0x7f0902cd;
        public static final int tvProgressPercentSplash = 0x7f0902ce;
        public static final int tvQuestionExit = 0x7f0902cf;
        public static final int tvRestoreBilling = 0x7f0902d0;
        public static final int tvSelectCharLabel = 0x7f0902d1;
        public static final int tvStatusChat = 0x7f0902d2;
        public static final int tvStatusTemplate = 0x7f0902d3;
        public static final int tvTermsBilling = 0x7f0902d4;
        public static final int tvTittleExit = 0x7f0902d5;
        public static final int tvTittleNotification = 0x7f0902d6;
        public static final int tvTittleRating = 0x7f0902d7;
        public static final int tvTittleReview = 0x7f0902d8;
        public static final int tvTomorrowCard = 0x7f0902d9;
        public static final int tvTomorrowCharCard = 0x7f0902da;
        public static final int tvTypingChat = 0x7f0902db;
        public static final int tvUnlockBilling = 0x7f0902dc;
        public static final int tvUnrestrictedChatBilling = 0x7f0902dd;
        public static final int tvUserMessage = 0x7f0902de;
        public static final int tv_tag = 0x7f0902df;
        public static final int view = 0x7f0902e7;
        public static final int viewUnderButtonsOverview = 0x7f0902e8;
        public static final int vpCharacters = 0x7f0902f1;
        public static final int widget_container = 0x7f0902f4;

        private id() {}
    }

    public static final class layout {
        public static final int activity_main = 0x7f0c001c;
        public static final int activity_notification = 0x7f0c001d;
        public static final int bg_select_char = 0x7f0c0021;
        public static final int card_gift = 0x7f0c0024;
        public static final int dialog_exit = 0x7f0c003a;
        public static final int dialog_notification_permission = 0x7f0c003b;
        public static final int dialog_rating = 0x7f0c003c;
        public static final int dialog_review = 0x7f0c003d;
        public static final int dialog_showcase = 0x7f0c003e;
        public static final int fragment_billing = 0x7f0c003f;
        public static final int fragment_character_overview = 0x7f0c0040;
        public static final int fragment_chat = 0x7f0c0041;
        public static final int fragment_gallery = 0x7f0c0042;
        public static final int fragment_gallery_image = 0x7f0c0043;
        public static final int fragment_select_character = 0x7f0c0044;
        public static final int fragment_splash = 0x7f0c0045;
        public static final int fragment_template = 0x7f0c0046;
        public static final int item_character = 0x7f0c0047;
        public static final int item_character_message = 0x7f0c0048;
        public static final int item_gallery = 0x7f0c0049;
        public static final int item_gallery_tag = 0x7f0c004a;
        public static final int item_reached_limit_message = 0x7f0c004b;
        public static final int item_template = 0x7f0c004c;
        public static final int item_type_list = 0x7f0c004d;
        public static final int item_user_message = 0x7f0c004e;
        public static final int layout_chat_widget = 0x7f0c004f;
        public static final int layout_empty = 0x7f0c0050;
        public static final int layout_native_ads = 0x7f0c0051;
        public static final int layout_native_ads_container = 0x7f0c0052;
        public static final int layout_notification_little = 0x7f0c0053;
        public static final int layout_notification_little_chat = 0x7f0c0054;
        public static final int notification_panel = 0x7f0c0092;
        public static final int panel_reached_limit = 0x7f0c009e;

        private layout() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f0e0000;
        public static final int ic_launcher_foreground = 0x7f0e0001;
        public static final int ic_launcher_round = 0x7f0e0002;

        private mipmap() {}
    }

    public static final class navigation {
        public static final int app_nav_graph = 0x7f0f0000;

        private navigation() {}
    }

    public static final class raw {
        public static final int animation_premium = 0x7f110000;
        public static final int lottie_typing = 0x7f110002;

        private raw() {}
    }

    public static final class string {
        public static final int ad = 0x7f12001b;
        public static final int adMobAppId = 0x7f12001c;
        public static final int adMobAppOpenAds = 0x7f12001d;
        public static final int adMobInterstitialDefault = 0x7f12001e;
        public static final int adMob_banner_chat = 0x7f12001f;
        public static final int adMob_native = 0x7f120020;
        public static final int adMob_reward = 0x7f120021;
        public static final int app_name = 0x7f120023;
        public static final int app_name_formatted = 0x7f120024;
        public static final int apphud_api_key = 0x7f120026;
        public static final int ask_a_question = 0x7f120027;
        public static final int ask_a_question_and_i_will_help_you = 0x7f120028;
        public static final int ask_a_question_with = 0x7f120029;
        public static final int ballloon_chat_with = 0x7f12002a;
        public static final int ballon_сheck_out_hot_photos = 0x7f12002b;
        public static final int balloon_unlimited_access = 0x7f12002c;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f120037;
        public static final int coming_soon = 0x7f12004f;
        public static final int default_web_client_id = 0x7f120063;
        public static final int dialog_review_send = 0x7f120064;
        public static final int exit = 0x7f120067;
        public static final int facebook_app_id = 0x7f12006b;
        public static final int facebook_client_token = 0x7f12006c;
        public static final int gallery_gift_dialog_text = 0x7f120070;
        public static final int gcm_defaultSenderId = 0x7f120071;
        public static final int google_api_key = 0x7f120072;
        public static final int google_app_id = 0x7f120073;
        public static final int google_crash_reporting_api_key = 0x7f120074;
        public static final int google_storage_bucket = 0x7f120075;
        public static final int hint_chat_input_source = 0x7f120077;
        public static final int hint_dialog_review = 0x7f120078;
        public static final int label_about_me = 0x7f12007b;
        public static final int label_allow_notifications_description = 0x7f12007c;
        public static final int label_allow_notifications_tittle = 0x7f12007d;
        public static final int label_available_tomorrow = 0x7f12007e;
        public static final int label_billing_auto_renewable = 0x7f12007f;
        public static final int label_billing_faster_answers = 0x7f120080;
        public static final int label_billing_intimacy = 0x7f120081;
        public static final int label_billing_no_ads = 0x7f120082;
        public static final int label_billing_privacy = 0x7f120083;
        public static final int label_billing_restore = 0x7f120084;
        public static final int label_billing_switch_label = 0x7f120085;
        public static final int label_billing_terms = 0x7f120086;
        public static final int label_billing_unlock_more_girls = 0x7f120087;
        public static final int label_billing_unlock_photos = 0x7f120088;
        public static final int label_billing_unrestricted_chats = 0x7f120089;
        public static final int label_characters_age_explanation = 0x7f12008a;
        public static final int label_chat_panel_template = 0x7f12008b;
        public static final int label_choose = 0x7f12008c;
        public static final int label_choose_a_girl = 0x7f12008d;
        public static final int label_continue = 0x7f12008e;
        public static final int label_exit_app = 0x7f12008f;
        public static final int label_exit_tittle = 0x7f120090;
        public static final int label_gallery = 0x7f120091;
        public static final int label_get_premium = 0x7f120092;
        public static final int label_gift_offer = 0x7f120093;
        public static final int label_interest = 0x7f120094;
        public static final int label_loading = 0x7f120095;
        public static final int label_loading_adding_ai = 0x7f120096;
        public static final int label_loading_connection_to_girls = 0x7f120097;
        public static final int label_loading_creating_galleries = 0x7f120098;
        public static final int label_loading_uploading_photos = 0x7f120099;
        public static final int label_no = 0x7f12009a;
        public static final int label_notification_btn_allow_now = 0x7f12009b;
        public static final int label_notification_btn_maybe_later = 0x7f12009c;
        public static final int label_offline = 0x7f12009d;
        public static final int label_online = 0x7f12009e;
        public static final int label_open = 0x7f12009f;
        public static final int label_rate = 0x7f1200a0;
        public static final int label_rating = 0x7f1200a1;
        public static final int label_rating_description = 0x7f1200a2;
        public static final int label_reached_limit = 0x7f1200a3;
        public static final int label_review = 0x7f1200a4;
        public static final int label_select_character = 0x7f1200a5;
        public static final int label_template_ask_your_question = 0x7f1200a6;
        public static final int label_typing = 0x7f1200a7;
        public static final int label_upgrade = 0x7f1200a8;
        public static final int label_widget = 0x7f1200a9;
        public static final int label_y_o = 0x7f1200aa;
        public static final int label_yes = 0x7f1200ab;
        public static final int message_download_started = 0x7f1200cd;
        public static final int message_error = 0x7f1200ce;
        public static final int message_error_browser_not_found = 0x7f1200cf;
        public static final int message_error_no_internet = 0x7f1200d0;
        public static final int message_need_storage_permission = 0x7f1200d1;
        public static final int message_no_active_subscription = 0x7f1200d2;
        public static final int message_please_try_again_later = 0x7f1200d3;
        public static final int message_push_variant1 = 0x7f1200d4;
        public static final int message_push_variant10 = 0x7f1200d5;
        public static final int message_push_variant11 = 0x7f1200d6;
        public static final int message_push_variant12 = 0x7f1200d7;
        public static final int message_push_variant2 = 0x7f1200d8;
        public static final int message_push_variant3 = 0x7f1200d9;
        public static final int message_push_variant4 = 0x7f1200da;
        public static final int message_push_variant5 = 0x7f1200db;
        public static final int message_push_variant6 = 0x7f1200dc;
        public static final int message_push_variant7 = 0x7f1200dd;
        public static final int message_push_variant8 = 0x7f1200de;
        public static final int message_push_variant9 = 0x7f1200df;
        public static final int message_share_image = 0x7f1200e0;
        public static final int message_subscription_has_been_restored = 0x7f1200e1;
        public static final int policy_link = 0x7f120132;
        public static final int project_id = 0x7f120133;
        public static final int template_count_of_messages = 0x7f120142;
        public static final int template_first_meassage = 0x7f120143;
        public static final int template_request_identifier = 0x7f120144;
        public static final int template_subscription = 0x7f120145;
        public static final int template_subscription_with_free_trial = 0x7f120146;
        public static final int tenjin_api_key = 0x7f120147;
        public static final int terms_link = 0x7f120148;
        public static final int update_tomorrow = 0x7f120149;

        private string() {}
    }

    public static final class style {
        public static final int ActivityNotificationStyle = 0x7f130000;
        public static final int ButtonNextBG = 0x7f13011f;
        public static final int CustomDialog = 0x7f130123;
        public static final int FullScreenDialogTheme = 0x7f130124;
        public static final int ImageBottomCornerCut = 0x7f130125;
        public static final int ImageCornerCut = 0x7f130126;
        public static final int ImageCornerCutLessRound = 0x7f130127;
        public static final int NotificationActivityAnimation = 0x7f13014a;
        public static final int ProgressBar = 0x7f130159;
        public static final int RoundedImage = 0x7f13015a;
        public static final int SwitchBilling = 0x7f1301a1;
        public static final int Theme_AIGirlsChat = 0x7f13021f;

        private style() {}
    }

    public static final class xml {
        public static final int backup_rules = 0x7f150000;
        public static final int data_extraction_rules = 0x7f150001;
        public static final int file_paths = 0x7f150002;
        public static final int provider_chat_widget = 0x7f150004;

        private xml() {}
    }
}
