/*
 * Stand-in for the AdMogo ad banner. The ad service is not rebuilt here: this is a plain view that
 * takes the place of the banner, shows a label where the ad would be and loads no ads.
 */
package com.admogo;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdMogoLayout extends TextView {

	/**
	 * appId is ignored here. The real banner uses it to fetch ads.
	 */
	public AdMogoLayout(Activity activity, String appId) {
		super(activity);
		setText("广告");
		setGravity(Gravity.CENTER);
		setTextColor(Color.WHITE);
		setBackgroundColor(Color.DKGRAY);
		setPadding(0, 12, 0, 12);
	}
}
