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
            byte[] value0 = String.valueOf(AutoMenu.b0).getBytes();
            byte[] value1 = String.valueOf(AutoMenu.b1).getBytes();
            byte[] value2 = String.valueOf(AutoMenu.b2).getBytes();
            byte[] value3 = String.valueOf(AutoMenu.b3).getBytes();
            byte[] value4 = String.valueOf(AutoMenu.b4).getBytes();
            byte[] value5 = String.valueOf(AutoMenu.b5).getBytes();
            byte[] value6 = String.valueOf(AutoMenu.b6).getBytes();
            byte[] value7 = String.valueOf(AutoMenu.b7).getBytes();
            byte[] value8 = String.valueOf(AutoMenu.b8).getBytes();
            byte[] value9 = String.valueOf(AutoMenu.b9).getBytes();
            byte[] value10 = String.valueOf(AutoMenu.b10).getBytes();
            byte[] value11 = String.valueOf(AutoMenu.b11).getBytes();
            byte[] value12 = String.valueOf(AutoMenu.b12).getBytes();
            byte[] value13 = String.valueOf(AutoMenu.b13).getBytes();
            byte[] value14 = String.valueOf(AutoMenu.b14).getBytes();
            byte[] value15 = String.valueOf(AutoMenu.b15).getBytes();
            byte[] value16 = String.valueOf(AutoMenu.b16).getBytes();
            byte[] value17 = String.valueOf(AutoMenu.b17).getBytes();
            byte[] value18 = String.valueOf(AutoMenu.b18).getBytes();
            store.setRecord(1, value0, 0, value0.length);
            store.setRecord(2, value1, 0, value1.length);
            store.setRecord(3, value2, 0, value2.length);
            store.setRecord(4, value3, 0, value3.length);
            store.setRecord(5, value4, 0, value4.length);
            store.setRecord(6, value5, 0, value5.length);
            store.setRecord(7, value6, 0, value6.length);
            store.setRecord(8, value7, 0, value7.length);
            store.setRecord(9, value8, 0, value8.length);
            store.setRecord(10, value9, 0, value9.length);
            store.setRecord(11, value10, 0, value10.length);
            store.setRecord(12, value11, 0, value11.length);
            store.setRecord(13, value12, 0, value12.length);
            store.setRecord(14, value13, 0, value13.length);
            store.setRecord(15, value14, 0, value14.length);
            store.setRecord(16, value15, 0, value15.length);
            store.setRecord(17, value16, 0, value16.length);
            store.setRecord(18, value17, 0, value17.length);
            store.setRecord(19, value18, 0, value18.length);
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
            String value0 = new String(store.getRecord(1));
            String value1 = new String(store.getRecord(2));
            String value2 = new String(store.getRecord(3));
            String value3 = new String(store.getRecord(4));
            String value4 = new String(store.getRecord(5));
            String value5 = new String(store.getRecord(6));
            String value6 = new String(store.getRecord(7));
            String value7 = new String(store.getRecord(8));
            String value8 = new String(store.getRecord(9));
            String value9 = new String(store.getRecord(10));
            String value10 = new String(store.getRecord(11));
            String value11 = new String(store.getRecord(12));
            String value12 = new String(store.getRecord(13));
            String value13 = new String(store.getRecord(14));
            String value14 = new String(store.getRecord(15));
            String value15 = new String(store.getRecord(16));
            String value16 = new String(store.getRecord(17));
            String value17 = new String(store.getRecord(18));
            String value18 = new String(store.getRecord(19));
            AutoMenu.b0 = value0.equals("true");
            AutoMenu.b1 = value1.equals("true");
            AutoMenu.b2 = value2.equals("true");
            AutoMenu.b3 = value3.equals("true");
            AutoMenu.b4 = value4.equals("true");
            AutoMenu.b5 = value5.equals("true");
            AutoMenu.b6 = value6.equals("true");
            AutoMenu.b7 = value7.equals("true");
            AutoMenu.b8 = value8.equals("true");
            AutoMenu.b9 = value9.equals("true");
            AutoMenu.b10 = value10.equals("true");
            AutoMenu.b11 = value11.equals("true");
            AutoMenu.b12 = value12.equals("true");
            AutoMenu.b13 = value13.equals("true");
            AutoMenu.b14 = value14.equals("true");
            AutoMenu.b15 = value15.equals("true");
            AutoMenu.b16 = value16.equals("true");
            AutoMenu.b17 = value17.equals("true");
            AutoMenu.b18 = value18.equals("true");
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
