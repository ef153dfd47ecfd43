package com.galrotor.app;

public final class R {
    private R() {}

    public static final class color {
        public static final int black = 0x7f050021;
        public static final int colorBack = 0x7f05002f;
        public static final int colorGray = 0x7f050030;
        public static final int colorGrayDark = 0x7f050031;
        public static final int linkColor = 0x7f050062;
        public static final int white = 0x7f05020d;

        private color() {}
    }

    public static final class dimen {
        public static final int fab_margin = 0x7f060092;

        private dimen() {}
    }

    public static final class drawable {
        public static final int ic_back = 0x7f070065;
        public static final int ic_launcher_background = 0x7f070068;
        public static final int ic_launcher_foreground = 0x7f070069;
        public static final int ic_notification = 0x7f070070;
        public static final int ripple_black_circle = 0x7f07009a;

        private drawable() {}
    }

    public static final class font {
        public static final int bebas = 0x7f080000;
        public static final int casablanca = 0x7f080001;
        public static final int digit_font = 0x7f080002;
        public static final int main_font = 0x7f080003;
        public static final int main_font_bold = 0x7f080004;
        public static final int second_font = 0x7f080005;
        public static final int vazir = 0x7f080006;
        public static final int vazir_bold = 0x7f080007;

        private font() {}
    }

    public static final class id {
        public static final int FirstFragment = 0x7f090005;
        public static final int SecondFragment = 0x7f09000d;
        public static final int action_FirstFragment_to_SecondFragment = 0x7f090035;
        public static final int action_SecondFragment_to_FirstFragment = 0x7f090036;
        public static final int action_settings = 0x7f090047;
        public static final int btnLink = 0x7f090068;
        public static final int container = 0x7f090086;
        public static final int fullscreenContainer = 0x7f0900c8;
        public static final int imgBack = 0x7f0900df;
        public static final int imgNotify = 0x7f0900e0;
        public static final int layoutToolbar = 0x7f0900ec;
        public static final int mainContainer = 0x7f0900f7;
        public static final int mainLayout = 0x7f0900f8;
        public static final int nav_graph = 0x7f090132;
        public static final int notificationsView = 0x7f090146;
        public static final int notifyDate = 0x7f090147;
        public static final int notifyImg = 0x7f090148;
        public static final int notifyTitle = 0x7f090149;
        public static final int txtDate = 0x7f0901dc;
        public static final int txtDescription = 0x7f0901dd;
        public static final int txtTitle = 0x7f0901de;
        public static final int txtToolbarTitle = 0x7f0901df;
        public static final int webView = 0x7f0901ee;

        private id() {}
    }

    public static final class layout {
        public static final int activity_notification = 0x7f0c001c;
        public static final int activity_notifications = 0x7f0c001d;
        public static final int activity_web_view = 0x7f0c001e;
        public static final int layout_toolbar_main = 0x7f0c002f;
        public static final int notification_item = 0x7f0c0060;

        private layout() {}
    }

    public static final class menu {
        public static final int menu_main = 0x7f0d0000;

        private menu() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f0e0000;
        public static final int ic_launcher_adaptive_back = 0x7f0e0001;
        public static final int ic_launcher_adaptive_fore = 0x7f0e0002;

        private mipmap() {}
    }

    public static final class navigation {
        public static final int nav_graph = 0x7f0f0000;

        private navigation() {}
    }

    public static final class string {
        public static final int action_settings = 0x7f11001b;
        public static final int app_name = 0x7f11001c;
        public static final int first_fragment_label = 0x7f110029;
        public static final int lorem_ipsum = 0x7f11002d;
        public static final int next = 0x7f110080;
        public static final int previous = 0x7f110086;
        public static final int second_fragment_label = 0x7f110088;

        private string() {}
    }

    public static final class style {
        public static final int Base_Theme_GalroTor = 0x7f12007b;
        public static final int Theme_GalroTor = 0x7f12024a;

        private style() {}
    }

    public static final class xml {
        public static final int backup_rules = 0x7f140000;
        public static final int data_extraction_rules = 0x7f140001;

        private xml() {}
    }
}
