/*
 * Builds an LCDUI form with a 19-entry multiple-choice list that mirrors the boolean flags
 * SettingsScreen.b0 to b18, and stores those flags in the record store "ItemWapVip", one record
 * per flag. The constructor loads saved flags before the form exists; update pushes the flags into
 * the list and shows the form; the save command copies the list back into the flags, writes them
 * out and returns to the main screen, while cancel returns without touching the flags. The same
 * class also paints guide lines from the player to mobs and to focused targets when
 * BotControl.Line is set, and offers a string split helper. itemOptions is static, so update and
 * commandAction always work on the list of the most recently built menu.
 */
package app.core;

import app.core.main.GameMidlet;
import app.core.main.MainScreens;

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

public final class HotkeyMenu implements CommandListener {
  
  public final Form form;
  
  public Command save;
  
  public Command cancel;
  
  /**
   * Replaced by every constructor call and set to null by clears; update called after clears and
   * before a new constructor has no list to work on.
   */
  public static ChoiceGroup itemOptions;
  
  /**
   * Index i of these 19 labels lines up with flag b_i in SettingsScreen and with record i + 1 in
   * the store; every label is empty here.
   */
  public String[] itemLabels = new String[] { 
      "", "", "", "", 
      "", "", "", "", "", 
      "", "", "", "", "", 
      "", "", "", "", "" };
  
  /**
   * All 19 entries stay null, which ChoiceGroup accepts as elements without an image.
   */
  public Image[] itemImages = new Image[19];
  
  /**
   * Written only when verifyLicense sees a mismatch, holding the time of that check; clears sets
   * it back to 0.
   */
  public static long lastSyncTime;
  
  /**
   * Starts false through cinitclone, becomes true only in verifyLicense, and clears resets it.
   */
  public static boolean tampered;
  
  static {
    Static.regClass(53);
    cinitclone();
  }
  
  public static void cinitclone() {
    tampered = false;
  }
  
  public HotkeyMenu() {
    // Loading comes first so the flags already hold stored values by the time update copies them
    // into the list.
    loadSettings();
    verifyLicense();
    // Both commands have empty labels, so commandAction tells them apart by object identity rather
    // than by text.
    this.save = new Command("", Command.OK, 1);
    this.cancel = new Command("", Command.EXIT, 1);
    this.form = new Form("Menu Nhặt Vật Phẩm");
    this.form.addCommand(this.save);
    this.form.addCommand(this.cancel);
    // The new list is also stored in the static itemOptions, which is what update and
    // commandAction use.
    this.form.append(itemOptions = new ChoiceGroup("", ChoiceGroup.MULTIPLE, this.itemLabels, this.itemImages));
    this.form.setCommandListener(this);
  }
  
  public final void update() {
    // The index-to-flag order here must stay the same as in commandAction, saveSettings and
    // loadSettings, or a tick would land on the wrong flag.
    itemOptions.setSelectedIndex(0, SettingsScreen.b0);
    itemOptions.setSelectedIndex(1, SettingsScreen.b1);
    itemOptions.setSelectedIndex(2, SettingsScreen.b2);
    itemOptions.setSelectedIndex(3, SettingsScreen.b3);
    itemOptions.setSelectedIndex(4, SettingsScreen.b4);
    itemOptions.setSelectedIndex(5, SettingsScreen.b5);
    itemOptions.setSelectedIndex(6, SettingsScreen.b6);
    itemOptions.setSelectedIndex(7, SettingsScreen.b7);
    itemOptions.setSelectedIndex(8, SettingsScreen.b8);
    itemOptions.setSelectedIndex(9, SettingsScreen.b9);
    itemOptions.setSelectedIndex(10, SettingsScreen.b10);
    itemOptions.setSelectedIndex(11, SettingsScreen.b11);
    itemOptions.setSelectedIndex(12, SettingsScreen.b12);
    itemOptions.setSelectedIndex(13, SettingsScreen.b13);
    itemOptions.setSelectedIndex(14, SettingsScreen.b14);
    itemOptions.setSelectedIndex(15, SettingsScreen.b15);
    itemOptions.setSelectedIndex(16, SettingsScreen.b16);
    itemOptions.setSelectedIndex(17, SettingsScreen.b17);
    itemOptions.setSelectedIndex(18, SettingsScreen.b18);
    Display.getDisplay(GameMidlet.midlet).setCurrent(this.form);
  }
  
