package com.fenlerio.ezshopin;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int bk=0x7f020000;
        public static final int browser=0x7f020001;
        public static final int button_compare=0x7f020002;
        public static final int button_contact=0x7f020003;
        public static final int button_deals=0x7f020004;
        public static final int button_managebk=0x7f020005;
        public static final int button_search=0x7f020006;
        public static final int buttonback=0x7f020007;
        public static final int buttonfwd=0x7f020008;
        public static final int cmp=0x7f020009;
        public static final int compare=0x7f02000a;
        public static final int compares=0x7f02000b;
        public static final int contact=0x7f02000c;
        public static final int contacts=0x7f02000d;
        public static final int deals=0x7f02000e;
        public static final int dealss=0x7f02000f;
        public static final int help=0x7f020010;
        public static final int ic_launcher=0x7f020011;
        public static final int managebk=0x7f020012;
        public static final int managebks=0x7f020013;
        public static final int search=0x7f020014;
        public static final int searchs=0x7f020015;
        public static final int textview_colour=0x7f020016;
    }
    public static final class id {
        public static final int ProgressBarCompare2=0x7f06000d;
        public static final int borderlayout1=0x7f060000;
        public static final int borderlayout2=0x7f06000c;
        public static final int btnAmaz=0x7f06001b;
        public static final int btnBK=0x7f060012;
        public static final int btnEbay=0x7f060023;
        public static final int btnFlip=0x7f060019;
        public static final int btnHelp=0x7f060038;
        public static final int btnHome=0x7f06001d;
        public static final int btnJab=0x7f06001a;
        public static final int btnManageBK=0x7f060035;
        public static final int btnMynt=0x7f060021;
        public static final int btnQS=0x7f06002f;
        public static final int btnSclues=0x7f06001f;
        public static final int btnSnap=0x7f06001e;
        public static final int btnStartCompare=0x7f060034;
        public static final int btnStartContact=0x7f060036;
        public static final int btnStartDeals=0x7f060033;
        public static final int btnStartSearch=0x7f060032;
        public static final int btnTrade=0x7f060022;
        public static final int btnbackdeals=0x7f060011;
        public static final int btnbrowser=0x7f060013;
        public static final int btnbrowser1=0x7f060006;
        public static final int btnbrowser2=0x7f06000b;
        public static final int btncmp=0x7f060014;
        public static final int btnfwddeals=0x7f060015;
        public static final int button10=0x7f06002b;
        public static final int button5=0x7f060029;
        public static final int button6=0x7f06002c;
        public static final int button9=0x7f06002a;
        public static final int buttonNext=0x7f060025;
        public static final int buttonlayout1=0x7f060018;
        public static final int buttonlayout2=0x7f06001c;
        public static final int contentlayout1=0x7f060027;
        public static final int contentview=0x7f060002;
        public static final int dealsbuttonlayout=0x7f060017;
        public static final int dealsparentlayout=0x7f06000e;
        public static final int dealswebviewlayout=0x7f060010;
        public static final int editText1=0x7f06002e;
        public static final int imageView1=0x7f060024;
        public static final int middlebarlayout=0x7f060007;
        public static final int progressBarCompare1=0x7f060001;
        public static final int progressBarDeals=0x7f06000f;
        public static final int progressBarSearch=0x7f060026;
        public static final int scroll1=0x7f060039;
        public static final int searchtextlayout=0x7f06002d;
        public static final int spinnerbk1=0x7f060004;
        public static final int spinnerbk2=0x7f060009;
        public static final int textView1=0x7f060037;
        public static final int textView2=0x7f060030;
        public static final int textView3=0x7f060031;
        public static final int textviewlayout=0x7f060020;
        public static final int view1=0x7f060003;
        public static final int view2=0x7f060008;
        public static final int webViewCompare=0x7f060005;
        public static final int webViewCompare2=0x7f06000a;
        public static final int webViewDeals=0x7f060016;
        public static final int weblayout=0x7f060028;
    }
    public static final class layout {
        public static final int activity_compare_page=0x7f030000;
        public static final int activity_deals_page=0x7f030001;
        public static final int activity_main=0x7f030002;
        public static final int activity_main_page=0x7f030003;
        public static final int activity_start_page=0x7f030004;
        public static final int dialogue=0x7f030005;
    }
    public static final class string {
        public static final int amazon=0x7f040006;
        public static final int app_name=0x7f040000;
        public static final int compare=0x7f040012;
        public static final int contact=0x7f040010;
        public static final int copy=0x7f040014;
        public static final int deals=0x7f04000f;
        public static final int ebay=0x7f04000d;
        public static final int ezshop=0x7f040016;
        public static final int flipkart=0x7f040005;
        public static final int hello_world=0x7f040001;
        public static final int homeshop18=0x7f040008;
        public static final int jabong=0x7f04000a;
        public static final int manage=0x7f040011;
        public static final int myntra=0x7f040009;
        public static final int quicksearch=0x7f040013;
        public static final int search=0x7f04000e;
        public static final int shopclues=0x7f04000b;
        public static final int snapdeal=0x7f040007;
        public static final int startpage=0x7f040017;
        public static final int str_btn_stop=0x7f040015;
        public static final int title_activity_compare_page=0x7f040004;
        public static final int title_activity_deals_page=0x7f040002;
        public static final int title_activity_help_page=0x7f040018;
        public static final int title_activity_start_page=0x7f040003;
        public static final int tradus=0x7f04000c;
    }
    public static final class style {
        public static final int ActionBarStyle=0x7f050002;
        public static final int AppBaseTheme=0x7f050000;
        public static final int AppTheme=0x7f050001;
    }
}
