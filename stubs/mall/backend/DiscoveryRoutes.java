// Part of the backend replacement (see MallServer): the routes of discovery (J102-J109).
package mall.backend;

final class DiscoveryRoutes {
    private DiscoveryRoutes() {
    }

    static void register(MallServer server) {
    }
}
