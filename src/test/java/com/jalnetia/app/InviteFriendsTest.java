/*
 * Covers the agent invite flows against the harness's fake server: bundle invite rules with
 * appointed invitations, sharing a bundle-invite poster, offline invite links, and upgrading
 * through a bundle purchase. The helpers collect a list from every fragment of a given type that
 * already has a view, and flatten a list's rows into one "|"-separated string for substring
 * checks. The poster tests run with native graphics so the drawn bitmap holds real pixels, and one
 * of them compares those pixels with the centre colour of the supplier logo. Server effects are
 * checked in the state JSON, links through the clipboard, and opened screens through their started
 * intents.
 */
package com.jalnetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalnetia.app.activity.MainActivity;
import com.jalnetia.app.moudle.personal.PersonalFragment;
import com.jalnetia.app.moudle.team.TeamManageActivity;
import com.jalnetia.app.moudle.personal.BlendInviteFirendActivity;
import com.jalnetia.app.moudle.personal.BlendInviteFragment;
import com.jalnetia.app.moudle.personal.BlendInviteListFragment;
import com.jalnetia.app.moudle.personal.BlendUpgradeActivity;
import com.jalnetia.app.moudle.personal.OfflineInviteActivity;
import com.jalnetia.app.moudle.personal.OfflineInviteFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Invite friends by the supplier's agent-level rules (a poster with the supplier logo or, for 2001, the mini-program code, appointing an invitee), invite offline, upgrade by a bundle. */
@RunWith(RobolectricTestRunner.class)
public class InviteFriendsTest {

