/*
 * Tests the mine tab's guide and store manager lists: their counts, adding a person through the
 * edit screen, and the detail screen that a list row opens. The fill helper submits the edit
 * screen once per field, so the refusals are checked in their order: name, phone, area, then date.
 * After a successful add, the edit screen's start intent is handed back to the host activity as a
 * RESULT_OK result, and that reload is what grows the list. The duplicate-phone case reads the
 * server's data afterwards to confirm that no second record was stored.
 */
package com.talvonia.shop_tablet.gui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;


import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.JsonObject;
import com.talvonia.shop_tablet.R;
import com.talvonia.shop_tablet.ShopSession;
import com.talvonia.shop_tablet.gui.MineFragment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/** Guides and store managers: the lists, adding one with its permissions, its detail. */
@RunWith(RobolectricTestRunner.class)
public class StaffTest {

    /**
     * Depth-first search of a view tree for the first TextView whose text equals the given text;
     * it checks the view itself before its children, in child order, and returns null if none
     * matches.
     */
    private static TextView child(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = child(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Presses the edit screen's submit view and lets 200 ms of work run, so a toast or alert has
     * time to show before it is read.
     */
    private static void submit(ManagerEditActivity edit) {
        ShopSession.click(edit.findViewById(R.id.clickView));
        ShopSession.settle(200);
    }

    /** Fills the edit screen a field at a time, checking the refusal each missing field gets. */
    private static void fill(ManagerEditActivity edit, String role, String name, String phone) {
        FlexboxLayout tags = edit.findViewById(R.id.tagFlex);
        // The permission tags load asynchronously; submitting before they appear would not follow
        // the same path.
        ShopSession.settleUntil(() -> tags.getChildCount() > 0);
        submit(edit);
        assertEquals("请输入" + role + "姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.editName)).setText(name);
        submit(edit);
        // A missing phone is reported in a dialog, not a toast, unlike the other fields.
        assertEquals("请输入手机号码", MineSteps.alertMessage());
        ((EditText) edit.findViewById(R.id.editTel)).setText(phone);
        submit(edit);
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());

        // the area picker answers with its hyphenated result
        ShopSession.click(edit.findViewById(R.id.editArea));
        Intent picker = shadowOf(edit).getNextStartedActivity();
        // The area picker's result is answered directly with a hyphen-separated value, which the
        // screen shows with its hyphens removed.
        shadowOf(edit).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("extra_area_result", "浙江省-杭州市-西湖区"));
        assertEquals("浙江省杭州市西湖区", ((TextView) edit.findViewById(R.id.editArea)).getText().toString());
        submit(edit);
        assertEquals("请选择入职日期", ShadowToast.getTextOfLatestToast());

        ShopSession.click(edit.findViewById(R.id.editDate));
        Dialog picker2 = ShadowDialog.getLatestDialog();
        // Confirming the date dialog without changing it keeps today's date, shown as yyyy-MM-dd
        // in the China locale.
        ShopSession.click(child(picker2.getWindow().getDecorView(), "确定"));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()),
                ((TextView) edit.findViewById(R.id.editDate)).getText().toString());
        // Checks the first permission tag, which the detail screen later shows as tag 0.
        ShopSession.click(tags.getChildAt(0));
        assertTrue(((CheckBox) tags.getChildAt(0)).isChecked());
        ((EditText) edit.findViewById(R.id.editAddr)).setText("北山街8号");
    }

    /** Taps a row of a staff list and returns the detail screen it opens, once loaded. */
    private static StaffDetailActivity detail(MineFragment mine, RecyclerView list, int position) {
        // The RecyclerView creates no view holders until it is measured and laid out, so without
        // this findViewHolderForAdapterPosition would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        ShopSession.click(list.findViewHolderForAdapterPosition(position).itemView);
        // The detail screen's class is read from the intent that the row tap started.
        StaffDetailActivity detail = MineSteps.next(mine.getActivity());
        TextView phone = detail.findViewById(R.id.phone_text);
        // A filled phone field shows that the detail has finished loading.
        ShopSession.settleUntil(() -> phone.getText().length() > 0);
        return detail;
    }

    /**
     * The text of the index-th permission tag on a detail screen.
     */
    private static String tag(StaffDetailActivity detail, int index) {
        return ((TextView) ((ViewGroup) detail.findViewById(R.id.tag_flex)).getChildAt(index)).getText().toString();
    }

    @Test
    public void aGuideIsAddedWithItsPermissionsAndShowsInTheListAndItsDetail() {
        MineFragment mine = MineSteps.mine();
        MineGuideFragment guides = MineSteps.item(mine, R.id.item3);
        ShopSession.settleUntil(() -> guides.getAdapter().getItemCount() == 2);
        assertEquals("(2)", guides.getGuideSize().getText().toString());
        assertEquals("陈静", guides.getAdapter().getItem(0).getGuideName());

        ShopSession.click(guides.getView().findViewById(R.id.guideSearch));
        // The intent is only peeked, not taken, and it is kept so the edit screen's result can
        // later be delivered to the host activity.
        Intent editIntent = shadowOf(mine.getActivity()).peekNextStartedActivity();
        ManagerEditActivity edit = MineSteps.next(mine.getActivity());
        assertEquals("添加导购", edit.getTitle().toString());
        fill(edit, "导购", "孙丽", "13912345678");
        submit(edit);
        ShopSession.settleUntil(edit::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());

        // Delivering RESULT_OK to the host reloads the guide list, so the new guide appears as the
        // third row, at index 2.
        shadowOf(mine.getActivity()).receiveResult(editIntent, Activity.RESULT_OK, null);
        ShopSession.settleUntil(() -> guides.getAdapter().getItemCount() == 3);
        assertEquals("孙丽", guides.getAdapter().getItem(2).getGuideName());

        // the new guide's detail, with the permission granted
        StaffDetailActivity detail = detail(mine, guides.getGuideRecycler(), 2);
        assertEquals("导购详情", detail.getTitle().toString());
        assertEquals("13912345678", ((TextView) detail.findViewById(R.id.phone_text)).getText().toString());
        // The address joins the picked area, with its hyphens removed, and the street typed last.
        assertEquals("浙江省杭州市西湖区北山街8号", ((TextView) detail.findViewById(R.id.address_text)).getText().toString());
        assertEquals("开单收银", tag(detail, 0));

        // the same phone again is refused by the server, and the screen stays open
        ShopSession.click(guides.getView().findViewById(R.id.guideSearch));
        ManagerEditActivity again = MineSteps.next(mine.getActivity());
        fill(again, "导购", "孙丽", "13912345678");
        submit(again);
        // The refusal arrives from the server after submit, so the test waits for its toast.
        ShopSession.settleUntil(() -> "该手机号码已存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("该手机号码已存在", ShadowToast.getTextOfLatestToast());
        assertFalse(again.isFinishing());
        ShopServer server = ShopSession.server();
        // Only one stored guide has this phone, so the second submit added nothing.
        assertEquals(1, server.data().list("guides").stream().filter(g -> g.get("Phone").getAsString().equals("13912345678")).count());
    }

    @Test
    public void aStoreManagerIsAddedAndEachShowsTheirPermissions() {
        // a company of our own, whose codes have a two-letter prefix
        JsonObject ours = new JsonObject();
        ours.addProperty("CompanyCode", "QY001");
        ours.addProperty("StoreCode", "QS01");
        ours.addProperty("GuideCode", "QM0001");
        // This record is stored before the mine tab opens, yet the manager list still counts two.
        ShopSession.server().data().add("shopManagers", ours);
        MineFragment mine = MineSteps.mine();
        MineManagerFragment managers = MineSteps.item(mine, R.id.item2);
        ShopSession.settleUntil(() -> managers.getAdapter().getItemCount() == 2);
        assertEquals("(2)", managers.getManagerSize().getText().toString());

        StaffDetailActivity first = detail(mine, managers.getManagerRecycler(), 0);
        assertEquals("店长详情", first.getTitle().toString());
        assertEquals("王丽华", ((TextView) first.findViewById(R.id.guide_name_text)).getText().toString());
        assertEquals("报表查看", tag(first, 2));

        ShopSession.click(managers.getView().findViewById(R.id.managerSearch));
        Intent editIntent = shadowOf(mine.getActivity()).peekNextStartedActivity();
        ManagerEditActivity edit = MineSteps.next(mine.getActivity());
        assertEquals("添加店长", edit.getTitle().toString());
        fill(edit, "店长", "钱多多", "13700001111");
        // A single press on the gender toggle before submit is what the detail later shows.
        ShopSession.click(edit.findViewById(R.id.genderToggle));
        submit(edit);
        ShopSession.settleUntil(edit::isFinishing);
        shadowOf(mine.getActivity()).receiveResult(editIntent, Activity.RESULT_OK, null);
        ShopSession.settleUntil(() -> managers.getAdapter().getItemCount() == 3);
        assertEquals("(3)", managers.getManagerSize().getText().toString());

        StaffDetailActivity added = detail(mine, managers.getManagerRecycler(), 2);
        assertEquals("钱多多", ((TextView) added.findViewById(R.id.guide_name_text)).getText().toString());
        assertEquals("男", ((TextView) added.findViewById(R.id.sex_text)).getText().toString());
        assertEquals("门店销售", tag(added, 0));
    }
}
