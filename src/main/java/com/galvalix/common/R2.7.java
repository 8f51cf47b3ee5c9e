package com.galvalix.common;

/**
 * Holds only int constants grouped into nested classes. Each field is static final with a literal
 * initializer, so it is a compile-time constant. javac copies the value into every class that
 * reads it, so a changed value reaches a caller only once that caller is recompiled. The same
 * property lets these fields appear as annotation arguments and switch case labels, both of which
 * accept only constant expressions. Across all three groups in this file every value is distinct:
 * anim uses 1 to 45, array 46 to 48, attr 1125 to 1549. A repeated value would turn two case
 * labels in one switch into a compile error and would make the two names indistinguishable at
 * runtime.
 */
public final class R2 {
  /**
   * Values here run from 1 to 45, one apart, following the alphabetical order of the names. array
   * picks up at 46, so this block has no free number between its entries. A new constant needs a
   * value unused anywhere in this file. Renumbering existing entries to fit a new one in
   * alphabetically would change values that already-compiled callers hold inlined.
   */
  public static final class anim {
    public static final int abc_fade_in=1;

    public static final int abc_fade_out=2;

    public static final int abc_grow_fade_in_from_bottom=3;

    public static final int abc_popup_enter=4;

    public static final int abc_popup_exit=5;

    public static final int abc_shrink_fade_out_from_bottom=6;

    public static final int abc_slide_in_bottom=7;

    public static final int abc_slide_in_top=8;

    public static final int abc_slide_out_bottom=9;

    public static final int abc_slide_out_top=10;

    public static final int abc_tooltip_enter=11;

    public static final int abc_tooltip_exit=12;

    public static final int anim_scalex=13;

    public static final int btn_checkbox_to_checked_box_inner_merged_animation=14;

    public static final int btn_checkbox_to_checked_box_outer_merged_animation=15;

    public static final int btn_checkbox_to_checked_icon_null_animation=16;

    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation=17;

    public static final int btn_checkbox_to_unchecked_check_path_merged_animation=18;

    public static final int btn_checkbox_to_unchecked_icon_null_animation=19;

    public static final int btn_radio_to_off_mtrl_dot_group_animation=20;

    public static final int btn_radio_to_off_mtrl_ring_outer_animation=21;

    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation=22;

    public static final int btn_radio_to_on_mtrl_dot_group_animation=23;

    public static final int btn_radio_to_on_mtrl_ring_outer_animation=24;

    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation=25;

    public static final int design_bottom_sheet_slide_in=26;

    public static final int design_bottom_sheet_slide_out=27;

    public static final int design_snackbar_in=28;

    public static final int design_snackbar_out=29;

    public static final int fade_in=30;

    public static final int fade_out=31;

    public static final int fragment_close_enter=32;

    public static final int fragment_close_exit=33;

    public static final int fragment_fade_enter=34;

    public static final int fragment_fade_exit=35;

    public static final int fragment_fast_out_extra_slow_in=36;

    public static final int fragment_open_enter=37;

    public static final int fragment_open_exit=38;

    public static final int mtrl_bottom_sheet_slide_in=39;

    public static final int mtrl_bottom_sheet_slide_out=40;

    public static final int mtrl_card_lowers_interpolator=41;

    public static final int pop_enter=42;

    public static final int pop_out=43;

    public static final int tooltip_enter=44;

    public static final int tooltip_exit=45;
  }
  /**
   * Three constants, 46 to 47 to 48, directly after anim's last value of 45. A fourth entry here
   * would collide with nothing in this file only if it stays below 1125 or goes above 1549.
   */
  public static final  class array {
    public static final int custom_months = 46;
    public static final int custom_weekdays = 47;
    public static final int state = 48;
  }

  /**
   * Values run without gaps from 1125 to 1549, alphabetical by name: (1549 - 1125) + 1 = 425
   * constants. Names that match Java identifiers used elsewhere, such as type, values or theme,
   * are legal here because they are members of this nested class and never clash with a local name
   * unless it is imported statically.
   */
  public static final class attr {


