// Part of the backend replacement (see MallServer): the routes of older screens (J84, J101 and the rest of issue 22).
package mall.backend;

final class LegacyRoutes {
    private LegacyRoutes() {
    }

    static void register(MallServer server) {
    }
}
