/*
 * Lets the user pick one photo from a list passed in the starting intent, then sends the choice
 * back over EventBus together with the caller's "from" tag. Tapping a grid cell records its
 * position in the adapter and redraws the grid. The right title button then either warns that
 * nothing is chosen or closes the screen and posts the selected photo.
 */
package com.jalnetia.app.moudle.personal;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.jalnetia.app.R;
import app.util.AppUtils;
import com.jalnetia.app.model.enetbus.EventObject12;
import com.obratra.baselib.view.BaseActivity;
import com.obratra.baselib.view.QTitleLayout;

public class SelectPhotoActivity extends BaseActivity {

    QTitleLayout titleLayout;
    GridView photoGrid;

    private String fromTag;
    private PhotoBundle photoBundle;
    private PhotoAdapter photoAdapter;

    @Override
    public void setContentLayout() {
        setContentView(R.layout.activity_select_photo);
    }

    @Override
    public void initView() {
        titleLayout = (QTitleLayout) findView(R.id.titleView);
        photoGrid = (GridView) findView(R.id.gv_photos);
        fromTag = getIntent().getStringExtra("from");
        // The bundle is read under its class's simple name, so callers must store it under that
        // key. It must be present, because its photo list is read at once.
        photoBundle = (PhotoBundle) getIntent().getSerializableExtra(PhotoBundle.class.getSimpleName());
        photoAdapter = new PhotoAdapter(activity, photoBundle.getPhotos());
        photoGrid.setAdapter(photoAdapter);
        photoGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                photoAdapter.selectedPosition = position;
                photoAdapter.notifyDataSetChanged();
            }
        });


    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        titleLayout.setOnLeftImageViewClickListener(new QTitleLayout.OnLeftClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
        titleLayout.setOnRightImageViewClickListener(new QTitleLayout.OnRightClickListener() {
            @Override
            public void onClick() {
                // A position of -1 is treated as no selection. finish only schedules closing, so
                // the event posted after it is still sent.
                if (photoAdapter.selectedPosition == -1) {
                    AppUtils.showToast((Context) activity, "请选择照片");
                } else {
                    finish();
                    de.greenrobot.event.EventBus.getDefault().post(new EventObject12(photoBundle.getPhotos().get(photoAdapter.selectedPosition), fromTag));
                }
            }
        });
    }

    @Override
    public void initOther() {

    }
}
