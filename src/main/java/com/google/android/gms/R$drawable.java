/*
 * Declares int constants that identify drawable resources, so other code can refer to sign-in
 * button, plus-one and powered-by images by a fixed number; the class holds no state and no
 * methods.
 */
package com.google.android.gms;

public final class R$drawable
{
    /**
     * Each value is a compile-time constant, so javac copies it into every class that reads it;
     * changing a value here means recompiling those callers as well.
     */
    public static final int common_signin_btn_icon_dark = 2130837626;
    public static final int common_signin_btn_icon_disabled_dark = 2130837627;
    public static final int common_signin_btn_icon_disabled_focus_dark = 2130837628;
    public static final int common_signin_btn_icon_disabled_focus_light = 2130837629;
    public static final int common_signin_btn_icon_disabled_light = 2130837630;
    public static final int common_signin_btn_icon_focus_dark = 2130837631;
    public static final int common_signin_btn_icon_focus_light = 2130837632;
    public static final int common_signin_btn_icon_light = 2130837633;
    public static final int common_signin_btn_icon_normal_dark = 2130837634;
    public static final int common_signin_btn_icon_normal_light = 2130837635;
    public static final int common_signin_btn_icon_pressed_dark = 2130837636;
    public static final int common_signin_btn_icon_pressed_light = 2130837637;
    public static final int common_signin_btn_text_dark = 2130837638;
    public static final int common_signin_btn_text_disabled_dark = 2130837639;
    public static final int common_signin_btn_text_disabled_focus_dark = 2130837640;
    public static final int common_signin_btn_text_disabled_focus_light = 2130837641;
    public static final int common_signin_btn_text_disabled_light = 2130837642;
    public static final int common_signin_btn_text_focus_dark = 2130837643;
    public static final int common_signin_btn_text_focus_light = 2130837644;
    public static final int common_signin_btn_text_light = 2130837645;
    public static final int common_signin_btn_text_normal_dark = 2130837646;
    public static final int common_signin_btn_text_normal_light = 2130837647;
    public static final int common_signin_btn_text_pressed_dark = 2130837648;
    public static final int common_signin_btn_text_pressed_light = 2130837649;
    /**
     * The values jump from 2130837649 to 2130837690 here, so the identifiers do not form one
     * contiguous range and cannot be found by counting from the first.
     */
    public static final int ic_plusone_medium_off_client = 2130837690;
    public static final int ic_plusone_small_off_client = 2130837691;
    public static final int ic_plusone_standard_off_client = 2130837692;
    public static final int ic_plusone_tall_off_client = 2130837693;
    /**
     * These two follow another gap of 25 after 2130837693.
     */
    public static final int powered_by_google_dark = 2130837718;
    public static final int powered_by_google_light = 2130837719;
}
