/*
 * Copies each member of R.id into a public static final int field of the same name on one final
 * class, so callers can read those values through ResourceIds. The class has no methods, no
 * instance state and nothing mutable. Each field is assigned exactly once, from the R.id member
 * with the identical identifier. If that R.id member is a constant variable, the field is one too,
 * and the compiler inlines its value into every caller. Otherwise the value is read when
 * ResourceIds is initialized, which runs every initializer below in declaration order.
 */
package app.resources.id;

/**
 * Being final, the class cannot be subclassed, and all of its members are static. No constructor
 * is declared, so Java supplies a default public one; an instance made with it carries no data of
 * its own. The declarations are laid out in ordinal character order, the order String.compareTo
 * gives. Digits come before uppercase letters, uppercase before the underscore, and the underscore
 * before lowercase letters. Keeping new entries in that order lets a reader find a name, or see
 * that it is missing, by scanning to where it would sort.
 */
public final class ResourceIds {

  /**
   * The uppercase block opens the listing because every uppercase letter sorts before every
   * lowercase one. In the same way, CropOverlayView follows CTRL because 'T' sorts below 'r'.
   */
  public static final int ALT = R.id.ALT;

  /**
   * CENTER and center further down are separate fields, and each copies its own same-cased R.id
   * member. Java identifiers are case-sensitive, so writing one where the other was meant still
   * compiles but reads a different member.
   */
  public static final int CENTER = R.id.CENTER;

  public static final int CORNER_RECTANGLE = R.id.CORNER_RECTANGLE;

  public static final int CTRL = R.id.CTRL;

  /**
   * CropOverlayView, cropImageView and cv_crop_image are three distinct identifiers that differ in
   * case and wording. Each copies only its own R.id counterpart, so renaming one leaves the other
   * two untouched.
   */
  public static final int CropOverlayView = R.id.CropOverlayView;

  public static final int DRAWABLE_RESOURCE = R.id.DRAWABLE_RESOURCE;

  public static final int FUNCTION = R.id.FUNCTION;

  public static final int FixedBehind = R.id.FixedBehind;

  public static final int FixedFront = R.id.FixedFront;

  public static final int ImageView_image = R.id.ImageView_image;

  /**
   * LEFT here and left in the lowercase block are two fields, not one. Code that switches between
   * them picks up whatever value each R.id member holds, and the two are never checked against
   * each other.
   */
  public static final int LEFT = R.id.LEFT;

  public static final int META = R.id.META;

  public static final int MatchLayout = R.id.MatchLayout;

  /**
   * RIGHT pairs with the lowercase right the same way LEFT pairs with left. An edit to one name
   * needs the matching R.id member and none other.
   */
  public static final int RIGHT = R.id.RIGHT;

  public static final int SHIFT = R.id.SHIFT;

  public static final int SYM = R.id.SYM;

  public static final int Scale = R.id.Scale;

  public static final int Translate = R.id.Translate;

  /**
   * The lowercase run starts here and lasts to the end of the class. A name with any leading
   * uppercase letter belongs in the block above, not among these.
   */
  public static final int acceptButton = R.id.acceptButton;

  public static final int account_balance = R.id.account_balance;

  /**
   * action0 sorts ahead of action_bar because the digit '0' (48) ranks below the underscore (95).
   * A name that extends another with a digit lands before the underscore-extended variants.
   */
  public static final int action0 = R.id.action0;

  public static final int action_bar = R.id.action_bar;

  public static final int action_bar_activity_content = R.id.action_bar_activity_content;

  public static final int action_bar_container = R.id.action_bar_container;

  public static final int action_bar_root = R.id.action_bar_root;

  public static final int action_bar_spinner = R.id.action_bar_spinner;

  public static final int action_bar_subtitle = R.id.action_bar_subtitle;

  public static final int action_bar_title = R.id.action_bar_title;

  public static final int action_container = R.id.action_container;

  public static final int action_context_bar = R.id.action_context_bar;

  public static final int action_divider = R.id.action_divider;

  public static final int action_image = R.id.action_image;

  public static final int action_menu_divider = R.id.action_menu_divider;

  public static final int action_menu_presenter = R.id.action_menu_presenter;

  public static final int action_mode_bar = R.id.action_mode_bar;

  public static final int action_mode_bar_stub = R.id.action_mode_bar_stub;

  public static final int action_mode_close_button = R.id.action_mode_close_button;

  public static final int action_text = R.id.action_text;

  public static final int actions = R.id.actions;

  public static final int activity_chooser_view_content = R.id.activity_chooser_view_content;

  public static final int add = R.id.add;

  public static final int add_button = R.id.add_button;

  public static final int address = R.id.address;

  public static final int again_btn = R.id.again_btn;

  public static final int again_ship = R.id.again_ship;

  public static final int agent_loga_iv = R.id.agent_loga_iv;

  public static final int agent_name_tv = R.id.agent_name_tv;

  public static final int album_button = R.id.album_button;

  public static final int alertTitle = R.id.alertTitle;

  public static final int align = R.id.align;

  public static final int all = R.id.all;

  public static final int all_position_tv = R.id.all_position_tv;

  public static final int always = R.id.always;

  public static final int annotType = R.id.annotType;

  public static final int app_progress_layout = R.id.app_progress_layout;

  public static final int app_progressbar = R.id.app_progressbar;

  public static final int app_progressbar_hint = R.id.app_progressbar_hint;

  public static final int apprentice_tv = R.id.apprentice_tv;

  public static final int apprentice_tv_edit = R.id.apprentice_tv_edit;

  public static final int articlebanner = R.id.articlebanner;

  public static final int async = R.id.async;

  public static final int auto = R.id.auto;

  public static final int auto_focus = R.id.auto_focus;

  public static final int ayout_ing_sell_line = R.id.ayout_ing_sell_line;

  public static final int ayout_ing_sell_tv = R.id.ayout_ing_sell_tv;

  public static final int balance_tv = R.id.balance_tv;

  public static final int bank = R.id.bank;

  public static final int bank_num = R.id.bank_num;

  public static final int bank_num_tag = R.id.bank_num_tag;

  public static final int banner = R.id.banner;

  public static final int basic = R.id.basic;

  public static final int beginning = R.id.beginning;

  public static final int bg = R.id.bg;

  public static final int bg_2 = R.id.bg_2;

  public static final int bg_img = R.id.bg_img;

  public static final int blocking = R.id.blocking;

  public static final int bottom = R.id.bottom;

  public static final int bottom_bar = R.id.bottom_bar;

  public static final int bottom_line = R.id.bottom_line;

  public static final int bt_exit = R.id.bt_exit;

  public static final int bt_login = R.id.bt_login;

  public static final int bt_next = R.id.bt_next;

  public static final int bt_no = R.id.bt_no;

  public static final int bt_ok = R.id.bt_ok;

  public static final int bt_pay = R.id.bt_pay;

  public static final int bt_update = R.id.bt_update;

  public static final int bt_ys = R.id.bt_ys;

  /**
   * btn, btn1 and btn_add show the same rule. The bare prefix comes first, then its digit suffix,
   * then underscore suffixes, since end-of-string < '1' < '_'.
   */
  public static final int btn = R.id.btn;

  public static final int btn1 = R.id.btn1;

  public static final int btn_add = R.id.btn_add;

  public static final int btn_affirm = R.id.btn_affirm;

  public static final int btn_auth = R.id.btn_auth;

  public static final int btn_back = R.id.btn_back;

  public static final int btn_buhuo = R.id.btn_buhuo;

  public static final int btn_buy = R.id.btn_buy;

  /**
   * btn_cancel, cancel_btn and cancel_button share words but are three separate fields, each
   * copying its own R.id member. Matching one of them does not cover the others.
   */
  public static final int btn_cancel = R.id.btn_cancel;

  public static final int btn_card = R.id.btn_card;

  public static final int btn_change = R.id.btn_change;

  public static final int btn_change_display = R.id.btn_change_display;

  public static final int btn_chat = R.id.btn_chat;

  public static final int btn_colse = R.id.btn_colse;

  public static final int btn_contract_sign = R.id.btn_contract_sign;

  public static final int btn_copy = R.id.btn_copy;

  public static final int btn_copy_commodity = R.id.btn_copy_commodity;

  public static final int btn_day = R.id.btn_day;

  public static final int btn_del = R.id.btn_del;

  public static final int btn_delete = R.id.btn_delete;

  public static final int btn_dir = R.id.btn_dir;

  public static final int btn_emoji = R.id.btn_emoji;

  public static final int btn_ensure = R.id.btn_ensure;

  public static final int btn_fixation_date = R.id.btn_fixation_date;

  public static final int btn_get = R.id.btn_get;

  public static final int btn_get_rp = R.id.btn_get_rp;

  public static final int btn_guide = R.id.btn_guide;

  public static final int btn_help = R.id.btn_help;

  public static final int btn_in = R.id.btn_in;

  public static final int btn_in_mbb = R.id.btn_in_mbb;

  public static final int btn_in_wechat_classroom = R.id.btn_in_wechat_classroom;

  public static final int btn_info = R.id.btn_info;

  public static final int btn_integral = R.id.btn_integral;

  public static final int btn_last_month = R.id.btn_last_month;

  public static final int btn_left = R.id.btn_left;

  public static final int btn_login = R.id.btn_login;

  public static final int btn_middle = R.id.btn_middle;

  public static final int btn_minus = R.id.btn_minus;

  public static final int btn_month = R.id.btn_month;

  public static final int btn_more = R.id.btn_more;

  public static final int btn_my_collect = R.id.btn_my_collect;

  public static final int btn_my_publish = R.id.btn_my_publish;

  public static final int btn_next = R.id.btn_next;

  public static final int btn_not_found_open_bank = R.id.btn_not_found_open_bank;

  public static final int btn_ok = R.id.btn_ok;

  public static final int btn_operation = R.id.btn_operation;

  public static final int btn_preview = R.id.btn_preview;

  public static final int btn_product_all = R.id.btn_product_all;

  public static final int btn_product_appoint = R.id.btn_product_appoint;

  public static final int btn_publish = R.id.btn_publish;

  public static final int btn_re_close = R.id.btn_re_close;

  public static final int btn_record = R.id.btn_record;

  public static final int btn_right = R.id.btn_right;

  public static final int btn_save = R.id.btn_save;

  public static final int btn_save_original = R.id.btn_save_original;

  public static final int btn_save_thumbnail = R.id.btn_save_thumbnail;

  public static final int btn_search = R.id.btn_search;

  public static final int btn_share = R.id.btn_share;

  public static final int btn_share_store = R.id.btn_share_store;

  public static final int btn_share_txt = R.id.btn_share_txt;

  public static final int btn_shipment = R.id.btn_shipment;

  public static final int btn_sign = R.id.btn_sign;

  public static final int btn_signin = R.id.btn_signin;

  public static final int btn_start_date = R.id.btn_start_date;

  public static final int btn_this_day = R.id.btn_this_day;

  public static final int btn_this_month = R.id.btn_this_month;

  public static final int btn_update = R.id.btn_update;

  public static final int btn_update_photo = R.id.btn_update_photo;

  public static final int btn_verification_code = R.id.btn_verification_code;

  public static final int btn_wallet = R.id.btn_wallet;

  public static final int btn_wxfriend = R.id.btn_wxfriend;

  public static final int bundle_tag = R.id.bundle_tag;

  public static final int buttonBarLayout = R.id.buttonBarLayout;

  public static final int buttonPanel = R.id.buttonPanel;

  public static final int calendar_isShow = R.id.calendar_isShow;

  public static final int calendarview = R.id.calendarview;

  public static final int call_phone = R.id.call_phone;

  public static final int camera = R.id.camera;

  public static final int camera_btn = R.id.camera_btn;

  public static final int camera_view = R.id.camera_view;

  public static final int cancelAcceptButton = R.id.cancelAcceptButton;

  public static final int cancelAnnotButton = R.id.cancelAnnotButton;

  public static final int cancelDeleteButton = R.id.cancelDeleteButton;

  public static final int cancelMoreButton = R.id.cancelMoreButton;

  public static final int cancelSearch = R.id.cancelSearch;

  public static final int cancel_action = R.id.cancel_action;

  /**
   * cancel_btn and cancel_button sit next to each other because "btn" sorts before "button" at the
   * second character. They are still separate fields with separate sources.
   */
  public static final int cancel_btn = R.id.cancel_btn;

  public static final int cancel_button = R.id.cancel_button;

  public static final int cancle_im = R.id.cancle_im;

  public static final int cancle_tv = R.id.cancle_tv;

  public static final int card = R.id.card;

  public static final int carriage_price = R.id.carriage_price;

  public static final int cb_all = R.id.cb_all;

  public static final int cb_check = R.id.cb_check;

  public static final int cb_choose = R.id.cb_choose;

  public static final int cb_normal = R.id.cb_normal;

  public static final int cb_origin = R.id.cb_origin;

  public static final int cb_sift = R.id.cb_sift;

  public static final int cellphone_edit = R.id.cellphone_edit;

  public static final int cellphone_tv = R.id.cellphone_tv;

  public static final int cellphone_tv_edit = R.id.cellphone_tv_edit;

  public static final int center = R.id.center;

  public static final int center_horizontal = R.id.center_horizontal;

  public static final int center_layout = R.id.center_layout;

  public static final int center_vertical = R.id.center_vertical;

  public static final int chains = R.id.chains;

  public static final int change_layout = R.id.change_layout;

  public static final int charge_agent_tv = R.id.charge_agent_tv;

  public static final int charge_btn = R.id.charge_btn;

  public static final int charge_money_tv = R.id.charge_money_tv;

  public static final int charge_pwd_tv = R.id.charge_pwd_tv;

  public static final int chart_face_gv = R.id.chart_face_gv;

  public static final int chat_bottom = R.id.chat_bottom;

  public static final int chat_emotion = R.id.chat_emotion;

  public static final int chat_list = R.id.chat_list;

  public static final int chat_more = R.id.chat_more;

  public static final int chat_rudio = R.id.chat_rudio;

  public static final int chat_send = R.id.chat_send;

  public static final int chat_sendmessage = R.id.chat_sendmessage;

  /**
   * check_box precedes checkbox because '_' ranks below 'b'. The two identifiers resolve to
   * different R.id members, so they cannot be swapped for each other.
   */
  public static final int check_box = R.id.check_box;

  public static final int checkbox = R.id.checkbox;

  public static final int checkboxUpper = R.id.checkboxUpper;

  public static final int chronometer = R.id.chronometer;

  public static final int ci_photo = R.id.ci_photo;

  public static final int circle = R.id.circle;

  public static final int circleview = R.id.circleview;

  public static final int circleview1 = R.id.circleview1;

  public static final int circleview2 = R.id.circleview2;

  public static final int cl_united = R.id.cl_united;

  public static final int clip_horizontal = R.id.clip_horizontal;

  public static final int clip_vertical = R.id.clip_vertical;

