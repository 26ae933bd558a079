/*
 * Response handler for the home-data request. On an OK body it pushes the parsed HomeDataBean into
 * HomeDataFragment's static bind methods in turn: overall data, then agent levels with the
 * new-member count, then team order achievements. On finish it stops the fragment's
 * pull-to-refresh.
 */
package com.jalnetia.app.moudle.homedata;

import app.http.JsonResponseHandler;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.homedata.HomeDataBean;

import java.util.ArrayList;

public final class HomeDataCallback extends JsonResponseHandler<SuperRequest<HomeDataBean>> {
  final HomeDataFragment fragment;

  @Override
  public void onFinish() {
    super.onFinish();
    // Finishing the refresh here, not in onSuccess, also covers responses onSuccess ignores, such
    // as a null or non-OK body.
    fragment.getSmartRefreshLayout().finishRefresh();
  }

  @Override
  public void onSuccess(int statusCode, SuperRequest<HomeDataBean> body) {
    // A null body is treated like a non-OK one, and nothing is bound.
    if (body != null ? body.isOk() : false) {
      HomeDataBean data = body.getData();
      HomeDataFragment.bindHomeData(fragment, data);
      ArrayList<HomeDataBean.TeamAgentLevel> agentLevels = body.getData().getTeamMemberAgentLevelList();
      Integer newMemberNum = body.getData().getTeamMemberNewNum();
      // A null new-member count is passed on as 0.
      HomeDataFragment.bindAgentLevels(fragment, agentLevels, newMemberNum != null ? newMemberNum.intValue() : 0);
      HomeDataFragment.bindTeamOrders(fragment, body.getData().getTeamMemberOrderAchievementList());
   }
  }

  HomeDataCallback(HomeDataFragment fragment) {
    this.fragment = fragment;
  }
}
