/*
 * Final screen of the mod flow, with no buttons of its own: it shows a native ad and the picture
 * for the mod id passed in the intent.
 */
package com.cydetia.guns_weapons_mods;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.helper.ads.AdHelper;

public class WeaponsFinalMessage extends AppCompatActivity {


   public String modId;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      requestWindowFeature(Window.FEATURE_NO_TITLE);
      getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
      setContentView(R.layout.gunmodsactfinlamsg);
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);



      AdHelper.loadNativeAd(this, findViewById(R.id.mLastMsgNative));

      // The id is used here only to choose the picture, and nothing is passed on.
      modId = getIntent().getStringExtra(AdHelper.EXTRA_MOD_ID);

      ImageView imgView = findViewById(R.id.imgLast);
      AdHelper.loadModImage(modId, imgView);
      imgView.setScaleType(ImageView.ScaleType.FIT_CENTER);
      imgView.setAdjustViewBounds(true);
   }

   /**
    * Back uses the default behaviour, which finishes this screen and returns to the previous one.
    */
   @Override
   public void onBackPressed() {
      super.onBackPressed();

   }


}
