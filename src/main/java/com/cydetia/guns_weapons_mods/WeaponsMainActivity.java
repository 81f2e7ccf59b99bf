/*
 * Mod list screen. It first checks for an active network; if there is none, it shows a dialog
 * whose only button finishes this screen. It then loads a native ad and five images. TriggMods
 * handles clicks from layout views: each of the four mod entries has two view ids and opens the
 * download screen with ids "1" to "4", and a further pair of ids opens a dialog that links to a
 * store page.
 */
package com.cydetia.guns_weapons_mods;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import androidx.appcompat.app.AlertDialog;

import com.dialog.alert.AlertBuilder;
import com.dialog.alert.DialogClickListener;
import com.helper.ads.AdHelper;

public class WeaponsMainActivity extends AppCompatActivity {


   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // getActiveNetworkInfo returns null when no network is connected. Only that case triggers
      // the dialog; a connected network without working internet does not.
      ConnectivityManager connectivityManager = (ConnectivityManager) this.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
      NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

      if (activeNetworkInfo == null) {
         // The dialog is requested before setContentView, so the layout, ad and images still load
         // behind it, and the screen closes only when OK is pressed.
         this.noInternetDialog.run();
      }

      this.requestWindowFeature(Window.FEATURE_NO_TITLE);
      this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
      setContentView(R.layout.gunmodsactivity_main);
      this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

      AdHelper.loadNativeAd(this, findViewById(R.id.mNatMAin));

      AdHelper.loadImage(AdHelper.MOD_IMAGE_01, findViewById(R.id.imgMod01));
      AdHelper.loadImage(AdHelper.MOD_IMAGE_02, findViewById(R.id.imgMod02));
      AdHelper.loadImage(AdHelper.MOD_IMAGE_03, findViewById(R.id.imgMod03));
      AdHelper.loadImage(AdHelper.MOD_IMAGE_04, findViewById(R.id.imgMod04));
      AdHelper.loadImage(AdHelper.OTHER_IMAGE, findViewById(R.id.mOtherImg));

   }

   /**
    * Kept as a field so that onCreate can run it directly, using this activity as the dialog's
    * context.
    */
   public final Runnable noInternetDialog = new Runnable() {
      public void run() {
         // If building or showing the dialog throws, the exception is dropped and the screen stays
         // open without the dialog.
         try {
            AlertDialog.Builder builder;
            // The Material alert theme is used only from API 21 on; older versions get the
            // builder's default theme.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
               builder = new AlertDialog.Builder(WeaponsMainActivity.this, android.R.style.Theme_Material_Dialog_Alert);
            } else {
               builder = new AlertDialog.Builder(WeaponsMainActivity.this);
            }
            builder.setIcon(android.R.drawable.ic_dialog_alert);
            // Not cancelable, so back cannot dismiss it; OK is the only way out, and it finishes
            // the activity.
            builder.setCancelable(false);
            builder.setMessage("Check your Internet connection and try again!");
            builder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
               public void onClick(DialogInterface dialog, int which) {
                  WeaponsMainActivity.this.finish();
               }
            });
            builder.setTitle("Internet Connection Failed!");
            builder.show();
         } catch (Exception e) {
         }
      }
   };

   /**
    * Called by views that name it as their click handler, with the clicked view. Each branch
    * matches either of two ids, and ids that match no branch do nothing.
    */
   public void TriggMods(View view) {
      if (view.getId() == R.id.myLovedMod01 || view.getId() == R.id.btnMod01) {
         AdHelper.openModActivity(this, WeaponsDownloadMod.class, "1");
      } else if (view.getId() == R.id.myLovedMod02 || view.getId() == R.id.btnMod02) {
         AdHelper.openModActivity(this, WeaponsDownloadMod.class, "2");
      } else if (view.getId() == R.id.myLovedMod03 || view.getId() == R.id.btnMod03) {
         AdHelper.openModActivity(this, WeaponsDownloadMod.class, "3");
      } else if (view.getId() == R.id.myLovedMod04 || view.getId() == R.id.btnMod04) {
         AdHelper.openModActivity(this, WeaponsDownloadMod.class, "4");
      } else if (view.getId() == R.id.myStoreMods || view.getId() == R.id.btnStoreMods) {
         AlertBuilder alertBuilder = new AlertBuilder(this);
         alertBuilder.setTitle("Check Mcpe Mods");
         alertBuilder.setMessage("Download and install your favorite mod and addon with our application is very simple and fast!");
         alertBuilder.setCancelable(true);
         // Back can close this dialog, but a touch outside it cannot.
         alertBuilder.setCanceledOnTouchOutside(false);
         alertBuilder.setPositiveButton("OK", new DialogClickListener() {
            @Override
            public void onClick(com.dialog.alert.AlertDialog alertDialog) {
               try {
                  // If no app can open the store link, the ActivityNotFoundException is caught and
                  // a toast is shown; the dialog is dismissed in both cases.
                  startActivity(new Intent(Intent.ACTION_VIEW,
                      Uri.parse(AdHelper.STORE_URL)));
               } catch (ActivityNotFoundException e) {
                  Toast.makeText(WeaponsMainActivity.this, "No Internet Connection To load Mods!", Toast.LENGTH_SHORT).show();
               }
               alertDialog.dismiss();
            }
         });
         alertBuilder.setNegativeButton("Dismiss", new DialogClickListener() {
            @Override
            public void onClick(com.dialog.alert.AlertDialog alertDialog) {
               alertDialog.dismiss();
            }
         });
         alertBuilder.build().show();
      }
   }
}