    /**
     * First entry of the attr range. Anything that loops or range-checks over these values must
     * take 1125 as the lower bound, not 0 or 1, since 1 already belongs to anim.
     */
    public static final int navigationRailStyle=1125;

    public static final int navigationViewStyle=1126;

    public static final int nestedScrollFlags=1127;

    public static final int nestedScrollViewStyle=1128;

    public static final int nestedScrollable=1129;

    public static final int number=1130;

    public static final int numericModifiers=1131;

    public static final int onCross=1132;

    public static final int onHide=1133;

    public static final int onNegativeCross=1134;

    public static final int onPositiveCross=1135;

    public static final int onShow=1136;

    public static final int onStateTransition=1137;

    public static final int onTouchUp=1138;

    public static final int overlapAnchor=1139;

    public static final int overlay=1140;

    public static final int paddingBottomNoButtons=1141;

    public static final int paddingBottomSystemWindowInsets=1142;

    public static final int paddingEnd=1143;

    public static final int paddingLeftSystemWindowInsets=1144;

    public static final int paddingRightSystemWindowInsets=1145;

    public static final int paddingStart=1146;

    public static final int paddingTopNoTitle=1147;

    public static final int paddingTopSystemWindowInsets=1148;

    public static final int panelBackground=1149;

    public static final int panelMenuListTheme=1150;

    public static final int panelMenuListWidth=1151;

    public static final int passwordToggleContentDescription=1152;

    public static final int passwordToggleDrawable=1153;

    public static final int passwordToggleEnabled=1154;

    public static final int passwordToggleTint=1155;

    public static final int passwordToggleTintMode=1156;

    public static final int pathMotionArc=1157;

    public static final int path_percent=1158;

    public static final int penColor=1159;

    public static final int penMaxWidth=1160;

    public static final int penMinWidth=1161;

    public static final int percentHeight=1162;

    public static final int percentWidth=1163;

    public static final int percentX=1164;

    public static final int percentY=1165;

    public static final int perpendicularPath_percent=1166;

    public static final int pivotAnchor=1167;

    public static final int placeholderText=1168;

    public static final int placeholderTextAppearance=1169;

    public static final int placeholderTextColor=1170;

    public static final int placeholder_emptyVisibility=1171;

    public static final int polarRelativeTo=1172;

    public static final int popupMenuBackground=1173;

    public static final int popupMenuStyle=1174;

    public static final int popupPromptView=1175;

    public static final int popupTheme=1176;

    public static final int popupWindowStyle=1177;

    public static final int prefixText=1178;

    public static final int prefixTextAppearance=1179;

    public static final int prefixTextColor=1180;

    public static final int preserveIconSpacing=1181;

    public static final int pressedTranslationZ=1182;

    public static final int progressBarPadding=1183;

    public static final int progressBarStyle=1184;

    public static final int prompt=1185;

    public static final int quantizeMotionInterpolator=1186;

    public static final int quantizeMotionPhase=1187;

    public static final int quantizeMotionSteps=1188;

    public static final int queryBackground=1189;

    public static final int queryHint=1190;

    public static final int queryPatterns=1191;

    public static final int radioButtonStyle=1192;

    public static final int rangeFillColor=1193;

    public static final int ratingBarStyle=1194;

    public static final int ratingBarStyleIndicator=1195;

    public static final int ratingBarStyleSmall=1196;

    public static final int reactiveGuide_animateChange=1197;

    public static final int reactiveGuide_applyToAllConstraintSets=1198;

    public static final int reactiveGuide_applyToConstraintSet=1199;

    public static final int reactiveGuide_valueId=1200;

    public static final int recyclerViewStyle=1201;

    public static final int refresh_complete_delay_duration=1202;

    public static final int refresh_complete_to_default_scrolling_duration=1203;

    public static final int refresh_enabled=1204;

    public static final int refresh_final_drag_offset=1205;

