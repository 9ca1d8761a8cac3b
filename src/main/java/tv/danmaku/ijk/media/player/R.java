package tv.danmaku.ijk.media.player;

public final class R {
    private R() {
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131034112;

        private bool() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131099782;
        public static final int notification_icon_bg_color = 2131099783;
        public static final int ripple_material_light = 2131099794;
        public static final int secondary_text_default_material_light = 2131099797;

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165336;
        public static final int compat_button_inset_vertical_material = 2131165337;
        public static final int compat_button_padding_horizontal_material = 2131165338;
        public static final int compat_button_padding_vertical_material = 2131165339;
        public static final int compat_control_corner_material = 2131165340;
        public static final int notification_action_icon_size = 2131165517;
        public static final int notification_action_text_size = 2131165518;
        public static final int notification_big_circle_margin = 2131165519;
        public static final int notification_content_margin_start = 2131165520;
        public static final int notification_large_icon_height = 2131165521;
        public static final int notification_large_icon_width = 2131165522;
        public static final int notification_main_column_padding_top = 2131165523;
        public static final int notification_media_narrow_margin = 2131165524;
        public static final int notification_right_icon_size = 2131165525;
        public static final int notification_right_side_padding_top = 2131165526;
        public static final int notification_small_icon_background_padding = 2131165527;
        public static final int notification_small_icon_size_as_large = 2131165528;
        public static final int notification_subtext_size = 2131165529;
        public static final int notification_top_pad = 2131165530;
        public static final int notification_top_pad_large_text = 2131165531;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 2131230958;
        public static final int notification_bg = 2131230959;
        public static final int notification_bg_low = 2131230960;
        public static final int notification_bg_low_normal = 2131230961;
        public static final int notification_bg_low_pressed = 2131230962;
        public static final int notification_bg_normal = 2131230963;
        public static final int notification_bg_normal_pressed = 2131230964;
        public static final int notification_icon_background = 2131230965;
        public static final int notification_template_icon_bg = 2131230966;
        public static final int notification_template_icon_low_bg = 2131230967;
        public static final int notification_tile_bg = 2131230968;
        public static final int notify_panel_notification_icon_bg = 2131230969;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_container = 2131296288;
        public static final int action_divider = 2131296290;
        public static final int action_image = 2131296291;
        public static final int action_text = 2131296298;
        public static final int actions = 2131296300;
        public static final int async = 2131296353;
        public static final int blocking = 2131296359;
        public static final int chronometer = 2131296408;
        public static final int dataBinding = 2131296428;
        public static final int forever = 2131296482;
        public static final int icon = 2131296496;
        public static final int icon_group = 2131296498;
        public static final int info = 2131296521;
        public static final int italic = 2131296522;
        public static final int line1 = 2131296569;
        public static final int line3 = 2131296570;
        public static final int normal = 2131296698;
        public static final int notification_background = 2131296699;
        public static final int notification_main_column = 2131296700;
        public static final int notification_main_column_container = 2131296701;
        public static final int onAttachStateChangeListener = 2131296704;
        public static final int onDateChanged = 2131296705;
        public static final int right_icon = 2131296753;
        public static final int right_side = 2131296754;
        public static final int text = 2131296819;
        public static final int text2 = 2131296820;
        public static final int textWatcher = 2131296896;
        public static final int time = 2131296904;
        public static final int title = 2131296905;

        private id() {
        }
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131361801;

        private integer() {
        }
    }

    public static final class layout {
        public static final int notification_action = 2131427531;
        public static final int notification_action_tombstone = 2131427532;
        public static final int notification_template_custom_big = 2131427539;
        public static final int notification_template_icon_group = 2131427540;
        public static final int notification_template_part_chronometer = 2131427544;
        public static final int notification_template_part_time = 2131427545;

        private layout() {
        }
    }

    public static final class string {
        public static final int ijkplayer_dummy = 2131689657;
        public static final int status_bar_notification_info_overflow = 2131689791;

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131755268;
        public static final int TextAppearance_Compat_Notification_Info = 2131755269;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131755271;
        public static final int TextAppearance_Compat_Notification_Time = 2131755274;
        public static final int TextAppearance_Compat_Notification_Title = 2131755276;
        public static final int Widget_Compat_NotificationActionContainer = 2131755398;
        public static final int Widget_Compat_NotificationActionText = 2131755399;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] FontFamily = new int[]{2130968765, 2130968766, 2130968767, 2130968768, 2130968769, 2130968770};
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] FontFamilyFont = new int[]{16844082, 16844083, 16844095, 2130968763, 2130968771, 2130968772};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_font = 3;
        public static final int FontFamilyFont_fontStyle = 4;
        public static final int FontFamilyFont_fontWeight = 5;

        private styleable() {
        }
    }

    public static final class attr {
        public static final int font = 2130968763;
        public static final int fontProviderAuthority = 2130968765;
        public static final int fontProviderCerts = 2130968766;
        public static final int fontProviderFetchStrategy = 2130968767;
        public static final int fontProviderFetchTimeout = 2130968768;
        public static final int fontProviderPackage = 2130968769;
        public static final int fontProviderQuery = 2130968770;
        public static final int fontStyle = 2130968771;
        public static final int fontWeight = 2130968772;

        private attr() {
        }
    }
}
