// Stand-in for the host game's network sender: there is no game server, so each request prints one line.
package unnamed;

public class ActionSender {
    private static ActionSender instance;

    public static ActionSender instance() {
        if (instance == null) {
            instance = new ActionSender();
        }
        return instance;
    }

    public void chat(String text) {
        System.out.println("chat: " + text);
    }

    public void sendSceneAction(int zone, int value) {
        SceneState.mode = zone;
        System.out.println("zone: " + zone);
    }

    public void sendNpcAction(int npcId, int id, int type) {
        System.out.println("npc: " + npcId + " " + id + " " + type);
    }

    public void cancelAction() {
        GameState.instance().hp = 1;
        System.out.println("revive");
    }
}
