/*
 * Zero-argument Kotlin lambda that finds the iv_personal_photo view in PersonalFragment and
 * returns it cast to CircleImageView each time it is invoked.
 */
package com.jalnetia.app.moudle.personal;

import com.obratra.baselib.view.CircleImageView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PhotoViewProvider extends Lambda<CircleImageView> implements Function0<CircleImageView> {
    final PersonalFragment owner;

    @Override
    public final CircleImageView invoke() {
        return (CircleImageView) owner.findView(com.jalnetia.app.R.id.iv_personal_photo);
    }

    PhotoViewProvider(PersonalFragment owner) {
        super(0);
        this.owner = owner;
    }
}
