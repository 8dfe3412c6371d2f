// Stand-in for the Carbon UI library's generated R (carbon, not served here): the ids its bindings
// look up and the item layouts its mapper knows. The values are the app's resource table's (the ids
// are pinned in res/values/public.xml, the layouts are res/layout/carbon_*.xml).
package carbon;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int carbon_checkBox = com.quaribex.android.magister.R.id.carbon_checkBox;
        public static final int carbon_itemIcon = com.quaribex.android.magister.R.id.carbon_itemIcon;
        public static final int carbon_marker = com.quaribex.android.magister.R.id.carbon_marker;
        public static final int carbon_marker2 = com.quaribex.android.magister.R.id.carbon_marker2;
        public static final int carbon_marker3 = com.quaribex.android.magister.R.id.carbon_marker3;
        public static final int carbon_radioButton = com.quaribex.android.magister.R.id.carbon_radioButton;
    }

    public static final class layout {
        public static final int carbon_check_marker_object = com.quaribex.android.magister.R.layout.carbon_check_marker_object;
        public static final int carbon_check_model_marker = com.quaribex.android.magister.R.layout.carbon_check_model_marker;
        public static final int carbon_drop_down_form = com.quaribex.android.magister.R.layout.carbon_drop_down_form;
        public static final int carbon_dual_marker_icon = com.quaribex.android.magister.R.layout.carbon_dual_marker_icon;
        public static final int carbon_edit_form = com.quaribex.android.magister.R.layout.carbon_edit_form;
        public static final int carbon_edit_marker_form = com.quaribex.android.magister.R.layout.carbon_edit_marker_form;
        public static final int carbon_fab_text_item = com.quaribex.android.magister.R.layout.carbon_fab_text_item;
        public static final int carbon_fab_text_item_alt = com.quaribex.android.magister.R.layout.carbon_fab_text_item_alt;
        public static final int carbon_icon_title_item = com.quaribex.android.magister.R.layout.carbon_icon_title_item;
        public static final int carbon_icon_title_item_alt = com.quaribex.android.magister.R.layout.carbon_icon_title_item_alt;
        public static final int carbon_item_marker_icon = com.quaribex.android.magister.R.layout.carbon_item_marker_icon;
        public static final int carbon_item_title = com.quaribex.android.magister.R.layout.carbon_item_title;
        public static final int carbon_marker_group = com.quaribex.android.magister.R.layout.carbon_marker_group;
        public static final int carbon_marker_icon = com.quaribex.android.magister.R.layout.carbon_marker_icon;
        public static final int carbon_marker_info = com.quaribex.android.magister.R.layout.carbon_marker_info;
        public static final int carbon_marker_string = com.quaribex.android.magister.R.layout.carbon_marker_string;
        public static final int carbon_marker_text2 = com.quaribex.android.magister.R.layout.carbon_marker_text2;
        public static final int carbon_model_marker = com.quaribex.android.magister.R.layout.carbon_model_marker;
        public static final int carbon_multi_marker_drawable = com.quaribex.android.magister.R.layout.carbon_multi_marker_drawable;
        public static final int carbon_radio_marker_object = com.quaribex.android.magister.R.layout.carbon_radio_marker_object;
        public static final int carbon_rating_marker = com.quaribex.android.magister.R.layout.carbon_rating_marker;
        public static final int carbon_search_form = com.quaribex.android.magister.R.layout.carbon_search_form;
    }
}
