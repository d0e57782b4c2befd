/*
 * Runs a background quest loop that, while BotSettings.autoNV stays true, runs one automation step
 * and one progress report, then sleeps 100 ms. autoNV copies the chosen task from the session task
 * list into static fields (index, target mob name, current and required count). It then walks
 * toward living mobs of that name, revives when HP is gone, and talks to NPC 25 to take, continue
 * or hand in the task. infoNV reads those same fields and tNV to chat the progress at most once
 * every 10 seconds. clears wipes all static state, including rd, so cinitclone must run again
 * before autoNV can use rd.
 */
package app2;

import java.util.Random;

public class AutoBot extends Thread {

    /**
     * Hold the task picked by the last autoNV scan and are read by infoNV; being static, every
     * AutoBot thread shares one copy.
     */
    public static int progressCurrent, progressMax, targetIndex;
    public static String targetName;
    /**
     * Time of the last progress chat; seeding it at class load makes the first report wait a full
     * 10 seconds.
     */
    public static long tNV;
    public static Random rd;

    static {
        Static.regClass(52);
        cinitclone();
    }

    public static void cinitclone() {
        tNV = BotCore.currentTime();
        rd = new Random();
    }

    /**
     * The flag is checked before every round, so setting BotSettings.autoNV to false ends the
     * thread after the current step; interrupts during the sleep are swallowed.
     */
    public void run() {
        while (BotSettings.autoNV) {
            autoNV();
            infoNV();
            try {
                Thread.sleep(100);
            } catch (Exception e) {
            }
        }
    }

    public static void autoNV() {
        int i = 0;
        // When several tasks have an empty note, the last one wins because each match overwrites
        // the fields; with no match the fields keep their previous values.
        for (i = 0; i < GameSession.getInstance().tasks.size(); i++) {
            TeamSlot slot = (TeamSlot) GameSession.getInstance().tasks.elementAt(i);
            if (slot.note.equals("")) {
                targetIndex = i;
                targetName = MapObject.templates[slot.templateIndex].name;
                progressCurrent = slot.count;
                progressMax = slot.total;
            }
        }
        if (GameStateHolder.mapId != 1 && GameStateHolder.mapId != 27
                && GameStateHolder.mapId != 72 && GameStateHolder.mapId != 64
                && (GameStateHolder.zoneId == 0 || GameStateHolder.zoneId == 1)) {
            // nextInt(28) yields 0..27, so randomTime ranges from 2 to 29; the step then blocks
            // for 5 seconds whatever DelayedAction does.
            int randomTime = 2 + rd.nextInt(28);
            new Thread(new DelayedAction(randomTime)).start();
            BotCore.Sleep(5000);
        }
        if (GameSession.getInstance().hp > 0) {
            // Guards against a stale targetIndex: with 3 tasks, index 2 passes (3 >= 3) but index
            // 3 does not.
            if (GameSession.getInstance().tasks.size() >= targetIndex + 1) {
                if (GameStateHolder.mapId != 1 && GameStateHolder.mapId != 27 && GameStateHolder.mapId != 72) {
                    for (i = 0; i < World.mobs.size(); i++) {
                        MapObject mob = (MapObject) World.mobs.elementAt(i);
                        // Skips mobs at a zero coordinate or with no HP; the loop continues after
                        // a move, so several matching mobs can each trigger a move, state 4 and a
                        // 500 ms wait in one step.
                        if (mob.x != 0 && mob.y != 0 && mob.hp > 0
                                && MapObject.templates[mob.templateId].name.equals(
                                        targetName)) {
                            if (isIdle()
                                    && CheckHelper
                                    .isReady()) {
                                BotSettings.move(mob.x, mob.y);//di chuyen toi vi tri nhiem vu
                                GameSession.getInstance().actionState = 4;
                                BotCore.Sleep(500);
                            }
                        }
                    }
                }
            }
        } else {
            // With HP at zero or below, this step only revives and returns, skipping all NPC
            // handling.
            ChatManager.getInstance().revive();
            BotCore.Sleep(500);
            return;
        }
        // && binds tighter than ||, so the note check applies only when exactly one task exists;
        // otherwise only an empty list leads to taking a task.
        if (GameSession.getInstance().tasks
                .size() < 1 || !((TeamSlot) GameSession.getInstance().tasks
                .firstElement()).note
                .equals("") && GameSession.getInstance().tasks.size() == 1) {
            //nhận nhiệm vụ
            npc(25, 0, 0);
            return;
        } else if (GameSession.getInstance().tasks.size() >= targetIndex + 1) {

        } else {
            return;
        }

        // Above the goal neither branch runs; at the goal, maps other than 1, 27 and 72 change
        // zone with -1 instead of talking to the NPC.
        if (progressCurrent < progressMax) {
            npc(25, 0, 3);
        } else if (progressCurrent == progressMax) {
            //bao cáo nhiệm vụ
            if (GameStateHolder.mapId != 1
                    && GameStateHolder.mapId != 27 && GameStateHolder.mapId != 72) {
                ChatManager.getInstance().changeZone(GameStateHolder.zoneId, -1);
                BotCore.Sleep(300);
            } else {
                npc(25, 0, 2);
            }

        }
    }

    public static boolean isIdle() {
        boolean isIdle;
        if (GameSession.getInstance().focusedMob == null) {
            isIdle = true;
        } else {
            isIdle = false;
        }
        return isIdle;
    }

    /**
     * Acts only on maps 1, 27 and 72, and walks to and selects the menu of every NPC with the
     * matching id; with HP not above zero it turns off autoNV, which stops the run loop.
     */
    public static void npc(int npcId, int menuIndex, int optionIndex) {
        if (GameStateHolder.mapId == 1
                || GameStateHolder.mapId == 27
                || GameStateHolder.mapId == 72) {
            if (GameSession.getInstance().hp > 0) {
                for (int index = 0; index < World.npcs.size(); index++) {
                    NpcEntity npcEntity = (NpcEntity) World.npcs
                            .elementAt(index);
                    if (npcEntity.template.npcId == npcId) {
                        BotCore.Sleep(1000);
                        BotSettings.move(npcEntity.x, npcEntity.y);
                        BotCore.Sleep(1000);
                        ChatManager.getInstance()
                                .selectNpcMenu(npcId, menuIndex, optionIndex);
                        BotCore.Sleep(1000);
                    }
                }
            } else {
                Notifier.show(
                        "Lỗi hệ thống! Không thể sử dụng tiếp tính năng này.");
                BotCore.Sleep(5000);
                BotSettings.autoNV = false;
                Notifier.show("");
            }
        }
    }

    public static void infoNV() {
        if (GameSession.getInstance().tasks.size() < targetIndex + 1) {
            return;
        }
        // Rate limit: with tNV at 0 after clears, the next call reports at once because the
        // elapsed time is the full clock value.
        if ((BotCore.currentTime() - tNV) < 10000) {
            return;
        }
        ChatManager.getInstance().chat("[" + GameSession.getInstance().taskCount + "/20] tiêu diệt " + targetName + ": " + progressCurrent + "/" + progressMax);

        tNV = BotCore.currentTime();
    }

    /**
     * rd becomes null here, so autoNV would fail at rd.nextInt until cinitclone recreates it.
     */
    public static void clears() {
        targetName = null;
        progressCurrent = 0;
        progressMax = 0;
        targetIndex = 0;
        tNV = 0;
        rd = null;
    }
}
