/*
 * Holds named int constants, one per view id, and nothing else: no method reads or changes them
 * here, so every edit is a change to a name or a number. Parts of one screen element usually take
 * consecutive values, commonly a container first and then its image and text parts. The comments
 * below give the numeric pattern of each cluster, so a maintainer can check an edited value
 * against its neighbours.
 */
package talmero.shop;

/**
 * Constant table of view ids for package talmero.shop, one public static final int per name, with
 * no methods and no state. Each value is a compile-time constant, so the Java compiler copies it
 * into every class that reads it. Editing a number here has no effect on already-compiled callers
 * until they are rebuilt too. Declaration order does not follow numeric order, so the line above
 * or below a field tells nothing about its value; compare the numbers themselves. Keep every value
 * distinct: two names sharing one int would reach the same view in any lookup by id.
 */
public final class R$id {
	
	/**
	 * The four gold slots each take three consecutive values in the order layout, iv, tv:
	 * firstgold 2131428165–167, secondgold 168–170, thirdgold 171–173 and fivegold 174–176. Within
	 * one kind the step is 3, so secondgold_layout = 2131428165 + 3 = 2131428168. The twelve
	 * values are bounded by mygold_tv (2131428164) below and score_activity_lay_top_image
	 * (2131428177) above.
	 */
	public static final int firstgold_layout=2131428165;
	public static final int secondgold_layout=2131428168;
	public static final int thirdgold_layout=2131428171;
	public static final int fivegold_layout=2131428174;
	
	/**
	 * Each _tv here is its slot's _layout plus 2: firstgold_tv 2131428167 = 2131428165 + 2, and
	 * fivegold_tv 2131428176 = 2131428174 + 2.
	 */
	public static final int firstgold_tv=2131428167;
	public static final int secondgold_tv=2131428170;
	public static final int thirdgold_tv=2131428173;
	public static final int fivegold_tv=2131428176;
	
	/**
	 * Each _iv lies between its slot's layout and tv, at layout + 1: thirdgold_iv 2131428172 sits
	 * between thirdgold_layout 2131428171 and thirdgold_tv 2131428173.
	 */
	public static final int firstgold_iv=2131428166;
	public static final int secondgold_iv=2131428169;
	public static final int thirdgold_iv=2131428172;
	public static final int fivegold_iv=2131428175;
	
	/**
	 * FILL (2131427344) and STROKE (2131427345) are separate fields from the lowercase fill
	 * (2131427339) and stroke (2131427340). Java names are case-sensitive, so writing the wrong
	 * case still compiles but yields the other value.
	 */
	public static final int FILL=2131427344;
	
	/**
	 * ImageView01–ImageView20 take the even values from 2131428074 to 2131428112, by ImageViewNN =
	 * 2131428074 + 2 × (NN − 1). For ImageView10 that gives 2131428074 + 18 = 2131428092. Because
	 * the suffix always has two digits, sorting these names alphabetically gives the same order as
	 * their values.
	 */
	public static final int ImageView01=2131428074;
	public static final int ImageView02=2131428076;
	public static final int ImageView03=2131428078;
	public static final int ImageView04=2131428080;
	public static final int ImageView05=2131428082;
	public static final int ImageView06=2131428084;
	public static final int ImageView07=2131428086;
	public static final int ImageView08=2131428088;
	public static final int ImageView09=2131428090;
	public static final int ImageView10=2131428092;
	public static final int ImageView11=2131428094;
	public static final int ImageView12=2131428096;
	public static final int ImageView13=2131428098;
	public static final int ImageView14=2131428100;
	public static final int ImageView15=2131428102;
	public static final int ImageView16=2131428104;
	public static final int ImageView17=2131428106;
	public static final int ImageView18=2131428108;
	public static final int ImageView19=2131428110;
	public static final int ImageView20=2131428112;
	
	public static final int STROKE=2131427345;
	
	/**
	 * Each TextViewNN is the matching ImageViewNN plus 1, filling the odd values 2131428075–113;
	 * for example TextView07 = 2131428086 + 1 = 2131428087. Together the forty pairs fill the
	 * whole span between contentimg_layout (2131428073) and replycount_layout (2131428114).
	 */
	public static final int TextView01=2131428075;
	public static final int TextView02=2131428077;
	public static final int TextView03=2131428079;
	public static final int TextView04=2131428081;
	public static final int TextView05=2131428083;
	public static final int TextView06=2131428085;
	public static final int TextView07=2131428087;
	public static final int TextView08=2131428089;
	public static final int TextView09=2131428091;
	public static final int TextView10=2131428093;
	public static final int TextView11=2131428095;
	public static final int TextView12=2131428097;
	public static final int TextView13=2131428099;
	public static final int TextView14=2131428101;
	public static final int TextView15=2131428103;
	public static final int TextView16=2131428105;
	public static final int TextView17=2131428107;
	public static final int TextView18=2131428109;
	public static final int TextView19=2131428111;
	public static final int TextView20=2131428113;
	
	/**
	 * activityback_bt (2131427419) lies inside the capture and scan run, between toplayout (…418)
	 * and top_tv (…420). mycommunity_activityback_bt is a different value, 2131427954, so the two
	 * back ids are not interchangeable.
	 */
	public static final int activityback_bt=2131427419;
	
	public static final int activityhelp_bt=2131428152;
	
	/**
	 * addNewImageLay (2131427604) and addimage_layout (2131427627) are 23 apart and belong to
	 * different runs. The first follows share_arrow_iv (…603). The second sits in the edit-bar run
	 * from edit_layout (…622) to index_layout (…629).
	 */
	public static final int addNewImageLay=2131427604;
	public static final int addimage_layout=2131427627;
	/**
	 * address_tv closes a seven-value run: person_tv 2131427437, phone_tv, postcode_tv,
	 * province_tv, city_tv, district_tv, then address_tv at …443. address_layout is elsewhere, at
	 * 2131428382, directly after subject_tv2 (…381).
	 */
	public static final int address_layout=2131428382;
	public static final int address_tv=2131427443;
	
	/**
	 * adopt_lay, adopt_tv, appreciation_lay, appreciation_tv, reply_lay and reply_tv take
	 * 2131427752–757 as three lay/tv pairs, each tv one above its lay. reply_lay is declared far
	 * below, next to reply_top_lay, but its value is still 2131427756.
	 */
	public static final int adopt_lay=2131427752;
	
	public static final int adopt_tv=2131427753;
	
	/**
	 * adoptrank_layout, adoptrank_tv and adoptrankunit_tv are consecutive (2131427460–462). In the
	 * count group only adoptcount_layout (…458) and adoptcountunit_tv (…459) are adjacent.
	 * adoptcount_tv is six lower, at 2131427452, between medal_layout (…451) and time_tv (…453).
	 */
	public static final int adoptcount_layout=2131427458;
	public static final int adoptcount_tv=2131427452;
	public static final int adoptcountunit_tv=2131427459;
	public static final int adoptrank_layout=2131427460;
	public static final int adoptrank_tv=2131427461;
	public static final int adoptrankunit_tv=2131427462;
	/**
	 * afterDescendants, beforeDescendants and blocksDescendants form the consecutive run
	 * 2131427386, 387, 388 even though they are declared apart. alwaysScroll (…389), disabled
	 * (…390) and normal (…391) continue the same run.
	 */
	public static final int afterDescendants=2131427386;
	public static final int album_list_lv=2131427470;
	public static final int album_list_view=2131427820;
	public static final int album_list_view_lay=2131427469;
	public static final int albums_layout=2131427538;
	public static final int albums_tv=2131427539;
	public static final int alipay_et=2131427489;
	/**
	 * all (2131427383), animation (…384) and scrolling (…385) are consecutive and end directly
	 * below afterDescendants at …386.
	 */
	public static final int all=2131427383;
	/**
	 * always (2131427361), ifContentScrolls (…362) and never (…363) form one triple. auto (…358),
	 * high (…359) and low (…360) form the triple just below it.
	 */
	public static final int always=2131427361;
	public static final int alwaysScroll=2131427389;
	public static final int anim_layout=2131428401;
	public static final int animation=2131427384;
	/**
	 * ltr (2131427371), rtl (…372), anyRtl (…373) and firstStrong (…374) are consecutive. inherit
	 * (…369) and locale (…370) come just before them, and center (…375) and gravity (…376) just
	 * after.
	 */
	public static final int anyRtl=2131427373;
	
	/**
	 * shop_product_item_go_buy (2131427913) sits between goods_backfeesPrice (…912) and
	 * goods_status_tv (…914). That run starts at goods_title_tv (…911) and goes on with hour_tv,
	 * minute_tv and sec_tv at …915–917.
	 */
	public static final int shop_product_item_go_buy=2131427913;
	
	/**
	 * exchangemoney_bt (2131428156) comes right after mall_content_lay (…153), mallTab (…154) and
	 * mallVPager (…155), and right before the tixian and prize ids at …157–162.
	 */
	public static final int exchangemoney_bt=2131428156;
	
	/**
	 * Each main_* menu row takes its values in the order layout, v, tv: msgcenter is
	 * 2131427894–896, so main_msgcenter_v (…895) is one below main_msgcenter_tv (…896) although
	 * declared after it. msgcenter is the only row with a fourth id, main_msgcount_tv at …897, so
	 * the next row starts at …898.
	 */
	public static final int main_msgcenter_layout=2131427894;
	
	public static final int main_msgcenter_tv=2131427896;
	
	public static final int main_msgcount_tv=2131427897;
	
	public static final int main_msgcenter_v=2131427895;
	
	/**
	 * From myquestion onward the rows step by 3: myquestion 2131427898–900, prizes 901–903,
	 * rankinglist 904–906 and setting 907–909. For example, main_setting_v = main_setting_layout +
	 * 1 = 2131427908.
	 */
	public static final int main_myquestion_layout=2131427898;
	
	public static final int main_myquestion_tv=2131427900;
	
	public static final int main_myquestion_v=2131427899;
	
	public static final int main_prizes_layout=2131427901;
	
	public static final int main_prizes_tv=2131427903;
	
	public static final int main_prizes_v=2131427902;
	
	public static final int main_rankinglist_layout=2131427904;
	
	public static final int main_rankinglist_tv=2131427906;
	
	public static final int main_rankinglist_v=2131427905;
	
	public static final int main_setting_layout=2131427907;
	
	public static final int main_setting_tv=2131427909;
	
	public static final int main_setting_v=2131427908;
	
	/**
	 * appimage (2131427983) and appname (…984) follow left_drawer (…982) and precede
	 * progresscounttv (…985).
	 */
	public static final int appimage=2131427983;
	
	public static final int appname=2131427984;
	
	
	public static final int appreciation_lay=2131427754;
	
	public static final int appreciation_tv=2131427755;
	
	/**
	 * arrow_iv (2131427712), attribute_layout (…713), size_tv (…714), brand_tv (…715) and
	 * attachment_layout (…716) are one consecutive run. attribute_layout is declared after
	 * attachment_layout, yet its value is 3 lower.
	 */
	public static final int arrow_iv=2131427712;
	
