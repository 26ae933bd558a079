// Part of the backend replacement (see MallServer): the routes of home tab and data tab (J17-J30).
package mall.backend;

final class HomeRoutes {
    private HomeRoutes() {
    }

    static void register(MallServer server) {
    }
}
