/*
 * Tests the screens behind the first menu entry of the guide tab: the member list with its sort,
 * search and filter, a member's detail with purchases and points, adding and editing a member, the
 * area picker, and the guide picker launched by route. Setup waits until the fragment's adapter
 * exists and has rows; the search and detail helpers build on that state. Some server records are
 * read, or changed directly through the test session, to play an outside event such as a WeChat
 * scan.
 */
package com.talvonia.shop_tablet.gui.guide.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.talvonia.shop_tablet.R;
import com.talvonia.shop_tablet.ShopSession;
import com.talvonia.shop_tablet.gui.HomeActivity;
import com.talvonia.shop_tablet.gui.guide.ConditionFilterActivity;
import com.talvonia.shop_tablet.gui.guide.ConditionSelectActivity;
import com.talvonia.shop_tablet.gui.origin.AreaSelectActivity;
import com.talvonia.shop_tablet.pojo.entity.Guide;
import com.talvonia.shop_tablet.pojo.entity.Member;

import java.util.List;
import java.util.stream.Stream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.navigation.ActivityLaunchKt;
import app.navigation.ActivityRouter;
import kotlin.Unit;
import ui.recycler.BaseRecyclerAdapter;

/** The guide tab's members entry and the screens it opens, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MemberTest {
    private HomeActivity home;
    private MemberFragment members;

    @Before
    public void openMembers() {
        home = ShopSession.home();
        members = ShopSession.openMenu(home, R.id.tab_home_guide, 1, MemberFragment.class);
        ShopSession.settleUntil(() -> members.getAdapter() != null);
        // The adapter is created after the view, so it is checked for null in a separate wait
        // before its count is read.
        ShopSession.settleUntil(() -> members.getAdapter().getDataCount() > 0);
    }

    private void search(String keyword) {
        members.search.setText(keyword);
        // Triggers the same editor listener that the keyboard's search key would.
        members.search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waits until every shown member holds the keyword somewhere in name, phone and code run
        // together. A keyword that matches nobody can never meet this condition.
        ShopSession.settleUntil(() -> members.getAdapter().getDataCount() > 0
                && members.getAdapter().getData2().stream().allMatch(m -> (m.getUserName() + m.getPhone() + m.getUserCode()).contains(keyword)));
    }

    @Test
    public void membersAreListedSortedSearchedAndFiltered() {
        List<Member> shown = members.getAdapter().getData2();
        // The default order is newest first, with creation dates compared as strings; equal dates
        // pass.
        for (int i = 1; i < shown.size(); i++) assertTrue(shown.get(i - 1).getCreateDate().compareTo(shown.get(i).getCreateDate()) >= 0);
        assertTrue(members.count.getText().toString().startsWith("会员数"));

        ShopSession.click(members.filterScore);
        // Sorting by points is done once the control is selected and the member with the most
        // points is on top.
        ShopSession.settleUntil(() -> members.filterScore.isSelected() && members.getAdapter().getData2().get(0).getUserName().equals("孙磊"));
        shown = members.getAdapter().getData2();
        for (int i = 1; i < shown.size(); i++) assertTrue(shown.get(i - 1).getIntegralV2() >= shown.get(i).getIntegralV2());

        search("刘芳");
        // This name search is expected to match exactly one member.
        assertEquals(1, members.getAdapter().getDataCount());
        assertEquals("钻石会员", members.getAdapter().getItem(0).getLevel());
        ShopSession.click(members.searchClear);
        // Clearing the search brings back the full list, which shows as more than one row.
        ShopSession.settleUntil(() -> members.getAdapter().getDataCount() > 1);

        ShopSession.click(members.getView().findViewById(R.id.filter));
        ConditionFilterActivity filter = ShopSession.next(home, ConditionFilterActivity.class);
        // Seven filter conditions are expected, and row 2 opens the member-level choice.
        ShopSession.settleUntil(() -> filter.getData().size() == 7);
        assertEquals("会员筛选", ((TextView) filter.findViewById(R.id.toolbar_title)).getText().toString());
        ShopSession.clickRow(filter.filterRecycler, 2);
        ConditionSelectActivity level = ShopSession.next(filter, ConditionSelectActivity.class);
        assertEquals("会员等级", ((TextView) level.findViewById(R.id.toolbar_title)).getText().toString());
        ShopSession.clickRow(level.selectRecycler, ShopSession.rowNamed(level.selectRecycler, "金卡会员"));
        ShopSession.click(level.confirm);
        // The level result goes back to the filter screen, which then recounts its matches.
        ShopSession.returnResult(filter, level);
        // The confirm label shows a count of matching members. Once it no longer equals the
        // unfiltered count, the recount has arrived.
        ShopSession.settleUntil(() -> !filter.confirm.getText().toString().equals("会员" + members.getAdapter().getDataCount() + "个"));
        assertTrue(filter.confirm.getText().toString().matches("会员\\d+个"));

        ShopSession.click(filter.confirm);
        ShopSession.returnResult(home, filter);
        // Applying the filter must leave only members of the chosen level in the list.
        ShopSession.settleUntil(() -> members.getAdapter().getData2().stream().allMatch(m -> m.getLevel().equals("金卡会员")));
        // The count the label gave in advance must equal the number of rows now shown.
        assertEquals(filter.confirm.getText().toString(), "会员" + members.getAdapter().getDataCount() + "个");
        assertTrue(members.getAdapter().getData2().stream().anyMatch(m -> m.getUserName().equals("王丽")));
    }

    private MemberDetailActivity openDetail(String name) {
        // Searches first so that the wanted member is row 0.
        search(name);
        ShopSession.clickRow(members.memberRecycler, 0);
        MemberDetailActivity detail = ShopSession.next(home, MemberDetailActivity.class);
        // Both the member and its transactions must have loaded before a caller reads the screen.
        ShopSession.settleUntil(() -> detail.getData() != null && detail.getTransAdapter().getDataCount() > 0);
        return detail;
    }

    @Test
    public void aMembersDetailShowsItsPurchasesAndPoints() {
        MemberDetailActivity detail = openDetail("王丽");
        assertEquals("王丽", detail.getDialogBinding().guideMemberDetailName.getText().toString());
        assertEquals("金卡会员", detail.getDialogBinding().guideMemberDetailLevel.getText().toString());
        assertTrue(detail.getDialogBinding().guideMemberDetailGuide.getText().toString().contains("陈静"));
        // This member is expected to show two feature tags.
        assertEquals(2, detail.getDialogBinding().guideMemberDetailFeatures.getChildCount());
        List<String> docs = detail.getTransAdapter().getData2().stream().map(t -> t.getDocNum()).collect(java.util.stream.Collectors.toList());
        // Only membership is checked here; the next line checks one pair's order.
        assertTrue(docs.toString(), docs.containsAll(List.of("XS2024030201", "XS2024091502", "DJ2025020801", "SO2405200001", "SO2405220005")));
        assertTrue(docs.indexOf("XS2024091502") < docs.indexOf("SO2405220005"));
        double spent = detail.getTransAdapter().getData2().stream().mapToDouble(t -> t.getDocTotal()).sum();
        // The total label is the sum of every DocTotal, formatted with a full-width yuan sign and
        // two decimals. Commas are stripped first so that grouping does not break the match; for
        // example, rows of 1200.5 and 300 give ￥1500.50 against a label of ￥1,500.50.
        assertEquals(String.format("￥%.2f", spent), detail.getDialogBinding().guideMemberDetailTotal.getText().toString().replace(",", ""));
        // The remark view opens the points history.
        ShopSession.click(detail.getDialogBinding().guideMemberDetailRemark);
        MemberIntegralActivity points = ShopSession.next(detail, MemberIntegralActivity.class);
        // the list's footer shows one state at a time, and none once the only page is in
        BaseRecyclerAdapter<?> list = points.getIntegralAdapter();
        // Checked at once, before loading ends: the footer may show at most one of its three
        // states at any moment.
        assertTrue(Stream.of(list.loadingView, list.noDataView, list.loadFailedView).filter(v -> v.getVisibility() == View.VISIBLE).count() <= 1);
        ShopSession.settleUntil(() -> points.getIntegralAdapter().getDataCount() == 3);
        // Once three entries are in and there is no further page, all three footer states are
        // hidden.
        assertTrue(Stream.of(list.loadingView, list.noDataView, list.loadFailedView).allMatch(v -> v.getVisibility() == View.GONE));
        // The balance shown on the detail must match the one on the history screen.
        assertEquals(detail.getDialogBinding().guideMemberDetailIntegral.getText().toString(), points.getDialogBinding().scoreText.getText().toString());
        // The first history entry is expected to show 400 points.
        assertEquals(400.0, points.getIntegralAdapter().getItem(0).getRIntegralV2(), 0.001);
    }

    @Test
    public void aNewMemberIsAddedWithItsPickersAndWeChatAndShowsInTheList() {
        ShopSession.click(members.getView().findViewById(R.id.add));
        MemberEditActivity edit = ShopSession.next(home, MemberEditActivity.class);
        // Waits for five feature checkboxes, the guide and level lists, and a WeChat QR code
        // before touching the form.
        ShopSession.settleUntil(() -> edit.featureFlex.getChildCount() == 5 && edit.getGuideNet() != null && edit.getLevelNet() != null
                && !edit.getQRCode().isEmpty());
        // With no member passed in, the screen opens in add mode.
        assertEquals("添加会员", ((TextView) edit.findViewById(R.id.toolbar_title)).getText().toString());

        edit.editName.setText("林小雨");
        edit.editPhone.setText("1390000888");
        ShopSession.click(edit.findViewById(R.id.click_view_2));
        // The ten-digit phone is rejected, showing that the phone check runs before the name is
        // examined.
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        edit.editName.setText("");
        edit.editPhone.setText("13900008888");
        ShopSession.click(edit.findViewById(R.id.click_view_2));
        // An empty name with a valid phone brings the name alert; the wait makes sure the newest
        // toast is that alert.
        ShopSession.settleUntil(() -> "请输入会员姓名".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("请输入会员姓名", ShadowToast.getTextOfLatestToast());
        edit.editName.setText("林小雨");

        // click_view_1 opens the guide choice, click_view_2 saves, and click_view_3 shows the
        // WeChat QR code.
        ShopSession.click(edit.findViewById(R.id.click_view_1));
        ShopSession.choose(edit, "刘洋");
        assertEquals("刘洋", edit.editGuide.getText().toString());
        // The level field opens a single-choice list of the loaded levels.
        ShopSession.click(edit.editLevel);
        ShopSession.choose(edit, "银卡会员");
        assertEquals("银卡会员", edit.editLevel.getText().toString());

        ShopSession.click(edit.editArea);
        AreaSelectActivity area = ShopSession.next(edit, AreaSelectActivity.class);
        RecyclerView cities = area.selectRecycler;
        // One list is reused for every level: choosing a province fills it with that province's
        // cities, then a city fills it with districts.
        ShopSession.clickRow(cities, ShopSession.rowNamed(cities, "广东省"));
        ShopSession.clickRow(cities, ShopSession.rowNamed(cities, "深圳市"));
        ShopSession.clickRow(cities, ShopSession.rowNamed(cities, "福田区"));
        ShopSession.returnResult(edit, area);
        // The area text joins the three names with no separator.
        assertEquals("广东省深圳市福田区", edit.editArea.getText().toString());

        ShopSession.click(edit.editBirthday);
        Dialog picker = ShadowDialog.getLatestDialog();
        // Confirming the date picker unchanged writes its preset date in yyyy-MM-dd form.
        ShopSession.clickText(picker.getWindow().getDecorView(), "确定");
        assertTrue(edit.editBirthday.getText().toString().matches("\\d{4}-\\d{2}-\\d{2}"));
        ((CheckBox) edit.featureFlex.getChildAt(1)).setChecked(true);

        ShopSession.click(edit.findViewById(R.id.click_view_3));
        assertEquals(View.VISIBLE, edit.qrRoot.getVisibility());
        JsonObject code = ShopSession.server().data().find("wxQrCodes", "QrCode", edit.getQRCode());
        // Filling OpenID, nickname and sex on the stored QR record plays a WeChat scan. The form
        // picks up the nickname and then hides the QR panel.
        code.addProperty("OpenID", "wx-o-new");
        code.addProperty("NickName", "小雨");
        code.addProperty("Sex", "女");
        ShopSession.settleUntil(() -> edit.editNick.getText().toString().equals("小雨"));
        assertEquals(View.GONE, edit.qrRoot.getVisibility());

        // The same save control now passes every check and closes the form.
        ShopSession.click(edit.findViewById(R.id.click_view_2));
        ShopSession.settleUntil(() -> edit.isFinishing());
        ShopSession.returnResult(home, edit);
        // The new member is found again by the phone number it was saved with.
        search("13900008888");
        Member added = members.getAdapter().getItem(0);
        assertEquals("林小雨", added.getUserName());
        assertEquals("银卡会员", added.getLevel());
        assertEquals("刘洋", added.getGuideName());
        // A store name is set on the new member although the form never asked for one.
        assertEquals("恒悦珠宝中山路店", added.getStoreName());
    }

    @Test
    public void tappingAPickedAreaListsItsLevelAgain() {
        ShopSession.click(members.getView().findViewById(R.id.add));
        MemberEditActivity edit = ShopSession.next(home, MemberEditActivity.class);
        ShopSession.click(edit.editArea);
        AreaSelectActivity area = ShopSession.next(edit, AreaSelectActivity.class);
        RecyclerView cities = area.selectRecycler;
        ShopSession.clickRow(cities, ShopSession.rowNamed(cities, "广东省"));
        ShopSession.clickRow(cities, ShopSession.rowNamed(cities, "深圳市"));
        // Tapping the first crumb of the chosen path goes back to the province level, so a
        // different city and district can be picked.
        ShopSession.click(area.selected.getChildAt(0));
        ShopSession.clickRow(cities, ShopSession.rowNamed(cities, "广东省"));
        ShopSession.clickRow(cities, ShopSession.rowNamed(cities, "广州市"));
        ShopSession.clickRow(cities, ShopSession.rowNamed(cities, "荔湾区"));
        ShopSession.returnResult(edit, area);
        // Only the newly chosen path remains; the first city does not linger in the text.
        assertEquals("广东省广州市荔湾区", edit.editArea.getText().toString());
    }

    @Test
    public void aMemberIsEditedFromItsDetail() {
        MemberDetailActivity detail = openDetail("陈军");
        // The share view on the detail opens the edit screen for this member.
        ShopSession.click(detail.getDialogBinding().guideMemberDetailShare);
        MemberEditActivity edit = ShopSession.next(detail, MemberEditActivity.class);
        ShopSession.settleUntil(() -> edit.featureFlex.getChildCount() == 5);
        // The same edit screen titles itself for editing when it is opened with a member.
        assertEquals("编辑会员", edit.getTitle().toString());
        assertEquals("陈军", edit.editName.getText().toString());
        // The member's saved features come back checked, and index 2 is expected to be on.
        assertTrue(((CheckBox) edit.featureFlex.getChildAt(2)).isChecked());
        edit.editRemark.setText("喜欢简约款");
        ShopSession.click(edit.findViewById(R.id.click_view_2));
        ShopSession.settleUntil(() -> edit.isFinishing());
        ShopSession.returnResult(detail, edit);
        // After the save, the detail reloads and shows the new remark.
        ShopSession.settleUntil(() -> detail.getDialogBinding().guideMemberDetailMemo.getText().toString().equals("喜欢简约款"));
        // The detail sets RESULT_OK after an edit, so whatever opened it can refresh.
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(detail).getResultCode());
    }

    @Test
    public void theGuidePickerListsTheStoresGuidesAndReturnsTheOneTapped() {
        // Launched with request code 300 and G0002 preselected; the launch callback ignores the
        // result.
        ActivityLaunchKt.launch(ActivityRouter.instance.memberGuideSelectRoute(home, "G0002"), 300, null, result -> Unit.INSTANCE);
        MemberGuideSelectActivity guides = ShopSession.next(home, MemberGuideSelectActivity.class);
        ShopSession.settleUntil(() -> guides.adapter.getDataCount() >= 2);
        // The preselected code is held until the user taps another guide.
        assertEquals("G0002", guides.getSelectedCode());
        // A single tap returns the choice at once, with no confirm step.
        ShopSession.clickRow(guides.selectRecycler, ShopSession.rowNamed(guides.selectRecycler, "陈静"));
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(guides).getResultCode());
        // The result carries the guide object under extra_select_data and its name as a separate
        // string extra.
        Guide chosen = org.robolectric.Shadows.shadowOf(guides).getResultIntent().getParcelableExtra("extra_select_data");
        assertEquals("G0001", chosen.getUserCode());
        assertEquals("陈静", org.robolectric.Shadows.shadowOf(guides).getResultIntent().getStringExtra("EXTRA_GUIDE_NAME"));
    }
}