	public static final int attachment_layout=2131427716;
	
	/**
	 * attention_bt (2131428397), attention_iv (2131427501) and attention_tv (2131427454) share a
	 * prefix but sit in three separate runs. They follow moderator_iv3 (…396), img2 (…500) and
	 * time_tv (…453) respectively. attentionnewdot_iv (…860) is in a fourth run, after news_tv.
	 */
	public static final int attention_bt=2131428397;
	public static final int attention_iv=2131427501;
	public static final int attention_tv=2131427454;
	public static final int attentionnewdot_iv=2131427860;
	
	public static final int attribute_layout=2131427713;
	
	public static final int authcode_et=2131428041;
	
	public static final int auto=2131427358;
	
	public static final int auto_focus=2131427331;
	
	public static final int avatar_iv=2131427446;
	
	public static final int avatar_layout=2131427445;
	/**
	 * gfl_layout (2131427814) comes first, then gfl_hintiv (…815), gfl_hint1 (…816) and gfl_hint2
	 * (…817), so the image comes right after the layout here. In the miaosha run just below, the
	 * hintiv comes last.
	 */
	public static final int gfl_hintiv=2131427815;
	public static final int gfl_hint1=2131427816;
	public static final int gfl_hint2=2131427817;
	public static final int gfl_layout=2131427814;
	/**
	 * sfl_hintiv is declared beside sfl_layout, but the two values are far apart: sfl_layout is
	 * 2131427818, while sfl_hintiv is 2131428217, between logout_tv (…216) and hint1 (…218).
	 */
	public static final int sfl_hintiv=2131428217;
	public static final int sfl_layout=2131427818;
	/**
	 * welfareview (2131427806), welfareview1 (…807) and welfareview3 (…808) are consecutive. These
	 * fields are distinct from the welfareview_1_*, welfareview_2_* and welfareview_3_* ids, which
	 * start at 2131428446.
	 */
	public static final int welfareview1=2131427807;
	public static final int welfareview=2131427806;
	public static final int welfareview3=2131427808;
	/**
	 * miaosha_layout, miaosha_hint1, miaosha_hint2, miaosha_hintivlayout and miaosha_hintiv fill
	 * 2131427809–813 in exactly their declared order, and gfl_layout follows at …814.
	 */
	public static final int miaosha_layout=2131427809;
	public static final int miaosha_hint1=2131427810;
	public static final int miaosha_hint2=2131427811;
	public static final int miaosha_hintivlayout=2131427812;
	public static final int miaosha_hintiv=2131427813;
	
	
	/**
	 * avatar_tv (2131428306) and avatararrow_iv (…307) start a run of profile rows.
	 * nickname_layout, nickname_tv, nicknamearrow_iv and nicknamedes_tv follow at …308–311, then
	 * save_bt at …312. avatar_layout (2131427445) and avatar_iv (…446) are in a different run,
	 * beside crown_iv.
	 */
	public static final int avatar_tv=2131428306;
	
	public static final int avatararrow_iv=2131428307;
	
	public static final int back_iv=2131427408;
	
	/**
	 * bblogin_layout (2131428430) opens a login block: loginmail_iv, loginmail_et, loginpw_iv and
	 * loginpw_et take …431–434, each icon one below its field.
	 */
	public static final int bblogin_layout=2131428430;
	
	public static final int beforeDescendants=2131427387;
	
	/**
	 * beginprice_et (2131427541) and endprice_et (…542) are bracketed by hint_tv1 (…540) below and
	 * hint_tv2 (…543) above. htol_bt and ltoh_bt follow at …545 and …546.
	 */
	public static final int beginprice_et=2131427541;
	
	/**
	 * begintime_tv (2131427921) lies in the run part1_layout …918, btime_layout …919, notice_iv
	 * …920, then bthint_tv …922, ethint_tv …923 and part2_layout …924.
	 */
	public static final int begintime_tv=2131427921;
	
	public static final int bind_bt=2131427490;
	
	public static final int blocksDescendants=2131427388;
	
	public static final int board_iv=2131427494;
	
	public static final int board_tv=2131427858;
	
	public static final int count_tv=2131427496;
	
	/**
	 * both (2131427395) and manualOnly (…396) come directly below pullDownFromTop, pullFromEnd,
	 * pullFromStart and pullUpFromBottom (…397–400). multipleChoice, multipleChoiceModal and
	 * singleChoice take …392–394.
	 */
	public static final int both=2131427395;
	/**
	 * bottom is 2131427405 and top is …406. They follow flip (…401), rotate (…402), triangle
	 * (…403) and underline (…404), and top_lay (…407) comes one above top.
	 */
	public static final int bottom=2131427405;
	public static final int bottom_layout=2131427623;
	/**
	 * The scan masks are top_mask (2131427422), then top_mask2 (…431), left_mask (…432),
	 * right_mask (…433) and bottom_mask (…434). The search, crop and scan-line ids lie between
	 * top_mask and the other four.
	 */
	public static final int bottom_mask=2131427434;
	public static final int bottom_task=2131427426;
	/**
	 * The lower refresh bar runs bottomerror_tv (2131427502), bottomrefresh_pb (…503),
	 * bottomrefresh_iv (…504), bottomnotify_tv (…505) and bottomnotifytime_tv (…506). The upper
	 * bar runs uprefresh_pb (…865) to uperror_tv (…869), with its error id last instead of first.
	 * bottomerror, without _tv, is separate at …481.
	 */
	public static final int bottomerror=2131427481;
	public static final int bottomerror_tv=2131427502;
	public static final int bottomlayout=2131428163;
	public static final int bottomnotify_tv=2131427505;
	public static final int bottomnotifytime_tv=2131427506;
	public static final int bottomrefresh_iv=2131427504;
	public static final int bottomrefresh_pb=2131427503;
	
	/**
	 * Each of the seven choice buttons is its label plus 70: boy_bt 2131428481 = boy_tv 2131428411
	 * + 70. The same holds for girl, father, mother, pregnancy, hadchild and prepare, whose _tv
	 * ids run 2131428411–417 and _bt ids 2131428481–487 in that order.
	 */
	public static final int boy_bt=2131428481;
	
	public static final int boy_tv=2131428411;
	
	public static final int brand_tv=2131427715;
	
	public static final int bt=2131427411;
	
	public static final int bt1=2131427410;
	
	public static final int bthint_tv=2131427922;
	
	public static final int btime_layout=2131427919;
	
	/**
	 * These ids form two blocks of five with the same inner order: tv_auth, tv_token, btn_auth,
	 * btn_add, btn_logout. The _tx block takes 2131427767–771 and the other block 2131427772–776,
	 * so each id of the second block is its _tx counterpart plus 5. For example, btn_auth_tx is
	 * 2131427769 and the btn_auth id of the second block is 2131427774.
	 */
	public static final int btn_add_sina=2131427775;
	
	public static final int btn_add_tx=2131427770;
	
	public static final int btn_auth_sina=2131427774;
	
	public static final int btn_auth_tx=2131427769;
	
	/**
	 * btn_datetime_cancel (2131428143) and btn_datetime_sure (…144) follow the picker run title
	 * (…138), timePicker1 (…139), id_province (…140), id_city (…141) and id_district (…142).
	 */
	public static final int btn_datetime_cancel=2131428143;
	
	public static final int btn_datetime_sure=2131428144;
	
	/**
	 * btn_load_btn_one, _two and _three are 2131427619, …620 and …621 in word order, but they are
	 * declared one, three, two. Match them by name, not by position.
	 */
	public static final int btn_load_btn_one=2131427619;
	
	public static final int btn_load_btn_three=2131427621;
	
	public static final int btn_load_btn_two=2131427620;
	
	public static final int btn_logout_sina=2131427776;
	
	public static final int btn_logout_tx=2131427771;
	
	public static final int buy_bt=2131427516;
	
	/**
	 * camera_layout (2131427536), camera_tv (…537), albums_layout (…538) and albums_tv (…539) are
	 * two layout/tv pairs, each tv one above its layout.
	 */
	public static final int camera_layout=2131427536;
	
	public static final int camera_tv=2131427537;
	
	/**
	 * cancel (2131427551) and sure (…550) are distinct from cancel_bt (…482), sure_bt (…484) and
	 * the common dialog buttons at …555 and …556. Each name resolves only to its own value.
	 */
	public static final int cancel=2131427551;
	
	public static final int cancel_bt=2131427482;
	
	public static final int cancel_iv=2131427607;
	
	public static final int capture_containter=2131427417;
	
	public static final int capture_crop_layout=2131427428;
	
	public static final int capture_preview=2131427421;
	
	public static final int capture_scan_line=2131427430;
	
	public static final int center=2131427375;
	
	public static final int changelz_bt=2131428061;
	
	public static final int changepw_layout=2131428201;
	
	public static final int changepw_tv=2131428202;
	
	public static final int cheap_tv=2131427707;
	
	public static final int cheapdes_tv=2131427706;
	
	/**
	 * checkin_layout, checkin_tv, checkin_view and checkindes_tv take 2131428325–328 in declared
	 * order, and the task rows begin right after at install_application_lay (…329).
	 */
	public static final int checkin_layout=2131428325;
	
	public static final int checkin_tv=2131428326;
	
	public static final int checkin_view=2131428327;
	
	public static final int checkindes_tv=2131428328;
	
	public static final int choose_iv=2131427854;
	
	public static final int choose_ivlayout=2131427853;
	
	public static final int choose_layout=2131427852;
	
	public static final int choose_price_layout=2131428258;
	
	public static final int choose_price_tv=2131428259;
	
	public static final int city_tv=2131427441;
	
	public static final int clause_layout=2131428209;
	
	public static final int clause_tv=2131428210;
	
	/**
	 * clickRemove (2131427346) and flingRemove (…347) follow STROKE at …345, and onDown,
	 * onLongPress and onMove take …348–350 directly after them.
	 */
	public static final int clickRemove=2131427346;
	
	public static final int clipview=2131427549;
	
	public static final int close_iv=2131427659;
	
	/**
	 * The four common dialog ids run title, content, cancel, sure at 2131427553–556. framelayout
	 * (…552) comes directly before them, and the zhequoneyuanbuy run starts right after.
	 */
	public static final int cn_talmero_shop_common_dialog_cancel_bt=2131427555;
	
	public static final int cn_talmero_shop_common_dialog_content_tv=2131427554;

	public static final int cn_talmero_shop_common_dialog_sure_bt=2131427556;
	
	public static final int cn_talmero_shop_common_dialog_title_tv=2131427553;
	 
