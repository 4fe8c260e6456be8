package com.norlanex.studios.applications.solarwavelite;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int dark_slate_grey=0x7f050001;
        public static final int light_steel_blue=0x7f050000;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f060000;
        public static final int activity_vertical_margin=0x7f060001;
    }
    public static final class drawable {
        public static final int erase=0x7f020000;
        public static final int ic_launcher=0x7f020001;
        public static final int logo=0x7f020002;
        public static final int splash=0x7f020003;
        public static final int web_hi_res_512=0x7f020004;
        public static final int web_hi_res_512_launcher=0x7f020005;
        public static final int web_hi_res_512_logo=0x7f020006;
    }
    public static final class id {
        public static final int action_settings=0x7f0a000a;
        public static final int adView=0x7f0a0009;
        public static final int ad_inflator=0x7f0a0003;
        public static final int ad_inflator2=0x7f0a0001;
        public static final int ad_inflator3=0x7f0a0002;
        public static final int ad_inflator4=0x7f0a0000;
        public static final int btnFreeStyle=0x7f0a0008;
        public static final int btnGoBack=0x7f0a0004;
        public static final int imageViewLogo=0x7f0a0005;
        public static final int mainBackground=0x7f0a0006;
        public static final int btnLogoLayout=0x7f0a0007;
    }
    public static final class layout {
        public static final int activity_ads=0x7f030000;
        public static final int activity_free_style=0x7f030001;
        public static final int activity_splash=0x7f030002;
        public static final int activity_start=0x7f030003;
    }
    public static final class menu {
        public static final int ads=0x7f090000;
        public static final int free_style=0x7f090001;
        public static final int main=0x7f090002;
        public static final int splash=0x7f090003;
        public static final int start=0x7f090004;
    }
    public static final class raw {
        public static final int aerosol=0x7f040000;
        public static final int africandrums=0x7f040001;
        public static final int alien=0x7f040002;
        public static final int asiantympani=0x7f040003;
        public static final int blockscrecendo=0x7f040004;
        public static final int bongo=0x7f040005;
        public static final int clockchime=0x7f040006;
        public static final int computerchatter=0x7f040007;
        public static final int cymbals=0x7f040008;
        public static final int drumroll=0x7f040009;
        public static final int eggbeat=0x7f04000a;
        public static final int fan=0x7f04000b;
        public static final int glassbreaking=0x7f04000c;
        public static final int harp=0x7f04000d;
        public static final int harprun=0x7f04000e;
        public static final int heavypanting=0x7f04000f;
        public static final int horn=0x7f040010;
        public static final int koreanblocks=0x7f040011;
        public static final int koreantemple=0x7f040012;
        public static final int marimbula=0x7f040013;
        public static final int marimbulacuban=0x7f040014;
        public static final int militarydrum=0x7f040015;
        public static final int mothership=0x7f040016;
        public static final int navajochant=0x7f040017;
        public static final int navajodrum=0x7f040018;
        public static final int orchestra=0x7f040019;
        public static final int perculatorpattern=0x7f04001a;
        public static final int photon=0x7f04001b;
        public static final int ram=0x7f04001c;
        public static final int satellite=0x7f04001d;
        public static final int shortdrum=0x7f04001e;
        public static final int soda=0x7f04001f;
        public static final int space=0x7f040020;
        public static final int storeentrancebell=0x7f040021;
        public static final int tapdancing=0x7f040022;
        public static final int tribal=0x7f040023;
        public static final int tuning=0x7f040024;
        public static final int ufo=0x7f040025;
        public static final int whoosh=0x7f040026;
    }
    public static final class string {
        public static final int action_settings=0x7f070001;
        public static final int app_name=0x7f070000;
        public static final int hello_world=0x7f070002;
        public static final int title_activity_ads=0x7f070008;
        public static final int title_activity_free_style=0x7f070004;
        public static final int title_activity_main=0x7f070003;
        public static final int title_activity_start=0x7f070005;
        public static final int btn_free_style=0x7f070006;
        public static final int btn_go_back=0x7f070009;
        public static final int desc_logo=0x7f070007;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f080000;
        public static final int AppTheme=0x7f080001;
    }
}
