// Stand-in for the host game's network sender: there is no game server, so each request prints one line.
package app2;

public class ChatManager {
    private static ChatManager instance;

    public static ChatManager getInstance() {
        if (instance == null) {
            instance = new ChatManager();
        }
        return instance;
    }

    public void chat(String text) {
        System.out.println("chat: " + text);
    }

    public void changeZone(int zone, int value) {
        GameStateHolder.zoneId = (byte) zone;
        System.out.println("zone: " + zone);
    }

    public void selectNpcMenu(int npcId, int id, int type) {
        System.out.println("npc: " + npcId + " " + id + " " + type);
    }

    public void revive() {
        GameSession.getInstance().hp = 1;
        System.out.println("revive");
    }
}
