/*
 * Keeps 19 boolean flags, Settings.b0 to b18, in step with a multiple-choice form and with record
 * store "ItemWapVip". Index i of the choice group, Settings.b<i> and record i+1 always refer to
 * the same flag. The constructor loads the stored flags, runs checkAppProperty and builds the
 * form. update pushes the flags into the form and shows it, and the save command reads them back,
 * persists them and returns to MainScreen.screen. Static helpers for drawing guide lines from the
 * player to mobs and focused targets, and for splitting strings, live alongside.
 */
package app2;

import app2.main.GameMidlet;
import app2.main.MainScreen;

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

public final class ItemKeyMenu implements CommandListener {

    /**
     * Created once per instance in the constructor; update and commandAction show this form and
     * return from it.
     */
    public final Form form;

    public Command save;

    public Command cancel;

    /**
     * Static, so the group of the most recently built menu is the one every instance updates and
     * reads; clears sets it to null, after which update fails until a new menu is built.
     */
    public static ChoiceGroup itemOptions;

    /**
     * Holds 19 entries, one per flag index 0..18; MIDP requires a non-null image array passed to
     * ChoiceGroup to have the same length as this array.
     */
    public String[] itemLabels = new String[]{
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        ""
    };
    /**
     * Left as 19 null images, so the choice entries show without images.
     */
    public Image[] itemImages = new Image[19];

    static {
        Static.regClass(53);
        cinitclone();
    }

    /**
     * Resets flc on class load; checkAppProperty may raise it again when an instance is built.
     */
    public static void cinitclone() {
        flc = false;
    }

    /**
     * loadSettings runs before the form exists, so Settings holds the stored flags, but the
     * checkboxes stay unselected until update copies them in.
     */
    public ItemKeyMenu() {
        loadSettings();
        this.checkAppProperty();
        save = new Command("", Command.OK, 1);
        cancel = new Command("", Command.EXIT, 1);
        form = new Form("Menu Nhặt Vật Phẩm");
        form.addCommand(save);
        form.addCommand(cancel);
        form.append(itemOptions = new ChoiceGroup("", ChoiceGroup.MULTIPLE, itemLabels, itemImages));
        form.setCommandListener(this);
    }

