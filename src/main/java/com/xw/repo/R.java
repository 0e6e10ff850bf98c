package com.xw.repo;

public final class R {
    public static final class attr {
        public static final int x_clearDrawable = 2130969694;
        public static final int x_disableClear = 2130969695;
        public static final int x_disableEmoji = 2130969696;
        public static final int x_hidePwdDrawable = 2130969697;
        public static final int x_pattern = 2130969698;
        public static final int x_separator = 2130969699;
        public static final int x_showPwdDrawable = 2130969700;
        public static final int x_togglePwdDrawableEnable = 2130969701;
    }

    public static final class drawable {
        public static final int x_et_svg_ic_clear_24dp = 2131231298;
        public static final int x_et_svg_ic_hide_password_24dp = 2131231299;
        public static final int x_et_svg_ic_show_password_24dp = 2131231300;
    }

    public static final class styleable {
        public static final int XEditText_x_clearDrawable = 0;
        public static final int XEditText_x_disableClear = 1;
        public static final int XEditText_x_disableEmoji = 2;
        public static final int XEditText_x_hidePwdDrawable = 3;
        public static final int XEditText_x_pattern = 4;
        public static final int XEditText_x_separator = 5;
        public static final int XEditText_x_showPwdDrawable = 6;
        public static final int XEditText_x_togglePwdDrawableEnable = 7;
        public static final int[] XEditText = {R.attr.x_clearDrawable, R.attr.x_disableClear, R.attr.x_disableEmoji, R.attr.x_hidePwdDrawable, R.attr.x_pattern, R.attr.x_separator, R.attr.x_showPwdDrawable, R.attr.x_togglePwdDrawableEnable};
    }
}