  public static final int code_iv = R.id.code_iv;

  public static final int collapse = R.id.collapse;

  public static final int collapseActionView = R.id.collapseActionView;

  public static final int commission_myself = R.id.commission_myself;

  public static final int commodity_layout = R.id.commodity_layout;

  public static final int commodity_pic = R.id.commodity_pic;

  public static final int commodity_price = R.id.commodity_price;

  public static final int common_toast_message = R.id.common_toast_message;

  public static final int complete_btn = R.id.complete_btn;

  public static final int confirm_button = R.id.confirm_button;

  public static final int confirm_result_container = R.id.confirm_result_container;

  public static final int constraintLayout = R.id.constraintLayout;

  public static final int container = R.id.container;

  public static final int container_layout = R.id.container_layout;

  public static final int content = R.id.content;

  public static final int contentPanel = R.id.contentPanel;

  public static final int content_layout = R.id.content_layout;

  public static final int content_view_progress = R.id.content_view_progress;

  public static final int content_view_text1 = R.id.content_view_text1;

  public static final int coordinator = R.id.coordinator;

  public static final int copyTextButton = R.id.copyTextButton;

  public static final int copylink_tv = R.id.copylink_tv;

  public static final int copyword_tv = R.id.copyword_tv;

  public static final int count = R.id.count;

  public static final int country_catalog = R.id.country_catalog;

  public static final int country_dialog = R.id.country_dialog;

  public static final int country_edt_search = R.id.country_edt_search;

  public static final int country_lv_list = R.id.country_lv_list;

  public static final int country_name = R.id.country_name;

  public static final int country_number = R.id.country_number;

  public static final int country_sidebar = R.id.country_sidebar;

  /**
   * cropImageView comes before cv_crop_image because 'r' ranks below 'v' at the second character.
   * Case plays no part in this comparison since both names start lowercase.
   */
  public static final int cropImageView = R.id.cropImageView;

  public static final int currency_icon = R.id.currency_icon;

  public static final int current_position_tv = R.id.current_position_tv;

  public static final int custom = R.id.custom;

  public static final int customPanel = R.id.customPanel;

  public static final int cut_off_rule = R.id.cut_off_rule;

  public static final int cut_off_rule_1 = R.id.cut_off_rule_1;

  public static final int cut_off_rule_2 = R.id.cut_off_rule_2;

  public static final int cv_crop_image = R.id.cv_crop_image;

  public static final int dateselect = R.id.dateselect;

  public static final int day = R.id.day;

  /**
   * dayTv, dayTxt and day_view come in that order because 'T' (84) ranks below '_' (95), and after
   * "dayT" the letter 'v' ranks below 'x'.
   */
  public static final int dayTv = R.id.dayTv;

  public static final int dayTxt = R.id.dayTxt;

  public static final int day_view = R.id.day_view;

  public static final int decode = R.id.decode;

  public static final int decode_failed = R.id.decode_failed;

  public static final int decode_succeeded = R.id.decode_succeeded;

  public static final int decor_content_parent = R.id.decor_content_parent;

  public static final int decorated_disabled = R.id.decorated_disabled;

  public static final int default_activity_button = R.id.default_activity_button;

  public static final int defaults = R.id.defaults;

  public static final int deleteButton = R.id.deleteButton;

  public static final int deleteLabel = R.id.deleteLabel;

  public static final int delete_img = R.id.delete_img;

  public static final int delete_lv = R.id.delete_lv;

  public static final int delete_tv = R.id.delete_tv;

  public static final int deliver_info = R.id.deliver_info;

  public static final int deliver_ll = R.id.deliver_ll;

  public static final int delivery_goods_rl = R.id.delivery_goods_rl;

  public static final int delivery_num = R.id.delivery_num;

  public static final int delivery_phone = R.id.delivery_phone;

  public static final int deliviery_name = R.id.deliviery_name;

  public static final int deliviery_tag = R.id.deliviery_tag;

  public static final int design_bottom_sheet = R.id.design_bottom_sheet;

  public static final int design_menu_item_action_area = R.id.design_menu_item_action_area;

  public static final int design_menu_item_action_area_stub = R.id.design_menu_item_action_area_stub;

  public static final int design_menu_item_text = R.id.design_menu_item_text;

  public static final int design_navigation_view = R.id.design_navigation_view;

  public static final int df_publish = R.id.df_publish;

  public static final int df_towithdraw = R.id.df_towithdraw;

  public static final int dgrid = R.id.dgrid;

  public static final int dialog_generic_btn_button1 = R.id.dialog_generic_btn_button1;

  public static final int dialog_generic_btn_button2 = R.id.dialog_generic_btn_button2;

  public static final int dialog_generic_btn_button3 = R.id.dialog_generic_btn_button3;

  public static final int dialog_generic_htv_message = R.id.dialog_generic_htv_message;

  public static final int dialog_generic_htv_title = R.id.dialog_generic_htv_title;

  public static final int dialog_generic_layout_bottom = R.id.dialog_generic_layout_bottom;

  public static final int dialog_generic_layout_content = R.id.dialog_generic_layout_content;

  public static final int dialog_generic_layout_root = R.id.dialog_generic_layout_root;

  public static final int dialog_generic_layout_title = R.id.dialog_generic_layout_title;

  public static final int dialog_generic_layout_top = R.id.dialog_generic_layout_top;

  /**
   * dialog_generic_view_titleline and dialog_generic_view_titlelinse differ only in their last
   * letters, and each copies the R.id member spelled exactly like itself. A field added or edited
   * here must keep that character-for-character match.
   */
  public static final int dialog_generic_view_titleline = R.id.dialog_generic_view_titleline;

  public static final int dialog_generic_view_titlelinse = R.id.dialog_generic_view_titlelinse;

  public static final int disableHome = R.id.disableHome;

  public static final int display_image_view = R.id.display_image_view;

  public static final int docNameText = R.id.docNameText;

  public static final int dot_container = R.id.dot_container;

  public static final int download_time = R.id.download_time;

  public static final int dragGridView = R.id.dragGridView;

  /**
   * ed_search, et_search and search_et are three distinct fields. The one-letter difference
   * between ed_ and et_ is enough to make them different identifiers reading different R.id
   * members.
   */
  public static final int ed_search = R.id.ed_search;

  public static final int editAnnotButton = R.id.editAnnotButton;

  public static final int edit_query = R.id.edit_query;

  public static final int edit_rl = R.id.edit_rl;

  public static final int emoji_image = R.id.emoji_image;

  public static final int emoji_panel = R.id.emoji_panel;

  public static final int emoji_view = R.id.emoji_view;

  public static final int emoji_viewPager = R.id.emoji_viewPager;

  public static final int encode_failed = R.id.encode_failed;

  public static final int encode_succeeded = R.id.encode_succeeded;

  public static final int end = R.id.end;

  public static final int end_padder = R.id.end_padder;

  public static final int enterAlways = R.id.enterAlways;

  public static final int enterAlwaysCollapsed = R.id.enterAlwaysCollapsed;

  public static final int et_about = R.id.et_about;

  public static final int et_account = R.id.et_account;

  public static final int et_address = R.id.et_address;

  public static final int et_agentPhone = R.id.et_agentPhone;

  public static final int et_amount = R.id.et_amount;

  public static final int et_area = R.id.et_area;

  public static final int et_bank = R.id.et_bank;

  public static final int et_bankcard = R.id.et_bankcard;

  public static final int et_cellphone = R.id.et_cellphone;

  public static final int et_city = R.id.et_city;

  public static final int et_code = R.id.et_code;

  public static final int et_confirmpaw = R.id.et_confirmpaw;

  public static final int et_deliveryNickname = R.id.et_deliveryNickname;

  public static final int et_deliveryPhone = R.id.et_deliveryPhone;

  public static final int et_description = R.id.et_description;

  public static final int et_group = R.id.et_group;

  public static final int et_id = R.id.et_id;

  public static final int et_idcard = R.id.et_idcard;

  public static final int et_input = R.id.et_input;

  public static final int et_invitecode = R.id.et_invitecode;

  public static final int et_key = R.id.et_key;

  public static final int et_ll_takePackage = R.id.et_ll_takePackage;

  public static final int et_mobile = R.id.et_mobile;

  public static final int et_name = R.id.et_name;

  public static final int et_nickname = R.id.et_nickname;

  public static final int et_number_day = R.id.et_number_day;

  public static final int et_open_bank = R.id.et_open_bank;

  public static final int et_order = R.id.et_order;

  public static final int et_orderId = R.id.et_orderId;

  public static final int et_orderNum = R.id.et_orderNum;

  public static final int et_passwd = R.id.et_passwd;

  public static final int et_passwd2 = R.id.et_passwd2;

  public static final int et_paw = R.id.et_paw;

  public static final int et_province = R.id.et_province;

  public static final int et_reciverPhone = R.id.et_reciverPhone;

  public static final int et_search = R.id.et_search;

  public static final int et_search_key1 = R.id.et_search_key1;

  public static final int et_search_key2 = R.id.et_search_key2;

  public static final int et_shippingNo = R.id.et_shippingNo;

  public static final int et_title = R.id.et_title;

  public static final int et_verification = R.id.et_verification;

  public static final int et_verification_code = R.id.et_verification_code;

  public static final int ev_amount = R.id.ev_amount;

  public static final int ev_description = R.id.ev_description;

  public static final int ev_name = R.id.ev_name;

  public static final int ev_threshold = R.id.ev_threshold;

  public static final int ev_verification_code = R.id.ev_verification_code;

  public static final int ev_wechat = R.id.ev_wechat;

  public static final int example_list = R.id.example_list;

  public static final int exception_layout = R.id.exception_layout;

  public static final int exception_no_data_hint_tv = R.id.exception_no_data_hint_tv;

  public static final int exception_no_data_layout = R.id.exception_no_data_layout;

  public static final int exception_reload_layout = R.id.exception_reload_layout;

  public static final int exception_reload_tv = R.id.exception_reload_tv;

  public static final int exitUntilCollapsed = R.id.exitUntilCollapsed;

  public static final int exit_group = R.id.exit_group;

  public static final int expand_activities_button = R.id.expand_activities_button;

  public static final int expand_collapse = R.id.expand_collapse;

  public static final int expandable_text = R.id.expandable_text;

  public static final int expanded_menu = R.id.expanded_menu;

  public static final int expend_listview = R.id.expend_listview;

  public static final int express_freight = R.id.express_freight;

  public static final int express_tv = R.id.express_tv;

  public static final int express_tv_id = R.id.express_tv_id;

  public static final int fill = R.id.fill;

  public static final int fill_horizontal = R.id.fill_horizontal;

  public static final int fill_vertical = R.id.fill_vertical;

  public static final int fixed = R.id.fixed;

  public static final int fl_in_stock = R.id.fl_in_stock;

  public static final int fl_out_stock = R.id.fl_out_stock;

  public static final int fl_product = R.id.fl_product;

  public static final int fl_type = R.id.fl_type;

  public static final int flex_linear = R.id.flex_linear;

  public static final int floatingActionButton = R.id.floatingActionButton;

  public static final int flowlayout = R.id.flowlayout;

  public static final int footer_bar = R.id.footer_bar;

  public static final int forever = R.id.forever;

  public static final int framelayout = R.id.framelayout;

  public static final int friday = R.id.friday;

  public static final int function_grideview = R.id.function_grideview;

  /**
   * The getui_big_ entries sort by their next characters. getui_big_defaultView comes before
   * getui_big_default_Content because 'V' ranks below '_'.
   */
  public static final int getui_big_bigtext_defaultView = R.id.getui_big_bigtext_defaultView;

  public static final int getui_big_bigview_defaultView = R.id.getui_big_bigview_defaultView;

  public static final int getui_big_defaultView = R.id.getui_big_defaultView;

  public static final int getui_big_default_Content = R.id.getui_big_default_Content;

  public static final int getui_big_imageView_headsup = R.id.getui_big_imageView_headsup;

  public static final int getui_big_imageView_headsup2 = R.id.getui_big_imageView_headsup2;

  public static final int getui_big_notification = R.id.getui_big_notification;

  public static final int getui_big_notification_content = R.id.getui_big_notification_content;

  public static final int getui_big_notification_date = R.id.getui_big_notification_date;

  public static final int getui_big_notification_icon = R.id.getui_big_notification_icon;

  public static final int getui_big_notification_icon2 = R.id.getui_big_notification_icon2;

  public static final int getui_big_notification_title = R.id.getui_big_notification_title;

  public static final int getui_big_notification_title_center = R.id.getui_big_notification_title_center;

  public static final int getui_big_text_headsup = R.id.getui_big_text_headsup;

  public static final int getui_bigview_banner = R.id.getui_bigview_banner;

  public static final int getui_bigview_expanded = R.id.getui_bigview_expanded;

  public static final int getui_headsup_banner = R.id.getui_headsup_banner;

  public static final int getui_icon_headsup = R.id.getui_icon_headsup;

  public static final int getui_message_headsup = R.id.getui_message_headsup;

  public static final int getui_notification_L = R.id.getui_notification_L;

  public static final int getui_notification_L_context = R.id.getui_notification_L_context;

  public static final int getui_notification_L_icon = R.id.getui_notification_L_icon;

  public static final int getui_notification_L_line1 = R.id.getui_notification_L_line1;

  public static final int getui_notification_L_line2 = R.id.getui_notification_L_line2;

  public static final int getui_notification_L_line3 = R.id.getui_notification_L_line3;

  public static final int getui_notification_L_right_icon = R.id.getui_notification_L_right_icon;

  public static final int getui_notification_L_time = R.id.getui_notification_L_time;

  /**
   * getui_notification__style2_title has two underscores, so it follows getui_notification_L_time
   * ('L' < '_') and precedes getui_notification_bg ('_' < 'b'). The doubled underscore is part of
   * the identifier and must match the R.id member exactly.
   */
  public static final int getui_notification__style2_title = R.id.getui_notification__style2_title;

  public static final int getui_notification_bg = R.id.getui_notification_bg;

  public static final int getui_notification_date = R.id.getui_notification_date;

  public static final int getui_notification_download_L = R.id.getui_notification_download_L;

  public static final int getui_notification_download_content = R.id.getui_notification_download_content;

  public static final int getui_notification_download_content_L = R.id.getui_notification_download_content_L;

  public static final int getui_notification_download_info_L = R.id.getui_notification_download_info_L;

  public static final int getui_notification_download_progressBar_L = R.id.getui_notification_download_progressBar_L;

  public static final int getui_notification_download_progressbar = R.id.getui_notification_download_progressbar;

  public static final int getui_notification_download_title_L = R.id.getui_notification_download_title_L;

  public static final int getui_notification_headsup = R.id.getui_notification_headsup;

  public static final int getui_notification_icon = R.id.getui_notification_icon;

  public static final int getui_notification_icon2 = R.id.getui_notification_icon2;

