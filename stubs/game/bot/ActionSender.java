// Stand-in for the host game's network sender: there is no game server, so each request prints one line.
package game.bot;

public class ActionSender {
    private static ActionSender instance;

    public static ActionSender getInstance() {
        if (instance == null) {
            instance = new ActionSender();
        }
        return instance;
    }

    public void chat(String text) {
        System.out.println("chat: " + text);
    }

    public void changeZone(int zone, int value) {
        GameMode.zoneId = zone;
        System.out.println("zone: " + zone);
    }

    public void confirmMenu(int npcId, int id, int type) {
        System.out.println("npc: " + npcId + " " + id + " " + type);
    }

    public void revive() {
        GameState.getInstance().hp = 1;
        System.out.println("revive");
    }
}
