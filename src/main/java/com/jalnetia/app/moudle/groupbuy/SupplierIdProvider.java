/*
 * Stateless zero-argument function that returns the current user's supplier id. The id is read
 * from the application object on each call, and one shared INSTANCE is exposed.
 */
package com.jalnetia.app.moudle.groupbuy;

import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.user.User;
import kotlin.jvm.internal.Intrinsics;

/**
 * 供应商的 ID
 */
final class SupplierIdProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

         public static final SupplierIdProvider INSTANCE = new SupplierIdProvider();


        @Override
        public Object invoke() {
            // The long from getSupplierId is boxed into an Object to fit the raw Function0
            // signature.
            return getSupplierId();
        }
        public final long getSupplierId() {
            MbbAplication app = MbbAplication.getApp();
            Intrinsics.checkExpressionValueIsNotNull(app, "MbbAplication.getAppContext()");
            User currentUser = app.getCurrentUser();
            // A null app or a null user fails these checks with an exception rather than yielding
            // a default id.
            Intrinsics.checkExpressionValueIsNotNull(currentUser, "MbbAplication.getAppContext().user");
            return currentUser.getSupplierId();
        }


        SupplierIdProvider() {

            super(0);
        }

}
