/*
 * Click listener for a row's copy-word button that forwards the bound bean, the copyword_tv id and
 * the row position to the adapter's itemClickCallback, which switches on that id.
 */
package com.jalnetia.app.moudle.good;

import android.view.View;

import com.jalnetia.app.R;
import com.jalnetia.app.model.good.CentralBean;

class CopyWordClickListener implements View.OnClickListener {
    final CentralAdapter adapter;
    final CentralBean bean;
    final int position;

    CopyWordClickListener(CentralAdapter centralAdapter, CentralBean centralBean, int i) {
        this.adapter = centralAdapter;
        this.bean = centralBean;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        adapter.itemClickCallback.onItemClick(bean, R.id.copyword_tv, position);
    }
}
