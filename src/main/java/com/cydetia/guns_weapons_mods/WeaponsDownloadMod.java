/*
 * Shows one mod's picture and, when Download is clicked, runs a worker thread that counts the
 * shared progress field from 1 to 100 twice: first labelled downloading, then labelled saving,
 * with random pauses between steps. Each step is posted to the main-thread handler, which updates
 * the bar and the text. Between the two counts the handler copies the mod archive from assets into
 * the cache and unpacks it. The second count depends on the main thread resetting progress to 0.
 * Next resets the screen and opens the install screen with the same mod id.
 */
package com.cydetia.guns_weapons_mods;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Environment;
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

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Random;

public class WeaponsDownloadMod extends AppCompatActivity {
   public Handler handler;
   public Button downloadButton, nextButton;
   public ProgressBar progressBar;
   public TextView progressText;
   public String modId;
   /**
    * Belongs to this screen, so a worker left running by a closed screen does not move it. Every
    * finished run and every Next click set it back to 0, so the next run starts from the bottom.
    * Volatile, since the worker waits to see the reset that the main thread makes.
    */
   public volatile int progress;


   /**
    * The no-argument Handler binds to the looper of the thread that builds the activity, which is
    * the main thread, so every runnable the worker posts runs there and may touch views.
    */
   public WeaponsDownloadMod() {
      this.handler = new Handler();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.requestWindowFeature(Window.FEATURE_NO_TITLE);
      this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
      setContentView(R.layout.gunmodsdownloadacts);
      this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

      AdHelper.loadNativeAd(this, findViewById(R.id.mDownloadNative));
      progressText = findViewById(R.id.mTxtProgressDownload);
      nextButton = findViewById(R.id.btnNextDownload);
      downloadButton = findViewById(R.id.myDownloadBtn);

      // This id chooses both the picture and, in extractModFiles, the asset that is copied; it is
      // passed on unchanged to the install screen.
      modId = getIntent().getStringExtra(AdHelper.EXTRA_MOD_ID);


      ImageView imgView = findViewById(R.id.imgDownload);
      AdHelper.loadModImage(modId, imgView);
      imgView.setScaleType(ImageView.ScaleType.FIT_CENTER);
      imgView.setAdjustViewBounds(true);

      // Next stays hidden until a whole download-and-save run has finished.
      nextButton.setVisibility(View.INVISIBLE);
      progressBar = findViewById(R.id.mProgressDownload);

      downloadButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {

            nextButton.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            // Disabling Download keeps a second worker from starting while one is counting, since
            // two workers would both increment the same progress field.
            downloadButton.setEnabled(false);

            new Thread(new Runnable() {
               @Override
               public void run() {

                  // nextInt(320) gives 0 to 319, so each downloading step sleeps 8 to 327 ms, and
                  // 100 steps take about 0.8 to 32.7 seconds after this 675 ms start.
                  SystemClock.sleep(675);
                  while (progress < 100) {
                     Random rand = new Random();
                     progress++;
                     SystemClock.sleep(8 + rand.nextInt(320));

                     // The posted runnable reads progress when it runs, not when it is posted, so
                     // the shown number can skip or repeat if the worker has already moved on.
                     handler.post(new Runnable() {
                        @Override
                        public void run() {
                           progressBar.setProgress(progress);
                           progressText.setText(progress + "% downloading");
                        }
                     });
                  }

                  // Extraction is posted through the handler, so it runs on the main thread, and a
                  // failure there throws a RuntimeException on that thread. It is posted before
                  // the reset below, so the handler runs it first, and the worker's wait also
                  // covers the copy and the unpack.
                  handler.post(new Runnable() {
                     @Override
                     public void run() {
                        extractModFiles();

                     }
                  });

                  handler.post(new Runnable() {
                     @Override
                     public void run() {
                        progress = 0;
                        progressText.setText("100% download");
                     }
                  });
                  // Waits until the main thread has run the extraction and the posted reset to 0.
                  // If the loop below started while progress was still 100, it would be skipped
                  // and "100% saved" would follow at once.
                  do {
                     SystemClock.sleep(729);
                  } while (progress == 100);
                  // Each saving step sleeps 5 to 161 ms.
                  while (progress < 100) {
                     Random rand = new Random();
                     progress++;
                     SystemClock.sleep(5 + rand.nextInt(157));
                     handler.post(new Runnable() {

                        @Override
                        public void run() {
                           progressBar.setProgress(progress);
                           progressText.setText(progress + "% saving");
                        }

                     });

                  }


                  // Next becomes visible only here; Download stays disabled until Next is clicked.
                  handler.post(new Runnable() {
                     @Override
                     public void run() {
                        progressText.setText("100% saved");
                        nextButton.setVisibility(View.VISIBLE);
                        progress = 0;
                     }
                  });
               }


            }).start();
         }

      });

      // Puts the screen back to its first state (bar hidden, text empty, Download enabled) before
      // opening the install screen, so coming back here allows a fresh run.
      nextButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {

            nextButton.setVisibility(View.INVISIBLE);
            progress = 0;
            progressBar.setVisibility(View.INVISIBLE);
            progressText.setText("");
            downloadButton.setEnabled(true);
            AdHelper.openModActivity(WeaponsDownloadMod.this, WeaponsInstallAct.class, modId);

         }
      });

   }

   /**
    * Mod id "4" maps to one asset and every other id maps to the default asset; a null id makes
    * equals throw. The cached copy is written only when the file is absent, so later runs reuse it
    * and only unpack again.
    */
   public final void extractModFiles() {
      String mod;
      if (modId.equals("4")) {
         mod = AdHelper.MOD_FILE_4;
      } else {
         mod = AdHelper.MOD_FILE_DEFAULT;
      }
      File file = new File(getCacheDir() + "/" + mod);
      if (!file.exists()) {
         try {
            InputStream is = getAssets().open(mod);
            FileOutputStream fos = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            // One read may return less than the whole asset, so copy until the stream ends.
            for (int count; (count = is.read(buffer)) != -1; ) {
               fos.write(buffer, 0, count);
            }
            is.close();
            // These close calls run only after a full copy; any exception from opening, reading or
            // writing is wrapped and rethrown.
            fos.close();
         } catch (Exception e) {
            throw new RuntimeException(e);
         }
      }

      // unpack the cached archive into the Minecraft data folder
      ZipUnpacker.unpack(file.getPath(), Environment.getExternalStorageDirectory().getAbsolutePath() + "/games/com.mojang/", "");
   }


}
