// Part of the backend replacement (see MallServer): the routes of wallet (J63-J73).
package mall.backend;

final class WalletRoutes {
    private WalletRoutes() {
    }

    static void register(MallServer server) {
    }
}
