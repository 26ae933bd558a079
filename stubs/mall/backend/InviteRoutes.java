// Part of the backend replacement (see MallServer): the routes of invite, team, upgrade and verification (J74-J83).
package mall.backend;

final class InviteRoutes {
    private InviteRoutes() {
    }

    static void register(MallServer server) {
    }
}
