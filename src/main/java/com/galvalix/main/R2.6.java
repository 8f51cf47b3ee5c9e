package com.galvalix.main;

/**
 * Every field in this class and its nested classes is a static final int with a literal
 * initializer. That makes each one a compile-time constant, so the Java compiler copies the number
 * directly into every class that reads it. If a value changes here, callers compiled earlier keep
 * using the old number until they are recompiled too.
 */
public final class R2 {
  /**
   * The 437 entries run without gaps from 1130 to 1566, one per line. That count is 1566 - 1130 +
   * 1 = 437.
   */
  public static final class attr {
    /**
     * The first attr value is 1130, not 1. Code that uses an attr value as an index into a
     * zero-based array must subtract 1130 first. For example, motionStagger maps to slot 0 and
     * zOrderOnTop maps to slot 436.
     */
    public static final int motionStagger = 1130;
    public static final int motionTarget = 1131;
    /**
     * motion_postLayoutCollision comes after motionTarget because "T" sorts before "_". It comes
     * before moveWhenScrollAtTop because "_" sorts before "v".
     */
    public static final int motion_postLayoutCollision = 1132;
    public static final int motion_triggerOnCollision = 1133;
    public static final int moveWhenScrollAtTop = 1134;
    public static final int multiChoiceItemLayout = 1135;
    public static final int navigationContentDescription = 1136;
    public static final int navigationIcon = 1137;
    public static final int navigationIconTint = 1138;
    public static final int navigationMode = 1139;
    public static final int navigationRailStyle = 1140;
    public static final int navigationViewStyle = 1141;
    public static final int nestedScrollFlags = 1142;
    public static final int nestedScrollViewStyle = 1143;
    public static final int nestedScrollable = 1144;
    public static final int number = 1145;
    public static final int numericModifiers = 1146;
    public static final int onCross = 1147;
    public static final int onHide = 1148;
    public static final int onNegativeCross = 1149;
    public static final int onPositiveCross = 1150;
    public static final int onShow = 1151;
    public static final int onStateTransition = 1152;
    public static final int onTouchUp = 1153;
    public static final int overlapAnchor = 1154;
    public static final int overlay = 1155;
    public static final int paddingBottomNoButtons = 1156;
    public static final int paddingBottomSystemWindowInsets = 1157;
    public static final int paddingEnd = 1158;
    public static final int paddingLeftSystemWindowInsets = 1159;
    public static final int paddingRightSystemWindowInsets = 1160;
    public static final int paddingStart = 1161;
    public static final int paddingTopNoTitle = 1162;
    public static final int paddingTopSystemWindowInsets = 1163;
    public static final int panelBackground = 1164;
    public static final int panelMenuListTheme = 1165;
    public static final int panelMenuListWidth = 1166;
    public static final int passwordToggleContentDescription = 1167;
    public static final int passwordToggleDrawable = 1168;
    public static final int passwordToggleEnabled = 1169;
    public static final int passwordToggleTint = 1170;
    public static final int passwordToggleTintMode = 1171;
    public static final int pathMotionArc = 1172;
    public static final int path_percent = 1173;
    public static final int penColor = 1174;
    public static final int penMaxWidth = 1175;
    public static final int penMinWidth = 1176;
    public static final int percentHeight = 1177;
    public static final int percentWidth = 1178;
    public static final int percentX = 1179;
    public static final int percentY = 1180;
    public static final int perpendicularPath_percent = 1181;
    public static final int pivotAnchor = 1182;
    public static final int placeholderText = 1183;
    public static final int placeholderTextAppearance = 1184;
    public static final int placeholderTextColor = 1185;
    /**
     * placeholder_emptyVisibility follows placeholderTextColor for the same reason: "T" sorts
     * before "_".
     */
    public static final int placeholder_emptyVisibility = 1186;
    public static final int polarRelativeTo = 1187;
    public static final int popupMenuBackground = 1188;
    public static final int popupMenuStyle = 1189;
    public static final int popupTheme = 1190;
    public static final int popupWindowStyle = 1191;
    public static final int prefixText = 1192;
    public static final int prefixTextAppearance = 1193;
    public static final int prefixTextColor = 1194;
    public static final int preserveIconSpacing = 1195;
    public static final int pressedTranslationZ = 1196;
    public static final int progressBarPadding = 1197;
    public static final int progressBarStyle = 1198;
    public static final int quantizeMotionInterpolator = 1199;
    public static final int quantizeMotionPhase = 1200;
    public static final int quantizeMotionSteps = 1201;
    public static final int queryBackground = 1202;
    public static final int queryHint = 1203;
    public static final int queryPatterns = 1204;
    public static final int radioButtonStyle = 1205;
    public static final int rangeFillColor = 1206;
    public static final int ratingBarStyle = 1207;
    public static final int ratingBarStyleIndicator = 1208;
    public static final int ratingBarStyleSmall = 1209;
    public static final int reactiveGuide_animateChange = 1210;
    public static final int reactiveGuide_applyToAllConstraintSets = 1211;
    public static final int reactiveGuide_applyToConstraintSet = 1212;
    public static final int reactiveGuide_valueId = 1213;
    public static final int recyclerViewStyle = 1214;
    public static final int refresh_complete_delay_duration = 1215;
    public static final int refresh_complete_to_default_scrolling_duration = 1216;
    public static final int refresh_enabled = 1217;
    public static final int refresh_final_drag_offset = 1218;
    public static final int refresh_trigger_offset = 1219;
    public static final int region_heightLessThan = 1220;
    public static final int region_heightMoreThan = 1221;
    public static final int region_widthLessThan = 1222;
    public static final int region_widthMoreThan = 1223;
    public static final int release_to_loading_more_scrolling_duration = 1224;
    public static final int release_to_refreshing_scrolling_duration = 1225;
    public static final int reverseLayout = 1226;
    public static final int rightBackground = 1227;
    public static final int rightEdgeSwipeOffset = 1228;
    public static final int rightText = 1229;
    public static final int rightTextColor = 1230;
    public static final int rippleColor = 1231;
    public static final int rotationCenterId = 1232;
    public static final int round = 1233;
    public static final int roundPercent = 1234;
    public static final int saturation = 1235;
    public static final int scaleFromTextSize = 1236;
    public static final int scopeUris = 1237;
    public static final int scrimAnimationDuration = 1238;
    public static final int scrimBackground = 1239;
    public static final int scrimVisibleHeightTrigger = 1240;
    public static final int searchHintIcon = 1241;
    public static final int searchIcon = 1242;
    public static final int searchViewStyle = 1243;
    public static final int seekBarStyle = 1244;
    public static final int selectableItemBackground = 1245;
    public static final int selectableItemBackgroundBorderless = 1246;
    public static final int selectionRequired = 1247;
    public static final int selectorSize = 1248;
    public static final int setsTag = 1249;
    public static final int shapeAppearance = 1250;
    public static final int shapeAppearanceLargeComponent = 1251;
    public static final int shapeAppearanceMediumComponent = 1252;
    public static final int shapeAppearanceOverlay = 1253;
    public static final int shapeAppearanceSmallComponent = 1254;
    public static final int shortcutMatchRequired = 1255;
    public static final int showAnimationBehavior = 1256;
    public static final int showAsAction = 1257;
    public static final int showDelay = 1258;
    public static final int showDividers = 1259;
    public static final int showMotionSpec = 1260;
    public static final int showPaths = 1261;
    public static final int showText = 1262;
    public static final int showTitle = 1263;
    /**
     * show_mode comes after showTitle because the upper-case "T" sorts before "_". It is not
     * grouped with the other show entries by meaning.
     */
    public static final int show_mode = 1264;
    public static final int shrinkMotionSpec = 1265;
    public static final int simpleItemLayout = 1266;
    public static final int simpleItems = 1267;
    public static final int singleChoiceItemLayout = 1268;
    public static final int singleLine = 1269;
    public static final int singleSelection = 1270;
    public static final int sizePercent = 1271;
    public static final int sliderStyle = 1272;
    public static final int snackbarButtonStyle = 1273;
    public static final int snackbarStyle = 1274;
    public static final int snackbarTextViewStyle = 1275;
    public static final int spanCount = 1276;
    public static final int spinBars = 1277;
    public static final int spinnerDropDownItemStyle = 1278;
    public static final int spinnerStyle = 1279;
    public static final int splitTrack = 1280;
    public static final int springBoundary = 1281;
    public static final int springDamping = 1282;
    public static final int springMass = 1283;
    public static final int springStiffness = 1284;
    public static final int springStopThreshold = 1285;
    public static final int srb_backgroundColor = 1286;
    public static final int srb_borderColor = 1287;
    public static final int srb_drawBorderEnabled = 1288;
    public static final int srb_fillColor = 1289;
    public static final int srb_gravity = 1290;
    public static final int srb_isIndicator = 1291;
    public static final int srb_maxStarSize = 1292;
    public static final int srb_numberOfStars = 1293;
    public static final int srb_pressedBackgroundColor = 1294;
    public static final int srb_pressedBorderColor = 1295;
    public static final int srb_pressedFillColor = 1296;
    public static final int srb_pressedStarBackgroundColor = 1297;
    public static final int srb_rating = 1298;
    public static final int srb_starBackgroundColor = 1299;
    public static final int srb_starBorderWidth = 1300;
    public static final int srb_starCornerRadius = 1301;
    public static final int srb_starSize = 1302;
    public static final int srb_starsSeparation = 1303;
    public static final int srb_stepSize = 1304;
    public static final int srcCompat = 1305;
    public static final int stackFromEnd = 1306;
    public static final int staggered = 1307;
    public static final int starClick = 1308;
    public static final int starColor = 1309;
    public static final int starCount = 1310;
    public static final int starEmpty = 1311;
    public static final int starFill = 1312;
    public static final int starGrade = 1313;
    public static final int starImageSize = 1314;
    public static final int startIconCheckable = 1315;
    public static final int startIconContentDescription = 1316;
    public static final int startIconDrawable = 1317;
    public static final int startIconTint = 1318;
    public static final int startIconTintMode = 1319;
    public static final int state_above_anchor = 1320;
    public static final int state_collapsed = 1321;
    public static final int state_collapsible = 1322;
    public static final int state_dragged = 1323;
    public static final int state_liftable = 1324;
    public static final int state_lifted = 1325;
    public static final int statusBarBackground = 1326;
    public static final int statusBarForeground = 1327;
    public static final int statusBarScrim = 1328;
    public static final int strokeColor = 1329;
    public static final int strokeWidth = 1330;
    public static final int subMenuArrow = 1331;
    /**
     * subheaderColor comes after subMenuArrow because upper-case "M" sorts before lower-case "h".
     * Case-insensitive ordering would reverse these two.
     */
    public static final int subheaderColor = 1332;
    public static final int subheaderInsetEnd = 1333;
    public static final int subheaderInsetStart = 1334;
    public static final int subheaderTextAppearance = 1335;
    public static final int submitBackground = 1336;
    public static final int subtitle = 1337;
    public static final int subtitleCentered = 1338;
    public static final int subtitleTextAppearance = 1339;
    public static final int subtitleTextColor = 1340;
    public static final int subtitleTextStyle = 1341;
    public static final int suffixText = 1342;
    public static final int suffixTextAppearance = 1343;
    public static final int suffixTextColor = 1344;
    public static final int suggestionRowLayout = 1345;
    public static final int swipe_style = 1346;
    public static final int swiping_to_load_more_to_default_scrolling_duration = 1347;
    public static final int swiping_to_refresh_to_default_scrolling_duration = 1348;
    public static final int switchMinWidth = 1349;
    public static final int switchPadding = 1350;
    public static final int switchStyle = 1351;
    public static final int switchTextAppearance = 1352;
    public static final int tabBackground = 1353;
    public static final int tabContentStart = 1354;
    public static final int tabGravity = 1355;
    public static final int tabIconTint = 1356;
    public static final int tabIconTintMode = 1357;
    public static final int tabIndicator = 1358;
    public static final int tabIndicatorAnimationDuration = 1359;
    public static final int tabIndicatorAnimationMode = 1360;
    public static final int tabIndicatorColor = 1361;
    public static final int tabIndicatorFullWidth = 1362;
    public static final int tabIndicatorGravity = 1363;
    public static final int tabIndicatorHeight = 1364;
    public static final int tabInlineLabel = 1365;
    public static final int tabMaxWidth = 1366;
    public static final int tabMinWidth = 1367;
    public static final int tabMode = 1368;
    public static final int tabPadding = 1369;
    public static final int tabPaddingBottom = 1370;
    public static final int tabPaddingEnd = 1371;
    public static final int tabPaddingStart = 1372;
    public static final int tabPaddingTop = 1373;
    public static final int tabRippleColor = 1374;
    public static final int tabSecondaryStyle = 1375;
    public static final int tabSelectedTextColor = 1376;
    public static final int tabStyle = 1377;
    public static final int tabTextAppearance = 1378;
    public static final int tabTextColor = 1379;
    public static final int tabUnboundedRipple = 1380;
    public static final int targetId = 1381;
    public static final int telltales_tailColor = 1382;
    public static final int telltales_tailScale = 1383;
    public static final int telltales_velocityMode = 1384;
    public static final int textAllCaps = 1385;
    public static final int textAppearanceBody1 = 1386;
    public static final int textAppearanceBody2 = 1387;
    public static final int textAppearanceBodyLarge = 1388;
    public static final int textAppearanceBodyMedium = 1389;
    public static final int textAppearanceBodySmall = 1390;
    public static final int textAppearanceButton = 1391;
    public static final int textAppearanceCaption = 1392;
    public static final int textAppearanceDisplayLarge = 1393;
    public static final int textAppearanceDisplayMedium = 1394;
    public static final int textAppearanceDisplaySmall = 1395;
    public static final int textAppearanceHeadline1 = 1396;
    public static final int textAppearanceHeadline2 = 1397;
    public static final int textAppearanceHeadline3 = 1398;
    public static final int textAppearanceHeadline4 = 1399;
    public static final int textAppearanceHeadline5 = 1400;
    public static final int textAppearanceHeadline6 = 1401;
    public static final int textAppearanceHeadlineLarge = 1402;
    public static final int textAppearanceHeadlineMedium = 1403;
    public static final int textAppearanceHeadlineSmall = 1404;
    public static final int textAppearanceLabelLarge = 1405;
    public static final int textAppearanceLabelMedium = 1406;
    public static final int textAppearanceLabelSmall = 1407;
    public static final int textAppearanceLargePopupMenu = 1408;
    public static final int textAppearanceLineHeightEnabled = 1409;
    public static final int textAppearanceListItem = 1410;
    public static final int textAppearanceListItemSecondary = 1411;
    public static final int textAppearanceListItemSmall = 1412;
    public static final int textAppearanceOverline = 1413;
    public static final int textAppearancePopupMenuHeader = 1414;
    public static final int textAppearanceSearchResultSubtitle = 1415;
    public static final int textAppearanceSearchResultTitle = 1416;
    public static final int textAppearanceSmallPopupMenu = 1417;
    public static final int textAppearanceSubtitle1 = 1418;
    public static final int textAppearanceSubtitle2 = 1419;
    public static final int textAppearanceTitleLarge = 1420;
    public static final int textAppearanceTitleMedium = 1421;
    public static final int textAppearanceTitleSmall = 1422;
    public static final int textBackground = 1423;
    public static final int textBackgroundPanX = 1424;
    public static final int textBackgroundPanY = 1425;
    public static final int textBackgroundRotate = 1426;
    public static final int textBackgroundZoom = 1427;
    public static final int textCollapse = 1428;
    public static final int textColorAlertDialogListItem = 1429;
    public static final int textColorSearchUrl = 1430;
    public static final int textEndPadding = 1431;
    public static final int textExpand = 1432;
    public static final int textFillColor = 1433;
    public static final int textInputFilledDenseStyle = 1434;
    public static final int textInputFilledExposedDropdownMenuStyle = 1435;
    public static final int textInputFilledStyle = 1436;
    public static final int textInputLayoutFocusedRectEnabled = 1437;
    public static final int textInputOutlinedDenseStyle = 1438;
    public static final int textInputOutlinedExposedDropdownMenuStyle = 1439;
    public static final int textInputOutlinedStyle = 1440;
    public static final int textInputStyle = 1441;
    public static final int textLocale = 1442;
    public static final int textOutlineColor = 1443;
    public static final int textOutlineThickness = 1444;
    public static final int textPanX = 1445;
    public static final int textPanY = 1446;
    public static final int textStartPadding = 1447;
    /**
     * textureBlurFactor follows textStartPadding because upper-case "S" sorts before lower-case
     * "u". The texture entries therefore come after all the camel-case text entries.
     */
    public static final int textureBlurFactor = 1448;
    public static final int textureEffect = 1449;
    public static final int textureHeight = 1450;
    public static final int textureWidth = 1451;
    public static final int theme = 1452;
    public static final int themeLineHeight = 1453;
    public static final int thickness = 1454;
    public static final int thumbColor = 1455;
    public static final int thumbElevation = 1456;
    public static final int thumbRadius = 1457;
    public static final int thumbStrokeColor = 1458;
    public static final int thumbStrokeWidth = 1459;
    public static final int thumbTextPadding = 1460;
    public static final int thumbTint = 1461;
    public static final int thumbTintMode = 1462;
    public static final int tickColor = 1463;
    public static final int tickColorActive = 1464;
    public static final int tickColorInactive = 1465;
    public static final int tickMark = 1466;
    public static final int tickMarkTint = 1467;
    public static final int tickMarkTintMode = 1468;
    public static final int tickVisible = 1469;
    public static final int tint = 1470;
    public static final int tintMode = 1471;
    /**
     * tint_color follows tintMode because upper-case "M" sorts before "_".
     */
    public static final int tint_color = 1472;
    public static final int title = 1473;
    public static final int titleCentered = 1474;
    public static final int titleCollapseMode = 1475;
    public static final int titleEnabled = 1476;
    public static final int titleMargin = 1477;
    public static final int titleMarginBottom = 1478;
    public static final int titleMarginEnd = 1479;
    public static final int titleMarginStart = 1480;
    public static final int titleMarginTop = 1481;
    public static final int titleMargins = 1482;
    public static final int titlePositionInterpolator = 1483;
    public static final int titleText = 1484;
    public static final int titleTextAppearance = 1485;
    public static final int titleTextColor = 1486;
    public static final int titleTextSize = 1487;
    public static final int titleTextStyle = 1488;
    public static final int toolbarId = 1489;
    public static final int toolbarNavigationButtonStyle = 1490;
    public static final int toolbarStyle = 1491;
    public static final int toolbarSurfaceStyle = 1492;
    public static final int tooltipForegroundColor = 1493;
    public static final int tooltipFrameBackground = 1494;
    public static final int tooltipStyle = 1495;
    public static final int tooltipText = 1496;
    public static final int topEdgeSwipeOffset = 1497;
    public static final int topInsetScrimEnabled = 1498;
    public static final int touchAnchorId = 1499;
    public static final int touchAnchorSide = 1500;
    public static final int touchRegionId = 1501;
    public static final int track = 1502;
    public static final int trackColor = 1503;
    public static final int trackColorActive = 1504;
    public static final int trackColorInactive = 1505;
    public static final int trackCornerRadius = 1506;
    public static final int trackHeight = 1507;
    public static final int trackThickness = 1508;
    public static final int trackTint = 1509;
    public static final int trackTintMode = 1510;
    public static final int transformPivotTarget = 1511;
    public static final int transitionDisable = 1512;
    public static final int transitionEasing = 1513;
    public static final int transitionFlags = 1514;
    public static final int transitionPathRotate = 1515;
    public static final int transitionShapeAppearance = 1516;
    public static final int triggerId = 1517;
    public static final int triggerReceiver = 1518;
    public static final int triggerSlack = 1519;
    public static final int ttcIndex = 1520;
    public static final int type = 1521;
    public static final int uiCompass = 1522;
    public static final int uiMapToolbar = 1523;
    public static final int uiRotateGestures = 1524;
    public static final int uiScrollGestures = 1525;
    public static final int uiScrollGesturesDuringRotateOrZoom = 1526;
    public static final int uiTiltGestures = 1527;
    public static final int uiZoomControls = 1528;
    public static final int uiZoomGestures = 1529;
    public static final int unchecked_text_color = 1530;
    public static final int upDuration = 1531;
    public static final int useCompatPadding = 1532;
    public static final int useMaterialThemeColors = 1533;
    public static final int useViewLifecycle = 1534;
    public static final int values = 1535;
    public static final int velocityFilterWeight = 1536;
    public static final int verticalOffset = 1537;
    public static final int verticalOffsetWithText = 1538;
    public static final int viewInflaterClass = 1539;
    public static final int viewTransitionMode = 1540;
    public static final int viewTransitionOnCross = 1541;
    public static final int viewTransitionOnNegativeCross = 1542;
    public static final int viewTransitionOnPositiveCross = 1543;
    public static final int visibilityMode = 1544;
    public static final int voiceIcon = 1545;
    public static final int warmth = 1546;
    public static final int waveDecay = 1547;
    public static final int waveOffset = 1548;
    public static final int wavePeriod = 1549;
    public static final int wavePhase = 1550;
    public static final int waveShape = 1551;
    public static final int waveVariesBy = 1552;
    public static final int windowActionBar = 1553;
    public static final int windowActionBarOverlay = 1554;
    public static final int windowActionModeOverlay = 1555;
    public static final int windowFixedHeightMajor = 1556;
    public static final int windowFixedHeightMinor = 1557;
    public static final int windowFixedWidthMajor = 1558;
    public static final int windowFixedWidthMinor = 1559;
    public static final int windowMinWidthMajor = 1560;
    public static final int windowMinWidthMinor = 1561;
    public static final int windowNoTitle = 1562;
    public static final int yearSelectedStyle = 1563;
    public static final int yearStyle = 1564;
    public static final int yearTodayStyle = 1565;
    /**
     * zOrderOnTop is the largest value in the class at 1566. A range check over attr must include
     * this bound, so use <= 1566 or < 1567.
     */
    public static final int zOrderOnTop = 1566;
  }

