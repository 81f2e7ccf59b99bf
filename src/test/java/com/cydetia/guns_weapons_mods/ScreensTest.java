/*
 * Tests each screen of the app on its own under Robolectric. Every test builds a single activity
 * with a mod id extra, clicks its views, and asserts on the intents it starts, its dialogs and
 * toasts, its images and the files it unpacks. IronSource and Appodeal here expose public static
 * state, so each test chooses which ads are ready and then plays their listener callbacks by hand.
 * Work on background threads is awaited by runUntil, which keeps idling the main looper until a
 * condition holds.
 */
package com.cydetia.guns_weapons_mods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.appodeal.ads.Appodeal;
import com.helper.ads.AdHelper;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreensTest {
    /**
     * Expected whenever no installed activity can handle a store or help intent.
     */
    private static final String NO_APP_TOAST = "No Internet Connection To load Mods!";
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The click counter and the ad fields are static and outlive a single test, so each test
     * starts with no ad loaded, none shown and no click counted.
     */
    @Before
    public void noAdReady() {
        AdHelper.clickCount = 0;
        IronSource.interstitialReady = false;
        IronSource.rewardedVideoAvailable = false;
        IronSource.interstitialShows = 0;
        IronSource.rewardedVideoShows = 0;
        Appodeal.loadedTypes = 0;
        Appodeal.shownTypes.clear();
    }

    @Test
    public void launcherIsTheMenuAndRateOpensOwnStorePageOrToasts() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // The first MAIN/LAUNCHER match in the manifest must be the menu.
        assertEquals(WeaponsSomeBtns.class.getName(), app.getPackageManager().queryIntentActivities(launcher, 0).get(0).activityInfo.name);

        View rate = start(WeaponsSomeBtns.class, null).findViewById(R.id.rateApp);
        rate.performClick();
        // The rating intent's data names this app's own package.
        assertEquals("market://details?id=com.cydetia.guns_weapons_mods", nextStarted().getDataString());

        // checkActivities(true) makes startActivity throw ActivityNotFoundException for intents
        // with no matching activity, so the next click takes the app's error path and shows its
        // toast.
        shadowOf(app).checkActivities(true);
        rate.performClick();
        assertEquals(NO_APP_TOAST, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void installTipsDialogOpensHelpPageOrToastsAndCloses() {
        WeaponsSomeBtns menu = start(WeaponsSomeBtns.class, null);
        menu.findViewById(R.id.installModTips).performClick();
        Dialog tips = ShadowDialog.getLatestDialog();
        assertTrue(tips.isShowing());
        tips.findViewById(R.id.okDialog).performClick();
        // OK both starts the help page and dismisses the dialog.
        assertEquals(AdHelper.ACTIVATE_URL, nextStarted().getDataString());
        assertFalse(tips.isShowing());

        shadowOf(app).checkActivities(true);
        menu.findViewById(R.id.installModTips).performClick();
        // Each click builds a new dialog, so the latest one is fetched again before it is used.
        ShadowDialog.getLatestDialog().findViewById(R.id.okDialog).performClick();
        assertEquals(NO_APP_TOAST, ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        menu.findViewById(R.id.installModTips).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.noDialog).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // No closes the dialog and starts nothing.
        assertNull(nextStarted());
    }

    @Test
    public void checkModOpensListAndEveryThirdClickGoesOnWithoutAdWhenNoneIsReady() {
        View checkMod = start(WeaponsSomeBtns.class, null).findViewById(R.id.checkMod);
        // With no ad ready, each of the three clicks opens the list at once, and the counter ends
        // at 0 after three clicks with clickLimit 2.
        for (int click = 1; click <= 3; click++) {
            checkMod.performClick();
            assertOpened(WeaponsMainActivity.class, null);
        }
        assertEquals(0, AdHelper.clickCount);
        assertEquals(0, IronSource.interstitialShows);
        assertTrue(Appodeal.shownTypes.isEmpty());
    }

    @Test
    public void checkModThirdClickOpensListOnlyWhenIronSourceInterstitialCloses() {
        IronSource.interstitialReady = true;
        Appodeal.loadedTypes = Appodeal.INTERSTITIAL;
        // Starting the counter at clickLimit makes the very first click the one that tries an ad.
        AdHelper.clickCount = AdHelper.clickLimit;
        start(WeaponsSomeBtns.class, null).findViewById(R.id.checkMod).performClick();
        // With both networks ready, IronSource is shown and Appodeal is not.
        assertEquals(1, IronSource.interstitialShows);
        assertTrue(Appodeal.shownTypes.isEmpty());
        // None of these listener calls opens the list; only onInterstitialAdClosed does.
        IronSource.interstitialListener.g();
        IronSource.interstitialListener.c();
        IronSource.interstitialListener.j();
        IronSource.interstitialListener.onInterstitialAdClicked();
        IronSource.interstitialListener.e(new IronSourceError());
        assertNull(nextStarted());
        IronSource.interstitialListener.onInterstitialAdClosed();
        assertOpened(WeaponsMainActivity.class, null);
        // After the close, this call opens the list again, so a second intent is queued.
        IronSource.interstitialListener.a(new IronSourceError());
        assertOpened(WeaponsMainActivity.class, null);
    }

    @Test
    public void checkModThirdClickOpensListOnlyWhenAppodealInterstitialCloses() {
        // Only Appodeal has an interstitial ready here, so the click shows that one.
        Appodeal.loadedTypes = Appodeal.INTERSTITIAL;
        AdHelper.clickCount = AdHelper.clickLimit;
        start(WeaponsSomeBtns.class, null).findViewById(R.id.checkMod).performClick();
        assertEquals(Appodeal.INTERSTITIAL, (int) Appodeal.shownTypes.get(0));
        Appodeal.interstitialCallbacks.onInterstitialShown();
        Appodeal.interstitialCallbacks.onInterstitialShowFailed();
        Appodeal.interstitialCallbacks.onInterstitialClicked();
        assertNull(nextStarted());
        // Only the close callback opens the list; the shown, failed and clicked callbacks do not.
        Appodeal.interstitialCallbacks.onInterstitialClosed();
        assertOpened(WeaponsMainActivity.class, null);
    }

    @Test
    public void modListShowsImagesAndBothViewsOfEachModOpenItsDownload() {
        WeaponsMainActivity list = start(WeaponsMainActivity.class, null);
        // With the default network present, no failure dialog is shown on start.
        assertNull(ShadowDialog.getLatestDialog());
        int[] images = {R.id.imgMod01, R.id.imgMod02, R.id.imgMod03, R.id.imgMod04, R.id.mOtherImg};
        for (int image : images) {
            assertTrue(((ImageView) list.findViewById(image)).getDrawable() != null);
        }
        // Each mod has an image and a button, and both must open the download screen with the
        // 1-based mod id; for example, the third pair sends "3".
        int[][] mods = {{R.id.myLovedMod01, R.id.btnMod01}, {R.id.myLovedMod02, R.id.btnMod02},
                {R.id.myLovedMod03, R.id.btnMod03}, {R.id.myLovedMod04, R.id.btnMod04}};
        for (int mod = 0; mod < mods.length; mod++) {
            for (int view : mods[mod]) {
                list.findViewById(view).performClick();
                assertOpened(WeaponsDownloadMod.class, String.valueOf(mod + 1));
            }
        }
    }

    @Test
    public void modListWithoutNetworkShowsFailureWhoseOkFinishes() {
        // With no active network info, the list shows its failure dialog at once and stays open
        // until OK is pressed.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        WeaponsMainActivity list = start(WeaponsMainActivity.class, null);
        AlertDialog failed = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Internet Connection Failed!", title(failed));
        assertFalse(list.isFinishing());
        press(failed, DialogInterface.BUTTON_POSITIVE);
        assertTrue(list.isFinishing());
    }

    @Test
    public void storeEntryDialogOpensStoreOrToastsAndDismisses() {
        WeaponsMainActivity list = start(WeaponsMainActivity.class, null);
        list.findViewById(R.id.btnStoreMods).performClick();
        AlertDialog store = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Check Mcpe Mods", title(store));
        press(store, DialogInterface.BUTTON_POSITIVE);
        assertEquals(AdHelper.STORE_URL, nextStarted().getDataString());
        assertFalse(store.isShowing());

        // With activities checked, the store intent cannot be resolved, so confirming the dialog
        // shows the toast.
        shadowOf(app).checkActivities(true);
        list.findViewById(R.id.myStoreMods).performClick();
        press((AlertDialog) ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(NO_APP_TOAST, ShadowToast.getTextOfLatestToast());

        list.findViewById(R.id.myStoreMods).performClick();
        press((AlertDialog) ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void downloadOfModFourUnpacksItsOwnArchiveAndNextOpensInstall() {
        WeaponsDownloadMod download = start(WeaponsDownloadMod.class, "4");
        // The test assets are told apart by the ARGB value of their top-left pixel, so this checks
        // which image the mod id picked.
        assertEquals(0xFFE69614, colour(download.findViewById(R.id.imgDownload)));
        download.downloadButton.performClick();
        // The download runs on a worker thread, so runUntil idles the looper until the next button
        // is made visible.
        runUntil(() -> download.nextButton.getVisibility() == View.VISIBLE);
        assertEquals("100% saved", download.progressText.getText().toString());
        // Mod 4 unpacks packs into both resource_packs and behavior_packs, and nothing from the
        // default archive.
        assertTrue(unpacked("resource_packs/weapons_pack_4/manifest.json"));
        assertTrue(unpacked("behavior_packs/weapons_pack_4/manifest.json"));
        assertFalse(unpacked("behavior_packs/guns_pack"));

        download.nextButton.performClick();
        assertOpened(WeaponsInstallAct.class, "4");
    }

    @Test
    public void downloadOfAnotherModUnpacksTheDefaultArchive() {
        WeaponsDownloadMod download = start(WeaponsDownloadMod.class, "2");
        assertEquals(0xFF28963C, colour(download.findViewById(R.id.imgDownload)));
        download.downloadButton.performClick();
        runUntil(() -> download.nextButton.getVisibility() == View.VISIBLE);
        assertTrue(unpacked("behavior_packs/guns_pack/manifest.json"));
        // Any other id unpacks the default archive and nothing of mod 4's.
        assertFalse(unpacked("behavior_packs/weapons_pack_4"));
    }

    @Test
    public void installRunsToInstalledAndNextOpensActivate() {
        WeaponsInstallAct install = start(WeaponsInstallAct.class, "3");
        install.installButton.performClick();
        // The button is disabled as soon as it is clicked, before the worker finishes.
        assertFalse(install.installButton.isEnabled());
        runUntil(() -> install.nextButton.getVisibility() == View.VISIBLE);
        assertEquals("100% installed", install.progressText.getText().toString());

        install.nextButton.performClick();
        assertOpened(WeaponsActivateModLast.class, "3");
    }

    @Test
    public void activateWithNoAdRunsAtOnceAndNextOpensFinalMessageForTheSameMod() {
        WeaponsActivateModLast activate = start(WeaponsActivateModLast.class, "4");
        assertEquals(0xFFE69614, colour(activate.findViewById(R.id.imgActivate)));
        activate.activeButton.performClick();
        // Cancelling the confirm dialog closes it, leaves the button enabled and starts nothing.
        press((AlertDialog) ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(activate.activeButton.isEnabled());

        activate.activeButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Activate this Mod", title(dialog));
        // With no ad ready, confirming starts activation at once.
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        runUntil(() -> activate.nextButton.getVisibility() == View.VISIBLE);
        assertEquals("100% activated", activate.statusText.getText().toString());
        assertFalse(dialog.isShowing());

        activate.nextButton.performClick();
        assertOpened(WeaponsFinalMessage.class, "4");
    }

    @Test
    public void activateWaitsForTheIronSourceRewardedVideoToClose() {
        // Both rewarded videos are ready; IronSource is shown and Appodeal is not.
        IronSource.rewardedVideoAvailable = true;
        Appodeal.loadedTypes = Appodeal.REWARDED_VIDEO;
        WeaponsActivateModLast activate = start(WeaponsActivateModLast.class, "1");
        activate.activeButton.performClick();
        press((AlertDialog) ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, IronSource.rewardedVideoShows);
        assertTrue(Appodeal.shownTypes.isEmpty());
        // None of these listener calls, even with the looper idled, starts activation, so the
        // button is still enabled.
        IronSource.rewardedVideoListener.onRewardedVideoAdOpened();
        IronSource.rewardedVideoListener.s(new Placement());
        IronSource.rewardedVideoListener.n(new Placement());
        IronSource.rewardedVideoListener.onRewardedVideoAvailabilityChanged(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activate.activeButton.isEnabled());

        // Only closing the video lets activation run to 100%.
        IronSource.rewardedVideoListener.onRewardedVideoAdClosed();
        runUntil(() -> activate.nextButton.getVisibility() == View.VISIBLE);
        assertEquals("100% activated", activate.statusText.getText().toString());
    }

    @Test
    public void activateWaitsForTheAppodealRewardedVideoToClose() {
        Appodeal.loadedTypes = Appodeal.REWARDED_VIDEO;
        WeaponsActivateModLast activate = start(WeaponsActivateModLast.class, "1");
        activate.activeButton.performClick();
        press((AlertDialog) ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(Appodeal.REWARDED_VIDEO, (int) Appodeal.shownTypes.get(0));
        Appodeal.rewardedVideoCallbacks.onRewardedVideoShown();
        // A finished video is not enough; activation starts only when the close callback arrives.
        Appodeal.rewardedVideoCallbacks.onRewardedVideoFinished(1, "coins");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activate.activeButton.isEnabled());

        Appodeal.rewardedVideoCallbacks.onRewardedVideoClosed(true);
        runUntil(() -> activate.nextButton.getVisibility() == View.VISIBLE);
        assertEquals("100% activated", activate.statusText.getText().toString());
    }

    @Test
    public void finalMessageShowsTheModImageAndBackFinishes() {
        WeaponsFinalMessage last = start(WeaponsFinalMessage.class, "3");
        assertEquals(0xFF2850C8, colour(last.findViewById(R.id.imgLast)));
        // Back leaves this screen finishing.
        last.onBackPressed();
        assertTrue(last.isFinishing());
    }

    private <T extends Activity> T start(Class<T> screen, String modId) {
        // The activity is built with the extra and taken through setup to resumed and visible; a
        // null id is stored as null, which is how the menu and list screens receive it.
        return Robolectric.buildActivity(screen, new Intent(app, screen).putExtra(AdHelper.EXTRA_MOD_ID, modId)).setup().get();
    }

    private Intent nextStarted() {
        // Takes one recorded start out, so it is not seen again; returns null when none is left.
        return shadowOf(app).getNextStartedActivity();
    }

    private void assertOpened(Class<? extends Activity> screen, String modId) {
        Intent intent = nextStarted();
        // Both the target class and the mod id extra must match, and a missing extra compares
        // equal to null.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(modId, intent.getStringExtra(AdHelper.EXTRA_MOD_ID));
    }

    private static String title(AlertDialog dialog) {
        // AppCompat alert dialogs keep their title in the alertTitle view.
        return ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString();
    }

    private static void press(AlertDialog dialog, int button) {
        // The looper is idled after the click so that the dismissal and any posted work have run
        // before the test asserts.
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper while the screen's worker thread posts to it. */
    private static void runUntil(BooleanSupplier done) {
        // Fails after 10 seconds of wall time. The condition is checked before each idle, so one
        // that already holds returns at once.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static int colour(View image) {
        // Reads pixel (0, 0) of the shown bitmap; the drawable must be a BitmapDrawable, which
        // setImageBitmap produces.
        return ((BitmapDrawable) ((ImageView) image).getDrawable()).getBitmap().getPixel(0, 0);
    }

    private static boolean unpacked(String path) {
        // The path is relative to the games folder on external storage that the screens unpack
        // into, and a folder path works as well as a file path.
        return new File(Environment.getExternalStorageDirectory(), "games/com.mojang/" + path).exists();
    }
}