    public static final int refresh_trigger_offset=1206;

    public static final int region_heightLessThan=1207;

    public static final int region_heightMoreThan=1208;

    public static final int region_widthLessThan=1209;

    public static final int region_widthMoreThan=1210;

    public static final int release_to_loading_more_scrolling_duration=1211;

    public static final int release_to_refreshing_scrolling_duration=1212;

    public static final int reverseLayout=1213;

    public static final int rightEdgeSwipeOffset=1214;

    public static final int rippleColor=1215;

    public static final int rotationCenterId=1216;

    public static final int round=1217;

    public static final int roundPercent=1218;

    public static final int saturation=1219;

    public static final int scaleFromTextSize=1220;

    public static final int scopeUris=1221;

    public static final int scrimAnimationDuration=1222;

    public static final int scrimBackground=1223;

    public static final int scrimVisibleHeightTrigger=1224;

    public static final int searchHintIcon=1225;

    public static final int searchIcon=1226;

    public static final int searchViewStyle=1227;

    public static final int seekBarStyle=1228;

    public static final int selectableItemBackground=1229;

    public static final int selectableItemBackgroundBorderless=1230;

    public static final int selectionRequired=1231;

    public static final int selectorSize=1232;

    public static final int setsTag=1233;

    public static final int shapeAppearance=1234;

    public static final int shapeAppearanceLargeComponent=1235;

    public static final int shapeAppearanceMediumComponent=1236;

    public static final int shapeAppearanceOverlay=1237;

    public static final int shapeAppearanceSmallComponent=1238;

    public static final int shortcutMatchRequired=1239;

    public static final int showAnimationBehavior=1240;

    public static final int showAsAction=1241;

    public static final int showDelay=1242;

    public static final int showDividers=1243;

    public static final int showMotionSpec=1244;

    public static final int showPaths=1245;

    public static final int showText=1246;

    public static final int showTitle=1247;

    public static final int show_mode=1248;

    public static final int shrinkMotionSpec=1249;

    public static final int simpleItemLayout=1250;

    public static final int simpleItems=1251;

    public static final int singleChoiceItemLayout=1252;

    public static final int singleLine=1253;

    public static final int singleSelection=1254;

    public static final int sizePercent=1255;

    public static final int sliderStyle=1256;

    public static final int snackbarButtonStyle=1257;

    public static final int snackbarStyle=1258;

    public static final int snackbarTextViewStyle=1259;

    public static final int spanCount=1260;

    public static final int spinBars=1261;

    public static final int spinnerDropDownItemStyle=1262;

    public static final int spinnerMode=1263;

    public static final int spinnerStyle=1264;

    public static final int splitTrack=1265;

    public static final int springBoundary=1266;

    public static final int springDamping=1267;

    public static final int springMass=1268;

    public static final int springStiffness=1269;

    public static final int springStopThreshold=1270;

    public static final int srb_backgroundColor=1271;

    public static final int srb_borderColor=1272;

    public static final int srb_drawBorderEnabled=1273;

    public static final int srb_fillColor=1274;

    public static final int srb_gravity=1275;

    public static final int srb_isIndicator=1276;

    public static final int srb_maxStarSize=1277;

    public static final int srb_numberOfStars=1278;

    public static final int srb_pressedBackgroundColor=1279;

    public static final int srb_pressedBorderColor=1280;

    public static final int srb_pressedFillColor=1281;

    public static final int srb_pressedStarBackgroundColor=1282;

    public static final int srb_rating=1283;

    public static final int srb_starBackgroundColor=1284;

    public static final int srb_starBorderWidth=1285;

    public static final int srb_starCornerRadius=1286;

    public static final int srb_starSize=1287;

    public static final int srb_starsSeparation=1288;

    public static final int srb_stepSize=1289;

    public static final int srcCompat=1290;

    public static final int stackFromEnd=1291;

    public static final int staggered=1292;

    public static final int starClick=1293;

    public static final int starColor=1294;

