/*
 * Exercises the offline-transfer proof flows of orders under Robolectric. The buyer submits a
 * proof with a picture, resubmits after a rejection and edits a pending proof, while the shipper
 * audits one. setUp logs no one in, so each test logs in as the buyer or the shipper it plays.
 * Screens are reached by tapping through the order detail and following each started activity, and
 * photos are fed in as an image-picker result. Outcomes are read from the orders in the server
 * state, mainly their payment status and proofs.
 */
package com.jalnetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.jalnetia.app.moudle.good.QviewGroupPic;
import com.jalnetia.app.moudle.order.AuditingActivity;
import com.jalnetia.app.moudle.order.AuditorImagePagerActivity;
import com.jalnetia.app.moudle.order.EditAuditingActivity;
import com.jalnetia.app.moudle.order.EditSubmitAuditingActivity;
import com.jalnetia.app.moudle.order.OrderDetailActivity;
import com.jalnetia.app.moudle.order.RejectActivity;
import com.jalnetia.app.moudle.order.SubmitAuditingActivity;
import com.obratra.baselib.view.dialog.ReasonDialog;
import com.obratra.baselib.view.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** From the orders' 待审核 tab: the buyer submits or resubmits an offline-transfer proof; the shipper finds it to audit and looks at the pictures. */
@RunWith(RobolectricTestRunner.class)
public class OrderProofTest {
    private AppHarness harness;

    @Before
    public void setUp() throws Exception {
        harness = AppHarness.start();
    }

    @After
    public void tearDown() {
        harness.stop();
    }

    /**
     * Opens the detail the way a list would and waits until the order number shows, so its buttons
     * act on a loaded order.
     */
    OrderDetailActivity open(long orderId) throws Exception {
        return OrderScreens.openDetail(harness, orderId);
    }

    /** Hands the proof screen a picked photo, as the image picker it opens does. */
    static void pickPhoto(SubmitAuditingActivity submit) throws Exception {
        // Writes a small file to the app's cache dir, so the picked item points at a file that
        // really exists.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "proof.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        // The item click with position -1 makes the screen start the picker for a result, and the
        // next line reads that request back.
        submit.onItemClick(null, -1);
        Intent ask = shadowOf(submit).getNextStartedActivityForResult().intent;
        ImageItem item = new ImageItem();
        item.path = photo.getPath();
        ArrayList<ImageItem> picked = new ArrayList<>();
        picked.add(item);
        // receiveResult matches the pending request by its intent; 1004 is passed as the result
        // code, and the picked items travel under "extra_result_items".
        shadowOf(submit).receiveResult(ask, 1004, new Intent().putExtra("extra_result_items", picked));
    }

    @Test
    public void theBuyerSubmitsAProofWithAPicture() throws Exception {
        harness.logIn("13900001400", "lower123");
        OrderDetailActivity detail = open(130014);
        detail.findViewById(R.id.tv_check).performClick();
        SubmitAuditingActivity submit = OrderScreens.follow(detail);
        // Submitting before any picture is picked is refused with a toast.
        submit.findViewById(R.id.linearRightView).performClick();
        assertEquals("请添加图片", OrderScreens.toast());

        pickPhoto(submit);
        ((EditText) submit.findViewById(R.id.et_description)).setText("Paid from my bank card");
        submit.findViewById(R.id.linearRightView).performClick();
        // The screen finishes once the submission is done; the order then holds CONFIRMING, the
        // description, and a picture path under the harness's files location.
        harness.waitFor(submit::isFinishing);

        String order = OrderScreens.order(harness, 130014).toString();
        assertTrue(order, order.contains("\"CONFIRMING\"") && order.contains("Paid from my bank card") && order.contains(harness.files() + "/files/"));
    }

    @Test
    public void aRejectedProofShowsWhyAndIsSubmittedAgain() throws Exception {
        harness.logIn("13900001400", "lower123");
        OrderDetailActivity detail = open(130015);
        // A rejected order offers tv_reject, which opens a screen listing its proofs with the
        // rejection reason.
        detail.findViewById(R.id.tv_reject).performClick();
        RejectActivity reject = OrderScreens.follow(detail);
        ListView proofs = reject.findViewById(R.id.qlistview);
        assertTrue(OrderScreens.rows(proofs).contains("[The amount on the slip is wrong]"));

        // Submitting again from the rejection screen opens the same proof screen as a first
        // submission does.
        reject.findViewById(R.id.tv_submit).performClick();
        SubmitAuditingActivity submit = OrderScreens.follow(reject);
        pickPhoto(submit);
        submit.findViewById(R.id.linearRightView).performClick();
        harness.waitFor(submit::isFinishing);
        // The new proof puts the payment back to CONFIRMING.
        assertEquals("CONFIRMING", OrderScreens.order(harness, 130015).getAsJsonObject("paymentStatus").get("name").getAsString());
    }

    @Test
    public void aProofWaitingForAuditIsEdited() throws Exception {
        harness.logIn("13900001400", "lower123");
        OrderDetailActivity detail = open(130013);
        // For an order whose proof awaits audit, pay_checking opens the proof screen, and its
        // right button leads to editing.
        detail.findViewById(R.id.pay_checking).performClick();
        EditAuditingActivity proof = OrderScreens.follow(detail);
        proof.findViewById(R.id.linearRightView).performClick();
        EditSubmitAuditingActivity edit = OrderScreens.follow(proof);
        ((EditText) edit.findViewById(R.id.et_description)).setText("Paid by bank transfer on Monday");
        edit.findViewById(R.id.linearRightView).performClick();
        // The edit is sent asynchronously, so the proofs are polled until the new text appears.
        harness.waitFor(() -> OrderScreens.order(harness, 130013).get("paymentProofs").toString().contains("on Monday"));
        // Only the text changed, so the proof keeps its earlier picture proof-2.jpg.
        assertTrue(OrderScreens.order(harness, 130013).get("paymentProofs").toString().contains("proof-2.jpg"));
    }

