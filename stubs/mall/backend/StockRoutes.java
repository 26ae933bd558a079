// Part of the backend replacement (see MallServer): the routes of stock and lading bills (J52-J62).
package mall.backend;

final class StockRoutes {
    private StockRoutes() {
    }

    static void register(MallServer server) {
    }
}