	/**
	 * All cn_talmero_shop_zhequoneyuanbuy_* ids fill one unbroken run from 2131427557 (…_lay) to
	 * 2131427574 (…_goods_bbar_content_tv), 18 values in all. The _clv entry at 561 sits between
	 * the tbar group (558–560) and the top group (562–566).
	 */
	public static final int cn_talmero_shop_zhequoneyuanbuy_clv=2131427561;
	/**
	 * Within the goods section the order is image_iv (…567), title_tv, price_tv, rebate_amount_tv,
	 * buy_btn, invite_btn (…572), then bbar_lay (…573) and bbar_content_tv (…574). So the bbar
	 * layout is one below its content although declared after it.
	 */
	public static final int cn_talmero_shop_zhequoneyuanbuy_goods_bbar_content_tv=2131427574;
	public static final int cn_talmero_shop_zhequoneyuanbuy_goods_bbar_lay=2131427573;
	public static final int cn_talmero_shop_zhequoneyuanbuy_goods_buy_btn=2131427571;
	public static final int cn_talmero_shop_zhequoneyuanbuy_goods_image_iv=2131427567;
	public static final int cn_talmero_shop_zhequoneyuanbuy_goods_invite_btn=2131427572;
	public static final int cn_talmero_shop_zhequoneyuanbuy_goods_price_tv=2131427569;
	public static final int cn_talmero_shop_zhequoneyuanbuy_goods_rebate_amount_tv=2131427570;
	public static final int cn_talmero_shop_zhequoneyuanbuy_goods_title_tv=2131427568;
	public static final int cn_talmero_shop_zhequoneyuanbuy_lay=2131427557;
	public static final int cn_talmero_shop_zhequoneyuanbuy_tbar_back_btn=2131427559;
	public static final int cn_talmero_shop_zhequoneyuanbuy_tbar_lay=2131427558;
	public static final int cn_talmero_shop_zhequoneyuanbuy_tbar_title_tv=2131427560;
	public static final int cn_talmero_shop_zhequoneyuanbuy_top_content01=2131427563;
	public static final int cn_talmero_shop_zhequoneyuanbuy_top_content02=2131427564;
	public static final int cn_talmero_shop_zhequoneyuanbuy_top_explain_btn=2131427565;
	public static final int cn_talmero_shop_zhequoneyuanbuy_top_lay=2131427562;
	public static final int cn_talmero_shop_zhequoneyuanbuy_top_time_desc_tv=2131427566;

	public static final int code_et=2131427493;
	
	/**
	 * The five tae_sdk progress-dialog and title-bar ids fill 2131427575–579, between the end of
	 * the zhequoneyuanbuy run at …574 and community_root_view at …580.
	 */
	public static final int com_taobao_tae_sdk_progress_dialog_body=2131427575;
	public static final int com_taobao_tae_sdk_progress_dialog_message=2131427576;
	public static final int com_taobao_tae_sdk_web_view_title_bar=2131427577;
	public static final int com_taobao_tae_sdk_web_view_title_bar_back_button=2131427578;
	public static final int com_taobao_tae_sdk_web_view_title_bar_title=2131427579;
	
	public static final int comment_tv=2131428378;
	
	/**
	 * community_layout, community_iv, community_tv, community_arrow_iv and
	 * community_newestcount_tv form one row at 2131428029–033, the same shape as the record row at
	 * …024–028. The other community_* ids belong to the tab screen at 2131427580–592.
	 */
	public static final int community_arrow_iv=2131428032;
	
	public static final int community_back_btn=2131427583;
	
	public static final int community_iv=2131428030;
	
	public static final int community_layout=2131428029;
	
	public static final int community_linearlayout=2131427581;
	
	public static final int community_newestcount_tv=2131428033;
	
	public static final int community_post_iv=2131427592;
	
	public static final int community_root_view=2131427580;
	
	/**
	 * Each community_tab_vNN is its community_tab_tvNN plus 3: tv01–tv03 are 2131427585–587 and
	 * v01–v03 are …588–590. For example, community_tab_v02 = 2131427586 + 3 = 2131427589.
	 */
	public static final int community_tab_tv01=2131427585;
	
	public static final int community_tab_tv02=2131427586;
	
	public static final int community_tab_tv03=2131427587;
	
	public static final int community_tab_v01=2131427588;
	
	public static final int community_tab_v02=2131427589;
	
	public static final int community_tab_v03=2131427590;
	
	public static final int community_top_tv=2131427584;
	
	public static final int community_toplayout=2131427582;
	
	public static final int community_tv=2131428031;
	
	public static final int community_viewpager=2131427591;

	public static final int consignee_et=2131427637;
	
	public static final int content_et=2131427624;
	
	public static final int content_iv=2131427970;
	
	public static final int content_layout=2131428377;
	
	public static final int content_tv=2131427606;
	
	public static final int contentimg_layout=2131428073;
	
	public static final int copy_layout=2131427847;
	
	public static final int copy_tv=2131427593;
	
	public static final int count=2131427743;
	
	public static final int countdown_layout=2131427996;
	
	public static final int course_tv=2131427487;
	
	public static final int create_step_add_one_step=2131427595;
	
	public static final int crown_iv=2131427447;
	
	/**
	 * The address form runs consignee_et (2131427637), phonenumber_et, zipcode_et, province_layout
	 * (…640), provincehint_tv (…641), detailaddress_et and daddresshint_tv (…643). province_tv is
	 * not in this run; it belongs to the display run, at …440.
	 */
	public static final int daddresshint_tv=2131427643;
	
	public static final int day_tv=2131428421;
	
	/**
	 * decode, decode_failed and decode_succeeded take 2131427332–334. auto_focus (…331) comes
	 * before them, and restart_preview (…335) and quit (…336) after.
	 */
	public static final int decode=2131427332;
	
	public static final int decode_failed=2131427333;
	
	public static final int decode_succeeded=2131427334;
	
	public static final int defaultPosition=2131427364;
	
	public static final int default_selected_iv=2131428118;
	
	public static final int edit_layout=2131427622;
	
	public static final int deleteall_tv=2131427656;
	
	public static final int des_tv=2131427653;
	
	public static final int detail_tv=2131427495;
	
	public static final int detailaddress_et=2131427642;
	
	public static final int details=2131427723;
	
	public static final int disabled=2131427390;
	
	public static final int discount_tv=2131427710;
	
	public static final int district_tv=2131427442;
	
	public static final int dot_lay=2131428429;
	
	/**
	 * dotlayout (2131427725) and dot_lay (2131428429) are different ids. The first follows test
	 * (…724), the second follows welcome_viewpager (…428).
	 */
	public static final int dotlayout=2131427725;
	
	/**
	 * down_layout (2131427967), download_pb (…968) and download_tv (…969) are consecutive in
	 * declared order.
	 */
	public static final int down_layout=2131427967;
	
	public static final int download_pb=2131427968;
	
	public static final int download_tv=2131427969;
	
	public static final int edit_tv=2131428277;
	
	public static final int edittext=2131427517;
	
	public static final int edittext_layout=2131428057;
	
	public static final int endprice_et=2131427542;
	
	public static final int ethint_tv=2131427923;
	public static final int exchange_bt=2131428135;
	
	public static final int excount_layout=2131427649;

	public static final int excount_tv=2131427650;
	
	public static final int expression_layout=2131427628;
	
	public static final int face_iv=2131428058;
	
	public static final int face_layout=2131427625;
	
	public static final int fanli_order_tv=2131428256;
	
	public static final int father_bt=2131428483;
	
	public static final int father_tv=2131428413;
	
	/**
	 * fav_layout and fav_iv are 2131428221 and …222. The numbered sets are fav_layout1, fav_iv1,
	 * favcount_tv1 at 2131427694–696 and fav_layout2, fav_iv2, favcount_tv2 at …701–703.
	 * favcount_tv (2131428425) and fav_tv (2131427708) are not next to any fav layout.
	 */
	public static final int fav_iv=2131428222;
	
	public static final int fav_iv1=2131427695;
	
	public static final int fav_iv2=2131427702;
	
	public static final int fav_layout=2131428221;
	
	public static final int fav_layout1=2131427694;
	
	public static final int fav_layout2=2131427701;
	
	public static final int fav_tv=2131427708;
	
	public static final int favarrow_iv=2131428020;
	
	public static final int favcount_tv=2131428425;
	
	public static final int favcount_tv1=2131427696;
	public static final int favcount_tv2=2131427703;
	
	public static final int favgoods_iv=2131428018;
	public static final int favgoods_layout=2131428017;
	public static final int favgoods_tv=2131428019;
	
	/**
	 * fill (2131427339), stroke (…340), horizontal (…341), none (…342) and vertical (…343) are
	 * consecutive, and FILL and STROKE continue the run at …344 and …345.
	 */
	public static final int fill=2131427339;
	public static final int firstStrong=2131427374;
	public static final int firstpart=2131428366;
	public static final int fl_inner=2131428146;
	public static final int flingRemove=2131427347;
	public static final int flip=2131427401;
	/**
	 * The float_menu ids run view_lay 2131427660, scroll_lyt 661, more 662, horizontalscroll 663,
	 * grid_lyt 664, more_hide_lyt 665, more_hide 666, gridview 667, grid_item_tv 668. So
	 * more_hide_lyt is one below more_hide.
	 */
	public static final int float_menu_grid_item_tv=2131427668;
	public static final int float_menu_grid_lyt=2131427664;
	public static final int float_menu_gridview=2131427667;
	public static final int float_menu_horizontalscroll=2131427663;
	public static final int float_menu_more=2131427662;
	public static final int float_menu_more_hide=2131427666;
	public static final int float_menu_more_hide_lyt=2131427665;
	public static final int float_menu_scroll_lyt=2131427661;
	public static final int float_menu_view_lay=2131427660;
	public static final int floor_tv=2131428398;
	
	public static final int forgetpw_tv=2131428040;
	
	public static final int framelayout=2131427552;
	
	public static final int free_tv=2131427711;
	
	public static final int freeze_coins_layout=2131428007;
	
	public static final int freeze_coins_tv=2131428009;
	
	public static final int freeze_coinshint_tv=2131428008;
	
	public static final int getcode_bt=2131427492;
	
	public static final int gettask_bt=2131427979;
	
	public static final int getuser=2131427778;
	
	/**
	 * ghf_tv1, ghf_tv2 and ghf_tv3 step by 3 (2131428436, …439, …442), and so do goods_title_tv1–3
	 * (…437, …440, …443), each title one above its ghf id. The unnumbered ghf_tv is elsewhere, at
	 * 2131427510.
	 */
	public static final int ghf_tv=2131427510;
	public static final int ghf_tv1=2131428436;
	public static final int ghf_tv2=2131428439;
	public static final int ghf_tv3=2131428442;
	
	public static final int gift_iv=2131427670;
	
	public static final int gift_iv_lay=2131428127;
	
	public static final int gift_layout=2131427631;
	
	public static final int gift_look_detail_lay=2131428128;
	
	public static final int gifview=2131427605;
	
	public static final int girl_bt=2131428482;
	
	public static final int girl_tv=2131428412;
	
	public static final int goboard_tv=2131428062;
	
	/**
	 * No single offset links an id to its 2 twin here. goods_item1 (2131427674) to goods_item2
	 * (…678) is +4, and gold_goods_image_lay (…675) to lay2 (…679) is also +4. But
	 * gold_goods_txt_lay (…677) to lay2 (…683) is +6, as is goods_img_selected (…676) to selected2
	 * (…682).
	 */
	public static final int gold_goods_image_lay=2131427675;
	
