package app.autobot;

import java.util.Random;

public class AutoHuntThread extends Thread {

    public static Random rd;
    public static void cinitclone() {
        tNV = TimeUtil.now();
        rd = new Random();
    }

    static {
        Static.regClass(52);
        cinitclone();
    }

    public void run() {
        while (BotControl.autoNV) {
            autoNV();
            infoNV();
            try {
                Thread.sleep(100L);
            } catch (Exception e) {
            }
    }
    }

    public static long tNV;

    public static void infoNV() {
        if (GameState.get().botEntries.size() >= targetIndex + 1 && TimeUtil.now() - tNV >= 10000L) {
            ActionSender.getInstance().chat("[" + GameState.get().rank + "/20] tiêu diệt " + targetName + ": " + progress + "/" + goal);
            tNV = TimeUtil.now();
        }
    }

    public static void autoNV() {
        BotEntry entry;
        for (int i = 0; i < GameState.get().botEntries.size(); i++) {
            entry = (BotEntry) GameState.get().botEntries.elementAt(i);
            if (entry.name.equals("")) {
                targetIndex = i;
                targetName = MapObject.monsterInfos[entry.index].name;
                progress = entry.hp;
                goal = entry.maxHp;
            }
        }
        if (GameMode.mode != 1 && GameMode.mode != 27 && GameMode.mode != 72 && GameMode.mode != 64 && (GameMode.kind == 0 || GameMode.kind == 1)) {
            int delay = 2 + rd.nextInt(28);
            new Thread(new DelayedTask(delay)).start();
            TimeUtil.Sleep(5000L);
        }
        if (GameState.get().hp <= 0) {
            ActionSender.getInstance().reset();
            TimeUtil.Sleep(500L);
            return;
        }
        if (GameState.get().botEntries.size() >= targetIndex + 1 && GameMode.mode != 1 && GameMode.mode != 27 && GameMode.mode != 72) {
            for (int i = 0; i < MapManager.mapObjects.size(); i++) {
                final MapObject mob = (MapObject) MapManager.mapObjects.elementAt(i);
                if (mob.x != 0 && mob.y != 0 && mob.hp > 0 && MapObject.monsterInfos[mob.nameIndex].name.equals(targetName) && isIdle() && Checker.isReady()) {
                    BotControl.move(mob.x, mob.y);
                    GameState.get().moveMode = 4;
                    TimeUtil.Sleep(500L);
                }
            }
        }
        if (GameState.get().botEntries.size() < 1 || !((BotEntry) GameState.get().botEntries.firstElement()).name.equals("") && GameState.get().botEntries.size() == 1) {
            npc(25, 0, 0);
            return;
        }
        if (GameState.get().botEntries.size() >= targetIndex + 1) {
            if (progress < goal) {
                npc(25, 0, 3);
                return;
            }
            if (progress == goal && GameMode.mode != 1 && GameMode.mode != 27 && GameMode.mode != 72) {
                ActionSender.getInstance().act(GameMode.kind, -1);
                TimeUtil.Sleep(300L);
                return;
            }
            if (progress == goal) {
                npc(25, 0, 2);
                return;
            }
        }
    }

    public static boolean isIdle() {
        if (GameState.get().moveTarget != null) {
            return false;
        }
        return true;
    }

    public static void npc(int npcId, int menuId, int optionId) {
        if (GameMode.mode == 1 || GameMode.mode == 27 || GameMode.mode == 72) {
            if (GameState.get().hp <= 0) {
                Alert.showMessage("Lỗi hệ thống! Không thể sử dụng tiếp tính năng này.");
                TimeUtil.Sleep(5000L);
                BotControl.autoNV = false;
                Alert.showMessage("");
                return;
            }
            for (int i = 0; i < MapManager.npcs.size(); i++) {
                Npc npc = (Npc) MapManager.npcs.elementAt(i);
                if (npc.info.id == npcId) {
                    TimeUtil.Sleep(1000L);
                    BotControl.move(npc.x, npc.y);
                    TimeUtil.Sleep(1000L);
                    ActionSender.getInstance().attack(npcId, menuId, optionId);
                    TimeUtil.Sleep(1000L);
                }
            }
        }
    }

    public static String targetName;
    public static int progress;
    public static int goal;
    public static int targetIndex;
    public static void clears() {
            progress = 0;
            goal = 0;
            targetIndex = 0;
            targetName = null;
            tNV = 0L;
            rd = null;
    }
}
