package app.autobot;

import autobot.main.GameMidlet;
import autobot.main.MainScreen;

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

public final class ItemVipMenu implements CommandListener {

    public final Form form;
    public Command save;
    public Command cancel;
    public static ChoiceGroup itemOptions;
    public String[] itemLabels = new String[]{
        "", "", "", "",
        "", "", "", "", "",
        "", "", "", "", "",
        "", "", "", "", ""
    };
    public Image[] itemImages = new Image[19];

    static {
        Static.regClass(53);
        cinitclone();
    }

    public static void cinitclone() {
        invalid = false;
    }

    public ItemVipMenu() {
        loadSettings();
        checkAppProperty();
        save = new Command("", Command.OK, 1);
        cancel = new Command("", Command.EXIT, 1);
        this.form = new Form("Menu Nhặt Vật Phẩm");
        this.form.addCommand(save);
        this.form.addCommand(cancel);
        itemOptions = new ChoiceGroup("", ChoiceGroup.MULTIPLE, itemLabels, itemImages);
        this.form.append(itemOptions);
        this.form.setCommandListener(this);
    }

    public final void update() {
            itemOptions.setSelectedIndex(0, AutoMenu.b0);
            itemOptions.setSelectedIndex(1, AutoMenu.b1);
            itemOptions.setSelectedIndex(2, AutoMenu.b2);
            itemOptions.setSelectedIndex(3, AutoMenu.b3);
            itemOptions.setSelectedIndex(4, AutoMenu.b4);
            itemOptions.setSelectedIndex(5, AutoMenu.b5);
            itemOptions.setSelectedIndex(6, AutoMenu.b6);
            itemOptions.setSelectedIndex(7, AutoMenu.b7);
            itemOptions.setSelectedIndex(8, AutoMenu.b8);
            itemOptions.setSelectedIndex(9, AutoMenu.b9);
            itemOptions.setSelectedIndex(10, AutoMenu.b10);
            itemOptions.setSelectedIndex(11, AutoMenu.b11);
            itemOptions.setSelectedIndex(12, AutoMenu.b12);
            itemOptions.setSelectedIndex(13, AutoMenu.b13);
            itemOptions.setSelectedIndex(14, AutoMenu.b14);
            itemOptions.setSelectedIndex(15, AutoMenu.b15);
            itemOptions.setSelectedIndex(16, AutoMenu.b16);
            itemOptions.setSelectedIndex(17, AutoMenu.b17);
            itemOptions.setSelectedIndex(18, AutoMenu.b18);
            Display.getDisplay(GameMidlet.instance).setCurrent(this.form);
    }

    public void commandAction(Command cmd, Displayable d) {
        if (cmd == save) {
            AutoMenu.b0 = itemOptions.isSelected(0);
            AutoMenu.b1 = itemOptions.isSelected(1);
            AutoMenu.b2 = itemOptions.isSelected(2);
            AutoMenu.b3 = itemOptions.isSelected(3);
            AutoMenu.b4 = itemOptions.isSelected(4);
            AutoMenu.b5 = itemOptions.isSelected(5);
            AutoMenu.b6 = itemOptions.isSelected(6);
            AutoMenu.b7 = itemOptions.isSelected(7);
            AutoMenu.b8 = itemOptions.isSelected(8);
            AutoMenu.b9 = itemOptions.isSelected(9);
            AutoMenu.b10 = itemOptions.isSelected(10);
            AutoMenu.b11 = itemOptions.isSelected(11);
            AutoMenu.b12 = itemOptions.isSelected(12);
            AutoMenu.b13 = itemOptions.isSelected(13);
            AutoMenu.b14 = itemOptions.isSelected(14);
            AutoMenu.b15 = itemOptions.isSelected(15);
            AutoMenu.b16 = itemOptions.isSelected(16);
            AutoMenu.b17 = itemOptions.isSelected(17);
            AutoMenu.b18 = itemOptions.isSelected(18);
            Alert.showMessage("");
            saveSettings();
            Display.getDisplay(GameMidlet.instance).setCurrent(MainScreen.instance);
        }
        if (cmd == cancel) {
            Display.getDisplay(GameMidlet.instance).setCurrent(MainScreen.instance);
        }
    }