	public static final int gold_goods_image_lay2=2131427679;
	
	public static final int gold_goods_txt_lay=2131427677;
	
	public static final int gold_goods_txt_lay2=2131427683;
	
	
	public static final int gold_iv=2131427672;
	
	
	/**
	 * The gold_mall bottom ids run my_gold_count 2131427685, selected_count 686, need_gold_count
	 * 687, charge 688, then golduseguide_tv 689, left_lay 690, rigth_lay 691 and bottom_lay 692.
	 */
	public static final int gold_mall_bottom_charge=2131427688;
	
	public static final int gold_mall_bottom_lay=2131427692;
	
	public static final int gold_mall_bottom_my_gold_count=2131427685;
	
	public static final int gold_mall_bottom_need_gold_count=2131427687;
	
	public static final int gold_mall_bottom_selected_count=2131427686;
	
	public static final int gold_mall_left_lay=2131427690;
	
	public static final int gold_mall_rigth_lay=2131427691;
	
	public static final int gold_tv=2131428132;
	
	public static final int golddes_tv=2131428131;
	
	public static final int golduseguide_tv=2131427689;
	
	/**
	 * gone, invisible and visible are 2131427351, …352 and …353, and insideInset, insideOverlay,
	 * outsideInset and outsideOverlay continue at …354–357.
	 */
	public static final int gone=2131427351;
	
	/**
	 * goods_Price (2131427610) and goods_backfees (…611) sit in the scan-result run after
	 * shop_scan_result_productinfo_lay (…609). goods_Price2 (…700) and goods_backfees2 (…681) are
	 * 19 apart in the gold goods run. The postdetail_goodsshare_ ids reuse these names with their
	 * own values.
	 */
	public static final int goods_Price=2131427610;
	
	public static final int goods_Price2=2131427700;
	
	public static final int goods_backfees=2131427611;
	
	public static final int goods_backfees2=2131427681;
	
	public static final int goods_backfeesPrice=2131427912;
	
	public static final int goods_backfees_layout=2131427616;
	
	public static final int goods_count=2131427975;
	
	/**
	 * goods_currentPrice is 2131427513, goods_currentPrice1 2131428438, goods_currentPrice2
	 * 2131427699 and goods_currentPrice3 2131428445. The digit does not set a step: 1 and 3 sit in
	 * the ghf block, and 2 in the gold goods block.
	 */
	public static final int goods_currentPrice=2131427513;
	
	public static final int goods_currentPrice1=2131428438;
	
	public static final int goods_currentPrice2=2131427699;
	
	public static final int goods_currentPrice3=2131428445;
	
	public static final int goods_detail_tv=2131427515;
	
	/**
	 * goods_image (2131427467) sits beside goods_title (…468). goods_image1 (2131428435) and
	 * goods_image3 (…441) are six apart in the ghf block. goods_image2 (2131427680) is in the gold
	 * goods block.
	 */
	public static final int goods_image=2131427467;
	
	public static final int goods_image1=2131428435;
	
	public static final int goods_image2=2131427680;
	
	public static final int goods_image3=2131428441;
	
	public static final int goods_image_layout=2131427509;
	
	public static final int goods_img_selected=2131427676;
	
	public static final int goods_img_selected2=2131427682;
	
	public static final int goods_item1=2131427674;
	
	public static final int goods_item2=2131427678;
	
	public static final int goods_iv=2131427658;
	
	public static final int goods_layout=2131427657;
	
	public static final int goods_logo=2131428293;
	
	public static final int goods_oldPrice=2131427514;
	
	public static final int goods_status_tv=2131427914;
	
	public static final int goods_title=2131427468;
	
	public static final int goods_title2=2131427684;
	
	public static final int goods_title_tv=2131427911;
	
	public static final int goods_title_tv1=2131428437;
	
	public static final int goods_title_tv2=2131428440;
	
	public static final int goods_title_tv3=2131428443;
	
	public static final int goodscount_tv=2131427530;
	
	public static final int goodslist_lv=2131427520;
	
	public static final int goodslist_to_top=2131427521;
	
	public static final int gopage_iv=2131428224;
	
	public static final int gopage_layout=2131428223;
	
	public static final int goprize_tv=2131428316;
	
	public static final int gravity=2131427376;
	
	/**
	 * gridview (2131427328), webview (…329) and scrollview (…330) are consecutive, and auto_focus
	 * continues the run at …331.
	 */
	public static final int gridview=2131427328;
	
	public static final int hadchild_bt=2131428486;
	
	public static final int hadchild_tv=2131428416;
	
	public static final int hadgold_layout=2131428130;
	
	public static final int hardware=2131427367;
	
	/**
	 * The head_ ids run contentLayout 2131428406, arrowImageView 407, progressBar 408,
	 * tipsTextView 409 and lastUpdatedTextView 410, directly after topics_fragment_ask_iv (…405).
	 */
	public static final int head_arrowImageView=2131428407;
	
	public static final int head_contentLayout=2131428406;
	
	public static final int head_lastUpdatedTextView=2131428410;
	
	public static final int head_progressBar=2131428408;
	
	public static final int head_tipsTextView=2131428409;
	
	
	public static final int help_iv=2131428038;
	
	public static final int help_layout=2131428037;
	
	public static final int help_tv=2131427648;
	
	public static final int high=2131427359;
	
	public static final int hint1=2131428218;
	
	public static final int hint1_layout=2131428280;
	
	public static final int hint2_layout=2131428281;
	
	public static final int hint_tv=2131427508;
	
	public static final int hint_tv1=2131427540;
	
	public static final int hint_tv2=2131427543;
	
	public static final int horizontal=2131427341;
	
	/**
	 * horizontal_image_group_img_lay (2131427726) comes first, then image1, image2, image3
	 * (…727–729) and more_horizontal (…730). The ids named more_horizontal without this prefix are
	 * a separate run at 2131428302–305.
	 */
	public static final int horizontal_image_group_image1=2131427727;
	
	public static final int horizontal_image_group_image2=2131427728;
	
	public static final int horizontal_image_group_image3=2131427729;
	
	public static final int horizontal_image_group_img_lay=2131427726;
	
	public static final int horizontal_image_group_more_horizontal=2131427730;
	public static final int hot_pic_viewpager=2131428324;
	
	
	
	public static final int hour_tv=2131427915;
	public static final int htol_bt=2131427545;
	
	public static final int id_city=2131428141;
	
	
	public static final int id_district=2131428142;
	
	public static final int id_province=2131428140;
	
	public static final int ifContentScrolls=2131427362;
	
	public static final int image=2131427740;
	
	public static final int imageview=2131427965;
	
	public static final int imageview2=2131427966;
	
	public static final int img0=2131427498;
	
	public static final int img1=2131427499;
	
	public static final int img2=2131427500;
	
	public static final int imgView=2131428418;
	
	/**
	 * img_content01–03 and img_progress01–03 interleave: img_contentNN = 2131428370 + 2 × (NN −
	 * 1), and img_progressNN is one above it. So img_content03 = 2131428374 and img_progress03 =
	 * 2131428375. tableRow01 (…369) precedes the pairs and img_content_video_icon (…376) follows
	 * them.
	 */
	public static final int img_content01=2131428370;
	
	public static final int img_content02=2131428372;
	
	public static final int img_content03=2131428374;
	
	public static final int img_content_video_icon=2131428376;
	
	
	public static final int img_iv=2131427436;
	
	public static final int img_lay=2131428295;
	
	public static final int img_layout=2131427497;
	
	public static final int img_logo=2131427761;
	
	public static final int img_progress01=2131428371;
	
	public static final int img_progress02=2131428373;
	
	public static final int img_progress03=2131428375;
	
	public static final int img_subject_tv=2131428368;
	
	public static final int index_layout=2131427629;
	
	public static final int info_btn=2131427876;
	
	public static final int info_iv=2131428046;
	
	public static final int infolayout=2131427525;
	
	public static final int inherit=2131427369;
	
	public static final int input_layout=2131428055;
	
	public static final int insert=2131427777;
	
	public static final int insideInset=2131427354;
	
	public static final int insideOverlay=2131427355;
	
	/**
	 * Each task row is a base id followed by icon_left (+1), desc_lay (+2), right_icon (+3) and
	 * hot_icon (+4), so install_application_lay 2131428329 gives hot_icon 2131428333. Rows step by
	 * 5: newtask_lay …334, invite_friends_lay …339, install_application_getmoney …344,
	 * share_order_lay …349.
	 */
	public static final int install_application_getmoney=2131428344;
	
	public static final int install_application_getmoney_desc_lay=2131428346;
	
	public static final int install_application_getmoney_hot_icon=2131428348;
	
	public static final int install_application_getmoney_icon_left=2131428345;
	
	public static final int install_application_getmoney_right_icon=2131428347;
	
	public static final int install_application_lay=2131428329;
	
	public static final int install_application_lay_desc_lay=2131428331;
	
	public static final int install_application_lay_hot_icon=2131428333;
	
	public static final int install_application_lay_icon_left=2131428330;
	
	public static final int install_application_lay_right_icon=2131428332;
	
	public static final int invisible=2131427352;
	
	public static final int invite_friends_lay=2131428339;
	
	public static final int invite_friends_lay_desc_lay=2131428341;
	
	public static final int invite_friends_lay_hot_icon=2131428343;
	
	public static final int invite_friends_lay_icon_left=2131428340;
	
	public static final int invite_friends_lay_right_icon=2131428342;
	
	public static final int invite_iv=2131428022;
	
	public static final int invite_tv=2131427739;
	
	public static final int invitearrow_iv=2131428023;
	
	public static final int invitefriend_layout=2131428021;
	
	public static final int isselected=2131427741;
	
	public static final int item_grida_image=2131427748;
	
	public static final int item_iv=2131427718;
	
	public static final int item_layout=2131427731;
	
	public static final int item_popupwindows_Photo=2131427746;
	
	public static final int item_popupwindows_camera=2131427745;
	
	public static final int item_popupwindows_cancel=2131427747;
	
	public static final int item_tv=2131427719;
	
	public static final int iv=2131427734;
	
	public static final int iv1=2131427976;
	
	public static final int iv2=2131427977;
	
	public static final int iv3=2131427978;
	
	public static final int iv_id=2131427654;
	
	
	public static final int kong_layout=2131428227;
	
	public static final int lab_tv=2131427987;
	
	public static final int last_time=2131428301;
	
	public static final int last_time_lay=2131428300;
	
	/**
	 * layout1–layout5 are 2131427632–636, so layoutN = 2131427631 + N, with gift_layout at …631
	 * directly below. The unnumbered layout (…466) is not part of this run.
	 */
	public static final int layout=2131427466;
	
	public static final int layout1=2131427632;
	
	public static final int layout2=2131427633;
	
	public static final int layout3=2131427634;
	
