package com.renribex.spacedrum.android;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.renribex.spacedrum.MyGdxGame;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class AndroidLauncher extends AndroidApplication {


	@Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();

        //RelativeLayout
        RelativeLayout layout = new RelativeLayout(this);

        //Remove Title and make full screen

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Window features and flags must be set before setContentView, which comes last.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

        //Init libgdx
        View gameView = initializeForView(new MyGdxGame(), config);

        // Create the adView
        AdView adView = new AdView(getContext());
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        adView.setAdSize(AdSize.SMART_BANNER);
        // A transparent background lets the game show around the banner while it has no ad or is
        // narrower than the screen.
        adView.setBackgroundColor(Color.TRANSPARENT);


        // Create an ad request; the emulator is registered as a test device.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .build();

        // Start loading the ad.
        adView.loadAd(adRequest);

        //Add the libgdx view
        layout.addView(gameView);

        //Add the admob View
        RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        // Pinned to the top-left corner over the game view.
        adParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        adParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);


        // Children of a RelativeLayout are drawn in the order they are added, so adding the ad
        // after the game view keeps the banner above it.
        layout.addView(adView, adParams);

        //And to finish off let's add the layout in the app
        setContentView(layout);
	}
}