    public static final int starCount=1295;

    public static final int starEmpty=1296;

    public static final int starFill=1297;

    public static final int starGrade=1298;

    public static final int starImageSize=1299;

    public static final int startIconCheckable=1300;

    public static final int startIconContentDescription=1301;

    public static final int startIconDrawable=1302;

    public static final int startIconTint=1303;

    public static final int startIconTintMode=1304;

    public static final int state_above_anchor=1305;

    public static final int state_collapsed=1306;

    public static final int state_collapsible=1307;

    public static final int state_dragged=1308;

    public static final int state_liftable=1309;

    public static final int state_lifted=1310;

    public static final int statusBarBackground=1311;

    public static final int statusBarForeground=1312;

    public static final int statusBarScrim=1313;

    public static final int strokeColor=1314;

    public static final int strokeWidth=1315;

    public static final int subMenuArrow=1316;

    public static final int subheaderColor=1317;

    public static final int subheaderInsetEnd=1318;

    public static final int subheaderInsetStart=1319;

    public static final int subheaderTextAppearance=1320;

    public static final int submitBackground=1321;

    public static final int subtitle=1322;

    public static final int subtitleCentered=1323;

    public static final int subtitleTextAppearance=1324;

    public static final int subtitleTextColor=1325;

    public static final int subtitleTextStyle=1326;

    public static final int suffixText=1327;

    public static final int suffixTextAppearance=1328;

    public static final int suffixTextColor=1329;

    public static final int suggestionRowLayout=1330;

    public static final int swipeRefreshLayoutProgressSpinnerBackgroundColor=1331;

    public static final int swipe_style=1332;

    public static final int swiping_to_load_more_to_default_scrolling_duration=1333;

    public static final int swiping_to_refresh_to_default_scrolling_duration=1334;

    public static final int switchMinWidth=1335;

    public static final int switchPadding=1336;

    public static final int switchStyle=1337;

    public static final int switchTextAppearance=1338;

    public static final int tabBackground=1339;

    public static final int tabContentStart=1340;

    public static final int tabGravity=1341;

    public static final int tabIconTint=1342;

    public static final int tabIconTintMode=1343;

    public static final int tabIndicator=1344;

    public static final int tabIndicatorAnimationDuration=1345;

    public static final int tabIndicatorAnimationMode=1346;

    public static final int tabIndicatorColor=1347;

    public static final int tabIndicatorFullWidth=1348;

    public static final int tabIndicatorGravity=1349;

    public static final int tabIndicatorHeight=1350;

    public static final int tabInlineLabel=1351;

    public static final int tabMaxWidth=1352;

    public static final int tabMinWidth=1353;

    public static final int tabMode=1354;

    public static final int tabPadding=1355;

    public static final int tabPaddingBottom=1356;

    public static final int tabPaddingEnd=1357;

    public static final int tabPaddingStart=1358;

    public static final int tabPaddingTop=1359;

    public static final int tabRippleColor=1360;

    public static final int tabSecondaryStyle=1361;

    public static final int tabSelectedTextColor=1362;

    public static final int tabStyle=1363;

    public static final int tabTextAppearance=1364;

    public static final int tabTextColor=1365;

    public static final int tabUnboundedRipple=1366;

    public static final int targetId=1367;

    public static final int telltales_tailColor=1368;

    public static final int telltales_tailScale=1369;

    public static final int telltales_velocityMode=1370;

    public static final int textAllCaps=1371;

    public static final int textAppearanceBody1=1372;

    public static final int textAppearanceBody2=1373;

    public static final int textAppearanceBodyLarge=1374;

    public static final int textAppearanceBodyMedium=1375;

    public static final int textAppearanceBodySmall=1376;

    public static final int textAppearanceButton=1377;

    public static final int textAppearanceCaption=1378;

    public static final int textAppearanceDisplayLarge=1379;

    public static final int textAppearanceDisplayMedium=1380;

    public static final int textAppearanceDisplaySmall=1381;

