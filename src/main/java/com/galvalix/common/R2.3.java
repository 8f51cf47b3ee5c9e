package com.galvalix.common;

/**
 * Holds generated resource identifier constants.
 */
public final class R2 {
    /**
     * Every field here is a static final int with a literal value, so it is a compile-time
     * constant. That lets it serve as a switch case label or an annotation argument. javac copies
     * the value into each class that reads it, so a class compiled against an older value keeps
     * that number until it is recompiled. Fields are listed in character-code order of their
     * names, and that is not the numeric order. Uppercase letters sort before '_' and before
     * lowercase letters. Because of this, a constant's value cannot be inferred from its place in
     * the list.
     */
    public static final class styleable {
        /**
         * The ConstraintOverride_ group runs from 0x00001e04 through 0x00001e33 with no gaps. That
         * is 0x33 - 0x04 + 1 = 48 consecutive values, one per field in source order.
         */
        public static final int ConstraintOverride_layout_constraintDimensionRatio = 0x00001e04;
        public static final int ConstraintOverride_layout_constraintGuide_begin = 0x00001e05;
        public static final int ConstraintOverride_layout_constraintGuide_end = 0x00001e06;
        public static final int ConstraintOverride_layout_constraintGuide_percent = 0x00001e07;
        public static final int ConstraintOverride_layout_constraintHeight = 0x00001e08;
        public static final int ConstraintOverride_layout_constraintHeight_default = 0x00001e09;
        public static final int ConstraintOverride_layout_constraintHeight_max = 0x00001e0a;
        public static final int ConstraintOverride_layout_constraintHeight_min = 0x00001e0b;
        public static final int ConstraintOverride_layout_constraintHeight_percent = 0x00001e0c;
        public static final int ConstraintOverride_layout_constraintHorizontal_bias = 0x00001e0d;
        public static final int ConstraintOverride_layout_constraintHorizontal_chainStyle = 0x00001e0e;
        public static final int ConstraintOverride_layout_constraintHorizontal_weight = 0x00001e0f;
        public static final int ConstraintOverride_layout_constraintLeft_creator = 0x00001e10;
        public static final int ConstraintOverride_layout_constraintRight_creator = 0x00001e11;
        public static final int ConstraintOverride_layout_constraintTag = 0x00001e12;
        public static final int ConstraintOverride_layout_constraintTop_creator = 0x00001e13;
        public static final int ConstraintOverride_layout_constraintVertical_bias = 0x00001e14;
        public static final int ConstraintOverride_layout_constraintVertical_chainStyle = 0x00001e15;
        public static final int ConstraintOverride_layout_constraintVertical_weight = 0x00001e16;
        public static final int ConstraintOverride_layout_constraintWidth = 0x00001e17;
        public static final int ConstraintOverride_layout_constraintWidth_default = 0x00001e18;
        public static final int ConstraintOverride_layout_constraintWidth_max = 0x00001e19;
        public static final int ConstraintOverride_layout_constraintWidth_min = 0x00001e1a;
        public static final int ConstraintOverride_layout_constraintWidth_percent = 0x00001e1b;
        public static final int ConstraintOverride_layout_editor_absoluteX = 0x00001e1c;
        public static final int ConstraintOverride_layout_editor_absoluteY = 0x00001e1d;
        public static final int ConstraintOverride_layout_goneMarginBaseline = 0x00001e1e;
        public static final int ConstraintOverride_layout_goneMarginBottom = 0x00001e1f;
        public static final int ConstraintOverride_layout_goneMarginEnd = 0x00001e20;
        public static final int ConstraintOverride_layout_goneMarginLeft = 0x00001e21;
        public static final int ConstraintOverride_layout_goneMarginRight = 0x00001e22;
        public static final int ConstraintOverride_layout_goneMarginStart = 0x00001e23;
        public static final int ConstraintOverride_layout_goneMarginTop = 0x00001e24;
        public static final int ConstraintOverride_layout_marginBaseline = 0x00001e25;
        public static final int ConstraintOverride_layout_wrapBehaviorInParent = 0x00001e26;
        public static final int ConstraintOverride_motionProgress = 0x00001e27;
        public static final int ConstraintOverride_motionStagger = 0x00001e28;
        public static final int ConstraintOverride_motionTarget = 0x00001e29;
        public static final int ConstraintOverride_pathMotionArc = 0x00001e2a;
        public static final int ConstraintOverride_pivotAnchor = 0x00001e2b;
        public static final int ConstraintOverride_polarRelativeTo = 0x00001e2c;
        public static final int ConstraintOverride_quantizeMotionInterpolator = 0x00001e2d;
        public static final int ConstraintOverride_quantizeMotionPhase = 0x00001e2e;
        public static final int ConstraintOverride_quantizeMotionSteps = 0x00001e2f;
        public static final int ConstraintOverride_transformPivotTarget = 0x00001e30;
        public static final int ConstraintOverride_transitionEasing = 0x00001e31;
        public static final int ConstraintOverride_transitionPathRotate = 0x00001e32;
        public static final int ConstraintOverride_visibilityMode = 0x00001e33;
        /**
         * The ConstraintSet_ group picks up directly after ConstraintOverride_ ends (0x00001e33).
         * It covers 0x00001e34 through 0x00001eae, which is 0xae - 0x34 + 1 = 123 consecutive
         * values. Its members only partly match the Constraint_ group.
         * ConstraintSet_android_pivotX and ConstraintSet_android_pivotY exist, but there is no
         * Constraint_ field with those suffixes. Check the name exists before assuming a
         * counterpart in another group.
         */
        public static final int ConstraintSet_android_alpha = 0x00001e34;
        public static final int ConstraintSet_android_elevation = 0x00001e35;
        public static final int ConstraintSet_android_id = 0x00001e36;
        public static final int ConstraintSet_android_layout_height = 0x00001e37;
        public static final int ConstraintSet_android_layout_marginBottom = 0x00001e38;
        public static final int ConstraintSet_android_layout_marginEnd = 0x00001e39;
        public static final int ConstraintSet_android_layout_marginLeft = 0x00001e3a;
        public static final int ConstraintSet_android_layout_marginRight = 0x00001e3b;
        public static final int ConstraintSet_android_layout_marginStart = 0x00001e3c;
        public static final int ConstraintSet_android_layout_marginTop = 0x00001e3d;
        public static final int ConstraintSet_android_layout_width = 0x00001e3e;
        public static final int ConstraintSet_android_maxHeight = 0x00001e3f;
        public static final int ConstraintSet_android_maxWidth = 0x00001e40;
        public static final int ConstraintSet_android_minHeight = 0x00001e41;
        public static final int ConstraintSet_android_minWidth = 0x00001e42;
        public static final int ConstraintSet_android_orientation = 0x00001e43;
        /**
         * android_pivotX and android_pivotY appear only in this group. Constraint_ and
         * ConstraintOverride_ have no fields with these suffixes.
         */
        public static final int ConstraintSet_android_pivotX = 0x00001e44;
        public static final int ConstraintSet_android_pivotY = 0x00001e45;
        public static final int ConstraintSet_android_rotation = 0x00001e46;
        public static final int ConstraintSet_android_rotationX = 0x00001e47;
        public static final int ConstraintSet_android_rotationY = 0x00001e48;
        public static final int ConstraintSet_android_scaleX = 0x00001e49;
        public static final int ConstraintSet_android_scaleY = 0x00001e4a;
        public static final int ConstraintSet_android_transformPivotX = 0x00001e4b;
        public static final int ConstraintSet_android_transformPivotY = 0x00001e4c;
        public static final int ConstraintSet_android_translationX = 0x00001e4d;
        public static final int ConstraintSet_android_translationY = 0x00001e4e;
        public static final int ConstraintSet_android_translationZ = 0x00001e4f;
        public static final int ConstraintSet_android_visibility = 0x00001e50;
        public static final int ConstraintSet_animateCircleAngleTo = 0x00001e51;
        /**
         * animateRelativeTo and animate_relativeTo differ only by an underscore but hold different
         * values (0x00001e52 and 0x00001e53). They are not interchangeable, and a switch may list
         * both without a duplicate-label error.
         */
        public static final int ConstraintSet_animateRelativeTo = 0x00001e52;
        public static final int ConstraintSet_animate_relativeTo = 0x00001e53;
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 0x00001e54;
        public static final int ConstraintSet_barrierDirection = 0x00001e55;
        public static final int ConstraintSet_barrierMargin = 0x00001e56;
        public static final int ConstraintSet_chainUseRtl = 0x00001e57;
        public static final int ConstraintSet_constraintRotate = 0x00001e58;
        public static final int ConstraintSet_constraint_referenced_ids = 0x00001e59;
        public static final int ConstraintSet_constraint_referenced_tags = 0x00001e5a;
        /**
         * deriveConstraintsFrom appears only in the ConstraintSet_ group. Neither Constraint_ nor
         * ConstraintOverride_ has it.
         */
        public static final int ConstraintSet_deriveConstraintsFrom = 0x00001e5b;
        public static final int ConstraintSet_drawPath = 0x00001e5c;
        public static final int ConstraintSet_flow_firstHorizontalBias = 0x00001e5d;
        public static final int ConstraintSet_flow_firstHorizontalStyle = 0x00001e5e;
        public static final int ConstraintSet_flow_firstVerticalBias = 0x00001e5f;
        public static final int ConstraintSet_flow_firstVerticalStyle = 0x00001e60;
        public static final int ConstraintSet_flow_horizontalAlign = 0x00001e61;
        public static final int ConstraintSet_flow_horizontalBias = 0x00001e62;
        public static final int ConstraintSet_flow_horizontalGap = 0x00001e63;
        public static final int ConstraintSet_flow_horizontalStyle = 0x00001e64;
        public static final int ConstraintSet_flow_lastHorizontalBias = 0x00001e65;
        public static final int ConstraintSet_flow_lastHorizontalStyle = 0x00001e66;
        public static final int ConstraintSet_flow_lastVerticalBias = 0x00001e67;
        public static final int ConstraintSet_flow_lastVerticalStyle = 0x00001e68;
        public static final int ConstraintSet_flow_maxElementsWrap = 0x00001e69;
        public static final int ConstraintSet_flow_verticalAlign = 0x00001e6a;
        public static final int ConstraintSet_flow_verticalBias = 0x00001e6b;
        public static final int ConstraintSet_flow_verticalGap = 0x00001e6c;
        public static final int ConstraintSet_flow_verticalStyle = 0x00001e6d;
        public static final int ConstraintSet_flow_wrapMode = 0x00001e6e;
        public static final int ConstraintSet_guidelineUseRtl = 0x00001e6f;
        public static final int ConstraintSet_layout_constrainedHeight = 0x00001e70;
        public static final int ConstraintSet_layout_constrainedWidth = 0x00001e71;
        public static final int ConstraintSet_layout_constraintBaseline_creator = 0x00001e72;
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 0x00001e73;
        public static final int ConstraintSet_layout_constraintBaseline_toBottomOf = 0x00001e74;
        public static final int ConstraintSet_layout_constraintBaseline_toTopOf = 0x00001e75;
        public static final int ConstraintSet_layout_constraintBottom_creator = 0x00001e76;
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 0x00001e77;
        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 0x00001e78;
        public static final int ConstraintSet_layout_constraintCircle = 0x00001e79;
        public static final int ConstraintSet_layout_constraintCircleAngle = 0x00001e7a;
        public static final int ConstraintSet_layout_constraintCircleRadius = 0x00001e7b;
        public static final int ConstraintSet_layout_constraintDimensionRatio = 0x00001e7c;
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 0x00001e7d;
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 0x00001e7e;
        public static final int ConstraintSet_layout_constraintGuide_begin = 0x00001e7f;
        public static final int ConstraintSet_layout_constraintGuide_end = 0x00001e80;
        public static final int ConstraintSet_layout_constraintGuide_percent = 0x00001e81;
        /**
         * Unlike Constraint_ and ConstraintOverride_, this group has no plain
         * layout_constraintHeight or layout_constraintWidth field. Only the _default, _max, _min
         * and _percent variants exist here.
         */
        public static final int ConstraintSet_layout_constraintHeight_default = 0x00001e82;
        public static final int ConstraintSet_layout_constraintHeight_max = 0x00001e83;
        public static final int ConstraintSet_layout_constraintHeight_min = 0x00001e84;
        public static final int ConstraintSet_layout_constraintHeight_percent = 0x00001e85;
        public static final int ConstraintSet_layout_constraintHorizontal_bias = 0x00001e86;
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 0x00001e87;
        public static final int ConstraintSet_layout_constraintHorizontal_weight = 0x00001e88;
        public static final int ConstraintSet_layout_constraintLeft_creator = 0x00001e89;
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 0x00001e8a;
        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 0x00001e8b;
        public static final int ConstraintSet_layout_constraintRight_creator = 0x00001e8c;
        public static final int ConstraintSet_layout_constraintRight_toLeftOf = 0x00001e8d;
        public static final int ConstraintSet_layout_constraintRight_toRightOf = 0x00001e8e;
        public static final int ConstraintSet_layout_constraintStart_toEndOf = 0x00001e8f;
        public static final int ConstraintSet_layout_constraintStart_toStartOf = 0x00001e90;
        public static final int ConstraintSet_layout_constraintTag = 0x00001e91;
        public static final int ConstraintSet_layout_constraintTop_creator = 0x00001e92;
        public static final int ConstraintSet_layout_constraintTop_toBottomOf = 0x00001e93;
        public static final int ConstraintSet_layout_constraintTop_toTopOf = 0x00001e94;
        public static final int ConstraintSet_layout_constraintVertical_bias = 0x00001e95;
        public static final int ConstraintSet_layout_constraintVertical_chainStyle = 0x00001e96;
        public static final int ConstraintSet_layout_constraintVertical_weight = 0x00001e97;
        public static final int ConstraintSet_layout_constraintWidth_default = 0x00001e98;
        public static final int ConstraintSet_layout_constraintWidth_max = 0x00001e99;
        public static final int ConstraintSet_layout_constraintWidth_min = 0x00001e9a;
        public static final int ConstraintSet_layout_constraintWidth_percent = 0x00001e9b;
        public static final int ConstraintSet_layout_editor_absoluteX = 0x00001e9c;
        public static final int ConstraintSet_layout_editor_absoluteY = 0x00001e9d;
        public static final int ConstraintSet_layout_goneMarginBaseline = 0x00001e9e;
        public static final int ConstraintSet_layout_goneMarginBottom = 0x00001e9f;
        public static final int ConstraintSet_layout_goneMarginEnd = 0x00001ea0;
        public static final int ConstraintSet_layout_goneMarginLeft = 0x00001ea1;
        public static final int ConstraintSet_layout_goneMarginRight = 0x00001ea2;
        public static final int ConstraintSet_layout_goneMarginStart = 0x00001ea3;
        public static final int ConstraintSet_layout_goneMarginTop = 0x00001ea4;
        public static final int ConstraintSet_layout_marginBaseline = 0x00001ea5;
        public static final int ConstraintSet_layout_wrapBehaviorInParent = 0x00001ea6;
        public static final int ConstraintSet_motionProgress = 0x00001ea7;
        public static final int ConstraintSet_motionStagger = 0x00001ea8;
        public static final int ConstraintSet_pathMotionArc = 0x00001ea9;
        public static final int ConstraintSet_pivotAnchor = 0x00001eaa;
        public static final int ConstraintSet_polarRelativeTo = 0x00001eab;
        public static final int ConstraintSet_quantizeMotionSteps = 0x00001eac;
        public static final int ConstraintSet_transitionEasing = 0x00001ead;
        public static final int ConstraintSet_transitionPathRotate = 0x00001eae;
        /**
         * Constraint_ is listed after ConstraintSet_ because '_' has a higher character code than
         * 'O' and 'S'. Numerically, though, it is the lowest block in the class: 0x00001cd2
         * through 0x00001d4e, which is 0x1d4e - 0x1cd2 + 1 = 125 consecutive values. No field in
         * this class takes a value between 0x00001d4f and 0x00001e03. Code that orders or compares
         * these constants numerically will therefore see Constraint_ first, despite its position
         * in the file.
         */
        public static final int Constraint_android_alpha = 0x00001cd2;
        public static final int Constraint_android_elevation = 0x00001cd3;
        public static final int Constraint_android_id = 0x00001cd4;
        public static final int Constraint_android_layout_height = 0x00001cd5;
        public static final int Constraint_android_layout_marginBottom = 0x00001cd6;
        public static final int Constraint_android_layout_marginEnd = 0x00001cd7;
        public static final int Constraint_android_layout_marginLeft = 0x00001cd8;
        public static final int Constraint_android_layout_marginRight = 0x00001cd9;
        public static final int Constraint_android_layout_marginStart = 0x00001cda;
        public static final int Constraint_android_layout_marginTop = 0x00001cdb;
        public static final int Constraint_android_layout_width = 0x00001cdc;
        public static final int Constraint_android_maxHeight = 0x00001cdd;
        public static final int Constraint_android_maxWidth = 0x00001cde;
        public static final int Constraint_android_minHeight = 0x00001cdf;
        public static final int Constraint_android_minWidth = 0x00001ce0;
        public static final int Constraint_android_orientation = 0x00001ce1;
        public static final int Constraint_android_rotation = 0x00001ce2;
        public static final int Constraint_android_rotationX = 0x00001ce3;
        public static final int Constraint_android_rotationY = 0x00001ce4;
        public static final int Constraint_android_scaleX = 0x00001ce5;
        public static final int Constraint_android_scaleY = 0x00001ce6;
        public static final int Constraint_android_transformPivotX = 0x00001ce7;
        public static final int Constraint_android_transformPivotY = 0x00001ce8;
        public static final int Constraint_android_translationX = 0x00001ce9;
        public static final int Constraint_android_translationY = 0x00001cea;
        public static final int Constraint_android_translationZ = 0x00001ceb;
        public static final int Constraint_android_visibility = 0x00001cec;
        public static final int Constraint_animateCircleAngleTo = 0x00001ced;
        public static final int Constraint_animateRelativeTo = 0x00001cee;
        /**
         * Constraint_animate_relativeTo (0x00001cef) and Constraint_animateRelativeTo (0x00001cee)
         * are separate constants with separate values, the same as their ConstraintSet_ pair.
         */
        public static final int Constraint_animate_relativeTo = 0x00001cef;
        public static final int Constraint_barrierAllowsGoneWidgets = 0x00001cf0;
        public static final int Constraint_barrierDirection = 0x00001cf1;
        public static final int Constraint_barrierMargin = 0x00001cf2;
        public static final int Constraint_chainUseRtl = 0x00001cf3;
        public static final int Constraint_constraint_referenced_ids = 0x00001cf4;
        public static final int Constraint_constraint_referenced_tags = 0x00001cf5;
        public static final int Constraint_drawPath = 0x00001cf6;
        public static final int Constraint_flow_firstHorizontalBias = 0x00001cf7;
        public static final int Constraint_flow_firstHorizontalStyle = 0x00001cf8;
        public static final int Constraint_flow_firstVerticalBias = 0x00001cf9;
        public static final int Constraint_flow_firstVerticalStyle = 0x00001cfa;
        public static final int Constraint_flow_horizontalAlign = 0x00001cfb;
        public static final int Constraint_flow_horizontalBias = 0x00001cfc;
        public static final int Constraint_flow_horizontalGap = 0x00001cfd;
        public static final int Constraint_flow_horizontalStyle = 0x00001cfe;
        public static final int Constraint_flow_lastHorizontalBias = 0x00001cff;
        public static final int Constraint_flow_lastHorizontalStyle = 0x00001d00;
        public static final int Constraint_flow_lastVerticalBias = 0x00001d01;
        public static final int Constraint_flow_lastVerticalStyle = 0x00001d02;
        public static final int Constraint_flow_maxElementsWrap = 0x00001d03;
        public static final int Constraint_flow_verticalAlign = 0x00001d04;
        public static final int Constraint_flow_verticalBias = 0x00001d05;
        public static final int Constraint_flow_verticalGap = 0x00001d06;
        public static final int Constraint_flow_verticalStyle = 0x00001d07;
        public static final int Constraint_flow_wrapMode = 0x00001d08;
        public static final int Constraint_guidelineUseRtl = 0x00001d09;
        public static final int Constraint_layout_constrainedHeight = 0x00001d0a;
        public static final int Constraint_layout_constrainedWidth = 0x00001d0b;
        public static final int Constraint_layout_constraintBaseline_creator = 0x00001d0c;
        public static final int Constraint_layout_constraintBaseline_toBaselineOf = 0x00001d0d;
        public static final int Constraint_layout_constraintBaseline_toBottomOf = 0x00001d0e;
        public static final int Constraint_layout_constraintBaseline_toTopOf = 0x00001d0f;
        public static final int Constraint_layout_constraintBottom_creator = 0x00001d10;
        public static final int Constraint_layout_constraintBottom_toBottomOf = 0x00001d11;
        public static final int Constraint_layout_constraintBottom_toTopOf = 0x00001d12;
        public static final int Constraint_layout_constraintCircle = 0x00001d13;
        public static final int Constraint_layout_constraintCircleAngle = 0x00001d14;
        public static final int Constraint_layout_constraintCircleRadius = 0x00001d15;
        public static final int Constraint_layout_constraintDimensionRatio = 0x00001d16;
        public static final int Constraint_layout_constraintEnd_toEndOf = 0x00001d17;
        public static final int Constraint_layout_constraintEnd_toStartOf = 0x00001d18;
        public static final int Constraint_layout_constraintGuide_begin = 0x00001d19;
        public static final int Constraint_layout_constraintGuide_end = 0x00001d1a;
        public static final int Constraint_layout_constraintGuide_percent = 0x00001d1b;
        /**
         * layout_constraintHeight without a suffix exists here and in ConstraintOverride_, but not
         * in ConstraintSet_.
         */
        public static final int Constraint_layout_constraintHeight = 0x00001d1c;
        public static final int Constraint_layout_constraintHeight_default = 0x00001d1d;
        public static final int Constraint_layout_constraintHeight_max = 0x00001d1e;
        public static final int Constraint_layout_constraintHeight_min = 0x00001d1f;
        public static final int Constraint_layout_constraintHeight_percent = 0x00001d20;
        public static final int Constraint_layout_constraintHorizontal_bias = 0x00001d21;
        public static final int Constraint_layout_constraintHorizontal_chainStyle = 0x00001d22;
        public static final int Constraint_layout_constraintHorizontal_weight = 0x00001d23;
        public static final int Constraint_layout_constraintLeft_creator = 0x00001d24;
        public static final int Constraint_layout_constraintLeft_toLeftOf = 0x00001d25;
        public static final int Constraint_layout_constraintLeft_toRightOf = 0x00001d26;
        public static final int Constraint_layout_constraintRight_creator = 0x00001d27;
        public static final int Constraint_layout_constraintRight_toLeftOf = 0x00001d28;
        public static final int Constraint_layout_constraintRight_toRightOf = 0x00001d29;
        public static final int Constraint_layout_constraintStart_toEndOf = 0x00001d2a;
        public static final int Constraint_layout_constraintStart_toStartOf = 0x00001d2b;
        public static final int Constraint_layout_constraintTag = 0x00001d2c;
        public static final int Constraint_layout_constraintTop_creator = 0x00001d2d;
        public static final int Constraint_layout_constraintTop_toBottomOf = 0x00001d2e;
        public static final int Constraint_layout_constraintTop_toTopOf = 0x00001d2f;
        public static final int Constraint_layout_constraintVertical_bias = 0x00001d30;
        public static final int Constraint_layout_constraintVertical_chainStyle = 0x00001d31;
        public static final int Constraint_layout_constraintVertical_weight = 0x00001d32;
        public static final int Constraint_layout_constraintWidth = 0x00001d33;
        public static final int Constraint_layout_constraintWidth_default = 0x00001d34;
        public static final int Constraint_layout_constraintWidth_max = 0x00001d35;
        public static final int Constraint_layout_constraintWidth_min = 0x00001d36;
        public static final int Constraint_layout_constraintWidth_percent = 0x00001d37;
        public static final int Constraint_layout_editor_absoluteX = 0x00001d38;
        public static final int Constraint_layout_editor_absoluteY = 0x00001d39;
        public static final int Constraint_layout_goneMarginBaseline = 0x00001d3a;
        public static final int Constraint_layout_goneMarginBottom = 0x00001d3b;
        public static final int Constraint_layout_goneMarginEnd = 0x00001d3c;
        public static final int Constraint_layout_goneMarginLeft = 0x00001d3d;
        public static final int Constraint_layout_goneMarginRight = 0x00001d3e;
        public static final int Constraint_layout_goneMarginStart = 0x00001d3f;
        public static final int Constraint_layout_goneMarginTop = 0x00001d40;
        public static final int Constraint_layout_marginBaseline = 0x00001d41;
        public static final int Constraint_layout_wrapBehaviorInParent = 0x00001d42;
        public static final int Constraint_motionProgress = 0x00001d43;
        public static final int Constraint_motionStagger = 0x00001d44;
        public static final int Constraint_pathMotionArc = 0x00001d45;
        public static final int Constraint_pivotAnchor = 0x00001d46;
        public static final int Constraint_polarRelativeTo = 0x00001d47;
        public static final int Constraint_quantizeMotionInterpolator = 0x00001d48;
        public static final int Constraint_quantizeMotionPhase = 0x00001d49;
        public static final int Constraint_quantizeMotionSteps = 0x00001d4a;
        public static final int Constraint_transformPivotTarget = 0x00001d4b;
        public static final int Constraint_transitionEasing = 0x00001d4c;
        public static final int Constraint_transitionPathRotate = 0x00001d4d;
        public static final int Constraint_visibilityMode = 0x00001d4e;
        /**
         * The CoordinatorLayout_Layout_ fields come before CoordinatorLayout_keylines in the file
         * only because uppercase 'L' sorts before lowercase 'k' and 's'. Their values, 0x00001eb1
         * through 0x00001eb7, are higher than keylines and statusBarBackground. Together the two
         * CoordinatorLayout_ prefixes fill 0x00001eaf through 0x00001eb7 with no gaps. That range
         * starts directly after the last ConstraintSet_ value, 0x00001eae.
         */
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0x00001eb1;
        public static final int CoordinatorLayout_Layout_layout_anchor = 0x00001eb2;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 0x00001eb3;
        public static final int CoordinatorLayout_Layout_layout_behavior = 0x00001eb4;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 0x00001eb5;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 0x00001eb6;
        public static final int CoordinatorLayout_Layout_layout_keyline = 0x00001eb7;
        /**
         * keylines holds the lowest value of all the CoordinatorLayout_ fields, 0x00001eaf, even
         * though it is listed after the seven Layout_ fields.
         */
        public static final int CoordinatorLayout_keylines = 0x00001eaf;
        public static final int CoordinatorLayout_statusBarBackground = 0x00001eb0;
        /**
         * The CustomAttribute_ group covers 0x00001eb8 through 0x00001ec2, which is 11 consecutive
         * values. It continues directly from the last CoordinatorLayout_Layout_ value.
         */
        public static final int CustomAttribute_attributeName = 0x00001eb8;
        public static final int CustomAttribute_customBoolean = 0x00001eb9;
        public static final int CustomAttribute_customColorDrawableValue = 0x00001eba;
        public static final int CustomAttribute_customColorValue = 0x00001ebb;
        public static final int CustomAttribute_customDimension = 0x00001ebc;
        public static final int CustomAttribute_customFloatValue = 0x00001ebd;
        public static final int CustomAttribute_customIntegerValue = 0x00001ebe;
        public static final int CustomAttribute_customPixelDimension = 0x00001ebf;
        public static final int CustomAttribute_customReference = 0x00001ec0;
        public static final int CustomAttribute_customStringValue = 0x00001ec1;
        public static final int CustomAttribute_methodName = 0x00001ec2;
        /**
         * The DrawerArrowToggle_ group covers 0x00001ec3 through 0x00001ecd, which is 0xcd - 0xc3
         * + 1 = 11 consecutive values.
         */
        public static final int DrawerArrowToggle_arrowHeadLength = 0x00001ec3;
        public static final int DrawerArrowToggle_arrowShaftLength = 0x00001ec4;
        public static final int DrawerArrowToggle_barLength = 0x00001ec5;
        public static final int DrawerArrowToggle_barSize = 0x00001ec6;
        public static final int DrawerArrowToggle_color = 0x00001ec7;
        public static final int DrawerArrowToggle_drawableSize = 0x00001ec8;
        public static final int DrawerArrowToggle_gapBetweenBars = 0x00001ec9;
        public static final int DrawerArrowToggle_middleBarArrowSize = 0x00001eca;
        public static final int DrawerArrowToggle_spinBars = 0x00001ecb;
        public static final int DrawerArrowToggle_thickness = 0x00001ecc;
        public static final int DrawerArrowToggle_topBottomBarArrowSize = 0x00001ecd;
        /**
         * DrawerLayout_ has a single field, so 0x00001ece is the whole group. Its value sits
         * between the DrawerArrowToggle_ and EditKeyBoard_ blocks.
         */
        public static final int DrawerLayout_elevation = 0x00001ece;
        /**
         * EditKeyBoard_ holds the two highest values in the class, 0x00001ecf and 0x00001ed0. Its
         * name is matched exactly as spelled, capital B included. The block ranges for all groups
         * never overlap, so each value in this class belongs to exactly one field. A switch over
         * any mix of these constants will compile without duplicate labels.
         */
        public static final int EditKeyBoard_dataInfoType = 0x00001ecf;
        public static final int EditKeyBoard_type = 0x00001ed0;
    }
}
