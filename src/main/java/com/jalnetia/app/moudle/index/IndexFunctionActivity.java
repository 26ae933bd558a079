/*
 * Shows function icons in four grids: a draggable grid of the user's own icons and three fixed
 * grids filled from IndexIconRepository builders. initView binds the widgets, initData fills the
 * lists and builds one adapter per grid, and initListener attaches drag, click, long-click and
 * adapter click handlers. initListener needs the adapters that initData creates. Every handler is
 * given this activity and works through its package-private fields.
 */
package com.jalnetia.app.moudle.index;

import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.jalnetia.app.model.index.IndexIconBean;
import com.jalnetia.app.model.order.UnShipedData;
import com.obratra.baselib.view.DragGridView;
import com.obratra.baselib.view.QGridView;
import com.obratra.baselib.view.QTitleLayout;
import com.obratra.baselib.view.ViewVisibilityUtils;

import app.util.IndexIconRepository;

import java.util.ArrayList;
import java.util.List;

public class IndexFunctionActivity extends BaseColorActivity {
    QTitleLayout titleLayout;
    DragGridView dragGrid;
    private QGridView orderGrid;
    private QGridView memberGrid;
    private QGridView wealthGrid;

    IndexIconAdapter2 orderAdapter;
    IndexIconAdapter2 memberAdapter;
    IndexIconAdapter2 wealthAdapter;
    IndexIconAdapter2 dragAdapter;

    TextView myFunctionTip;

    /**
     * These lists are created once and passed to the adapters in initData. The handlers can reach
     * the same lists through this activity.
     */
    List<IndexIconBean> dragItems = new ArrayList<>();
    List<IndexIconBean> orderItems = new ArrayList<>();
    List<IndexIconBean> memberItems = new ArrayList<>();
    List<IndexIconBean> wealthItems = new ArrayList<>();

    private UnShipedData unShipedData = null;

    @Override
    public void initIntent() {
    }

    @Override
    public void initData() {
        // A null result leaves dragItems empty, which shows the tip below.
        List<IndexIconBean> response = IndexIconRepository.getIndexIcons();
        if (response != null) {
            this.dragItems.addAll(response);
        }
        this.orderItems.addAll(IndexIconRepository.buildStockIcons());

        this.memberItems.addAll(IndexIconRepository.buildTeamIcons());

        this.wealthItems.addAll(IndexIconRepository.buildWalletIcons());
        // The tip appears only when the user's own icon list is empty, for example when
        // getIndexIcons returned null. The fixed lists do not affect it.
        if (this.dragItems.size() == 0) {
            ViewVisibilityUtils.visible(this.myFunctionTip);
        } else {
            ViewVisibilityUtils.gone(this.myFunctionTip);
        }
        // The third argument is 1 for the draggable grid and 2 for the three fixed grids. What it
        // switches is decided inside IndexIconAdapter2.
        this.dragAdapter = new IndexIconAdapter2(this.context, this.dragItems, 1, false);
        this.orderAdapter = new IndexIconAdapter2(this.context, this.orderItems, 2, false);
        this.memberAdapter = new IndexIconAdapter2(this.context, this.memberItems, 2, false);
        this.wealthAdapter = new IndexIconAdapter2(this.context, this.wealthItems, 2, false);
        this.dragGrid.setAdapter(this.dragAdapter);
        this.orderGrid.setAdapter(this.orderAdapter);
        this.memberGrid.setAdapter(this.memberAdapter);
        this.wealthGrid.setAdapter(this.wealthAdapter);
    }

    @Override
    public void initListener() {
        // The drag grid gets a drag callback plus long-click and item-click handlers, and its
        // adapter gets the delete handler.
        this.dragGrid.setDragCallback(new IndexFunctionScrollListener(this));
        this.dragGrid.setOnItemLongClickListener(new IndexFunctionLongClickListener(this));
        this.dragGrid.setOnItemClickListener(new IndexFunctionItemClickListener(this));
        this.dragAdapter.setItemClickListener(new IndexIconDeleteClickHandler(this));
        // Each fixed grid gets its own long-click, item-click and adapter click handler.
        this.orderGrid.setOnItemLongClickListener(new IndexEditModeLongClickListener(this));
        this.memberGrid.setOnItemLongClickListener(new IndexEditModeLongClickAltListener(this));
        this.wealthGrid.setOnItemLongClickListener(new IndexEditModeLongClickThirdListener(this));
        this.orderGrid.setOnItemClickListener(new IndexIconItemClickListener2(this));
        this.memberGrid.setOnItemClickListener(new IndexIconItemClickAltListener(this));
        this.wealthGrid.setOnItemClickListener(new FunctionItemClickListener(this));
        this.orderAdapter.setItemClickListener(new IndexIconFirstRowClickHandler(this));
        this.memberAdapter.setItemClickListener(new IndexIconSecondRowClickHandler(this));
        this.wealthAdapter.setItemClickListener(new IndexIconThirdRowClickHandler(this));
        this.titleLayout.setOnLeftImageViewClickListener(new IndexFunctionBackListener(this));
        this.titleLayout.setOnRightImageViewClickListener(new EditToggleClickListener(this));
    }

    @Override
    public void initView() {
        // This must run before initData and initListener, since both use these view fields.
        titleLayout = getView(R.id.qTitleLayout);
        dragGrid = getView(R.id.dgrid);
        orderGrid = getView(R.id.ordergrid);
        memberGrid = getView(R.id.membergrid);
        wealthGrid = getView(R.id.wealthgrid);
        myFunctionTip = getView(R.id.tv_myinfunction);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_function_layout);
    }
}
