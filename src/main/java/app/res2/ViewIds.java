/*
 * Maps view names to fixed int identifiers, so other code can name a view through a field instead
 * of a raw number. The class has only public static final int fields and no methods. Most fields
 * take their value in their declaration. A smaller group is declared blank and gets its value in
 * the static block at the end. Across both groups, values rise in declaration order, and that
 * order follows the field names compared character by character, so a new entry's neighbours show
 * its slot.
 */
package app.res2;

/**
 * 包含 View 的 Id。
 */
public final class ViewIds {

    /**
     * Lowest value in the class, 2131165184. Upper-case letters have lower character codes than
     * lower-case ones, so ALT through SYM come first and take ten values in a row, 2131165184 to
     * 2131165193. Because the value is written in the declaration, it is a compile-time constant.
     * The compiler copies it into any class that reads ViewIds.ALT, so changing it here leaves
     * those classes with the old number until they are recompiled too.
     */
    public static final int ALT = 2131165184;

    public static final int CTRL = 2131165185;

    public static final int FUNCTION = 2131165186;

    public static final int META = 2131165187;

    public static final int NO_DEBUG = 2131165188;

    public static final int SHIFT = 2131165189;

    /**
     * SHIFT (2131165189) comes before SHOW_ALL (2131165190) because 'I' sorts before 'O' at the
     * third character. The three SHOW_ names then take the next three values in the order ALL,
     * PATH, PROGRESS, and SYM closes the upper-case run at 2131165193.
     */
    public static final int SHOW_ALL = 2131165190;

    public static final int SHOW_PATH = 2131165191;

    public static final int SHOW_PROGRESS = 2131165192;

    public static final int SYM = 2131165193;

    /**
     * First lower-case name, one past SYM at 2131165194. The run continues without a break through
     * the action_ entries that follow.
     */
    public static final int accelerate = 2131165194;

    public static final int accountText = 2131165195;

    public static final int action0 = 2131165196;

    /**
     * A name that is a prefix of another sorts first. So action_bar (2131165197) comes before
     * action_bar_activity_content (2131165198), and the action_bar_ family ends with
     * action_bar_title at 2131165203.
     */
    public static final int action_bar = 2131165197;

    public static final int action_bar_activity_content = 2131165198;

    public static final int action_bar_container = 2131165199;

    public static final int action_bar_root = 2131165200;

    public static final int action_bar_spinner = 2131165201;

    public static final int action_bar_subtitle = 2131165202;

    public static final int action_bar_title = 2131165203;

    public static final int action_container = 2131165204;

    public static final int action_context_bar = 2131165205;

    public static final int action_divider = 2131165206;

    public static final int action_image = 2131165207;

    public static final int action_menu_divider = 2131165208;

    public static final int action_menu_presenter = 2131165209;

    public static final int action_mode_bar = 2131165210;

    public static final int action_mode_bar_stub = 2131165211;

    public static final int action_mode_close_button = 2131165212;

    public static final int action_text = 2131165213;

    /**
     * actions (2131165214) follows every action_ name because the underscore, code 95, sorts below
     * the letter s, code 115. action_text takes the value just before it, 2131165213.
     */
    public static final int actions = 2131165214;

    public static final int activity_chooser_view_content = 2131165215;

    /**
     * Declared without a value, so the compiler requires exactly one assignment in the static
     * block below, where it receives 2131165216. That is the slot between
     * activity_chooser_view_content (2131165215) and ad_download (2131165217). It is not a
     * constant variable, so it cannot be a switch case label, and each read fetches the value at
     * run time.
     */
    public static final int ad_context;

    public static final int ad_download = 2131165217;

    /**
     * Gets 2131165218 in the static block, filling the slot between ad_download (2131165217) and
     * ad_image (2131165219). Inline and blank fields share one numbering, so renumbering either
     * group alone could make two fields hold the same value.
     */
    public static final int ad_fl;

    public static final int ad_image = 2131165219;

    public static final int ad_image_one = 2131165220;

    /**
     * ad_image_three (2131165221) comes before ad_image_two (2131165222). Ordering is by
     * characters, not by the number the word spells: 'h' sorts before 'w'. ad_image_one takes
     * 2131165220 just above.
     */
    public static final int ad_image_three = 2131165221;

    public static final int ad_image_two = 2131165222;

    /**
     * Value 2131165224, while ad_image_two above holds 2131165222, and no field in this class
     * holds 2131165223. A gap like this does not shift later values, because each field keeps the
     * number written beside it.
     */
    public static final int ad_layout_1_creative = 2131165224;

    public static final int ad_layout_1_desc = 2131165225;

    public static final int ad_layout_1_dislike = 2131165226;

    public static final int ad_layout_1_image = 2131165227;

    public static final int ad_layout_1_title = 2131165228;

    /**
     * Its static-block value, 2131165229, sits between ad_layout_1_title (2131165228) and ad_logo
     * (2131165230), since 'i' in ad_light sorts before 'o' in ad_logo.
     */
    public static final int ad_light;

    public static final int ad_logo = 2131165230;

    public static final int ad_source = 2131165231;

    public static final int ad_title = 2131165232;

    public static final int ad_video = 2131165233;

    public static final int add = 2131165234;

    public static final int add_button = 2131165235;

    public static final int alertTitle = 2131165236;

    public static final int align = 2131165237;

    public static final int aligned = 2131165238;

    /**
     * Value 2131165240, while aligned above holds 2131165238, so no field in this class holds
     * 2131165239.
     */
    public static final int always = 2131165240;

    public static final int animateToEnd = 2131165241;

    public static final int animateToStart = 2131165242;

    /**
     * Assigned 2131165243 in the static block, between animateToStart (2131165242) and
     * anticlockwiseFromExist (2131165244). Reading a constant does not initialize the class, but
     * reading this field does: ViewIds is initialized first, which runs the whole static block
     * once.
     */
    public static final int answerPanel;

    public static final int anticlockwiseFromExist = 2131165244;

    public static final int anticlockwiseFromNothing = 2131165245;

    public static final int app_desc = 2131165246;

    public static final int app_icon = 2131165247;

    public static final int app_icon_iv = 2131165248;

    public static final int app_name = 2131165249;

    public static final int app_name_tv = 2131165250;

    public static final int app_store_tv = 2131165251;

    /**
     * The appbrand_ name sorts after app_store_tv because '_' (95) is below 'b' (98). The values
     * run 2131165251 then 2131165252 with no gap between them.
     */
    public static final int appbrand_map_dialg_root = 2131165252;

    public static final int appdownloader_action = 2131165253;

    public static final int appdownloader_desc = 2131165254;

    public static final int appdownloader_download_progress = 2131165255;

    public static final int appdownloader_download_progress_new = 2131165256;

    public static final int appdownloader_download_size = 2131165257;

    public static final int appdownloader_download_status = 2131165258;

    public static final int appdownloader_download_success = 2131165259;

    public static final int appdownloader_download_success_size = 2131165260;

    public static final int appdownloader_download_success_status = 2131165261;

    public static final int appdownloader_download_text = 2131165262;

    public static final int appdownloader_icon = 2131165263;

    public static final int appdownloader_root = 2131165264;

    public static final int apps_rec = 2131165265;

    public static final int asConfigured = 2131165266;

    public static final int async = 2131165267;

    public static final int auto = 2131165268;

    public static final int autoComplete = 2131165269;

    public static final int autoCompleteToEnd = 2131165270;

    public static final int autoCompleteToStart = 2131165271;

    /**
     * Receives 2131165272 in the static block, one below backButton (2131165273). back is a prefix
     * of backButton, and a prefix sorts first.
     */
    public static final int back;

