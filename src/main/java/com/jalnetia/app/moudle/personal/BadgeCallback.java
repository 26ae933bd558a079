/*
 * HTTP callback that shows the activity's tipsImage when the badge response reports pending items
 * and hides it otherwise.
 */
package com.jalnetia.app.moudle.personal;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.index.BadgeVo;
import com.obratra.baselib.view.ViewVisibilityUtils;

import app.http.JsonResponseHandler;

class BadgeCallback extends JsonResponseHandler<SuperRequest<BadgeVo>> {
  final OfflineAuditorActivity activity;

  BadgeCallback(OfflineAuditorActivity activity) {
    this.activity = activity;
  }

  @Override public void onSuccess(int code, SuperRequest<BadgeVo> body) {
    if (body != null && body.isOks()) {
      // A count of 0 or below hides the image, and a count of 3, for example, shows it. A null or
      // failed response leaves the image's visibility unchanged.
      if (body.getData().getPendingUpperNum() > 0) {
        ViewVisibilityUtils.show(activity.tipsImage);
      } else {
        ViewVisibilityUtils.hide(activity.tipsImage);
      }
    }
  }
}
