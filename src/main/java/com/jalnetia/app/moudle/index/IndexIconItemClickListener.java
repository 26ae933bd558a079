/*
 * Turns a tap on an icon grid item into navigation: the tapped position picks the icon from the
 * host fragment's iconList, and IndexNavigator opens it from the fragment's activity.
 */
package com.jalnetia.app.moudle.index;

import android.view.View;
import android.widget.AdapterView;

import com.jalnetia.app.model.index.IndexIconBean;

import app.util.IndexNavigator;

class IndexIconItemClickListener implements AdapterView.OnItemClickListener {
   IndexIconItemClickListener(IndexFragment fragment) {
      this.host = fragment;
   }
   final IndexFragment host;

   @Override
   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      // Position must line up with iconList; an index past its end throws
      // IndexOutOfBoundsException.
      IndexNavigator.navigateIndexIcon(host.iconList.get(position), host.fatherActivity);
   }
}