	public static final int layout4=2131427635;
	
	public static final int layout5=2131427636;
	
	public static final int leavewords_et=2131427527;
	
	public static final int left=2131427365;
	
	public static final int left_iv=2131428126;
	
	public static final int left_layout=2131428125;
	
	public static final int left_mask=2131427432;
	
	public static final int lefttime_tv=2131427704;
	
	public static final int level_iv=2131427450;

	public static final int line2=2131427518;
	
	public static final int line4=2131427483;
	
	public static final int line_iv=2131428423;
	
	public static final int listrootview=2131427615;
	
	public static final int listview=2131427457;
	
	public static final int ll_popup=2131427744;
	
	public static final int load_img=2131427759;
	
	public static final int load_more=2131427751;
	
	public static final int loadimage_progress=2131427758;
	
	public static final int locale=2131427370;
	
	public static final int login_bt=2131427475;
	
	public static final int login_layout=2131427473;
	
	public static final int loginhint_tv=2131427474;
	
	public static final int loginmail_et=2131428432;
	
	public static final int loginmail_iv=2131428431;
	
	public static final int loginpw_et=2131428434;
	
	public static final int loginpw_iv=2131428433;
	
	public static final int logout_layout=2131428215;
	
	public static final int logout_tv=2131428216;
	
	public static final int low=2131427360;
	
	public static final int ltoh_bt=2131427546;
	
	public static final int ltr=2131427371;
	
	public static final int main_avatar_iv=2131427887;
	
	/**
	 * Five main_fragment_module groups are a _lay, _image, _newdot triple: cheap 2131427786–788,
	 * pinpaihui 789–791, more 793–795, qiandao 796–798 and shequ 801–803. tixian has only _lay
	 * (799) and _newdot (800). change_lay (792) and rank_lay (804) stand alone.
	 */
	public static final int main_fragment_floatMenuView=2131427864;
	public static final int main_fragment_float_window=2131427862;
	public static final int main_fragment_header_bg_lay=2131427779;
	public static final int main_fragment_listview=2131427861;
	public static final int main_fragment_listview_header_search_img=2131427782;
	public static final int main_fragment_module_change_lay=2131427792;
	public static final int main_fragment_module_cheap_image=2131427787;
	public static final int main_fragment_module_cheap_lay=2131427786;
	public static final int main_fragment_module_cheap_newdot=2131427788;
	public static final int main_fragment_module_more_image=2131427794;
	public static final int main_fragment_module_more_lay=2131427793;
	public static final int main_fragment_module_more_newdot=2131427795;
	public static final int main_fragment_module_pinpaihui_image=2131427790;
	public static final int main_fragment_module_pinpaihui_lay=2131427789;
	public static final int main_fragment_module_pinpaihui_newdot=2131427791;
	public static final int main_fragment_module_qiandao_image=2131427797;
	public static final int main_fragment_module_qiandao_lay=2131427796;
	public static final int main_fragment_module_qiandao_newdot=2131427798;
	public static final int main_fragment_module_rank_lay=2131427804;
	public static final int main_fragment_module_shequ_image=2131427802;
	public static final int main_fragment_module_shequ_lay=2131427801;
	public static final int main_fragment_module_shequ_newdot=2131427803;
	public static final int main_fragment_module_tixian_lay=2131427799;
	public static final int main_fragment_module_tixian_newdot=2131427800;
	
	public static final int main_gold_iv=2131427889;
	
	public static final int main_gold_tv=2131427890;
	
	/**
	 * main_newest_layout, main_newest_v and main_newest_tv take 2131427891–893 and open the main_*
	 * menu rows. main_user_layout, main_avatar_iv, main_username_tv, main_gold_iv and main_gold_tv
	 * take …886–890 just before them.
	 */
	public static final int main_newest_layout=2131427891;
	
	public static final int main_newest_tv=2131427893;
	
	public static final int main_newest_v=2131427892;
	
	/**
	 * Each main_tab id is followed by its _iv (+1) and _tv (+2): main_tab_shop 2131427831, iv 832,
	 * tv 833. main_tab_person has _lay at +1, so its iv is at +2 (…842) and its tv at +3 (…843).
	 * newestnewdot_iv (…824) sits between the home and sfl tabs.
	 */
	public static final int main_tab_community=2131427834;
	public static final int main_tab_community_iv=2131427835;
	public static final int main_tab_community_tv=2131427836;
	public static final int main_tab_home=2131427821;
	public static final int main_tab_home_iv=2131427822;
	public static final int main_tab_home_tv=2131427823;
	public static final int main_tab_person=2131427840;
	public static final int main_tab_person_iv=2131427842;
	public static final int main_tab_person_lay=2131427841;
	public static final int main_tab_person_tv=2131427843;
	public static final int main_tab_rebate_mall=2131427828;
	public static final int main_tab_rebate_mall_iv=2131427829;
	public static final int main_tab_rebate_mall_tv=2131427830;
	public static final int main_tab_sfl=2131427825;
	public static final int main_tab_sfl_iv=2131427826;
	public static final int main_tab_sfl_tv=2131427827;
	public static final int main_tab_shop=2131427831;
	public static final int main_tab_shop_iv=2131427832;
	public static final int main_tab_shop_tv=2131427833;
	public static final int main_tab_shopmarket=2131427837;
	public static final int main_tab_shopmarket_iv=2131427838;
	public static final int main_tab_shopmarket_tv=2131427839;
	
	public static final int main_user_layout=2131427886;
	
	public static final int main_username_tv=2131427888;
	
	public static final int mainrefreshtimehint_tv=2131428424;
	
	public static final int mainuppart_layout=2131427940;
	
	public static final int mallTab=2131428154;
	
	public static final int mallVPager=2131428155;
	
	public static final int mall_content_lay=2131428153;
	
	public static final int mall_gridview=2131427874;
	
	public static final int mall_item_image_lyt=2131427871;
	
	public static final int mall_item_root_lyt=2131427870;
	
	public static final int mall_item_title=2131427873;
	
	/**
	 * mall_order_layout, _iv, _tv, mall_orderarrow_iv and mall_ordernewestcount_tv fill
	 * 2131428012–016. The record and community rows have the same five-id shape. favgoods is four
	 * ids long (…017–020) and invitefriend three (…021–023).
	 */
	public static final int mall_order_iv=2131428013;
	
	public static final int mall_order_layout=2131428012;
	
	public static final int mall_order_tv=2131428014;
	
	public static final int mall_orderarrow_iv=2131428015;
	
	public static final int mall_ordernewestcount_tv=2131428016;
	
	public static final int manualOnly=2131427396;
	
	public static final int marroworder_layout=2131428389;
	
	public static final int marroworder_tv=2131428390;
	
	public static final int menuhear_layout=2131428384;
	public static final int menuswitch_layout=2131427973;
	public static final int mark_tv=2131428050;
	
	public static final int medal_layout=2131427451;
	
	public static final int menu_favor=2131427926;
	public static final int menu_favor_lay=2131427925;
	public static final int menu_settings=2131428498;
	public static final int menu_switchpage_lay=2131427927;
	
	public static final int middle_lay=2131427599;
	public static final int minute_tv=2131427916;
	/**
	 * moderator_layout (2131428393) directly precedes moderator_iv1–iv3, so moderator_ivN =
	 * 2131428393 + N.
	 */
	public static final int moderator_iv1=2131428394;
	public static final int moderator_iv2=2131428395;
	public static final int moderator_iv3=2131428396;
	public static final int moderator_layout=2131428393;
	public static final int moneycount_et=2131427647;
	public static final int more_horizontal=2131428303;
	public static final int more_horizontal_count=2131428304;
	public static final int more_horizontal_lay=2131428302;
	public static final int more_horizontal_logo=2131428305;
	public static final int mother_bt=2131428484;
	public static final int mother_tv=2131428414;
	public static final int msg_iv=2131427949;
	public static final int msg_layout=2131427948;
	public static final int msg_tv=2131427950;
	public static final int msgarrow_iv=2131427951;
	
	public static final int msgcenternewestcount_tv=2131427844;
	public static final int msgcenterpullrefreshview=2131427910;
	public static final int msgnew_layout=2131428391;
	public static final int msgnewestcount_tv=2131428034;
	
	public static final int multipleChoice=2131427392;
	public static final int multipleChoiceModal=2131427393;
	public static final int mycommunity_activityback_bt=2131427954;
	public static final int mycommunity_linearlayout=2131427952;
	/**
	 * In the mycommunity tabs the tv-to-v gap is 5 for the first two tabs: mycommunity_tab_tv01 is
	 * 2131427956 and mycommunity_tab_v01 is …961. The third tab has two extra ids:
	 * mycommunity_tab03 (…958), one below tab_tv03 (…959), and the newestcount at …960. So tab_v03
	 * (…963) is only four above tab_tv03.
	 */
	public static final int mycommunity_tab03=2131427958;
	public static final int mycommunity_tab_tv01=2131427956;
	public static final int mycommunity_tab_tv02=2131427957;
	public static final int mycommunity_tab_tv03=2131427959;
	public static final int mycommunity_tab_tv03_newestcount=2131427960;
	public static final int mycommunity_tab_v01=2131427961;
	public static final int mycommunity_tab_v02=2131427962;
	public static final int mycommunity_tab_v03=2131427963;
	public static final int mycommunity_top_tv=2131427955;
	public static final int mycommunity_toplayout=2131427953;
	public static final int mycommunity_viewpager=2131427964;
	
	public static final int mygold_tv=2131428164;
	
	public static final int name=2131427742;
	
	public static final int name_et=2131427488;
	
	public static final int name_tv=2131427485;
	
	public static final int namedes_tv=2131427705;
	
	public static final int needgold_tv=2131427673;

	public static final int never=2131427363;
	
	public static final int newdot_iv=2131428383;
	public static final int newestcount_tv=2131427883;
	
	public static final int newestnewdot_iv=2131427824;
	public static final int newesttoastcount_tv=2131428392;
	public static final int news_tv=2131427859;
	
	/**
	 * newtask_lay keeps the task-row offsets, but its fifth id is new_icon rather than hot_icon,
	 * at 2131428334 + 4 = 2131428338.
	 */
	public static final int newtask_lay=2131428334;
	
	public static final int newtask_lay_desc_lay=2131428336;
	
	public static final int newtask_lay_icon_left=2131428335;
	
	public static final int newtask_lay_new_icon=2131428338;
	
	public static final int newtask_lay_right_icon=2131428337;
	
	public static final int nickname_layout=2131428308;
	
	public static final int nickname_tv=2131428309;
	
	public static final int nicknamearrow_iv=2131428310;
	
	public static final int nicknamedes_tv=2131428311;
	
	public static final int no=2131427381;
	
	public static final int nodata_iv=2131427480;
	
	public static final int nodata_layout=2131428115;
	
	public static final int nodatalayout=2131427479;
	
	public static final int none=2131427342;
	
	public static final int normal=2131427391;
	
	public static final int notice_iv=2131427920;
	
	
	public static final int notice_layout=2131428184;
	
