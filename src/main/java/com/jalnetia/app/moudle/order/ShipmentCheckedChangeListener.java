/*
 * Switches the shipment screen between its two tabs, showing the lower-level shipment or the
 * my-shipment fragment inside R.id.framelayout. Each check change opens a new transaction on the
 * activity, hides the fragments through the activity's hideFragments, then shows or adds the one
 * for the checked button, and commits. Fragments are keyed by the tag "TAG" plus the checked
 * button id, so a fragment created once is found again and reused rather than added twice.
 */
package com.jalnetia.app.moudle.order;

import android.support.v4.app.Fragment;
import android.widget.RadioGroup;

import com.jalnetia.app.R;

class ShipmentCheckedChangeListener  implements RadioGroup.OnCheckedChangeListener {
    final ShipmentActivity activity;

    public void onCheckedChanged(RadioGroup group, int checkedId) {
        this.activity.transaction =
                this.activity.getSupportFragmentManager().beginTransaction();
        this.activity.hideFragments(this.activity.transaction);
        // Looking up by tag first means a fragment the manager already holds is reused and the
        // activity's field is reset to it, even when that field is null.
        Fragment resultFragment = this.activity.getSupportFragmentManager().findFragmentByTag("TAG" + checkedId);
        switch (checkedId) {
            case R.id.rb_lower_shipment:
                if (resultFragment != null) {
                    this.activity.agentShipmentFragment = (LowerShipmentFragment) resultFragment;
                    this.activity.transaction.show(this.activity.agentShipmentFragment);
                    break;
                } else if (this.activity.agentShipmentFragment == null) {
                    // First visit: creates the fragment with "DELIVERY_BILL" and adds it under the
                    // tag, which the lookup above finds next time.
                    this.activity.agentShipmentFragment = LowerShipmentFragment.newInstance("DELIVERY_BILL");
                    this.activity.transaction.add(R.id.framelayout,
                            this.activity.agentShipmentFragment, "TAG" + checkedId);
                    break;
                } else {
                    this.activity.transaction.show(this.activity.agentShipmentFragment);
                    break;
                }
            case R.id.rb_my_shipment:
                if (resultFragment != null) {
                    this.activity.myShipmentFragment = (MyShipmentFragment) resultFragment;
                    this.activity.transaction.show(this.activity.myShipmentFragment);
                    break;
                } else if (this.activity.myShipmentFragment == null) {
                    // The my-shipment fragment is built from the activity's intentValue.
                    this.activity.myShipmentFragment = MyShipmentFragment.newInstance(this.activity.intentValue);
                    this.activity.transaction.add(R.id.framelayout,
                            this.activity.myShipmentFragment, "TAG" + checkedId);
                    break;
                } else {
                    this.activity.transaction.show(this.activity.myShipmentFragment);
                    break;
                }
            default:
                break;
        }
        // commitAllowingStateLoss lets the switch run even after the activity state is saved, at
        // the cost that this change may be lost if that state is restored.
        this.activity.transaction.commitAllowingStateLoss();
    }

    ShipmentCheckedChangeListener(ShipmentActivity shipmentActivity) {
        this.activity = shipmentActivity;
    }
}
