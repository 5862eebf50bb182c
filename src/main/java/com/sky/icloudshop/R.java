package com.sky.icloudshop;

public final class R {
    public static final class attr {
        public static final int buttonBarButtonStyle=0x7f010001;
        public static final int buttonBarStyle=0x7f010000;
    }
    public static final class color {
        public static final int black_overlay=0x7f040000;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
    }
    public static final class drawable {
        public static final int black=0x7f020000;
        public static final int button1=0x7f020001;
        public static final int button2=0x7f020002;
        public static final int guide1=0x7f020003;
        public static final int guide2=0x7f020004;
        public static final int guide3=0x7f020005;
        public static final int ic_launcher=0x7f020006;
        public static final int white=0x7f020007;
        public static final int yun=0x7f020008;
    }
    public static final class id {
        public static final int goHomeButton=0x7f090002;
        public static final int goHomeButton1=0x7f090000;
        public static final int index=0x7f090005;
        public static final int menu_about=0x7f090008;
        public static final int menu_login=0x7f090006;
        public static final int menu_logout=0x7f090007;
        public static final int viewGroup=0x7f090004;
        public static final int viewPager=0x7f090003;
        public static final int webView1=0x7f090001;
    }
    public static final class layout {
        public static final int activity_first_page=0x7f030000;
        public static final int center_activity=0x7f030001;
        public static final int item1=0x7f030002;
        public static final int item2=0x7f030003;
        public static final int item3=0x7f030004;
        public static final int main_activity=0x7f030005;
    }
    public static final class menu {
        public static final int main=0x7f080000;
    }
    public static final class string {
        public static final int app_name=0x7f060000;
        public static final int menu_about=0x7f060001;
        public static final int menu_login=0x7f060002;
        public static final int menu_logout=0x7f060003;
        public static final int menu_quit=0x7f060004;
        public static final int hello_world=0x7f060005;
        public static final int index=0x7f060006;
        public static final int dummy_button=0x7f060007;
        public static final int dummy_content=0x7f060008;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
        public static final int FullscreenActionBarStyle=0x7f070005;
        public static final int FullscreenTheme=0x7f070002;
        public static final int ButtonBar=0x7f070003;
        public static final int ButtonBarButton=0x7f070004;
    }
    public static final class styleable {
        /** @attr ref R.styleable#ButtonBarContainerTheme_buttonBarButtonStyle */
        public static final int ButtonBarContainerTheme_buttonBarButtonStyle=1;
        /** @attr ref R.styleable#ButtonBarContainerTheme_buttonBarStyle */
        public static final int ButtonBarContainerTheme_buttonBarStyle=0;
        public static final int[] ButtonBarContainerTheme={
            0x7f010000, 0x7f010001
        };
    };
}
