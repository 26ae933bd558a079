/*
 * Shows one of four lists of related people, chosen by the string extra "value" from "0" to "3".
 * Each choice loads from its own platform endpoint into one shared friends list shown through a
 * CircleAdapter. loadList shows a dialog and sends the request, and its anonymous handlers append
 * the results, refresh the adapter or show the empty view. Only type "2" pages: it turns on
 * load-more, keeps total from each response and moves offset forward by 10. Tapping a row opens
 * ChatActivity with that item and its position.
 */
package com.jalnetia.app.moudle.circle;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.jalnetia.app.R;
import app.http.JsonResponseHandler;
import app.http.PlatformApi;
import app.util.IntentHelper;
import app.util.AppUtils;
import app.util.DialogUtil;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.circle.AgentBean;
import com.jalnetia.app.model.circle.CircleFriendBean;
import com.jalnetia.app.model.circle.SourceAgentBean;
import com.obratra.baselib.view.BaseActivity;
import com.obratra.baselib.view.LoadMoreListView;
import com.obratra.baselib.view.QTitleLayout;

import java.util.ArrayList;
import java.util.List;

public class CircleListActivty extends BaseActivity {

	private QTitleLayout titleLayout;
	private LoadMoreListView listView;
	/**
	 * Every list type shares this list. It is only appended to, so each successful response adds
	 * rows after the existing ones.
	 */
	private List<CircleFriendBean> friends = new ArrayList<CircleFriendBean>();
	private CircleAdapter adapter;
	//判断是第几页
	private int offset = 0;
	/**
	 * Row count reported by the paged endpoint for type "2". Load-more stops once friends.size()
	 * reaches it.
	 */
	private int total = 0;

	/**
	 * Raw extra string compared against "0" to "3"; when it is null or any other value, initView
	 * sends no request and sets no title.
	 */
	String type;
	@Override
	public void setLayout() {
		setContentView(R.layout.activity_circlein_layout);
	}
	@Override
	public void initView() {
		titleLayout = (QTitleLayout) findView(R.id.titleView);
		listView = (LoadMoreListView) findView(R.id.lv_person);
		if (type != null && "0".equals(type)) {
			loadList("/platform/inviteCodeAgent/getMaster",0);
			titleLayout.setMidText(getString(R.string.circle_master));
		}
		if (type != null && "1".equals(type)) {
			titleLayout.setMidText(getString(R.string.circle_pupil));
			loadList("/platform/inviteCodeAgent/getStudents",1);
		}
		if (type != null && "2".equals(type)) {
			titleLayout.setMidText(getString(R.string.circle_agent));
			// Only type "2" enables load-more; the other types load their whole list in one
			// request.
			listView.setCanload(true);
			loadList("/platform/productAgent/myPagedAgents",2);
		}
		if (type != null && "3".equals(type)) {
			titleLayout.setMidText(getString(R.string.circle_supplier));
			loadList("/platform/productAgent/mySourceAgents",3);
		}

	}

	@Override
	public void initData() {
		// The adapter gets the same friends list and the type string, so notifyDataSetChanged
		// after addAll is enough to show new rows.
		adapter=new CircleAdapter(friends,context,type);
		listView.setAdapter(adapter);
	}

	@Override
	public void initListener() {
		listView.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
			@Override
			public void loadMore() {
				// Example: with total 25, pages of 10, 10 and 5 rows bring friends.size() to 25,
				// so the next scroll shows the no-data toast.
				if(friends.size()<total){
					// offset counts rows, not pages, so with total 25 the requests use offsets 0,
					// 10 and 20.
					offset=offset+10;
					//新的请求
					loadList("/platform/productAgent/myPagedAgents",2);
				}else{
					// Turning load-more off stops further requests after the last page.
					listView.setCanload(false);
					AppUtils.showToast((Context)context,getString(R.string.xlistview_no_data));
				}
			}
		});
		titleLayout.setOnLeftImageViewClickListener(new QTitleLayout.OnLeftClickListener() {
			@Override
			public void onClick() {
				finish();
			}
		});
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Passes the tapped item and its position to the chat screen.
				IntentHelper.startActivity(context,adapter.getItem(position), position, ChatActivity.class);

			}
		});
	}

	@Override
	public void initIntentData() {
		// Can be null when the extra is missing; initView checks for null before comparing.
		type=getIntent().getStringExtra("value");
	}

