// Part of the backend replacement (see MallServer): the routes of orders (J39-J51).
package mall.backend;

final class OrderRoutes {
    private OrderRoutes() {
    }

    static void register(MallServer server) {
    }
}
