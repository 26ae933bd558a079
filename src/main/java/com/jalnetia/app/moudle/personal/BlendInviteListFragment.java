/*
 * Fragment that shows the items of one BizofBlendBean in a plain list, with
 * BlendInviteItemClickListener attached. The bean travels through the arguments bundle:
 * newInstance stores it under "bizofBlendBean", onCreate reads it back, and initData builds the
 * adapter from its items.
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

public class BlendInviteListFragment extends BaseFragment {


    private ListView listView;


    private BlendInviteListAdapter adapter;


    BizofBlendBean bizofBlendBean;


    @Override
    public void initListeners() {
        // The adapter is created in initData, so initData must already have run when this is
        // called. Otherwise setItemClickCallback is called on a null adapter.
        adapter.setItemClickCallback(new BlendInviteItemClickListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This reads the key that newInstance writes, so the bean is present only when the
        // fragment was created through newInstance.
        bizofBlendBean = (BizofBlendBean) getArguments().getSerializable("bizofBlendBean");

    }


    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.public_listview_layout, null);
    }


    public static BlendInviteListFragment newInstance(BizofBlendBean bizofBlendBean) {
        BlendInviteListFragment fragment = new BlendInviteListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bizofBlendBean", bizofBlendBean);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void initViews(View parent) {
        listView = (ListView) findView(R.id.lv);
    }


    @Override
    public void initData() {
        // The items come from the bean read in onCreate, so onCreate must run before this.
        adapter = new BlendInviteListAdapter(fatherActivity, bizofBlendBean.getItems(), R.layout.item_blendinvite_layout);
        listView.setAdapter(adapter);
    }
}
