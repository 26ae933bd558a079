/*
 * When a picture in a row's grid is tapped, opens PicViewPageActivity from the adapter's activity,
 * passing the bean's full picture list, the tapped index and the bean's description.
 */
package com.jalnetia.app.moudle.good;

import app.util.IntentHelper;
import com.jalnetia.app.model.good.CentralBean;

class PicItemClickListener2 implements QviewGroupPic.OnItemClickListener {
    final CentralAdapter adapter;
    final CentralBean bean;

    PicItemClickListener2(CentralAdapter centralAdapter, CentralBean centralBean) {
        this.adapter = centralAdapter;
        this.bean = centralBean;
    }

    @Override // QviewGroupPic.OnItemClickListener
    public void onItemClick(int i) {
        IntentHelper.startActivityWithPictures(adapter.getActivity(), bean.getPictures(), i, bean.getDescription(), PicViewPageActivity.class);
    }
}
