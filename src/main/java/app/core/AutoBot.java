/*
 * Runs a background loop that, while BotControl.autoNV stays true, works through the game's task
 * list every 100 ms, walking to mobs whose name matches the current task and talking to NPC 25 to
 * take or hand in tasks. autoNV first copies the last task with an empty statusText into the
 * static fields taskIndex, targetName, progress and goal; its later branches and infoNV read those
 * fields, so autoNV runs before infoNV on each pass. All state is static and shared by every
 * instance, and clears wipes it, including rd, so cinitclone has to run again before the loop
 * restarts.
 */
package app.core;

import java.util.Random;

public class AutoBot extends Thread {
  
  public static int progress;
  
  public static int goal;
  
  public static int taskIndex;
  
  public static String targetName;
  
  public static long tNV;
  
  public static Random rd;
  
  static {
    Static.regClass(52);
    cinitclone();
  }
  
  public static void cinitclone() {
    tNV = TimeUtil.now();
    rd = new Random();
  }
  
  public void run() {
    // The loop ends only when BotControl.autoNV turns false; npc clears it itself when it finds hp
    // not above zero.
    while (BotControl.autoNV) {
      autoNV();
      infoNV();
      try {
        Thread.sleep(100L);
      } catch (Exception e) {}
    } 
  }
  
  public static void infoNV() {
    // Reports progress only while taskIndex still points inside the task list, and at most once
    // per 10 s measured from tNV; after clears sets tNV to 0 the next call reports at once.
    if (GameContext.getInstance().tasks.size() >= taskIndex + 1)
      if (TimeUtil.now() - tNV >= 10000L) {
        ActionSender.getInstance().chat("[" + GameContext.getInstance().taskCount + "/20] tiêu diệt " + targetName + ": " + progress + "/" + goal);
        tNV = TimeUtil.now();
      }  
  }
  
  public static void autoNV() {
    // The last entry with an empty statusText wins; when no entry qualifies, the fields keep the
    // values from an earlier pass.
    for (int i = 0; i < GameContext.getInstance().tasks.size(); i++) {
      BotEntry entry = (BotEntry)GameContext.getInstance().tasks.elementAt(i);
      if (entry.statusText.equals("")) {
        taskIndex = i;
        targetName = MapObject.templates[entry.templateId].name;
        progress = entry.progress;
        goal = entry.goal;
      } 
    } 
    if (GameMode.mapId != 1 && 
      GameMode.mapId != 27 && 
      GameMode.mapId != 72 && 
      GameMode.mapId != 64 && (
      GameMode.zoneId == 0 || GameMode.zoneId == 1)) {
      // nextInt(28) gives 0..27, so the delay passed to DelayedTask is 2..29; this thread then
      // blocks 5 s.
      int delay = 2 + rd.nextInt(28);
      new Thread(new DelayedTask(delay)).start();
      TimeUtil.Sleep(5000L);
    } 
    // When dead, only a revive is sent and the rest of the pass is skipped until a later pass sees
    // hp above zero.
    if (GameContext.getInstance().hp <= 0) {
      ActionSender.getInstance().revive();
      TimeUtil.Sleep(500L);
      return;
    } 
    if (GameContext.getInstance().tasks.size() >= taskIndex + 1 && 
      GameMode.mapId != 1 && 
      GameMode.mapId != 27 && 
      GameMode.mapId != 72)
      for (int j = 0; j < MapManager.mobs.size(); j++) {
        MapObject mapObj = (MapObject)MapManager.mobs.elementAt(j);
        // Each live mob with nonzero x and y and the target name is walked to in turn while there
        // is no focused mob and BattleChecker is ready, with state set to 4 and a 500 ms pause
        // after each.
        if (mapObj.x != 0 && mapObj.y != 0 && mapObj.hp > 0 && 
          MapObject.templates[mapObj.templateId].name.equals(targetName)) {
          if (isIdle() && 
            BattleChecker.isReady()) {
            BotControl.move(mapObj.x, mapObj.y);
            GameContext.getInstance().state = 4;
            TimeUtil.Sleep(500L);
          } 
        } 
      }  
    // Because && binds tighter than ||, this fires when there are no tasks, or when exactly one
    // task exists and its statusText is not empty.
    if (GameContext.getInstance().tasks.size() < 1 || !((BotEntry)GameContext.getInstance().tasks.firstElement()).statusText.equals("") && GameContext.getInstance().tasks.size() == 1) {
      npc(25, 0, 0);
      return;
    } 
    if (GameContext.getInstance().tasks.size() >= taskIndex + 1) {
      // npc only acts on maps 1, 27 and 72, so on other maps these calls do nothing and the pass
      // simply ends.
      if (progress < goal) {
        npc(25, 0, 3);
        return;
      } 
      // With the goal met on any other map a zone request for the current zone is sent; on maps 1,
      // 27 and 72 the next check hands in through npc(25, 0, 2).
      if (progress == goal && 
        GameMode.mapId != 1 && 
        GameMode.mapId != 27 && 
        GameMode.mapId != 72) {
        ActionSender.getInstance().sendZoneRequest(GameMode.zoneId, -1);
        TimeUtil.Sleep(300L);
        return;
      } 
      if (progress == goal) {
        npc(25, 0, 2);
        return;
      } 
    } 
  }
  
  /**
   * Idle means no mob is focused.
   */
  public static boolean isIdle() {
    if (GameContext.getInstance().focusedMob != null)
      return false; 
    return true;
  }
  
  /**
   * On maps 1, 27 and 72 only, walks to every NPC whose template id equals npcId and sends the
   * option, pausing 1 s around each step, so each match costs about 3 s; with hp not above zero it
   * shows a notice for 5 s and clears autoNV, which ends the run loop.
   */
  public static void npc(int npcId, int id, int type) {
    if (GameMode.mapId == 1 || GameMode.mapId == 27 || GameMode.mapId == 72) {
      if (GameContext.getInstance().hp > 0) {
        for (int i = 0; i < MapManager.npcs.size(); i++) {
          Npc target = (Npc)MapManager.npcs.elementAt(i);
          if (target.template.npcId == npcId) {
            TimeUtil.Sleep(1000L);
            BotControl.move(target.x, target.y);
            TimeUtil.Sleep(1000L);
            ActionSender.getInstance().selectNpcOption(npcId, id, type);
            TimeUtil.Sleep(1000L);
          } 
        } 
      } else {
        Notifier.show("Lỗi hệ thống! Không thể sử dụng tiếp tính năng này.");
        TimeUtil.Sleep(5000L);
        BotControl.autoNV = false;
        Notifier.show("");
      } 
    } 
  }
  
  /**
   * Also nulls rd, which the zone branch of autoNV uses, so cinitclone must run before autoNV is
   * called again.
   */
  public static void clears() {
    progress = 0;
    goal = 0;
    taskIndex = 0;
    targetName = null;
    tNV = 0L;
    rd = null;
  }
}
