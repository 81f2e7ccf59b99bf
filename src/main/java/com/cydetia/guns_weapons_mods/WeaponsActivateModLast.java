/*
 * Screen that shows a mod's image and a native ad, then gates a simulated activation behind a
 * rewarded video. IronSource is tried first, then Appodeal, and with neither ready the activation
 * starts at once. startActivation counts progressValue from 0 to 100 on a background thread with
 * random pauses, and pushes each step to the views through progressHandler. At the end it reveals
 * nextButton. That button resets the screen and opens WeaponsFinalMessage with the same modId.
 */
package com.cydetia.guns_weapons_mods;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dialog.alert.AlertBuilder;
import com.dialog.alert.AlertDialog;
import com.dialog.alert.DialogClickListener;
import com.helper.ads.AdHelper;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.RewardedVideoCallbacks;
import com.ironsource.mediationsdk.IronSource;

import java.util.Random;

public class WeaponsActivateModLast extends AppCompatActivity
{
    public Button activeButton,nextButton;
    public String modId;
    public TextView statusText;
    public ProgressBar progressBar;

    /**
     * Shared step counter in the range 0 to 100; the worker thread writes it and runnables posted
     * to the UI thread read it, and both the last posted runnable and nextButton set it back to 0.
     */
    public int progressValue = 0;