    @Test
    public void theShipperSeesThePicturesAndApprovesAfterAnEmptyRejection() throws Exception {
        harness.logIn("13900000001", "agent123");
        OrderDetailActivity detail = open(130013);
        detail.findViewById(R.id.tv_auditing).performClick();
        AuditingActivity audit = OrderScreens.follow(detail);
        // each item shows its spec
        assertTrue(AppHarness.screenText(audit), AppHarness.screenText(audit).contains("[6 pcs]"));

        // The list is laid out so getChildAt returns the first proof row, whose picture group is
        // then found by searching its views.
        ListView proofs = OrderScreens.laidOut(audit.findViewById(R.id.qlistview));
        assertTrue(OrderScreens.rows(proofs).contains("[Paid by bank transfer]"));
        QviewGroupPic pictures = find(proofs.getChildAt(0));
        // Taps the second picture (index 1) of the proof.
        pictures.getChildAt(1).performClick();
        AuditorImagePagerActivity pager = OrderScreens.follow(audit);
        // The pager loads the approved proofs' pictures and puts them ahead of this proof's
        // pictures: 3 approved plus 2 of this proof make 5 pages.
        harness.waitFor(() -> harness.hits("/platform/v3/order/paymentProof/approved") == 1 && pager.getAdapter().getCount() == 5);
        ViewPager pages = pager.findViewById(R.id.pager);
        // Tapping index 1 of this proof therefore opens page 3 + 1 = 4.
        assertEquals("the tapped picture follows the 3 approved ones", 4, pages.getCurrentItem());
        assertTrue(pager.getPictures().get(4).getPictureUri().endsWith("/file/proof-2.jpg"));
        pages.setCurrentItem(0);
        // Page 0 holds an approved picture and shows the history marker; page 3 shows the bottom
        // bar instead.
        assertEquals(View.VISIBLE, pager.findViewById(R.id.im_historyproof).getVisibility());
        pages.setCurrentItem(3);
        assertEquals(View.VISIBLE, pager.findViewById(R.id.rr_bottom).getVisibility());
        assertEquals(View.GONE, pager.findViewById(R.id.im_historyproof).getVisibility());

        // Rejecting with an empty reason is refused with a toast, and the reason dialog is
        // dismissed before approving.
        audit.findViewById(R.id.tv_reject).performClick();
        OrderScreens.confirm();
        assertEquals("拒绝原因不能为空", OrderScreens.toast());
        ((ReasonDialog) ShadowDialog.getLatestDialog()).dismiss();
        audit.findViewById(R.id.tv_agree).performClick();
        OrderScreens.confirm();
        // An approval confirmed in the dialog finishes the screen and marks the order PAID.
        harness.waitFor(audit::isFinishing);
        assertEquals("PAID", OrderScreens.order(harness, 130013).getAsJsonObject("paymentStatus").get("name").getAsString());
    }

    @Test
    public void anOfflinePayersAuditTabHoldsItsSubordinatesProof() throws Exception {
        harness.logIn("13900001400", "lower123");
        // The list is launched with the intent that tapping the "下级订单" icon produces.
        com.jalnetia.app.moudle.order.OrderListActivity list = harness.launch(com.jalnetia.app.moudle.order.OrderListActivity.class,
                StockListTest.tapIcon(harness, "下级订单"));
        com.jalnetia.app.moudle.order.OrderListFragment3 audit = OrderListTest.tab(list, "PENDING_AUDIT");
        // The PENDING_AUDIT tab lists the one subordinate order that awaits audit.
        harness.waitFor(() -> audit.getOrders().size() == 1);
        ListView rows = OrderScreens.laidOut(audit.getListView());
        assertTrue(OrderScreens.rows(rows), OrderScreens.rows(rows).contains("[Offline Buyer]"));
        // Tapping parentId in the first data row opens that order's detail, and the appearance of
        // 140201 shows the detail has loaded.
        rows.getChildAt(rows.getHeaderViewsCount()).findViewById(R.id.parentId).performClick();
        OrderDetailActivity detail = OrderScreens.follow(list);
        harness.waitFor(() -> AppHarness.screenText(detail).contains("140201"));
        detail.findViewById(R.id.tv_auditing).performClick();
        AuditingActivity proof = OrderScreens.follow(detail);
        ListView proofs = OrderScreens.laidOut(proof.findViewById(R.id.qlistview));
        assertTrue(OrderScreens.rows(proofs).contains("[Transferred 5000 yuan]"));
        // Taps the first picture of the proof; the pager then ends up with a single page.
        find(proofs.getChildAt(0)).getChildAt(0).performClick();
        AuditorImagePagerActivity pager = OrderScreens.follow(proof);
        harness.waitFor(() -> harness.hits("/platform/v3/order/paymentProof/approved") == 1);
        ViewPager pages = pager.findViewById(R.id.pager);
        // The adapter may still be unset right after start, so the test waits for it before
        // counting pages.
        harness.waitFor(() -> pages.getAdapter() != null);
        assertEquals(1, pages.getAdapter().getCount());
        assertTrue(pager.getPictures().get(0).getPictureUri().endsWith("/proof-140201.jpg"));
    }

    /**
     * Searches the row's view tree depth-first and returns the first QviewGroupPic; leaf views
     * skip the loop through the instanceof test, and null means none was found.
     */
    private static QviewGroupPic find(View view) {
        if (view instanceof QviewGroupPic) {
            return (QviewGroupPic) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            QviewGroupPic found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