    public static void saveSettings() {
        RecordStore store = null;
        try {
            store = lib.RecordStore.openRecordStore("ItemWapVip", true);

            if (store.getNumRecords() < 19) {
                for (int i = 0; i < 19; i++) {
                    store.addRecord(new byte[1], 0, 1);
                }
            }
            byte[] getCase0 = String.valueOf(AutoMenu.b0).getBytes();
            byte[] getCase1 = String.valueOf(AutoMenu.b1).getBytes();
            byte[] getCase2 = String.valueOf(AutoMenu.b2).getBytes();
            byte[] getCase3 = String.valueOf(AutoMenu.b3).getBytes();
            byte[] getCase4 = String.valueOf(AutoMenu.b4).getBytes();
            byte[] getCase5 = String.valueOf(AutoMenu.b5).getBytes();
            byte[] getCase6 = String.valueOf(AutoMenu.b6).getBytes();
            byte[] getCase7 = String.valueOf(AutoMenu.b7).getBytes();
            byte[] getCase8 = String.valueOf(AutoMenu.b8).getBytes();
            byte[] getCase9 = String.valueOf(AutoMenu.b9).getBytes();
            byte[] getCase10 = String.valueOf(AutoMenu.b10).getBytes();
            byte[] getCase11 = String.valueOf(AutoMenu.b11).getBytes();
            byte[] getCase12 = String.valueOf(AutoMenu.b12).getBytes();
            byte[] getCase13 = String.valueOf(AutoMenu.b13).getBytes();
            byte[] getCase14 = String.valueOf(AutoMenu.b14).getBytes();
            byte[] getCase15 = String.valueOf(AutoMenu.b15).getBytes();
            byte[] getCase16 = String.valueOf(AutoMenu.b16).getBytes();
            byte[] getCase17 = String.valueOf(AutoMenu.b17).getBytes();
            byte[] getCase18 = String.valueOf(AutoMenu.b18).getBytes();
            store.setRecord(1, getCase0, 0, getCase0.length);
            store.setRecord(2, getCase1, 0, getCase1.length);
            store.setRecord(3, getCase2, 0, getCase2.length);
            store.setRecord(4, getCase3, 0, getCase3.length);
            store.setRecord(5, getCase4, 0, getCase4.length);
            store.setRecord(6, getCase5, 0, getCase5.length);
            store.setRecord(7, getCase6, 0, getCase6.length);
            store.setRecord(8, getCase7, 0, getCase7.length);
            store.setRecord(9, getCase8, 0, getCase8.length);
            store.setRecord(10, getCase9, 0, getCase9.length);
            store.setRecord(11, getCase10, 0, getCase10.length);
            store.setRecord(12, getCase11, 0, getCase11.length);
            store.setRecord(13, getCase12, 0, getCase12.length);
            store.setRecord(14, getCase13, 0, getCase13.length);
            store.setRecord(15, getCase14, 0, getCase14.length);
            store.setRecord(16, getCase15, 0, getCase15.length);
            store.setRecord(17, getCase16, 0, getCase16.length);
            store.setRecord(18, getCase17, 0, getCase17.length);
            store.setRecord(19, getCase18, 0, getCase18.length);
            store.closeRecordStore();
        } catch (RecordStoreException ex) {
            RecordStorage.close(store);
            Display.getDisplay(GameMidlet.instance).setCurrent(MainScreen.instance);
            Alert.showMessage("Lỗi. Không thể lưu dữ liệu!");
        }
    }

    public static void loadSettings() {
        RecordStore store = null;
        try {
            store = lib.RecordStore.openRecordStore("ItemWapVip", false);
            if (store == null || store.getNumRecords() < 19) {
                RecordStorage.close(store);
                return;
            }
            String getCase0 = new String(store.getRecord(1));
            String getCase1 = new String(store.getRecord(2));
            String getCase2 = new String(store.getRecord(3));
            String getCase3 = new String(store.getRecord(4));
            String getCase4 = new String(store.getRecord(5));
            String getCase5 = new String(store.getRecord(6));
            String getCase6 = new String(store.getRecord(7));
            String getCase7 = new String(store.getRecord(8));
            String getCase8 = new String(store.getRecord(9));
            String getCase9 = new String(store.getRecord(10));
            String getCase10 = new String(store.getRecord(11));
            String getCase11 = new String(store.getRecord(12));
            String getCase12 = new String(store.getRecord(13));
            String getCase13 = new String(store.getRecord(14));
            String getCase14 = new String(store.getRecord(15));
            String getCase15 = new String(store.getRecord(16));
            String getCase16 = new String(store.getRecord(17));
            String getCase17 = new String(store.getRecord(18));
            String getCase18 = new String(store.getRecord(19));
            AutoMenu.b0 = getCase0.equals("true");
            AutoMenu.b1 = getCase1.equals("true");
            AutoMenu.b2 = getCase2.equals("true");
            AutoMenu.b3 = getCase3.equals("true");
            AutoMenu.b4 = getCase4.equals("true");
            AutoMenu.b5 = getCase5.equals("true");
            AutoMenu.b6 = getCase6.equals("true");
            AutoMenu.b7 = getCase7.equals("true");
            AutoMenu.b8 = getCase8.equals("true");
            AutoMenu.b9 = getCase9.equals("true");
            AutoMenu.b10 = getCase10.equals("true");
            AutoMenu.b11 = getCase11.equals("true");
            AutoMenu.b12 = getCase12.equals("true");
            AutoMenu.b13 = getCase13.equals("true");
            AutoMenu.b14 = getCase14.equals("true");
            AutoMenu.b15 = getCase15.equals("true");
            AutoMenu.b16 = getCase16.equals("true");
            AutoMenu.b17 = getCase17.equals("true");
            AutoMenu.b18 = getCase18.equals("true");
            store.closeRecordStore();
        } catch (RecordStoreException ex) {
            RecordStorage.close(store);
        }
    }