  public static final int getui_notification_l_layout = R.id.getui_notification_l_layout;

  public static final int getui_notification_style1 = R.id.getui_notification_style1;

  public static final int getui_notification_style1_content = R.id.getui_notification_style1_content;

  public static final int getui_notification_style1_title = R.id.getui_notification_style1_title;

  public static final int getui_notification_style2 = R.id.getui_notification_style2;

  public static final int getui_notification_style3 = R.id.getui_notification_style3;

  public static final int getui_notification_style3_content = R.id.getui_notification_style3_content;

  public static final int getui_notification_style4 = R.id.getui_notification_style4;

  public static final int getui_notification_title_L = R.id.getui_notification_title_L;

  public static final int getui_root_view = R.id.getui_root_view;

  public static final int getui_time_headsup = R.id.getui_time_headsup;

  public static final int getui_title_headsup = R.id.getui_title_headsup;

  public static final int ghost_view = R.id.ghost_view;

  public static final int good_banner = R.id.good_banner;

  public static final int gr_point_iv = R.id.gr_point_iv;

  public static final int gr_title_tv = R.id.gr_title_tv;

  /**
   * gradview and gridview further down differ by one letter and are separate fields. Neither one
   * stands in for the other.
   */
  public static final int gradview = R.id.gradview;

  public static final int grid_view_home = R.id.grid_view_home;

  public static final int gridview = R.id.gridview;

  public static final int group_name = R.id.group_name;

  public static final int group_number = R.id.group_number;

  public static final int group_photo = R.id.group_photo;

  public static final int group_pic = R.id.group_pic;

  public static final int groupbuy_price = R.id.groupbuy_price;

  public static final int guideline = R.id.guideline;

  public static final int gv_photos = R.id.gv_photos;

  public static final int h5_title = R.id.h5_title;

  public static final int head_bg = R.id.head_bg;

  public static final int head_img = R.id.head_img;

  public static final int head_photo = R.id.head_photo;

  public static final int head_view = R.id.head_view;

  public static final int header = R.id.header;

  public static final int headerView = R.id.headerView;

  public static final int header_htv_righttext = R.id.header_htv_righttext;

  public static final int header_title = R.id.header_title;

  public static final int headline1 = R.id.headline1;

  public static final int headline2 = R.id.headline2;

  public static final int headline3 = R.id.headline3;

  public static final int hello = R.id.hello;

  public static final int highlightButton = R.id.highlightButton;

  public static final int home = R.id.home;

  public static final int homeAsUp = R.id.homeAsUp;

  public static final int hourTv = R.id.hourTv;

  public static final int hour_view = R.id.hour_view;

  public static final int hs_listview = R.id.hs_listview;

  public static final int ic_car = R.id.ic_car;

  public static final int ic_creat = R.id.ic_creat;

  public static final int ic_delete = R.id.ic_delete;

  public static final int ic_select = R.id.ic_select;

  public static final int icon = R.id.icon;

  public static final int icon1 = R.id.icon1;

  public static final int icon2 = R.id.icon2;

  public static final int icon3 = R.id.icon3;

  public static final int icon_bank = R.id.icon_bank;

  public static final int icon_delivery = R.id.icon_delivery;

  public static final int icon_flag = R.id.icon_flag;

  public static final int icon_group = R.id.icon_group;

  public static final int icon_image = R.id.icon_image;

  public static final int icon_img = R.id.icon_img;

  public static final int icon_inventory = R.id.icon_inventory;

  public static final int icon_laba = R.id.icon_laba;

  public static final int icon_left = R.id.icon_left;

  public static final int icon_no_data = R.id.icon_no_data;

  public static final int icon_other_data = R.id.icon_other_data;

  /**
   * icon_right and icon_rigth, two lines below, are distinct identifiers with transposed letters.
   * Each copies its own identically spelled R.id member, so autocompletion can easily pick the
   * wrong one.
   */
  public static final int icon_right = R.id.icon_right;

  public static final int icon_right_arrow = R.id.icon_right_arrow;

  public static final int icon_rigth = R.id.icon_rigth;

  public static final int icon_rp_state = R.id.icon_rp_state;

  public static final int icon_saler = R.id.icon_saler;

  public static final int icon_this_achievement = R.id.icon_this_achievement;

  public static final int icon_this_month_add_lower_achievement = R.id.icon_this_month_add_lower_achievement;

  public static final int icon_this_month_add_lower_people = R.id.icon_this_month_add_lower_people;

  public static final int icon_this_month_new_add_people = R.id.icon_this_month_new_add_people;

  public static final int icon_this_month_profit = R.id.icon_this_month_profit;

  public static final int icon_title = R.id.icon_title;

  public static final int icon_today_target = R.id.icon_today_target;

  public static final int icon_trumpet = R.id.icon_trumpet;

  public static final int icon_voice = R.id.icon_voice;

  public static final int icon_voice_delete = R.id.icon_voice_delete;

  public static final int icon_voice_pasue = R.id.icon_voice_pasue;

  public static final int icon_voice_play = R.id.icon_voice_play;

  public static final int ifRoom = R.id.ifRoom;

  public static final int im = R.id.im;

  public static final int im_bg = R.id.im_bg;

  public static final int im_bk = R.id.im_bk;

  public static final int im_call = R.id.im_call;

  public static final int im_choose = R.id.im_choose;

  public static final int im_close = R.id.im_close;

  public static final int im_customservice = R.id.im_customservice;

  public static final int im_delete = R.id.im_delete;

  public static final int im_detail = R.id.im_detail;

  public static final int im_discount = R.id.im_discount;

  public static final int im_enddate = R.id.im_enddate;

  public static final int im_head = R.id.im_head;

  public static final int im_historyproof = R.id.im_historyproof;

  public static final int im_icon = R.id.im_icon;

  public static final int im_invite = R.id.im_invite;

  public static final int im_isupgrade = R.id.im_isupgrade;

  public static final int im_left = R.id.im_left;

  public static final int im_opposite = R.id.im_opposite;

  public static final int im_pc = R.id.im_pc;

  public static final int im_photo = R.id.im_photo;

  public static final int im_play = R.id.im_play;

  public static final int im_positive = R.id.im_positive;

  public static final int im_product = R.id.im_product;

  public static final int im_purchase = R.id.im_purchase;

  public static final int im_qrcode = R.id.im_qrcode;

  public static final int im_right = R.id.im_right;

  public static final int im_rotate = R.id.im_rotate;

  public static final int im_search = R.id.im_search;

  public static final int im_select = R.id.im_select;

  public static final int im_startdate = R.id.im_startdate;

  public static final int im_step = R.id.im_step;

  public static final int im_stock_tag = R.id.im_stock_tag;

  public static final int im_success = R.id.im_success;

  public static final int im_switch = R.id.im_switch;

  public static final int im_tag = R.id.im_tag;

  public static final int im_tip = R.id.im_tip;

  public static final int im_tips = R.id.im_tips;

  public static final int im_type = R.id.im_type;

  public static final int im_unmatch = R.id.im_unmatch;

  public static final int im_wealthmanagetips = R.id.im_wealthmanagetips;

  public static final int im_welcome = R.id.im_welcome;

  public static final int im_wst = R.id.im_wst;

  public static final int im_wxLogin = R.id.im_wxLogin;

  /**
   * image, imageView and image_orientation sort as the bare name first, then 'V', then '_'. img
   * further down is a separate four-letter identifier with its own source.
   */
  public static final int image = R.id.image;

  public static final int imageView = R.id.imageView;

  public static final int image_orientation = R.id.image_orientation;

  public static final int imagewatcher = R.id.imagewatcher;

  /**
   * img, img1 and img_1 are three fields. img1 sorts before img_1 because '1' ranks below '_', and
   * the two copy different R.id members.
   */
  public static final int img = R.id.img;

  public static final int img1 = R.id.img1;

  public static final int img_1 = R.id.img_1;

  public static final int img_bg = R.id.img_bg;

  public static final int img_buy = R.id.img_buy;

  public static final int img_groupbuy_in = R.id.img_groupbuy_in;

  public static final int img_integral_activity = R.id.img_integral_activity;

  public static final int img_member = R.id.img_member;

  public static final int img_next = R.id.img_next;

  public static final int img_wealthmanage = R.id.img_wealthmanage;

  public static final int in_iv = R.id.in_iv;

  public static final int income_all = R.id.income_all;

  public static final int income_all_rel = R.id.income_all_rel;

  public static final int indicate_img = R.id.indicate_img;

  public static final int info = R.id.info;

  public static final int info_rel = R.id.info_rel;

  public static final int info_self = R.id.info_self;

  public static final int inkButton = R.id.inkButton;

  public static final int input = R.id.input;

  public static final int inputView = R.id.inputView;

  public static final int input_money = R.id.input_money;

  public static final int invite_agency_tv = R.id.invite_agency_tv;

  public static final int invite_layout = R.id.invite_layout;

  public static final int invite_phone_tv = R.id.invite_phone_tv;

  public static final int invite_txt = R.id.invite_txt;

  public static final int italic = R.id.italic;

  public static final int item_agency_price = R.id.item_agency_price;

  public static final int item_container = R.id.item_container;

  public static final int item_inventory_tv = R.id.item_inventory_tv;

  public static final int item_name = R.id.item_name;

  public static final int item_order = R.id.item_order;

  public static final int item_pic = R.id.item_pic;

  public static final int item_sell_price = R.id.item_sell_price;

  public static final int item_spec = R.id.item_spec;

  public static final int item_title = R.id.item_title;

  public static final int item_title_tv = R.id.item_title_tv;

  public static final int item_touch_helper_previous_elevation = R.id.item_touch_helper_previous_elevation;

  public static final int item_tv = R.id.item_tv;

  public static final int item_type_tv = R.id.item_type_tv;

  public static final int iv = R.id.iv;

  public static final int iv_again = R.id.iv_again;

  public static final int iv_agency_recharge = R.id.iv_agency_recharge;

  public static final int iv_album = R.id.iv_album;

  public static final int iv_arrows = R.id.iv_arrows;

  public static final int iv_audio_track = R.id.iv_audio_track;

  public static final int iv_audit_flow = R.id.iv_audit_flow;

  public static final int iv_auth_flow = R.id.iv_auth_flow;

  public static final int iv_back = R.id.iv_back;

  public static final int iv_bank = R.id.iv_bank;

  public static final int iv_banner_default = R.id.iv_banner_default;

  public static final int iv_businesscollege = R.id.iv_businesscollege;

  public static final int iv_call_service = R.id.iv_call_service;

  public static final int iv_cancle = R.id.iv_cancle;

  public static final int iv_change = R.id.iv_change;

  public static final int iv_close_hint = R.id.iv_close_hint;

  public static final int iv_collect = R.id.iv_collect;

  public static final int iv_commodity_cover = R.id.iv_commodity_cover;

  public static final int iv_commodity_pic = R.id.iv_commodity_pic;

  public static final int iv_commodity_picture = R.id.iv_commodity_picture;

  public static final int iv_commodity_title = R.id.iv_commodity_title;

  public static final int iv_company_verified = R.id.iv_company_verified;

  public static final int iv_cover = R.id.iv_cover;

  public static final int iv_crown = R.id.iv_crown;

  public static final int iv_delete = R.id.iv_delete;

  public static final int iv_delete_key = R.id.iv_delete_key;

  public static final int iv_done = R.id.iv_done;

  public static final int iv_end_groupbuy = R.id.iv_end_groupbuy;

  public static final int iv_example_color = R.id.iv_example_color;

  public static final int iv_folder_check = R.id.iv_folder_check;

  public static final int iv_good_pic = R.id.iv_good_pic;

  public static final int iv_goto_camera = R.id.iv_goto_camera;

  public static final int iv_head = R.id.iv_head;

  public static final int iv_head_photo = R.id.iv_head_photo;

  public static final int iv_icon = R.id.iv_icon;

  public static final int iv_idcard1 = R.id.iv_idcard1;

  public static final int iv_idcard2 = R.id.iv_idcard2;

  public static final int iv_img = R.id.iv_img;

  public static final int iv_img1 = R.id.iv_img1;

  public static final int iv_img2 = R.id.iv_img2;

  public static final int iv_img3 = R.id.iv_img3;

  public static final int iv_income = R.id.iv_income;

  public static final int iv_isrecommend = R.id.iv_isrecommend;

  public static final int iv_item = R.id.iv_item;

  public static final int iv_logo = R.id.iv_logo;

  public static final int iv_masterproduct = R.id.iv_masterproduct;

  public static final int iv_member = R.id.iv_member;

  public static final int iv_member_tag = R.id.iv_member_tag;

  public static final int iv_membertips = R.id.iv_membertips;

  public static final int iv_mobile = R.id.iv_mobile;

  public static final int iv_myproduct = R.id.iv_myproduct;

  public static final int iv_name = R.id.iv_name;

  public static final int iv_open_bank_right = R.id.iv_open_bank_right;

  public static final int iv_order_tips = R.id.iv_order_tips;

  public static final int iv_orders = R.id.iv_orders;

  public static final int iv_orders_right = R.id.iv_orders_right;

  public static final int iv_passwd = R.id.iv_passwd;

  public static final int iv_passwd2 = R.id.iv_passwd2;

  public static final int iv_personage_verified = R.id.iv_personage_verified;

  public static final int iv_personal_photo = R.id.iv_personal_photo;

  public static final int iv_photo = R.id.iv_photo;

  public static final int iv_pic = R.id.iv_pic;

  public static final int iv_product = R.id.iv_product;

  /**
   * iv_productCover and iv_product_cover are separate fields that differ only in case and
   * underscore. 'C' ranks below '_', which puts the camel-case form first.
   */
  public static final int iv_productCover = R.id.iv_productCover;

  public static final int iv_product_cover = R.id.iv_product_cover;

  public static final int iv_product_pic = R.id.iv_product_pic;

  public static final int iv_product_right = R.id.iv_product_right;

  public static final int iv_progress = R.id.iv_progress;

  public static final int iv_qr = R.id.iv_qr;

  public static final int iv_qrcode = R.id.iv_qrcode;

  public static final int iv_recharge = R.id.iv_recharge;

  public static final int iv_right = R.id.iv_right;

  public static final int iv_right_chat = R.id.iv_right_chat;

  public static final int iv_right_search = R.id.iv_right_search;

  public static final int iv_rorate = R.id.iv_rorate;

  public static final int iv_search = R.id.iv_search;

  public static final int iv_search_hint = R.id.iv_search_hint;

  public static final int iv_select = R.id.iv_select;

  public static final int iv_share_pic = R.id.iv_share_pic;

  public static final int iv_share_pic_colse = R.id.iv_share_pic_colse;

  public static final int iv_state = R.id.iv_state;

  public static final int iv_supplier = R.id.iv_supplier;

  public static final int iv_supplier_bg = R.id.iv_supplier_bg;

  public static final int iv_supplier_logo = R.id.iv_supplier_logo;