	public static final int notice_tv=2131427444;
	
	public static final int ok_bt=2131427547;
	
	public static final int oldprice_tv=2131427709;
	
	public static final int onDown=2131427348;
	
	public static final int onLongPress=2131427349;
	
	public static final int onMove=2131427350;
	
	/**
	 * The three sort options are layout, tv, selected_iv triples: order_default 2131428116–118
	 * (its mark named default_selected_iv), order_pricehtol 119–121 and order_priceltoh 122–124.
	 * In each, the selected mark is the layout plus 2.
	 */
	public static final int order_default_layout=2131428116;
	
	public static final int order_default_tv=2131428117;
	
	/**
	 * order_layout, order_iv, order_tv and orderarrow_iv are 2131427942–945, and msg_layout
	 * through msgarrow_iv repeat that shape at …948–951. rebate_iv (…946) and rebatearrow_iv
	 * (…947) lie between them, apart from rebate_layout (…881).
	 */
	public static final int order_iv=2131427943;
	
	public static final int order_layout=2131427942;
	
	public static final int order_pricehtol_layout=2131428119;
	
	public static final int order_pricehtol_tv=2131428120;
	
	public static final int order_priceltoh_layout=2131428122;
	
	public static final int order_priceltoh_tv=2131428123;
	
	public static final int order_tv=2131427944;

	public static final int orderarrow_iv=2131427945;
	
	public static final int ordermanager_tv=2131428315;
	
	public static final int ordernewestcount_tv=2131428011;
	
	public static final int ordershare_iv=2131427995;
	
	public static final int ordershare_layout=2131427994;
	
	public static final int outsideInset=2131427356;
	
	public static final int outsideOverlay=2131427357;
	
	public static final int page_et=2131427720;
	
	public static final int page_tv=2131427721;
	
	public static final int pageindex_tv=2131428282;
	
	public static final int parent_lay=2131427597;
	
	public static final int parent_layout=2131427733;
	
	public static final int part1_layout=2131427918;
	
	public static final int part2_layout=2131427924;
	
	public static final int pay_bt=2131427535;
	
	public static final int payways_iv=2131427534;
	
	public static final int payways_tv=2131427533;
	
	public static final int pb=2131427986;
	
	public static final int pblayout=2131427476;
	
	public static final int pcbg_iv=2131427472;
	
	
	/**
	 * percent_tv (2131427999) and rebategold_title_tv (2131428000) are neighbours. The run passes
	 * from …7999 to …8000 without a gap, so a change in the leading digits does not mark the edge
	 * of a group.
	 */
	public static final int percent_tv=2131427999;
	
	public static final int person_layout=2131427855;
	
	public static final int person_tv=2131427437;
	
	public static final int phone_et=2131427669;
	
	public static final int phone_tv=2131427438;
	
	public static final int phonelogin_bt=2131427763;
	
	public static final int phonenum_et=2131427491;
	
	public static final int phonenumber_et=2131427638;

	public static final int phoneregist_bt=2131427762;
	
	public static final int photo_bt_del=2131427415;
	
	public static final int photo_bt_enter=2131427416;
	
	public static final int photo_bt_exit=2131427414;
	
	public static final int photo_relativeLayout=2131427413;
	
	public static final int placeiv_layout=2131427526;
	
	public static final int portal_layout=2131428043;
	
	public static final int post_header_video_lay=2131428059;
	
	public static final int postcode_tv=2131427439;
	
	/**
	 * The postdetail_goodsshare ids run root_lay 2131428063, productinfo_lay 064, goods_image 065,
	 * goods_title 066, goods_detail_tv 067, goods_backfees_lay 068, goods_backfees 069,
	 * goods_currentPrice 070 and goods_Price 071, then tianmo_iv 072. For example, goods_title is
	 * root_lay + 3.
	 */
	public static final int postdetail_goodsshare_goods_Price=2131428071;
	
	public static final int postdetail_goodsshare_goods_backfees=2131428069;
	
	public static final int postdetail_goodsshare_goods_backfees_lay=2131428068;
	
	public static final int postdetail_goodsshare_goods_currentPrice=2131428070;
	
	public static final int postdetail_goodsshare_goods_detail_tv=2131428067;
	
	public static final int postdetail_goodsshare_goods_image=2131428065;
	
	public static final int postdetail_goodsshare_goods_title=2131428066;
	
	public static final int postdetail_goodsshare_productinfo_lay=2131428064;
	
	public static final int postdetail_goodsshare_root_lay=2131428063;
	
	public static final int postdetail_goodsshare_tianmo_iv=2131428072;
	
	public static final int pregnancy_bt=2131428485;
	
	public static final int pregnancy_tv=2131428415;
	
	public static final int prepare_bt=2131428487;
	
	public static final int prepare_tv=2131428417;
	
	public static final int price_layout=2131427512;
	
	public static final int price_layout2=2131427697;
	
	public static final int price_layout3=2131428444;
	
	public static final int price_order_layout=2131428254;
	
	public static final int price_order_tv=2131428255;
	
	public static final int price_style_tv=2131427693;
	
	public static final int price_style_tv2=2131427698;
	
	public static final int price_tv=2131427531;
	
	public static final int pricehint_tv=2131427532;
	
	public static final int pricehtol_selected_iv=2131428121;
	
	public static final int priceltoh_selected_iv=2131428124;
	
	/**
	 * prize_layout (2131428159) and prize_tv (…160) follow tixian_layout (…157) and tixian_tv
	 * (…158). The two _v ids come after both rows, tixian_v at …161 and prize_v at …162, so
	 * neither _v is next to its own tv.
	 */
	public static final int prize_layout=2131428159;
	
	public static final int prize_tv=2131428160;
	
	public static final int prize_v=2131428162;
	
	public static final int progress_layout=2131427997;
	
	public static final int progress_tip=2131427618;
	
	public static final int progress_v=2131427998;
	
	public static final int progressbar=2131427878;
	
	public static final int progresscounttv=2131427985;
	
	public static final int province_layout=2131427640;
	
	public static final int province_tv=2131427440;
	
	public static final int provincehint_tv=2131427641;
	
	public static final int pullDownFromTop=2131427397;
	
	public static final int pullFromEnd=2131427398;
	
	public static final int pullFromStart=2131427399;
	
	public static final int pullUpFromBottom=2131427400;
	
	/**
	 * pull_to_refresh_image, _text and _sub_text are 2131428147, …148 and …149, right after
	 * fl_inner (…146). pull_to_refresh_progress lies elsewhere, at 2131427750, just before
	 * load_more (…751).
	 */
	public static final int pull_to_refresh_image=2131428147;
	
	public static final int pull_to_refresh_progress=2131427750;
	
	public static final int pull_to_refresh_sub_text=2131428149;
	
	public static final int pull_to_refresh_text=2131428148;
	public static final int pullrefreshview=2131427939;
	public static final int push_layout=2131428203;
	public static final int push_tv=2131428204;
	public static final int pushdes_tv=2131428206;
	public static final int pushswitch=2131428205;
	public static final int pw_et=2131428039;
	
	public static final int qqfriend_iv=2131428229;
	
	public static final int qqfriend_layout=2131428228;
	
	public static final int qqfriend_tv=2131428220;
	
	public static final int qqlogin_iv=2131427930;
	
	public static final int qqlogin_layout=2131427765;
	
	public static final int qqloginbt=2131428136;
	
	
	public static final int qqspace_iv=2131428231;
	
	public static final int qqspace_layout=2131428230;
	
	public static final int qqspace_tv=2131428232;

	public static final int question_tv=2131427486;
	
	public static final int quit=2131427336;
	
	public static final int rank_iv=2131428151;
	
	
	public static final int rank_layout=2131428150;
	
	public static final int rank_tv=2131427448;
	
	/**
	 * read_layout (2131428182) and read_iv (…183) follow the score_list_area ids at …179–181 and
	 * precede notice_layout (…184).
	 */
	public static final int read_iv=2131428183;
	
	public static final int read_layout=2131428182;
	
	public static final int readall_tv=2131428052;
	
	/**
	 * readcount_tv (2131428047), replycount_tv (…048), subject_layout (…049), mark_tv (…050),
	 * subject_iv (…051) and readall_tv (…052) are consecutive. subject_tv (2131427671) and
	 * subject_tv2 (2131428381) are not part of this run.
	 */
	public static final int readcount_tv=2131428047;
	
	public static final int rebate_iv=2131427946;
	
	/**
	 * unrebate_layout and unrebate_tv (2131427879–880) and rebate_layout and rebate_tv (…881–882)
	 * come first. Then comes newestcount_tv (…883), then unrebate_v (…884) and rebate_v (…885). By
	 * contrast, unpaid_layout, unpaid_tv and unpaid_v are consecutive at …988–990.
	 */
	public static final int rebate_layout=2131427881;
	
	public static final int rebate_tv=2131427882;
	
	public static final int rebate_v=2131427885;
	
	public static final int rebatearrow_iv=2131427947;
	
	public static final int rebategold_title_tv=2131428000;
	
	public static final int rebategold_tv=2131427992;
	
	public static final int rebatestatus_layout=2131427991;  
	/**
	 * These seven shop_scan ids are declared between rebatestatus_layout (2131427991) and
	 * rebatestatus_tv (…993), yet none has a value in that span; rebategold_tv (…992) is the id
	 * between those two. Their own values range from 2131427608 to 2131428262.
	 */
	public static final int shop_scan_result_layout=2131428252;
	public static final int shop_scan_input_total_lay= 2131428244 ;
	public static final int shop_scan_result_listview = 2131428262;
	public static final int shop_scan_result_productinfo_lay = 2131427609;
	public static final int shop_scan_result_total = 2131427608;
	public static final int shop_scan_tip_txt = 2131428261;
	public static final int shop_scan_line2 =2131428260;
	
	public static final int rebatestatus_tv=2131427993;
	
	/**
	 * record_layout, record_iv, record_tv, recordarrow_iv and recordnewestcount_tv are
	 * 2131428024–028, at the row base plus 0 to 4 in that order.
	 */
	public static final int record_iv=2131428025;
	
	public static final int record_layout=2131428024;
	
	public static final int record_tv=2131428026;
	
	public static final int recordarrow_iv=2131428027;
	
	public static final int recordnewestcount_tv=2131428028;
	
	public static final int refresh_btn=2131427877;
	
	public static final int refreshtime_layout=2131428420;
	