  public void commandAction(Command command, Displayable displayable) {
    if (command == this.save) {
      // Flags change only on save, so edits made before cancel are thrown away and the next update
      // restores the old ticks.
      SettingsScreen.b0 = itemOptions.isSelected(0);
      SettingsScreen.b1 = itemOptions.isSelected(1);
      SettingsScreen.b2 = itemOptions.isSelected(2);
      SettingsScreen.b3 = itemOptions.isSelected(3);
      SettingsScreen.b4 = itemOptions.isSelected(4);
      SettingsScreen.b5 = itemOptions.isSelected(5);
      SettingsScreen.b6 = itemOptions.isSelected(6);
      SettingsScreen.b7 = itemOptions.isSelected(7);
      SettingsScreen.b8 = itemOptions.isSelected(8);
      SettingsScreen.b9 = itemOptions.isSelected(9);
      SettingsScreen.b10 = itemOptions.isSelected(10);
      SettingsScreen.b11 = itemOptions.isSelected(11);
      SettingsScreen.b12 = itemOptions.isSelected(12);
      SettingsScreen.b13 = itemOptions.isSelected(13);
      SettingsScreen.b14 = itemOptions.isSelected(14);
      SettingsScreen.b15 = itemOptions.isSelected(15);
      SettingsScreen.b16 = itemOptions.isSelected(16);
      SettingsScreen.b17 = itemOptions.isSelected(17);
      SettingsScreen.b18 = itemOptions.isSelected(18);
      Notifier.show("");
      // On a storage error saveSettings already switches to the main screen and shows an error,
      // and the next line switches there again, which is harmless.
      saveSettings();
      Display.getDisplay(GameMidlet.midlet).setCurrent(MainScreens.mainScreen);
    } 
    if (command == this.cancel)
      Display.getDisplay(GameMidlet.midlet).setCurrent(MainScreens.mainScreen); 
  }
  
  public static void saveSettings() {
    RecordStore store = null;
    try {
      // The store is created when missing. When it holds fewer than 19 records, 19 one-byte
      // placeholders are appended; a fresh store then has records 1 to 19, which the setRecord
      // calls below overwrite.
      store = lib.RecordStore.openRecordStore("ItemWapVip", true);
      if (store.getNumRecords() < 19)
        for (int i = 0; i < 19; i++)
          store.addRecord(new byte[1], 0, 1);  
      // String.valueOf on a boolean yields "true" or "false", the exact text loadSettings compares
      // against.
      byte[] bytes1 = String.valueOf(SettingsScreen.b0).getBytes();
      byte[] bytes2 = String.valueOf(SettingsScreen.b1).getBytes();
      byte[] bytes3 = String.valueOf(SettingsScreen.b2).getBytes();
      byte[] bytes4 = String.valueOf(SettingsScreen.b3).getBytes();
      byte[] bytes5 = String.valueOf(SettingsScreen.b4).getBytes();
      byte[] bytes6 = String.valueOf(SettingsScreen.b5).getBytes();
      byte[] bytes7 = String.valueOf(SettingsScreen.b6).getBytes();
      byte[] bytes8 = String.valueOf(SettingsScreen.b7).getBytes();
      byte[] bytes9 = String.valueOf(SettingsScreen.b8).getBytes();
      byte[] bytes10 = String.valueOf(SettingsScreen.b9).getBytes();
      byte[] bytes11 = String.valueOf(SettingsScreen.b10).getBytes();
      byte[] bytes12 = String.valueOf(SettingsScreen.b11).getBytes();
      byte[] bytes13 = String.valueOf(SettingsScreen.b12).getBytes();
      byte[] bytes14 = String.valueOf(SettingsScreen.b13).getBytes();
      byte[] bytes15 = String.valueOf(SettingsScreen.b14).getBytes();
      byte[] bytes16 = String.valueOf(SettingsScreen.b15).getBytes();
      byte[] bytes17 = String.valueOf(SettingsScreen.b16).getBytes();
      byte[] bytes18 = String.valueOf(SettingsScreen.b17).getBytes();
      byte[] bytes19 = String.valueOf(SettingsScreen.b18).getBytes();
      // Record ids start at 1, so flag b0 goes to record 1 and b18 to record 19.
      store.setRecord(1, bytes1, 0, bytes1.length);
      store.setRecord(2, bytes2, 0, bytes2.length);
      store.setRecord(3, bytes3, 0, bytes3.length);
      store.setRecord(4, bytes4, 0, bytes4.length);
      store.setRecord(5, bytes5, 0, bytes5.length);
      store.setRecord(6, bytes6, 0, bytes6.length);
      store.setRecord(7, bytes7, 0, bytes7.length);
      store.setRecord(8, bytes8, 0, bytes8.length);
      store.setRecord(9, bytes9, 0, bytes9.length);
      store.setRecord(10, bytes10, 0, bytes10.length);
      store.setRecord(11, bytes11, 0, bytes11.length);
      store.setRecord(12, bytes12, 0, bytes12.length);
      store.setRecord(13, bytes13, 0, bytes13.length);
      store.setRecord(14, bytes14, 0, bytes14.length);
      store.setRecord(15, bytes15, 0, bytes15.length);
      store.setRecord(16, bytes16, 0, bytes16.length);
      store.setRecord(17, bytes17, 0, bytes17.length);
      store.setRecord(18, bytes18, 0, bytes18.length);
      store.setRecord(19, bytes19, 0, bytes19.length);
      // Closed here only on success; on an exception DataStore.close receives the store, which is
      // still null if opening itself failed.
      store.closeRecordStore();
    } catch (RecordStoreException e) {
      DataStore.close(store);
      Display.getDisplay(GameMidlet.midlet).setCurrent(MainScreens.mainScreen);
      Notifier.show("Lỗi. Không thể lưu dữ liệu!");
    } 
  }
  