  public static final int iv_supplier_photo = R.id.iv_supplier_photo;

  public static final int iv_tag = R.id.iv_tag;

  public static final int iv_thumb = R.id.iv_thumb;

  public static final int iv_trumpet = R.id.iv_trumpet;

  public static final int iv_upload = R.id.iv_upload;

  public static final int iv_user_head_photo = R.id.iv_user_head_photo;

  public static final int iv_user_logo = R.id.iv_user_logo;

  public static final int iv_user_name = R.id.iv_user_name;

  public static final int iv_wallet = R.id.iv_wallet;

  public static final int iv_wallet_right = R.id.iv_wallet_right;

  public static final int iv_withdraw = R.id.iv_withdraw;

  /**
   * lLayout_content follows the iv_ entries and comes before laoyout_crp because the uppercase 'L'
   * ranks below every lowercase letter. sLayout_content sits in the matching spot among the s
   * entries.
   */
  public static final int lLayout_content = R.id.lLayout_content;

  public static final int laoyout_crp = R.id.laoyout_crp;

  public static final int laoyout_groupbuy = R.id.laoyout_groupbuy;

  public static final int laoyout_redpackage = R.id.laoyout_redpackage;

  public static final int laoyout_upgrade = R.id.laoyout_upgrade;

  public static final int largeLabel = R.id.largeLabel;

  public static final int last_month_award_title = R.id.last_month_award_title;

  public static final int last_month_total_expense_txt = R.id.last_month_total_expense_txt;

  public static final int last_month_total_expense_value = R.id.last_month_total_expense_value;

  public static final int last_month_total_income_txt = R.id.last_month_total_income_txt;

  public static final int last_month_total_income_value = R.id.last_month_total_income_value;

  public static final int last_month_total_profit_txt = R.id.last_month_total_profit_txt;

  public static final int last_month_total_profit_value = R.id.last_month_total_profit_value;

  public static final int launch_product_query = R.id.launch_product_query;

  public static final int layout = R.id.layout;

  public static final int layout1 = R.id.layout1;

  /**
   * layout_QRcode here and layout_qrcode further down are distinct, case-sensitive identifiers.
   * The uppercase form sorts first because 'Q' ranks below 'a'.
   */
  public static final int layout_QRcode = R.id.layout_QRcode;

  public static final int layout_about_sell = R.id.layout_about_sell;

  public static final int layout_about_sell_line = R.id.layout_about_sell_line;

  public static final int layout_about_sell_tv = R.id.layout_about_sell_tv;

  public static final int layout_account = R.id.layout_account;

  public static final int layout_account_balance = R.id.layout_account_balance;

  public static final int layout_accredit = R.id.layout_accredit;

  public static final int layout_address = R.id.layout_address;

  public static final int layout_agreement = R.id.layout_agreement;

  public static final int layout_auth = R.id.layout_auth;

  public static final int layout_author_book = R.id.layout_author_book;

  public static final int layout_bottom = R.id.layout_bottom;

  public static final int layout_business = R.id.layout_business;

  public static final int layout_buhuo = R.id.layout_buhuo;

  public static final int layout_change = R.id.layout_change;

  public static final int layout_check_box = R.id.layout_check_box;

  public static final int layout_chellphone = R.id.layout_chellphone;

  public static final int layout_collect = R.id.layout_collect;

  public static final int layout_commodity = R.id.layout_commodity;

  public static final int layout_content = R.id.layout_content;

  public static final int layout_contract = R.id.layout_contract;

  public static final int layout_contract_sign = R.id.layout_contract_sign;

  public static final int layout_data_adv = R.id.layout_data_adv;

  public static final int layout_display_info = R.id.layout_display_info;

  public static final int layout_exchange = R.id.layout_exchange;

  public static final int layout_express = R.id.layout_express;

  public static final int layout_help = R.id.layout_help;

  public static final int layout_hint = R.id.layout_hint;

  public static final int layout_idcard = R.id.layout_idcard;

  public static final int layout_ing_sell = R.id.layout_ing_sell;

  public static final int layout_inventory = R.id.layout_inventory;

  public static final int layout_inventory_entity = R.id.layout_inventory_entity;

  public static final int layout_inventory_lower = R.id.layout_inventory_lower;

  public static final int layout_inventory_tips = R.id.layout_inventory_tips;

  public static final int layout_inventory_virtual = R.id.layout_inventory_virtual;

  public static final int layout_inviter = R.id.layout_inviter;

  public static final int layout_name = R.id.layout_name;

  public static final int layout_nickname = R.id.layout_nickname;

  public static final int layout_no_data = R.id.layout_no_data;

  public static final int layout_open = R.id.layout_open;

  public static final int layout_open_bank = R.id.layout_open_bank;

  public static final int layout_order = R.id.layout_order;

  public static final int layout_other = R.id.layout_other;

  public static final int layout_progressBar = R.id.layout_progressBar;

  public static final int layout_qrcode = R.id.layout_qrcode;

  public static final int layout_questionnaire = R.id.layout_questionnaire;

  public static final int layout_radio_express = R.id.layout_radio_express;

  public static final int layout_radio_own = R.id.layout_radio_own;

  public static final int layout_search = R.id.layout_search;

  public static final int layout_select_pruduct = R.id.layout_select_pruduct;

  public static final int layout_setting = R.id.layout_setting;

  public static final int layout_sound_container = R.id.layout_sound_container;

  public static final int layout_specified_time = R.id.layout_specified_time;

  public static final int layout_superior = R.id.layout_superior;

  public static final int layout_superior_phone = R.id.layout_superior_phone;

  public static final int layout_tag = R.id.layout_tag;

  public static final int layout_team_agreement = R.id.layout_team_agreement;

  public static final int layout_tips = R.id.layout_tips;

  public static final int layout_toSelf = R.id.layout_toSelf;

  public static final int layout_toUpper = R.id.layout_toUpper;

  public static final int layout_toVirtual = R.id.layout_toVirtual;

  public static final int layout_valid_days = R.id.layout_valid_days;

  public static final int layout_voice = R.id.layout_voice;

  public static final int layout_wallet = R.id.layout_wallet;

  public static final int layout_wechat = R.id.layout_wechat;

  public static final int layout_wechat_binding = R.id.layout_wechat_binding;

  /**
   * The layput_ entries form their own run after layout_wechat_binding because 'p' ranks above 'o'
   * at the fourth character. Each copies the R.id member with the same spelling.
   */
  public static final int layput_bank_to_city = R.id.layput_bank_to_city;

  public static final int layput_bank_to_province = R.id.layput_bank_to_province;

  public static final int layput_city = R.id.layput_city;

  public static final int layput_open_bank = R.id.layput_open_bank;

  public static final int layput_province = R.id.layput_province;

  public static final int ld_listview = R.id.ld_listview;

  public static final int left = R.id.left;

  public static final int left_chatcontent = R.id.left_chatcontent;

  public static final int left_img = R.id.left_img;

  public static final int left_sendtime = R.id.left_sendtime;

  public static final int left_userhead = R.id.left_userhead;

  public static final int light_button = R.id.light_button;

  public static final int line = R.id.line;

  public static final int line1 = R.id.line1;

  public static final int line3 = R.id.line3;

  public static final int lineView = R.id.lineView;

  public static final int line_chart = R.id.line_chart;

  public static final int line_horizontal_achievement = R.id.line_horizontal_achievement;

  public static final int line_horizontal_person = R.id.line_horizontal_person;

  public static final int line_select_pruduct = R.id.line_select_pruduct;

  public static final int line_view = R.id.line_view;

  public static final int linearLayout = R.id.linearLayout;

  public static final int linearLayout_bgd = R.id.linearLayout_bgd;

  public static final int linearRightView = R.id.linearRightView;

  public static final int lineview1 = R.id.lineview1;

  public static final int lineview2 = R.id.lineview2;

  public static final int lineview3 = R.id.lineview3;

  public static final int lineview4 = R.id.lineview4;

  public static final int linkButton = R.id.linkButton;

  public static final int listMode = R.id.listMode;

  /**
   * listView and listview, a few lines down, are separate fields that differ only in case. Each
   * reads its own R.id member, so the two values may differ.
   */
  public static final int listView = R.id.listView;

  public static final int list_item = R.id.list_item;

  public static final int list_load = R.id.list_load;

  public static final int list_voucher = R.id.list_voucher;

  public static final int listhead_ll = R.id.listhead_ll;

  public static final int listview = R.id.listview;

  public static final int ll_action = R.id.ll_action;

  public static final int ll_add = R.id.ll_add;

  public static final int ll_address = R.id.ll_address;

  public static final int ll_agency = R.id.ll_agency;

  public static final int ll_agentCellPhone = R.id.ll_agentCellPhone;

  public static final int ll_agentNickname = R.id.ll_agentNickname;

  public static final int ll_amount = R.id.ll_amount;

  public static final int ll_auditor = R.id.ll_auditor;

  public static final int ll_auth_ing = R.id.ll_auth_ing;

  public static final int ll_auth_result = R.id.ll_auth_result;

  public static final int ll_bottom = R.id.ll_bottom;

  public static final int ll_brand = R.id.ll_brand;

  public static final int ll_bt = R.id.ll_bt;

  public static final int ll_button = R.id.ll_button;

  public static final int ll_canwithdraw = R.id.ll_canwithdraw;

  public static final int ll_cellphone = R.id.ll_cellphone;

  public static final int ll_chart = R.id.ll_chart;

  public static final int ll_chat_action = R.id.ll_chat_action;

  public static final int ll_choose = R.id.ll_choose;

  public static final int ll_circile = R.id.ll_circile;

  public static final int ll_container = R.id.ll_container;

  public static final int ll_deliveryNickname = R.id.ll_deliveryNickname;

  public static final int ll_deliveryPhone = R.id.ll_deliveryPhone;

  public static final int ll_descrip = R.id.ll_descrip;

  public static final int ll_emotion_dashboard = R.id.ll_emotion_dashboard;

  public static final int ll_frozen = R.id.ll_frozen;

  public static final int ll_good_recommend = R.id.ll_good_recommend;

  public static final int ll_invite = R.id.ll_invite;

  public static final int ll_manual = R.id.ll_manual;

  public static final int ll_member = R.id.ll_member;

  public static final int ll_notify = R.id.ll_notify;

  public static final int ll_product = R.id.ll_product;

  public static final int ll_reciverPhone = R.id.ll_reciverPhone;

  public static final int ll_reject = R.id.ll_reject;

  public static final int ll_scan = R.id.ll_scan;

  public static final int ll_small = R.id.ll_small;

  public static final int ll_status = R.id.ll_status;

  public static final int ll_stock = R.id.ll_stock;

  public static final int ll_takepackage = R.id.ll_takepackage;

  public static final int ll_tip = R.id.ll_tip;

  public static final int ll_top = R.id.ll_top;

  public static final int ll_user = R.id.ll_user;

  public static final int ll_vaucher_img = R.id.ll_vaucher_img;

  public static final int ll_viewpager = R.id.ll_viewpager;

  public static final int ll_web = R.id.ll_web;

  public static final int ll_withdrawing = R.id.ll_withdrawing;

  public static final int lm_list = R.id.lm_list;

  public static final int lm_scan = R.id.lm_scan;

  public static final int loading = R.id.loading;

  public static final int lowerButtons = R.id.lowerButtons;

  public static final int lower_describe_tv = R.id.lower_describe_tv;

  public static final int lowerorder_tv = R.id.lowerorder_tv;

  public static final int lv = R.id.lv;

  public static final int lv_album = R.id.lv_album;

  public static final int lv_all = R.id.lv_all;

  public static final int lv_bank = R.id.lv_bank;

  public static final int lv_bankcard = R.id.lv_bankcard;

  public static final int lv_bill = R.id.lv_bill;

  public static final int lv_expand = R.id.lv_expand;

  public static final int lv_item = R.id.lv_item;

  public static final int lv_order = R.id.lv_order;

  public static final int lv_person = R.id.lv_person;

  public static final int lv_product = R.id.lv_product;

  public static final int lv_rule = R.id.lv_rule;

  public static final int main = R.id.main;

  public static final int make_stock = R.id.make_stock;

  public static final int manyuan = R.id.manyuan;

  public static final int margin = R.id.margin;

  public static final int mask = R.id.mask;

  public static final int masked = R.id.masked;

  public static final int masker = R.id.masker;

  public static final int mcv_pager = R.id.mcv_pager;

  public static final int media_actions = R.id.media_actions;

  public static final int membergrid = R.id.membergrid;

  public static final int message = R.id.message;

  public static final int middle = R.id.middle;

  public static final int middle_img = R.id.middle_img;

  public static final int mini = R.id.mini;

  public static final int minuteTv = R.id.minuteTv;

  public static final int minute_view = R.id.minute_view;

  public static final int monday = R.id.monday;

  public static final int month_view = R.id.month_view;

  public static final int moreButton = R.id.moreButton;

  public static final int more_panel = R.id.more_panel;

  public static final int mount_sale = R.id.mount_sale;

  public static final int multiply = R.id.multiply;

  public static final int my_toggle_btn = R.id.my_toggle_btn;

  public static final int myinventory_describe_tv = R.id.myinventory_describe_tv;

  public static final int myorder_tv = R.id.myorder_tv;

  public static final int mytag = R.id.mytag;

  public static final int name = R.id.name;

  /**
   * name1, name1_tv, name2 and the rest interleave because, after the digit, the end of a string
   * sorts before "_tv". name4_tv stands by itself with no bare name4 field.
   */
  public static final int name1 = R.id.name1;

  public static final int name1_tv = R.id.name1_tv;

  public static final int name2 = R.id.name2;

  public static final int name2_tv = R.id.name2_tv;

  public static final int name3 = R.id.name3;

  public static final int name3_tv = R.id.name3_tv;

  public static final int name4_tv = R.id.name4_tv;

  public static final int name_tv = R.id.name_tv;

  public static final int name_user = R.id.name_user;

  public static final int navigation_header_container = R.id.navigation_header_container;

  public static final int never = R.id.never;

  public static final int new_change_product_layout = R.id.new_change_product_layout;

  public static final int news_describe = R.id.news_describe;

  public static final int news_title = R.id.news_title;

  public static final int nickname_tv = R.id.nickname_tv;

  public static final int no_data = R.id.no_data;

  public static final int no_data_layout = R.id.no_data_layout;

  public static final int no_voice = R.id.no_voice;

  public static final int none = R.id.none;

  public static final int normal = R.id.normal;

  public static final int notibanner = R.id.notibanner;

  public static final int notification_background = R.id.notification_background;

  public static final int notification_main_column = R.id.notification_main_column;

  public static final int notification_main_column_container = R.id.notification_main_column_container;

  public static final int nowillarrive = R.id.nowillarrive;

  public static final int nowithdraw = R.id.nowithdraw;

  public static final int number = R.id.number;

