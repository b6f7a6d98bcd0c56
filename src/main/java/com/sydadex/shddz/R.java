package com.sydadex.shddz;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int black=0x7f050000;
        public static final int blue=0x7f050001;
        public static final int darkgrey=0x7f050002;
        public static final int grey=0x7f050003;
        public static final int lightgrey=0x7f050004;
        public static final int lightransparent=0x7f050005;
        public static final int navpage=0x7f050006;
        public static final int semitransparent=0x7f050007;
        public static final int toasterro=0x7f050008;
        public static final int transparent=0x7f050009;
        public static final int white=0x7f05000a;
        public static final int mm_btn_text=0x7f05000b;
        public static final int mm_style_one_btn_text=0x7f05000c;
        public static final int mm_style_two_btn_text=0x7f05000d;
    }
    public static final class dimen {
        public static final int BasicTextSize=0x7f060000;
        public static final int ChattingContentMinHeight=0x7f060001;
        public static final int ChattingTextSize=0x7f060002;
        public static final int ConversationItemHeight=0x7f060003;
        public static final int LargeAvatarSize=0x7f060004;
        public static final int LargeTextSize=0x7f060005;
        public static final int LargestTextSize=0x7f060006;
        public static final int PreferenceItemHeight=0x7f060007;
        public static final int SmallTextSize=0x7f060008;
        public static final int SmallerTextSize=0x7f060009;
        public static final int TitleTextSize=0x7f06000a;
    }
    public static final class drawable {
        public static final int btn_style_one=0x7f020000;
        public static final int btn_style_one_disabled=0x7f020001;
        public static final int btn_style_one_focused=0x7f020002;
        public static final int btn_style_one_normal=0x7f020003;
        public static final int btn_style_one_pressed=0x7f020004;
        public static final int icon_dengdai=0x7f020005;
        
    }
    public static final class id {
        public static final int item_loading_image=0x7f090000;
        public static final int pay_btn=0x7f090001;
    }
    public static final class layout {
    	public static final int loading=0x7f040000;
        public static final int pay=0x7f040001;  
        public static final int pay_result=0x7f040002;
    }
    public static final class mipmap {
        public static final int ic_launcher=0x7f030000;
    }
    public static final class string {
        public static final int app_name=0x7f070000;
        public static final int check_pay=0x7f070001;
        public static final int pay_by_wx=0x7f070002;
        public static final int pay_by_wx_title=0x7f070003;
        public static final int pay_result_callback_msg=0x7f070004;
        public static final int pay_result_tip=0x7f070005;
        
  
    }
    public static final class style {
        /**
            Basic Button
         */
        public static final int MMButton=0x7f080000;
        public static final int MMLineActionButton=0x7f080001;
        public static final int MMLineButton=0x7f080002;
        public static final int NavPage=0x7f080003;
        public static final int TitleText=0x7f080004;
        }
}
