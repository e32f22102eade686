package com.android.databinding.library;

public final class R {
    private R() {}

    public static final class id {
        private id() {}

        public static final int action_container = 2131296306;
        public static final int action_divider = 2131296311;
        public static final int action_image = 2131296312;
        public static final int action_text = 2131296318;
        public static final int actions = 2131296319;
        public static final int async = 2131296343;
        public static final int blocking = 2131296351;
        public static final int chronometer = 2131296380;
        public static final int dataBinding = 2131296406;
        public static final int forever = 2131296517;
        public static final int icon = 2131296586;
        public static final int icon_group = 2131296587;
        public static final int info = 2131296592;
        public static final int italic = 2131296594;
        public static final int line1 = 2131296615;
        public static final int line3 = 2131296616;
        public static final int normal = 2131296684;
        public static final int notification_background = 2131296685;
        public static final int notification_main_column = 2131296686;
        public static final int notification_main_column_container = 2131296687;
        public static final int right_icon = 2131296732;
        public static final int right_side = 2131296733;
        public static final int text = 2131296823;
        public static final int text2 = 2131296824;
        public static final int time = 2131296837;
        public static final int title = 2131296838;
    }

    public static final class integer {
        private integer() {}

        public static final int status_bar_notification_info_maxnum = 2131361801;
    }

    public static final class dimen {
        private dimen() {}

        public static final int compat_button_inset_horizontal_material = 2131165267;
        public static final int compat_button_inset_vertical_material = 2131165268;
        public static final int compat_button_padding_horizontal_material = 2131165269;
        public static final int compat_button_padding_vertical_material = 2131165270;
        public static final int compat_control_corner_material = 2131165271;
        public static final int notification_action_icon_size = 2131165389;
        public static final int notification_action_text_size = 2131165390;
        public static final int notification_big_circle_margin = 2131165391;
        public static final int notification_content_margin_start = 2131165392;
        public static final int notification_large_icon_height = 2131165393;
        public static final int notification_large_icon_width = 2131165394;
        public static final int notification_main_column_padding_top = 2131165395;
        public static final int notification_media_narrow_margin = 2131165396;
        public static final int notification_right_icon_size = 2131165397;
        public static final int notification_right_side_padding_top = 2131165398;
        public static final int notification_small_icon_background_padding = 2131165399;
        public static final int notification_small_icon_size_as_large = 2131165400;
        public static final int notification_subtext_size = 2131165401;
        public static final int notification_top_pad = 2131165402;
        public static final int notification_top_pad_large_text = 2131165403;
    }

    public static final class bool {
        private bool() {}

        public static final int abc_action_bar_embed_tabs = 2131034112;
    }

    public static final class attr {
        private attr() {}

        public static final int font = 2130968767;
        public static final int fontProviderAuthority = 2130968769;
        public static final int fontProviderCerts = 2130968770;
        public static final int fontProviderFetchStrategy = 2130968771;
        public static final int fontProviderFetchTimeout = 2130968772;
        public static final int fontProviderPackage = 2130968773;
        public static final int fontProviderQuery = 2130968774;
        public static final int fontStyle = 2130968775;
        public static final int fontWeight = 2130968777;
    }

    public static final class color {
        private color() {}

        public static final int notification_action_color_filter = 2131099771;
        public static final int notification_icon_bg_color = 2131099772;
        public static final int ripple_material_light = 2131099794;
        public static final int secondary_text_default_material_light = 2131099796;
    }

    public static final class drawable {
        private drawable() {}

        public static final int notification_action_background = 2131230927;
        public static final int notification_bg = 2131230928;
        public static final int notification_bg_low = 2131230929;
        public static final int notification_bg_low_normal = 2131230930;
        public static final int notification_bg_low_pressed = 2131230931;
        public static final int notification_bg_normal = 2131230932;
        public static final int notification_bg_normal_pressed = 2131230933;
        public static final int notification_icon_background = 2131230934;
        public static final int notification_template_icon_bg = 2131230935;
        public static final int notification_template_icon_low_bg = 2131230936;
        public static final int notification_tile_bg = 2131230937;
        public static final int notify_panel_notification_icon_bg = 2131230938;
    }

    public static final class layout {
        private layout() {}

        public static final int notification_action = 2131427442;
        public static final int notification_action_tombstone = 2131427443;
        public static final int notification_template_custom_big = 2131427450;
        public static final int notification_template_icon_group = 2131427451;
        public static final int notification_template_part_chronometer = 2131427455;
        public static final int notification_template_part_time = 2131427456;
    }

    public static final class string {
        private string() {}

        public static final int status_bar_notification_info_overflow = 2131689979;
    }

    public static final class style {
        private style() {}

        public static final int TextAppearance_Compat_Notification = 2131755258;
        public static final int TextAppearance_Compat_Notification_Info = 2131755259;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131755261;
        public static final int TextAppearance_Compat_Notification_Time = 2131755264;
        public static final int TextAppearance_Compat_Notification_Title = 2131755266;
        public static final int Widget_Compat_NotificationActionContainer = 2131755386;
        public static final int Widget_Compat_NotificationActionText = 2131755387;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] FontFamily = {
                2130968769,
                2130968770,
                2130968771,
                2130968772,
                2130968773,
                2130968774};

        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] FontFamilyFont = {
                16844082,
                16844083,
                16844095,
                16844143,
                16844144,
                2130968767,
                2130968775,
                2130968776,
                2130968777,
                2130969077};

        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
    }
}
