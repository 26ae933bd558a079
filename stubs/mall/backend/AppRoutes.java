// Part of the backend replacement (see MallServer): the routes of push, web pages, sharing, update and tracking (J118-J123).
package mall.backend;

final class AppRoutes {
    private AppRoutes() {
    }

    static void register(MallServer server) {
    }
}
