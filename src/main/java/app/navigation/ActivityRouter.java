/*
 * Builds launch descriptions for the app's activities: each public method packs its arguments into
 * an Intent under fixed extra keys and wraps that Intent, the caller's ActivityContext and a
 * target activity class in an ActivityRoute. The methods do not start anything themselves; the
 * caller acts on the returned ActivityRoute. Several selection methods share one
 * CondSingleSelectActivity and one set of three keys, differing only in the title and list they
 * pass. conditionFilterRoute builds its own ConditionItem and then hands it to
 * conditionSelectRoute. The only state is the shared singleton.
 */
package app.navigation;

import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.talvonia.shop_tablet.gui.FilterCompatActivity;
import com.talvonia.shop_tablet.gui.guide.ConditionSelectActivity;
import com.talvonia.shop_tablet.gui.guide.member.MemberGuideSelectActivity;
import com.talvonia.shop_tablet.gui.origin.AreaSelectActivity;
import com.talvonia.shop_tablet.gui.origin.CondSingleSelectActivity;
import com.talvonia.shop_tablet.gui.origin.FeeSubmitActivity;
import com.talvonia.shop_tablet.gui.origin.MemberSelectActivity;
import com.talvonia.shop_tablet.gui.origin.image.ImageBrowseActivity;
import com.talvonia.shop_tablet.gui.origin.image.ImagePickerActivity;
import com.talvonia.shop_tablet.gui.stock.print.PrintActivity;
import com.talvonia.shop_tablet.pojo.entity.ConditionItem;
import com.talvonia.shop_tablet.pojo.entity.ConditionSet;
import com.talvonia.shop_tablet.pojo.entity.ConditionValueItem;
import com.talvonia.shop_tablet.pojo.entity.Guide;
import com.talvonia.shop_tablet.pojo.func.NameCodePair;
import com.talvonia.shop_tablet.pojo.func.StyleNameCodePair;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;

public final class ActivityRouter {
    /**
     * Shared singleton; the class holds no fields of its own, so every call depends only on its
     * arguments.
     */
    public static final ActivityRouter instance = new ActivityRouter();

    // Uses a zero default price when bit 8 of the mask is set.
    public static ActivityRoute feeSubmitRoute$default(ActivityRouter router, ActivityContext context, String feeType, String id, double defaultPrice, int mask, Object marker) {
        // For example, mask 8 turns any passed price into 0.0, while mask 0 passes the caller's
        // price through unchanged.
        if ((mask & 8) != 0) {
            defaultPrice = 0.0;
        }
        return router.feeSubmitRoute(context, feeType, id, defaultPrice);
    }

    public final ActivityRoute areaSelectRoute(ActivityContext context) {
        // Unlike the other routes, this one passes null instead of an Intent, and 9 instead of 8,
        // so no extras reach the area screen.
        return new ActivityRoute(null, context, AreaSelectActivity.class, 0, 9, null);
    }

    public final ActivityRoute conditionSelectRoute(ActivityContext context, ConditionItem cond) {
        // The ConditionSelectActivity screen reads its item from this key, which is also how
        // conditionFilterRoute delivers the item it builds.
        Intent intent = new Intent().putExtra("extra_cond_filter_item", cond);
        return new ActivityRoute(intent, context, ConditionSelectActivity.class, 0, 8, null);
    }

