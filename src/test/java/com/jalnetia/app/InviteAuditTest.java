/*
 * Exercises the offline agent-application audit screens against the harness's fake server. Each
 * test logs in, opens the audit list or a detail screen, and waits on adapter counts because the
 * lists fill asynchronously. It then acts through clicks and dialogs, and finally reads the
 * server's state JSON to check the stored workflow record. Tabs are located by counting audit
 * fragments in the fragment manager's order, and workflow records are looked up by id in the
 * server's "agentWorkflows" array.
 */
package com.jalnetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalnetia.app.moudle.good.PicViewPageActivity;
import com.jalnetia.app.moudle.personal.OfflineAuditorActivity;
import com.jalnetia.app.moudle.personal.OfflineAuditorDetailActivity;
import com.jalnetia.app.moudle.personal.OfflineAuditorFragment;
import com.jalnetia.app.moudle.personal.OfflinePackageDetailActivity;
import com.obratra.baselib.view.dialog.ReasonDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Offline agent applications are listed by status and role (from the team hub where offline invites are allowed), and approved or rejected from their detail. */
@RunWith(RobolectricTestRunner.class)
public class InviteAuditTest {

    /**
     * Counts only OfflineAuditorFragment instances: the && short-circuits, so i increases only
     * when the instanceof test passes and other fragments never shift the index. Returns null when
     * fewer than tab+1 audit fragments exist, which is why the waits test for null first. A
     * matching fragment with no view yet would throw.
     */
    static ListView list(OfflineAuditorActivity screen, int tab) {
        int i = 0;
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof OfflineAuditorFragment && i++ == tab) {
                return fragment.getView().findViewById(R.id.listview);
            }
        }
        return null;
    }

    /**
     * Linear search by numeric id. It returns null when no record matches, and status then throws
     * NullPointerException.
     */
    static JsonObject workflow(AppHarness harness, long id) {
        for (JsonElement workflow : harness.server.state().getAsJsonArray("agentWorkflows")) {
            if (workflow.getAsJsonObject().get("id").getAsLong() == id) {
                return workflow.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Reads auditStatus.name of the record, for example "APPROVED" after an approval.
     */
    static String status(AppHarness harness, long id) {
        return workflow(harness, id).getAsJsonObject("auditStatus").get("name").getAsString();
    }

    @Test
    public void pendingApplicationIsApprovedFromItsDetail() throws Exception {
        AppHarness harness = AppHarness.start();
        try {
            harness.logIn("13900000001", "agent123");
            OfflineAuditorActivity audit = harness.launch(OfflineAuditorActivity.class);
            // Requiring three rows in tab 0 and one in tab 2 means both lists have loaded before
            // any row is read. list is called afresh on each poll because the fragments may not
            // exist yet.
            harness.waitFor(() -> list(audit, 0) != null && list(audit, 0).getAdapter().getCount() == 3
                    && list(audit, 2).getAdapter().getCount() == 1);
            // Joins the first two rows' text so the check passes whichever applicant is listed
            // first.
            String pending = VerifySteps.text(VerifySteps.row(list(audit, 0), 0)) + VerifySteps.text(VerifySteps.row(list(audit, 0), 1));
            assertTrue(pending, pending.contains("Applicant One") && pending.contains("Applicant Two"));

            VerifySteps.row(list(audit, 0), 0).performClick();
            // The row click only records the started intent. The detail screen is then launched
            // from that same intent, so it receives the list's extras.
            Intent open = shadowOf(audit).getNextStartedActivity();
            assertEquals(OfflineAuditorDetailActivity.class.getName(), VerifySteps.name(open));
            OfflineAuditorDetailActivity detail = harness.launch(OfflineAuditorDetailActivity.class, open);
            harness.waitFor(() -> AppHarness.screenText(detail).contains("Applicant One"));
            assertTrue(AppHarness.screenText(detail).contains("手机号：13800001111"));
            detail.findViewById(R.id.tv_agree).performClick();
            // Approving asks for confirmation. The wait on isFinishing marks the end of the
            // approval before the server state is read.
            VerifySteps.confirm();
            harness.waitFor(detail::isFinishing);
            assertEquals("APPROVED", status(harness, 160301));
            // The list reloads after the approval, and the approved application drops out of tab
            // 0, taking it from three rows to two.
            harness.waitFor(() -> list(audit, 0).getAdapter().getCount() == 2);
        } finally {
            harness.stop();
        }
    }

    @Test
    public void whereOfflineInvitesAreAllowedTheTeamHubOpensMyApplications() throws Exception {
        AppHarness harness = AppHarness.start();
        try {
            harness.logIn("13900002001", "agent123");
            OfflineAuditorActivity audit = harness.launch(OfflineAuditorActivity.class,
                    StockListTest.tapIcon(harness, com.jalnetia.app.moudle.team.TeamManageActivity.class, "注册审核"));
            harness.waitFor(() -> list(audit, 0) != null && list(audit, 0).getAdapter().getCount() == 1);
            assertTrue(VerifySteps.text(VerifySteps.row(list(audit, 0), 0)).contains("Applicant Six"));
        } finally {
            harness.stop();
        }
    }

    @Test
    public void applicationIsRejectedWithAReason() throws Exception {
        AppHarness harness = AppHarness.start();
        try {
            harness.logIn("13900000001", "agent123");
            // Opens the detail directly with the extras the list would pass: a role string and the
            // workflow id as a long.
            Intent open = new Intent().putExtra("strValue", "INVITER").putExtra("intvalue", 160302L);
            OfflineAuditorDetailActivity detail = harness.launch(OfflineAuditorDetailActivity.class, open);
            harness.waitFor(() -> AppHarness.screenText(detail).contains("Applicant Two"));
            detail.findViewById(R.id.tv_reject).performClick();
            // The reject button shows a reason dialog. Its text is set before confirming, and the
            // server stores that text as the workflow's memo.
            ReasonDialog dialog = (ReasonDialog) ShadowDialog.getLatestDialog();
            dialog.getReasonEdit().setText("缺少打款凭证");
            VerifySteps.confirm();
            harness.waitFor(detail::isFinishing);
            assertEquals("REJECTED", status(harness, 160302));
            assertEquals("缺少打款凭证", workflow(harness, 160302).get("memo").getAsString());
        } finally {
            harness.stop();
        }
    }

    @Test
    public void theUpperRoleListsTheApplicationsOfMyInvitees() throws Exception {
        AppHarness harness = AppHarness.start();
        try {
            harness.logIn("13900000001", "agent123");
            OfflineAuditorActivity audit = harness.launch(OfflineAuditorActivity.class);
            harness.waitFor(() -> list(audit, 0) != null && list(audit, 0).getAdapter().getCount() == 3);
            ((RadioButton) audit.findViewById(R.id.rd_other)).setChecked(true);
            harness.waitFor(() -> list(audit, 0).getAdapter().getCount() == 1 && list(audit, 2).getAdapter().getCount() == 0);
            assertTrue(VerifySteps.text(VerifySteps.row(list(audit, 0), 0)).contains("Applicant Four"));
        } finally {
            harness.stop();
        }
    }

    @Test
    public void bundleApplicationShowsItsGoodsAndProofPictures() throws Exception {
        AppHarness harness = AppHarness.start();
        try {
            harness.logIn("13900000001", "agent123");
            OfflineAuditorActivity audit = harness.launch(OfflineAuditorActivity.class);
            harness.waitFor(() -> list(audit, 0) != null && list(audit, 0).getAdapter().getCount() == 3);
            // The third row of tab 0 is a bundle application, so clicking it starts the package
            // detail screen rather than the plain detail screen.
            VerifySteps.row(list(audit, 0), 2).performClick();
            Intent open = shadowOf(audit).getNextStartedActivity();
            assertEquals(OfflinePackageDetailActivity.class.getName(), VerifySteps.name(open));
            OfflinePackageDetailActivity detail = harness.launch(OfflinePackageDetailActivity.class, open);
            harness.waitFor(() -> AppHarness.screenText(detail).contains("Applicant Five"));
            String shown = AppHarness.screenText(detail);
            assertTrue(shown, shown.contains("Tea gift box") && shown.contains("x10") && shown.contains("银行转账990元"));
            ViewGroup pictures = detail.findViewById(R.id.qpic);
            // Two proof pictures are expected in the picture container. Clicking the second one
            // must open the picture viewer.
            assertEquals(2, pictures.getChildCount());
            pictures.getChildAt(1).performClick();
            assertEquals(PicViewPageActivity.class.getName(), VerifySteps.name(shadowOf(detail).getNextStartedActivity()));
        } finally {
            harness.stop();
        }
    }
}