    /**
     * Created with the no-argument constructor while the activity is built on the main thread, so
     * it is bound to the main looper and its posts run where views may be touched.
     */
    public Handler progressHandler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, which is why this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.gunmodslastactivatemod);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        AdHelper.loadNativeAd(this, findViewById(R.id.mLastActivateNative));

        nextButton = findViewById(R.id.btnNextActivate);

        progressBar = findViewById(R.id.mProgressActivate);

        // The mod id that the install screen sends; it is passed on as is to loadModImage and
        // openModActivity.
        modId = getIntent().getStringExtra(AdHelper.EXTRA_MOD_ID);

        ImageView imageView =   findViewById(R.id.imgActivate);

        AdHelper.loadModImage(modId,imageView);

        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setAdjustViewBounds(true);


        activeButton = findViewById(R.id.myActivateBtn);
        statusText = findViewById(R.id.mTxtActivater);

        // Kept hidden until a run of startActivation finishes and makes it visible.
        nextButton.setVisibility(View.INVISIBLE);

        // The click only opens a confirmation dialog; choosing the ad network and starting the
        // progress happen in its positive button.
        activeButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                final AlertBuilder builder = new AlertBuilder(WeaponsActivateModLast.this);
                builder.setTitle("Activate this Mod");
                builder.setMessage("Final Setups, Watch an AD to start Activating This Mod and Start Playing");
                builder.setCancelable(true);
                builder.setCanceledOnTouchOutside(false);
                builder.setPositiveButton("Activate", new DialogClickListener() {
                    @Override
                    public void onClick(AlertDialog dialog) {

                        // IronSource has priority; Appodeal is asked only when IronSource has no
                        // rewarded video ready.
                        if (IronSource.isRewardedVideoAvailable())
                        {
                            IronSource.showRewardedVideo();

                            // Both onRewardedVideoAdClosed and onRewardedVideoAdShowFailed call
                            // startActivation, so progress begins whether the video was watched or
                            // could not be shown; s, n, d, m and the other callbacks do nothing.
                            IronSource.setRewardedVideoListener(new RewardedVideoListener() {
                                @Override
                                public void s(Placement placement) {

                                }

                                @Override
                                public void n(Placement placement) {

                                }

                                @Override
                                public void onRewardedVideoAdShowFailed(IronSourceError adError) {

                                    startActivation();
                                }

                                @Override
                                public void d() {

                                }

                                @Override
                                public void onRewardedVideoAdOpened() {

                                }

                                @Override
                                public void onRewardedVideoAvailabilityChanged(boolean b) {

                                }

                                @Override
                                public void onRewardedVideoAdClosed() {

                                    startActivation();
                                }

                                @Override
                                public void m() {

                                }
                            });
                        }
                        else if (Appodeal.isLoaded(Appodeal.REWARDED_VIDEO))
                        {
                            Appodeal.show(WeaponsActivateModLast.this, Appodeal.REWARDED_VIDEO);

                            // onRewardedVideoClosed starts activation whatever its finished flag
                            // says, and onRewardedVideoShowFailed does the same; the other
                            // callbacks are left empty.
                            Appodeal.setRewardedVideoCallbacks(new RewardedVideoCallbacks() {
                                @Override
                                public void onRewardedVideoLoaded(boolean precache) {

                                }

                                @Override
                                public void onRewardedVideoFailedToLoad() {

                                }

                                @Override
                                public void onRewardedVideoShown() {

                                }

                                @Override
                                public void onRewardedVideoFinished(double amount, String name) {

                                }

                                @Override
                                public void onRewardedVideoClosed(boolean finished) {

                                    startActivation();
                                }

                                @Override
                                public void onRewardedVideoExpired() {

                                }

                                @Override
                                public void onRewardedVideoClicked() {

                                }

                                @Override
                                public void onRewardedVideoShowFailed() {

                                    startActivation();
                                }
                            });
                        }
                        else
                        {
                            // With no rewarded video ready on either network, no ad is shown and
                            // the progress starts straight away.
                            startActivation();
                        }

                        // Reached on every branch, so the dialog closes as soon as an ad is
                        // requested or activation has begun.
                        dialog.dismiss();
                    }
                });

                // Dismissing only closes the dialog; the button and the progress views stay as
                // they were.
                builder.setNegativeButton("Dismiss", new DialogClickListener() {
                    @Override
                    public void onClick(AlertDialog dialog) {

                        dialog.dismiss();
                    }
                });

                builder.build().show();
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Puts the views back in their starting state before leaving, so coming back to
                // this screen shows Activate enabled and no progress.
                activeButton.setEnabled(true);
                statusText.setText("");
                nextButton.setVisibility(View.INVISIBLE);

                progressBar.setVisibility(View.INVISIBLE);
                progressValue = 0;

                // Passes on the same modId this screen received, unchanged.
                AdHelper.openModActivity(WeaponsActivateModLast.this, WeaponsFinalMessage.class, modId);
            }
        });

    }

    /**
     * Must run on the UI thread, since it changes views directly before handing the counting to a
     * worker thread.
     */
    public void startActivation()
    {

        // Disabling the button keeps a second run from starting until nextButton re-enables it.
        activeButton.setEnabled(false);
        nextButton.setVisibility(View.INVISIBLE);

        progressBar.setVisibility(View.VISIBLE);

        new Thread(new Runnable() {

            public void run() {

                // A fixed 698 ms pause before the first step.
                SystemClock.sleep(698);
                // Each of the 100 steps sleeps 4 to 148 ms, so after the first pause a full run
                // lasts between 100×4 = 400 ms and 100×148 = 14,800 ms.
                while (progressValue < 100) {
                    // Range of the pause: nextInt(145) returns 0 to 144, so 4 plus it gives 4 to
                    // 148 ms.
                    Random random=new Random();

                    progressValue++;

                    SystemClock.sleep(4+random.nextInt(145));

                    // Update the progress bar
                    progressHandler.post(new Runnable() {
                        public void run() {

                            // The field is read when this runnable runs, not when it was posted,
                            // so the bar shows the latest count the worker has reached.
                            progressBar.setProgress(progressValue);
                            statusText.setText(String.valueOf(progressValue) + "% activating");

                        }
                    });
                }

                // Posted after all the step updates on the same handler, so it runs after them and
                // the final text is not overwritten by a later step.
                progressHandler.post(new Runnable() {
                    public void run() {

                        // Resetting here lets the next run count up from 0 again.
                        progressValue = 0;
                        nextButton.setVisibility(View.VISIBLE);
                        statusText.setText("100% activated");

                    }
                });
            }
        }).start();


    }
}
