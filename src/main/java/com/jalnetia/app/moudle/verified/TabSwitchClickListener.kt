/*
 * Dialog button handler that closes the dialog and moves the host activity's pager to its second
 * page.
 */
package com.jalnetia.app.moudle.verified

import android.content.DialogInterface

internal class TabSwitchClickListener(private val host: OpenBankSearchFragment) :
    DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, witch: Int) {
        dialogInterface.dismiss()
        // The fragment's activity must be a SearchOpenBankActivity, or this cast throws.
        var activity =  host.mActivity as SearchOpenBankActivity
        // Index 1 is the second page because ViewPager counts from 0.
        activity.viewPager.setCurrentItem(1)
    }
}