  public static void loadSettings() {
    RecordStore store = null;
    try {
      // Passing false means no store is created; a missing store raises a RecordStoreException,
      // which is caught below and leaves the flags as they were.
      store = lib.RecordStore.openRecordStore("ItemWapVip", false);
      // With fewer than 19 records no flag is changed, so the defaults already in SettingsScreen
      // remain.
      if (store != null && 
        store.getNumRecords() >= 19) {
        String record1 = new String(store.getRecord(1));
        String record2 = new String(store.getRecord(2));
        String record3 = new String(store.getRecord(3));
        String record4 = new String(store.getRecord(4));
        String record5 = new String(store.getRecord(5));
        String record6 = new String(store.getRecord(6));
        String record7 = new String(store.getRecord(7));
        String record8 = new String(store.getRecord(8));
        String record9 = new String(store.getRecord(9));
        String record10 = new String(store.getRecord(10));
        String record11 = new String(store.getRecord(11));
        String record12 = new String(store.getRecord(12));
        String record13 = new String(store.getRecord(13));
        String record14 = new String(store.getRecord(14));
        String record15 = new String(store.getRecord(15));
        String record16 = new String(store.getRecord(16));
        String record17 = new String(store.getRecord(17));
        String record18 = new String(store.getRecord(18));
        String record19 = new String(store.getRecord(19));
        // Anything but the exact text "true", including a one-byte placeholder record, reads as
        // false.
        SettingsScreen.b0 = record1.equals("true");
        SettingsScreen.b1 = record2.equals("true");
        SettingsScreen.b2 = record3.equals("true");
        SettingsScreen.b3 = record4.equals("true");
        SettingsScreen.b4 = record5.equals("true");
        SettingsScreen.b5 = record6.equals("true");
        SettingsScreen.b6 = record7.equals("true");
        SettingsScreen.b7 = record8.equals("true");
        SettingsScreen.b8 = record9.equals("true");
        SettingsScreen.b9 = record10.equals("true");
        SettingsScreen.b10 = record11.equals("true");
        SettingsScreen.b11 = record12.equals("true");
        SettingsScreen.b12 = record13.equals("true");
        SettingsScreen.b13 = record14.equals("true");
        SettingsScreen.b14 = record15.equals("true");
        SettingsScreen.b15 = record16.equals("true");
        SettingsScreen.b16 = record17.equals("true");
        SettingsScreen.b17 = record18.equals("true");
        SettingsScreen.b18 = record19.equals("true");
      } 
      store.closeRecordStore();
    } catch (RecordStoreException recordStoreException) {
      DataStore.close(store);
    }
  }
  
  
  /**
   * The map is drawn first so the guide lines land on top of it; nothing extra is drawn unless
   * BotControl.Line is set.
   */
  public static void draw(GameGraphics graphics) {
    MapManager.paint(graphics);
    if (BotControl.Line) {
      for (int i = 0; i < MapManager.mobs.size(); i++) {
        MapObject mapObj = (MapObject)MapManager.mobs.elementAt(i);
        // Only mobs with positive coordinates and a status other than 0 or 1 get a line.
        if (mapObj.x > 0 && mapObj.y > 0) {
          // A mob counts for this colour by levelType 1 or by maxHp being ten times its template
          // baseHp; a mob can also meet the next test and then gets a second line drawn over this
          // one.
          if ((mapObj.levelType == 1 || mapObj.maxHp == 10 * mapObj.getTemplate().baseHp) && 
            mapObj.status != 0 && mapObj.status != 1) {
            graphics.setColor(16776960);
            int[] coords = toScreenLine(GameContext.getInstance().x, GameContext.getInstance().y, mapObj.x, mapObj.y);
            graphics.drawHighlightLine(coords[0], coords[1], coords[2], coords[3]);
          } 
          // Same test using levelType 2 or one hundred times baseHp.
          if ((mapObj.levelType == 2 || mapObj.maxHp == 100 * mapObj.getTemplate().baseHp) && 
            mapObj.status != 0 && mapObj.status != 1) {
            graphics.setColor(16765184);
            int[] coords = toScreenLine(GameContext.getInstance().x, GameContext.getInstance().y, mapObj.x, mapObj.y);
            graphics.drawHighlightLine(coords[0], coords[1], coords[2], coords[3]);
          } 
          // levelType 3 uses a plain drawLine instead of drawHighlightLine.
          if (mapObj.levelType == 3 && 
            mapObj.status != 0 && mapObj.status != 1) {
            graphics.setColor(65529);
            int[] coords = toScreenLine(GameContext.getInstance().x, GameContext.getInstance().y, mapObj.x, mapObj.y);
            graphics.drawLine(coords[0], coords[1], coords[2], coords[3]);
          } 
        } 
      } 
      // The focused NPC, mob, item and character each get their own line colour, drawn after the
      // mob lines so they sit on top.
      if (GameContext.getInstance().focusedNpc != null) {
        graphics.setColor(320768);
        int[] coords = toScreenLine(GameContext.getInstance().x, GameContext.getInstance().y, GameContext.getInstance().focusedNpc.x, GameContext.getInstance().focusedNpc.y);
        graphics.drawLine(coords[0], coords[1], coords[2], coords[3]);
      } 
      if (GameContext.getInstance().focusedMob != null) {
        graphics.setColor(16760345);
        int[] coords = toScreenLine(GameContext.getInstance().x, GameContext.getInstance().y, GameContext.getInstance().focusedMob.x, GameContext.getInstance().focusedMob.y);
        graphics.drawLine(coords[0], coords[1], coords[2], coords[3]);
      } 
      if (GameContext.getInstance().focusedItem != null) {
        graphics.setColor(14555647);
        int[] coords = toScreenLine(GameContext.getInstance().x, GameContext.getInstance().y, GameContext.getInstance().focusedItem.x, GameContext.getInstance().focusedItem.y);
        graphics.drawLine(coords[0], coords[1], coords[2], coords[3]);
      } 
      if (GameContext.getInstance().focusedChar != null) {
        graphics.setColor(16711680);
        int[] coords = toScreenLine(GameContext.getInstance().x, GameContext.getInstance().y, GameContext.getInstance().focusedChar.x, GameContext.getInstance().focusedChar.y);
        graphics.drawLine(coords[0], coords[1], coords[2], coords[3]);
      } 
    } 
  }
  
