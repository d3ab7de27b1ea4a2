/*
 * Declares a flat table of 872 int constants and nothing else: there are no methods, no instance
 * state and no run-time logic, so no call order applies. Each field is public static final with a
 * constant initializer, which makes it a compile-time constant that Java copies into every class
 * that reads it. The values run without gaps from 0x7f090000 to 0x7f090367. They rise by one in
 * the same order as the names sort by character code, so each value equals 0x7f090000 plus the
 * name's rank in that order, and no two fields share a value.
 */
package app.main;

/**
 * View ids used by the app's layouts.
 */
public final class ViewIds {
    /**
     * First entry and the base of the sequence, at offset 0. Names sort by character code, and A
     * to Z are 0x41 to 0x5A while a to z start at 0x61. So every name that begins with a capital
     * letter comes before any name that begins with a lower-case one. That is why this capitalised
     * block leads the table and ab_close appears only after View05.
     */
    public static final int ALT = 0x7f090000;
    /**
     * Offset 1, exactly one above ALT. Keeping both the name order and the gap-free values means a
     * name added between two existing ones shifts every later value. For example, a name sorting
     * between ALT and BumpLayout would take 0x7f090001 and push BumpLayout to 0x7f090002, and so
     * on down to the last field.
     */
    public static final int BumpLayout = 0x7f090001;
    /**
     * Any class compiled against this table holds its own copy of the number. If a value here
     * changes, only classes recompiled afterwards see the new one, and the rest keep comparing
     * against the old value.
     */
    public static final int CTRL = 0x7f090002;
    public static final int FUNCTION = 0x7f090003;
    /**
     * ImageView01 (0x7f090004) and the lower-case imageView (0x7f09017b) differ in letter case and
     * digits but are separate ids 0x177 (375) places apart. Java names are case-sensitive, so
     * writing one instead of the other still compiles but yields a different number.
     */
    public static final int ImageView01 = 0x7f090004;
    public static final int META = 0x7f090005;
    public static final int NO_DEBUG = 0x7f090006;
    /**
     * RadioButton01 sorts before RadioGroup01 because "RadioB" is below "RadioG". The two group
     * ids differ only in their trailing digits: 01 gives 0x7f090008 and 02 gives 0x7f090009.
     */
    public static final int RadioButton01 = 0x7f090007;
    public static final int RadioGroup01 = 0x7f090008;
    public static final int RadioGroup02 = 0x7f090009;
    /**
     * SHIFT precedes SHOW_ALL because their third characters compare I (0x49) before O (0x4F).
     * Among SHOW_ALL, SHOW_PATH and SHOW_PROGRESS, the text after the underscore decides the
     * order: A, then PA, then PR, giving 0x7f09000b, 0x7f09000c and 0x7f09000d.
     */
    public static final int SHIFT = 0x7f09000a;
    public static final int SHOW_ALL = 0x7f09000b;
    public static final int SHOW_PATH = 0x7f09000c;
    public static final int SHOW_PROGRESS = 0x7f09000d;
    /**
     * SYM (0x7f09000e) sorts before Switch01 (0x7f09000f) because their second characters compare
     * capital Y (0x59) below lower-case w (0x77). Character code decides the order, not alphabet
     * position with case ignored.
     */
    public static final int SYM = 0x7f09000e;
    public static final int Switch01 = 0x7f09000f;
    /**
     * The twenty TextView constants all carry two-digit suffixes, so their text order matches
     * their numeric order. TextView01 is 0x7f090010 and TextView20 is 0x7f090023, which is 0x10
     * plus 19. The accessibility_custom_action group below mixes one- and two-digit suffixes and
     * does not line up this way.
     */
    public static final int TextView01 = 0x7f090010;
    public static final int TextView02 = 0x7f090011;
    public static final int TextView03 = 0x7f090012;
    public static final int TextView04 = 0x7f090013;
    public static final int TextView05 = 0x7f090014;
    public static final int TextView06 = 0x7f090015;
    public static final int TextView07 = 0x7f090016;
    public static final int TextView08 = 0x7f090017;
    public static final int TextView09 = 0x7f090018;
    public static final int TextView10 = 0x7f090019;
    public static final int TextView11 = 0x7f09001a;
    public static final int TextView12 = 0x7f09001b;
    public static final int TextView13 = 0x7f09001c;
    public static final int TextView14 = 0x7f09001d;
    public static final int TextView15 = 0x7f09001e;
    public static final int TextView16 = 0x7f09001f;
    public static final int TextView17 = 0x7f090020;
    public static final int TextView18 = 0x7f090021;
    public static final int TextView19 = 0x7f090022;
    public static final int TextView20 = 0x7f090023;
    /**
     * View05, at 0x7f090024, is the last capitalised name. The next field, ab_close, starts the
     * lower-case run at offset 0x25, so 37 capitalised names occupy offsets 0 through 36.
     */
    public static final int View05 = 0x7f090024;
    public static final int ab_close = 0x7f090025;
    public static final int ab_edit = 0x7f090026;
    public static final int ab_filter = 0x7f090027;
    public static final int ab_search_icon = 0x7f090028;
    public static final int ab_watchlist = 0x7f090029;
    public static final int accelerate = 0x7f09002a;
    public static final int accessibility_action_clickable_span = 0x7f09002b;
    /**
     * These suffixes are digits compared as text, so the order runs _0, _1, _10 to _19, _2, _20
     * and onward. accessibility_custom_action_1 is 0x7f09002d, but _2 is 0x7f090038, eleven places
     * later, after _10 through _19. The suffix number therefore cannot be added to the value of _0
     * to find an entry.
     */
    public static final int accessibility_custom_action_0 = 0x7f09002c;
    public static final int accessibility_custom_action_1 = 0x7f09002d;
    public static final int accessibility_custom_action_10 = 0x7f09002e;
    public static final int accessibility_custom_action_11 = 0x7f09002f;
    public static final int accessibility_custom_action_12 = 0x7f090030;
    public static final int accessibility_custom_action_13 = 0x7f090031;
    public static final int accessibility_custom_action_14 = 0x7f090032;
    public static final int accessibility_custom_action_15 = 0x7f090033;
    public static final int accessibility_custom_action_16 = 0x7f090034;
    public static final int accessibility_custom_action_17 = 0x7f090035;
    public static final int accessibility_custom_action_18 = 0x7f090036;
    public static final int accessibility_custom_action_19 = 0x7f090037;
    public static final int accessibility_custom_action_2 = 0x7f090038;
    public static final int accessibility_custom_action_20 = 0x7f090039;
    public static final int accessibility_custom_action_21 = 0x7f09003a;
    public static final int accessibility_custom_action_22 = 0x7f09003b;
    public static final int accessibility_custom_action_23 = 0x7f09003c;
    public static final int accessibility_custom_action_24 = 0x7f09003d;
    public static final int accessibility_custom_action_25 = 0x7f09003e;
    public static final int accessibility_custom_action_26 = 0x7f09003f;
    public static final int accessibility_custom_action_27 = 0x7f090040;
    public static final int accessibility_custom_action_28 = 0x7f090041;
    public static final int accessibility_custom_action_29 = 0x7f090042;
    public static final int accessibility_custom_action_3 = 0x7f090043;
    public static final int accessibility_custom_action_30 = 0x7f090044;
    public static final int accessibility_custom_action_31 = 0x7f090045;
    public static final int accessibility_custom_action_4 = 0x7f090046;
    public static final int accessibility_custom_action_5 = 0x7f090047;
    public static final int accessibility_custom_action_6 = 0x7f090048;
    public static final int accessibility_custom_action_7 = 0x7f090049;
    public static final int accessibility_custom_action_8 = 0x7f09004a;
    /**
     * accessibility_custom_action_9 closes the group at 0x7f09004b. The thirty-two suffixes 0 to
     * 31 fill offsets 0x2c through 0x4b, which is 32 consecutive values in text order rather than
     * numeric order.
     */
    public static final int accessibility_custom_action_9 = 0x7f09004b;
    /**
     * action0, actionBar and action_bar show how digits, capitals and underscore rank: 0 (0x30),
     * then B (0x42), then _ (0x5F). This gives 0x7f09004c, 0x7f09004d and 0x7f09004e. actionBar
     * and action_bar are distinct ids one apart, so the spelling chosen picks the value.
     */
    public static final int action0 = 0x7f09004c;
    public static final int actionBar = 0x7f09004d;
    /**
     * A name that is a prefix of another sorts first, so action_bar comes before the seven
     * action_bar_ names that follow it. Under this ordering, every name sharing a prefix lands in
     * one contiguous run. actions (0x7f090060) falls after action_text because _ (0x5F) is below s
     * (0x73).
     */
    public static final int action_bar = 0x7f09004e;
    public static final int action_bar_activity_content = 0x7f09004f;
    public static final int action_bar_container = 0x7f090050;
    public static final int action_bar_root = 0x7f090051;
    public static final int action_bar_spinner = 0x7f090052;
    public static final int action_bar_subtitle = 0x7f090053;
    public static final int action_bar_title = 0x7f090054;
    public static final int action_container = 0x7f090055;
    public static final int action_context_bar = 0x7f090056;
    public static final int action_divider = 0x7f090057;
    public static final int action_image = 0x7f090058;
    public static final int action_menu_divider = 0x7f090059;
    public static final int action_menu_presenter = 0x7f09005a;
    public static final int action_mode_bar = 0x7f09005b;
    public static final int action_mode_bar_stub = 0x7f09005c;
    public static final int action_mode_close_button = 0x7f09005d;
    /**
     * Each of these is a constant expression, and all values differ. So any selection of them can
     * serve as case labels in one switch over an int without a duplicate-label error.
     */
    public static final int action_settings = 0x7f09005e;
    public static final int action_text = 0x7f09005f;
    public static final int actions = 0x7f090060;
    public static final int activity_chooser_view_content = 0x7f090061;
    public static final int ad_container = 0x7f090062;
    public static final int add = 0x7f090063;
    public static final int adjust_height = 0x7f090064;
    public static final int adjust_width = 0x7f090065;
    public static final int ads_catgories_category1_listview = 0x7f090066;
    public static final int ads_catgories_category2_listview = 0x7f090067;
    public static final int ads_cats_spinner = 0x7f090068;
    public static final int alertTitle = 0x7f090069;
    public static final int aligned = 0x7f09006a;
    public static final int all = 0x7f09006b;
    public static final int always = 0x7f09006c;
    public static final int animateToEnd = 0x7f09006d;
    public static final int animateToStart = 0x7f09006e;
    public static final int anticipate = 0x7f09006f;
    public static final int asConfigured = 0x7f090070;
    public static final int async = 0x7f090071;
    public static final int auto = 0x7f090072;
    public static final int autoComplete = 0x7f090073;
    public static final int autoCompleteToEnd = 0x7f090074;
    public static final int autoCompleteToStart = 0x7f090075;
    public static final int automatic = 0x7f090076;
    public static final int barrier = 0x7f090077;
    public static final int baseline = 0x7f090078;
    public static final int beginning = 0x7f090079;
    public static final int blocking = 0x7f09007a;
    /**
     * Names that read like ordinary words, such as bottom, bounce and box_count, are still plain
     * int constants here. Nothing in this class ties them to any behaviour, and their values
     * follow the same rank rule: bottom is 0x7f09007b, 0x7b places after ALT.
     */
    public static final int bottom = 0x7f09007b;
    public static final int bottom_ad_marker = 0x7f09007c;
    public static final int bounce = 0x7f09007d;
    public static final int box_count = 0x7f09007e;
    public static final int browser_actions_header_text = 0x7f09007f;
    public static final int browser_actions_menu_item_icon = 0x7f090080;
    public static final int browser_actions_menu_item_text = 0x7f090081;
    public static final int browser_actions_menu_items = 0x7f090082;
    public static final int browser_actions_menu_view = 0x7f090083;
    /**
     * btn_ads, btn_ads_btn and btn_ads_tv hold three consecutive values, 0x7f090084 to 0x7f090086,
     * because both suffixed names extend the bare one. The same triple shape recurs for btn_create
     * (0x8a to 0x8c), btn_start (0x94 to 0x96) and btn_user (0x9b to 0x9d). btn_support_btn and
     * btn_support_tv form a pair with no bare btn_support beside them.
     */
    public static final int btn_ads = 0x7f090084;
    public static final int btn_ads_btn = 0x7f090085;
    public static final int btn_ads_tv = 0x7f090086;
    public static final int btn_category = 0x7f090087;
    public static final int btn_change_list = 0x7f090088;
    public static final int btn_close_login = 0x7f090089;
    public static final int btn_create = 0x7f09008a;
    public static final int btn_create_btn = 0x7f09008b;
    public static final int btn_create_tv = 0x7f09008c;
    /**
     * btn_english and btn_english_check are adjacent (0x7f09008d, 0x7f09008e) because the second
     * extends the first. btn_swahili and btn_swahili_check repeat that shape at 0x7f090099 and
     * 0x7f09009a.
     */
    public static final int btn_english = 0x7f09008d;
    public static final int btn_english_check = 0x7f09008e;
    public static final int btn_filter = 0x7f09008f;
    public static final int btn_goto_ads_bottom = 0x7f090090;
    public static final int btn_goto_ads_top = 0x7f090091;
    public static final int btn_goto_post = 0x7f090092;
    public static final int btn_settings = 0x7f090093;
    public static final int btn_start = 0x7f090094;
    public static final int btn_start_btn = 0x7f090095;
    public static final int btn_start_tv = 0x7f090096;
    public static final int btn_support_btn = 0x7f090097;
    public static final int btn_support_tv = 0x7f090098;
    public static final int btn_swahili = 0x7f090099;
    public static final int btn_swahili_check = 0x7f09009a;
    public static final int btn_user = 0x7f09009b;
    public static final int btn_user_btn = 0x7f09009c;
    public static final int btn_user_tv = 0x7f09009d;
    public static final int button = 0x7f09009e;
    /**
     * buttonCurrencyTZS and buttonCurrencyUSD (0x7f09009f, 0x7f0900a0) share part of their
     * spelling with create_btn_currency_tzs and create_btn_currency_usd (0x7f0900ce, 0x7f0900cf).
     * As numbers, each pair sits 0x2f (47) places from the other, so neither pair can be derived
     * from the other.
     */
    public static final int buttonCurrencyTZS = 0x7f09009f;
    public static final int buttonCurrencyUSD = 0x7f0900a0;
    public static final int buttonPanel = 0x7f0900a1;
    public static final int cancel_action = 0x7f0900a2;
    public static final int cancel_button = 0x7f0900a3;
    public static final int categories_all = 0x7f0900a4;
    public static final int categories_all2 = 0x7f0900a5;
    public static final int category_title = 0x7f0900a6;
    public static final int center = 0x7f0900a7;
    public static final int center_horizontal = 0x7f0900a8;
    public static final int center_vertical = 0x7f0900a9;
    public static final int chain = 0x7f0900aa;
    public static final int chains = 0x7f0900ab;
    public static final int change_list = 0x7f0900ac;
    public static final int checkbox = 0x7f0900ad;
    public static final int checkboxFieldName = 0x7f0900ae;
    public static final int checked = 0x7f0900af;
    public static final int chip = 0x7f0900b0;
    public static final int chip_group = 0x7f0900b1;
    public static final int chronometer = 0x7f0900b2;
    public static final int clear_text = 0x7f0900b3;
    public static final int clip_horizontal = 0x7f0900b4;
    public static final int clip_vertical = 0x7f0900b5;
    public static final int collapseActionView = 0x7f0900b6;
    /**
     * The com_facebook_ entries take ten consecutive values, 0x7f0900b7 to 0x7f0900c0. The shared
     * prefix alone is what groups them, as with every prefix in this table.
     */
    public static final int com_facebook_body_frame = 0x7f0900b7;
    public static final int com_facebook_button_xout = 0x7f0900b8;
    public static final int com_facebook_device_auth_instructions = 0x7f0900b9;
    public static final int com_facebook_fragment_container = 0x7f0900ba;
    public static final int com_facebook_login_fragment_progress_bar = 0x7f0900bb;
    public static final int com_facebook_smart_instructions_0 = 0x7f0900bc;
    public static final int com_facebook_smart_instructions_or = 0x7f0900bd;
    public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 0x7f0900be;
    public static final int com_facebook_tooltip_bubble_view_text_body = 0x7f0900bf;
    public static final int com_facebook_tooltip_bubble_view_top_pointer = 0x7f0900c0;
    public static final int confirm_button = 0x7f0900c1;
    public static final int confirmation_code = 0x7f0900c2;
    public static final int container = 0x7f0900c3;
    /**
     * container (0x7f0900c3) and containerd (0x7f0900c4) are separate, consecutive ids. The
     * shorter name sorts first because it is a prefix of the longer one.
     */
    public static final int containerd = 0x7f0900c4;
    public static final int content = 0x7f0900c5;
    public static final int contentPanel = 0x7f0900c6;
    public static final int coordinator = 0x7f0900c7;
    public static final int cos = 0x7f0900c8;
    public static final int crash_reporting_present = 0x7f0900c9;
    public static final int create_about_holder = 0x7f0900ca;
    /**
     * The create_ names run from create_about_holder at 0x7f0900ca to create_rg_primary_contact at
     * 0x7f0900ec, thirty-five values in one block. Within it, create_btn_category_err directly
     * follows create_btn_category (0xcc, 0xcd), and create_btn_region_err directly follows
     * create_btn_region (0xd0, 0xd1).
     */
    public static final int create_btn_bumpup = 0x7f0900cb;
    public static final int create_btn_category = 0x7f0900cc;
    public static final int create_btn_category_err = 0x7f0900cd;
    public static final int create_btn_currency_tzs = 0x7f0900ce;
    public static final int create_btn_currency_usd = 0x7f0900cf;
    public static final int create_btn_region = 0x7f0900d0;
    public static final int create_btn_region_err = 0x7f0900d1;
    public static final int create_btn_upload = 0x7f0900d2;
    public static final int create_edit_check = 0x7f0900d3;
    public static final int create_edit_desc = 0x7f0900d4;
    public static final int create_edit_price = 0x7f0900d5;
    public static final int create_edit_title = 0x7f0900d6;
    public static final int create_info_holder = 0x7f0900d7;
    public static final int create_info_holderholder = 0x7f0900d8;
    public static final int create_info_imageholder = 0x7f0900d9;
    public static final int create_login = 0x7f0900da;
    public static final int create_password = 0x7f0900db;
    public static final int create_password_confirm = 0x7f0900dc;
    public static final int create_password_holder = 0x7f0900dd;
    public static final int create_personal_email = 0x7f0900de;
    public static final int create_personal_holder = 0x7f0900df;
    public static final int create_personal_holderinner = 0x7f0900e0;
    public static final int create_personal_name = 0x7f0900e1;
    public static final int create_personal_phone = 0x7f0900e2;
    public static final int create_personal_website = 0x7f0900e3;
    public static final int create_personal_website_holder = 0x7f0900e4;
    public static final int create_pictures_pic = 0x7f0900e5;
    /**
     * create_primary_contact_email and create_primary_contact_phone (0xe6, 0xe7) share a suffix
     * with user_primary_contact_email and user_primary_contact_phone (0x342, 0x343). Their
     * different prefixes place them 604 values apart, computed as 0x342 minus 0xe6, which is 834
     * minus 230.
     */
    public static final int create_primary_contact_email = 0x7f0900e6;
    public static final int create_primary_contact_phone = 0x7f0900e7;
    public static final int create_radiogroup = 0x7f0900e8;
    public static final int create_radiogroup_company = 0x7f0900e9;
    public static final int create_radiogroup_user = 0x7f0900ea;
    public static final int create_region_holder = 0x7f0900eb;
    /**
     * create_rg_primary_contact (0x7f0900ec) and user_create_rg_primary_contact (0x7f090325) are
     * distinct ids 569 places apart. Matching on the tail of a name does not find a shared value.
     */
    public static final int create_rg_primary_contact = 0x7f0900ec;
    public static final int currency = 0x7f0900ed;
    public static final int custom = 0x7f0900ee;
    public static final int customFieldContainer = 0x7f0900ef;
    public static final int customPanel = 0x7f0900f0;
    public static final int cut = 0x7f0900f1;
    public static final int dark = 0x7f0900f2;
    public static final int date_picker_actions = 0x7f0900f3;
    public static final int decelerate = 0x7f0900f4;
    public static final int decelerateAndComplete = 0x7f0900f5;
    public static final int decor_content_parent = 0x7f0900f6;
    public static final int default_activity_button = 0x7f0900f7;
    public static final int deltaRelative = 0x7f0900f8;
    public static final int design_bottom_sheet = 0x7f0900f9;
    public static final int design_menu_item_action_area = 0x7f0900fa;
    public static final int design_menu_item_action_area_stub = 0x7f0900fb;
    public static final int design_menu_item_text = 0x7f0900fc;
    public static final int design_navigation_view = 0x7f0900fd;
    public static final int detail_contact_container = 0x7f0900fe;
    public static final int detail_contact_round_call = 0x7f0900ff;
    public static final int detail_contact_round_email = 0x7f090100;
    public static final int detail_contact_round_text = 0x7f090101;
    public static final int detail_container = 0x7f090102;
    public static final int detail_pager = 0x7f090103;
    public static final int detail_progressbar = 0x7f090104;
    public static final int detail_scrollview = 0x7f090105;
    public static final int dialog_button = 0x7f090106;
    public static final int dimensions = 0x7f090107;
    public static final int direct = 0x7f090108;
    public static final int disableHome = 0x7f090109;
    public static final int display_always = 0x7f09010a;
    public static final int divider = 0x7f09010b;
    /**
     * draftCategory, draftCategoryPrice and draftCategoryPriceIcon form a chain of prefixes, so
     * each longer name follows its shorter one: 0x7f09010c, 0x7f09010d, 0x7f09010e.
     */
    public static final int draftCategory = 0x7f09010c;
    public static final int draftCategoryPrice = 0x7f09010d;
    public static final int draftCategoryPriceIcon = 0x7f09010e;
    public static final int draftDeleteButton = 0x7f09010f;
    public static final int draftImage = 0x7f090110;
    public static final int draftTitle = 0x7f090111;
    /**
     * dragDown follows draftTitle because "draf" is below "drag". The four drag names then order
     * by their capital letter: D, L, R, U, giving 0x112 to 0x115.
     */
    public static final int dragDown = 0x7f090112;
    public static final int dragLeft = 0x7f090113;
    public static final int dragRight = 0x7f090114;
    public static final int dragUp = 0x7f090115;
    public static final int dropdown_menu = 0x7f090116;
    public static final int easeIn = 0x7f090117;
    public static final int easeInOut = 0x7f090118;
    public static final int easeOut = 0x7f090119;
    /**
     * editText (0x7f09011a) sorts before edit_query (0x7f09011b) because T (0x54) is below _
     * (0x5F). Camel-case and underscore names that share a stem therefore interleave by character
     * code.
     */
    public static final int editText = 0x7f09011a;
    public static final int edit_query = 0x7f09011b;
    public static final int end = 0x7f09011c;
    public static final int end_padder = 0x7f09011d;
    public static final int enterAlways = 0x7f09011e;
    public static final int enterAlwaysCollapsed = 0x7f09011f;
    public static final int exitUntilCollapsed = 0x7f090120;
    public static final int expand_activities_button = 0x7f090121;
    public static final int expanded_menu = 0x7f090122;
    public static final int fade = 0x7f090123;
    /**
     * The field names fill 23 values from fieldCategoryContainer (0x124) to fieldValue (0x13a).
     * fieldPasswordConfirm precedes fieldPasswordContainer because "Conf" is below "Cont".
     * fieldPasswordConfirmContainer then slots between them as an extension of the first: 0x12f,
     * 0x130, 0x131.
     */
    public static final int fieldCategoryContainer = 0x7f090124;
    public static final int fieldContainer = 0x7f090125;
    public static final int fieldCountryCallingCode = 0x7f090126;
    public static final int fieldDescription = 0x7f090127;
    public static final int fieldDropdownIcon = 0x7f090128;
    public static final int fieldEmail = 0x7f090129;
    public static final int fieldEmailLogin = 0x7f09012a;
    public static final int fieldEmailLoginContainer = 0x7f09012b;
    public static final int fieldLabel = 0x7f09012c;
    public static final int fieldName = 0x7f09012d;
    public static final int fieldPassword = 0x7f09012e;
    public static final int fieldPasswordConfirm = 0x7f09012f;
    public static final int fieldPasswordConfirmContainer = 0x7f090130;
    public static final int fieldPasswordContainer = 0x7f090131;
    public static final int fieldPhone = 0x7f090132;
    public static final int fieldPreferredContact = 0x7f090133;
    public static final int fieldPreferredContactEmail = 0x7f090134;
    public static final int fieldPreferredContactPhone = 0x7f090135;
    public static final int fieldPrice = 0x7f090136;
    public static final int fieldProgressBar = 0x7f090137;
    public static final int fieldRegionContainer = 0x7f090138;
    public static final int fieldTitle = 0x7f090139;
    public static final int fieldValue = 0x7f09013a;
    /**
     * fill, fill_horizontal and fill_vertical come first, and filled follows at 0x7f09013e. After
     * the shared "fill", _ (0x5F) ranks below e (0x65).
     */
    public static final int fill = 0x7f09013b;
    public static final int fill_horizontal = 0x7f09013c;
    public static final int fill_vertical = 0x7f09013d;
    public static final int filled = 0x7f09013e;
    public static final int filter_car_colors = 0x7f09013f;
    public static final int filter_car_fuels = 0x7f090140;
    /**
     * Each from/to pair sits together with from first, because f is below t: mileage is 0x141 and
     * 0x142, and year is 0x144 and 0x145.
     */
    public static final int filter_car_mileage_from = 0x7f090141;
    public static final int filter_car_mileage_to = 0x7f090142;
    public static final int filter_car_transmission = 0x7f090143;
    public static final int filter_car_year_from = 0x7f090144;
    public static final int filter_car_year_to = 0x7f090145;
    public static final int filter_chip = 0x7f090146;
    public static final int filter_container = 0x7f090147;
    public static final int filter_job_relation = 0x7f090148;
    public static final int filter_job_salary = 0x7f090149;
    public static final int filter_job_salary_text = 0x7f09014a;
    public static final int filter_job_type = 0x7f09014b;
    public static final int filter_price_container = 0x7f09014c;
    public static final int filter_price_text = 0x7f09014d;
    public static final int filter_realestate_aircondition = 0x7f09014e;
    /**
     * Here max precedes min, since a is below i. The pairs are bathrooms (0x14f, 0x150), rooms
     * (0x157, 0x158) and sq (0x159, 0x15a). This is the reverse of the lower-then-upper reading
     * order of the from/to pairs above.
     */
    public static final int filter_realestate_bathrooms_max = 0x7f09014f;
    public static final int filter_realestate_bathrooms_min = 0x7f090150;
    public static final int filter_realestate_elevator = 0x7f090151;
    public static final int filter_realestate_furnished = 0x7f090152;
    public static final int filter_realestate_heating = 0x7f090153;
    public static final int filter_realestate_new = 0x7f090154;
    public static final int filter_realestate_owner = 0x7f090155;
    public static final int filter_realestate_parking = 0x7f090156;
    public static final int filter_realestate_rooms_max = 0x7f090157;
    public static final int filter_realestate_rooms_min = 0x7f090158;
    public static final int filter_realestate_sq_max = 0x7f090159;
    public static final int filter_realestate_sq_min = 0x7f09015a;
    public static final int filter_realestate_terrace = 0x7f09015b;
    public static final int filter_realestate_type = 0x7f09015c;
    public static final int fitToContents = 0x7f09015d;
    public static final int fixed = 0x7f09015e;
    public static final int flip = 0x7f09015f;
    public static final int forever = 0x7f090160;
    public static final int fragment_container = 0x7f090161;
    public static final int free_button = 0x7f090162;
    public static final int free_button_container = 0x7f090163;
    public static final int free_container = 0x7f090164;
    public static final int free_title = 0x7f090165;
    public static final int ghost_view = 0x7f090166;
    public static final int glide_custom_view_target_tag = 0x7f090167;
    public static final int gone = 0x7f090168;
    public static final int graph = 0x7f090169;
    public static final int graph_wrap = 0x7f09016a;
    public static final int group_divider = 0x7f09016b;
    public static final int groups = 0x7f09016c;
    public static final int gw_latest_categories = 0x7f09016d;
    public static final int hideable = 0x7f09016e;
    public static final int home = 0x7f09016f;
    public static final int homeAsUp = 0x7f090170;
    public static final int horizontalContainer = 0x7f090171;
    /**
     * icon, icon_group and icon_only sit together at 0x172 to 0x174. ifRoom follows them because
     * its second character, f, is above c.
     */
    public static final int icon = 0x7f090172;
    public static final int icon_group = 0x7f090173;
    public static final int icon_only = 0x7f090174;
    public static final int ifRoom = 0x7f090175;
    public static final int ignore = 0x7f090176;
    /**
     * image, imageRecyclerView, imageUploadImage, imageUploadPlaceholder, imageView and imageView1
     * to imageView3 take 0x177 to 0x17e. After the "image" stem, the capitals R, U and V set the
     * order, and the bare stem comes first as a prefix.
     */
    public static final int image = 0x7f090177;
    public static final int imageRecyclerView = 0x7f090178;
    public static final int imageUploadImage = 0x7f090179;
    public static final int imageUploadPlaceholder = 0x7f09017a;
    public static final int imageView = 0x7f09017b;
    public static final int imageView1 = 0x7f09017c;
    public static final int imageView2 = 0x7f09017d;
    public static final int imageView3 = 0x7f09017e;
    public static final int info = 0x7f09017f;
    /**
     * info_car_ spans 20 values, 0x180 to 0x193. Related-sounding names are not necessarily
     * adjacent: info_car_automatic is 0x181 while info_car_manual is 0x188. info_car_power and
     * info_car_powerunits, on the other hand, sit side by side at 0x18e and 0x18f.
     */
    public static final int info_car_airbags = 0x7f090180;
    public static final int info_car_automatic = 0x7f090181;
    public static final int info_car_colors = 0x7f090182;
    public static final int info_car_doors = 0x7f090183;
    public static final int info_car_engsize = 0x7f090184;
    public static final int info_car_fuels = 0x7f090185;
    public static final int info_car_gears = 0x7f090186;
    public static final int info_car_maker = 0x7f090187;
    public static final int info_car_manual = 0x7f090188;
    public static final int info_car_mileage = 0x7f090189;
    public static final int info_car_model = 0x7f09018a;
    public static final int info_car_new = 0x7f09018b;
    public static final int info_car_owner = 0x7f09018c;
    public static final int info_car_ownerdealer = 0x7f09018d;
    public static final int info_car_power = 0x7f09018e;
    public static final int info_car_powerunits = 0x7f09018f;
    public static final int info_car_seats = 0x7f090190;
    public static final int info_car_type = 0x7f090191;
    public static final int info_car_warranty = 0x7f090192;
    public static final int info_car_year = 0x7f090193;
    /**
     * info_job_ covers 0x194 to 0x19d, info_mc_ covers 0x19e to 0x1a7, and info_realestate_ covers
     * 0x1a8 to 0x1bc. That is ten, ten and twenty-one values, ordered j, m, r after the shared
     * "info_".
     */
    public static final int info_job_cdesc = 0x7f090194;
    public static final int info_job_cname = 0x7f090195;
    public static final int info_job_contract = 0x7f090196;
    public static final int info_job_desexp = 0x7f090197;
    public static final int info_job_desreq = 0x7f090198;
    public static final int info_job_minreq = 0x7f090199;
    public static final int info_job_relation = 0x7f09019a;
    public static final int info_job_salary = 0x7f09019b;
    public static final int info_job_studies = 0x7f09019c;
    public static final int info_job_type = 0x7f09019d;
    public static final int info_mc_colors = 0x7f09019e;
    public static final int info_mc_engsize = 0x7f09019f;
    public static final int info_mc_maker = 0x7f0901a0;
    public static final int info_mc_mileage = 0x7f0901a1;
    public static final int info_mc_model = 0x7f0901a2;
    public static final int info_mc_new = 0x7f0901a3;
    public static final int info_mc_seller = 0x7f0901a4;
    public static final int info_mc_type = 0x7f0901a5;
    public static final int info_mc_warranty = 0x7f0901a6;
    public static final int info_mc_year = 0x7f0901a7;
    public static final int info_realestate_agency = 0x7f0901a8;
    public static final int info_realestate_aircondition = 0x7f0901a9;
    public static final int info_realestate_bathrooms = 0x7f0901aa;
    public static final int info_realestate_condition = 0x7f0901ab;
    public static final int info_realestate_elevator = 0x7f0901ac;
    /**
     * info_realestate_floor and info_realestate_floors are adjacent, at 0x1ad and 0x1ae, with the
     * shorter name first as a prefix of the longer.
     */
    public static final int info_realestate_floor = 0x7f0901ad;
    public static final int info_realestate_floors = 0x7f0901ae;
    public static final int info_realestate_furnished = 0x7f0901af;
    public static final int info_realestate_garages = 0x7f0901b0;
    public static final int info_realestate_heating = 0x7f0901b1;
    public static final int info_realestate_new = 0x7f0901b2;
    public static final int info_realestate_owner = 0x7f0901b3;
    public static final int info_realestate_parking = 0x7f0901b4;
    public static final int info_realestate_plotarea = 0x7f0901b5;
    public static final int info_realestate_propertytypes = 0x7f0901b6;
    public static final int info_realestate_rooms = 0x7f0901b7;
    public static final int info_realestate_squaremetres = 0x7f0901b8;
    public static final int info_realestate_statuses = 0x7f0901b9;
    public static final int info_realestate_terrace = 0x7f0901ba;
    public static final int info_realestate_types = 0x7f0901bb;
    public static final int info_realestate_year = 0x7f0901bc;
    public static final int inline = 0x7f0901bd;
    public static final int invisible = 0x7f0901be;
    public static final int italic = 0x7f0901bf;
    public static final int item_touch_helper_previous_elevation = 0x7f0901c0;
    /**
     * The iv_ names all precede the iw_ names because their second characters compare v below w.
     * The last iv_ name is iv_your_ads at 0x1c5 and the first iw_ name is iw_category at 0x1c6.
     */
    public static final int iv_account_settings = 0x7f0901c1;
    public static final int iv_advertiser_picture = 0x7f0901c2;
    public static final int iv_favorites = 0x7f0901c3;
    public static final int iv_watchlist = 0x7f0901c4;
    public static final int iv_your_ads = 0x7f0901c5;
    public static final int iw_category = 0x7f0901c6;
    public static final int iw_phone_edit = 0x7f0901c7;
    public static final int jumpToEnd = 0x7f0901c8;
    public static final int jumpToStart = 0x7f0901c9;
    public static final int labeled = 0x7f0901ca;
    public static final int large = 0x7f0901cb;
    public static final int largeLabel = 0x7f0901cc;
    /**
     * The suffixes 1 to 6 are single digits, so text and numeric order agree. Each grid precedes
     * its title because g is below t. The grid for n is therefore 0x1cd plus 2 times (n minus 1):
     * for n equal to 6, that is 0x1cd plus 10, which is 0x1d7, and its title is 0x1d8.
     */
    public static final int latest_ads1_grid = 0x7f0901cd;
    public static final int latest_ads1_title = 0x7f0901ce;
    public static final int latest_ads2_grid = 0x7f0901cf;
    public static final int latest_ads2_title = 0x7f0901d0;
    public static final int latest_ads3_grid = 0x7f0901d1;
    public static final int latest_ads3_title = 0x7f0901d2;
    public static final int latest_ads4_grid = 0x7f0901d3;
    public static final int latest_ads4_title = 0x7f0901d4;
    public static final int latest_ads5_grid = 0x7f0901d5;
    public static final int latest_ads5_title = 0x7f0901d6;
    public static final int latest_ads6_grid = 0x7f0901d7;
    public static final int latest_ads6_title = 0x7f0901d8;
    public static final int layout = 0x7f0901d9;
    public static final int left = 0x7f0901da;
    public static final int light = 0x7f0901db;
    /**
     * line1, line3 and linear order on their fifth character: 1 (0x31), 3 (0x33) and a (0x61).
     * This gives the consecutive values 0x1dc, 0x1dd and 0x1de.
     */
    public static final int line1 = 0x7f0901dc;
    public static final int line3 = 0x7f0901dd;
    public static final int linear = 0x7f0901de;
    /**
     * listMode (0x1df) sorts before list_item (0x1e0) because M is below _. list_small_item_ names
     * follow the list_item_ names because i is below s.
     */
    public static final int listMode = 0x7f0901df;
    public static final int list_item = 0x7f0901e0;
    public static final int list_item_company = 0x7f0901e1;
    public static final int list_item_favorite_btn = 0x7f0901e2;
    public static final int list_item_holder = 0x7f0901e3;
    public static final int list_item_img = 0x7f0901e4;
    public static final int list_item_price = 0x7f0901e5;
    public static final int list_item_pricetag = 0x7f0901e6;
    public static final int list_item_pub_date = 0x7f0901e7;
    public static final int list_item_region = 0x7f0901e8;
    public static final int list_item_region_icon = 0x7f0901e9;
    public static final int list_item_time_icon = 0x7f0901ea;
    public static final int list_item_title = 0x7f0901eb;
    public static final int list_small_item_amount = 0x7f0901ec;
    public static final int list_small_item_check = 0x7f0901ed;
    public static final int list_small_item_holder = 0x7f0901ee;
    public static final int list_small_item_title = 0x7f0901ef;
    /**
     * The listing_ block (0x1f0 to 0x1fc) comes after every list_ name because, after "list", _
     * (0x5F) is below i (0x69). listing_favorite_button (0x1f5) and list_item_favorite_btn (0x1e2)
     * are different ids 19 apart.
     */
    public static final int listing_click_anchor = 0x7f0901f0;
    public static final int listing_company_image = 0x7f0901f1;
    public static final int listing_container = 0x7f0901f2;
    public static final int listing_date = 0x7f0901f3;
    public static final int listing_date_icon = 0x7f0901f4;
    public static final int listing_favorite_button = 0x7f0901f5;
    public static final int listing_image = 0x7f0901f6;
    public static final int listing_premium_indicator = 0x7f0901f7;
    public static final int listing_price = 0x7f0901f8;
    public static final int listing_price_icon = 0x7f0901f9;
    public static final int listing_region = 0x7f0901fa;
    public static final int listing_region_icon = 0x7f0901fb;
    public static final int listing_title = 0x7f0901fc;
    public static final int ll_link_grey_phones = 0x7f0901fd;
    public static final int locations_all = 0x7f0901fe;
    public static final int locations_list = 0x7f0901ff;
    public static final int locations_spinner = 0x7f090200;
    /**
     * loginOrRegisterLogin, loginTitle and login_wrapper order by O, T and then _, giving 0x201,
     * 0x204 and 0x205, with the other two loginOrRegister names in between.
     */
    public static final int loginOrRegisterLogin = 0x7f090201;
    public static final int loginOrRegisterRadioGroup = 0x7f090202;
    public static final int loginOrRegisterRegister = 0x7f090203;
    public static final int loginTitle = 0x7f090204;
    public static final int login_wrapper = 0x7f090205;
    public static final int main_content = 0x7f090206;
    public static final int main_firstrun_english = 0x7f090207;
    public static final int main_firstrun_skip = 0x7f090208;
    public static final int main_firstrun_swahili = 0x7f090209;
    public static final int masked = 0x7f09020a;
    /**
     * maxPrice is 0x20b and minPrice is 0x210, five apart, with message, middle and
     * middle_ad_marker between them. mini (0x211) follows minPrice because P is below i.
     */
    public static final int maxPrice = 0x7f09020b;
    public static final int media_actions = 0x7f09020c;
    public static final int message = 0x7f09020d;
    public static final int middle = 0x7f09020e;
    public static final int middle_ad_marker = 0x7f09020f;
    public static final int minPrice = 0x7f090210;
    public static final int mini = 0x7f090211;
    public static final int month_grid = 0x7f090212;
    public static final int month_navigation_bar = 0x7f090213;
    public static final int month_navigation_fragment_toggle = 0x7f090214;
    public static final int month_navigation_next = 0x7f090215;
    public static final int month_navigation_previous = 0x7f090216;
    public static final int month_title = 0x7f090217;
    /**
     * The mtrl_ names take nineteen consecutive values, 0x218 to 0x22a, and the month_ names just
     * before them take 0x212 to 0x217, because "mo" is below "mt".
     */
    public static final int mtrl_calendar_day_selector_frame = 0x7f090218;
    public static final int mtrl_calendar_days_of_week = 0x7f090219;
    public static final int mtrl_calendar_frame = 0x7f09021a;
    public static final int mtrl_calendar_selection_frame = 0x7f09021b;
    public static final int mtrl_calendar_text_input_frame = 0x7f09021c;
    public static final int mtrl_calendar_viewpager = 0x7f09021d;
    public static final int mtrl_calendar_year_selector_frame = 0x7f09021e;
    public static final int mtrl_card_checked_layer_id = 0x7f09021f;
    public static final int mtrl_child_content_container = 0x7f090220;
    public static final int mtrl_internal_children_alpha_tag = 0x7f090221;
    public static final int mtrl_picker_fullscreen = 0x7f090222;
    public static final int mtrl_picker_header = 0x7f090223;
    public static final int mtrl_picker_header_selection_text = 0x7f090224;
    public static final int mtrl_picker_header_title_and_selection = 0x7f090225;
    public static final int mtrl_picker_header_toggle = 0x7f090226;
    public static final int mtrl_picker_text_input_date = 0x7f090227;
    public static final int mtrl_picker_text_input_range_end = 0x7f090228;
    public static final int mtrl_picker_text_input_range_start = 0x7f090229;
    public static final int mtrl_picker_title_text = 0x7f09022a;
    public static final int multiply = 0x7f09022b;
    public static final int navbar_holder = 0x7f09022c;
    public static final int navigation_header_container = 0x7f09022d;
    public static final int never = 0x7f09022e;
    public static final int never_display = 0x7f09022f;
    public static final int noScroll = 0x7f090230;
    public static final int none = 0x7f090231;
    public static final int normal = 0x7f090232;
    public static final int notification_background = 0x7f090233;
    public static final int notification_main_column = 0x7f090234;
    public static final int notification_main_column_container = 0x7f090235;
    public static final int off = 0x7f090236;
    public static final int on = 0x7f090237;
    public static final int open_graph = 0x7f090238;
    public static final int outline = 0x7f090239;
    public static final int packed = 0x7f09023a;
    public static final int page = 0x7f09023b;
    public static final int page_upload_container = 0x7f09023c;
    public static final int pager = 0x7f09023d;
    public static final int parallax = 0x7f09023e;
    public static final int parent = 0x7f09023f;
    public static final int parentPanel = 0x7f090240;
    public static final int parentRelative = 0x7f090241;
    public static final int parent_matrix = 0x7f090242;
    public static final int password_toggle = 0x7f090243;
    public static final int path = 0x7f090244;
    public static final int pathRelative = 0x7f090245;
    public static final int paymentWebView2 = 0x7f090246;
    public static final int peekHeight = 0x7f090247;
    public static final int percent = 0x7f090248;
    public static final int pin = 0x7f090249;
    public static final int position = 0x7f09024a;
    public static final int postLayout = 0x7f09024b;
    /**
     * premiumCard14 and premiumCard30 precede premiumCardBasic because digits rank below capitals.
     * The whole premiumCard group precedes premium_14_container (0x253) because C is below _. So
     * 0x24c, 0x24d and 0x24e run 14, 30, Basic.
     */
    public static final int premiumCard14 = 0x7f09024c;
    public static final int premiumCard30 = 0x7f09024d;
    public static final int premiumCardBasic = 0x7f09024e;
    public static final int premiumCardNewPrice = 0x7f09024f;
    public static final int premiumCardOldPrice = 0x7f090250;
    public static final int premiumCardSelectButton = 0x7f090251;
    public static final int premiumCardTitle = 0x7f090252;
    public static final int premium_14_container = 0x7f090253;
    public static final int premium_14_title = 0x7f090254;
    public static final int premium_30_container = 0x7f090255;
    public static final int premium_30_title = 0x7f090256;
    /**
     * premium_ad_14 (0x257) and premium_ad_30 (0x258) are distinct from premiumCard14 (0x24c) and
     * premiumCard30 (0x24d), even though the digits match.
     */
    public static final int premium_ad_14 = 0x7f090257;
    public static final int premium_ad_30 = 0x7f090258;
    public static final int premium_widget = 0x7f090259;
    public static final int progress_bar = 0x7f09025a;
    public static final int progress_circular = 0x7f09025b;
    public static final int progress_horizontal = 0x7f09025c;
    public static final int promo_text = 0x7f09025d;
    public static final int radio = 0x7f09025e;
    public static final int radioGroup = 0x7f09025f;
    public static final int ratio = 0x7f090260;
    public static final int rectangles = 0x7f090261;
    /**
     * recyclerView (0x262) and recycler_view (0x263) are adjacent but distinct. Choosing either
     * spelling yields a different number.
     */
    public static final int recyclerView = 0x7f090262;
    public static final int recycler_view = 0x7f090263;
    /**
     * The reg_ names take 0x264 to 0x26a. reg_password_c directly follows reg_password as its
     * extension, and reg_user closes the block because u is the highest first letter after the
     * prefix.
     */
    public static final int reg_company = 0x7f090264;
    public static final int reg_email = 0x7f090265;
    public static final int reg_group = 0x7f090266;
    public static final int reg_name = 0x7f090267;
    public static final int reg_password = 0x7f090268;
    public static final int reg_password_c = 0x7f090269;
    public static final int reg_user = 0x7f09026a;
    public static final int reverseSawtooth = 0x7f09026b;
    public static final int right = 0x7f09026c;
    public static final int right_icon = 0x7f09026d;
    public static final int right_side = 0x7f09026e;
    public static final int rounded = 0x7f09026f;
    public static final int save_image_matrix = 0x7f090270;
    public static final int save_non_transition_alpha = 0x7f090271;
    public static final int save_scale_type = 0x7f090272;
    public static final int sawtooth = 0x7f090273;
    public static final int scale = 0x7f090274;
    public static final int screen = 0x7f090275;
    /**
     * scroll, scrollIndicatorDown, scrollIndicatorUp, scrollView, scrollable and scrollview take
     * 0x276 to 0x27b. scrollView and scrollview differ only in case yet are two apart, with
     * scrollable between them, since V (0x56) is below a (0x61), which is below v (0x76).
     */
    public static final int scroll = 0x7f090276;
    public static final int scrollIndicatorDown = 0x7f090277;
    public static final int scrollIndicatorUp = 0x7f090278;
    public static final int scrollView = 0x7f090279;
    public static final int scrollable = 0x7f09027a;
    public static final int scrollview = 0x7f09027b;
    public static final int search_badge = 0x7f09027c;
    public static final int search_bar = 0x7f09027d;
    public static final int search_button = 0x7f09027e;
    public static final int search_close_btn = 0x7f09027f;
    public static final int search_edit_frame = 0x7f090280;
    public static final int search_go_btn = 0x7f090281;
    public static final int search_mag_icon = 0x7f090282;
    public static final int search_plate = 0x7f090283;
    public static final int search_src_text = 0x7f090284;
    public static final int search_voice_btn = 0x7f090285;
    /**
     * The sections_ block holds twenty values, 0x286 to 0x299. Among the detail names, next, pager
     * and prev order as n, pa, pr, which gives 0x297, 0x298 and 0x299.
     */
    public static final int sections_ads_noresults = 0x7f090286;
    public static final int sections_common_image_img = 0x7f090287;
    public static final int sections_create_grid = 0x7f090288;
    public static final int sections_create_infoitem_title = 0x7f090289;
    public static final int sections_detail_btn_report = 0x7f09028a;
    public static final int sections_detail_desc = 0x7f09028b;
    public static final int sections_detail_desc_header = 0x7f09028c;
    public static final int sections_detail_detailholder = 0x7f09028d;
    public static final int sections_detail_detailholderholder = 0x7f09028e;
    public static final int sections_detail_header = 0x7f09028f;
    public static final int sections_detail_header_price = 0x7f090290;
    public static final int sections_detail_imgspinner = 0x7f090291;
    public static final int sections_detail_info_item_bg = 0x7f090292;
    public static final int sections_detail_info_item_check = 0x7f090293;
    public static final int sections_detail_info_item_content = 0x7f090294;
    public static final int sections_detail_info_item_title = 0x7f090295;
    public static final int sections_detail_infoholder = 0x7f090296;
    public static final int sections_detail_next = 0x7f090297;
    public static final int sections_detail_pager = 0x7f090298;
    public static final int sections_detail_prev = 0x7f090299;
    public static final int select_dialog_listview = 0x7f09029a;
    public static final int selected = 0x7f09029b;
    public static final int shortcut = 0x7f09029c;
    public static final int showCustom = 0x7f09029d;
    public static final int showHome = 0x7f09029e;
    public static final int showTitle = 0x7f09029f;
    /**
     * show_all_link (0x2a0) follows showCustom, showHome and showTitle because every capital ranks
     * below _.
     */
    public static final int show_all_link = 0x7f0902a0;
    public static final int sin = 0x7f0902a1;
    public static final int skipCollapsed = 0x7f0902a2;
    public static final int slide = 0x7f0902a3;
    public static final int small = 0x7f0902a4;
    public static final int smallLabel = 0x7f0902a5;
    public static final int snackbar_action = 0x7f0902a6;
    public static final int snackbar_text = 0x7f0902a7;
    public static final int snap = 0x7f0902a8;
    public static final int snapMargins = 0x7f0902a9;
    public static final int spacer = 0x7f0902aa;
    public static final int spinner_show_from = 0x7f0902ab;
    public static final int spinner_sort_by = 0x7f0902ac;
    public static final int spline = 0x7f0902ad;
    public static final int split_action_bar = 0x7f0902ae;
    public static final int spread = 0x7f0902af;
    public static final int spread_inside = 0x7f0902b0;
    public static final int square = 0x7f0902b1;
    public static final int src_atop = 0x7f0902b2;
    public static final int src_in = 0x7f0902b3;
    public static final int src_over = 0x7f0902b4;
    public static final int standard = 0x7f0902b5;
    /**
     * start (0x2b6), startHorizontal, startVertical and start_container (0x2b9) come before
     * staticLayout (0x2ba). After the bare prefix, the capitals H and V rank below _, and "star"
     * ranks below "stat".
     */
    public static final int start = 0x7f0902b6;
    public static final int startHorizontal = 0x7f0902b7;
    public static final int startVertical = 0x7f0902b8;
    public static final int start_container = 0x7f0902b9;
    public static final int staticLayout = 0x7f0902ba;
    public static final int staticPostLayout = 0x7f0902bb;
    public static final int status_bar_latest_event_content = 0x7f0902bc;
    public static final int stop = 0x7f0902bd;
    public static final int stretch = 0x7f0902be;
    public static final int submenuarrow = 0x7f0902bf;
    public static final int submit_area = 0x7f0902c0;
    public static final int support_contact = 0x7f0902c1;
    public static final int support_email = 0x7f0902c2;
    public static final int support_langholder = 0x7f0902c3;
    public static final int support_language = 0x7f0902c4;
    public static final int support_message = 0x7f0902c5;
    public static final int support_name = 0x7f0902c6;
    public static final int support_notif = 0x7f0902c7;
    public static final int support_send = 0x7f0902c8;
    public static final int support_spinner = 0x7f0902c9;
    public static final int support_subject = 0x7f0902ca;
    public static final int swipe_container = 0x7f0902cb;
    public static final int swipelayout = 0x7f0902cc;
    public static final int tabMode = 0x7f0902cd;
    /**
     * tabMode (0x2cd) precedes tab_categories because M is below _. tabs_holder (0x2d4) follows
     * the four tab_notifier_ names because, after "tab", _ is below s.
     */
    public static final int tab_categories = 0x7f0902ce;
    public static final int tab_location = 0x7f0902cf;
    public static final int tab_notifier_category = 0x7f0902d0;
    public static final int tab_notifier_location = 0x7f0902d1;
    public static final int tab_notifier_query = 0x7f0902d2;
    public static final int tab_notifier_withtitle = 0x7f0902d3;
    public static final int tabs_holder = 0x7f0902d4;
    /**
     * The tag_ names take eight consecutive values, 0x2d5 to 0x2dc, ordered by the text after the
     * prefix: a, h, p, s, t, u.
     */
    public static final int tag_accessibility_actions = 0x7f0902d5;
    public static final int tag_accessibility_clickable_spans = 0x7f0902d6;
    public static final int tag_accessibility_heading = 0x7f0902d7;
    public static final int tag_accessibility_pane_title = 0x7f0902d8;
    public static final int tag_screen_reader_focusable = 0x7f0902d9;
    public static final int tag_transition_group = 0x7f0902da;
    public static final int tag_unhandled_key_event_manager = 0x7f0902db;
    public static final int tag_unhandled_key_listeners = 0x7f0902dc;
    public static final int tb_back = 0x7f0902dd;
    public static final int tb_ib_delete = 0x7f0902de;
    public static final int tb_ib_favorite = 0x7f0902df;
    public static final int tb_ib_share = 0x7f0902e0;
    public static final int tb_tv_title = 0x7f0902e1;
    /**
     * The text names span 0x2e2 to 0x2f0. Digits, then capitals, then _, then lower-case letters
     * decide the order after "text". As a result, text_input_end_icon (0x2ec) and
     * textinput_counter (0x2ee) are two apart despite naming nearly the same stem.
     */
    public static final int text = 0x7f0902e2;
    public static final int text2 = 0x7f0902e3;
    public static final int textEnd = 0x7f0902e4;
    public static final int textInputLayout = 0x7f0902e5;
    public static final int textSpacerNoButtons = 0x7f0902e6;
    public static final int textSpacerNoTitle = 0x7f0902e7;
    public static final int textStart = 0x7f0902e8;
    /**
     * textView (0x2e9), textView1 (0x2ea) and textView2 (0x2eb) are unrelated in value to
     * TextView01 through TextView20 (0x010 to 0x023). Only the lower-case spellings fall here.
     */
    public static final int textView = 0x7f0902e9;
    public static final int textView1 = 0x7f0902ea;
    public static final int textView2 = 0x7f0902eb;
    public static final int text_input_end_icon = 0x7f0902ec;
    public static final int text_input_start_icon = 0x7f0902ed;
    public static final int textinput_counter = 0x7f0902ee;
    public static final int textinput_error = 0x7f0902ef;
    public static final int textinput_helper_text = 0x7f0902f0;
    public static final int time = 0x7f0902f1;
    public static final int title = 0x7f0902f2;
    public static final int titleDividerNoCustom = 0x7f0902f3;
    public static final int title_template = 0x7f0902f4;
    public static final int toggle = 0x7f0902f5;
    public static final int toolbar = 0x7f0902f6;
    public static final int top = 0x7f0902f7;
    public static final int topPanel = 0x7f0902f8;
    public static final int top_ad_marker = 0x7f0902f9;
    public static final int touch_outside = 0x7f0902fa;
    /**
     * transitionToEnd and transitionToStart (0x2fb, 0x2fc) precede the five transition_ names
     * (0x2fd to 0x301) because T is below _.
     */
    public static final int transitionToEnd = 0x7f0902fb;
    public static final int transitionToStart = 0x7f0902fc;
    public static final int transition_current_scene = 0x7f0902fd;
    public static final int transition_layout_save = 0x7f0902fe;
    public static final int transition_position = 0x7f0902ff;
    public static final int transition_scene_layoutid_cache = 0x7f090300;
    public static final int transition_transform = 0x7f090301;
    public static final int triangle = 0x7f090302;
    public static final int tv_premium = 0x7f090303;
    /**
     * The tw_ names hold twelve values, 0x304 to 0x30f. The four contact names sit together: call,
     * email, seller, text.
     */
    public static final int tw_advertiser_type = 0x7f090304;
    public static final int tw_category_amount = 0x7f090305;
    public static final int tw_category_title = 0x7f090306;
    public static final int tw_contact_call = 0x7f090307;
    public static final int tw_contact_email = 0x7f090308;
    public static final int tw_contact_seller = 0x7f090309;
    public static final int tw_contact_text = 0x7f09030a;
    public static final int tw_create_pictures = 0x7f09030b;
    public static final int tw_name_title = 0x7f09030c;
    public static final int tw_no_results = 0x7f09030d;
    public static final int tw_report = 0x7f09030e;
    public static final int tw_title = 0x7f09030f;
    /**
     * Within these four, 14 precedes 30 and new precedes old. That gives 14 new (0x310), 14 old
     * (0x311), 30 new (0x312) and 30 old (0x313).
     */
    public static final int txt_premium_ad_14_day_new_price = 0x7f090310;
    public static final int txt_premium_ad_14_day_old_price = 0x7f090311;
    public static final int txt_premium_ad_30_day_new_price = 0x7f090312;
    public static final int txt_premium_ad_30_day_old_price = 0x7f090313;
    public static final int type_view_car = 0x7f090314;
    public static final int type_view_job = 0x7f090315;
    public static final int type_view_realesteate = 0x7f090316;
    public static final int unchecked = 0x7f090317;
    public static final int uniform = 0x7f090318;
    public static final int unknown = 0x7f090319;
    public static final int unlabeled = 0x7f09031a;
    public static final int up = 0x7f09031b;
    public static final int uploadAdToolbar = 0x7f09031c;
    /**
     * uploadAdToolbar, uploadButton and uploadProgressbar take 0x31c to 0x31e. useLogo follows at
     * 0x31f because "up" is below "us".
     */
    public static final int uploadButton = 0x7f09031d;
    public static final int uploadProgressbar = 0x7f09031e;
    public static final int useLogo = 0x7f09031f;
    /**
     * The user_ names form one block of forty-seven values, from user_btn_logout (0x320) to
     * user_yourads_noresults (0x34e). user_btn_region_error directly follows user_btn_region, at
     * 0x322 and 0x321.
     */
    public static final int user_btn_logout = 0x7f090320;
    public static final int user_btn_region = 0x7f090321;
    public static final int user_btn_region_error = 0x7f090322;
    public static final int user_btn_save = 0x7f090323;
    public static final int user_container = 0x7f090324;
    public static final int user_create_rg_primary_contact = 0x7f090325;
    public static final int user_details_company_info = 0x7f090326;
    public static final int user_details_company_photo = 0x7f090327;
    public static final int user_details_company_website = 0x7f090328;
    public static final int user_details_company_wrapper = 0x7f090329;
    public static final int user_details_companybtn = 0x7f09032a;
    public static final int user_details_login_holder = 0x7f09032b;
    public static final int user_details_logo_title = 0x7f09032c;
    public static final int user_details_personal_holder = 0x7f09032d;
    public static final int user_details_personal_wrapper = 0x7f09032e;
    public static final int user_details_userbtn = 0x7f09032f;
    public static final int user_dialing_code = 0x7f090330;
    public static final int user_email = 0x7f090331;
    public static final int user_forgotpw = 0x7f090332;
    /**
     * user_forgotpw comes first at 0x332, ahead of its four extensions: done, email, send and
     * spinner, at 0x333 to 0x336.
     */
    public static final int user_forgotpw_done = 0x7f090333;
    public static final int user_forgotpw_email = 0x7f090334;
    public static final int user_forgotpw_send = 0x7f090335;
    public static final int user_forgotpw_spinner = 0x7f090336;
    /**
     * The user_login_ names take nine consecutive values, 0x337 to 0x33f. user_login_btn_login and
     * user_login_btn_register sit together because they share the longer user_login_btn_ prefix.
     */
    public static final int user_login_btn_login = 0x7f090337;
    public static final int user_login_btn_register = 0x7f090338;
    public static final int user_login_email = 0x7f090339;
    public static final int user_login_holder = 0x7f09033a;
    public static final int user_login_loginfb = 0x7f09033b;
    public static final int user_login_password = 0x7f09033c;
    public static final int user_login_scroll = 0x7f09033d;
    public static final int user_login_spinner = 0x7f09033e;
    public static final int user_login_wrap = 0x7f09033f;
    public static final int user_name = 0x7f090340;
    public static final int user_phone = 0x7f090341;
    public static final int user_primary_contact_email = 0x7f090342;
    public static final int user_primary_contact_phone = 0x7f090343;
    public static final int user_profile_favorites = 0x7f090344;
    public static final int user_profile_hello = 0x7f090345;
    public static final int user_profile_settings = 0x7f090346;
    public static final int user_profile_watchlist = 0x7f090347;
    public static final int user_profile_yourads = 0x7f090348;
    public static final int user_reg_btn_reg = 0x7f090349;
    /**
     * The watchlist names (0x34a to 0x34c) precede the yourads names (0x34d, 0x34e) because w is
     * below y. Each group orders list, then noresults, then swipelayout where present.
     */
    public static final int user_watchlist_list = 0x7f09034a;
    public static final int user_watchlist_noresults = 0x7f09034b;
    public static final int user_watchlist_swipelayout = 0x7f09034c;
    public static final int user_yourads_list = 0x7f09034d;
    public static final int user_yourads_noresults = 0x7f09034e;
    public static final int view_offset_helper = 0x7f09034f;
    /**
     * viewimage_holder (0x350) follows view_offset_helper (0x34f) because _ is below i after the
     * shared "view".
     */
    public static final int viewimage_holder = 0x7f090350;
    public static final int viewimage_topshadow = 0x7f090351;
    public static final int viewimage_webview = 0x7f090352;
    public static final int visible = 0x7f090353;
    public static final int warning_container = 0x7f090354;
    public static final int wide = 0x7f090355;
    /**
     * The five report names have single-digit suffixes, so the value for rn is 0x355 plus n: r1 is
     * 0x356 and r5 is 0x35a. widget_dialog_reportgroup (0x35b) follows them because _ is below g.
     */
    public static final int widget_dialog_report_r1 = 0x7f090356;
    public static final int widget_dialog_report_r2 = 0x7f090357;
    public static final int widget_dialog_report_r3 = 0x7f090358;
    public static final int widget_dialog_report_r4 = 0x7f090359;
    public static final int widget_dialog_report_r5 = 0x7f09035a;
    public static final int widget_dialog_reportgroup = 0x7f09035b;
    public static final int widget_dialog_sendbtn = 0x7f09035c;
    public static final int widget_dialog_sendemailholder = 0x7f09035d;
    /**
     * The widget_share_ names take seven values, 0x35e to 0x364, ordered by the text after the
     * prefix: fb, femail, fname, message, sendbtn, uemail, uname.
     */
    public static final int widget_share_fb = 0x7f09035e;
    public static final int widget_share_femail = 0x7f09035f;
    public static final int widget_share_fname = 0x7f090360;
    public static final int widget_share_message = 0x7f090361;
    public static final int widget_share_sendbtn = 0x7f090362;
    public static final int widget_share_uemail = 0x7f090363;
    public static final int widget_share_uname = 0x7f090364;
    public static final int withText = 0x7f090365;
    public static final int wrap = 0x7f090366;
    /**
     * Last entry, at offset 0x367, which is 871, so the table holds 872 fields in all. The largest
     * value, 0x7f090367, stays below Integer.MAX_VALUE (0x7fffffff), so every constant here is a
     * positive int.
     */
    public static final int wrap_content = 0x7f090367;
}