  public static final int numberPassword = R.id.numberPassword;

  public static final int number_edittext = R.id.number_edittext;

  public static final int number_text = R.id.number_text;

  public static final int operation_hint = R.id.operation_hint;

  public static final int opt_crp_edit = R.id.opt_crp_edit;

  public static final int opts_layout = R.id.opts_layout;

  public static final int orderStatus_fl = R.id.orderStatus_fl;

  public static final int order_number_rl = R.id.order_number_rl;

  public static final int order_tip = R.id.order_tip;

  public static final int ordergrid = R.id.ordergrid;

  public static final int other_months = R.id.other_months;

  public static final int out_of_range = R.id.out_of_range;

  public static final int outlineButton = R.id.outlineButton;

  public static final int owner_rl = R.id.owner_rl;

  public static final int packed = R.id.packed;

  public static final int page = R.id.page;

  public static final int pageNumber = R.id.pageNumber;

  public static final int pageSlider = R.id.pageSlider;

  public static final int pager = R.id.pager;

  public static final int panel = R.id.panel;

  public static final int panel_content = R.id.panel_content;

  public static final int panel_lyt = R.id.panel_lyt;

  public static final int panel_root = R.id.panel_root;

  public static final int parallax = R.id.parallax;

  public static final int parent = R.id.parent;

  public static final int parentId = R.id.parentId;

  public static final int parentLongId = R.id.parentLongId;

  public static final int parentPanel = R.id.parentPanel;

  public static final int parent_matrix = R.id.parent_matrix;

  public static final int pay_checking = R.id.pay_checking;

  public static final int pay_icon = R.id.pay_icon;

  public static final int pdfView = R.id.pdfView;

  public static final int pf_all = R.id.pf_all;

  public static final int pf_bill = R.id.pf_bill;

  public static final int pf_chat = R.id.pf_chat;

  public static final int photoview = R.id.photoview;

  public static final int pic = R.id.pic;

  public static final int pic_mark = R.id.pic_mark;

  public static final int pieView = R.id.pieView;

  public static final int pie_chart = R.id.pie_chart;

  public static final int pin = R.id.pin;

  public static final int pl_tip = R.id.pl_tip;

  public static final int placeholder = R.id.placeholder;

  public static final int plus_iv = R.id.plus_iv;

  public static final int popu_list = R.id.popu_list;

  public static final int popu_number = R.id.popu_number;

  public static final int popu_text = R.id.popu_text;

  public static final int preview_view = R.id.preview_view;

  public static final int price_layout = R.id.price_layout;

  public static final int printButton = R.id.printButton;

  public static final int product_img = R.id.product_img;

  public static final int product_inventory = R.id.product_inventory;

  public static final int product_listview = R.id.product_listview;

  public static final int product_name = R.id.product_name;

  public static final int product_price = R.id.product_price;

  public static final int product_purchase_price = R.id.product_purchase_price;

  public static final int product_saletime = R.id.product_saletime;

  public static final int product_spec = R.id.product_spec;

  public static final int product_tv = R.id.product_tv;

  public static final int profit = R.id.profit;

  public static final int progress_circular = R.id.progress_circular;

  public static final int progress_horizontal = R.id.progress_horizontal;

  public static final int proofButton = R.id.proofButton;

  public static final int proteges_salemount_day = R.id.proteges_salemount_day;

  public static final int pswView = R.id.pswView;

  public static final int ptr_classic_header_rotate_view = R.id.ptr_classic_header_rotate_view;

  public static final int ptr_classic_header_rotate_view_header_last_update = R.id.ptr_classic_header_rotate_view_header_last_update;

  public static final int ptr_classic_header_rotate_view_header_text = R.id.ptr_classic_header_rotate_view_header_text;

  public static final int ptr_classic_header_rotate_view_header_title = R.id.ptr_classic_header_rotate_view_header_title;

  public static final int ptr_classic_header_rotate_view_progressbar = R.id.ptr_classic_header_rotate_view_progressbar;

  public static final int ptr_good_recom = R.id.ptr_good_recom;

  public static final int qTitleLayout = R.id.qTitleLayout;

  public static final int qgrid = R.id.qgrid;

  public static final int qlistview = R.id.qlistview;

  public static final int qlv = R.id.qlv;

  public static final int qpic = R.id.qpic;

  public static final int quit = R.id.quit;

  public static final int radio = R.id.radio;

  public static final int radio_express = R.id.radio_express;

  public static final int radio_own = R.id.radio_own;

  public static final int rb_buhuo = R.id.rb_buhuo;

  public static final int rb_exchange = R.id.rb_exchange;

  public static final int rb_lower_shipment = R.id.rb_lower_shipment;

  public static final int rb_my_shipment = R.id.rb_my_shipment;

  public static final int rb_self = R.id.rb_self;

  public static final int rb_superior = R.id.rb_superior;

  public static final int rd_attract = R.id.rd_attract;

  public static final int rd_data = R.id.rd_data;

  public static final int rd_document = R.id.rd_document;

  public static final int rd_left = R.id.rd_left;

  public static final int rd_living = R.id.rd_living;

  public static final int rd_manual = R.id.rd_manual;

  public static final int rd_mid = R.id.rd_mid;

  public static final int rd_my = R.id.rd_my;

  public static final int rd_other = R.id.rd_other;

  public static final int rd_read_agreement = R.id.rd_read_agreement;

  public static final int rd_right = R.id.rd_right;

  public static final int rd_scan = R.id.rd_scan;

  public static final int rdgroup = R.id.rdgroup;

  public static final int recommand_tag = R.id.recommand_tag;

  public static final int rectangle = R.id.rectangle;

  /**
   * recyclerView, recycler_view and recyclerview are three distinct fields despite the similar
   * spelling. They sort as 'V' < '_' < 'v', and each copies only the R.id member with the
   * identical name.
   */
  public static final int recyclerView = R.id.recyclerView;

  public static final int recycler_view = R.id.recycler_view;

  public static final int recyclerview = R.id.recyclerview;

  public static final int redpacket_price = R.id.redpacket_price;

  public static final int reduction_button = R.id.reduction_button;

  public static final int reflowButton = R.id.reflowButton;

  public static final int refreshLayout = R.id.refreshLayout;

  public static final int refresh_view = R.id.refresh_view;

  public static final int reject_mesg = R.id.reject_mesg;

  public static final int relative_root = R.id.relative_root;

  public static final int remind_text = R.id.remind_text;

  public static final int restart_preview = R.id.restart_preview;

  public static final int return_scan_result = R.id.return_scan_result;

  public static final int reward_day_team = R.id.reward_day_team;

  public static final int rg_day = R.id.rg_day;

  public static final int rg_prodcut = R.id.rg_prodcut;

  public static final int rg_scan = R.id.rg_scan;

  public static final int right = R.id.right;

  public static final int right_arrows = R.id.right_arrows;

  public static final int right_chatcontent = R.id.right_chatcontent;

  public static final int right_icon = R.id.right_icon;

  public static final int right_sendtime = R.id.right_sendtime;

  public static final int right_side = R.id.right_side;

  public static final int right_userhead = R.id.right_userhead;

  public static final int rlSearchFrameDelete = R.id.rlSearchFrameDelete;

  public static final int rl_aboutus = R.id.rl_aboutus;

  public static final int rl_account_balance = R.id.rl_account_balance;

  public static final int rl_agency_recharge = R.id.rl_agency_recharge;

  public static final int rl_agent = R.id.rl_agent;

  public static final int rl_auditor = R.id.rl_auditor;

  public static final int rl_bank = R.id.rl_bank;

  public static final int rl_bank_info = R.id.rl_bank_info;

  public static final int rl_bg = R.id.rl_bg;

  public static final int rl_bottom = R.id.rl_bottom;

  public static final int rl_businesscollege = R.id.rl_businesscollege;

  public static final int rl_call = R.id.rl_call;

  public static final int rl_chat = R.id.rl_chat;

  public static final int rl_data_statistics = R.id.rl_data_statistics;

  public static final int rl_delivery = R.id.rl_delivery;

  public static final int rl_ems = R.id.rl_ems;

  public static final int rl_end_time = R.id.rl_end_time;

  public static final int rl_extusername = R.id.rl_extusername;

  public static final int rl_forgetpaw = R.id.rl_forgetpaw;

  public static final int rl_freight = R.id.rl_freight;

  public static final int rl_get_ed = R.id.rl_get_ed;

  public static final int rl_hot_china = R.id.rl_hot_china;

  public static final int rl_hot_hongkong = R.id.rl_hot_hongkong;

  public static final int rl_hot_macao = R.id.rl_hot_macao;

  public static final int rl_hot_tw = R.id.rl_hot_tw;

  public static final int rl_income = R.id.rl_income;

  public static final int rl_keep = R.id.rl_keep;

  public static final int rl_load = R.id.rl_load;

  public static final int rl_loadfail = R.id.rl_loadfail;

  public static final int rl_membermanage = R.id.rl_membermanage;

  public static final int rl_modifypaw = R.id.rl_modifypaw;

  public static final int rl_new = R.id.rl_new;

  public static final int rl_operation = R.id.rl_operation;

  public static final int rl_order_manage = R.id.rl_order_manage;

  public static final int rl_orders = R.id.rl_orders;

  public static final int rl_ordertip = R.id.rl_ordertip;

  public static final int rl_paymentcode = R.id.rl_paymentcode;

  public static final int rl_paymenttype = R.id.rl_paymenttype;

  public static final int rl_product = R.id.rl_product;

  public static final int rl_productname = R.id.rl_productname;

  public static final int rl_recharge = R.id.rl_recharge;

  public static final int rl_reject = R.id.rl_reject;

  public static final int rl_richtext = R.id.rl_richtext;

  public static final int rl_sale = R.id.rl_sale;

  public static final int rl_select = R.id.rl_select;

  public static final int rl_send = R.id.rl_send;

  public static final int rl_share = R.id.rl_share;

  public static final int rl_shortcut_key_default = R.id.rl_shortcut_key_default;

  public static final int rl_small = R.id.rl_small;

  public static final int rl_start_time = R.id.rl_start_time;

  public static final int rl_subordinate = R.id.rl_subordinate;

  public static final int rl_superior = R.id.rl_superior;

  public static final int rl_time = R.id.rl_time;

  public static final int rl_top = R.id.rl_top;

  public static final int rl_total_sell_profit = R.id.rl_total_sell_profit;

  public static final int rl_tradecode = R.id.rl_tradecode;

  public static final int rl_unwithdraw = R.id.rl_unwithdraw;

  public static final int rl_upper = R.id.rl_upper;

  public static final int rl_used = R.id.rl_used;

  public static final int rl_wallet = R.id.rl_wallet;

  public static final int rl_wealthmanage = R.id.rl_wealthmanage;

  public static final int rl_withdraw = R.id.rl_withdraw;

  public static final int roundImg = R.id.roundImg;

  public static final int rr_add = R.id.rr_add;

  public static final int rr_area = R.id.rr_area;

  public static final int rr_bottom = R.id.rr_bottom;

  public static final int rr_city = R.id.rr_city;

  public static final int rr_dc = R.id.rr_dc;

  public static final int rr_delivery = R.id.rr_delivery;

  public static final int rr_head = R.id.rr_head;

  public static final int rr_im = R.id.rr_im;

  public static final int rr_order = R.id.rr_order;

  public static final int rr_orderid = R.id.rr_orderid;

  public static final int rr_province = R.id.rr_province;

  public static final int rr_saler = R.id.rr_saler;

  public static final int rr_top = R.id.rr_top;

  public static final int rr_tx = R.id.rr_tx;

  public static final int rr_yy = R.id.rr_yy;

  public static final int rt_delete = R.id.rt_delete;

  /**
   * sLayout_content sorts ahead of sale_amount because uppercase 'L' ranks below lowercase 'a'.
   * That mirrors where lLayout_content sits among the l entries.
   */
  public static final int sLayout_content = R.id.sLayout_content;

  public static final int sale_amount = R.id.sale_amount;

  public static final int sale_quantity = R.id.sale_quantity;

  public static final int sale_self = R.id.sale_self;

  public static final int saleamout_myself = R.id.saleamout_myself;

  public static final int saler_call = R.id.saler_call;

  public static final int saler_name = R.id.saler_name;

  public static final int saler_phone = R.id.saler_phone;

  public static final int saler_tag = R.id.saler_tag;

  public static final int saturday = R.id.saturday;

  public static final int save_image_matrix = R.id.save_image_matrix;

  public static final int save_non_transition_alpha = R.id.save_non_transition_alpha;

  public static final int save_scale_type = R.id.save_scale_type;

  public static final int save_view = R.id.save_view;

  public static final int savepc_tv = R.id.savepc_tv;

  public static final int sc_id = R.id.sc_id;

  public static final int sc_imageUrl = R.id.sc_imageUrl;

  public static final int scanning = R.id.scanning;

  public static final int screen = R.id.screen;

  public static final int scroll = R.id.scroll;

  public static final int scrollIndicatorDown = R.id.scrollIndicatorDown;

  public static final int scrollIndicatorUp = R.id.scrollIndicatorUp;

  /**
   * scrollView, scrollView2, scrollable and scrollview are four fields. Ordinal order places the
   * uppercase 'V' forms before scrollable, and scrollable before the all-lowercase scrollview.
   */
  public static final int scrollView = R.id.scrollView;

  public static final int scrollView2 = R.id.scrollView2;

  public static final int scrollable = R.id.scrollable;

  public static final int scrollview = R.id.scrollview;

  public static final int searchBack = R.id.searchBack;

  public static final int searchButton = R.id.searchButton;

  public static final int searchForward = R.id.searchForward;

  public static final int searchText = R.id.searchText;

  public static final int search_badge = R.id.search_badge;

  public static final int search_bar = R.id.search_bar;

  public static final int search_book_contents_failed = R.id.search_book_contents_failed;

  public static final int search_book_contents_succeeded = R.id.search_book_contents_succeeded;

  public static final int search_button = R.id.search_button;

  public static final int search_close_btn = R.id.search_close_btn;

  public static final int search_edit_frame = R.id.search_edit_frame;

  public static final int search_et = R.id.search_et;

  public static final int search_go_btn = R.id.search_go_btn;

  public static final int search_mag_icon = R.id.search_mag_icon;

  public static final int search_plate = R.id.search_plate;

  public static final int search_src_text = R.id.search_src_text;

  public static final int search_voice_btn = R.id.search_voice_btn;

  public static final int secondTv = R.id.secondTv;

  public static final int select_delivery = R.id.select_delivery;

  public static final int select_dialog_listview = R.id.select_dialog_listview;

  public static final int select_order_btn = R.id.select_order_btn;

  public static final int selector = R.id.selector;

  public static final int sell_tv = R.id.sell_tv;

  public static final int sendMsgLayout = R.id.sendMsgLayout;

  public static final int send_btn = R.id.send_btn;