	/**
	 * replycount_layout (2131428114) directly follows TextView20 (…113), while replycount_tv
	 * (…048) sits beside readcount_tv. reply_layout (2131427972) and reply_top_lay (2131428399)
	 * each belong to yet another run.
	 */
	public static final int reg_btn=2131427630;
	public static final int replycount_layout =2131428114;
	public static final int replycount_tv=2131428048;
	public static final int replymepullrefreshview=2131428001;
	/**
	 * replyorder, sendorder and marroworder are layout/tv pairs at 2131428385–390, each tv one
	 * above its layout. menuhear_layout (…384) comes just before them and msgnew_layout (…391)
	 * just after.
	 */
	public static final int replyorder_layout=2131428385;
	public static final int replyorder_tv=2131428386;
	public static final int reply_tv=2131427757;
	public static final int reply_layout=2131427972;
	public static final int reply_top_lay =2131428399;
	public static final int reply_lay = 2131427756;
	public static final int restart_preview=2131427335;
	public static final int right=2131427366;
	public static final int right_mask=2131427433;
	public static final int role_layout=2131427455;
	public static final int role_tv=2131427456;
	public static final int rolehint_tv=2131428354;
	public static final int root_layout=2131428279;
	public static final int root_view=2131427519;
	public static final int rootview_layout=2131428419;
	public static final int rotate=2131427402;
	public static final int rtl=2131427372;
	
	
	public static final int sales_order_tv=2131428257;
	
	public static final int save_bt=2131428312;
	
	public static final int scan_bottom_area=2131427427;
	
	public static final int scan_btn_buy=2131427614;
	
	public static final int scan_btn_restart=2131427613;
	
	public static final int scan_center_lay = 2131427429;
	public static final int scan_help = 2131427435;
	public static final int scan_searchBT = 2131427425;
	public static final int scan_search_edt = 2131427424;
	public static final int scan_search_lay = 2131427423;

	public static final int share_arrow_iv=2131427603;
	public static final int score_activity_lay_list=2131428178;
	public static final int score_activity_lay_top_image=2131428177;
	public static final int score_layout=2131428214;
	public static final int score_list_area_hot_icon=2131428180;
	public static final int score_list_area_name=2131428179;
	public static final int score_list_area_right_arrow=2131428181;
	public static final int score_tv=2131428134;
	public static final int scoredes_tv=2131428133;
	public static final int scrolling=2131427385;
	public static final int scrolllistview=2131428272;
	public static final int scrollview=2131427330;
	
	public static final int searchhint_tv=2131428267;
	
	public static final int searchrebate_iv=2131427819;
	
	public static final int sec_tv=2131427917;
	
	public static final int secondguide_bt=2131427846;
	
	public static final int secondguide_layout=2131427845;
	
	public static final int secondpart=2131428379;
	
	/**
	 * The four background choices step by 4 in the order lay, image, choose, name: select_bg_lay1
	 * 2131428185, image1 186, choose1 187, name1 188. So select_bg_image3 = 2131428185 + 4 × 2 + 1
	 * = 2131428194.
	 */
	public static final int select_bg_choose1=2131428187;
	public static final int select_bg_choose2=2131428191;
	public static final int select_bg_choose3=2131428195;
	public static final int select_bg_choose4=2131428199;
	public static final int select_bg_image1=2131428186;
	public static final int select_bg_image2=2131428190;
	public static final int select_bg_image3=2131428194;
	public static final int select_bg_image4=2131428198;
	public static final int select_bg_lay1=2131428185;
	public static final int select_bg_lay2=2131428189;
	public static final int select_bg_lay3=2131428193;
	public static final int select_bg_lay4=2131428197;
	public static final int select_bg_name1=2131428188;
	public static final int select_bg_name2=2131428192;
	public static final int select_bg_name3=2131428196;
	public static final int select_bg_name4=2131428200;
	
	public static final int selected_iv=2131428274;
	
	public static final int selected_v=2131427732;
	
	public static final int send_iv=2131427598;
	
	public static final int send_layout=2131428056;
	
	public static final int send_short_video_button=2131428402;
	
	public static final int sendorder_layout=2131428387;
	
	public static final int sendorder_tv=2131428388;
	
	public static final int shop_content_lay=2131427522;
	
	public static final int shop_error_lay=2131428270;
	
	public static final int shop_hint_tv=2131427848;
	
	public static final int shop_loading_progress=2131427617;
	public static final int serviceqq_layout=2131428212;
	public static final int serviceqq_tv=2131428213;
	public static final int setting_iv=2131427941;
	public static final int setting_layout=2131428035;
	public static final int setting_tv=2131428036;
	public static final int share_copy_iv=2131428226;
	public static final int share_copy_lay=2131428225;
	/**
	 * share_lay (2131427600), share_title_tv (…601), share_pic_iv (…602) and share_arrow_iv (…603)
	 * form one run. share_tv (2131427736), share_iv (2131428054) and share_layout (2131428219)
	 * each sit in other runs.
	 */
	public static final int share_iv=2131428054;
	public static final int share_lay=2131427600;
	public static final int share_layout=2131428219;
	public static final int share_order_lay=2131428349;
	public static final int share_order_lay_desc_lay=2131428351;
	public static final int share_order_lay_hot_icon=2131428353;
	public static final int share_order_lay_icon_left=2131428350;
	public static final int share_order_lay_right_icon=2131428352;
	public static final int share_pic_iv=2131427602;
	/**
	 * Each of the five share_*_lay ids at 2131427929, …931, …933, …935 and …937 is followed by one
	 * image id, and the run ends at …938.
	 */
	public static final int share_qq_lay=2131427929;
	public static final int share_qqzone_img=2131427932;
	public static final int share_qqzone_lay=2131427931;
	public static final int share_sinaweibo_lay=2131427933;
	public static final int share_title_tv=2131427601;
	public static final int share_tv=2131427736;
	public static final int share_weixin_friends=2131427938;
	public static final int share_weixin_img=2131427936;
	public static final int share_weixin_lay=2131427935;
	public static final int share_weixinspace_lay=2131427937;
	public static final int shipprice_tv=2131427528;
	public static final int shippricehint_tv=2131427529;
	public static final int shop_scan_line=2131427612;
	public static final int shop_scan_pop_edit=2131427783;
	public static final int shop_scan_pop_lay = 2131427781;
	public static final int shop_scan_pop_query_button=2131427785;
	public static final int shop_scan_result_shoppingcar=2131428263;
	public static final int shoplist_viewpager=2131427780;
	
	public static final int shoppingcar_bt=2131427717;
	public static final int shoppingcar_layout=2131427856;
	public static final int shoppingcar_tv=2131427857;
	public static final int show_webview=2131428278;
	public static final int shop_main_show_shoppingcar=2131427863;
	
	public static final int shop_scan_input_confirm_button=2131428245;
	
	public static final int shop_scan_input_edittext=2131428247;
	
	public static final int shop_scan_input_line=2131428249;
	
	public static final int shop_scan_input_support_lay=2131428248;
	
	public static final int shop_scan_input_top_lay=2131428246;
	
	public static final int shop_scan_keywords_layout=2131428264;
	
	public static final int shop_scan_keywords_listview=2131428268;
	
	public static final int shop_scan_paste_button=2131428269;
	public static final int shop_scan_pop_close=2131428251;
	public static final int shop_scan_pop_delete_img = 2131427784;
	
	public static final int shop_scan_pop_total_lay=2131428250;
	
	public static final int shop_try_tv=2131428271;
	
	public static final int shoplist_horizontal_imgcontainer=2131428242;
	
	public static final int shoplist_listview=2131428273;
	
	public static final int shopTab=2131427523;
	
	public static final int shopVPager=2131427524;
	public static final int showlist_container=2131428241;
	
	public static final int singleChoice=2131427394;
	/**
	 * The single_step ids interleave with the step ids: single_step_total_lay 2131428283,
	 * step_left_lay 284, delete_image 285, txt_index 286, step_center_lay 287, add_image 288,
	 * drag_image 289, describle 290.
	 */
	public static final int single_step_add_image=2131428288;
	public static final int single_step_delete_image=2131428285;
	public static final int single_step_describle=2131428290;
	public static final int single_step_drag_image=2131428289;
	public static final int single_step_total_lay=2131428283;
	public static final int single_step_txt_index=2131428286;
	
	public static final int size_tv=2131427714;
	
	public static final int smallPath=2131427338;
	
	public static final int software=2131427368;

	public static final int sort_image_list=2131427596;
	
	public static final int sort_layout=2131427471;
	
	public static final int sort_tv=2131427722;
	
	/**
	 * special_item_view (2131428291) opens a run through special_describle (…299), with time
	 * (…292), goods_logo (…293) and img_lay (…295) inside it. special_total_lay is apart, at …243.
	 */
	public static final int special_bottom_describle_lay=2131428298;
	
	public static final int special_content_lay=2131428294;
	
	public static final int special_describle=2131428299;
	
	public static final int special_image=2131428296;
	
	public static final int special_item_view=2131428291;
	public static final int special_logo=2131428297;
	
	
	public static final int special_total_lay=2131428243;
	
	public static final int specialtopic_lay=2131428239;
	
	public static final int src_pic=2131427548;
	
	public static final int start_iv=2131427749;
	
	public static final int status_tv=2131427652;
	
	public static final int step_bottom_lay=2131427594;
	
	public static final int step_center_lay=2131428287;
	
	public static final int step_container=2131428314;
	
	public static final int step_image_index=2131427337;
	
	public static final int step_left_lay=2131428284;
	
	public static final int stroke=2131427340;
	
	public static final int subject_iv=2131428051;
	
	public static final int subject_layout=2131428049;
	
	public static final int subject_tv=2131427671;
	
	public static final int subject_tv2 =2131428381;
	
	public static final int sure=2131427550;
	
	public static final int sure_bt=2131427484;
	
	public static final int sweep_iv=2131427851;
	
	public static final int sweep_ivlayout=2131427850;
	
	public static final int sweep_layout=2131427849;
	
	public static final int switch_page_img=2131427928;
	
	public static final int tableRow01=2131428369;
	
	/**
	 * The qr login ids fill 2131428317–323: title_bar 317, the _text id 318,
	 * tae_sdk_qr_login_button_close 319, side_bar 320, button_scan 321, button_password 322 and
	 * web_view 323.
	 */
	public static final int tae_sdk_login_qr_button_password=2131428322;
	
	public static final int tae_sdk_login_qr_button_scan=2131428321;
	
	public static final int tae_sdk_login_qr_side_bar=2131428320;
	
	public static final int tae_sdk_login_qr_text_taobao=2131428318;
	
	public static final int tae_sdk_login_qr_title_bar=2131428317;
	public static final int tae_sdk_login_qr_web_view=2131428323;
	
	public static final int tae_sdk_qr_login_button_close=2131428319;
	
	public static final int taobaologin_layout=2131427764;
	
	public static final int tbguide_tv=2131428266;
	
	public static final int tbhint_lay=2131428265;
	
	public static final int test=2131427724;
	
	/**
	 * tel_recharge_telphone_edt, tel_recharge_telphone_count and tel_recharge_ok_bt are
	 * 2131428355–357, and test_show_page_activity_et and test_show_page_activity_btn follow at
	 * …358–359.
	 */
	public static final int test_show_page_activity_btn=2131428359;
	
	public static final int test_show_page_activity_et=2131428358;
	
	public static final int tel_recharge_ok_bt=2131428357;
	
	public static final int tel_recharge_telphone_count=2131428356;
	
	public static final int tel_recharge_telphone_edt=2131428355;
	