    public static final int backButton = 2131165273;

    public static final int background = 2131165274;

    /**
     * Value 2131165276. background holds 2131165274, and no field in this class holds 2131165275.
     */
    public static final int baseline = 2131165276;

    /**
     * bdp_above through bdp_scale take four values in a row, 2131165277 to 2131165280, ordered by
     * their first differing letter: a, b, c, s.
     */
    public static final int bdp_above = 2131165277;

    public static final int bdp_blew = 2131165278;

    public static final int bdp_classic = 2131165279;

    public static final int bdp_scale = 2131165280;

    /**
     * The bdpapp_ names follow the bdp_ ones because 'a' (97) is above '_' (95). From here to
     * bdpapp_titlebar_content_wrapper, twelve fields take 2131165281 to 2131165292 without a gap.
     */
    public static final int bdpapp_m_page_close = 2131165281;

    public static final int bdpapp_m_page_close2 = 2131165282;

    public static final int bdpapp_m_page_title = 2131165283;

    public static final int bdpapp_m_titlebar_capsule = 2131165284;

    public static final int bdpapp_m_titlebar_capsule_back = 2131165285;

    public static final int bdpapp_m_titlebar_capsule_container = 2131165286;

    public static final int bdpapp_m_titlebar_capsule_divider = 2131165287;

    public static final int bdpapp_m_titlebar_capsule_more = 2131165288;

    public static final int bdpapp_m_titlebar_home = 2131165289;

    public static final int bdpapp_m_titlebar_home_container = 2131165290;

    public static final int bdpapp_m_titlebar_loading = 2131165291;

    public static final int bdpapp_titlebar_content_wrapper = 2131165292;

    /**
     * Value 2131165294, two past bdpapp_titlebar_content_wrapper at 2131165292, so no field in
     * this class holds 2131165293.
     */
    public static final int beginning = 2131165294;

    public static final int bg = 2131165295;

    /**
     * Value 2131165302, while bg above holds 2131165295, so the six values 2131165296 to
     * 2131165301 belong to no field here. A field added in this stretch needs a value that no
     * other field in the class already holds.
     */
    public static final int blocking = 2131165302;

    public static final int bottom = 2131165303;

    public static final int bounce = 2131165304;

    /**
     * The btn_ entries skip values: btn_close 2131165310, btn_delete 2131165312, btn_left
     * 2131165315, btn_middle_div 2131165317, btn_right 2131165321. Because every number is written
     * out, adding a name never renumbers the fields around it.
     */
    public static final int btn_close = 2131165310;

    public static final int btn_delete = 2131165312;

    public static final int btn_exit = 2131165313;

    public static final int btn_help = 2131165314;

    public static final int btn_left = 2131165315;

    public static final int btn_middle_div = 2131165317;

    public static final int btn_right = 2131165321;

    public static final int btn_submit = 2131165323;

    public static final int btn_submit_pro = 2131165324;

    public static final int btn_submit_txt = 2131165325;

    public static final int btn_up_div = 2131165326;

    /**
     * 'u' sorts after 't', so buttonPanel (2131165327) follows every btn_ name. The last of those
     * is btn_up_div at 2131165326.
     */
    public static final int buttonPanel = 2131165327;

    public static final int cancel_action = 2131165329;

    public static final int cancel_tv = 2131165330;

    public static final int card_title = 2131165331;

    public static final int card_view = 2131165332;

    public static final int cb_facial_verify_permission = 2131165333;

    public static final int cb_permission = 2131165334;

    public static final int center = 2131165335;

    public static final int centerCrop = 2131165336;

    public static final int centerInside = 2131165337;

    /**
     * Value 2131165340, while centerInside above holds 2131165337, so 2131165338 and 2131165339
     * belong to no field here.
     */
    public static final int chain = 2131165340;

    public static final int chartPager = 2131165342;

    public static final int checkbox = 2131165343;

    public static final int chronometer = 2131165344;

    public static final int clamp = 2131165345;

    public static final int clockwiseFromExist = 2131165348;

    public static final int clockwiseFromNothing = 2131165349;

    /**
     * close_btn (static block, 2131165350), close_button (inline, 2131165351) and close_img
     * (static block, 2131165352) interleave. 'btn' sorts before 'button' because t is below u, and
     * 'button' sorts before 'img'. The two kinds of field therefore mix freely in one ascending
     * sequence.
     */
    public static final int close_btn;

    public static final int close_button = 2131165351;

    public static final int close_img;

    public static final int collapseActionView = 2131165353;

    /**
     * comboCount, comboProgress and comboTag take 2131165354, 2131165355 and 2131165356 in the
     * static block. All three are blank here, so leaving any one without its assignment would stop
     * the class from compiling.
     */
    public static final int comboCount;

    public static final int comboProgress;

    public static final int comboTag;

    /**
     * Inline values resume at 2131165357, right after comboTag's 2131165356. 'combo' sorts before
     * 'common' because 'b' is below 'm'.
     */
    public static final int common_loading_progress = 2131165357;

    public static final int common_loading_view = 2131165358;

    public static final int confirm_tv = 2131165359;

    public static final int container = 2131165360;

    public static final int content = 2131165361;

    /**
     * Upper-case letters sort below the underscore. So contentContainer (2131165362),
     * contentContainerOuter, contentPanel and contentText all come before content_ll at
     * 2131165366.
     */
    public static final int contentContainer = 2131165362;

    public static final int contentContainerOuter = 2131165363;

    public static final int contentPanel = 2131165364;

    public static final int contentText = 2131165365;

    public static final int content_ll = 2131165366;

    public static final int cos = 2131165367;

    public static final int countDownView = 2131165368;

    public static final int custom = 2131165369;

    public static final int customPanel = 2131165370;

    public static final int decelerate = 2131165371;

    public static final int decelerateAndComplete = 2131165372;

    public static final int decor_content_parent = 2131165373;

    public static final int default_activity_button = 2131165374;

    public static final int deltaRelative = 2131165375;

    /**
     * Value 2131165380, while deltaRelative above holds 2131165375, so the four values 2131165376
     * to 2131165379 belong to no field here.
     */
    public static final int disableHome = 2131165380;

    public static final int div_above_buttons = 2131165383;

    /**
     * Its static-block value, 2131165384, lies between div_above_buttons (2131165383) and
     * download_btn (2131165385).
     */
    public static final int double_img;

    public static final int download_btn = 2131165385;

    /**
     * The drag names take 2131165386 to 2131165391 in the order Down, End, Left, Right, Start, Up.
     * drag_layout follows at 2131165392 because upper-case letters sort below '_'.
     */
    public static final int dragDown = 2131165386;

    public static final int dragEnd = 2131165387;

    public static final int dragLeft = 2131165388;

    public static final int dragRight = 2131165389;

    public static final int dragStart = 2131165390;

    public static final int dragUp = 2131165391;

    public static final int drag_layout = 2131165392;

    /**
     * easeIn (2131165393) comes before easeInOut because it is a prefix of it. easeOut then takes
     * 2131165395.
     */
    public static final int easeIn = 2131165393;

    public static final int easeInOut = 2131165394;

    public static final int easeOut = 2131165395;

    public static final int edit_query = 2131165396;

    public static final int end = 2131165397;

    public static final int end_padder = 2131165398;

    public static final int et_card = 2131165399;

    public static final int et_name = 2131165400;

    public static final int expand_activities_button = 2131165401;

    public static final int expanded_menu = 2131165402;

    /**
     * fail_check1 to fail_check3 are consecutive, 2131165403 to 2131165405. fitCenter then jumps
     * to 2131165410, so 2131165406 to 2131165409 belong to no field here.
     */
    public static final int fail_check1 = 2131165403;

