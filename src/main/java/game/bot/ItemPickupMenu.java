package game.bot;

import bot.main.GameCanvas;
import bot.main.GameMidlet;

import java.util.Vector;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public final class ItemPickupMenu implements CommandListener {

	public Command save, cancel;
	
	public final Form form;
	public static ChoiceGroup itemOptions;
	
	public String[] itemLabels = new String[] {
			"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""
	};
	public Image[] itemImages = new Image[19];
	
	public static void cinitclone() {
		appInvalid = false;
	}
	
	public ItemPickupMenu() {
		loadSettings();
		checkAppProperty();
		save = new Command("", Command.OK, 1);
		cancel = new Command("", Command.EXIT, 1);
		form = new Form("Menu Nhặt Vật Phẩm");
		form.addCommand(save);
		form.addCommand(cancel);
		form.append(itemOptions = new ChoiceGroup("", ChoiceGroup.MULTIPLE, itemLabels, itemImages));
		form.setCommandListener(this);
	}
	
	public final void update() {
		itemOptions.setSelectedIndex(0, Settings.b0);
		itemOptions.setSelectedIndex(1, Settings.b1);
		itemOptions.setSelectedIndex(2, Settings.b2);
		itemOptions.setSelectedIndex(3, Settings.b3);
		itemOptions.setSelectedIndex(4, Settings.b4);
		itemOptions.setSelectedIndex(5, Settings.b5);
		itemOptions.setSelectedIndex(6, Settings.b6);
		itemOptions.setSelectedIndex(7, Settings.b7);
		itemOptions.setSelectedIndex(8, Settings.b8);
		itemOptions.setSelectedIndex(9, Settings.b9);
		itemOptions.setSelectedIndex(10, Settings.b10);
		itemOptions.setSelectedIndex(11, Settings.b11);
		itemOptions.setSelectedIndex(12, Settings.b12);
		itemOptions.setSelectedIndex(13, Settings.b13);
		itemOptions.setSelectedIndex(14, Settings.b14);
		itemOptions.setSelectedIndex(15, Settings.b15);
		itemOptions.setSelectedIndex(16, Settings.b16);
		itemOptions.setSelectedIndex(17, Settings.b17);
		itemOptions.setSelectedIndex(18, Settings.b18);
		Display.getDisplay(GameMidlet.instance).setCurrent(form);
	}
	
	public void commandAction(Command c, Displayable d) {
		if(c == save){
			Settings.b0 = itemOptions.isSelected(0);
			Settings.b1 = itemOptions.isSelected(1);
			Settings.b2 = itemOptions.isSelected(2);
			Settings.b3 = itemOptions.isSelected(3);
			Settings.b4 = itemOptions.isSelected(4);
			Settings.b5 = itemOptions.isSelected(5);
			Settings.b6 = itemOptions.isSelected(6);
			Settings.b7 = itemOptions.isSelected(7);
			Settings.b8 = itemOptions.isSelected(8);
			Settings.b9 = itemOptions.isSelected(9);
			Settings.b10 = itemOptions.isSelected(10);
			Settings.b11 = itemOptions.isSelected(11);
			Settings.b12 = itemOptions.isSelected(12);
			Settings.b13 = itemOptions.isSelected(13);
			Settings.b14 = itemOptions.isSelected(14);
			Settings.b15 = itemOptions.isSelected(15);
			Settings.b16 = itemOptions.isSelected(16);
			Settings.b17 = itemOptions.isSelected(17);
			Settings.b18 = itemOptions.isSelected(18);
			BotMenu.showMessage("");
			saveSettings();
			Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.instance);
		}
		if(c == cancel){
			Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.instance);
		}
	}
	
	public static void saveSettings() {
		RecordStore r = null;
		try {
			r = lib.RecordStore.openRecordStore("ItemWapVip", true);
			if (r.getNumRecords() < 19) {
				for (int i = 0; i < 19; i++) {
					r.addRecord(new byte[1], 0, 1);
				}
			}			
			byte[] data1 = String.valueOf(Settings.b0).getBytes();
			byte[] data2 = String.valueOf(Settings.b1).getBytes();
			byte[] data3 = String.valueOf(Settings.b2).getBytes();
			byte[] data4 = String.valueOf(Settings.b3).getBytes();
			byte[] data5 = String.valueOf(Settings.b4).getBytes();
			byte[] data6 = String.valueOf(Settings.b5).getBytes();
			byte[] data7 = String.valueOf(Settings.b6).getBytes();
			byte[] data8 = String.valueOf(Settings.b7).getBytes();
			byte[] data9 = String.valueOf(Settings.b8).getBytes();
			byte[] data10 = String.valueOf(Settings.b9).getBytes();
			byte[] data11 = String.valueOf(Settings.b10).getBytes();
			byte[] data12 = String.valueOf(Settings.b11).getBytes();
			byte[] data13 = String.valueOf(Settings.b12).getBytes();
			byte[] data14 = String.valueOf(Settings.b13).getBytes();
			byte[] data15 = String.valueOf(Settings.b14).getBytes();
			byte[] data16 = String.valueOf(Settings.b15).getBytes();
			byte[] data17 = String.valueOf(Settings.b16).getBytes();
			byte[] data18 = String.valueOf(Settings.b17).getBytes();
			byte[] data19 = String.valueOf(Settings.b18).getBytes();
			r.setRecord(1, data1, 0, data1.length);
			r.setRecord(2, data2, 0, data2.length);
			r.setRecord(3, data3, 0, data3.length);
			r.setRecord(4, data4, 0, data4.length);
			r.setRecord(5, data5, 0, data5.length);
			r.setRecord(6, data6, 0, data6.length);
			r.setRecord(7, data7, 0, data7.length);
			r.setRecord(8, data8, 0, data8.length);
			r.setRecord(9, data9, 0, data9.length);
			r.setRecord(10, data10, 0, data10.length);
			r.setRecord(11, data11, 0, data11.length);
			r.setRecord(12, data12, 0, data12.length);
			r.setRecord(13, data13, 0, data13.length);
			r.setRecord(14, data14, 0, data14.length);
			r.setRecord(15, data15, 0, data15.length);
			r.setRecord(16, data16, 0, data16.length);
			r.setRecord(17, data17, 0, data17.length);
			r.setRecord(18, data18, 0, data18.length);
			r.setRecord(19, data19, 0, data19.length);
			r.closeRecordStore();
		} catch (RecordStoreException e) {
			RecordStorage.close(r);
			Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.instance);
			BotMenu.showMessage("Lỗi. Không thể lưu dữ liệu!");
		}
	}
	
	public static void loadSettings() {
		RecordStore r = null;
		try {
			r = lib.RecordStore.openRecordStore("ItemWapVip", false);
			if (r != null && r.getNumRecords() >= 19) {
				String data1 = new String(r.getRecord(1));
				String data2 = new String(r.getRecord(2));
				String data3 = new String(r.getRecord(3));
				String data4 = new String(r.getRecord(4));
				String data5 = new String(r.getRecord(5));
				String data6 = new String(r.getRecord(6));
				String data7 = new String(r.getRecord(7));
				String data8 = new String(r.getRecord(8));
				String data9 = new String(r.getRecord(9));
				String data10 = new String(r.getRecord(10));
				String data11 = new String(r.getRecord(11));
				String data12 = new String(r.getRecord(12));
				String data13 = new String(r.getRecord(13));
				String data14 = new String(r.getRecord(14));
				String data15 = new String(r.getRecord(15));
				String data16 = new String(r.getRecord(16));
				String data17 = new String(r.getRecord(17));
				String data18 = new String(r.getRecord(18));
				String data19 = new String(r.getRecord(19));
				Settings.b0 = data1.equals("true");
				Settings.b1 = data2.equals("true");
				Settings.b2 = data3.equals("true");
				Settings.b3 = data4.equals("true");
				Settings.b4 = data5.equals("true");
				Settings.b5 = data6.equals("true");
				Settings.b6 = data7.equals("true");
				Settings.b7 = data8.equals("true");
				Settings.b8 = data9.equals("true");
				Settings.b9 = data10.equals("true");
				Settings.b10 = data11.equals("true");
				Settings.b11 = data12.equals("true");
				Settings.b12 = data13.equals("true");
				Settings.b13 = data14.equals("true");
				Settings.b14 = data15.equals("true");
				Settings.b15 = data16.equals("true");
				Settings.b16 = data17.equals("true");
				Settings.b17 = data18.equals("true");
				Settings.b18 = data19.equals("true");
			}
			r.closeRecordStore();
		} catch (RecordStoreException e) {
			RecordStorage.close(r);
		}
	}
	
	public static void draw(Graphics g) {
		MapManager.paint(g);
		if (BotControl.Line) {
			for (int i = 0; i < MapManager.mobs.size(); i++) {
				MapObject mapObject = (MapObject) MapManager.mobs.elementAt(i);
				if (mapObject.x > 0 && mapObject.y > 0) {
					if (mapObject.rank == 1 || mapObject.maxHp == 10 * mapObject.getTemplate().hp) {
						if (mapObject.status != 0) {
							if (mapObject.status != 1) {
								g.setColor(0xFFFF00);
								int[] line = toScreenLine(GameState.getInstance().x, GameState.getInstance().y, mapObject.x, mapObject.y);
								g.drawThickLine(line[0], line[1], line[2], line[3]);
							}
						}
					}
					if (mapObject.rank == 2 || mapObject.maxHp == 100 * mapObject.getTemplate().hp) {
						if (mapObject.status != 0) {
							if (mapObject.status != 1) {
								g.setColor(0xFFD100);
								int[] line = toScreenLine(GameState.getInstance().x, GameState.getInstance().y, mapObject.x, mapObject.y);
								g.drawThickLine(line[0], line[1], line[2], line[3]);
							}
						}
					}
					if (mapObject.rank == 3) {
						if (mapObject.status != 0) {
							if (mapObject.status != 1) {
								g.setColor(0xFFF9);
								int[] line = toScreenLine(GameState.getInstance().x, GameState.getInstance().y, mapObject.x, mapObject.y);
								g.drawLine(line[0], line[1], line[2], line[3]);
							}
						}
					}
				}
			}
			if (GameState.getInstance().focusedNpc != null) {
				g.setColor(0x4E500);
				int[] line = toScreenLine(GameState.getInstance().x, GameState.getInstance().y, GameState.getInstance().focusedNpc.x, GameState.getInstance().focusedNpc.y);
				g.drawLine(line[0], line[1], line[2], line[3]);
			}
			if (GameState.getInstance().focusedMob != null) {
				g.setColor(0xFFBE19);
				int[] line = toScreenLine(GameState.getInstance().x, GameState.getInstance().y, GameState.getInstance().focusedMob.x, GameState.getInstance().focusedMob.y);
				g.drawLine(line[0], line[1], line[2], line[3]);
			}
			if (GameState.getInstance().focusedItem != null) {
				g.setColor(0xDE19FF);
				int[] line = toScreenLine(GameState.getInstance().x, GameState.getInstance().y, GameState.getInstance().focusedItem.x, GameState.getInstance().focusedItem.y);
				g.drawLine(line[0], line[1], line[2], line[3]);
			}
			if (GameState.getInstance().focusedChar != null) {
				g.setColor(0xFF0000);
				int[] line = toScreenLine(GameState.getInstance().x, GameState.getInstance().y, GameState.getInstance().focusedChar.x, GameState.getInstance().focusedChar.y);
				g.drawLine(line[0], line[1], line[2], line[3]);
			}
		}
	}	
	
	// Converts two world points to screen coordinates relative to the camera
	private static int[] toScreenLine(int startX, int startY, int endX, int endY) {
		return new int[] { 
				startX - MapManager.cameraX, 
				startY - MapManager.cameraY - 8, 
				endX - MapManager.cameraX, 
				endY - MapManager.cameraY - 8,};
	}
	
	public static String[] splitString(String text, String delimiter) {
		Vector v = new Vector();
		if (!text.endsWith(delimiter)) {
			text = text + delimiter;
		}
		int beginIndex = 0;
		int endIndex = text.indexOf(delimiter);
		while (endIndex != -1) {
			v.addElement(text.substring(beginIndex, endIndex));
			beginIndex = endIndex + delimiter.length();
			endIndex = text.indexOf(delimiter, beginIndex);
		}
		String[] result = new String[v.size()];
		v.copyInto(result);
		return result;
	}
	
	public static long lastCheckTime;
	public static boolean appInvalid;
	
	// Flags the build when the app property does not match the expected value
	public void checkAppProperty() {
		if (!GameMidlet.instance.getAppProperty(new String(new byte[] { }))
				.equals(Decoder.decode(new byte[] { }))) {
			lastCheckTime = TimeUtil.now();
			appInvalid = true;
		}
	}
	
	public static void clears() {
		itemOptions = null;
		lastCheckTime = 0;
		appInvalid = false;
	}
	static {game.bot.Static.regClass(53); cinitclone();}
}
