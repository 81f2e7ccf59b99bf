/*
 * Menu screen with three actions. Rate opens this app's store page, the tips button opens a
 * full-screen dialog with a link, and the check button opens the mod list. The check button is
 * gated by a counter shared through AdHelper: when clickCount equals clickLimit, the counter
 * resets to 0 and an interstitial is tried, IronSource first and then Appodeal. Otherwise the list
 * opens at once and the counter goes up. An IronSource interstitial is requested when this screen
 * is created, so one may be ready when the limit is reached.
 */
package com.cydetia.guns_weapons_mods;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.helper.ads.AdHelper;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class WeaponsSomeBtns extends AppCompatActivity {

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      requestWindowFeature(Window.FEATURE_NO_TITLE);
      getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
      setContentView(R.layout.gunmodsmsomebtns);

      AdHelper.loadNativeAd(this, findViewById(R.id.checkNative));

      // Starts the request whose result isInterstitialReady checks later in the check button's
      // handler.
      IronSource.loadInterstitial();

      findViewById(R.id.rateApp).setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
            try {
               startActivity(intent);
            } catch (ActivityNotFoundException e) {
               Toast.makeText(WeaponsSomeBtns.this, "No Internet Connection To load Mods!", Toast.LENGTH_SHORT).show();
            }
         }
      });

      findViewById(R.id.installModTips).setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            // A new dialog and layout are built on each click, and the native ad is loaded into
            // the inflated view before it becomes the dialog's content.
            final Dialog dialog = new Dialog(WeaponsSomeBtns.this, android.R.style.Theme_Light_NoTitleBar);
            View view = getLayoutInflater().inflate(R.layout.gunmodsdialogactivate, null);

            AdHelper.loadNativeAd(WeaponsSomeBtns.this, view.findViewById(R.id.dialoNative));

            dialog.setContentView(view);

            view.findViewById(R.id.okDialog).setOnClickListener(new View.OnClickListener() {

               @Override
               public void onClick(View v) {
                  try {
                     startActivity(new Intent(Intent.ACTION_VIEW,
                         Uri.parse(AdHelper.ACTIVATE_URL)));
                  } catch (ActivityNotFoundException e) {
                     Toast.makeText(WeaponsSomeBtns.this, "No Internet Connection To load Mods!", Toast.LENGTH_SHORT).show();
                  }
                  // Dismissed whether or not the link could be opened.
                  dialog.dismiss();
               }
            });

            view.findViewById(R.id.noDialog).setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                  dialog.dismiss();

               }
            });

            dialog.show();
         }
      });

      findViewById(R.id.checkMod).setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            // Example with clickLimit 3: the first three clicks open the list and raise clickCount
            // to 3, and the fourth click matches, resets it to 0 and tries an ad.
            if (AdHelper.clickCount == AdHelper.clickLimit) {
               AdHelper.clickCount = 0;
               // The listener is set after showInterstitial is called, and in this branch the list
               // is opened only by the listener's callbacks.
               if (IronSource.isInterstitialReady()) {
                  IronSource.showInterstitial();
                  // In this branch the mod list opens only from onInterstitialAdClosed and
                  // a(IronSourceError). The other callbacks leave the user here.
                  IronSource.setInterstitialListener(new InterstitialListener() {
                     @Override
                     public void onInterstitialAdClicked() {
                     }

                     @Override
                     public void c() {
                     }

                     @Override
                     public void onInterstitialAdClosed() {
                        startActivity(new Intent(getBaseContext(), WeaponsMainActivity.class));
                     }

                     @Override
                     public void e(IronSourceError error) {
                     }

                     @Override
                     public void g() {
                     }

                     @Override
                     public void j() {
                     }

                     @Override
                     public void a(IronSourceError error) {
                        startActivity(new Intent(getBaseContext(), WeaponsMainActivity.class));
                     }
                  });


               } else if (Appodeal.isLoaded(Appodeal.INTERSTITIAL)) {
                  // Appodeal is tried only when IronSource has nothing ready. In this branch the
                  // list opens only from onInterstitialClosed or onInterstitialFailedToLoad; the
                  // other callbacks leave the user on this screen.
                  Appodeal.show(WeaponsSomeBtns.this, Appodeal.INTERSTITIAL);

                  Appodeal.setInterstitialCallbacks(new InterstitialCallbacks() {

                     @Override
                     public void onInterstitialLoaded(boolean isPrecache) {
                     }

                     @Override
                     public void onInterstitialFailedToLoad() {
                        startActivity(new Intent(getBaseContext(), WeaponsMainActivity.class));
                     }

                     @Override
                     public void onInterstitialShown() {
                     }

                     @Override
                     public void onInterstitialShowFailed() {
                     }

                     @Override
                     public void onInterstitialClicked() {
                     }

                     @Override
                     public void onInterstitialClosed() {
                        startActivity(new Intent(getBaseContext(), WeaponsMainActivity.class));
                     }

                     @Override
                     public void onInterstitialExpired() {
                     }
                  });

               } else {
                  // With no ad ready from either network the list opens directly, and the counter
                  // stays at 0 after the reset above.
                  startActivity(new Intent(WeaponsSomeBtns.this.getBaseContext(), WeaponsMainActivity.class));
               }
            } else {
               startActivity(new Intent(getBaseContext(), WeaponsMainActivity.class));
               // The counter rises after the list is started, so the ad attempt falls on the click
               // that follows clickLimit plain openings.
               AdHelper.clickCount++;
            }
         }
      });
   }
}