    public static final int fail_check2 = 2131165404;

    public static final int fail_check3 = 2131165405;

    public static final int fitCenter = 2131165410;

    public static final int fitEnd = 2131165411;

    public static final int fitStart = 2131165412;

    public static final int fitXY = 2131165413;

    public static final int fl_checkbox_select = 2131165414;

    public static final int fl_permission_desc_container = 2131165415;

    /**
     * Its static-block value, 2131165416, sits between fl_permission_desc_container (2131165415)
     * and flip (2131165417). 'fl_' sorts before 'fla', and 'flas' sorts before 'flip'.
     */
    public static final int flash;

    public static final int flip = 2131165417;

    public static final int focusCrop = 2131165418;

    public static final int forever = 2131165419;

    /**
     * gamePanel gets 2131165420 in the static block, while gamePanelBg, whose name extends it, is
     * the constant 2131165421. A switch can therefore list gamePanelBg as a case label but not
     * gamePanel.
     */
    public static final int gamePanel;

    public static final int gamePanelBg = 2131165421;

    public static final int gdt_item_ad_single_image = 2131165422;

    public static final int gone = 2131165424;

    public static final int group_divider = 2131165427;

    public static final int hint_bg = 2131165430;

    /**
     * hint_light, hint_times and hintview take 2131165431 to 2131165433 in the static block.
     * hint_bg just above is inline at 2131165430, so the hint names are split between the two
     * forms.
     */
    public static final int hint_light;

    public static final int hint_times;

    public static final int hintview;

    public static final int home = 2131165434;

    public static final int homeAsUp = 2131165435;

    /**
     * home_btn's 2131165436 comes after homeAsUp (2131165435) because 'A' is below '_'.
     * honorRequest then takes 2131165439, so 2131165437 and 2131165438 belong to no field.
     */
    public static final int home_btn;

    public static final int honorRequest = 2131165439;

    public static final int ib_close = 2131165440;

    public static final int icon = 2131165441;

    public static final int icon_group = 2131165442;

    public static final int ifRoom = 2131165443;

    public static final int ignore = 2131165444;

    public static final int ignoreRequest = 2131165445;

    public static final int image = 2131165446;

    public static final int imageView = 2131165447;

    public static final int img = 2131165448;

    public static final int imgSource = 2131165449;

    /**
     * imgSource (2131165449) sorts before img_poster (2131165450), and imgs_ll (2131165452) sorts
     * after img_shadow. Together they show the order upper case, then underscore, then lower case.
     */
    public static final int img_poster = 2131165450;

    public static final int img_shadow = 2131165451;

    public static final int imgs_ll = 2131165452;

    public static final int info = 2131165453;

    public static final int install_app_tv = 2131165454;

    public static final int install_dialog_click_layout = 2131165455;

    public static final int install_dialog_description = 2131165456;

    public static final int install_hijack_view = 2131165457;

    public static final int install_huawei_btn2 = 2131165458;

    public static final int install_kllk_btn1 = 2131165459;

    public static final int install_kllk_btn2 = 2131165460;

    public static final int invisible = 2131165461;

    public static final int italic = 2131165462;

    /**
     * Static-block value 2131165470, with item_layout next at 2131165471. italic above holds
     * 2131165462, so the seven values 2131165463 to 2131165469 belong to no field here.
     */
    public static final int itemAnswer;

    public static final int item_layout = 2131165471;

    public static final int item_touch_helper_previous_elevation = 2131165472;

    public static final int iv_card_clear = 2131165474;

    /**
     * Value 2131165479, while iv_card_clear holds 2131165474, so four values between them carry no
     * field in this class.
     */
    public static final int iv_image = 2131165479;

    public static final int iv_microapp_icon = 2131165480;

    public static final int iv_miniapp_icon = 2131165481;

    public static final int iv_name_clear = 2131165482;

    public static final int iv_permission_checkbox_checked = 2131165483;

    public static final int iv_permission_checkbox_fg = 2131165484;

    /**
     * Value 2131165488, while iv_permission_checkbox_fg holds 2131165484, so 2131165485 to
     * 2131165487 belong to no field here.
     */
    public static final int iv_user_head_icon = 2131165488;

    public static final int jumpToEnd = 2131165489;

    public static final int jumpToStart = 2131165490;

    public static final int kllk_install_tv = 2131165491;

    public static final int layout = 2131165492;

    public static final int layout_main = 2131165493;

    public static final int left = 2131165495;

    /**
     * The level_limit_ names alternate between the two forms. level_limit_1 gets 2131165498 in the
     * static block, level_limit_1_star is the constant 2131165499, and the same pattern holds for
     * 2 and 3 up to 2131165503. A switch can list level_limit_1_star as a case but not
     * level_limit_1.
     */
    public static final int level_limit_1;

    public static final int level_limit_1_star = 2131165499;

    public static final int level_limit_2;

    public static final int level_limit_2_star = 2131165501;

    public static final int level_limit_3;

    public static final int level_limit_3_star = 2131165503;

    /**
     * level_limit_bg (2131165504) comes after level_limit_3_star because digits sort below
     * letters. level_limit_star follows at 2131165505 and level_limit_star_count at 2131165506.
     */
    public static final int level_limit_bg;

    public static final int level_limit_star = 2131165505;

    public static final int level_limit_star_count;

    public static final int level_limit_title;

    public static final int level_tv;

    public static final int light_decoration = 2131165509;

    /**
     * limit_check_1 through limit_text_3 fill 2131165510 to 2131165519 without a break, all from
     * the static block. The next inline field, line1, continues at 2131165520.
     */
    public static final int limit_check_1;

    public static final int limit_check_2;

    public static final int limit_check_3;

    public static final int limit_panel;

    public static final int limit_star_1;

    public static final int limit_star_2;

    public static final int limit_star_3;

    public static final int limit_text_1;

    public static final int limit_text_2;

    public static final int limit_text_3;

    /**
     * line1 (2131165520) and line3 (2131165521) are adjacent because no field is named line2.
     * Values follow the names that are declared, not the digits inside them.
     */
    public static final int line1 = 2131165520;

    public static final int line3 = 2131165521;

    public static final int linear = 2131165522;

    public static final int listMode = 2131165523;

    public static final int list_item = 2131165524;

    public static final int ll_miniapp_icon = 2131165526;

    public static final int ll_toast = 2131165530;

    public static final int local_install_hijack_layout = 2131165532;

    public static final int loginButton = 2131165533;

    public static final int lottie_layer_name = 2131165534;

    public static final int ly_microapp_domains = 2131165535;

    public static final int ly_microapp_service_category = 2131165536;

    public static final int ly_subject_information = 2131165537;

    public static final int matchPosition = 2131165538;

    public static final int matrix = 2131165539;

    public static final int media_actions = 2131165541;

    public static final int media_view_root = 2131165542;

    public static final int message = 2131165543;

    /**
     * The microapp_m_ names run from 2131165544 to 2131165799: 256 inline fields with no gap. Each
     * is a constant, so each can appear as a switch case label, and two equal case values in one
     * switch would be a compile error.
     */
    public static final int microapp_m_about_headline_platform = 2131165544;

    public static final int microapp_m_about_service_category = 2131165545;

    public static final int microapp_m_about_subject_information = 2131165546;

    public static final int microapp_m_activity_no_tab_container = 2131165547;

    public static final int microapp_m_alertTitle = 2131165548;

    public static final int microapp_m_always_choice_item = 2131165549;

    public static final int microapp_m_anchor_btn = 2131165550;

    public static final int microapp_m_app_name_tv = 2131165551;

    public static final int microapp_m_bar_title = 2131165552;

