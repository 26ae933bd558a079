/*
 * Hosts the discovery tabs, where a radio group in fragment_discovery_layout picks which child
 * fragment fills R.id.framelayout. TabCheckedListener does the switching: it opens a transaction
 * through setTransaction, hides every child fragment via hideAllFragments, then adds or shows the
 * chosen one through the getters and setters here. initListeners attaches that listener and then
 * checks the document tab, which fires the listener and shows the first fragment. The four
 * child-fragment fields start null and are filled as each tab is first opened.
 */
package com.jalnetia.app.moudle.found;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.jalnetia.app.R;
import com.jalnetia.app.moudle.live.LiveTabsFragment;
import com.obratra.baselib.view.BaseFragment;

import java.util.HashMap;

import app.util.TitleBarHelper;
import kotlin.jvm.internal.Intrinsics;

public final class DiscoveryFragment extends BaseFragment {
    /**
     * These public view fields are assigned in initViews, and initListeners reads radioGroup, so
     * initViews must run first.
     */
    public RadioGroup radioGroup;
    public RadioButton documentButton;
    public RadioButton livingButton;
    public RadioButton attractButton;
    public LinearLayout titleView;
    /**
     * Holds the transaction for the tab switch in progress; TabCheckedListener replaces it on
     * every change.
     */
    public FragmentTransaction transaction;
    /**
     * Each child fragment stays null until its tab is first chosen, or until it is recovered from
     * the child fragment manager by tag.
     */
    private LiveTabsFragment livingFragment;
    private FoundFragment documentFragment;
    private DataFragment dataFragment;
    private AdAttractFragment attractFragment;
    private HashMap cache;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_discovery_layout, null);
        Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(R.layou\u2026t_discovery_layout, null)");
        return view;
    }

    @Override
    public void initViews(View view) {
        View child = findView(R.id.titleView);
        Intrinsics.checkExpressionValueIsNotNull(child, "getView(R.id.titleView)");
        titleView = (LinearLayout) child;

        Activity hostActivity = fatherActivity;

        LinearLayout titleLayout = titleView;
        // Sets up the title bar against the host activity and the titleView just found.
        TitleBarHelper.initTitleBar(hostActivity, titleLayout);

        child = findView(R.id.rdgroup);
        Intrinsics.checkExpressionValueIsNotNull(child, "getView(R.id.rdgroup)");
        radioGroup = (RadioGroup) child;

        child = findView(R.id.rd_document);
        Intrinsics.checkExpressionValueIsNotNull(child, "getView(R.id.rd_document)");
        documentButton = (RadioButton) child;

        child = findView(R.id.rd_living);
        Intrinsics.checkExpressionValueIsNotNull(child, "getView(R.id.rd_living)");
        livingButton = (RadioButton) child;

        child = findView(R.id.rd_attract);
        Intrinsics.checkExpressionValueIsNotNull(child, "getView(R.id.rd_attract)");
        attractButton = (RadioButton) child;
    }

    public final AdAttractFragment getAttractFragment() {
        // May return null before this tab has been opened; TabCheckedListener checks for null to
        // choose between adding and showing.
        return this.attractFragment;
    }

    public final DataFragment getDataFragment() {
        return this.dataFragment;
    }

    public final FoundFragment getDocumentFragment() {
        return this.documentFragment;
    }

    public final LiveTabsFragment getLivingFragment() {
        return this.livingFragment;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {
        RadioGroup group = this.radioGroup;
        if (group != null) {
            // The listener is registered before check() because check fires it, which adds the
            // document fragment so the container is not left empty.
            group.setOnCheckedChangeListener(new com.jalnetia.app.moudle.found.TabCheckedListener(this));
            RadioGroup checkedGroup = this.radioGroup;
            if (checkedGroup != null) {
                checkedGroup.check(R.id.rd_document);// 默认选中
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("rdgroup");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("rdgroup");
            throw null;
        }
    }

    /**
     * Throws if no tab change has started a transaction yet.
     */
    public final FragmentTransaction getTransaction() {
        FragmentTransaction fragmentTransaction = this.transaction;
        if (fragmentTransaction != null) {
            return fragmentTransaction;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("transaction");
            throw null;
        }
    }

    /**
     * A null transaction is rejected with an exception.
     */
    public final void setTransaction(FragmentTransaction fragmentTransaction) {
        Intrinsics.checkParameterIsNotNull(fragmentTransaction, "<set-?>");
        this.transaction = fragmentTransaction;
    }

    /**
     * Hides only the child fragments created so far, since a null field has never been added.
     * Nothing is committed here; the caller commits.
     */
    private void hideFragments(FragmentTransaction transaction) {
        //隐藏其它所有的fragment
        if (livingFragment != null) {
            LiveTabsFragment living = livingFragment;
            transaction.hide(living);
        }

        if (documentFragment != null) {
            FoundFragment document = documentFragment;
            transaction.hide(document);
        }

        if (dataFragment != null) {
            DataFragment data = dataFragment;
            transaction.hide(data);
        }

        if (attractFragment != null) {
            AdAttractFragment attract = attractFragment;
            transaction.hide(attract);
        }
    }

    /**
     * Empties cache when it exists; onDestroyView calls this after super.onDestroyView().
     */
    public void clearCache() {
        HashMap hashMap = cache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearCache();
    }

    /**
     * Static entry point that lets TabCheckedListener reach the private hideFragments.
     */
    public static final void hideAllFragments(DiscoveryFragment fragment, FragmentTransaction transaction) {
        fragment.hideFragments(transaction);
    }

    /**
     * TabCheckedListener calls these setters when a fragment is created or found by tag, so the
     * fields track what the child fragment manager holds.
     */
    public final void setLivingFragment(LiveTabsFragment livingFragment) {
        this.livingFragment = livingFragment;
    }

    public final void setDocumentFragment(FoundFragment documentFragment) {
        this.documentFragment = documentFragment;
    }

    public final void setDataFragment(DataFragment dataFragment) {
        this.dataFragment = dataFragment;
    }

    public final void setAttractFragment(AdAttractFragment adAttractFragment) {
        this.attractFragment = adAttractFragment;
    }

}
