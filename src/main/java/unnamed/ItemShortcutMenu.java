/*
 * Keeps 19 boolean item-pickup flags held in SettingsMenu (b0 to b18) in sync with a
 * multiple-choice form and with a record store, and draws guide lines over the map. The
 * constructor loads the stored flags, then builds the form; update() copies the flags into the
 * checkboxes and shows the form, and commandAction copies them back and saves on the save command.
 * Checkbox index i, flag bi and record ID i + 1 always refer to the same item. The checkbox group
 * is static, so update() only works after an instance has been built and before clears() runs.
 */
package unnamed;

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

import main.GameMidlet;
import main.MainScreen;

public final class ItemShortcutMenu implements CommandListener {

    public final Form form;
    public Command save;
    public Command cancel;
    /**
     * Static and set by each constructor call, so the newest instance's group is the one update()
     * fills.
     */
    public static ChoiceGroup itemOptions;
    /**
     * Exactly 19 labels, matching itemImages and flags b0 to b18; ChoiceGroup needs the label and
     * image arrays to be the same length.
     */
    public String[] itemLabels = new String[]{
        "", "", "", "", "", "", "", "", "", "", "",
        "", "", "", "", "", "", "", "",};
    /**
     * Elements stay null, so the checkboxes are built without icons.
     */
    public Image[] itemImages = new Image[19];
    /**
     * Set only when verifyLicense finds a mismatch, to the time of that check.
     */
    public static long licenseCheckTime;
    public static boolean licenseInvalid;

    static {
        Static.regClass(53);
        cinitclone();
    }

    public static void cinitclone() {
        licenseInvalid = false;
    }

    public ItemShortcutMenu() {
        // Flags are read before the form exists; the checkboxes get them only later, through
        // update().
        loadSettings();
        verifyLicense();
        this.save = new Command("", Command.OK, 1);
        this.cancel = new Command("", Command.EXIT, 1);
        this.form = new Form("Menu Nhặt Vật Phẩm");
        this.form.addCommand(this.save);
        this.form.addCommand(this.cancel);
        // Built with the default constructor's labels and images, so its size is fixed at 19
        // entries.
        itemOptions = new ChoiceGroup("", ChoiceGroup.MULTIPLE, this.itemLabels, this.itemImages);
        this.form.append(itemOptions);
        this.form.setCommandListener(this);
    }

    /**
     * Pushes the current flags into the checkboxes, so any ticks left from an earlier cancel are
     * overwritten before the form is shown again.
     */
    public final void update() {
        itemOptions.setSelectedIndex(0, SettingsMenu.b0);
        itemOptions.setSelectedIndex(1, SettingsMenu.b1);
        itemOptions.setSelectedIndex(2, SettingsMenu.b2);
        itemOptions.setSelectedIndex(3, SettingsMenu.b3);
        itemOptions.setSelectedIndex(4, SettingsMenu.b4);
        itemOptions.setSelectedIndex(5, SettingsMenu.b5);
        itemOptions.setSelectedIndex(6, SettingsMenu.b6);
        itemOptions.setSelectedIndex(7, SettingsMenu.b7);
        itemOptions.setSelectedIndex(8, SettingsMenu.b8);
        itemOptions.setSelectedIndex(9, SettingsMenu.b9);
        itemOptions.setSelectedIndex(10, SettingsMenu.b10);
        itemOptions.setSelectedIndex(11, SettingsMenu.b11);
        itemOptions.setSelectedIndex(12, SettingsMenu.b12);
        itemOptions.setSelectedIndex(13, SettingsMenu.b13);
        itemOptions.setSelectedIndex(14, SettingsMenu.b14);
        itemOptions.setSelectedIndex(15, SettingsMenu.b15);
        itemOptions.setSelectedIndex(16, SettingsMenu.b16);
        itemOptions.setSelectedIndex(17, SettingsMenu.b17);
        itemOptions.setSelectedIndex(18, SettingsMenu.b18);
        Display.getDisplay(GameMidlet.instance).setCurrent(this.form);
    }