    public static final int microapp_m_bottom_bar_container = 2131165553;

    public static final int microapp_m_btn_back = 2131165554;

    /**
     * button1 to button3 take 2131165555 to 2131165557, and microapp_m_buttonPanel follows at
     * 2131165558 because digits sort below letters.
     */
    public static final int microapp_m_button1 = 2131165555;

    public static final int microapp_m_button2 = 2131165556;

    public static final int microapp_m_button3 = 2131165557;

    public static final int microapp_m_buttonPanel = 2131165558;

    public static final int microapp_m_category_btn = 2131165559;

    public static final int microapp_m_cb_item = 2131165560;

    public static final int microapp_m_center_pt = 2131165561;

    public static final int microapp_m_check_image = 2131165562;

    public static final int microapp_m_check_layout = 2131165563;

    public static final int microapp_m_confirm_textview = 2131165564;

    public static final int microapp_m_contentPanel = 2131165565;

    public static final int microapp_m_content_view = 2131165566;

    public static final int microapp_m_cover = 2131165567;

    public static final int microapp_m_custom = 2131165568;

    public static final int microapp_m_customPanel = 2131165569;

    public static final int microapp_m_custom_titlebar_container = 2131165570;

    public static final int microapp_m_debug_info = 2131165571;

    public static final int microapp_m_default_loading_container = 2131165572;

    public static final int microapp_m_dialog_btn = 2131165573;

    public static final int microapp_m_dialog_close = 2131165574;

    public static final int microapp_m_dialog_list = 2131165575;

    public static final int microapp_m_dialog_reenter_button_divider = 2131165576;

    public static final int microapp_m_dialog_reenter_second_button = 2131165577;

    public static final int microapp_m_dialog_title = 2131165578;

    public static final int microapp_m_div_2 = 2131165579;

    public static final int microapp_m_div_between_cancel_and_confirm = 2131165580;

    public static final int microapp_m_done = 2131165581;

    public static final int microapp_m_download_progress_tv = 2131165582;

    public static final int microapp_m_et_feedback_contact = 2131165583;

    public static final int microapp_m_et_original_link = 2131165584;

    public static final int microapp_m_et_report_desc = 2131165585;

    public static final int microapp_m_et_report_desc_count = 2131165586;

    public static final int microapp_m_fail_msg_tv = 2131165587;

    public static final int microapp_m_faq_list = 2131165588;

    public static final int microapp_m_feedback_commit_contact_tip = 2131165589;

    public static final int microapp_m_feedback_contact_clear_btn = 2131165590;

    public static final int microapp_m_feedback_contact_error_layout = 2131165591;

    public static final int microapp_m_feedback_contact_error_textview = 2131165592;

    public static final int microapp_m_feedback_detail_answer = 2131165593;

    public static final int microapp_m_feedback_detail_body = 2131165594;

    public static final int microapp_m_feedback_detail_feedback = 2131165595;

    public static final int microapp_m_feedback_detail_footer = 2131165596;

    public static final int microapp_m_feedback_detail_layout_useful = 2131165597;

    public static final int microapp_m_feedback_detail_layout_useless = 2131165598;

    public static final int microapp_m_feedback_detail_related_layout = 2131165599;

    public static final int microapp_m_feedback_detail_related_question_list = 2131165600;

    public static final int microapp_m_feedback_detail_related_question_tip = 2131165601;

    public static final int microapp_m_feedback_detail_title = 2131165602;

    public static final int microapp_m_feedback_detail_useful_imageview = 2131165603;

    public static final int microapp_m_feedback_detail_useful_textview = 2131165604;

    public static final int microapp_m_feedback_detail_useless_imageview = 2131165605;

    public static final int microapp_m_feedback_detail_useless_textview = 2131165606;

    public static final int microapp_m_feedback_faq_container = 2131165607;

    public static final int microapp_m_feedback_faq_description = 2131165608;

    public static final int microapp_m_feedback_img_load = 2131165609;

    public static final int microapp_m_feedback_scene = 2131165610;

    public static final int microapp_m_feedback_scene_select_layout = 2131165611;

    public static final int microapp_m_feedback_send = 2131165612;

    public static final int microapp_m_feedback_text_length = 2131165613;

    public static final int microapp_m_fl_item_checkbox = 2131165614;

    public static final int microapp_m_footer = 2131165615;

    public static final int microapp_m_game_root = 2131165616;

    public static final int microapp_m_headline_platform = 2131165617;

    public static final int microapp_m_headline_platform_goto = 2131165618;

    public static final int microapp_m_headline_platform_icon = 2131165619;

    /**
     * _icon_0 (2131165620) follows _icon (2131165619) because it extends that name, and it comes
     * before _name (2131165621).
     */
    public static final int microapp_m_headline_platform_icon_0 = 2131165620;

    public static final int microapp_m_headline_platform_name = 2131165621;

    public static final int microapp_m_hint_call = 2131165622;

    public static final int microapp_m_hint_music = 2131165623;

    public static final int microapp_m_host_loading_container = 2131165624;

    public static final int microapp_m_icon = 2131165625;

    public static final int microapp_m_img_host_tip = 2131165626;

    public static final int microapp_m_img_tmg_game_tip = 2131165627;

    public static final int microapp_m_indicator = 2131165628;

    public static final int microapp_m_item_desc = 2131165629;

    public static final int microapp_m_item_icon = 2131165630;

    public static final int microapp_m_item_position = 2131165631;

    public static final int microapp_m_item_title = 2131165632;

    public static final int microapp_m_iv_icon = 2131165633;

    public static final int microapp_m_iv_image = 2131165634;

    public static final int microapp_m_iv_info_goto = 2131165635;

    public static final int microapp_m_iv_item_check_fg = 2131165636;

    public static final int microapp_m_iv_report_option = 2131165637;

    public static final int microapp_m_iv_user_avatar = 2131165638;

    public static final int microapp_m_iv_user_verify_view = 2131165639;

    public static final int microapp_m_keyboard_et = 2131165640;

    public static final int microapp_m_layout = 2131165641;

    public static final int microapp_m_layout_project_settings = 2131165642;

    public static final int microapp_m_leftSpacer = 2131165643;

    public static final int microapp_m_list_report_option = 2131165644;

    public static final int microapp_m_ll_always_choice_container = 2131165645;

    public static final int microapp_m_ll_btn_container = 2131165646;

    public static final int microapp_m_ll_buttons_container = 2131165647;

    public static final int microapp_m_ll_cancel = 2131165648;

    public static final int microapp_m_ll_subscription_check_item_container = 2131165649;

    public static final int microapp_m_loading_bg_img = 2131165650;

    public static final int microapp_m_loading_icon = 2131165651;

    public static final int microapp_m_loading_progress = 2131165652;

    public static final int microapp_m_loading_title_bar = 2131165653;

    public static final int microapp_m_map_address = 2131165654;

    public static final int microapp_m_map_bottom = 2131165655;

    public static final int microapp_m_map_close = 2131165656;

    public static final int microapp_m_map_dialg_baidu = 2131165657;

    public static final int microapp_m_map_dialg_cancel = 2131165658;

    public static final int microapp_m_map_dialg_gaode = 2131165659;

    public static final int microapp_m_map_dialg_gaode_divider = 2131165660;

    public static final int microapp_m_map_dialg_show_lines = 2131165661;

    public static final int microapp_m_map_dialog_show_lines_divider = 2131165662;

    public static final int microapp_m_map_dialog_tencent = 2131165663;

    public static final int microapp_m_map_dialog_tencent_divider = 2131165664;

    public static final int microapp_m_map_location = 2131165665;

