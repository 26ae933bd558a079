/*
 * Shows a screen whose button launches a WeChat mini program and whose title-bar back image is
 * wired to a listener; the intent, view and data hooks are empty. The click listener reaches the
 * private launch method through the static launchMiniProgram bridge, and views come from a
 * per-instance id cache.
 */
package com.jalnetia.app.moudle.index;

import android.view.View;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.jalnetia.app.app.MbbAplication;
import com.obratra.baselib.view.QTitleLayout;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

import app.resources.id.ResourceIds;
import app.util.AppUtils;

import java.util.HashMap;

public final class WeChatClassroomActivity extends BaseColorActivity {
   private HashMap viewCache;

   @Override
   public void setContentView() {
      this.setContentView(R.layout.activity_we_chat_classroom);
   }

   @Override
   public void initIntent() {
   }

   @Override
   public void initView() {
   }

   @Override
   public void initListener() {
      ((TextView)this._$_findCachedViewById(ResourceIds.btn_in_wechat_classroom)).setOnClickListener(new WeChatClassroomClickListener(this));
      ((QTitleLayout)this._$_findCachedViewById(ResourceIds.titleView)).setOnLeftImageViewClickListener(new TitleBackClickListener(this));
   }

   @Override
   public void initData() {
   }


   public static final void launchMiniProgram(WeChatClassroomActivity activity) {
      activity.launchMiniProgram();
   }

   // Opens the classroom mini program in WeChat.
   private final void launchMiniProgram() {
      WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
      req.userName = "YOUR_MINI_PROGRAM_ID";
      // The share token is appended as the st query parameter, and string concatenation turns a
      // null token into the text null.
      req.path = "pages/index/index?st=" + AppUtils.getShareToken();
      req.miniprogramType = 0;
      MbbAplication.wxApi.sendReq(req);
   }

   /**
    * Null lookups are stored but queried again next time, because a null cache hit falls through
    * to findViewById.
    */
   public View _$_findCachedViewById(int id) {
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(Integer.valueOf(id));
      if(view == null) {
         view = this.findViewById(id);
         this.viewCache.put(Integer.valueOf(id), view);
      }

      return view;
   }
}
