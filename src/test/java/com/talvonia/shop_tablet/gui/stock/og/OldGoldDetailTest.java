/*
 * Tests a buy-back document opened from the old-gold list, stock menu entry 22. One test checks an
 * open document's detail, prints it through the print screen, then cancels it with a guide and a
 * cause that reach the server's stored record. The other hands one line in from the detail,
 * leaving the document partly handed in, then hands the remaining line in on the batch screen. The
 * shadowed WebView supplies a print adapter so printing can run under Robolectric. Each test
 * reopens the list in its own setup, and statuses are read from the server's "oldGolds" records.
 */
package com.talvonia.shop_tablet.gui.stock.og;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.talvonia.shop_tablet.R;
import com.talvonia.shop_tablet.ShopSession;
import com.talvonia.shop_tablet.gui.HomeActivity;
import com.talvonia.shop_tablet.gui.mine.MineSteps;
import com.talvonia.shop_tablet.gui.stock.print.PrintActivity;
import com.talvonia.shop_tablet.pojo.entity.Guide;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

import binding.OldGoldDetailBinding;

/**
 * A buy-back document from the old-gold list: its detail, printing it, cancelling it
 * with a guide, handing its lines in from the detail and the rest in a batch.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = OldGoldDetailTest.PrintableWebView.class)
public class OldGoldDetailTest {
    /** A device's WebView hands its page to the print service as a PrintDocumentAdapter; Robolectric's has none. */
    @Implements(WebView.class)
    public static class PrintableWebView extends ShadowWebView {
        /**
         * Returns an adapter that reports layout finished and writes nothing, so the print request
         * can go through instead of stopping for want of an adapter.
         */
        @Implementation
        protected PrintDocumentAdapter createPrintDocumentAdapter(String documentName) {
            return new PrintDocumentAdapter() {
                @Override
                public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancel,
                                     LayoutResultCallback callback, Bundle extras) {
                    // Builds the document info from the requested name alone; the true flag
                    // reports the layout as changed.
                    callback.onLayoutFinished(new PrintDocumentInfo.Builder(documentName).build(), true);
                }

                @Override
                public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancel, WriteResultCallback callback) {
                    // Reports all pages written although nothing goes to the destination.
                    callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
                }
            };
        }
    }

    /**
     * Both are set again before each test, so no test sees another's screens.
     */
    private HomeActivity home;
    private OldGoldFragment list;

    @Before
    public void openTheList() {
        home = ShopSession.home();
        list = ShopSession.openMenu(home, R.id.tab_home_stock, 22, OldGoldFragment.class);
        // Waits for at least three seeded documents, so both tests' documents are present before
        // any row is looked up.
        ShopSession.settleUntil(() -> list.getAdapter().getData2().size() >= 3);
    }

    /**
     * Searches the current adapter rows; an unlisted document fails the test at once instead of
     * returning a row index that could click the wrong item.
     */
    private int row(String docNum) {
        for (int i = 0; i < list.getAdapter().getData2().size(); i++) {
            if (list.getAdapter().getData2().get(i).getDocNum().equals(docNum)) return i;
        }
        throw new AssertionError(docNum + " is not listed");
    }

    /**
     * Lays the list out 4000 pixels tall so its rows get bound view holders; a position outside
     * the laid-out rows would give a null holder.
     */
    private View shown(RecyclerView rows, int position) {
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 4000);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * With handIn set it clicks the row's own submit button instead of the row; either way the
     * detail opens, and it counts as loaded once it shows the document number.
     */
    private OldGoldDetailActivity open(String docNum, boolean handIn) {
        View item = shown(list.getBinding().recyclerView, row(docNum));
        ShopSession.click(handIn ? item.findViewById(R.id.submit) : item);
        OldGoldDetailActivity detail = ShopSession.next(home, OldGoldDetailActivity.class);
        ShopSession.settleUntil(() -> docNum.contentEquals(detail.getDialogBinding().tvOgDetailDocNum.getText()));
        return detail;
    }

    private static String status(String docNum) {
        return ShopSession.server().data().find("oldGolds", "DocNum", docNum).get("DocStatus").getAsString();
    }

    @Test
    public void aDocumentPrintsAndIsCancelledWithAGuide() throws Exception {
        // An open document shows cancel and print, hides the submit area, and has one line in each
        // of the gram and piece lists.
        OldGoldDetailActivity detail = open("JJ20240520001", false);
        OldGoldDetailBinding shown = detail.getDialogBinding();
        assertEquals("王丽", shown.tvOgDetailMemberName.getText().toString());
        assertEquals("「未上交」", shown.cbOgDetailStatus.getText().toString());
        assertEquals(1, shown.rcvOgDetailG.getAdapter().getItemCount());
        assertEquals(1, shown.rcvOgDetailC.getAdapter().getItemCount());
        assertEquals(View.GONE, shown.rcvOgDetailCut.getVisibility());
        assertEquals(View.VISIBLE, shown.btnOgDetailCancel.getVisibility());
        assertEquals(View.VISIBLE, shown.wrapOgDetailPrint.getVisibility());
        assertEquals(View.GONE, shown.wrapOgDetailSubmit.getVisibility());

        // printing: the templates and the document's page from the server, then the print service
        ShopSession.click(detail.findViewById(R.id.btnOgDetailPrint));
        // The print screen is loaded once its page counter has text; this document fits on one
        // page, and the first of the two templates is the standard sales slip.
        PrintActivity print = ShopSession.next(detail, PrintActivity.class);
        ShopSession.settleUntil(() -> print.getBinding().pageText.getText().length() > 0);
        assertEquals("1/1", print.getBinding().pageText.getText().toString());
        Spinner templates = print.getBinding().tvStyleLeft;
        assertEquals(2, templates.getAdapter().getCount());
        assertEquals("销售单（标准）", templates.getAdapter().getItem(0));
        // The preview page is served by the test server under "pages/"; fetching it over HTTP
        // checks that it holds the document number and both lines' names.
        String page = print.getBinding().webviewPrint.getUrl();
        assertTrue(page, page.startsWith(ShopSession.server().url() + "pages/"));
        try (InputStream html = new URL(page).openStream()) {
            String text = new String(html.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(text, text.contains("JJ20240520001") && text.contains("足金999") && text.contains("铂金戒指"));
        }
        // Clearing the log first makes sure only the print click's output is examined.
        ShadowLog.clear();
        ShopSession.click(print.findViewById(R.id.printHtml));
        // the print service is asked for the page; this host has none, so it says so
        assertTrue(ShadowLog.getLogsForTag("PrintManager").stream().anyMatch(log -> log.msg.contains("print")));

        // cancelling needs a guide
        ShopSession.click(shown.btnOgDetailCancel);
        // The cancel screen shows the member's name followed by the phone number.
        OldGoldCancelActivity cancel = ShopSession.next(detail, OldGoldCancelActivity.class);
        assertEquals("王丽 13900000001", cancel.getDialogBinding().tvOgCancelMember.getText().toString());
        // Confirming without a guide only alerts.
        ShopSession.click(cancel.findViewById(R.id.btnOgCancelEnsure));
        assertEquals("请选择导购", MineSteps.alertMessage());
        ShopSession.click(cancel.findViewById(R.id.id_tv_og_cancel_guide));
        // Answers the guide picker directly with a result like the one a real pick returns.
        shadowOf(cancel).receiveResult(shadowOf(cancel).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("extra_select_data", new Guide("G0001", "陈静")));
        ((EditText) cancel.findViewById(R.id.et_og_cancel_cause)).setText("客户取回旧料");
        ShopSession.click(cancel.findViewById(R.id.btnOgCancelEnsure));
        ShopSession.settleUntil(cancel::isFinishing);
        // The cancel result makes the detail finish, and the detail's result makes the home list
        // reload.
        ShopSession.returnResult(detail, cancel);
        assertTrue(detail.isFinishing());
        ShopSession.returnResult(home, detail);
        ShopSession.settleUntil(() -> "已取消".equals(list.getAdapter().getData2().get(row("JJ20240520001")).getDocStatus()));
        // The server keeps the typed cause as CancelRemark and the chosen guide's name as
        // ModifiedBy.
        JsonObject kept = ShopSession.server().data().find("oldGolds", "DocNum", "JJ20240520001");
        assertEquals("客户取回旧料", kept.get("CancelRemark").getAsString());
        assertEquals("陈静", kept.get("ModifiedBy").getAsString());
    }

    @Test
    public void linesAreHandedInFromTheDetailThenTheRestInABatch() {
        // Opened through the row's submit button, the detail shows its submit area.
        OldGoldDetailActivity detail = open("JJ20240521002", true);
        OldGoldDetailBinding shown = detail.getDialogBinding();
        assertEquals(View.VISIBLE, shown.wrapOgDetailSubmit.getVisibility());
        // Submitting with no line selected only alerts.
        ShopSession.click(detail.findViewById(R.id.btnOgDetailSubmit));
        assertEquals("请先选择需要提交的旧料!", MineSteps.alertMessage());
        // Selecting the first gram line and submitting hands in that line alone, so the document
        // becomes partly handed in.
        ShopSession.click(shown(shown.rcvOgDetailG, 0));
        ShopSession.click(detail.findViewById(R.id.btnOgDetailSubmit));
        ShopSession.settleUntil(detail::isFinishing);
        ShopSession.returnResult(home, detail);
        assertEquals("部分上交", status("JJ20240521002"));

        // the batch lists the store's lines not handed in; only this document's are kept selected
        ShopSession.click(list.getView().findViewById(R.id.batch_submit));
        OldGoldBatchActivity batch = ShopSession.next(home, OldGoldBatchActivity.class);
        // Calls the end-of-animation hook by hand because the list loads only after that point.
        batch.onAnimEnd(); // the end of its enter transition, which Robolectric's window does not play
        ShopSession.settleUntil(() -> batch.getOldMaterialAdapter().getData2().size() > 0);
        RecyclerView byGram = batch.getDialogBinding().oldMaterialRecyclerView;
        // Tapping toggles a row; tapping every gram row from other documents and every piece row
        // leaves only this document's one remaining gram line counted, hence the count "1".
        for (int i = 0; i < batch.getOldMaterialAdapter().getData2().size(); i++) {
            if (!batch.getOldMaterialAdapter().getData2().get(i).getDocNum().equals("JJ20240521002")) ShopSession.click(shown(byGram, i));
        }
        RecyclerView byPiece = batch.getDialogBinding().bidPriceRecyclerView;
        for (int i = 0; i < batch.getBidPriceAdapter().getData2().size(); i++) ShopSession.click(shown(byPiece, i));
        assertEquals("1", batch.getDialogBinding().countText.getText().toString());
        ShopSession.click(batch.findViewById(R.id.btnOgBatchSubmit));
        ShopSession.settleUntil(batch::isFinishing);
        // After the batch, the stored status is fully handed in, and the list shows it after the
        // result returns.
        assertEquals("已上交", status("JJ20240521002"));
        ShopSession.returnResult(home, batch);
        ShopSession.settleUntil(() -> "已上交".equals(list.getAdapter().getData2().get(row("JJ20240521002")).getDocStatus()));
    }
}
