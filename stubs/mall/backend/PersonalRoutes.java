// Part of the backend replacement (see MallServer): the routes of personal tab (J85-J94).
package mall.backend;

final class PersonalRoutes {
    private PersonalRoutes() {
    }

    static void register(MallServer server) {
    }
}
