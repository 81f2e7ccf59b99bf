/*
 * Second step of the flow. When Install is clicked, a worker thread counts the progress field from
 * 1 to 100 twice, labelled unpacking and then installing, with random pauses. It posts each value
 * to the main-thread handler, which updates the bar and the text. This screen does no file work,
 * so both counts are timed steps only. Next resets the screen and opens the activation screen with
 * the same mod id.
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

import com.helper.ads.AdHelper;

import java.util.Random;

public class WeaponsInstallAct extends AppCompatActivity {

   public Handler handler;
   public Button installButton, nextButton;
   public ProgressBar progressBar;
   public TextView progressText;
   public String modId;
   /**
    * Belongs to this screen, so a worker left running by a closed screen does not move it. It is
    * reset to 0 after each run and on Next.
    */
   public int progress;

   /**
    * Built on the main thread, so every runnable posted from the worker runs there.
    */
   public WeaponsInstallAct() {
      this.handler = new Handler();
   }
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.requestWindowFeature(Window.FEATURE_NO_TITLE);
      this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
      setContentView(R.layout.gunmodsinstallacts);
      this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);


      AdHelper.loadNativeAd(this, findViewById(R.id.mInstallNative));

      nextButton = findViewById(R.id.btnNextInstall);
      progressText = findViewById(R.id.mTxtProgressActivate);
      progressBar = findViewById(R.id.mProgressInstall);


      modId = getIntent().getStringExtra(AdHelper.EXTRA_MOD_ID);
      ImageView imgView = findViewById(R.id.imgInstall);
      AdHelper.loadModImage(modId, imgView);
      imgView.setScaleType(ImageView.ScaleType.FIT_CENTER);
      imgView.setAdjustViewBounds(true);

      installButton = findViewById(R.id.myInstallBtn);

      nextButton.setVisibility(View.INVISIBLE);

      installButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {

            // Install stays disabled until Next is clicked, so only one worker counts at a time.
            installButton.setEnabled(false);
            nextButton.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.VISIBLE);

            new Thread(new Runnable() {
               @Override
               public void run() {

                  // After a 629 ms start, each unpacking step pauses 8 to 328 ms.
                  SystemClock.sleep(629);
                  while (progress < 100) {
                     Random rand = new Random();
                     progress++;
                     SystemClock.sleep(8 + rand.nextInt(321));

                     handler.post(new Runnable() {
                        @Override
                        public void run() {
                           progressBar.setProgress(progress);
                           progressText.setText(progress + "% unpacking");
                        }
                     });

                  }

                  // The worker does not wait for this reset. After a fixed 709 ms sleep it starts
                  // the second count from whatever value progress holds, which is 0 once this
                  // posted runnable has run.
                  handler.post(new Runnable() {
                     @Override
                     public void run() {
                        progress = 0;
                        progressText.setText("100% unpacked");
                     }
                  });
                  SystemClock.sleep(709);
                  while (progress < 100) {
                     Random rand = new Random();
                     progress++;
                     // Each installing step pauses 5 to 151 ms.
                     SystemClock.sleep(5 + rand.nextInt(147));
                     handler.post(new Runnable() {
                        @Override
                        public void run() {
                           progressBar.setProgress(progress);
                           progressText.setText(progress + "% installing");
                        }
                     });

                  }

                  // Next appears only after both counts, and progress goes back to 0 so that
                  // another run starts from the bottom.
                  handler.post(new Runnable() {
                     @Override
                     public void run() {
                        progress = 0;
                        nextButton.setVisibility(View.VISIBLE);
                        progressText.setText("100% installed");
                     }
                  });

               }

            }).start();
         }
      });

      // Restores the first state before moving on, so coming back here allows a new run.
      nextButton.setOnClickListener(new View.OnClickListener() {

         @Override
         public void onClick(View v) {
            installButton.setEnabled(true);
            progressText.setText("");

            nextButton.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            progress = 0;

            AdHelper.openModActivity(WeaponsInstallAct.this, WeaponsActivateModLast.class, modId);
         }
      });
   }


}