  // Converts two map points into screen coordinates relative to the camera.
  private static int[] toScreenLine(int startX, int startY, int endX, int endY) {
    // Both y values are lifted 8 pixels: a player at (100, 80) with the camera at (40, 30) maps to
    // (60, 42).
    return new int[] { startX - MapManager.cameraX, startY - MapManager.cameraY - 8, endX - MapManager.cameraX, endY - MapManager.cameraY - 8 };
  }
  
  /**
   * Appends a trailing delimiter when missing so the last piece is captured: "a,b" with "," gives
   * ["a", "b"], "a,,b," gives ["a", "", "b"], and "" gives [""]. Requires a non-empty delimiter.
   */
  public static String[] split(String text, String delimiter) {
    Vector vector = new Vector();
    if (!text.endsWith(delimiter))
      text = text + delimiter; 
    int start = 0;
    for (int pos = text.indexOf(delimiter); pos != -1; pos = text.indexOf(delimiter, start)) {
      vector.addElement(text.substring(start, pos));
      start = pos + delimiter.length();
    } 
    String[] parts = new String[vector.size()];
    vector.copyInto(parts);
    return parts;
  }
  
  // Flags the build as tampered when the app property does not match the expected value.
  public void verifyLicense() {
    // A matching property leaves both fields untouched; on a mismatch the check time goes into
    // lastSyncTime before the flag is raised.
    if (!GameMidlet.midlet.getAppProperty(new String(new byte[]{})).equals(Decoder.decode(new byte[]{}))) {
      lastSyncTime = TimeUtil.now();
      tampered = true;
    } 
  }
  
  /**
   * Drops the shared list and resets both check fields, so a new HotkeyMenu must be constructed
   * before update is used again.
   */
  public static void clears() {
    itemOptions = null;
    lastSyncTime = 0L;
    tampered = false;
  }
}
