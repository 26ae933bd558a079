package com.jalnetia.app.moudle.groupbuy;

import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.user.User;
import h.c.b.i_2;

/**
 * 供应商的 ID
 */
final class SupplierIdProvider extends h.c.b.j implements h.c.a.a_2 {

         /**
          * A single shared instance is enough, because every call reads the current user again.
          */
         public static final SupplierIdProvider INSTANCE = new SupplierIdProvider();


        /**
         * Returns the supplier id boxed as a Long for the Object-returning interface.
         */
        @Override
        public Object c() {
            return getSupplierId();
        }
        /**
         * Reads the logged-in user at call time, so a switch of user is seen without a new
         * instance.
         */
        public final long getSupplierId() {
            MbbAplication app = MbbAplication.getApp();
            i_2.a(app, "MbbAplication.getAppContext()");
            User currentUser = app.getCurrentUser();
            i_2.a(currentUser, "MbbAplication.getAppContext().user");
            return currentUser.getSupplierId();
        }


        SupplierIdProvider() {

            super(0);
        }

}
