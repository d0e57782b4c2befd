// Stand-in for the host game's network sender: there is no game server, so each request prints one line.
package game2;

public class GameClient {
    private static GameClient instance;

    public static GameClient instance() {
        if (instance == null) {
            instance = new GameClient();
        }
        return instance;
    }

    public void chat(String text) {
        System.out.println("chat: " + text);
    }

    public void sendAction(int zone, int value) {
        PlayerState.phase = zone;
        System.out.println("zone: " + zone);
    }

    public void sendNpcTalk(int npcId, int id, int type) {
        System.out.println("npc: " + npcId + " " + id + " " + type);
    }

    public void respawn() {
        Game.current().health = 1;
        System.out.println("revive");
    }
}