    public final ActivityRoute conditionFilterRoute(ActivityContext context) {
        ConditionItem conditionItem = new ConditionItem();
        conditionItem.setName("\u65f6\u95f4");
        conditionItem.setKey("Date");
        // Five code/name pairs, in order; the last has an empty code and an empty name and still
        // becomes a list entry.
        List<Pair<String, String>> options = kotlin.collections.CollectionsKt.listOf(TuplesKt.to("all", "\u5168\u90e8"), TuplesKt.to("today", "\u4eca\u5929"), TuplesKt.to("week", "\u672c\u5468"), TuplesKt.to("month", "\u672c\u6708"), TuplesKt.to("", ""));
        ArrayList<ConditionValueItem> basicItemList = new ArrayList<>();
        // Because options is a Collection, its size (5) is used as the initial capacity; the 10
        // applies only to non-collection iterables.
        ArrayList<ConditionValueItem> mappedItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(options, 10));
        for (Pair<String, String> option : options) {
            String ck = option.component1();
            String cs = option.component2();
            // Each option starts as an unselected "TYPE_COMPAT" value with empty strings, then
            // gets the pair's code and name.
            ConditionValueItem conditionValueItem = new ConditionValueItem("TYPE_COMPAT", false, "", "");
            conditionValueItem.setFilterCode(ck);
            conditionValueItem.setFilterName(cs);
            mappedItems.add(conditionValueItem);
        }
        basicItemList.addAll(mappedItems);
        conditionItem.getValue().setValue(basicItemList);
        // 2131034154 is the color resource for the condition text
        conditionItem.setLocalTextColor(ContextCompat.getColor(context.toContext(), 2131034154));
        // The preselected default is the first entry, the "all" option, wrapped in a one-element
        // list.
        conditionItem.setLocalDefault(kotlin.collections.CollectionsKt.arrayListOf((ConditionValueItem) kotlin.collections.CollectionsKt.first(basicItemList)));
        return conditionSelectRoute(context, conditionItem);
    }

    public final ActivityRoute feeSubmitRoute(ActivityContext context, String feeType, String id, double defaultPrice) {
        // The price goes in as a double extra, so the receiver must read it as a double under
        // "extra_fee_price".
        Intent intent = new Intent().putExtra("extra_fee_type", feeType).putExtra("extra_fee_id", id).putExtra("extra_fee_price", defaultPrice);
        return new ActivityRoute(intent, context, FeeSubmitActivity.class, 0, 8, null);
    }

    public final ActivityRoute filterRoute(ActivityContext context, String filterType, ConditionSet conditionSet) {
        // A null conditionSet is replaced by a freshly built ConditionSet, so the
        // "extra_cond_filter_request" extra is never null.
        Intent intent = new Intent().putExtra("EXTRA_FILTER_TYPE_OLD", filterType).putExtra("extra_cond_filter_request", conditionSet == null ? new ConditionSet(null, null, 3, null) : conditionSet);
        return new ActivityRoute(intent, context, FilterCompatActivity.class, 0, 8, null);
    }

    public final ActivityRoute imageBrowseRoute(ActivityContext context, ArrayList<String> images, int position) {
        Intent intent = new Intent();
        // Browsing opened through this route always sets the "extra_delable" flag to false,
        // whatever the caller wants.
        intent.putExtra("extra_delable", false);
        intent.putStringArrayListExtra("imageList", images);
        intent.putExtra("position", position);
        return new ActivityRoute(intent, context, ImageBrowseActivity.class, 0, 8, null);
    }

    public final ActivityRoute imagePickerRoute(ActivityContext context, int maxCount, boolean photographEnabled, List<String> selectedImageList) {
        Intent intent = new Intent();
        intent.putExtra("maxCount", maxCount);
        intent.putExtra("photographEnabled", photographEnabled);
        // The string-list extra needs an ArrayList, so an ArrayList is cast and passed as is,
        // while any other List is copied into a new ArrayList first.
        intent.putStringArrayListExtra("data", selectedImageList instanceof ArrayList ? (ArrayList<String>) selectedImageList : new ArrayList<>(selectedImageList));
        return new ActivityRoute(intent, context, ImagePickerActivity.class, 0, 8, null);
    }

    public final ActivityRoute memberGuideSelectRoute(ActivityContext context, String keyword) {
        // A null keyword becomes an empty string, so the guide screen always gets a non-null code.
        Intent intent = new Intent().putExtra("EXTRA_GUIDE_CODE", keyword == null ? "" : keyword);
        return new ActivityRoute(intent, context, MemberGuideSelectActivity.class, 0, 8, null);
    }

    public final ActivityRoute guideSelectRoute(ActivityContext context, ArrayList<Guide> guideList, int position) {
        // The guide, member level, color, main stone, stock point and style routes all fill the
        // same three keys for CondSingleSelectActivity with a fixed title, so renaming a key means
        // changing every one of them and the screen together.
        Intent intent = new Intent().putExtra("extra_select_title", "\u9009\u62e9\u5bfc\u8d2d").putParcelableArrayListExtra("extra_select_data", guideList).putExtra("extra_select_selected_index", position);
        return new ActivityRoute(intent, context, CondSingleSelectActivity.class, 0, 8, null);
    }

    public final ActivityRoute memberLevelSelectRoute(ActivityContext context, ArrayList<NameCodePair> typeList, int selectedIndex) {
        Intent intent = new Intent().putExtra("extra_select_title", "\u9009\u62e9\u4f1a\u5458\u7b49\u7ea7").putParcelableArrayListExtra("extra_select_data", typeList).putExtra("extra_select_selected_index", selectedIndex);
        return new ActivityRoute(intent, context, CondSingleSelectActivity.class, 0, 8, null);
    }

    public final ActivityRoute memberSelectRoute(ActivityContext context) {
        return new ActivityRoute(new Intent(), context, MemberSelectActivity.class, 0, 8, null);
    }

    public final ActivityRoute printRoute(ActivityContext context, boolean showCustom, String item, String type, String printTemplateType, String docEntry) {
        // Key casing is mixed ("DocEntry", "PrintTemplateType" versus "showCustom", "item",
        // "type"), and the receiver must use exactly these spellings.
        Intent intent = new Intent().putExtra("showCustom", showCustom).putExtra("item", item).putExtra("type", type).putExtra("DocEntry", docEntry).putExtra("PrintTemplateType", printTemplateType);
        return new ActivityRoute(intent, context, PrintActivity.class, 0, 8, null);
    }

    public final ActivityRoute colorSelectRoute(ActivityContext context, ArrayList<NameCodePair> typeList, int selectedIndex) {
        Intent intent = new Intent().putExtra("extra_select_title", "\u9009\u62e9\u6210\u8272").putParcelableArrayListExtra("extra_select_data", typeList).putExtra("extra_select_selected_index", selectedIndex);
        return new ActivityRoute(intent, context, CondSingleSelectActivity.class, 0, 8, null);
    }

    public final ActivityRoute singleSelectRoute(ActivityContext context, String title, ArrayList<NameCodePair> typeList, int selectedIndex) {
        // The general form of the fixed-title selection routes: the caller supplies the title, and
        // selectedIndex marks which entry is preselected.
        Intent intent = new Intent().putExtra("extra_select_title", title).putParcelableArrayListExtra("extra_select_data", typeList).putExtra("extra_select_selected_index", selectedIndex);
        return new ActivityRoute(intent, context, CondSingleSelectActivity.class, 0, 8, null);
    }

    public final ActivityRoute mainStoneSelectRoute(ActivityContext context, ArrayList<NameCodePair> typeList, int selectedIndex) {
        Intent intent = new Intent().putExtra("extra_select_title", "\u9009\u62e9\u4e3b\u77f3\u540d").putParcelableArrayListExtra("extra_select_data", typeList).putExtra("extra_select_selected_index", selectedIndex);
        return new ActivityRoute(intent, context, CondSingleSelectActivity.class, 0, 8, null);
    }

    public final ActivityRoute stockPointSelectRoute(ActivityContext context, ArrayList<NameCodePair> typeList, int selectedIndex) {
        Intent intent = new Intent().putExtra("extra_select_title", "\u9009\u62e9\u5e93\u5b58\u70b9").putParcelableArrayListExtra("extra_select_data", typeList).putExtra("extra_select_selected_index", selectedIndex);
        return new ActivityRoute(intent, context, CondSingleSelectActivity.class, 0, 8, null);
    }

    public final ActivityRoute styleSelectRoute(ActivityContext context, ArrayList<StyleNameCodePair> typeList, int selectedIndex) {
        // The only selection route whose list holds StyleNameCodePair instead of NameCodePair; it
        // still uses the same data key.
        Intent intent = new Intent().putExtra("extra_select_title", "\u9009\u62e9\u9970\u54c1\u540d").putParcelableArrayListExtra("extra_select_data", typeList).putExtra("extra_select_selected_index", selectedIndex);
        return new ActivityRoute(intent, context, CondSingleSelectActivity.class, 0, 8, null);
    }
}