    public static void draw(GameGraphics g) {
        MapManager.draw(g);
        if (BotControl.Line) {
            for (int i = 0; i < MapManager.mapObjects.size(); i++) {
                MapObject mob = (MapObject) MapManager.mapObjects.elementAt(i);
                if (mob.x <= 0 || mob.y <= 0) {
                    continue;
                }
                if ((mob.kind == 1 || mob.level == 10 * mob.getInfo().levelUnit) && mob.state != 0 && mob.state != 1) {
                    g.setColor(16776960);
                    int[] line = toScreenLine(GameState.get().posX, GameState.get().posY, mob.x, mob.y);
                    g.drawGuideLine(line[0], line[1], line[2], line[3]);
                }
                if ((mob.kind == 2 || mob.level == 100 * mob.getInfo().levelUnit) && mob.state != 0 && mob.state != 1) {
                    g.setColor(16765184);
                    int[] line = toScreenLine(GameState.get().posX, GameState.get().posY, mob.x, mob.y);
                    g.drawGuideLine(line[0], line[1], line[2], line[3]);
                }
                if (mob.kind == 3 && mob.state != 0 && mob.state != 1) {
                    g.setColor(65529);
                    int[] line = toScreenLine(GameState.get().posX, GameState.get().posY, mob.x, mob.y);
                    g.drawLine(line[0], line[1], line[2], line[3]);
                }
            }
            if (GameState.get().selectedTarget != null) {
                g.setColor(320768);
                int[] line = toScreenLine(GameState.get().posX, GameState.get().posY, GameState.get().selectedTarget.x, GameState.get().selectedTarget.y);
                g.drawLine(line[0], line[1], line[2], line[3]);
            }
            if (GameState.get().moveTarget != null) {
                g.setColor(16760345);
                int[] line = toScreenLine(GameState.get().posX, GameState.get().posY, GameState.get().moveTarget.x, GameState.get().moveTarget.y);
                g.drawLine(line[0], line[1], line[2], line[3]);
            }
            if (GameState.get().markerTarget != null) {
                g.setColor(14555647);
                int[] line = toScreenLine(GameState.get().posX, GameState.get().posY, GameState.get().markerTarget.x, GameState.get().markerTarget.y);
                g.drawLine(line[0], line[1], line[2], line[3]);
            }
            if (GameState.get().hoverTarget != null) {
                g.setColor(16711680);
                int[] line = toScreenLine(GameState.get().posX, GameState.get().posY, GameState.get().hoverTarget.x, GameState.get().hoverTarget.y);
                g.drawLine(line[0], line[1], line[2], line[3]);
            }
        }
    }

    private static int[] toScreenLine(int x, int y, int toX, int toY) {
        return new int[]{x - MapManager.cameraX, y - MapManager.cameraY - 8, toX - MapManager.cameraX, toY - MapManager.cameraY - 8};
    }

    public static String[] splitString(String s, String delim) {
        Vector vector = new Vector();
        if (!s.endsWith(delim)) {
            s = s + delim;
        }
        int start = 0;
        int end = s.indexOf(delim);
        while (end != -1) {
            vector.addElement(s.substring(start, end));
            start = end + delim.length();
            end = s.indexOf(delim, start);
        }
        String[] result = new String[vector.size()];
        vector.copyInto(result);
        return result;
    }

    public static void clears() {
            itemOptions = null;
            checkTime = 0L;
            invalid = false;
    }

    public static long checkTime;

    // Marks the app as invalid when the descriptor property differs from the expected value
    public void checkAppProperty() {
        if (!GameMidlet.instance.getAppProperty(new String(new byte[]{})).equals(StringDecoder.decode(new byte[]{}))) {
            checkTime = TimeUtil.now();
            invalid = true;
        }
    }
    
    public static boolean invalid;
    

}