    /**
     * Only the save command copies the ticks back into SettingsMenu and persists them. Cancel just
     * returns to the main screen, so the flags and the stored records stay unchanged.
     */
    public void commandAction(Command c, Displayable d) {
        if (c == this.save) {
            SettingsMenu.b0 = itemOptions.isSelected(0);
            SettingsMenu.b1 = itemOptions.isSelected(1);
            SettingsMenu.b2 = itemOptions.isSelected(2);
            SettingsMenu.b3 = itemOptions.isSelected(3);
            SettingsMenu.b4 = itemOptions.isSelected(4);
            SettingsMenu.b5 = itemOptions.isSelected(5);
            SettingsMenu.b6 = itemOptions.isSelected(6);
            SettingsMenu.b7 = itemOptions.isSelected(7);
            SettingsMenu.b8 = itemOptions.isSelected(8);
            SettingsMenu.b9 = itemOptions.isSelected(9);
            SettingsMenu.b10 = itemOptions.isSelected(10);
            SettingsMenu.b11 = itemOptions.isSelected(11);
            SettingsMenu.b12 = itemOptions.isSelected(12);
            SettingsMenu.b13 = itemOptions.isSelected(13);
            SettingsMenu.b14 = itemOptions.isSelected(14);
            SettingsMenu.b15 = itemOptions.isSelected(15);
            SettingsMenu.b16 = itemOptions.isSelected(16);
            SettingsMenu.b17 = itemOptions.isSelected(17);
            SettingsMenu.b18 = itemOptions.isSelected(18);
            // Clears any shown message before saving, so the save-error text is the only one left
            // if saving fails.
            MessageBox.show("");
            saveSettings();
            Display.getDisplay(GameMidlet.instance).setCurrent(MainScreen.screen);
        }
        if (c == this.cancel) {
            Display.getDisplay(GameMidlet.instance).setCurrent(MainScreen.screen);
        }
    }

    /**
     * Writes each flag as the text "true" or "false", with flag bi going to record ID i + 1,
     * because record store IDs start at 1.
     */
    public static void saveSettings() {
        RecordStore rs = null;
        try {
            rs = lib.RecordStore.openRecordStore("ItemWapVip", true);
            // When a new store has fewer than 19 records, 19 one-byte placeholder records are
            // added first, so setRecord on IDs 1 to 19 has records to overwrite.
            if (rs.getNumRecords() < 19) {
                for (int i = 0; i < 19; i++) {
                    rs.addRecord(new byte[1], 0, 1);
                }
            }
            byte[] bytes0 = String.valueOf(SettingsMenu.b0).getBytes();
            byte[] bytes1 = String.valueOf(SettingsMenu.b1).getBytes();
            byte[] bytes2 = String.valueOf(SettingsMenu.b2).getBytes();
            byte[] bytes3 = String.valueOf(SettingsMenu.b3).getBytes();
            byte[] bytes4 = String.valueOf(SettingsMenu.b4).getBytes();
            byte[] bytes5 = String.valueOf(SettingsMenu.b5).getBytes();
            byte[] bytes6 = String.valueOf(SettingsMenu.b6).getBytes();
            byte[] bytes7 = String.valueOf(SettingsMenu.b7).getBytes();
            byte[] bytes8 = String.valueOf(SettingsMenu.b8).getBytes();
            byte[] bytes9 = String.valueOf(SettingsMenu.b9).getBytes();
            byte[] bytes10 = String.valueOf(SettingsMenu.b10).getBytes();
            byte[] bytes11 = String.valueOf(SettingsMenu.b11).getBytes();
            byte[] bytes12 = String.valueOf(SettingsMenu.b12).getBytes();
            byte[] bytes13 = String.valueOf(SettingsMenu.b13).getBytes();
            byte[] bytes14 = String.valueOf(SettingsMenu.b14).getBytes();
            byte[] bytes15 = String.valueOf(SettingsMenu.b15).getBytes();
            byte[] bytes16 = String.valueOf(SettingsMenu.b16).getBytes();
            byte[] bytes17 = String.valueOf(SettingsMenu.b17).getBytes();
            byte[] bytes18 = String.valueOf(SettingsMenu.b18).getBytes();
            rs.setRecord(1, bytes0, 0, bytes0.length);
            rs.setRecord(2, bytes1, 0, bytes1.length);
            rs.setRecord(3, bytes2, 0, bytes2.length);
            rs.setRecord(4, bytes3, 0, bytes3.length);
            rs.setRecord(5, bytes4, 0, bytes4.length);
            rs.setRecord(6, bytes5, 0, bytes5.length);
            rs.setRecord(7, bytes6, 0, bytes6.length);
            rs.setRecord(8, bytes7, 0, bytes7.length);
            rs.setRecord(9, bytes8, 0, bytes8.length);
            rs.setRecord(10, bytes9, 0, bytes9.length);
            rs.setRecord(11, bytes10, 0, bytes10.length);
            rs.setRecord(12, bytes11, 0, bytes11.length);
            rs.setRecord(13, bytes12, 0, bytes12.length);
            rs.setRecord(14, bytes13, 0, bytes13.length);
            rs.setRecord(15, bytes14, 0, bytes14.length);
            rs.setRecord(16, bytes15, 0, bytes15.length);
            rs.setRecord(17, bytes16, 0, bytes16.length);
            rs.setRecord(18, bytes17, 0, bytes17.length);
            rs.setRecord(19, bytes18, 0, bytes18.length);
            // Only reached when every write succeeded. On a RecordStoreException the store is
            // closed by the handler below instead, and an error message is shown over the main
            // screen.
            rs.closeRecordStore();
        } catch (RecordStoreException rse) {
            RecordStorage.close(rs);
            Display.getDisplay(GameMidlet.instance).setCurrent(MainScreen.screen);
            MessageBox.show("Lỗi. Không thể lưu dữ liệu!");
        }
    }