  public static final int send_edt = R.id.send_edt;

  public static final int send_voice_btn = R.id.send_voice_btn;

  public static final int separate_tv = R.id.separate_tv;

  public static final int sepsButton = R.id.sepsButton;

  public static final int sgb = R.id.sgb;

  public static final int share_shell_tv = R.id.share_shell_tv;

  public static final int share_wecat = R.id.share_wecat;

  public static final int share_wecat_circle = R.id.share_wecat_circle;

  public static final int shortcut = R.id.shortcut;

  public static final int showCustom = R.id.showCustom;

  public static final int showHome = R.id.showHome;

  public static final int showTitle = R.id.showTitle;

  public static final int show_img = R.id.show_img;

  public static final int smallLabel = R.id.smallLabel;

  public static final int smartrefresh = R.id.smartrefresh;

  public static final int snackbar_action = R.id.snackbar_action;

  public static final int snackbar_text = R.id.snackbar_text;

  public static final int snap = R.id.snap;

  public static final int spacer = R.id.spacer;

  public static final int spinner_iv = R.id.spinner_iv;

  public static final int split_action_bar = R.id.split_action_bar;

  public static final int spread = R.id.spread;

  public static final int spread_inside = R.id.spread_inside;

  public static final int spring_view = R.id.spring_view;

  public static final int src_atop = R.id.src_atop;

  public static final int src_in = R.id.src_in;

  public static final int src_over = R.id.src_over;

  public static final int start = R.id.start;

  public static final int state_current = R.id.state_current;

  public static final int state_default = R.id.state_default;

  public static final int state_origin = R.id.state_origin;

  public static final int state_temp = R.id.state_temp;

  public static final int state_thumb = R.id.state_thumb;

  public static final int state_touch_down = R.id.state_touch_down;

  public static final int state_touch_drag = R.id.state_touch_drag;

  public static final int state_touch_scale_rotate = R.id.state_touch_scale_rotate;

  public static final int status_bar_latest_event_content = R.id.status_bar_latest_event_content;

  public static final int stickerView = R.id.stickerView;

  public static final int stockStatus_fl = R.id.stockStatus_fl;

  public static final int stock_num = R.id.stock_num;

  public static final int store_layout = R.id.store_layout;

  public static final int strikeOutButton = R.id.strikeOutButton;

  public static final int student_tv = R.id.student_tv;

  public static final int submenuarrow = R.id.submenuarrow;

  public static final int submit_area = R.id.submit_area;

  public static final int sunday = R.id.sunday;

  public static final int supplement_freight = R.id.supplement_freight;

  public static final int supplier_logo = R.id.supplier_logo;

  public static final int sure = R.id.sure;

  public static final int sure_change = R.id.sure_change;

  public static final int swipe_refresh = R.id.swipe_refresh;

  public static final int switcher = R.id.switcher;

  public static final int tabMode = R.id.tabMode;

  public static final int tab_layout = R.id.tab_layout;

  public static final int tab_line_inventory = R.id.tab_line_inventory;

  public static final int tab_line_other = R.id.tab_line_other;

  public static final int tab_top = R.id.tab_top;

  public static final int tab_txt_inventory = R.id.tab_txt_inventory;

  public static final int tab_txt_other = R.id.tab_txt_other;

  public static final int tab_widget = R.id.tab_widget;

  public static final int take_delivery_btn = R.id.take_delivery_btn;

  public static final int take_photo_button = R.id.take_photo_button;

  public static final int take_picture_container = R.id.take_picture_container;

  public static final int team_number = R.id.team_number;

  public static final int team_number_tv = R.id.team_number_tv;

  public static final int team_tv = R.id.team_tv;

  public static final int tex1 = R.id.tex1;

  public static final int tex2 = R.id.tex2;

  public static final int tex3 = R.id.tex3;

  public static final int tex4 = R.id.tex4;

  public static final int tex5 = R.id.tex5;

  public static final int tex6 = R.id.tex6;

  public static final int tex_describe = R.id.tex_describe;

  public static final int text = R.id.text;

  public static final int text1 = R.id.text1;

  public static final int text2 = R.id.text2;

  public static final int textPassword = R.id.textPassword;

  public static final int textSpacerNoButtons = R.id.textSpacerNoButtons;

  public static final int textSpacerNoTitle = R.id.textSpacerNoTitle;

  public static final int textView = R.id.textView;

  public static final int textView2 = R.id.textView2;

  public static final int textVisiblePassword = R.id.textVisiblePassword;

  public static final int textWebPassword = R.id.textWebPassword;

  public static final int text_bank = R.id.text_bank;

  public static final int text_input_password_toggle = R.id.text_input_password_toggle;

  public static final int text_waitSigncount_sign = R.id.text_waitSigncount_sign;

  public static final int textinput_counter = R.id.textinput_counter;

  public static final int textinput_error = R.id.textinput_error;

  public static final int this_month_achievement = R.id.this_month_achievement;

  public static final int this_month_add_lower_achievement = R.id.this_month_add_lower_achievement;

  public static final int this_month_add_lower_people = R.id.this_month_add_lower_people;

  public static final int this_month_award_title = R.id.this_month_award_title;

  public static final int this_month_profit = R.id.this_month_profit;

  public static final int this_month_total_expense_txt = R.id.this_month_total_expense_txt;

  public static final int this_month_total_expense_value = R.id.this_month_total_expense_value;

  public static final int this_month_total_income_txt = R.id.this_month_total_income_txt;

  public static final int this_month_total_income_value = R.id.this_month_total_income_value;

  public static final int this_month_total_profit_txt = R.id.this_month_total_profit_txt;

  public static final int this_month_total_profit_value = R.id.this_month_total_profit_value;

  public static final int thursday = R.id.thursday;

  public static final int time = R.id.time;

  public static final int time_marker = R.id.time_marker;

  public static final int time_rl = R.id.time_rl;

  public static final int tip_bt = R.id.tip_bt;

  public static final int tip_img = R.id.tip_img;

  public static final int tips = R.id.tips;

  public static final int tipsView = R.id.tipsView;

  public static final int tips_icon = R.id.tips_icon;

  public static final int tips_msg = R.id.tips_msg;

  public static final int tips_tv = R.id.tips_tv;

  public static final int tishi = R.id.tishi;

  public static final int title = R.id.title;

  public static final int titleCenterView = R.id.titleCenterView;

  public static final int titleDividerNoCustom = R.id.titleDividerNoCustom;

  public static final int titleHelp = R.id.titleHelp;

  public static final int titleLeftView = R.id.titleLeftView;

  /**
   * titleRightView and titleRigthView are different identifiers with transposed letters, each
   * bound to its own R.id member. Changing a reference from one to the other compiles without
   * complaint.
   */
  public static final int titleRightView = R.id.titleRightView;

  public static final int titleRigthView = R.id.titleRigthView;

  public static final int titleView = R.id.titleView;

  public static final int titleView1 = R.id.titleView1;

  public static final int title_inventory = R.id.title_inventory;

  public static final int title_layout = R.id.title_layout;

  public static final int title_right_btn = R.id.title_right_btn;

  public static final int title_template = R.id.title_template;

  public static final int titlename = R.id.titlename;

  public static final int toolbar = R.id.toolbar;

  public static final int top = R.id.top;

  public static final int topBar0Main = R.id.topBar0Main;

  public static final int topBar1Search = R.id.topBar1Search;

  public static final int topBar2Annot = R.id.topBar2Annot;

  public static final int topBar3Delete = R.id.topBar3Delete;

  public static final int topBar4More = R.id.topBar4More;

  public static final int topBar5Accept = R.id.topBar5Accept;

  public static final int topPanel = R.id.topPanel;

  public static final int top_bar = R.id.top_bar;

  public static final int top_img = R.id.top_img;

  public static final int top_layout = R.id.top_layout;

  public static final int top_line = R.id.top_line;

  public static final int top_tips = R.id.top_tips;

  public static final int top_txt = R.id.top_txt;

  public static final int total_in_tv = R.id.total_in_tv;

  public static final int total_out_tv = R.id.total_out_tv;

  public static final int total_sell_profit = R.id.total_sell_profit;

  public static final int touch = R.id.touch;

  public static final int touch_outside = R.id.touch_outside;

  public static final int transition_current_scene = R.id.transition_current_scene;

  public static final int transition_layout_save = R.id.transition_layout_save;

  public static final int transition_position = R.id.transition_position;

  public static final int transition_scene_layoutid_cache = R.id.transition_scene_layoutid_cache;

  public static final int transition_transform = R.id.transition_transform;

  public static final int tuesday = R.id.tuesday;

  /**
   * tvContent comes before tv_1 because 'C' ranks below '_'. tv_1 then leads the tv_ run because
   * the digit ranks below every letter.
   */
  public static final int tvContent = R.id.tvContent;

  public static final int tv_1 = R.id.tv_1;

  /**
   * tv_Num here and tv_num further down differ only in case, and each copies its own R.id member.
   * tv_Num sorts before tv_QRcode and tv_account because uppercase letters rank below lowercase.
   */
  public static final int tv_Num = R.id.tv_Num;

  /**
   * tv_QRcode and the later tv_qrcode are separate fields. Lookups must use the exact casing of
   * the member they mean.
   */
  public static final int tv_QRcode = R.id.tv_QRcode;

  public static final int tv_account = R.id.tv_account;

  public static final int tv_account_balance = R.id.tv_account_balance;

  public static final int tv_accounttag = R.id.tv_accounttag;

  public static final int tv_achofcom = R.id.tv_achofcom;

  public static final int tv_acount = R.id.tv_acount;

  public static final int tv_acountName_value = R.id.tv_acountName_value;

  public static final int tv_action = R.id.tv_action;

  public static final int tv_add = R.id.tv_add;

  public static final int tv_addcheck = R.id.tv_addcheck;

  public static final int tv_address = R.id.tv_address;

  public static final int tv_affirm_change = R.id.tv_affirm_change;

  public static final int tv_after_delivery_cost = R.id.tv_after_delivery_cost;

  public static final int tv_agency_leval = R.id.tv_agency_leval;

  public static final int tv_agency_name = R.id.tv_agency_name;

  public static final int tv_agency_pirce = R.id.tv_agency_pirce;

  public static final int tv_agency_recharge = R.id.tv_agency_recharge;

  public static final int tv_agentlevel = R.id.tv_agentlevel;

  public static final int tv_agentname = R.id.tv_agentname;

  public static final int tv_agentprice = R.id.tv_agentprice;

  public static final int tv_agree = R.id.tv_agree;

  public static final int tv_agreement = R.id.tv_agreement;

  public static final int tv_album_name = R.id.tv_album_name;

  public static final int tv_alert_message = R.id.tv_alert_message;

  public static final int tv_alipay = R.id.tv_alipay;

  public static final int tv_all = R.id.tv_all;

  public static final int tv_allsalePrice = R.id.tv_allsalePrice;

  public static final int tv_amount = R.id.tv_amount;

  public static final int tv_amount_select = R.id.tv_amount_select;

  public static final int tv_amount_tip = R.id.tv_amount_tip;

  public static final int tv_area = R.id.tv_area;

  public static final int tv_articleImage = R.id.tv_articleImage;

  public static final int tv_article_type = R.id.tv_article_type;

  public static final int tv_audit_flow = R.id.tv_audit_flow;

  public static final int tv_auditing = R.id.tv_auditing;

  public static final int tv_auditor = R.id.tv_auditor;

  public static final int tv_auditorstatu = R.id.tv_auditorstatu;

  public static final int tv_author_book = R.id.tv_author_book;

  public static final int tv_authortag = R.id.tv_authortag;

  public static final int tv_axis = R.id.tv_axis;

  public static final int tv_balance = R.id.tv_balance;

  public static final int tv_bank = R.id.tv_bank;

  public static final int tv_bankAccountName = R.id.tv_bankAccountName;

  public static final int tv_bankAccountNumber = R.id.tv_bankAccountNumber;

  public static final int tv_bankName = R.id.tv_bankName;

  public static final int tv_bankNumber = R.id.tv_bankNumber;

  public static final int tv_bank_card = R.id.tv_bank_card;

  public static final int tv_bank_card_name = R.id.tv_bank_card_name;

  public static final int tv_bank_card_name_tag = R.id.tv_bank_card_name_tag;

  public static final int tv_bank_card_tag = R.id.tv_bank_card_tag;

  public static final int tv_bank_city = R.id.tv_bank_city;

  public static final int tv_bank_province = R.id.tv_bank_province;

  public static final int tv_bankcardtag = R.id.tv_bankcardtag;

  public static final int tv_bar = R.id.tv_bar;

  public static final int tv_big = R.id.tv_big;

  public static final int tv_bigtag = R.id.tv_bigtag;

  public static final int tv_bill = R.id.tv_bill;

  public static final int tv_bottom = R.id.tv_bottom;

  public static final int tv_brandname = R.id.tv_brandname;

  public static final int tv_brandtime = R.id.tv_brandtime;

  public static final int tv_bt = R.id.tv_bt;

  public static final int tv_business_name = R.id.tv_business_name;

  public static final int tv_buy = R.id.tv_buy;

  public static final int tv_buy_peoplecount = R.id.tv_buy_peoplecount;

  public static final int tv_buymanage = R.id.tv_buymanage;

  public static final int tv_camara = R.id.tv_camara;

  /**
   * tv_cancel and tv_cancle are distinct identifiers that share all but two transposed letters.
   * Each reads the R.id member spelled the same way.
   */
  public static final int tv_cancel = R.id.tv_cancel;

  public static final int tv_cancle = R.id.tv_cancle;

  public static final int tv_canwithdraw = R.id.tv_canwithdraw;

  public static final int tv_card = R.id.tv_card;

  public static final int tv_carriage_price = R.id.tv_carriage_price;

  public static final int tv_cash = R.id.tv_cash;

  public static final int tv_cellphone = R.id.tv_cellphone;

  public static final int tv_center = R.id.tv_center;

  public static final int tv_certificate_code = R.id.tv_certificate_code;

  public static final int tv_certificate_code_tag = R.id.tv_certificate_code_tag;

  public static final int tv_change = R.id.tv_change;

  public static final int tv_change_after_count = R.id.tv_change_after_count;

  public static final int tv_change_level = R.id.tv_change_level;

  public static final int tv_chart_tip = R.id.tv_chart_tip;

  public static final int tv_chat = R.id.tv_chat;

  public static final int tv_chat_num = R.id.tv_chat_num;

  public static final int tv_check = R.id.tv_check;

  public static final int tv_check_example = R.id.tv_check_example;

  public static final int tv_check_rule = R.id.tv_check_rule;

  public static final int tv_choosetag = R.id.tv_choosetag;

  public static final int tv_city = R.id.tv_city;

  public static final int tv_city_leval = R.id.tv_city_leval;

  public static final int tv_clear = R.id.tv_clear;

  public static final int tv_close = R.id.tv_close;

