/*
 * Stand-in for the Baidu ad SDK's AdView, which no registry here serves: an empty view that
 * the pages add to their banner and release. It shows no ads.
 */
package com.baidu.mobads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {

	public AdView(Activity context, String adPlaceId) {
		super(context);
	}

	public void setListener(AdViewListener listener) {
	}

	public void destroy() {
	}
}
