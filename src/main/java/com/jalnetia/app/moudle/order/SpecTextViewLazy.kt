/*
 * Returns the tv_spec view from whichever View the shared Ref.ObjectRef holds when invoked, cast
 * to TextView.
 */
package com.jalnetia.app.moudle.order

import android.view.View
import android.widget.TextView
import com.jalnetia.app.R
import kotlin.jvm.internal.Ref

internal class SpecTextViewLazy(internal val viewRef: Ref.ObjectRef<View>) : () -> TextView {

    override fun invoke(): TextView {
        return viewRef.element.findViewById<View>(R.id.tv_spec) as TextView
    }
}
