/*
 * Runs an automatic hunting loop on its own thread: while BotControl.autoNV stays true, run calls
 * autoNV and then infoNV every 100 ms. autoNV reads the target monster name from the party entry
 * that has an empty name, and takes its hp/maxHp as kill progress and goal. From that progress and
 * PlayerState.mode it wanders, respawns, attacks matching monsters or talks to NPC 25. infoNV
 * posts the same progress to chat at most once per 10 seconds. cinitclone sets up the shared
 * statics and clears resets them.
 */
package game2;

import java.util.Random;

public class AutoHunter extends Thread
{
    public static int targetIndex;
    public static String targetName;
    public static int goal;
    public static int progress;
    
    public static long tNV;
    public static Random rd;
    static
    {
        Static.regClass(52);
        cinitclone();
    }

    public static void cinitclone()
    {
        // Starting tNV at the current time holds back the first chat report for 10 seconds.
        tNV = TimeUtil.now();
        rd = new Random();
    }

    public void run()
    {
        // The flag is checked once per pass, so switching autoNV off stops the thread only after
        // the current autoNV and infoNV calls return.
        while(BotControl.autoNV)
        {
            autoNV();
            infoNV();
            
            try
            {
                Thread.sleep(100L);
            } 
            catch(Exception e) {}
        }
    }

    public static void infoNV()
    {
        if(Game.current().partyMembers.size() < targetIndex+1)
            return;

        // Limits chat to one line per 10 seconds; after clears sets tNV to 0, the next call
        // reports at once.
        if(TimeUtil.now() - tNV < 10000L)
            return;

        GameClient.instance().chat("[" + Game.current().count + "/20] tiêu diệt " + targetName + ": " + progress + "/" + goal);

        tNV = TimeUtil.now();
    }

    public static void autoNV()
    {
        // Every entry with an empty name counts as the quest slot, so when several match, the last
        // one wins.
        for(int i = 0; i < Game.current().partyMembers.size(); i++)
        {
            PartyMember pm = (PartyMember)Game.current().partyMembers.elementAt(i);
            if(pm.name.equals(""))
            {
                targetIndex = i;
                targetName = Monster.infos[pm.typeId].name;
                progress = pm.hp;
                goal = pm.maxHp;
            }
        }

        // Wanders only outside modes 1, 27, 72 and 64, and only in phase 0 or 1; 2 + nextInt(28)
        // picks a zone from 2 to 29, and the 5 second pause gives MoveTask time to run.
        if(PlayerState.mode != 1 && PlayerState.mode != 27 && PlayerState.mode != 72 && PlayerState.mode != 64 && (PlayerState.phase == 0 || PlayerState.phase == 1))
        {
            int zone = 2 + rd.nextInt(28);
            new Thread(new MoveTask(zone)).start();
            TimeUtil.Sleep(5000L);
        }

        if(Game.current().health <= 0)
        {
            // The pass ends after a respawn, so no hunting or NPC step runs while health is zero.
            GameClient.instance().respawn();
            TimeUtil.Sleep(500L);
            return;
        }

        // Hunting is limited to modes other than 1, 27 and 72, and npc acts only in those modes,
        // so the two never act in the same mode.
        if(Game.current().partyMembers.size() >= targetIndex+1 && PlayerState.mode != 1 && PlayerState.mode != 27 && PlayerState.mode != 72)
        {
            for(int i = 0; i < World.monsters.size(); i++)
            {
                Monster m = (Monster)World.monsters.elementAt(i);
                // A monster qualifies when both map coordinates are non-zero, it is alive, its
                // type name equals targetName, nothing is already targeted and Checker.isReady
                // agrees; the bot then moves to it and sets action to 4.
                if(m.mapX != 0 && m.mapY != 0 && m.hp > 0)
                    if(Monster.infos[m.typeId].name.equals(targetName) && noActiveTarget() && Checker.isReady())
                    {
                        BotControl.move(m.mapX, m.mapY);
                        Game.current().action = 4;
                        TimeUtil.Sleep(500L);
                    }
            }
        }

        // Kiểm tra danh sách rỗng trước khi lấy phần tử đầu
        if(Game.current().partyMembers.size() < 1 || (!((PartyMember)Game.current().partyMembers.firstElement()).name.equals("") && Game.current().partyMembers.size() == 1))
        {
            // An empty party, or a single entry that has a name and so no quest slot, sends NPC 25
            // the request with argument 0.
            npc(25, 0, 0);
            return;
        }

        if(Game.current().partyMembers.size() >= targetIndex+1)
        {
            // Example: progress 3 with goal 10 asks NPC 25 with argument 3; at 10/10 it calls
            // sendAction outside modes 1, 27 and 72, or asks with argument 2 inside them; progress
            // above goal matches no branch.
            if(progress < goal)
            {
                npc(25, 0, 3);
                return;
            }
            else if(progress == goal && PlayerState.mode != 1 && PlayerState.mode != 27 && PlayerState.mode != 72)
            {
                GameClient.instance().sendAction(PlayerState.phase, -1);
                TimeUtil.Sleep(300L);
                return;
            }
            else if(progress == goal)
            {
                npc(25, 0, 2);
                return;
            }
        }
    }

    public static boolean noActiveTarget()
    {
        if(Game.current().activeTarget != null)
            return false;
        return true;
    }

    public static void npc(int id, int p1, int p2)
    {
        // Does nothing outside modes 1, 27 and 72. Zero health shows an alert and turns autoNV
        // off, which ends run. Otherwise each NPC whose info id matches is walked to and sent p1
        // and p2, with a 1 second pause around each step.
        if(PlayerState.mode == 1 || PlayerState.mode == 27 || PlayerState.mode == 72)
        {
            if(Game.current().health <= 0)
            {
                Alert.show("Lỗi hệ thống! Không thể sử dụng tiếp tính năng này.");
                TimeUtil.Sleep(5000L);
                BotControl.autoNV = false;
                Alert.show("");
                return;
            }

            for(int i = 0; i < World.npcs.size(); i++)
            {
                Npc npc = (Npc)World.npcs.elementAt(i);
                if(npc.info.id == id)
                {
                    TimeUtil.Sleep(1000L);
                    BotControl.move(npc.x, npc.y);
                    TimeUtil.Sleep(1000L);
                    GameClient.instance().sendNpcTalk(id, p1, p2);
                    TimeUtil.Sleep(1000L);
                }
            }
        }
    }

    public static void clears()
    {
        progress = 0;
        goal = 0;
        targetIndex = 0;
        targetName = null;
        tNV = 0L;
        rd = null;
    }

    public AutoHunter()
    {
    }
}