    public static final int textAppearanceHeadline1=1382;

    public static final int textAppearanceHeadline2=1383;

    public static final int textAppearanceHeadline3=1384;

    public static final int textAppearanceHeadline4=1385;

    public static final int textAppearanceHeadline5=1386;

    public static final int textAppearanceHeadline6=1387;

    public static final int textAppearanceHeadlineLarge=1388;

    public static final int textAppearanceHeadlineMedium=1389;

    public static final int textAppearanceHeadlineSmall=1390;

    public static final int textAppearanceLabelLarge=1391;

    public static final int textAppearanceLabelMedium=1392;

    public static final int textAppearanceLabelSmall=1393;

    public static final int textAppearanceLargePopupMenu=1394;

    public static final int textAppearanceLineHeightEnabled=1395;

    public static final int textAppearanceListItem=1396;

    public static final int textAppearanceListItemSecondary=1397;

    public static final int textAppearanceListItemSmall=1398;

    public static final int textAppearanceOverline=1399;

    public static final int textAppearancePopupMenuHeader=1400;

    public static final int textAppearanceSearchResultSubtitle=1401;

    public static final int textAppearanceSearchResultTitle=1402;

    public static final int textAppearanceSmallPopupMenu=1403;

    public static final int textAppearanceSubtitle1=1404;

    public static final int textAppearanceSubtitle2=1405;

    public static final int textAppearanceTitleLarge=1406;

    public static final int textAppearanceTitleMedium=1407;

    public static final int textAppearanceTitleSmall=1408;

    public static final int textBackground=1409;

    public static final int textBackgroundPanX=1410;

    public static final int textBackgroundPanY=1411;

    public static final int textBackgroundRotate=1412;

    public static final int textBackgroundZoom=1413;

    public static final int textColorAlertDialogListItem=1414;

    public static final int textColorSearchUrl=1415;

    public static final int textEndPadding=1416;

    public static final int textFillColor=1417;

    public static final int textInputFilledDenseStyle=1418;

    public static final int textInputFilledExposedDropdownMenuStyle=1419;

    public static final int textInputFilledStyle=1420;

    public static final int textInputLayoutFocusedRectEnabled=1421;

    public static final int textInputOutlinedDenseStyle=1422;

    public static final int textInputOutlinedExposedDropdownMenuStyle=1423;

    public static final int textInputOutlinedStyle=1424;

    public static final int textInputStyle=1425;

    public static final int textLocale=1426;

    public static final int textOutlineColor=1427;

    public static final int textOutlineThickness=1428;

    public static final int textPanX=1429;

    public static final int textPanY=1430;

    public static final int textStartPadding=1431;

    public static final int textureBlurFactor=1432;

    public static final int textureEffect=1433;

    public static final int textureHeight=1434;

    public static final int textureWidth=1435;

    public static final int theme=1436;

    public static final int themeLineHeight=1437;

    public static final int thickness=1438;

    public static final int thumbColor=1439;

    public static final int thumbElevation=1440;

    public static final int thumbRadius=1441;

    public static final int thumbStrokeColor=1442;

    public static final int thumbStrokeWidth=1443;

    public static final int thumbTextPadding=1444;

    public static final int thumbTint=1445;

    public static final int thumbTintMode=1446;

    public static final int tickColor=1447;

    public static final int tickColorActive=1448;

    public static final int tickColorInactive=1449;

    public static final int tickMark=1450;

    public static final int tickMarkTint=1451;

    public static final int tickMarkTintMode=1452;

    public static final int tickVisible=1453;

    public static final int tint=1454;

    public static final int tintMode=1455;

    public static final int tint_color=1456;

    public static final int title=1457;

    public static final int titleCentered=1458;

    public static final int titleCollapseMode=1459;

    public static final int titleEnabled=1460;

    public static final int titleMargin=1461;

    public static final int titleMarginBottom=1462;

    public static final int titleMarginEnd=1463;

    public static final int titleMarginStart=1464;

