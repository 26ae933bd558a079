// Part of the backend replacement (see MallServer): the routes of start and account (J1-J16).
package mall.backend;

final class AccountRoutes {
    private AccountRoutes() {
    }

    static void register(MallServer server) {
    }
}
