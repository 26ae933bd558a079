/*
 * Fragment that lists the items of a BizofBlendBean passed in its arguments. newInstance stores
 * the bean, and onCreate reads it back together with the offline-pay flag. initData builds the
 * adapter that initListeners then uses, so initData must run before initListeners.
 * BlendInviteItemClickListener2 reads this fragment's bean and flag when a row is clicked.
 */
package com.jalnetia.app.moudle.personal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.jalnetia.app.R;
import com.jalnetia.app.model.personal.BizofBlendBean;
import com.obratra.baselib.view.BaseFragment;

import app.util.AppUtils;

public class BlendInviteFragment extends BaseFragment {
   BizofBlendBean bizofBlend;
   private ListView listView;
   private BlendInviteAdapter3 adapter;
   /**
    * Set from AppUtils.canOfflinePay in onCreate. The click listener uses it to choose the extras
    * it sends and the isOffline value it writes into share URLs.
    */
   boolean isOffline = false;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Needs arguments set through newInstance; without them getArguments returns null.
      this.bizofBlend = (BizofBlendBean)this.getArguments().getSerializable("bizofBlendBean");
      this.isOffline = AppUtils.canOfflinePay();
   }

   @Override
   public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Inflated with no parent, so the container's layout params are not applied to the root
      // view.
      return inflater.inflate(R.layout.public_listview_layout, null);
   }

   @Override
   public void initListeners() {
      this.adapter.setItemClickCallback(new BlendInviteItemClickListener2(this));
   }

   public static BlendInviteFragment newInstance(BizofBlendBean bean) {
      BlendInviteFragment fragment = new BlendInviteFragment();
      Bundle args = new Bundle();
      args.putSerializable("bizofBlendBean", bean);
      fragment.setArguments(args);
      return fragment;
   }

   @Override
   public void initViews(View view) {
      this.listView = (ListView)this.findView(R.id.lv);
   }

   @Override
   public void initData() {
      this.adapter = new BlendInviteAdapter3(this.activity, this.bizofBlend.getItems(), R.layout.item_blendinvite_layout);
      this.listView.setAdapter(this.adapter);
   }
}
