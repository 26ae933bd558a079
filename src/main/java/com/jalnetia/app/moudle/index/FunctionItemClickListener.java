/*
 * Opens the target of a tapped function icon through IndexNavigator, using the bean at the tapped
 * position and the activity's context.
 */
package com.jalnetia.app.moudle.index;

import android.view.View;
import android.widget.AdapterView;

import com.jalnetia.app.model.index.IndexIconBean;

import app.util.IndexNavigator;

class FunctionItemClickListener implements AdapterView.OnItemClickListener {
	final IndexFunctionActivity activity;

	FunctionItemClickListener(IndexFunctionActivity activity) {
		this.activity = activity;
	}

	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		// Taps are ignored while the title bar's right text equals 完成.
		if (this.activity.titleLayout.getRightText().equals("完成"))
			return;
		IndexIconBean item = (IndexIconBean) adapterView.getItemAtPosition(position);
		IndexNavigator.navigateIndexIcon(item, this.activity.context);
	}
}