	/**
	 * textEnd (2131427377), textStart (…378), viewEnd (…379) and viewStart (…380) are consecutive,
	 * directly after gravity (…376).
	 */
	public static final int textEnd=2131427377;
	
	public static final int textStart=2131427378;
	
	public static final int textview=2131428145;
	
	public static final int tianmao_bt=2131427544;
	
	public static final int tianmo_iv=2131427511;
	
	public static final int time=2131428292;
	
	public static final int timePicker1=2131428139;
	
	public static final int time_layout=2131428129;
	
	public static final int time_tv=2131427453;
	
	public static final int title=2131428138;
	
	public static final int title_et=2131428313;
	
	public static final int title_layout=2131427463;
	
	public static final int title_tv=2131427409;
	
	public static final int tixian_layout=2131428157;
	
	public static final int tixian_tv=2131428158;
	
	public static final int tixian_v=2131428161;
	
	public static final int top=2131427406;
	
	/**
	 * top_lay (2131427407), top_tv (…420), top_mask (…422), top_mask2 (…431) and top_layout (…738)
	 * share a prefix but not a run. top_lay is one above top (…406).
	 */
	public static final int top_lay = 2131427407;
	public static final int top_layout=2131427738;
	public static final int top_mask = 2131427422;
	public static final int top_mask2 = 2131427431;
	public static final int top_tv = 2131427420;
	public static final int toplayout=2131427418;
	public static final int toplayout2=2131428253;
	public static final int topic_content_lay=2131428367;
	public static final int topic_header_topic_media_view=2131428060;
	public static final int topic_layout=2131428044;
	/**
	 * topic_media_top_lay 2131428360, video_view 361, pic_img 362, video_icon_img 363, video_img
	 * 364 and desc_tv 365 form one run. topic_header_topic_media_view is separate, at 2131428060.
	 */
	public static final int topic_media_desc_tv=2131428365;
	public static final int topic_media_pic_img=2131428362;
	public static final int topic_media_top_lay=2131428360;
	public static final int topic_media_video_icon_img=2131428363;
	public static final int topic_media_video_img=2131428364;
	public static final int topic_media_video_view=2131428361;
	public static final int topic_type_icon=2131428380;
	public static final int topicsubject_tv=2131428045;
	/**
	 * topics_fragment_listview is 2131428400. anim_layout (…401) and send_short_video_button
	 * (…402) follow, then the three icons send_iv, help_iv and ask_iv at …403–405.
	 */
	public static final int topics_fragment_ask_iv=2131428405;
	public static final int topics_fragment_help_iv=2131428404;
	public static final int topics_fragment_listview=2131428400;
	public static final int topics_fragment_send_iv=2131428403;
	public static final int total_layout=2131427737;
	public static final int total_rebate_count_tv=2131428010;
	public static final int total_tv=2131428275;
	public static final int total_yocoins_layout=2131428004;
	public static final int total_yocoins_tv=2131428005;
	public static final int total_yocoinshint_tv=2131428006;
	public static final int total_yocoinshint_tv2=2131428003;
	public static final int totallayout=2131428053;
	public static final int totalprice_tv=2131428276;
	public static final int triangle=2131427403;
	public static final int triangle_iv=2131427971;
	public static final int tv_auth_sina=2131427772;
	public static final int tv_auth_tx=2131427767;
	public static final int tv_id=2131427655;
	public static final int tv_token_sina=2131427773;
	public static final int tv_token_tx=2131427768;
	public static final int uid_layout=2131428211;
	public static final int uid_tv=2131428002;
	public static final int underline=2131427404;
	public static final int unit_tv=2131427651;
	public static final int unpaid_layout=2131427988;
	public static final int unpaid_tv=2131427989;
	public static final int unpaid_v=2131427990;
	public static final int unrebate_layout=2131427879;
	public static final int unrebate_tv=2131427880;
	public static final int unrebate_v=2131427884;
	public static final int update_layout=2131428207;
	public static final int updateversion_tv=2131428208;
	public static final int uperror_tv=2131427869;

	public static final int upnotify_tv=2131427867;
	public static final int upnotifytime_tv=2131427868;
	public static final int uppart=2131427477;
	public static final int upparterror=2131427478;
	public static final int uprefresh_iv=2131427866;
	public static final int uprefresh_pb=2131427865;
	public static final int username_tv=2131427449;
	public static final int value_layout=2131427464;
	public static final int value_tv=2131427465;
	public static final int vertical=2131427343;
	public static final int verticalviewpager=2131427805;
	public static final int viewEnd=2131427379;
	public static final int viewStart=2131427380;
	public static final int viewpager=2131427412;
	public static final int viewpager_layout=2131428240;
	public static final int visible=2131427353;
	public static final int voice_layout=2131427626;
	public static final int warning=2131427507;

	public static final int webview=2131427329;
	public static final int week_tv=2131428422;
	public static final int weibologin_iv=2131427934;
	public static final int weibologin_layout=2131427766;
	public static final int weibologinbt=2131428137;
	/**
	 * From 2131428230 the share-target rows are layout, iv, tv triples stepping by 3 (…230–232,
	 * …233–235, …236–238). The row at …228–229 has only its layout and iv there; its tv is at
	 * …220.
	 */
	public static final int weixinfriend_iv=2131428234;
	public static final int weixinfriend_layout=2131428233;
	public static final int weixinfriend_tv=2131428235;
	public static final int weixinspace_iv=2131428237;
	public static final int weixinspace_layout=2131428236;
	public static final int weixinspace_tv=2131428238;
	/**
	 * welcome_login_lay (2131428426), welcome_guid_lay (…427) and welcome_viewpager (…428) follow
	 * favcount_tv (…425), while welcome_closeimage lies elsewhere, at 2131427760.
	 */
	public static final int welcome_closeimage=2131427760;
	public static final int welcome_guid_lay=2131428427;
	public static final int welcome_login_lay=2131428426;
	public static final int welcome_viewpager=2131428428;
	/**
	 * welfareview_1 is five consecutive ids from its lay: lay 2131428446, goods_iv 447, content_tv
	 * 448, content_desc_tv 449, buy_btn 450. The goods image sits at a different offset in each
	 * block: +1 here, +4 in welfareview_2 (lay 451, goods_iv 455) and +9 in welfareview_3 (lay
	 * 460, goods_iv 469).
	 */
	public static final int welfareview_1_buy_btn=2131428450;
	public static final int welfareview_1_content_desc_tv=2131428449;
	public static final int welfareview_1_content_tv=2131428448;
	public static final int welfareview_1_goods_iv=2131428447;
	public static final int welfareview_1_lay=2131428446;
	public static final int welfareview_2_content_desc_tv=2131428454;
	public static final int welfareview_2_content_tv=2131428453;
	public static final int welfareview_2_goods_iv=2131428455;
	public static final int welfareview_2_lay=2131428451;
	public static final int welfareview_2_miaosha_hint1=2131428457;
	public static final int welfareview_2_miaosha_hint2=2131428458;
	public static final int welfareview_2_miaosha_hintiv=2131428459;
	public static final int welfareview_2_miaosha_lay=2131428456;
	public static final int welfareview_2_yiyuangou_lay=2131428452;
	/**
	 * welfareview_3 holds four parts. miaosha takes 2131428461–465, with its content_lay (463)
	 * between hint1 and hintiv. yiyuangou, with its content and goods ids, takes 466–469. cheap,
	 * under part03_lay, takes 470–475. pinpaihui takes 476–480, where content_lay (477) comes
	 * before the iv (478).
	 */
	public static final int welfareview_3_cheap_content_desc_tv=2131428475;
	public static final int welfareview_3_cheap_content_lay=2131428472;
	public static final int welfareview_3_cheap_content_tv=2131428474;
	public static final int welfareview_3_cheap_iv=2131428473;
	public static final int welfareview_3_cheap_lay=2131428471;
	public static final int welfareview_3_content_desc_tv=2131428468;
	public static final int welfareview_3_content_tv=2131428467;
	public static final int welfareview_3_goods_iv=2131428469;
	public static final int welfareview_3_lay=2131428460;
	public static final int welfareview_3_miaosha_content_lay=2131428463;
	public static final int welfareview_3_miaosha_hint1=2131428462;
	public static final int welfareview_3_miaosha_hint2=2131428465;
	public static final int welfareview_3_miaosha_hintiv=2131428464;
	public static final int welfareview_3_miaosha_lay=2131428461;
	public static final int welfareview_3_part03_lay=2131428470;
	public static final int welfareview_3_pinpaihui_content_desc_tv=2131428480;
	public static final int welfareview_3_pinpaihui_content_lay=2131428477;
	public static final int welfareview_3_pinpaihui_content_tv=2131428479;
	public static final int welfareview_3_pinpaihui_iv=2131428478;
	public static final int welfareview_3_pinpaihui_lay=2131428476;
	public static final int welfareview_3_yiyuangou_lay=2131428466;
	public static final int word_tv=2131427735;
	public static final int xlistview=2131428042;
	/**
	 * The footer ids footer_content, footer_progressbar and footer_hint_textview are
	 * 2131428488–490. The header runs content 491, text 492, hint 493, time 494, arrow 495,
	 * progressbar 496 and outside 497, and menu_settings (…498) follows it. xlistview itself is
	 * far away, at 2131428042.
	 */
	public static final int xlistview_footer_content=2131428488;
	public static final int xlistview_footer_hint_textview=2131428490;
	public static final int xlistview_footer_progressbar=2131428489;
	public static final int xlistview_header_arrow=2131428495;
	public static final int xlistview_header_content=2131428491;
	public static final int xlistview_header_hint_textview=2131428493;
	public static final int xlistview_header_outside=2131428497;
	public static final int xlistview_header_progressbar=2131428496;
	public static final int xlistview_header_text=2131428492;
	public static final int xlistview_header_time=2131428494;
	public static final int yes=2131427382;

	/**
	 * yocoinshint_tv (2131427644) is one below yocoins_tv (…645), and yocoinsrule_tv (…646) and
	 * moneycount_et (…647) follow. The total_yocoins ids are a separate set at 2131428003–006.
	 */
	public static final int yocoins_tv=2131427645;
	public static final int yocoinshint_tv=2131427644;
	public static final int yocoinsrule_tv=2131427646;
	public static final int yqg_layout=2131427974;
	public static final int zipcode_et=2131427639;
	
	
	/**
	 * close_btn (2131427875) and mall_item_image (…872) are declared last but belong mid-table.
	 * mall_item_image sits between mall_item_image_lyt (…871) and mall_item_title (…873).
	 * close_btn sits between mall_gridview (…874) and info_btn (…876).
	 */
	public static final int close_btn=2131427875;	
	public static final int mall_item_image=2131427872;
	
	/**
	 * drawer_layout, content_frame and left_drawer are 2131427980–982, directly after gettask_bt
	 * (…979) and before appimage (…983).
	 */
	public static final int drawer_layout = 2131427980;
	public static final int content_frame =2131427981;
	public static final int left_drawer = 2131427982;
}
