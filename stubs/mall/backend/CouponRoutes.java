// Part of the backend replacement (see MallServer): the routes of red packets, coupons and group buy (J110-J117).
package mall.backend;

final class CouponRoutes {
    private CouponRoutes() {
    }

    static void register(MallServer server) {
    }
}
