// Part of the backend replacement (see MallServer): the routes of goods, store and buying (J31-J38).
package mall.backend;

final class GoodsRoutes {
    private GoodsRoutes() {
    }

    static void register(MallServer server) {
    }
}