    public static final int microapp_m_map_name = 2131165666;

    public static final int microapp_m_map_nav = 2131165667;

    public static final int microapp_m_map_position = 2131165668;

    public static final int microapp_m_mask_view = 2131165669;

    public static final int microapp_m_media_camer_text = 2131165670;

    public static final int microapp_m_media_image = 2131165671;

    public static final int microapp_m_menu_container = 2131165672;

    public static final int microapp_m_message = 2131165673;

    public static final int microapp_m_name = 2131165674;

    public static final int microapp_m_no_permission_tip = 2131165675;

    public static final int microapp_m_no_tab_real_content = 2131165676;

    public static final int microapp_m_page_back = 2131165677;

    public static final int microapp_m_page_close = 2131165678;

    public static final int microapp_m_page_close2 = 2131165679;

    public static final int microapp_m_page_close_layout = 2131165680;

    public static final int microapp_m_page_title = 2131165681;

    public static final int microapp_m_parentPanel = 2131165682;

    public static final int microapp_m_parent_view_map = 2131165683;

    public static final int microapp_m_path = 2131165684;

    public static final int microapp_m_permission_bottom_button_container = 2131165685;

    public static final int microapp_m_permission_privacy_policy = 2131165686;

    public static final int microapp_m_permission_scroll = 2131165687;

    public static final int microapp_m_permission_subscribe_desc = 2131165688;

    public static final int microapp_m_permission_subscribe_title = 2131165689;

    public static final int microapp_m_permission_switch = 2131165690;

    public static final int microapp_m_permission_tip = 2131165691;

    public static final int microapp_m_photoview = 2131165692;

    public static final int microapp_m_play_view = 2131165693;

    public static final int microapp_m_preview = 2131165694;

    public static final int microapp_m_recycler_view = 2131165695;

    public static final int microapp_m_red_dot = 2131165696;

    public static final int microapp_m_red_dot_number = 2131165697;

    public static final int microapp_m_red_dot_number_more = 2131165698;

    /**
     * reenter_layout_0 and reenter_layout_1 take 2131165699 and 2131165700. Here the digit order
     * and the value order agree.
     */
    public static final int microapp_m_reenter_layout_0 = 2131165699;

    public static final int microapp_m_reenter_layout_1 = 2131165700;

    public static final int microapp_m_refreshLayout = 2131165701;

    public static final int microapp_m_report_container = 2131165702;

    public static final int microapp_m_report_desc_anchor_bottom = 2131165703;

    public static final int microapp_m_report_desc_anchor_top = 2131165704;

    public static final int microapp_m_report_origin_anchor_bottom = 2131165705;

    public static final int microapp_m_report_origin_anchor_top = 2131165706;

    public static final int microapp_m_rightSpacer = 2131165707;

    public static final int microapp_m_root_container = 2131165708;

    public static final int microapp_m_rv_subscriptions = 2131165709;

    public static final int microapp_m_scrollIndicatorDown = 2131165710;

    public static final int microapp_m_scrollIndicatorUp = 2131165711;

    public static final int microapp_m_scrollView = 2131165712;

    public static final int microapp_m_seek_call = 2131165713;

    public static final int microapp_m_seek_music = 2131165714;

    public static final int microapp_m_service_category = 2131165715;

    public static final int microapp_m_settings_scroll = 2131165716;

    public static final int microapp_m_size = 2131165717;

    public static final int microapp_m_subscription_accept_text = 2131165718;

    public static final int microapp_m_subscription_main_switch = 2131165719;

    public static final int microapp_m_subscription_switch = 2131165720;

    public static final int microapp_m_sv_container = 2131165721;

    public static final int microapp_m_sv_content_container = 2131165722;

    public static final int microapp_m_swipe_load_more_footer = 2131165723;

    public static final int microapp_m_swipe_refresh_header = 2131165724;

    public static final int microapp_m_swipe_target = 2131165725;

    public static final int microapp_m_tab_icon = 2131165726;

    public static final int microapp_m_tab_icon_layout = 2131165727;

    public static final int microapp_m_tab_tv = 2131165728;

    public static final int microapp_m_text = 2131165729;

    public static final int microapp_m_text1 = 2131165730;

    public static final int microapp_m_textView_size = 2131165731;

    public static final int microapp_m_texture_video = 2131165732;

    /**
     * titleBar_content (2131165733) comes before titleDivider (2131165734) because 'B' (66) sorts
     * below 'D' (68). Both come before title_template at 2131165736 and the titlebar_ names that
     * follow.
     */
    public static final int microapp_m_titleBar_content = 2131165733;

    public static final int microapp_m_titleDivider = 2131165734;

    public static final int microapp_m_titleDividerTop = 2131165735;

    public static final int microapp_m_title_template = 2131165736;

    public static final int microapp_m_titlebar_capsule = 2131165737;

    public static final int microapp_m_titlebar_capsule_back = 2131165738;

    public static final int microapp_m_titlebar_capsule_divider = 2131165739;

    public static final int microapp_m_titlebar_capsule_fav_divider = 2131165740;

    public static final int microapp_m_titlebar_capsule_more = 2131165741;

    public static final int microapp_m_titlebar_fav = 2131165742;

    public static final int microapp_m_titlebar_game_center = 2131165743;

    public static final int microapp_m_titlebar_gc_layout = 2131165744;

    public static final int microapp_m_titlebar_home = 2131165745;

    public static final int microapp_m_titlebar_home_container = 2131165746;

    public static final int microapp_m_titlebar_layout = 2131165747;

    public static final int microapp_m_titlebar_left_container = 2131165748;

    public static final int microapp_m_titlebar_title_container = 2131165749;

    public static final int microapp_m_top = 2131165750;

    public static final int microapp_m_topPanel = 2131165751;

    public static final int microapp_m_top_container = 2131165752;

    public static final int microapp_m_tv_cancel = 2131165753;

    public static final int microapp_m_tv_confirm = 2131165754;

    public static final int microapp_m_tv_content = 2131165755;

    public static final int microapp_m_tv_desc = 2131165756;

    public static final int microapp_m_tv_item_name = 2131165757;

    public static final int microapp_m_tv_mp_desc = 2131165758;

    public static final int microapp_m_tv_name = 2131165759;

    public static final int microapp_m_tv_original_help = 2131165760;

    public static final int microapp_m_tv_privacy_policy_app_name = 2131165761;

    public static final int microapp_m_tv_privacy_policy_hint = 2131165762;

    public static final int microapp_m_tv_report_option = 2131165763;

    public static final int microapp_m_tv_report_submit = 2131165764;

    public static final int microapp_m_tv_subject_infor = 2131165765;

    public static final int microapp_m_tv_subscription_name = 2131165766;

    public static final int microapp_m_tv_summary = 2131165767;

    public static final int microapp_m_tv_title = 2131165768;

    public static final int microapp_m_tv_user_name = 2131165769;

    public static final int microapp_m_video_bottom_layout = 2131165770;

    public static final int microapp_m_video_bottom_play = 2131165771;

    public static final int microapp_m_video_bottom_play_stub = 2131165772;

    public static final int microapp_m_video_bottom_progressbar = 2131165773;

    /**
     * full_screen and its _container and _stub extensions take 2131165774 to 2131165776.
     * fullscreen_back follows at 2131165777 because '_' sorts below 's'.
     */
    public static final int microapp_m_video_full_screen = 2131165774;

    public static final int microapp_m_video_full_screen_container = 2131165775;

    public static final int microapp_m_video_full_screen_stub = 2131165776;

    public static final int microapp_m_video_fullscreen_back = 2131165777;

    public static final int microapp_m_video_info = 2131165778;

    public static final int microapp_m_video_loading_layout = 2131165779;

