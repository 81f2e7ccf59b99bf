/*
 * Shared constants and static helpers that let the mod screens pass a mod id to each other and
 * reach the same bundled assets. A screen opens the next one with openModActivity, and that screen
 * reads the id back from the EXTRA_MOD_ID string extra. The image helpers open assets through the
 * view's own context, so the view must belong to a context. The click counter and its limit are
 * static and mutable, so every screen sees the same values for the life of the process.
 */
package com.helper.ads;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.NativeAd;
import com.appodeal.ads.native_ad.views.NativeAdViewContentStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * What the screens share: the mod id extra, the names of the bundled images and archives, the
 * click counter of the menu, and the image, screen and native ad helpers.
 */
public class AdHelper {
   public static final String EXTRA_MOD_ID = "mod_id";

   public static final String MOD_IMAGE_01 = "mod01.png";
   public static final String MOD_IMAGE_02 = "mod02.png";
   public static final String MOD_IMAGE_03 = "mod03.png";
   public static final String MOD_IMAGE_04 = "mod04.png";
   public static final String OTHER_IMAGE = "store.png";

   public static final String MOD_FILE_DEFAULT = "mod_default.zip";
   public static final String MOD_FILE_4 = "mod_4.zip";

   public static final String STORE_URL = "market://search?q=mcpe%20mods&c=apps";
   public static final String ACTIVATE_URL = "https://minecraft.wiki/w/Add-on";

   /**
    * Tests set this to 0 before each case and to clickLimit to reach the ad branch on the first
    * click; ScreensTest shows it back at 0 after three menu clicks.
    */
   public static int clickCount = 0;
   public static int clickLimit = 2;

   /**
    * Shows the image asset of that name in the view. A missing asset is rethrown unchecked.
    */
   public static void loadImage(String imageAsset, ImageView imageView) {
      // Try-with-resources closes the asset stream once decodeStream has read it, whether or not
      // decoding succeeds.
      try (InputStream is = imageView.getContext().getAssets().open(imageAsset)) {
         imageView.setImageBitmap(BitmapFactory.decodeStream(is));
      } catch (IOException e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * Shows the image of mod "1" to "4".
    */
   public static void loadModImage(String modId, ImageView imageView) {
      String[] images = {MOD_IMAGE_01, MOD_IMAGE_02, MOD_IMAGE_03, MOD_IMAGE_04};
      // Ids are 1-based, so "3" picks images[2], mod03.png; a non-numeric id throws
      // NumberFormatException and one outside 1 to 4 throws ArrayIndexOutOfBoundsException.
      loadImage(images[Integer.parseInt(modId) - 1], imageView);
   }

   public static void openModActivity(Activity activity, Class<?> screen, String modId) {
      // The target is given as a class, so the intent is explicit; a null modId is put as it is,
      // and getStringExtra then returns null.
      Intent intent = new Intent(activity, screen);
      intent.putExtra(EXTRA_MOD_ID, modId);
      activity.startActivity(intent);
   }

   /**
    * Puts the native ad that Appodeal has, if any, into the view; with none the slot stays empty.
    */
   public static void loadNativeAd(Activity activity, NativeAdViewContentStream adView) {
      // Asks Appodeal for a count of one, and only the first entry of the returned list is used.
      List<NativeAd> ads = Appodeal.getNativeAds(1);
      if (!ads.isEmpty()) {
         adView.setNativeAd(ads.get(0));
      }
   }
}