  public static final int tv_code = R.id.tv_code;

  public static final int tv_collect_num = R.id.tv_collect_num;

  public static final int tv_commission = R.id.tv_commission;

  public static final int tv_commodity_name = R.id.tv_commodity_name;

  public static final int tv_commodity_price = R.id.tv_commodity_price;

  public static final int tv_commodity_spec = R.id.tv_commodity_spec;

  public static final int tv_commodity_title = R.id.tv_commodity_title;

  public static final int tv_company_name = R.id.tv_company_name;

  public static final int tv_company_name_tag = R.id.tv_company_name_tag;

  public static final int tv_condition_date = R.id.tv_condition_date;

  public static final int tv_condition_momey = R.id.tv_condition_momey;

  public static final int tv_consignee = R.id.tv_consignee;

  public static final int tv_content = R.id.tv_content;

  public static final int tv_copy = R.id.tv_copy;

  public static final int tv_copylink = R.id.tv_copylink;

  public static final int tv_costprice = R.id.tv_costprice;

  public static final int tv_coumnt = R.id.tv_coumnt;

  public static final int tv_count = R.id.tv_count;

  public static final int tv_createTime = R.id.tv_createTime;

  public static final int tv_crp = R.id.tv_crp;

  public static final int tv_crp_count_get = R.id.tv_crp_count_get;

  public static final int tv_crp_count_get_txt = R.id.tv_crp_count_get_txt;

  public static final int tv_crp_count_used = R.id.tv_crp_count_used;

  public static final int tv_crp_count_used_txt = R.id.tv_crp_count_used_txt;

  public static final int tv_crp_money = R.id.tv_crp_money;

  public static final int tv_crp_name = R.id.tv_crp_name;

  public static final int tv_crp_num = R.id.tv_crp_num;

  public static final int tv_crp_rule = R.id.tv_crp_rule;

  public static final int tv_crp_time = R.id.tv_crp_time;

  public static final int tv_currency = R.id.tv_currency;

  public static final int tv_current = R.id.tv_current;

  public static final int tv_currnet_cost = R.id.tv_currnet_cost;

  public static final int tv_customer_phone = R.id.tv_customer_phone;

  public static final int tv_datatime = R.id.tv_datatime;

  public static final int tv_date = R.id.tv_date;

  public static final int tv_decription = R.id.tv_decription;

  public static final int tv_delete = R.id.tv_delete;

  public static final int tv_deliver_hint = R.id.tv_deliver_hint;

  public static final int tv_delivery = R.id.tv_delivery;

  public static final int tv_deliveryCompany = R.id.tv_deliveryCompany;

  public static final int tv_delivery_up = R.id.tv_delivery_up;

  public static final int tv_deliveryinfor = R.id.tv_deliveryinfor;

  public static final int tv_deliverynum = R.id.tv_deliverynum;

  public static final int tv_deliverytime = R.id.tv_deliverytime;

  public static final int tv_des = R.id.tv_des;

  public static final int tv_describe = R.id.tv_describe;

  public static final int tv_description = R.id.tv_description;

  public static final int tv_detail = R.id.tv_detail;

  public static final int tv_difference = R.id.tv_difference;

  public static final int tv_discount_price = R.id.tv_discount_price;

  public static final int tv_down = R.id.tv_down;

  public static final int tv_download = R.id.tv_download;

  public static final int tv_downright = R.id.tv_downright;

  public static final int tv_duration = R.id.tv_duration;

  public static final int tv_emscompany = R.id.tv_emscompany;

  public static final int tv_end_time = R.id.tv_end_time;

  public static final int tv_enddate = R.id.tv_enddate;

  public static final int tv_endtime = R.id.tv_endtime;

  public static final int tv_eventNote = R.id.tv_eventNote;

  public static final int tv_example_name = R.id.tv_example_name;

  public static final int tv_example_value = R.id.tv_example_value;

  public static final int tv_exchange = R.id.tv_exchange;

  public static final int tv_explain = R.id.tv_explain;

  public static final int tv_extType = R.id.tv_extType;

  public static final int tv_extusername = R.id.tv_extusername;

  public static final int tv_extusername_text = R.id.tv_extusername_text;

  public static final int tv_extusername_type = R.id.tv_extusername_type;

  public static final int tv_fail_reason = R.id.tv_fail_reason;

  public static final int tv_folder_name = R.id.tv_folder_name;

  public static final int tv_forgetpasswd = R.id.tv_forgetpasswd;

  public static final int tv_freeze = R.id.tv_freeze;

  public static final int tv_freeze_num = R.id.tv_freeze_num;

  public static final int tv_freight = R.id.tv_freight;

  public static final int tv_frozen = R.id.tv_frozen;

  public static final int tv_frozennum = R.id.tv_frozennum;

  public static final int tv_gift_name = R.id.tv_gift_name;

  public static final int tv_goauditor = R.id.tv_goauditor;

  public static final int tv_good = R.id.tv_good;

  public static final int tv_good_name = R.id.tv_good_name;

  public static final int tv_good_purchase_price = R.id.tv_good_purchase_price;

  public static final int tv_good_sell_price = R.id.tv_good_sell_price;

  public static final int tv_goods = R.id.tv_goods;

  public static final int tv_group_buy_delivery = R.id.tv_group_buy_delivery;

  public static final int tv_groupbuy_collphone = R.id.tv_groupbuy_collphone;

  public static final int tv_groupbuy_count = R.id.tv_groupbuy_count;

  public static final int tv_groupbuy_num = R.id.tv_groupbuy_num;

  public static final int tv_groupbuy_people = R.id.tv_groupbuy_people;

  public static final int tv_groupbuy_person = R.id.tv_groupbuy_person;

  public static final int tv_groupbuy_state = R.id.tv_groupbuy_state;

  public static final int tv_hasgift = R.id.tv_hasgift;

  public static final int tv_help = R.id.tv_help;

  public static final int tv_id = R.id.tv_id;

  public static final int tv_idcard = R.id.tv_idcard;

  public static final int tv_identity = R.id.tv_identity;

  public static final int tv_identity_card = R.id.tv_identity_card;

  public static final int tv_identity_code = R.id.tv_identity_code;

  public static final int tv_identity_code_tag = R.id.tv_identity_code_tag;

  public static final int tv_identity_tag = R.id.tv_identity_tag;

  public static final int tv_identity_value = R.id.tv_identity_value;

  public static final int tv_idtag = R.id.tv_idtag;

  public static final int tv_image_count = R.id.tv_image_count;

  public static final int tv_income = R.id.tv_income;

  public static final int tv_info = R.id.tv_info;

  public static final int tv_inputtype = R.id.tv_inputtype;

  public static final int tv_integral = R.id.tv_integral;

  public static final int tv_intro = R.id.tv_intro;

  public static final int tv_inventory = R.id.tv_inventory;

  public static final int tv_inventory_count = R.id.tv_inventory_count;

  public static final int tv_inventory_entity = R.id.tv_inventory_entity;

  public static final int tv_inventory_lower = R.id.tv_inventory_lower;

  public static final int tv_inventory_name = R.id.tv_inventory_name;

  public static final int tv_inventory_num = R.id.tv_inventory_num;

  public static final int tv_inventory_virtual = R.id.tv_inventory_virtual;

  public static final int tv_invite = R.id.tv_invite;

  public static final int tv_invited = R.id.tv_invited;

  public static final int tv_inviter = R.id.tv_inviter;

  public static final int tv_inviter_level = R.id.tv_inviter_level;

  public static final int tv_inviter_name = R.id.tv_inviter_name;

  public static final int tv_is_consumer_tag = R.id.tv_is_consumer_tag;

  public static final int tv_item_name = R.id.tv_item_name;

  public static final int tv_jump = R.id.tv_jump;

  public static final int tv_keepAmount = R.id.tv_keepAmount;

  public static final int tv_keepAmountTag = R.id.tv_keepAmountTag;

  public static final int tv_keeper = R.id.tv_keeper;

  public static final int tv_legalperson_name = R.id.tv_legalperson_name;

  public static final int tv_legalperson_name_tag = R.id.tv_legalperson_name_tag;

  public static final int tv_level = R.id.tv_level;

  public static final int tv_levelname = R.id.tv_levelname;

  public static final int tv_look = R.id.tv_look;

  public static final int tv_lowerorder = R.id.tv_lowerorder;

  public static final int tv_manname = R.id.tv_manname;

  public static final int tv_me = R.id.tv_me;

  public static final int tv_meet_money = R.id.tv_meet_money;

  public static final int tv_membermanage = R.id.tv_membermanage;

  public static final int tv_membername = R.id.tv_membername;

  public static final int tv_memo = R.id.tv_memo;

  public static final int tv_mesg = R.id.tv_mesg;

  public static final int tv_meshare = R.id.tv_meshare;

  public static final int tv_mid = R.id.tv_mid;

  public static final int tv_minute = R.id.tv_minute;

  public static final int tv_mobile = R.id.tv_mobile;

  public static final int tv_moeny = R.id.tv_moeny;

  public static final int tv_moeny_type = R.id.tv_moeny_type;

  public static final int tv_money = R.id.tv_money;

  public static final int tv_money_value = R.id.tv_money_value;

  public static final int tv_monthOrderAmount = R.id.tv_monthOrderAmount;

  public static final int tv_monthOrderCount = R.id.tv_monthOrderCount;

  public static final int tv_more = R.id.tv_more;

  public static final int tv_more_achievement = R.id.tv_more_achievement;

  public static final int tv_more_person = R.id.tv_more_person;

  public static final int tv_msg = R.id.tv_msg;

  public static final int tv_msg_txt = R.id.tv_msg_txt;

  public static final int tv_my_goods_conver = R.id.tv_my_goods_conver;

  public static final int tv_my_goods_name = R.id.tv_my_goods_name;

  public static final int tv_my_goods_salesprice = R.id.tv_my_goods_salesprice;

  public static final int tv_my_goods_stocknum = R.id.tv_my_goods_stocknum;

  public static final int tv_my_goods_stockprice = R.id.tv_my_goods_stockprice;

  public static final int tv_myinfunction = R.id.tv_myinfunction;

  public static final int tv_myorder = R.id.tv_myorder;

  public static final int tv_myself = R.id.tv_myself;

  public static final int tv_name = R.id.tv_name;

  public static final int tv_name_value = R.id.tv_name_value;

  public static final int tv_nametag = R.id.tv_nametag;

  public static final int tv_nametip = R.id.tv_nametip;

  public static final int tv_next = R.id.tv_next;

  public static final int tv_nickname = R.id.tv_nickname;

  public static final int tv_noKeeper = R.id.tv_noKeeper;

  public static final int tv_noUper = R.id.tv_noUper;

  public static final int tv_no_data = R.id.tv_no_data;

  public static final int tv_no_data_list = R.id.tv_no_data_list;

  /**
   * tv_num and tv_nums sit together, but tv_Num near the start of the tv_ run is a third, separate
   * field. Case alone keeps it apart.
   */
  public static final int tv_num = R.id.tv_num;

  public static final int tv_nums = R.id.tv_nums;

  public static final int tv_obtain = R.id.tv_obtain;

  public static final int tv_obtainrule = R.id.tv_obtainrule;

  public static final int tv_oemname = R.id.tv_oemname;

  public static final int tv_open_bank = R.id.tv_open_bank;

  public static final int tv_order = R.id.tv_order;

  public static final int tv_order_datetime = R.id.tv_order_datetime;

  public static final int tv_order_money = R.id.tv_order_money;

  public static final int tv_order_num = R.id.tv_order_num;

  public static final int tv_order_tips = R.id.tv_order_tips;

  public static final int tv_order_title = R.id.tv_order_title;

  public static final int tv_ordercode = R.id.tv_ordercode;

  public static final int tv_orderid = R.id.tv_orderid;

  public static final int tv_orderstats = R.id.tv_orderstats;

  public static final int tv_ordertime = R.id.tv_ordertime;

  public static final int tv_ordertip = R.id.tv_ordertip;

  public static final int tv_original_price = R.id.tv_original_price;

  public static final int tv_other = R.id.tv_other;

  public static final int tv_pay = R.id.tv_pay;

  public static final int tv_payPassword = R.id.tv_payPassword;

  public static final int tv_pay_explain = R.id.tv_pay_explain;

  public static final int tv_pay_time = R.id.tv_pay_time;

  public static final int tv_paymentBookId = R.id.tv_paymentBookId;

  public static final int tv_paymentevent_text = R.id.tv_paymentevent_text;

  public static final int tv_payname = R.id.tv_payname;

  public static final int tv_paystatus = R.id.tv_paystatus;

  public static final int tv_personal_name = R.id.tv_personal_name;

  public static final int tv_phone = R.id.tv_phone;

  public static final int tv_phone_value = R.id.tv_phone_value;

  public static final int tv_photograf = R.id.tv_photograf;

  public static final int tv_physicals = R.id.tv_physicals;

  public static final int tv_point = R.id.tv_point;

  public static final int tv_position = R.id.tv_position;

  public static final int tv_prew = R.id.tv_prew;

  public static final int tv_price = R.id.tv_price;

  public static final int tv_product = R.id.tv_product;

  public static final int tv_productName = R.id.tv_productName;

  public static final int tv_productNum = R.id.tv_productNum;

  public static final int tv_product_count = R.id.tv_product_count;

  public static final int tv_product_name = R.id.tv_product_name;

  public static final int tv_profit = R.id.tv_profit;

  public static final int tv_profit_price = R.id.tv_profit_price;

  public static final int tv_promotionWord = R.id.tv_promotionWord;

  public static final int tv_province = R.id.tv_province;

  public static final int tv_publish = R.id.tv_publish;

  public static final int tv_qrStatu = R.id.tv_qrStatu;

  public static final int tv_qrcode = R.id.tv_qrcode;

  public static final int tv_quantity = R.id.tv_quantity;

  public static final int tv_read = R.id.tv_read;

  public static final int tv_receiver = R.id.tv_receiver;

  public static final int tv_recharge = R.id.tv_recharge;

  public static final int tv_redpackage_num = R.id.tv_redpackage_num;

  public static final int tv_redpacket_price = R.id.tv_redpacket_price;

  public static final int tv_refresh = R.id.tv_refresh;

  public static final int tv_reject = R.id.tv_reject;

  public static final int tv_rejectreson = R.id.tv_rejectreson;

  public static final int tv_rejecttag = R.id.tv_rejecttag;

  public static final int tv_remain = R.id.tv_remain;

  public static final int tv_remain_time = R.id.tv_remain_time;

  public static final int tv_remindagaindelivery = R.id.tv_remindagaindelivery;

  public static final int tv_remindaudito = R.id.tv_remindaudito;

  public static final int tv_reminddelivery = R.id.tv_reminddelivery;

  public static final int tv_replace_pay = R.id.tv_replace_pay;

  public static final int tv_requestType = R.id.tv_requestType;