    public static final int microapp_m_video_loading_progress = 2131165780;

    public static final int microapp_m_video_loading_retry = 2131165781;

    public static final int microapp_m_video_media_view = 2131165782;

    public static final int microapp_m_video_patch_ad_layout = 2131165783;

    public static final int microapp_m_video_play = 2131165784;

    public static final int microapp_m_video_plugin_root = 2131165785;

    public static final int microapp_m_video_poster_image = 2131165786;

    public static final int microapp_m_video_poster_play = 2131165787;

    public static final int microapp_m_video_retry = 2131165788;

    public static final int microapp_m_video_retry_tips = 2131165789;

    public static final int microapp_m_video_seekbar = 2131165790;

    public static final int microapp_m_video_seekbar_layout = 2131165791;

    public static final int microapp_m_video_tag = 2131165792;

    public static final int microapp_m_video_time_left_time = 2131165793;

    public static final int microapp_m_video_time_play = 2131165794;

    public static final int microapp_m_video_top_layout = 2131165795;

    public static final int microapp_m_video_view_stub = 2131165796;

    public static final int microapp_m_view_window_root_container = 2131165797;

    public static final int microapp_m_vs_original = 2131165798;

    /**
     * Last field of the microapp_m_ run, at 2131165799. middle continues at 2131165800.
     */
    public static final int microapp_m_webview_container = 2131165799;

    public static final int middle = 2131165800;

    public static final int middle_view = 2131165801;

    public static final int mirror = 2131165802;

    public static final int money = 2131165803;

    /**
     * money (2131165803, inline) is followed by money_group and money_tv, which get 2131165804 and
     * 2131165805 in the static block.
     */
    public static final int money_group;

    public static final int money_tv;

    public static final int motion_base = 2131165806;

    public static final int multiply = 2131165807;

    public static final int nameEdit = 2131165808;

    public static final int never = 2131165809;

    /**
     * Its static-block value, 2131165810, lies between never (2131165809) and none (2131165811).
     */
    public static final int next_btn;

    public static final int none = 2131165811;

    public static final int normal = 2131165812;

    public static final int notification_background = 2131165813;

    public static final int notification_main_column = 2131165814;

    public static final int notification_main_column_container = 2131165815;

    /**
     * open_btn and open_img get 2131165816 and 2131165817 in the static block. packed then
     * continues inline at 2131165818.
     */
    public static final int open_btn;

    public static final int open_img;

    public static final int packed = 2131165818;

    public static final int pageBindId = 2131165819;

    public static final int pageEdit = 2131165820;

    public static final int parent = 2131165821;

    public static final int parentPanel = 2131165822;

    public static final int parentRelative = 2131165823;

    public static final int path = 2131165824;

    public static final int pathRelative = 2131165825;

    /**
     * Value 2131165827, while pathRelative holds 2131165825. posSwitch then jumps to 2131165837,
     * so the nine values 2131165828 to 2131165836 belong to no field here.
     */
    public static final int percent = 2131165827;

    public static final int posSwitch = 2131165837;

    public static final int position = 2131165838;

    public static final int postLayout = 2131165839;

    /**
     * Value 2131165844, while postLayout holds 2131165839, so the four values 2131165840 to
     * 2131165843 belong to no field here.
     */
    public static final int progress = 2131165844;

    public static final int progress_circular = 2131165845;

    public static final int progress_container = 2131165846;

    public static final int progress_horizontal = 2131165847;

    public static final int pwdEdit = 2131165848;

    public static final int radio = 2131165849;

    /**
     * Its static-block value, 2131165851, sits between radio (2131165849) and rectangles
     * (2131165852). No field holds 2131165850.
     */
    public static final int receive_img;

    public static final int rectangles = 2131165852;

    public static final int repeat = 2131165853;

    public static final int restart = 2131165854;

    public static final int restart_btn = 2131165855;

    public static final int reverse = 2131165856;

    /**
     * reverseSawtooth (2131165857) follows reverse (2131165856) because it extends that name.
     * right then takes 2131165859.
     */
    public static final int reverseSawtooth = 2131165857;

    public static final int right = 2131165859;

    public static final int right_icon = 2131165860;

    public static final int right_side = 2131165861;

    public static final int rl_bg = 2131165862;

    public static final int saveButton = 2131165863;

    public static final int sawtooth = 2131165864;

    public static final int screen = 2131165865;

    public static final int scrollIndicatorDown = 2131165866;

    public static final int scrollIndicatorUp = 2131165867;

    public static final int scrollView = 2131165868;

    /**
     * The ten search_ names take 2131165869 to 2131165878 without a gap, in letter order from
     * badge to voice_btn.
     */
    public static final int search_badge = 2131165869;

    public static final int search_bar = 2131165870;

    public static final int search_button = 2131165871;

    public static final int search_close_btn = 2131165872;

    public static final int search_edit_frame = 2131165873;

    public static final int search_go_btn = 2131165874;

    public static final int search_mag_icon = 2131165875;

    public static final int search_plate = 2131165876;

    public static final int search_src_text = 2131165877;

    public static final int search_voice_btn = 2131165878;

    public static final int select_dialog_listview = 2131165879;

    public static final int shortcut = 2131165881;

    public static final int shotImage = 2131165882;

    public static final int showCustom = 2131165883;

    public static final int showHome = 2131165884;

    public static final int showTitle = 2131165885;

    public static final int sin = 2131165886;

    public static final int spacer = 2131165887;

    public static final int spline = 2131165888;

    public static final int split_action_bar = 2131165889;

    public static final int split_view_bottom = 2131165890;

    public static final int spread = 2131165891;

    public static final int spread_inside = 2131165892;

    public static final int square = 2131165893;

    public static final int src_atop = 2131165894;

    public static final int src_in = 2131165895;

    public static final int src_over = 2131165896;

    public static final int standard = 2131165897;

    public static final int start = 2131165898;

    public static final int startHorizontal = 2131165899;

    public static final int startVertical = 2131165900;

    /**
     * start (2131165898), startHorizontal and startVertical come first, since 'H' and 'V' sort
     * below '_'. start_btn then takes 2131165901 in the static block. staticLayout follows at
     * 2131165902 because 'r' sorts below 't'.
     */
    public static final int start_btn;

    public static final int staticLayout = 2131165902;

    public static final int staticPostLayout = 2131165903;

    public static final int status_bar_latest_event_content = 2131165904;

    public static final int stop = 2131165905;

    public static final int strength_time_tv = 2131165906;

    public static final int strength_tv = 2131165907;

    /**
     * After strength_time_tv (2131165906) and strength_tv (2131165907), this field gets 2131165908
     * in the static block. 'ti' sorts before 'tv', and 'tv' before 'vi'.
     */
    public static final int strength_view;

    public static final int submenuarrow = 2131165909;

    public static final int submit_area = 2131165910;

    public static final int sv_container = 2131165911;

    public static final int tabMode = 2131165912;

    /**
     * Value 2131165917, while tabMode holds 2131165912, so 2131165913 to 2131165916 belong to no
     * field here. The five tag_ names then run to 2131165921 without a gap.
     */
    public static final int tag_ignore = 2131165917;

    public static final int tag_transition_group = 2131165918;

    public static final int tag_unhandled_key_event_manager = 2131165919;

    public static final int tag_unhandled_key_listeners = 2131165920;

    public static final int tag_view_name = 2131165921;

    public static final int text = 2131165922;

    public static final int text2 = 2131165923;

    public static final int textSpacerNoButtons = 2131165924;

    public static final int textSpacerNoTitle = 2131165925;

    public static final int text_tip = 2131165926;

