package game.bot;

import java.util.Random;

public class AutoPlayer extends Thread{
	
	public static int currentValue;
	public static int maxValue;
	public static int taskIndex;
	public static String targetName;
	public static long tNV;
	public static Random rd;
	
	public static void cinitclone() {
		tNV = TimeUtil.now();
		rd = new Random();
	}
	
	public void run() {
		while(BotControl.autoNV){
			autoNV();
			infoNV();
			try {
				sleep(100);
			}catch (Exception e) {
			}
		}
	}
	
	public static void infoNV(){
		if(GameState.getInstance().tasks.size()>=taskIndex+1){
			if(TimeUtil.now()-tNV >= 10000){
				ActionSender.getInstance().chat("["+GameState.getInstance().taskCount+"/20] tiêu diệt "+targetName+": "+currentValue+"/"+maxValue);
				tNV = TimeUtil.now();
			}
		}
	}
	
	public static void autoNV(){	
		for (int i = 0; i < GameState.getInstance().tasks.size(); i++) {
			BotEntry target = (BotEntry) GameState.getInstance().tasks.elementAt(i);
			if(target.note.equals("")) {
				taskIndex = i;
				targetName = MapObject.templates[target.mobId].name;
				currentValue = target.count;
				maxValue = target.maxCount;
			}
		}
		// Leaves zones 0 and 1 for a random zone outside the maps 1, 27, 72 and 64
		if(GameMode.mapId != 1 && GameMode.mapId != 27 && GameMode.mapId != 72 && 
				GameMode.mapId != 64 && (GameMode.zoneId == 0 || GameMode.zoneId == 1)) {
			int delay = 2 + rd.nextInt(28);
			new Thread(new DelayedTask(delay)).start();
			TimeUtil.Sleep(5000);	
		}
		if(GameState.getInstance().hp<=0) {
			ActionSender.getInstance().revive();
			TimeUtil.Sleep(500);
			return;
		}else{
		if(GameState.getInstance().tasks.size()>=taskIndex+1 && 
				GameMode.mapId != 1 && GameMode.mapId != 27 && GameMode.mapId != 72) {
			for (int i = 0; i < MapManager.mobs.size(); i++) {
				MapObject target = (MapObject) MapManager.mobs.elementAt(i);
				if(target.x != 0 && target.y != 0) {
					if(target.hp > 0) {
						if(MapObject.templates[target.templateId].name.equals(targetName)) {
							if(hasNoFocus()){
								if(Checker.isReady()){
									BotControl.move(target.x, target.y);
									GameState.getInstance().state = 4;
									TimeUtil.Sleep(500);
								}
							}
						}
					}
				}
			}
		}
		}
		if(GameState.getInstance().tasks.size()<1 || 
				(!((BotEntry) GameState.getInstance().tasks.firstElement()).note.equals("")&&GameState.getInstance().tasks.size()==1)) {
			npc(25, 0, 0);
			return;
		}else
		if(GameState.getInstance().tasks.size()>=taskIndex+1) {
			if(currentValue < maxValue) {
				npc(25, 0,3);
				return;
			}else
			if(currentValue == maxValue) {
				if(GameMode.mapId != 1 && GameMode.mapId != 27 && GameMode.mapId != 72){
					ActionSender.getInstance().changeZone(GameMode.zoneId, -1);
					TimeUtil.Sleep(300);
					return;
				}else{
					npc(25, 0,2);
					return;
				}
			}
		}
	}
	
	public static boolean hasNoFocus(){
		if(GameState.getInstance().focusedMob != null){		
			return false;	
		}
		return true;
	}
	
	public static void npc(int id, int type, int index){		
		if(GameMode.mapId == 1 || GameMode.mapId == 27 || GameMode.mapId == 72) {
			if(GameState.getInstance().hp>0) {
				for (int i = 0; i < MapManager.npcs.size(); i++) {
					Npc target = (Npc) MapManager.npcs.elementAt(i);
					if(target.template.npcId == id) {
						TimeUtil.Sleep(1000);
						BotControl.move(target.x, target.y);
						TimeUtil.Sleep(1000);
						ActionSender.getInstance().confirmMenu(id, type, index);
						TimeUtil.Sleep(1000);						
					}
				}
			}else{
				BotMenu.showMessage("Lỗi hệ thống! Không thể sử dụng tiếp tính năng này.");
				TimeUtil.Sleep(5000);
				BotControl.autoNV = false;
				BotMenu.showMessage("");
			}
		}
	}
	
	public static void clears() {
		currentValue = 0;
		maxValue = 0;
		taskIndex = 0;
		targetName = null;
		tNV = 0;
		rd = null;
	}
	static {game.bot.Static.regClass(52); cinitclone();}
}