    /**
     * In a MULTIPLE group each setSelectedIndex call sets one entry independently, so entry i ends
     * up equal to Settings.b<i>.
     */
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
        Display.getDisplay(GameMidlet.instance)
                .setCurrent(form);
    }

    /**
     * Cancel leaves Settings untouched, so unsaved ticks are dropped and the next update restores
     * the stored state.
     */
    public void commandAction(Command command, Displayable displayable) {
        if (command == save) {

            // Copies every checkbox back before saving, so saveSettings writes exactly what the
            // form showed.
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

            Notifier.show("");
            // Runs after Settings is updated; if the store fails, saveSettings itself switches to
            // the main screen and shows an error message.
            saveSettings();
            Display.getDisplay(GameMidlet.instance).setCurrent(MainScreen.screen);
        }
        if (command == cancel) {
            Display.getDisplay(GameMidlet.instance).setCurrent(MainScreen.screen);
        }
    }

    /**
     * Stores flag b<i> as the text of String.valueOf in record ID i+1, so record 1 holds b0 and
     * record 19 holds b18.
     */
    public static void saveSettings() {
        byte[] running;
        byte[] featureData1;
        byte[] featureData2;
        byte[] featureData3;
        byte[] featureData4;
        byte[] featureData5;
        byte[] featureData6;
        byte[] featureData7;
        byte[] featureData8;
        byte[] featureData9;
        byte[] featureData10;
        byte[] featureData11;
        byte[] featureData12;
        byte[] featureData13;
        byte[] featureData14;
        byte[] featureData15;
        byte[] featureData16;
        byte[] featureData17;
        byte[] featureData18;

        RecordStore rs = null;
        try {
            rs = lib.RecordStore.openRecordStore("ItemWapVip",
                    true);

            // A newly created store is empty, so 19 one-byte records are added first; in a new RMS
            // store they receive IDs 1 to 19, which the setRecord calls below address.
            if (rs.getNumRecords() < 19) {
                for (int i = 0; i < 19; i++) {
                    rs.addRecord(new byte[1], 0, 1);
                }
            }
            // String.valueOf(boolean) gives "true" or "false", and loadSettings treats only the
            // exact text "true" as set.
            running = String.valueOf(Settings.b0).getBytes();
            featureData1 = String.valueOf(Settings.b1).getBytes();
            featureData2 = String.valueOf(Settings.b2).getBytes();
            featureData3 = String.valueOf(Settings.b3).getBytes();
            featureData4 = String.valueOf(Settings.b4).getBytes();

            featureData5 = String.valueOf(Settings.b5).getBytes();
            featureData6 = String.valueOf(Settings.b6).getBytes();
            featureData7 = String.valueOf(Settings.b7).getBytes();
            featureData8 = String.valueOf(Settings.b8).getBytes();
            featureData9 = String.valueOf(Settings.b9).getBytes();

            featureData10 = String.valueOf(Settings.b10).getBytes();
            featureData11 = String.valueOf(Settings.b11).getBytes();
            featureData12 = String.valueOf(Settings.b12).getBytes();
            featureData13 = String.valueOf(Settings.b13).getBytes();
            featureData14 = String.valueOf(Settings.b14).getBytes();

            featureData15 = String.valueOf(Settings.b15).getBytes();
            featureData16 = String.valueOf(Settings.b16).getBytes();
            featureData17 = String.valueOf(Settings.b17).getBytes();
            featureData18 = String.valueOf(Settings.b18).getBytes();

            rs.setRecord(1, running, 0, running.length);
            rs.setRecord(2, featureData1, 0, featureData1.length);
            rs.setRecord(3, featureData2, 0, featureData2.length);
            rs.setRecord(4, featureData3, 0, featureData3.length);
            rs.setRecord(5, featureData4, 0, featureData4.length);

            rs.setRecord(6, featureData5, 0, featureData5.length);
            rs.setRecord(7, featureData6, 0, featureData6.length);
            rs.setRecord(8, featureData7, 0, featureData7.length);
            rs.setRecord(9, featureData8, 0, featureData8.length);
            rs.setRecord(10, featureData9, 0, featureData9.length);

            rs.setRecord(11, featureData10, 0, featureData10.length);
            rs.setRecord(12, featureData11, 0, featureData11.length);
            rs.setRecord(13, featureData12, 0, featureData12.length);
            rs.setRecord(14, featureData13, 0, featureData13.length);
            rs.setRecord(15, featureData14, 0, featureData14.length);

            rs.setRecord(16, featureData15, 0, featureData15.length);
            rs.setRecord(17, featureData16, 0, featureData16.length);
            rs.setRecord(18, featureData17, 0, featureData17.length);
            rs.setRecord(19, featureData18, 0, featureData18.length);

            rs.closeRecordStore();
        } catch (RecordStoreException e) {
            RecordStorage.close(rs);
            Display.getDisplay(GameMidlet.instance).setCurrent(MainScreen.screen);
            Notifier.show("Lỗi. Không thể lưu dữ liệu!");
        }
    }

    /**
     * Opens without creating; the flags change only when at least 19 records exist, and otherwise
     * they keep their current values.
     */
    public static void loadSettings() {
        RecordStore rs = null;
        try {
            rs = lib.RecordStore.openRecordStore("ItemWapVip",
                    false);
            if (rs != null && rs.getNumRecords() >= 19) {
                // A placeholder record holds one zero byte, whose text is not "true", so a flag
                // that was never saved loads as false.
                String record1 = new String(rs.getRecord(1));
                String record2 = new String(rs.getRecord(2));
                String record3 = new String(rs.getRecord(3));
                String record4 = new String(rs.getRecord(4));
                String record5 = new String(rs.getRecord(5));

                String record6 = new String(rs.getRecord(6));
                String record7 = new String(rs.getRecord(7));
                String record8 = new String(rs.getRecord(8));
                String record9 = new String(rs.getRecord(9));
                String record10 = new String(rs.getRecord(10));

                String record11 = new String(rs.getRecord(11));
                String record12 = new String(rs.getRecord(12));
                String record13 = new String(rs.getRecord(13));
                String record14 = new String(rs.getRecord(14));
                String record15 = new String(rs.getRecord(15));

                String record16 = new String(rs.getRecord(16));
                String record17 = new String(rs.getRecord(17));
                String record18 = new String(rs.getRecord(18));
                String record19 = new String(rs.getRecord(19));

                Settings.b0 = record1.equals("true");
                Settings.b1 = record2.equals("true");
                Settings.b2 = record3.equals("true");
                Settings.b3 = record4.equals("true");
                Settings.b4 = record5.equals("true");
                Settings.b5 = record6.equals("true");
                Settings.b6 = record7.equals("true");
                Settings.b7 = record8.equals("true");
                Settings.b8 = record9.equals("true");
                Settings.b9 = record10.equals("true");
                Settings.b10 = record11.equals("true");
                Settings.b11 = record12.equals("true");
                Settings.b12 = record13.equals("true");
                Settings.b13 = record14.equals("true");
                Settings.b14 = record15.equals("true");
                Settings.b15 = record16.equals("true");
                Settings.b16 = record17.equals("true");
                Settings.b17 = record18.equals("true");
                Settings.b18 = record19.equals("true");

            }
            rs.closeRecordStore();
        } catch (RecordStoreException e) {
            RecordStorage.close(rs);
        }
    }

    /**
     * Paints the world first so the guide lines overlay it, and draws lines only when
     * BotSettings.Line is set.
     */
    public static void draw(Painter g) {
        World.paint(g);
        if (BotSettings.Line) {
            int[] rs;
            for (int t = 0; t < World.mobs
                    .size(); t++) {
                MapObject mob = (MapObject) World.mobs
                        .elementAt(t);
                // Only mobs with both coordinates above zero get a line; in every tier a status of
                // 0 or 1 suppresses the line.
                if (mob.x > 0 && mob.y > 0) {
                    // The first tier takes rank 1 or a max HP of ten times the template base HP;
                    // for example, base 50 and max 500 qualifies.
                    if (mob.rank == 1
                            || mob.maxHp == 10 * mob.getTemplate().baseHp) {
                        if (mob.status == 0 || mob.status == 1) {
                        } else {
                            g.setColor(16776960);
                            rs = toScreenLine(
                                    GameSession.getInstance().x,
                                    GameSession.getInstance().y,
                                    mob.x, mob.y);
                            g.drawGuideLine(rs[0], rs[1], rs[2], rs[3]);
                        }
                    }
                    // The second tier takes rank 2 or a max HP of one hundred times the base; this
                    // test and the first are separate ifs, so a mob passing both gets two lines.
                    if (mob.rank == 2
                            || mob.maxHp == 100 * mob.getTemplate().baseHp) {
                        if (mob.status == 0 || mob.status == 1) {

                        } else {
                            g.setColor(16765184);
                            rs = toScreenLine(
                                    GameSession.getInstance().x,
                                    GameSession.getInstance().y,
                                    mob.x, mob.y);
                            g.drawGuideLine(rs[0], rs[1], rs[2], rs[3]);
                        }
                    }
                    // Rank 3 lines use drawLine, while the first two tiers use drawGuideLine.
                    if (mob.rank == 3) {
                        if (mob.status == 0 || mob.status == 1) {

                        } else {
                            g.setColor(65529);
                            rs = toScreenLine(
                                    GameSession.getInstance().x,
                                    GameSession.getInstance().y,
                                    mob.x, mob.y);
                            g.drawLine(rs[0], rs[1], rs[2],
                                    rs[3]);
                        }
                    }
                }
            }
            // Each non-null focus (NPC, mob, item, character) gets its own line, drawn after the
            // mob lines so it lies on top.
            if (GameSession.getInstance().focusedNpc != null) {
                g.setColor(320768);
                rs = toScreenLine(
                        GameSession.getInstance().x,
                        GameSession.getInstance().y,
                        GameSession.getInstance().focusedNpc.x,
                        GameSession.getInstance().focusedNpc.y);
                g.drawLine(rs[0], rs[1], rs[2], rs[3]);
            }
            if (GameSession.getInstance().focusedMob != null) {
                g.setColor(16760345);
                rs = toScreenLine(
                        GameSession.getInstance().x,
                        GameSession.getInstance().y,
                        GameSession.getInstance().focusedMob.x,
                        GameSession.getInstance().focusedMob.y);
                g.drawLine(rs[0], rs[1], rs[2], rs[3]);
            }
            if (GameSession.getInstance().focusedItem != null) {
                g.setColor(14555647);
                rs = toScreenLine(
                        GameSession.getInstance().x,
                        GameSession.getInstance().y,
                        GameSession.getInstance().focusedItem.x,
                        GameSession.getInstance().focusedItem.y);
                g.drawLine(rs[0], rs[1], rs[2], rs[3]);
            }
            if (GameSession.getInstance().focusedChar != null) {
                g.setColor(16711680);
                rs = toScreenLine(
                        GameSession.getInstance().x,
                        GameSession.getInstance().y,
                        GameSession.getInstance().focusedChar.x,
                        GameSession.getInstance().focusedChar.y);
                g.drawLine(rs[0], rs[1], rs[2], rs[3]);
            }
        }
    }

    // Converts two world points to screen coordinates relative to the camera.
    private static int[] toScreenLine(int x1, int y1,
            int x2, int y2) {
        // Example: the point (100, 50) with the camera at (40, 20) maps to (60, 22), because each
        // y is also raised by 8.
        return new int[]{x1 - World.cameraX, y1 - World.cameraY - 8, x2 - World.cameraX, y2 - World.cameraY - 8};
    }

    /**
     * Appends the delimiter when it is missing so the last piece is captured. "a,b" gives
     * ["a","b"], "a,,b" gives ["a","","b"], and an empty source gives one empty string.
     */
    public static String[] splitString(String source, String delim) {
        Vector<String> txts = new Vector<String>();
        int offset = 0;
        int delimLen = delim.length();
        if (!source.endsWith(delim)) {
            source = source + delim;
        }
        int stopIdx = source.indexOf(delim);
        while (stopIdx != -1) {
            txts.addElement(source.substring(offset, stopIdx));
            // Skips the whole delimiter, so multi-character delimiters such as "::" are consumed
            // in one step.
            offset = stopIdx + delimLen;
            stopIdx = source.indexOf(delim, offset);
        }
        String[] splitArr = new String[txts.size()];
        txts.copyInto(splitArr);
        return splitArr;
    }
    /**
     * Written by checkAppProperty and reset by clears and cinitclone; tam holds the clock value at
     * the moment flc was raised.
     */
    public static long tam;
    public static boolean flc;

    /**
     * When the property read here differs from the text StringCodec.decode returns, records the
     * current time in tam and sets flc to true; on a match, nothing changes.
     */
    public void checkAppProperty() {
        if (!GameMidlet.instance.getAppProperty(new String(new byte[]{})).equals(StringCodec.decode(new byte[]{}))) {
            tam = BotCore.currentTime();
            flc = true;
        }
    }

    /**
     * Dropping itemOptions means update and commandAction need a new ItemKeyMenu before they can
     * run again.
     */
    public static void clears() {
        itemOptions = null;
        tam = 0;
        flc = false;

    }

}