  public static final int tv_requestagentlevel = R.id.tv_requestagentlevel;

  public static final int tv_requestname = R.id.tv_requestname;

  public static final int tv_requesttag = R.id.tv_requesttag;

  public static final int tv_requesttime = R.id.tv_requesttime;

  public static final int tv_result_txt = R.id.tv_result_txt;

  public static final int tv_reward_tip = R.id.tv_reward_tip;

  public static final int tv_rp_condition = R.id.tv_rp_condition;

  public static final int tv_rp_date_or = R.id.tv_rp_date_or;

  public static final int tv_rp_describe = R.id.tv_rp_describe;

  public static final int tv_rp_money = R.id.tv_rp_money;

  public static final int tv_rp_name = R.id.tv_rp_name;

  public static final int tv_rp_quantity = R.id.tv_rp_quantity;

  public static final int tv_rp_title = R.id.tv_rp_title;

  public static final int tv_saleCommission = R.id.tv_saleCommission;

  public static final int tv_saleOrderAmount = R.id.tv_saleOrderAmount;

  public static final int tv_salePrice = R.id.tv_salePrice;

  public static final int tv_sale_price = R.id.tv_sale_price;

  public static final int tv_save = R.id.tv_save;

  public static final int tv_save_person_info = R.id.tv_save_person_info;

  public static final int tv_saveqr = R.id.tv_saveqr;

  public static final int tv_scale = R.id.tv_scale;

  public static final int tv_scan = R.id.tv_scan;

  public static final int tv_search = R.id.tv_search;

  public static final int tv_search_hint = R.id.tv_search_hint;

  public static final int tv_second = R.id.tv_second;

  public static final int tv_seconds = R.id.tv_seconds;

  public static final int tv_select_pruduct = R.id.tv_select_pruduct;

  public static final int tv_sendmessage = R.id.tv_sendmessage;

  public static final int tv_sepc = R.id.tv_sepc;

  public static final int tv_share = R.id.tv_share;

  public static final int tv_share_failure = R.id.tv_share_failure;

  public static final int tv_sharelink = R.id.tv_sharelink;

  public static final int tv_shareqr = R.id.tv_shareqr;

  public static final int tv_shipment_offline = R.id.tv_shipment_offline;

  public static final int tv_shipper = R.id.tv_shipper;

  public static final int tv_shop = R.id.tv_shop;

  public static final int tv_size = R.id.tv_size;

  public static final int tv_small = R.id.tv_small;

  public static final int tv_sn = R.id.tv_sn;

  public static final int tv_spec = R.id.tv_spec;

  public static final int tv_spec_change = R.id.tv_spec_change;

  public static final int tv_specname = R.id.tv_specname;

  public static final int tv_start_time = R.id.tv_start_time;

  public static final int tv_startdate = R.id.tv_startdate;

  public static final int tv_startime = R.id.tv_startime;

  public static final int tv_state = R.id.tv_state;

  public static final int tv_state_txt = R.id.tv_state_txt;

  public static final int tv_statu = R.id.tv_statu;

  public static final int tv_statu_time = R.id.tv_statu_time;

  public static final int tv_status = R.id.tv_status;

  public static final int tv_stockname = R.id.tv_stockname;

  public static final int tv_store = R.id.tv_store;

  public static final int tv_submit = R.id.tv_submit;

  public static final int tv_success = R.id.tv_success;

  public static final int tv_sumamount = R.id.tv_sumamount;

  public static final int tv_sup = R.id.tv_sup;

  public static final int tv_superior_after_delivery_profit = R.id.tv_superior_after_delivery_profit;

  public static final int tv_superior_level = R.id.tv_superior_level;

  public static final int tv_superior_name = R.id.tv_superior_name;

  public static final int tv_superior_phone = R.id.tv_superior_phone;

  public static final int tv_supplier = R.id.tv_supplier;

  public static final int tv_supplier_intro = R.id.tv_supplier_intro;

  public static final int tv_supplier_name = R.id.tv_supplier_name;

  public static final int tv_supplier_state = R.id.tv_supplier_state;

  public static final int tv_sure = R.id.tv_sure;

  public static final int tv_tag = R.id.tv_tag;

  public static final int tv_tag_1 = R.id.tv_tag_1;

  public static final int tv_tag_2 = R.id.tv_tag_2;

  public static final int tv_tag_3 = R.id.tv_tag_3;

  public static final int tv_tag_name = R.id.tv_tag_name;

  public static final int tv_team_agreement = R.id.tv_team_agreement;

  public static final int tv_test = R.id.tv_test;

  public static final int tv_text = R.id.tv_text;

  public static final int tv_this_month_achievement = R.id.tv_this_month_achievement;

  public static final int tv_this_month_add_lower_achievement = R.id.tv_this_month_add_lower_achievement;

  public static final int tv_this_month_add_lower_people = R.id.tv_this_month_add_lower_people;

  public static final int tv_this_month_new_add_people = R.id.tv_this_month_new_add_people;

  public static final int tv_this_month_profit = R.id.tv_this_month_profit;

  public static final int tv_time = R.id.tv_time;

  public static final int tv_tip = R.id.tv_tip;

  public static final int tv_tip1 = R.id.tv_tip1;

  public static final int tv_tip2 = R.id.tv_tip2;

  public static final int tv_tip3 = R.id.tv_tip3;

  public static final int tv_tip4 = R.id.tv_tip4;

  public static final int tv_tip5 = R.id.tv_tip5;

  public static final int tv_tips = R.id.tv_tips;

  public static final int tv_tips1 = R.id.tv_tips1;

  public static final int tv_tips2 = R.id.tv_tips2;

  public static final int tv_tips3 = R.id.tv_tips3;

  public static final int tv_tips4 = R.id.tv_tips4;

  public static final int tv_tips5 = R.id.tv_tips5;

  public static final int tv_title = R.id.tv_title;

  public static final int tv_top = R.id.tv_top;

  public static final int tv_totalBalance = R.id.tv_totalBalance;

  public static final int tv_total_price = R.id.tv_total_price;

  public static final int tv_total_price_txt = R.id.tv_total_price_txt;

  public static final int tv_total_sell_profit = R.id.tv_total_sell_profit;

  public static final int tv_type = R.id.tv_type;

  public static final int tv_type_time = R.id.tv_type_time;

  public static final int tv_typetag = R.id.tv_typetag;

  public static final int tv_unit = R.id.tv_unit;

  public static final int tv_united = R.id.tv_united;

  public static final int tv_unitedAmount = R.id.tv_unitedAmount;

  public static final int tv_unitedAmountTag = R.id.tv_unitedAmountTag;

  public static final int tv_unitedTag = R.id.tv_unitedTag;

  public static final int tv_uniteds = R.id.tv_uniteds;

  public static final int tv_unitips = R.id.tv_unitips;

  public static final int tv_unread = R.id.tv_unread;

  public static final int tv_unreadorders = R.id.tv_unreadorders;

  public static final int tv_unreadproduct = R.id.tv_unreadproduct;

  public static final int tv_unreadwallet = R.id.tv_unreadwallet;

  public static final int tv_unwithdraw = R.id.tv_unwithdraw;

  public static final int tv_unwithdrawTag = R.id.tv_unwithdrawTag;

  public static final int tv_up = R.id.tv_up;

  public static final int tv_update = R.id.tv_update;

  public static final int tv_upright = R.id.tv_upright;

  public static final int tv_use = R.id.tv_use;

  public static final int tv_user_agreement = R.id.tv_user_agreement;

  public static final int tv_user_name = R.id.tv_user_name;

  public static final int tv_username = R.id.tv_username;

  public static final int tv_usertag = R.id.tv_usertag;

  public static final int tv_value = R.id.tv_value;

  public static final int tv_vaucher_count = R.id.tv_vaucher_count;

  public static final int tv_vaucher_describe = R.id.tv_vaucher_describe;

  public static final int tv_verification = R.id.tv_verification;

  public static final int tv_version = R.id.tv_version;

  public static final int tv_virtual_after_delivery_cost = R.id.tv_virtual_after_delivery_cost;

  public static final int tv_virtual_currnet_cost = R.id.tv_virtual_currnet_cost;

  public static final int tv_virtual_profit = R.id.tv_virtual_profit;

  public static final int tv_voucher = R.id.tv_voucher;

  public static final int tv_wallet_tips = R.id.tv_wallet_tips;

  public static final int tv_wealthmanage = R.id.tv_wealthmanage;

  public static final int tv_wechat = R.id.tv_wechat;

  public static final int tv_wechat_binding = R.id.tv_wechat_binding;

  public static final int tv_wechat_value = R.id.tv_wechat_value;

  public static final int tv_wechattag = R.id.tv_wechattag;

  public static final int tv_withdraw = R.id.tv_withdraw;

  public static final int tv_withdrawing = R.id.tv_withdrawing;

  public static final int tx_name = R.id.tx_name;

  public static final int txt = R.id.txt;

  /**
   * txt10 comes directly after txt1 and before txt2. Ordinal order compares character by character
   * rather than by numeric value, so "txt10" < "txt2" because '1' < '2'.
   */
  public static final int txt1 = R.id.txt1;

  public static final int txt10 = R.id.txt10;

  public static final int txt2 = R.id.txt2;

  public static final int txt3 = R.id.txt3;

  public static final int txt4 = R.id.txt4;

  public static final int txt5 = R.id.txt5;

  public static final int txt7 = R.id.txt7;

  public static final int txt8 = R.id.txt8;

  public static final int txt9 = R.id.txt9;

  public static final int txt_cancel = R.id.txt_cancel;

  public static final int txt_content = R.id.txt_content;

  public static final int txt_description = R.id.txt_description;

  public static final int txt_index = R.id.txt_index;

  public static final int txt_money_mark = R.id.txt_money_mark;

  public static final int txt_state = R.id.txt_state;

  public static final int txt_title = R.id.txt_title;

  public static final int type_rl = R.id.type_rl;

  /**
   * The umeng_ entries all follow the same one-to-one copy. Renaming any of them here without a
   * matching R.id member stops the class from compiling.
   */
  public static final int umeng_common_icon_view = R.id.umeng_common_icon_view;

  public static final int umeng_common_notification = R.id.umeng_common_notification;

  public static final int umeng_common_notification_controller = R.id.umeng_common_notification_controller;

  public static final int umeng_common_progress_bar = R.id.umeng_common_progress_bar;

  public static final int umeng_common_progress_text = R.id.umeng_common_progress_text;

  public static final int umeng_common_rich_notification_cancel = R.id.umeng_common_rich_notification_cancel;

  public static final int umeng_common_rich_notification_continue = R.id.umeng_common_rich_notification_continue;

  public static final int umeng_common_title = R.id.umeng_common_title;

  public static final int umeng_update_content = R.id.umeng_update_content;

  public static final int umeng_update_frame = R.id.umeng_update_frame;

  public static final int umeng_update_id_cancel = R.id.umeng_update_id_cancel;

  public static final int umeng_update_id_check = R.id.umeng_update_id_check;

  public static final int umeng_update_id_close = R.id.umeng_update_id_close;

  public static final int umeng_update_id_ignore = R.id.umeng_update_id_ignore;

  public static final int umeng_update_id_ok = R.id.umeng_update_id_ok;

  public static final int umeng_update_wifi_indicator = R.id.umeng_update_wifi_indicator;

  public static final int underlineButton = R.id.underlineButton;

  public static final int uniform = R.id.uniform;

  public static final int unread_num = R.id.unread_num;

  public static final int up = R.id.up;

  public static final int useLogo = R.id.useLogo;

  public static final int user_author_book = R.id.user_author_book;

  public static final int user_cellphone = R.id.user_cellphone;

  public static final int user_description = R.id.user_description;

  public static final int user_name = R.id.user_name;

  public static final int user_photo = R.id.user_photo;

  public static final int user_qecode = R.id.user_qecode;

  public static final int user_role_iv = R.id.user_role_iv;

  public static final int user_wechat = R.id.user_wechat;

  public static final int v_diver = R.id.v_diver;

  public static final int v_dliver = R.id.v_dliver;

  public static final int value1_tv = R.id.value1_tv;

  public static final int value2_tv = R.id.value2_tv;

  public static final int value3_tv = R.id.value3_tv;

  public static final int value4_tv = R.id.value4_tv;

  public static final int vessel = R.id.vessel;

  public static final int viewFliper = R.id.viewFliper;

  public static final int view_click = R.id.view_click;

  public static final int view_driver = R.id.view_driver;

  public static final int view_image_watcher = R.id.view_image_watcher;

  public static final int view_nine_grid = R.id.view_nine_grid;

  public static final int view_offset_helper = R.id.view_offset_helper;

  public static final int view_placeholder = R.id.view_placeholder;

  public static final int view_show = R.id.view_show;

  public static final int view_tag = R.id.view_tag;

  public static final int viewfinder_view = R.id.viewfinder_view;

  public static final int viewpager = R.id.viewpager;

  public static final int virtual_in_tv = R.id.virtual_in_tv;

  public static final int virtual_out_tv = R.id.virtual_out_tv;

  public static final int visible = R.id.visible;

  public static final int voice_duration = R.id.voice_duration;

  public static final int voice_text_switch_iv = R.id.voice_text_switch_iv;

  public static final int vp_emotion_dashboard = R.id.vp_emotion_dashboard;

  public static final int wealthgrid = R.id.wealthgrid;

  /**
   * webView and webview, two lines apart, are separate case-sensitive fields. The uppercase form
   * comes first, and web_groupbuy_details falls between them because '_' sorts between 'V' and
   * 'v'.
   */
  public static final int webView = R.id.webView;

  public static final int web_groupbuy_details = R.id.web_groupbuy_details;

  public static final int webview = R.id.webview;

  public static final int wechat_number = R.id.wechat_number;

  public static final int wechat_tv = R.id.wechat_tv;

  public static final int wednesday = R.id.wednesday;

  public static final int welcome = R.id.welcome;

  public static final int wheelView = R.id.wheelView;

  public static final int white_bg = R.id.white_bg;

  public static final int withText = R.id.withText;

  public static final int with_bankname_rl = R.id.with_bankname_rl;

  public static final int withdraw_tv = R.id.withdraw_tv;

  public static final int wrap = R.id.wrap;

  public static final int wrap_content = R.id.wrap_content;

  public static final int xlistview_footer_content = R.id.xlistview_footer_content;

  public static final int xlistview_footer_hint_textview = R.id.xlistview_footer_hint_textview;

  public static final int xlistview_footer_progressbar = R.id.xlistview_footer_progressbar;

  public static final int xlistview_layout = R.id.xlistview_layout;

  public static final int year_view = R.id.year_view;

  public static final int yh_imageUrl = R.id.yh_imageUrl;

  /**
   * zoom is the last entry because no other name sorts after it. A name appended below must still
   * be greater than zoom in ordinal order to keep the listing sorted.
   */
  public static final int zoom = R.id.zoom;
}