    public static final int text_view = 2131165927;

    public static final int time = 2131165928;

    /**
     * Its static-block value, 2131165929, lies between time (2131165928) and tipLayout
     * (2131165930).
     */
    public static final int timer;

    public static final int tipLayout = 2131165930;

    public static final int tipText = 2131165931;

    public static final int title = 2131165932;

    public static final int titleDividerNoCustom = 2131165933;

    public static final int titleText = 2131165934;

    public static final int title_bar = 2131165935;

    /**
     * Value 2131165938, while title_bar holds 2131165935, so 2131165936 and 2131165937 belong to
     * no field here.
     */
    public static final int title_template = 2131165938;

    public static final int tma_above = 2131165939;

    public static final int tma_blew = 2131165940;

    public static final int tma_classic = 2131165941;

    public static final int tma_root_layout = 2131165942;

    public static final int tma_scale = 2131165943;

    /**
     * Value 2131165945, while tma_scale holds 2131165943, so no field holds 2131165944.
     */
    public static final int top = 2131165945;

    public static final int topPanel = 2131165946;

    public static final int torch_item_ad_download = 2131165947;

    public static final int torch_item_ad_image_one = 2131165948;

    public static final int torch_item_ad_image_three = 2131165949;

    public static final int torch_item_ad_image_two = 2131165950;

    public static final int torch_item_ad_single_image = 2131165951;

    public static final int torch_item_ad_source = 2131165952;

    public static final int torch_item_ad_title = 2131165953;

    public static final int torch_item_ad_video = 2131165954;

    public static final int torch_item_delete_btn = 2131165955;

    public static final int torch_new_flow_root = 2131165956;

    public static final int triangle = 2131165959;

    /**
     * The tt_ names run from 2131165960 to 2131166107: 148 inline fields in a row with no gap.
     */
    public static final int tt_ad_logo = 2131165960;

    public static final int tt_backup_draw_bg = 2131165961;

    public static final int tt_battery_time_layout = 2131165962;

    public static final int tt_browser_download_btn = 2131165963;

    public static final int tt_browser_download_btn_stub = 2131165964;

    public static final int tt_browser_progress = 2131165965;

    public static final int tt_browser_titlebar_dark_view_stub = 2131165966;

    public static final int tt_browser_titlebar_view_stub = 2131165967;

    public static final int tt_browser_webview = 2131165968;

    public static final int tt_browser_webview_loading = 2131165969;

    public static final int tt_bu_close = 2131165970;

    public static final int tt_bu_desc = 2131165971;

    public static final int tt_bu_dislike = 2131165972;

    public static final int tt_bu_download = 2131165973;

    public static final int tt_bu_icon = 2131165974;

    public static final int tt_bu_img = 2131165975;

    public static final int tt_bu_img_1 = 2131165976;

    public static final int tt_bu_img_2 = 2131165977;

    public static final int tt_bu_img_3 = 2131165978;

    public static final int tt_bu_img_container = 2131165979;

    public static final int tt_bu_img_content = 2131165980;

    public static final int tt_bu_name = 2131165981;

    public static final int tt_bu_score = 2131165982;

    public static final int tt_bu_score_bar = 2131165983;

    public static final int tt_bu_title = 2131165984;

    public static final int tt_bu_video_container = 2131165985;

    public static final int tt_bu_video_container_inner = 2131165986;

    public static final int tt_bu_video_icon = 2131165987;

    public static final int tt_bu_video_name1 = 2131165988;

    public static final int tt_bu_video_name2 = 2131165989;

    public static final int tt_bu_video_score = 2131165990;

    public static final int tt_bu_video_score_bar = 2131165991;

    public static final int tt_click_lower_non_content_layout = 2131165992;

    public static final int tt_click_upper_non_content_layout = 2131165993;

    public static final int tt_column_line = 2131165994;

    public static final int tt_comment_backup = 2131165995;

    public static final int tt_comment_close = 2131165996;

    public static final int tt_comment_commit = 2131165997;

    public static final int tt_comment_content = 2131165998;

    public static final int tt_comment_number = 2131165999;

    public static final int tt_comment_vertical = 2131166000;

    public static final int tt_dislike_header_back = 2131166001;

    public static final int tt_dislike_header_tv = 2131166002;

    public static final int tt_dislike_line1 = 2131166003;

    public static final int tt_dislike_title_content = 2131166004;

    public static final int tt_edit_suggestion = 2131166005;

    public static final int tt_filer_words_lv = 2131166006;

    public static final int tt_filer_words_lv_second = 2131166007;

    public static final int tt_image = 2131166008;

    public static final int tt_insert_ad_img = 2131166009;

    public static final int tt_insert_ad_logo = 2131166010;

    public static final int tt_insert_ad_text = 2131166011;

    public static final int tt_insert_dislike_icon_img = 2131166012;

    public static final int tt_insert_express_ad_fl = 2131166013;

    public static final int tt_install_btn_no = 2131166014;

    public static final int tt_install_btn_yes = 2131166015;

    public static final int tt_install_content = 2131166016;

    public static final int tt_install_title = 2131166017;

    public static final int tt_item_tv = 2131166018;

    public static final int tt_item_tv_son = 2131166019;

    public static final int tt_message = 2131166020;

    public static final int tt_native_video_container = 2131166021;

    public static final int tt_native_video_frame = 2131166022;

    public static final int tt_native_video_img_cover = 2131166023;

    public static final int tt_native_video_img_cover_viewStub = 2131166024;

    public static final int tt_native_video_img_id = 2131166025;

    public static final int tt_native_video_layout = 2131166026;

    public static final int tt_native_video_play = 2131166027;

    public static final int tt_native_video_titlebar = 2131166028;

    public static final int tt_negtive = 2131166029;

    public static final int tt_playable_ad_close = 2131166030;

    public static final int tt_playable_ad_close_layout = 2131166031;

    public static final int tt_playable_loading = 2131166032;

    public static final int tt_playable_pb_view = 2131166033;

    public static final int tt_playable_play = 2131166034;

    public static final int tt_playable_progress_tip = 2131166035;

    public static final int tt_positive = 2131166036;

    public static final int tt_rb_score = 2131166037;

    public static final int tt_rb_score_backup = 2131166038;

    public static final int tt_reward_ad_appname = 2131166039;

    public static final int tt_reward_ad_appname_backup = 2131166040;

    public static final int tt_reward_ad_download = 2131166041;

    public static final int tt_reward_ad_download_backup = 2131166042;

    public static final int tt_reward_ad_download_layout = 2131166043;

    public static final int tt_reward_ad_icon = 2131166044;

    public static final int tt_reward_ad_icon_backup = 2131166045;

    public static final int tt_reward_browser_webview = 2131166046;

    public static final int tt_reward_full_endcard_backup = 2131166047;

    public static final int tt_reward_playable_loading = 2131166048;

    public static final int tt_reward_root = 2131166049;

    public static final int tt_rl_download = 2131166050;

    public static final int tt_root_view = 2131166051;

    public static final int tt_splash_ad_gif = 2131166052;

    public static final int tt_splash_express_container = 2131166053;

    public static final int tt_splash_skip_btn = 2131166054;

    public static final int tt_splash_video_ad_mute = 2131166055;

    public static final int tt_splash_video_container = 2131166056;

    public static final int tt_title = 2131166057;

    public static final int tt_titlebar_back = 2131166058;

    public static final int tt_titlebar_close = 2131166059;

    public static final int tt_titlebar_dislike = 2131166060;

    public static final int tt_titlebar_title = 2131166061;

    public static final int tt_top_countdown = 2131166062;

    public static final int tt_top_dislike = 2131166063;