    public static final int titleMarginTop=1465;

    public static final int titleMargins=1466;

    public static final int titlePositionInterpolator=1467;

    public static final int titleTextAppearance=1468;

    public static final int titleTextColor=1469;

    public static final int titleTextStyle=1470;

    public static final int toolbarId=1471;

    public static final int toolbarNavigationButtonStyle=1472;

    public static final int toolbarStyle=1473;

    public static final int toolbarSurfaceStyle=1474;

    public static final int tooltipForegroundColor=1475;

    public static final int tooltipFrameBackground=1476;

    public static final int tooltipStyle=1477;

    public static final int tooltipText=1478;

    public static final int topBottomBarArrowSize=1479;

    public static final int topEdgeSwipeOffset=1480;

    public static final int topInsetScrimEnabled=1481;

    public static final int touchAnchorId=1482;

    public static final int touchAnchorSide=1483;

    public static final int touchRegionId=1484;

    public static final int track=1485;

    public static final int trackColor=1486;

    public static final int trackColorActive=1487;

    public static final int trackColorInactive=1488;

    public static final int trackCornerRadius=1489;

    public static final int trackHeight=1490;

    public static final int trackThickness=1491;

    public static final int trackTint=1492;

    public static final int trackTintMode=1493;

    public static final int transformPivotTarget=1494;

    public static final int transitionDisable=1495;

    public static final int transitionEasing=1496;

    public static final int transitionFlags=1497;

    public static final int transitionPathRotate=1498;

    public static final int transitionShapeAppearance=1499;

    public static final int triggerId=1500;

    public static final int triggerReceiver=1501;

    public static final int triggerSlack=1502;

    public static final int ttcIndex=1503;

    public static final int type=1504;

    public static final int uiCompass=1505;

    public static final int uiMapToolbar=1506;

    public static final int uiRotateGestures=1507;

    public static final int uiScrollGestures=1508;

    public static final int uiScrollGesturesDuringRotateOrZoom=1509;

    public static final int uiTiltGestures=1510;

    public static final int uiZoomControls=1511;

    public static final int uiZoomGestures=1512;

    public static final int unchecked_text_color=1513;

    public static final int upDuration=1514;

    public static final int useCompatPadding=1515;

    public static final int useMaterialThemeColors=1516;

    public static final int useViewLifecycle=1517;

    public static final int values=1518;

    public static final int velocityFilterWeight=1519;

    public static final int verticalOffset=1520;

    public static final int verticalOffsetWithText=1521;

    public static final int viewInflaterClass=1522;

    public static final int viewTransitionMode=1523;

    public static final int viewTransitionOnCross=1524;

    public static final int viewTransitionOnNegativeCross=1525;

    public static final int viewTransitionOnPositiveCross=1526;

    public static final int visibilityMode=1527;

    public static final int voiceIcon=1528;

    public static final int warmth=1529;

    public static final int waveDecay=1530;

    public static final int waveOffset=1531;

    public static final int wavePeriod=1532;

    public static final int wavePhase=1533;

    public static final int waveShape=1534;

    public static final int waveVariesBy=1535;

    public static final int windowActionBar=1536;

    public static final int windowActionBarOverlay=1537;

    public static final int windowActionModeOverlay=1538;

    public static final int windowFixedHeightMajor=1539;

    public static final int windowFixedHeightMinor=1540;

    public static final int windowFixedWidthMajor=1541;

    public static final int windowFixedWidthMinor=1542;

    public static final int windowMinWidthMajor=1543;

    public static final int windowMinWidthMinor=1544;

    public static final int windowNoTitle=1545;

    public static final int yearSelectedStyle= 1546;

    public static final int yearStyle= 1547;

    public static final int yearTodayStyle= 1548;

    /**
     * Last attr value and the highest in this file. A range check on attr values ends here
     * inclusively, 1549, and a new attr constant placed after it would take 1550 without
     * overlapping anim or array.
     */
    public static final int zOrderOnTop=1549;
  }

}
