/*
 * A function object that, when invoked, finds the tv_num TextView inside whatever View the holder
 * currently references.
 */
package com.jalnetia.app.moudle.order

import android.view.View
import android.widget.TextView
import com.jalnetia.app.R
import kotlin.jvm.internal.Ref

/**
 * 在持有的 View 中查找 tv_num
 */
internal class TvNumLookup(private val activityHolder: Ref.ObjectRef<View>) : () -> TextView {
    override fun invoke(): TextView {
        return activityHolder.element.findViewById<View>(R.id.tv_num) as TextView
    }
}