    /**
     * Fragments without a view are skipped, so the result grows as fragments are created, and the
     * size waits depend on this. An entry can still be null if a fragment's view lacks the id.
     */
    static List<ListView> lists(android.support.v4.app.FragmentActivity screen, Class<? extends Fragment> type, int id) {
        List<ListView> lists = new ArrayList<>();
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) {
                lists.add(fragment.getView().findViewById(id));
            }
        }
        return lists;
    }

    /**
     * Appends each row's text followed by '|', so two rows A and B give "A|B|" and an empty
     * adapter gives "".
     */
    static String rows(ListView list) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            text.append(VerifySteps.text(VerifySteps.row(list, i))).append('|');
        }
        return text.toString();
    }

    @Test
    public void rulesShowByPackageAndAnAppointedInviteeGetsTheLink() throws Exception {
        AppHarness harness = AppHarness.start();
        try {
            harness.logIn("13900000001", "agent123");
            BlendInviteFirendActivity invite = harness.launch(BlendInviteFirendActivity.class);
            // Two invite lists are expected: the first holds the bundle rules, the second the
            // appointed-invitee rules.
            harness.waitFor(() -> lists(invite, BlendInviteFragment.class, R.id.lv).size() == 2);
            String bundles = rows(lists(invite, BlendInviteFragment.class, R.id.lv).get(0));
            assertTrue(bundles, bundles.contains("Silver agent") && bundles.contains("购买满10件") && bundles.contains("Diamond agent"));
            harness.waitFor(() -> AppHarness.screenText(invite).contains("满3名即可升级"));
            assertTrue(AppHarness.screenText(invite).contains("Bundle invites"));

            ListView appointed = lists(invite, BlendInviteFragment.class, R.id.lv).get(1);
            // The first appointed rule's invite button opens a dialog with a phone field. Copying
            // the link sends an appointed invitation with that phone number and the rule's id.
            VerifySteps.row(appointed, 0).findViewById(R.id.tv_invite).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((TextView) dialog.findViewById(R.id.invite_phone_tv)).setText("13800009999");
            dialog.findViewById(R.id.tv_copylink).performClick();
            // The state gains the "appointedInvitations" key only once the request has arrived, so
            // the key's presence is the wait condition.
            harness.waitFor(() -> harness.server.state().has("appointedInvitations"));
            JsonObject invitation = harness.server.state().getAsJsonArray("appointedInvitations").get(0).getAsJsonObject();
            assertEquals("13800009999", invitation.get("cellphone").getAsString());
            assertEquals("160414", invitation.get("ruleId").getAsString());
            ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
            harness.waitFor(() -> clipboard.getPrimaryClip() != null);
            String link = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
            // The copied link must contain the rule id and end with the invitee value the server
            // stored, which ties the clipboard text to that server record.
            assertTrue(link, link.contains("ruleId=160414") && link.endsWith("invitee=" + invitation.get("invitee").getAsString()));
        } finally {
            harness.stop();
        }
    }

    /** Logs in, shares the first bundle invite as a poster and answers what went to WeChat. */
    static Intent sharePoster(AppHarness harness, String cellphone, String password) throws Exception {
        harness.logIn(cellphone, password);
        // The share target is installed before the share button is pressed. The share is then
        // caught by polling for the next intent sent to it.
        ShareWechatTest.installWechat();
        BlendInviteFirendActivity invite = harness.launch(BlendInviteFirendActivity.class);
        harness.waitFor(() -> lists(invite, BlendInviteFragment.class, R.id.lv).size() == 2);
        VerifySteps.row(lists(invite, BlendInviteFragment.class, R.id.lv).get(0), 0).findViewById(R.id.tv_invite).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_shareqr).performClick();
        // A one-element array holds the result because the lambda can only capture effectively
        // final locals. The assignment inside the condition keeps the intent that ended the wait.
        Intent[] sent = new Intent[1];
        harness.waitFor(() -> (sent[0] = ShareWechatTest.nextToWechat()) != null);
        return sent[0];
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aBundleInvitesPosterIsDrawnWithTheSupplierLogoAndHandedToWechat() throws Exception {
        AppHarness harness = AppHarness.start();
        try {
            Intent sent = sharePoster(harness, "13900000001", "agent123");
            // The sent intent wraps the real share intent under EXTRA_INTENT, and that inner
            // intent's EXTRA_STREAM is the poster file's URI.
            android.net.Uri poster = sent.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM);
            assertTrue(poster.getPath(), poster.getPath().endsWith("agency_img_share.jpg"));
            assertTrue(ShareWechatTest.codeCarriesTheLogo());
        } finally {
            harness.stop();
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aSupplierInvitingByMiniProgramGetsThePostersCodeForTheInvitePage() throws Exception {
        AppHarness harness = AppHarness.start();
        try {
            // Home shows the supplier's logo; the poster drawn after it carries that logo
            harness.logIn("13900002001", "agent123");
            MainActivity main = harness.launch(MainActivity.class);
            HomeDashboardTest.home(harness, main);
            android.widget.ImageView logo = main.findViewById(R.id.iv_supplier_logo);
            // Waiting for a Glide bitmap drawable means the logo has actually loaded as a bitmap
            // before the poster is drawn.
            harness.waitFor(() -> logo.getDrawable() instanceof com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable);
            Intent sent = sharePoster(harness, "13900002001", "agent123");
            android.net.Uri poster = sent.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM);
            // The poster is decoded from its file path, so the file must already be written when
            // the share intent is sent.
            assertTrue(holdsTheColourOf(android.graphics.BitmapFactory.decodeFile(poster.getPath()),
                    app.util.AppUtils.getCurrentUser().getSupplier().getPhoto()));
            // The first mini-program code the server generated must point at the share router,
            // carry this account's share token, and end with the invite-register share type.
            String code = harness.server.state().getAsJsonArray("miniProgramQrCodes").get(0).getAsJsonObject().get("sourcePath").getAsString();
            assertTrue(code, code.startsWith("pages/public/share/share-router?") && code.contains("shareToken=ST2001&")
                    && code.endsWith("&shareType=invite-register"));
        } finally {
            harness.stop();
        }
    }

    /** Whether the picture holds a patch (1000 pixels or more) of the colour at the centre of the picture at the address. */
    static boolean holdsTheColourOf(android.graphics.Bitmap picture, String address) throws java.io.IOException {
        // Scans every pixel of the picture and counts the ones sameColour accepts against the
        // centre colour. For example, a 30 by 40 block of that colour gives 1200 matches and
        // passes, while fewer than 1000 matches fail.
        int colour = ShareWechatTest.centreColour(address), found = 0;
        for (int x = 0; x < picture.getWidth(); x++) {
            for (int y = 0; y < picture.getHeight(); y++) {
                found += ShareWechatTest.sameColour(picture.getPixel(x, y), colour) ? 1 : 0;
            }
        }
        return found >= 1000;
    }

    @Test
    public void offlineInvitesListTheLevelsICanInvite() throws Exception {
        AppHarness harness = AppHarness.start();
        try {
            // 2001's supplier allows offline invites: the team hub's invite icon opens them
            harness.logIn("13900002001", "agent123");
            OfflineInviteActivity invite = harness.launch(OfflineInviteActivity.class, StockListTest.tapIcon(harness, TeamManageActivity.class, "邀请代理"));
            // Waits for exactly one offline-invite list holding exactly one level row.
            harness.waitFor(() -> lists(invite, OfflineInviteFragment.class, R.id.listview).size() == 1
                    && lists(invite, OfflineInviteFragment.class, R.id.listview).get(0).getAdapter().getCount() == 1);
            String levels = rows(lists(invite, OfflineInviteFragment.class, R.id.listview).get(0));
            // Only the level this account may invite is listed, so the higher level must not
            // appear.
            assertTrue(levels, levels.contains("Silver agent") && !levels.contains("Gold agent"));
            VerifySteps.row(lists(invite, OfflineInviteFragment.class, R.id.listview).get(0), 0).performClick();
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_copylink).performClick();
            ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
            // The clipboard is read straight after the click with no wait, so the copy is expected
            // to happen synchronously. The link must start with the harness's file base and
            // inviter id 2001.
            String link = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
            assertTrue(link, link.startsWith(harness.files() + "/h5/inviteRegister?inviterUserId=2001&agentLevel="));
        } finally {
            harness.stop();
        }
    }

    @Test
    public void upgradeOffersTheLevelsAboveMineAndOpensTheBundlePurchase() throws Exception {
        AppHarness harness = AppHarness.start();
        try {
            harness.logIn("13900002001", "agent123");
            MainActivity main = harness.launch(MainActivity.class);
            ((ViewGroup) main.findViewById(R.id.tab_widget)).getChildAt(3).performClick();
            harness.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("TAG3") != null);
            ((PersonalFragment) main.getSupportFragmentManager().findFragmentByTag("TAG3")).getLaoyout_upgrade().performClick();
            // The intent the main screen started is relaunched as the upgrade screen, so it keeps
            // the extras the main screen set.
            BlendUpgradeActivity upgrade = harness.launch(BlendUpgradeActivity.class, GroupBuyTest.started(main, BlendUpgradeActivity.class));
            harness.waitFor(() -> !lists(upgrade, BlendInviteListFragment.class, R.id.lv).isEmpty()
                    && lists(upgrade, BlendInviteListFragment.class, R.id.lv).get(0).getAdapter().getCount() > 0);
            ListView rules = lists(upgrade, BlendInviteListFragment.class, R.id.lv).get(0);
            // Only levels above the account's own level are offered, so the higher level appears
            // and the lower one does not.
            assertTrue(rows(rules), rows(rules).contains("Diamond agent") && !rows(rules).contains("Silver agent"));
            // The last rule's button starts a page screen whose "value" extra is the upgrade URL.
            // WebPageTest.loaded then checks that the page actually loads that URL.
            VerifySteps.row(rules, rules.getAdapter().getCount() - 1).findViewById(R.id.tv_invite).performClick();
            Intent buy = shadowOf(upgrade).getNextStartedActivity();
            String page = buy.getStringExtra("value");
            assertTrue(page, page.startsWith(harness.files() + "/h5/agent/upgrade?packageId=160401&ruleId=")
                    && page.contains("&shareToken=ST2001"));
            String loaded = WebPageTest.loaded(buy);
            assertTrue(loaded, loaded.startsWith(harness.files() + "/h5/agent/upgrade?packageId=160401&ruleId="));
        } finally {
            harness.stop();
        }
    }
}