    public static final int tt_top_layout_proxy = 2131166064;

    public static final int tt_top_mute = 2131166065;

    public static final int tt_top_skip = 2131166066;

    public static final int tt_video_ad_bottom_layout = 2131166067;

    public static final int tt_video_ad_button = 2131166068;

    public static final int tt_video_ad_button_draw = 2131166069;

    public static final int tt_video_ad_close = 2131166070;

    public static final int tt_video_ad_close_layout = 2131166071;

    public static final int tt_video_ad_cover = 2131166072;

    public static final int tt_video_ad_cover_center_layout = 2131166073;

    public static final int tt_video_ad_cover_center_layout_draw = 2131166074;

    public static final int tt_video_ad_covers = 2131166075;

    public static final int tt_video_ad_finish_cover_image = 2131166076;

    public static final int tt_video_ad_full_screen = 2131166077;

    public static final int tt_video_ad_logo_image = 2131166078;

    public static final int tt_video_ad_name = 2131166079;

    public static final int tt_video_ad_replay = 2131166080;

    public static final int tt_video_back = 2131166081;

    public static final int tt_video_btn_ad_image_tv = 2131166082;

    public static final int tt_video_close = 2131166083;

    public static final int tt_video_current_time = 2131166084;

    public static final int tt_video_draw_layout_viewStub = 2131166085;

    public static final int tt_video_fullscreen_back = 2131166086;

    public static final int tt_video_loading_cover_image = 2131166087;

    public static final int tt_video_loading_progress = 2131166088;

    public static final int tt_video_loading_retry = 2131166089;

    public static final int tt_video_loading_retry_layout = 2131166090;

    public static final int tt_video_play = 2131166091;

    public static final int tt_video_progress = 2131166092;

    public static final int tt_video_retry = 2131166093;

    public static final int tt_video_retry_des = 2131166094;

    public static final int tt_video_reward_bar = 2131166095;

    public static final int tt_video_reward_container = 2131166096;

    public static final int tt_video_seekbar = 2131166097;

    public static final int tt_video_time_left_time = 2131166098;

    public static final int tt_video_time_play = 2131166099;

    public static final int tt_video_title = 2131166100;

    public static final int tt_video_top_layout = 2131166101;

    public static final int tt_video_top_title = 2131166102;

    public static final int tt_video_traffic_continue_play_btn = 2131166103;

    public static final int tt_video_traffic_continue_play_tv = 2131166104;

    public static final int tt_video_traffic_tip_layout = 2131166105;

    public static final int tt_video_traffic_tip_layout_viewStub = 2131166106;

    public static final int tt_video_traffic_tip_tv = 2131166107;

    /**
     * Value 2131166108, one past tt_video_traffic_tip_tv, since 't' sorts below 'v'.
     */
    public static final int tv_account_origin = 2131166108;

    public static final int tv_allow = 2131166109;

    public static final int tv_cancel = 2131166110;

    public static final int tv_confirm = 2131166111;

    public static final int tv_content = 2131166112;

    /**
     * Value 2131166114, while tv_content holds 2131166112, so no field holds 2131166113.
     */
    public static final int tv_desc = 2131166114;

    public static final int tv_facial_verify_protocal = 2131166115;

    public static final int tv_faq_name = 2131166116;

    public static final int tv_microapp_corp_name = 2131166119;

    public static final int tv_microapp_domains = 2131166120;

    public static final int tv_microapp_name = 2131166121;

    public static final int tv_microapp_service_category = 2131166122;

    public static final int tv_miniapp_category = 2131166123;

    public static final int tv_miniapp_name = 2131166124;

    public static final int tv_name = 2131166126;

    public static final int tv_permission_name = 2131166127;

    public static final int tv_permission_subtitle = 2131166128;

    public static final int tv_phone_num = 2131166129;

    /**
     * Value 2131166132, while tv_phone_num holds 2131166129, so 2131166130 and 2131166131 belong
     * to no field here.
     */
    public static final int tv_subtitle = 2131166132;

    public static final int tv_text = 2131166133;

    public static final int tv_title = 2131166135;

    public static final int tv_toast = 2131166136;

    public static final int tv_update_time = 2131166137;

    public static final int tv_user_name = 2131166138;

    public static final int tv_version = 2131166139;

    public static final int typeRadioGroup = 2131166140;

    public static final int uniform = 2131166141;

    public static final int up = 2131166142;

    public static final int useLogo = 2131166143;

    public static final int v_input_anchor = 2131166144;

    public static final int video_middle_layout = 2131166145;

    public static final int video_poster_layout = 2131166146;

    public static final int viewBindId = 2131166147;

    public static final int viewEdit = 2131166148;

    public static final int view_info = 2131166149;

    public static final int view_showtime = 2131166150;

    public static final int viewpager = 2131166151;

    public static final int viewpager_title = 2131166152;

    public static final int visible = 2131166153;

    /**
     * Value 2131166155, while visible holds 2131166153, so no field holds 2131166154.
     */
    public static final int webapp_root_layout = 2131166155;

    public static final int webview = 2131166156;

    public static final int withText = 2131166157;

    public static final int wrap = 2131166158;

    public static final int wrap_content = 2131166159;

    /**
     * Highest value in the class, 2131166160. It is 976 above ALT and 16,317,487 below
     * Integer.MAX_VALUE (2147483647), so further ids in the same range still fit in a positive
     * int.
     */
    public static final int wv_facial_verify_protocol = 2131166160;

    // Assigned here rather than inline, so these are not compile-time constants.
    static {
        // The block runs once, when ViewIds is initialized, before any outside code can read these
        // fields. Each line assigns a literal and none reads another field, so the order of the
        // lines does not change any result. Every blank field above needs exactly one line here; a
        // missing or repeated assignment is a compile error.
        ad_context = 2131165216;
        ad_fl = 2131165218;
        ad_light = 2131165229;
        answerPanel = 2131165243;
        back = 2131165272;
        close_btn = 2131165350;
        close_img = 2131165352;
        comboCount = 2131165354;
        comboProgress = 2131165355;
        comboTag = 2131165356;
        double_img = 2131165384;
        flash = 2131165416;
        gamePanel = 2131165420;
        hint_light = 2131165431;
        hint_times = 2131165432;
        hintview = 2131165433;
        home_btn = 2131165436;
        itemAnswer = 2131165470;
        // level_limit_1, 2 and 3 get 2131165498, 2131165500 and 2131165502, each one below its
        // inline _star partner at 2131165499, 2131165501 and 2131165503. Changing a value here
        // without checking that partner could make two fields equal.
        level_limit_1 = 2131165498;
        level_limit_2 = 2131165500;
        level_limit_3 = 2131165502;
        level_limit_bg = 2131165504;
        level_limit_star_count = 2131165506;
        level_limit_title = 2131165507;
        level_tv = 2131165508;
        limit_check_1 = 2131165510;
        limit_check_2 = 2131165511;
        limit_check_3 = 2131165512;
        limit_panel = 2131165513;
        limit_star_1 = 2131165514;
        limit_star_2 = 2131165515;
        limit_star_3 = 2131165516;
        limit_text_1 = 2131165517;
        limit_text_2 = 2131165518;
        limit_text_3 = 2131165519;
        money_group = 2131165804;
        money_tv = 2131165805;
        next_btn = 2131165810;
        open_btn = 2131165816;
        open_img = 2131165817;
        receive_img = 2131165851;
        start_btn = 2131165901;
        strength_view = 2131165908;
        // Last assignment. Each value in this block can be checked against the declaration order
        // above. For example, timer's 2131165929 falls between time at 2131165928 and tipLayout at
        // 2131165930.
        timer = 2131165929;
    }

}
