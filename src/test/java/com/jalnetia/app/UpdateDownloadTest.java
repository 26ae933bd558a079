/*
 * Drives the update offer through to its download and checks what reaches the installer. setUp
 * marks the installed app as signed with APP_KEY and points external storage at the app's storage
 * root, so the download lands where StoragePaths expects it. Each test first tells the shadow
 * package manager which key the downloaded archive carries, then taps the update button. A
 * matching key must end in a view intent for the file; a different key must leave neither the file
 * nor such an intent.
 */
package com.jalnetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.support.v4.content.FileProvider;

import com.jalnetia.app.activity.MainActivity;
import com.obratra.baselib.view.dialog.IosDialog;

import java.io.File;

import app.resources.id.ResourceIds;
import app.util.StoragePaths;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** "更新" on the offer downloads the version's package from the backend's file host and hands it to the installer. */
@RunWith(RobolectricTestRunner.class)
public class UpdateDownloadTest {
    /**
     * The key the installed app is signed with; the tests vary only whether the downloaded archive
     * carries this key or another one.
     */
    private static final Signature APP_KEY = new Signature("3082aa01");
    private AppHarness harness;

    @Before
    public void setUp() throws Exception {
        harness = AppHarness.start();
        harness.logIn("13900000001", "agent123");
        // the app as installed is signed with APP_KEY
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // Changes the shadow's package info in place, so the app's lookup of its own signatures
        // returns APP_KEY.
        shadowOf(pm).getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).signatures = new Signature[]{APP_KEY};
        // as on a device, the app's external files lie in the external storage
        ShadowEnvironment.setExternalStorageDirectory(new File(StoragePaths.initRootDir()).toPath());
    }

    @After
    public void tearDown() {
        harness.stop();
    }

    /** What the package parser reads from the downloaded file: the key the package was signed with. */
    static void downloadedPackageSignedWith(Signature key) {
        // Registers archive info for the exact download path, download dir plus "update.apk", so
        // parsing that file yields this package name and key; the path must match the one the app
        // writes to.
        PackageInfo archive = new PackageInfo();
        archive.packageName = RuntimeEnvironment.getApplication().getPackageName();
        archive.signatures = new Signature[]{key};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setPackageArchiveInfo(StoragePaths.getDownloadDir() + "update.apk", archive);
    }

    /**
     * Launches the main screen, waits for the offer dialog and clicks its confirm button,
     * returning the dialog so callers can wait for it to close.
     */
    Dialog tapUpdate() throws Exception {
        MainActivity main = harness.launch(MainActivity.class);
        harness.waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof IosDialog));
        Dialog offer = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof IosDialog).findFirst().get();
        offer.findViewById(ResourceIds.bt_ys).performClick();
        return offer;
    }

    @Test
    public void theNewestPackageIsDownloadedAndHandedToTheInstaller() throws Exception {
        downloadedPackageSignedWith(APP_KEY);
        Dialog offer = tapUpdate();
        // In both tests the offer closing marks the end of the download.
        harness.waitFor(() -> !offer.isShowing());
        assertEquals("下载完成...", ShareArticleTest.latestToast());
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Other activities may have been started earlier, so started intents are drained until the
        // first view action, which is the install request.
        while (install != null && !Intent.ACTION_VIEW.equals(install.getAction())) {
            install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The data is a content URI from the FileProvider rather than a file path, so the
        // installer needs the read grant flag.
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // the installer gets the file the backend served for 2.2.0
        File apk = new File(StoragePaths.getDownloadDir() + "update.apk");
        // The authority string must match the app's provider, or the two URIs differ.
        assertEquals(FileProvider.getUriForFile(RuntimeEnvironment.getApplication(), "com.jalnetia.app.fileProvider", apk), install.getData());
        byte[] read = java.nio.file.Files.readAllBytes(apk.toPath());
        // The served file is 64 * 1024 = 65536 bytes long.
        assertEquals(64 * 1024, read.length);
        // The first 40 bytes, decoded as UTF-8, must start with the header naming version 2.2.0
        // and version code 3.
        assertTrue(new String(read, 0, 40, "UTF-8").startsWith("Jalnetia update 2.2.0 (versionCode 3)"));
        // The download reuses the earlier check's answer, so the backend still counts one version
        // check.
        assertTrue(harness.hits("/platform/app/version/check") == 1);
    }

    @Test
    public void aPackageSignedByAnotherKeyIsDeletedAndNotInstalled() throws Exception {
        // Any key other than APP_KEY makes the signatures disagree.
        downloadedPackageSignedWith(new Signature("3082bb02"));
        Dialog offer = tapUpdate();
        harness.waitFor(() -> !offer.isShowing());
        harness.waitFor(() -> "下载失败，请重新尝试".equals(ShareArticleTest.latestToast()));
        // The mismatched package is deleted after the check.
        assertFalse(new File(StoragePaths.getDownloadDir() + "update.apk").exists());
        Intent next;
        // Drains every started intent and fails on any view action; the loop stops only at an
        // empty queue, so `next` is null afterwards.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            assertFalse(Intent.ACTION_VIEW.equals(next.getAction()));
        }
        assertNull(next);
    }
}
