/*
 * Slides a message image into place, then reveals a back-to-main button and a rate button that
 * opens the store URL from getMarketURL(). The slide runs on a Timer thread that changes the
 * image's margins every 50 ms and posts each new layout, and the final reveal, to the UI thread.
 * Both threads share the timer field: onPause cancels and nulls it, the task nulls it once the
 * slide ends, and onResume starts a fresh one. Back goes to the last checkpoint.
 */
package com.gartanex.stupid1;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.melrovan.trickytestfrench.R;

import java.util.Timer;
import java.util.TimerTask;

public class ComingSoon extends MainActivity {

	ImageView imageMessage;
	Timer timer;
	ImageView imageBackMainMenu;
	ImageView imageRateUs;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.coming_soon);

		imageMessage = (ImageView) findViewById(R.id.coming_soon_image_message);
		imageBackMainMenu = (ImageView) findViewById(R.id.coming_soon_button_main_menu);
		imageBackMainMenu.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				goToMain();
			}
		});

		imageRateUs = (ImageView) findViewById(R.id.coming_soon_button_rate_us);
		imageRateUs.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(Intent.ACTION_VIEW,
						Uri.parse(getMarketURL()));
				startActivity(i);

			}
		});
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (timer != null) {
			timer.cancel();
			timer.purge();
			timer = null;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// onPause and a finished slide both null the field, so a resume after either one builds a
		// new Timer.
		if (timer == null)
			timer = new Timer();
		// Slides the message into place, then shows the buttons.
		timer.schedule(new TimerTask() {
			boolean finished = false;

			@Override
			public void run() {
				FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) imageMessage
						.getLayoutParams();

				// Each tick moves the margins 10 px toward 0. A bottomMargin of -200 reaches 0
				// after 20 ticks, about 1 s. A margin of -5 or above ends on the first tick, so
				// resuming after the slide has finished just shows the buttons again.
				int bottom = params.bottomMargin;
				int top = params.topMargin;
				Log.i("faa", "" + bottom);
				bottom += 10;
				top -= 10;

				if (bottom >= 0) {
					// Top is zeroed together with bottom, so the image always ends with both
					// vertical margins at 0, whatever top started at.
					bottom = 0;
					top = 0;
					Runnable showRunnable = new Runnable() {
						public void run() {
							imageBackMainMenu.setVisibility(View.VISIBLE);
							imageRateUs.setVisibility(View.VISIBLE);
						}
					};
					// The visibility change is posted because this code runs on the Timer thread,
					// not the UI thread.
					imageBackMainMenu.post(showRunnable);

					finished = true;
				}

				params.setMargins(params.leftMargin, top, params.rightMargin,
						bottom);
				updateMessagePosition(params);
				// onPause may have cancelled and nulled the timer meanwhile, on the UI thread.
				Timer finishedTimer = timer;
				if (finished && finishedTimer != null) {
					finishedTimer.cancel();
					finishedTimer.purge();
					timer = null;
				}
			}

			// The same params object is handed over on each tick; setLayoutParams on the UI thread
			// makes the view lay out again with the new margins.
			void updateMessagePosition(final FrameLayout.LayoutParams params) {
				Runnable setMessageParams = new Runnable() {
					public void run() {
						imageMessage.setLayoutParams(params);
					}
				};
				imageMessage.post(setMessageParams);
			}
		}, 0, 50);
	}

	@Override
	public void onBackPressed() {
		this.goToLastCheckPoint();
	}

}