/////////////////////请求网络方法
	private void loadList(String url,int type){
		DialogUtil.show((Context)context);
		// The int parameter type shadows the String field type, so the switch reads the parameter
		// passed by the caller.
		switch (type){
			case 0:
				PlatformApi.getList(url,new JsonResponseHandler() {
					@Override
					public void onResult(int state, Object netTask) {

						 handleResult(state, (SuperRequest<List<CircleFriendBean>>)netTask);
	
					}
					public void handleResult(int state, SuperRequest<List<CircleFriendBean>> res){

						// Rows are added only when the data is non-empty and the response is ok.
						// The empty view below depends only on whether the data is empty, whatever
						// isOk returns.
						if (AppUtils.isNotEmpty(res.getData()) && res.isOk()) {
							friends.addAll(res.getData());
                            adapter.notifyDataSetChanged();
						}
						//提示暂无数据
						if(!AppUtils.isNotEmpty(res.getData())){
							com.obratra.baselib.view.ViewVisibilityUtils.showEmptyView(listView);
						}

					}
				});
				break;
			case 1:
				PlatformApi.getList(url,new JsonResponseHandler() {
					@Override
					public void onResult(int state, Object netTask) {

						 handleResult(state, (SuperRequest<List<CircleFriendBean>>)netTask);

					}
					public void handleResult(int state, SuperRequest<List<CircleFriendBean>> res){

						if (AppUtils.isNotEmpty(res.getData()) && res.isOk()) {
							friends.addAll(res.getData());
                            adapter.notifyDataSetChanged();
						}
						//提示暂无数据
						if(!AppUtils.isNotEmpty(res.getData())){
							com.obratra.baselib.view.ViewVisibilityUtils.showEmptyView(listView);
						}

					}
				});
				break;
			case 2:
				// Sends the current offset, so the response holds the page that starts at that
				// row.
				PlatformApi.getPagedList(url,offset,new JsonResponseHandler() {
					@Override
					public void onResult(int state, Object netTask) {

						 handleResult(state, (SuperRequest<AgentBean>)netTask);
	
					}
					public void handleResult(int state, SuperRequest<AgentBean> res){

						if (res!=null && res.isOk()) {
							// The empty view is shown only for the first page (offset 0) when the
							// reported total is 0 or less.
							if(offset==0){
								if(res.getData().getTotal()<=0){
									com.obratra.baselib.view.ViewVisibilityUtils.showEmptyView(listView);
								}
							}
							// total is refreshed from every page, so the load-more check always
							// uses the latest server count.
							total=res.getData().getTotal();
							friends.addAll(res.getData().getItems());
                            adapter.notifyDataSetChanged();
						}
					}
				 @Override
				 public void onFinish() {
					 super.onFinish();
					 // Clears the list's loading state whenever it is set, whether or not
					 // handleResult added rows, so another load-more can start.
					 if(listView.isLoading()){
						 listView.finishLoading();
					 }
				 }
				},1);
				break;
			case 3:
				PlatformApi.getSourceAgents(url,new JsonResponseHandler() {
					@Override
					public void onResult(int state, Object netTask) {

						 handleResult(state, (SuperRequest<SourceAgentBean>)netTask);
	
					}
					public void handleResult(int state, SuperRequest<SourceAgentBean> res){

						if (res!=null && res.isOk()) {
							// Shows the empty view when the source agent list is empty, yet still
							// calls addAll with that list and refreshes the adapter.
							if(!AppUtils.isNotEmpty(res.getData().getMySourceAgents())){
								com.obratra.baselib.view.ViewVisibilityUtils.showEmptyView(listView);
							}
							friends.addAll(res.getData().getMySourceAgents());
                            adapter.notifyDataSetChanged();
						}
					}
				});
				break;
			default:break;
		}
	}
}
