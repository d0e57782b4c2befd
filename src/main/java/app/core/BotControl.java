/*
 * Holds the bot's shared static switches and settings, plus helpers that write the player position
 * and request a zone change. Class initialization fills dsKhu from DataStore record 3 and Confi
 * from record 5. clears sets every field to false, zero or null, so allowChuyenKhu and lck also
 * differ from their loaded start values.
 */
package app.core;

import java.util.Vector;

public class BotControl {
	public static boolean autoNV;
	public static boolean autoCK;
	public static boolean Line;
	public static boolean autoSMS;
	public static boolean info;
	public static boolean outMP;
	public static boolean fixTeam;
	public static boolean fixRevive;
	public static boolean NhatXav2;
	public static boolean ckc;
	public static boolean autoRe;
	public static boolean AutoTA;
	public static boolean Confi;
	public static boolean allowChuyenKhu;
	public static long timeChat;
	public static long lck;
	public static Vector dsKhu;

	public static void move(int x, int y) {
		// Only the x and y fields of GameContext are written here; nothing is sent from this
		// method.
		GameContext.getInstance().x = x;
		GameContext.getInstance().y = y;
	}

	public static void chuyenKhu(int zone) {
		ActionSender.getInstance().sendZoneRequest(zone, -1);
	}

	public static void clears() {
		autoNV = false;
		autoCK = false;
		Line = false;
		autoSMS = false;
		info = false;
		outMP = false;
		fixTeam = false;
		fixRevive = false;
		NhatXav2 = false;
		ckc = false;
		autoRe = false;
		AutoTA = false;
		Confi = false;
		allowChuyenKhu = false;
		timeChat = 0L;
		lck = 0L;
		// After this dsKhu is null, and ChatSender.run must not rebuild the list until cinitclone
		// creates a new Vector.
		dsKhu = null;
	}

	static {
		Static.regClass(48);
		BotControl.cinitclone();
	}

	public static void cinitclone() {
		allowChuyenKhu = true;
		lck = 5000L;
		dsKhu = new Vector();
		// Each piece that split returns for ";" becomes one element, in saved order.
		String[] parts = HotkeyMenu.split(DataStore.getInstance().load(3), ";");
		for (int i = 0; i < parts.length; i++) {
			dsKhu.addElement(parts[i]);
		}
		// Confi turns on only for the exact text "true".
		Confi = DataStore.getInstance().load(5).equals("true");
	}
}