    /**
     * Reads records 1 to 19 back into b0 to b18 only when at least 19 records exist; otherwise the
     * flags keep their current values.
     */
    public static void loadSettings() {
        RecordStore rs = null;
        try {
            rs = lib.RecordStore.openRecordStore("ItemWapVip", false);
            if (rs != null && rs.getNumRecords() >= 19) {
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
                // Only the exact text "true" gives true, so a one-byte placeholder record that was
                // never overwritten loads as false.
                SettingsMenu.b0 = record1.equals("true");
                SettingsMenu.b1 = record2.equals("true");
                SettingsMenu.b2 = record3.equals("true");
                SettingsMenu.b3 = record4.equals("true");
                SettingsMenu.b4 = record5.equals("true");
                SettingsMenu.b5 = record6.equals("true");
                SettingsMenu.b6 = record7.equals("true");
                SettingsMenu.b7 = record8.equals("true");
                SettingsMenu.b8 = record9.equals("true");
                SettingsMenu.b9 = record10.equals("true");
                SettingsMenu.b10 = record11.equals("true");
                SettingsMenu.b11 = record12.equals("true");
                SettingsMenu.b12 = record13.equals("true");
                SettingsMenu.b13 = record14.equals("true");
                SettingsMenu.b14 = record15.equals("true");
                SettingsMenu.b15 = record16.equals("true");
                SettingsMenu.b16 = record17.equals("true");
                SettingsMenu.b17 = record18.equals("true");
                SettingsMenu.b18 = record19.equals("true");
            }
            rs.closeRecordStore();
        } catch (RecordStoreException rse) {
            RecordStorage.close(rs);
        }
    }

