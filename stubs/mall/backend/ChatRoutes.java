// Part of the backend replacement (see MallServer): the routes of circle and chat (J95-J100).
package mall.backend;

final class ChatRoutes {
    private ChatRoutes() {
    }

    static void register(MallServer server) {
    }
}
