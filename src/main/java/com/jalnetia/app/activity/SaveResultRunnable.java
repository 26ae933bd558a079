/*
 * Runs on the UI thread after a save attempt. It toasts 保存成功 for a true result or 保存失败 for a false
 * one, reaching the activity through the chain of runnable and listener.
 */
package com.jalnetia.app.activity;

import android.content.Context;

import app.util.AppUtils;
import kotlin.jvm.internal.Ref;

final class SaveResultRunnable implements Runnable {
    final SaveImageRunnable owner;
    final Ref.BooleanRef resultHolder;

    @Override
    public final void run() {
        AppUtils.showToast((Context) this.owner.owner.parent.activity, resultHolder.element ? "保存成功" : "保存失败");
    }

    SaveResultRunnable(SaveImageRunnable owner, Ref.BooleanRef resultHolder) {
        this.owner = owner;
        this.resultHolder = resultHolder;
    }
}