    /**
     * Draws the map first, so that every line drawn afterwards appears on top of it. Lines are
     * drawn only while InputControl.Line is set.
     */
    public static void draw(GameGraphics g) {
        MapView.draw(g);
        if (InputControl.Line) {
            for (int i = 0; i < MapView.objects.size(); i++) {
                MapObject object = (MapObject)MapView.objects.elementAt(i);
                // Skips objects whose position is not positive on both axes, and, in each test
                // below, objects whose state is 0 or 1.
                if (object.x > 0 && object.y > 0) {
                    int[] pos;
                    // A light yellow line is drawn when kind is 1 or when level equals ten times
                    // the template's rate. For example, rate 3 and level 30 match here.
                    if ((object.kind == 1 || object.level == object.template().rate * 10) && object.state != 0 && object.state != 1) {
                        g.setColor(0xffff00); // màu vàng nhạt
                        pos = toScreenLine(GameState.instance().posX, GameState.instance().posY, object.x, object.y);
                        g.drawLine(pos[0], pos[1], pos[2], pos[3]);
                    }
                    // A darker yellow line is drawn for kind 2 or a level of a hundred times the
                    // rate. For example, rate 3 and level 300 match here. An object that passes
                    // both tests gets two lines, and this one is drawn last.
                    if ((object.kind == 2 || object.level == object.template().rate * 100) && object.state != 0 && object.state != 1) {
                        g.setColor(0xffd100); // màu vàng
                        pos = toScreenLine(GameState.instance().posX, GameState.instance().posY, object.x, object.y);
                        g.drawLine(pos[0], pos[1], pos[2], pos[3]);
                    }
                    if (object.kind == 3 && object.state != 0 && object.state != 1) {
                        g.setColor(0xfff9);
                        pos = toScreenLine(GameState.instance().posX, GameState.instance().posY, object.x, object.y);
                        g.drawSegment(pos[0], pos[1], pos[2], pos[3]);
                    }
                }
            }
            // Each remaining reference target below gets a line from the player only when it is
            // non-null.
            if (GameState.instance().selfTarget != null) {
                g.setColor(0x4E500);
                int[] pos = toScreenLine(GameState.instance().posX, GameState.instance().posY, GameState.instance().selfTarget.posX, GameState.instance().selfTarget.posY);
                g.drawSegment(pos[0], pos[1], pos[2], pos[3]);
            }
            if (GameState.instance().pendingTrade != null) {
                g.setColor(0xffbe19);
                int[] pos = toScreenLine(GameState.instance().posX, GameState.instance().posY, GameState.instance().pendingTrade.x, GameState.instance().pendingTrade.y);
                g.drawSegment(pos[0], pos[1], pos[2], pos[3]);
            }
            if (GameState.instance().lastPoint != null) {
                g.setColor(0xde19ff);
                int[] pos = toScreenLine(GameState.instance().posX, GameState.instance().posY, GameState.instance().lastPoint.x, GameState.instance().lastPoint.y);
                g.drawSegment(pos[0], pos[1], pos[2], pos[3]);
            }
            if (GameState.instance().enemyTarget != null) {
                g.setColor(0xff0000); // màu đỏ
                int[] pos = toScreenLine(GameState.instance().posX, GameState.instance().posY, GameState.instance().enemyTarget.posX, GameState.instance().enemyTarget.posY);
                g.drawSegment(pos[0], pos[1], pos[2], pos[3]);
            }
        }
    }

    /**
     * Turns two map points into screen coordinates by subtracting the map offset, and moves both y
     * values up by 8. For example, player (200, 120) with offset (150, 100) gives start point (50,
     * 12).
     */
    private static int[] toScreenLine(int x1, int y1, int x2, int y2) {
        return new int[]{x1 - MapView.offsetX, y1 - MapView.offsetY - 8, x2 - MapView.offsetX, y2 - MapView.offsetY - 8};
    }

    /**
     * Returns the pieces of source between each stop. A stop is added at the end when missing, so
     * the last piece is kept. For example, "a,b" gives "a" and "b". Adjacent stops give empty
     * pieces, so "a,,b" gives "a", "", "b", and an empty source gives one empty string.
     */
    public static String[] splitString(String source, String stop) {
        Vector results = new Vector();
        if (!source.endsWith(stop)) {
            source = source + stop;
        }
        int startIndex = 0;
        int stopIndex = source.indexOf(stop);
        // Each search starts just past the previous stop, so stops of more than one character are
        // stepped over whole.
        for (; stopIndex != -1; stopIndex = source.indexOf(stop, startIndex)) {
            results.addElement(source.substring(startIndex, stopIndex));
            startIndex = stopIndex + stop.length();
        }
        String[] res = new String[results.size()];
        results.copyInto(res);
        return res;
    }

    /**
     * Compares the application property named by the first string with the text decoded by
     * StringCodec. On a mismatch it stores the check time and sets licenseInvalid; on a match it
     * changes neither field.
     */
    public void verifyLicense() {
        String throne = (new String(new byte[]{}));
        String true0 = StringCodec.decode(new byte[]{});
        if (!GameMidlet.instance.getAppProperty(throne).equals(true0)) {
            licenseCheckTime = TimeUtil.now();
            licenseInvalid = true;
        }
    }

    /**
     * Resets the static state. After this, update() cannot be used until a new instance rebuilds
     * the checkbox group.
     */
    public static void clears() {
        itemOptions = null;
        licenseCheckTime = 0;
        licenseInvalid = false;
    }
}
