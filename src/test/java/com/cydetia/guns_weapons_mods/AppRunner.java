/*
 * Drives the real app step by step in a single Robolectric test and records what each step leaves
 * on screen. run opens the launcher and loops over the taps. tap finds a target in the open dialog
 * or the top activity. settle runs the main looper, waits on the workers that a step started, and
 * pushes or pops ActivityControllers as activities start or finish. show prints the view tree, any
 * dialog, toast, outside intent and unpacked file, then renders a PNG. The screens deque acts as
 * the back stack, with the visible activity at its head, and all state carries over between taps.
 */
package com.cydetia.guns_weapons_mods;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.appodeal.ads.native_ad.views.NativeAdViewContentStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The start command (README): Android's part, under Robolectric. It starts the launcher activity;
 * then, for each tap of -Dtaps (comma-separated), it clicks the view with that id name on the top
 * screen, or the button with that text in the open dialog, or goes back ("back"). It starts the
 * activities that the app asks for, lets the screen settle, prints it and saves it as a PNG under
 * target/screens. -Dnonet=true starts the device with no active network. No ad is made ready.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AppRunner {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Only settle pushes and pops this deque; peek gives the visible screen.
     */
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    /**
     * Counts the states printed so far and numbers both the header line and the PNG file name.
     */
    private int step;
    /**
     * Holds the number of toasts already reported, so show prints a toast only when ShadowToast's
     * count grows past it.
     */
    private int toasts;
    /**
     * Holds lines for intents aimed at other packages, gathered during settle and printed and
     * cleared by the next show.
     */
    private final List<String> leaving = new ArrayList<>();

    @Test
    public void run() throws Exception {
        if (Boolean.getBoolean("nonet")) {
            // The network is cleared before the first activity starts, so the launcher's own
            // checks already run without one.
            shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        }
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // The launcher class comes from the manifest as the first activity that answers
        // MAIN/LAUNCHER; setClassName makes the intent explicit, so settle can build that class.
        launcher.setClassName(app, app.getPackageManager().queryIntentActivities(launcher, 0).get(0).activityInfo.name);
        // Threads alive before a step are recorded so that settle waits only on threads the step
        // itself started.
        Set<Thread> before = new HashSet<>(Thread.getAllStackTraces().keySet());
        // FLAG_ACTIVITY_NEW_TASK is required when starting from the application context;
        // Robolectric only records the intent, and settle builds the activity from it.
        app.startActivity(launcher.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        settle("start", before);
        // An unset or empty property splits into one blank entry, which is skipped, so only the
        // start screen is shown; taps stop once the app has closed.
        for (String tap : System.getProperty("taps", "").split(",")) {
            if (screens.isEmpty()) {
                break;
            }
            if (!tap.isBlank()) {
                before = new HashSet<>(Thread.getAllStackTraces().keySet());
                tap(tap.trim());
                settle(tap.trim(), before);
            }
        }
    }

    /**
     * A showing dialog takes the tap ahead of the activity under it. Any other name is tried first
     * as an id name; with no such id, or no such view in that window, the first shown TextView (a
     * Button included) with exactly that text is clicked.
     */
    private void tap(String name) {
        Dialog dialog = openDialog();
        if (name.equals("back")) {
            if (dialog != null) {
                dialog.onBackPressed();
            } else {
                screens.peek().get().onBackPressed();
            }
            return;
        }
        View root = (dialog != null ? dialog.getWindow() : screens.peek().get().getWindow()).getDecorView();
        // getIdentifier returns 0 for an unknown name, and findViewById is then skipped.
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        View view = id != 0 ? root.findViewById(id) : null;
        if (view == null) {
            view = findText(root, name);
        }
        if (view == null) {
            // A tap that matches nothing ends the run with an error instead of carrying on.
            throw new IllegalArgumentException("nothing to tap on this screen: " + name);
        }
        view.performClick();
    }

    /** Runs the main looper and the app's worker threads until both are done, as Android would. */
    private void settle(String tap, Set<Thread> before) throws Exception {
        boolean busy = true;
        // The loop ends only after a pass with no new default-named thread alive, no activity of
        // this app started and a top screen that is not finishing. Each start or finish forces
        // another pass, because the new screen may start more work.
        while (busy) {
            // Workers are looked at before the looper runs, so that all that they posted runs.
            busy = false;
            for (Thread thread : Thread.getAllStackTraces().keySet()) {
                // Only threads named "Thread-" followed by a number, the default for an unnamed
                // new Thread, are waited for; pool or library threads, and threads alive before
                // the step, are not.
                busy |= !before.contains(thread) && thread.getName().startsWith("Thread-") && thread.isAlive();
            }
            // A 5 ms sleep while workers run gives them time before the looper runs again; with
            // none running the pass goes straight on.
            Thread.sleep(busy ? 5 : 0);
            shadowOf(Looper.getMainLooper()).idle();
            // One intent is taken per pass, and busy is then set, so a step that starts two
            // activities picks up the second on a later pass.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
                if (!screens.isEmpty()) {
                    // The screen below is only paused, not stopped, and it comes back through
                    // resume when the top one finishes.
                    screens.peek().pause();
                }
                Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                // setup takes the new activity through create, start, postCreate, resume and
                // visible with the intent that started it, so its extras are there.
                screens.push(Robolectric.buildActivity(screen, next).setup());
                busy = true;
            } else if (next != null) {
                // Intents for other packages, such as a store or web page, are only recorded and
                // shown with the step.
                leaving.add("   leaves the app: " + next.toUri(0));
            }
            if (!screens.isEmpty() && screens.peek().get().isFinishing()) {
                // A finishing top screen goes through pause, stop and destroy, and the one below
                // resumes, which is the order a back press gives.
                screens.pop().pause().stop().destroy();
                if (!screens.isEmpty()) {
                    screens.peek().resume();
                }
                busy = true;
            }
        }
        show(tap);
    }

    private void show(String tap) throws Exception {
        step++;
        // The step number also counts the start and the step that closed the app.
        if (screens.isEmpty()) {
            System.out.println("== " + step + ". " + tap + ": the app is closed");
            return;
        }
        Activity activity = screens.peek().get();
        System.out.println("== " + step + ". " + tap + ": " + activity.getClass().getSimpleName());
        View decor = activity.getWindow().getDecorView();
        describe(decor, "   ");
        Dialog dialog = openDialog();
        if (dialog != null) {
            System.out.println("   dialog:");
            describe(dialog.getWindow().getDecorView(), "     ");
        }
        leaving.forEach(System.out::println);
        leaving.clear();
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("   toast: " + ShadowToast.getTextOfLatestToast());
        }
        // Lists whatever the screens unpacked under external storage, so an unpack step can be
        // checked from the text output.
        listFiles(new File(Environment.getExternalStorageDirectory(), "games/com.mojang"), "games/com.mojang");

        // The bitmap takes the decor's laid-out size, which the w360dp-h640dp qualifier fixes;
        // NATIVE graphics mode makes draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        if (dialog != null) {
            View dialogView = dialog.getWindow().getDecorView();
            // The dialog is drawn over the screen dimmed with translucent black and centred by
            // half the size difference; for example, a 1080-wide screen and a 900-wide dialog give
            // an x offset of (1080 - 900) / 2 = 90.
            canvas.drawColor(0x99000000);
            canvas.translate((decor.getWidth() - dialogView.getWidth()) / 2f, (decor.getHeight() - dialogView.getHeight()) / 2f);
            dialogView.draw(canvas);
        }
        // The number is zero-padded so files sort by step: step 3 for tap checkMod becomes
        // target/screens/03-checkMod.png. The tap text is used as it is, so it must hold only
        // file-name characters.
        File png = new File("target/screens", String.format("%02d-%s.png", step, tap));
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   picture: " + png);
    }

    private void describe(View view, String indent) {
        // A view that is not VISIBLE hides its whole subtree from the printout.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only views with app resource ids, whose top byte is the 0x7f package id, are named, and
        // only when they are text, image, progress, clickable or a native ad slot; framework ids
        // carry other top bytes.
        boolean named = view.getId() != View.NO_ID && view.getId() >>> 24 == 0x7f
                && (view instanceof TextView || view instanceof ImageView || view instanceof ProgressBar || view.isClickable() || view instanceof NativeAdViewContentStream);
        String line = named ? app.getResources().getResourceEntryName(view.getId()) : "";
        // Text is printed for any TextView that has some, named or not, so labels without ids
        // still show.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line += " \"" + ((TextView) view).getText() + "\"" + (view.isEnabled() ? "" : " (disabled)");
        } else if (view instanceof ProgressBar && !line.isEmpty()) {
            line += " " + ((ProgressBar) view).getProgress() + "%";
        } else if (view instanceof ImageView && !line.isEmpty()) {
            line += ((ImageView) view).getDrawable() != null ? " [image]" : " [no image]";
        }
        if (!line.isEmpty()) {
            System.out.println(indent + line.trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }

    /**
     * Searches depth-first and returns the first match in child order. isShown excludes views
     * hidden themselves or through an ancestor, and contentEquals compares characters whatever
     * CharSequence holds the text.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static Dialog openDialog() {
        // Robolectric keeps the latest dialog after it is dismissed, so isShowing decides whether
        // one is open.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private static void listFiles(File file, String name) {
        // Walks folders recursively and prints each file with its path from the listed root and
        // its size; a root that does not exist prints nothing.
        if (file.isDirectory()) {
            for (File child : file.listFiles()) {
                listFiles(child, name + "/" + child.getName());
            }
        } else if (file.exists()) {
            System.out.println("   file: " + name + " (" + file.length() + " bytes)");
        }
    }
}