  /**
   * anim starts at 1 and ends at 41, with one value per line in sorted-name order. The number 0 is
   * never assigned here. A caller can therefore use 0 as an "unset" marker without colliding with
   * any anim entry.
   */
  public static final class anim {
    /**
     * The abc_ entries take 1 to 12. They come first only because "a" plus "b" sorts lowest among
     * these names, not because they are grouped by purpose.
     */
    public static final int abc_fade_in = 1;
    public static final int abc_fade_out = 2;
    public static final int abc_grow_fade_in_from_bottom = 3;
    public static final int abc_popup_enter = 4;
    public static final int abc_popup_exit = 5;
    public static final int abc_shrink_fade_out_from_bottom = 6;
    public static final int abc_slide_in_bottom = 7;
    public static final int abc_slide_in_top = 8;
    public static final int abc_slide_out_bottom = 9;
    public static final int abc_slide_out_top = 10;
    public static final int abc_tooltip_enter = 11;
    public static final int abc_tooltip_exit = 12;
    public static final int anim_scalex = 13;
    /**
     * Underscore-heavy names such as btn_checkbox_... sort by their full text. The checked entries
     * therefore take 14 to 16, and the unchecked entries take 17 to 19.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 14;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 15;
    public static final int btn_checkbox_to_checked_icon_null_animation = 16;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 17;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 18;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 19;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 20;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 21;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 22;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 23;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 24;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 25;
    public static final int design_bottom_sheet_slide_in = 26;
    public static final int design_bottom_sheet_slide_out = 27;
    public static final int design_snackbar_in = 28;
    public static final int design_snackbar_out = 29;
    public static final int down_in = 30;
    public static final int down_out = 31;
    public static final int fade_in = 32;
    public static final int fade_out = 33;
    public static final int fragment_fast_out_extra_slow_in = 34;
    public static final int mtrl_bottom_sheet_slide_in = 35;
    public static final int mtrl_bottom_sheet_slide_out = 36;
    public static final int mtrl_card_lowers_interpolator = 37;
    public static final int pop_enter = 38;
    public static final int pop_out = 39;
    public static final int up_in = 40;
    /**
     * up_out ends anim at 41. The array numbering picks up at the very next value, 42, so adding
     * an anim entry would collide with custom_months unless the array values are moved as well.
     */
    public static final int up_out = 41;
  }

  /**
   * The four array values, 42 to 45, continue directly after the last anim value. They are in
   * sorted-name order, so a new array name sorted before state would take 45 and push state to 46.
   */
  public static final class array {
    /**
     * custom_months and custom_weekdays are adjacent at 42 and 43 only because of sort order. No
     * code here relies on them being consecutive.
     */
    public static final int custom_months = 42;
    public static final int custom_weekdays = 43;
    public static final int search_charter = 44;
    /**
     * state is the last and largest array value, 45. It is a separate field from the
     * attr.state_... fields, and the names do not conflict because each nested class is its own
     * scope.
     */
    public static final int state = 45;
  }
}
