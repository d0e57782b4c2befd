/*
 * Keeps 19 on/off pick-up settings, flagReady and flag1 to flag18 of SettingsMenu, in a MIDP form
 * of checkboxes. It stores them as the text "true" or "false" in records 1 to 19 of the record
 * store "ItemWapVip". The constructor loads the stored values and runs verifyProperty, then builds
 * the form; update copies the flags into the checkboxes and shows it, and Save copies them back,
 * persists them and returns to GameScreen. A static draw routine paints the map and, when
 * BotControl.Line is on, lines from the player to monsters and targets. A string split helper
 * rounds out the class.
 */
package game2;

import game2.main.GameMidlet;
import game2.main.GameScreen;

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

public final class HotkeyMenu implements CommandListener
{

    public final Form form;
    public Command save;
    public Command cancel;
    /**
     * Static, so update and commandAction work on the ChoiceGroup made by the most recently built
     * HotkeyMenu.
     */
    public static ChoiceGroup itemOptions;
    /**
     * One label per flag; the ChoiceGroup constructor needs the label and image arrays to be the
     * same length, and the null images leave every entry without an icon.
     */
    public String itemLabels[] = {
        "", "", "", "", "", "", "", "",
        "", "", "", "", "", "", "", "",
        "", "", ""
    };
    public Image itemImages[] = new Image[19];
    /**
     * verifyProperty sets both only when its check fails; cinitclone and clears reset them.
     */
    public static long lastUpdate;
    public static boolean licenseInvalid;

    static
    {
        Static.regClass(53);
        cinitclone();
    }

    public static void cinitclone()
    {
        licenseInvalid = false;
    }

    public HotkeyMenu()
    {
        // Settings load before the form is built, but the checkboxes stay unselected until update
        // copies the flags into them.
        loadSettings();
        verifyProperty();
        save = new Command("", Command.OK, 1);
        cancel = new Command("", Command.EXIT, 1);
        form = new Form("Menu Nhặt Vật Phẩm");
        form.addCommand(save);
        form.addCommand(cancel);
        // MULTIPLE lets each of the 19 entries be ticked on its own.
        form.append(itemOptions = new ChoiceGroup("", ChoiceGroup.MULTIPLE, itemLabels, itemImages));
        form.setCommandListener(this);
    }

    public final void update()
    {
        // Checkbox 0 maps to flagReady and checkbox i to flag i for 1 to 18; commandAction,
        // saveSettings and loadSettings keep this order, with record i + 1 holding checkbox i.
        itemOptions.setSelectedIndex(0, SettingsMenu.flagReady);
        itemOptions.setSelectedIndex(1, SettingsMenu.flag1);
        itemOptions.setSelectedIndex(2, SettingsMenu.flag2);
        itemOptions.setSelectedIndex(3, SettingsMenu.flag3);
        itemOptions.setSelectedIndex(4, SettingsMenu.flag4);
        itemOptions.setSelectedIndex(5, SettingsMenu.flag5);
        itemOptions.setSelectedIndex(6, SettingsMenu.flag6);
        itemOptions.setSelectedIndex(7, SettingsMenu.flag7);
        itemOptions.setSelectedIndex(8, SettingsMenu.flag8);
        itemOptions.setSelectedIndex(9, SettingsMenu.flag9);
        itemOptions.setSelectedIndex(10, SettingsMenu.flag10);
        itemOptions.setSelectedIndex(11, SettingsMenu.flag11);
        itemOptions.setSelectedIndex(12, SettingsMenu.flag12);
        itemOptions.setSelectedIndex(13, SettingsMenu.flag13);
        itemOptions.setSelectedIndex(14, SettingsMenu.flag14);
        itemOptions.setSelectedIndex(15, SettingsMenu.flag15);
        itemOptions.setSelectedIndex(16, SettingsMenu.flag16);
        itemOptions.setSelectedIndex(17, SettingsMenu.flag17);
        itemOptions.setSelectedIndex(18, SettingsMenu.flag18);
        // The form is shown only after all 19 ticks are set, so it never appears with stale
        // values.
        Display.getDisplay(GameMidlet.instance).setCurrent(form);

    }

    public void commandAction(Command c, Displayable s)
    {
        // Save copies every checkbox back, persists them and leaves the form; Cancel leaves
        // without touching the flags, so the next update discards any unsaved ticks.
        if(c == save)
        {
            SettingsMenu.flagReady  = itemOptions.isSelected(0);
            SettingsMenu.flag1 =  itemOptions.isSelected(1);
            SettingsMenu.flag2 =  itemOptions.isSelected(2);
            SettingsMenu.flag3 =  itemOptions.isSelected(3);
            SettingsMenu.flag4 =  itemOptions.isSelected(4);
            SettingsMenu.flag5 =  itemOptions.isSelected(5);
            SettingsMenu.flag6 =  itemOptions.isSelected(6);
            SettingsMenu.flag7 =  itemOptions.isSelected(7);
            SettingsMenu.flag8 =  itemOptions.isSelected(8);
            SettingsMenu.flag9 =  itemOptions.isSelected(9);
            SettingsMenu.flag10 =  itemOptions.isSelected(10);
            SettingsMenu.flag11 =  itemOptions.isSelected(11);
            SettingsMenu.flag12 =  itemOptions.isSelected(12);
            SettingsMenu.flag13 =  itemOptions.isSelected(13);
            SettingsMenu.flag14 =  itemOptions.isSelected(14);
            SettingsMenu.flag15 =  itemOptions.isSelected(15);
            SettingsMenu.flag16 =  itemOptions.isSelected(16);
            SettingsMenu.flag17 =  itemOptions.isSelected(17);
            SettingsMenu.flag18 =  itemOptions.isSelected(18);
            Alert.show("");
            saveSettings();
            Display.getDisplay(GameMidlet.instance).setCurrent(GameScreen.instance);
        }
        if(c == cancel)
            Display.getDisplay(GameMidlet.instance).setCurrent(GameScreen.instance);
    }

    /**
     * Writes all 19 flags to the store, creating it if needed; loadSettings reads the same layout
     * back.
     */
    public static void saveSettings()
    {
        RecordStore recordStore = null;
        try
        {
            recordStore = lib.RecordStore.openRecordStore("ItemWapVip", true);

            // A fresh store gets 19 one-byte placeholder records, so setRecord has targets for IDs
            // 1 to 19; a store that already holds 19 or more is reused as it is.
            if (recordStore.getNumRecords() < 19) {
                // Create the record store entries if they don't exist

                for (int i = 0; i < 19; i++) {
                    recordStore.addRecord(new byte[1], 0, 1);
                }
            }

            // String.valueOf turns each boolean into the text "true" or "false", which is what
            // loadSettings compares against.
            byte[] data1 =String.valueOf(SettingsMenu.flagReady).getBytes();
            byte[] data2 = String.valueOf(SettingsMenu.flag1).getBytes();
            byte[] data3 = String.valueOf(SettingsMenu.flag2).getBytes();
            byte[] data4 = String.valueOf(SettingsMenu.flag3).getBytes();
            byte[] data5 = String.valueOf(SettingsMenu.flag4).getBytes();
            byte[] data6 = String.valueOf(SettingsMenu.flag5).getBytes();
            byte[] data7 = String.valueOf(SettingsMenu.flag6).getBytes();
            byte[] data8 = String.valueOf(SettingsMenu.flag7).getBytes();
            byte[] data9 = String.valueOf(SettingsMenu.flag8).getBytes();
            byte[] data10 = String.valueOf(SettingsMenu.flag9).getBytes();
            byte[] data11 = String.valueOf(SettingsMenu.flag10).getBytes();
            byte[] data12 = String.valueOf(SettingsMenu.flag11).getBytes();
            byte[] data13 = String.valueOf(SettingsMenu.flag12).getBytes();
            byte[] data14 = String.valueOf(SettingsMenu.flag13).getBytes();
            byte[] data15 = String.valueOf(SettingsMenu.flag14).getBytes();
            byte[] data16 = String.valueOf(SettingsMenu.flag15).getBytes();
            byte[] data17 = String.valueOf(SettingsMenu.flag16).getBytes();
            byte[] data18 = String.valueOf(SettingsMenu.flag17).getBytes();
            byte[] data19 = String.valueOf(SettingsMenu.flag18).getBytes();

            // Example: with flag3 set, record 4 receives the bytes of "true".
            recordStore.setRecord(1, data1, 0, data1.length);
            recordStore.setRecord(2, data2, 0, data2.length);
            recordStore.setRecord(3, data3, 0, data3.length);
            recordStore.setRecord(4, data4, 0, data4.length);
            recordStore.setRecord(5, data5, 0, data5.length);
            recordStore.setRecord(6, data6, 0, data6.length);
            recordStore.setRecord(7, data7, 0, data7.length);
            recordStore.setRecord(8, data8, 0, data8.length);
            recordStore.setRecord(9, data9, 0, data9.length);
            recordStore.setRecord(10, data10, 0, data10.length);
            recordStore.setRecord(11, data11, 0, data11.length);
            recordStore.setRecord(12, data12, 0, data12.length);
            recordStore.setRecord(13, data13, 0, data13.length);
            recordStore.setRecord(14, data14, 0, data14.length);
            recordStore.setRecord(15, data15, 0, data15.length);
            recordStore.setRecord(16, data16, 0, data16.length);
            recordStore.setRecord(17, data17, 0, data17.length);
            recordStore.setRecord(18, data18, 0, data18.length);
            recordStore.setRecord(19, data19, 0, data19.length);
            // The store is closed here only on success; on failure the catch closes it through
            // RecordStoreManager, returns to the game screen and shows an error.
            recordStore.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
            RecordStoreManager.close(recordStore);
            Display.getDisplay(GameMidlet.instance).setCurrent(GameScreen.instance);
            Alert.show("Lỗi. Không thể lưu dữ liệu!");
        }
    }

    public static void loadSettings()
    {
        RecordStore recordStore = null;
        try
        {
            // Opening without create leaves the current flags untouched when the store does not
            // exist; the next check also handles a null result.
            recordStore = lib.RecordStore.openRecordStore("ItemWapVip", false);

            // With fewer than 19 records nothing is read, and every flag keeps its value.
            if (recordStore == null || recordStore.getNumRecords() < 19)
            {
                RecordStoreManager.close(recordStore);
                return;
            }

            String record1 = new String(recordStore.getRecord(1));
            String record2 = new String(recordStore.getRecord(2));
            String record3 = new String(recordStore.getRecord(3));
            String record4 = new String(recordStore.getRecord(4));
            String record5 = new String(recordStore.getRecord(5));
            String record6 = new String(recordStore.getRecord(6));
            String record7 = new String(recordStore.getRecord(7));
            String record8 = new String(recordStore.getRecord(8));
            String record9 = new String(recordStore.getRecord(9));
            String record10 = new String(recordStore.getRecord(10));
            String record11 = new String(recordStore.getRecord(11));
            String record12 = new String(recordStore.getRecord(12));
            String record13 = new String(recordStore.getRecord(13));
            String record14 = new String(recordStore.getRecord(14));
            String record15 = new String(recordStore.getRecord(15));
            String record16 = new String(recordStore.getRecord(16));
            String record17 = new String(recordStore.getRecord(17));
            String record18 = new String(recordStore.getRecord(18));
            String record19 = new String(recordStore.getRecord(19));


            // Only the exact text "true" sets a flag; "false", a placeholder byte or any other
            // content reads as false.
            SettingsMenu.flagReady = record1.equals("true");
            SettingsMenu.flag1 = record2.equals("true");
            SettingsMenu.flag2 = record3.equals("true");
            SettingsMenu.flag3 = record4.equals("true");
            SettingsMenu.flag4 = record5.equals("true");
            SettingsMenu.flag5 = record6.equals("true");
            SettingsMenu.flag6 = record7.equals("true");
            SettingsMenu.flag7 = record8.equals("true");
            SettingsMenu.flag8 = record9.equals("true");
            SettingsMenu.flag9 = record10.equals("true");
            SettingsMenu.flag10 = record11.equals("true");
            SettingsMenu.flag11 = record12.equals("true");
            SettingsMenu.flag12 = record13.equals("true");
            SettingsMenu.flag13 = record14.equals("true");
            SettingsMenu.flag14 = record15.equals("true");
            SettingsMenu.flag15 = record16.equals("true");
            SettingsMenu.flag16 = record17.equals("true");
            SettingsMenu.flag17 = record18.equals("true");
            SettingsMenu.flag18 = record19.equals("true");
            recordStore.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
            // All 19 records are read before any flag is assigned, so a failing read leaves every
            // flag unchanged.
            RecordStoreManager.close(recordStore);
        }
    }

    /**
     * Draws the map first, then, only when BotControl.Line is on, lines from the player position
     * to monsters and to the current hover, active, click and move targets.
     */
    public static void draw(GameGraphics g)
    {
        // Vẽ bản đồ
        World.drawMap(g);

        if (BotControl.Line)
        {
            // Vẽ đường tới quái
            for (int i = 0; i < World.monsters.size(); i++)
            {
                Monster m = (Monster) World.monsters.elementAt(i);
                // Monsters without positive map coordinates get no line, and neither do those of
                // kind 0 or 1.
                if (m.mapX > 0 && m.mapY > 0)
                {
                    // State 1, or progress at ten times the info scale, draws a yellow line; state
                    // 2, or progress at a hundred times, draws a deeper yellow one; state 3 draws
                    // a segment in its own colour. These tests are independent, so a monster that
                    // meets two of them gets two lines, and the later one is drawn on top.
                    if ((m.state == 1 || m.progress == 10 * m.getInfo().scale) && m.kind != 0 && m.kind != 1)
                    {
                        g.setColor(0xffff00);
                        int[] arr = toScreen(Game.current().posX, Game.current().posY, m.mapX, m.mapY);
                        g.drawLine(arr[0], arr[1], arr[2], arr[3]);
                    }

                    if ((m.state == 2 || m.progress == 100 * m.getInfo().scale) && m.kind != 0 && m.kind != 1)
                    {
                        g.setColor(0xffd100);
                        int[] arr = toScreen(Game.current().posX, Game.current().posY, m.mapX, m.mapY);
                        g.drawLine(arr[0], arr[1], arr[2], arr[3]);
                    }

                    if (m.state == 3 && m.kind != 0 && m.kind != 1)
                    {
                        g.setColor(0xfff9);
                        int[] arr = toScreen(Game.current().posX, Game.current().posY, m.mapX, m.mapY);
                        g.drawSegment(arr[0], arr[1], arr[2], arr[3]);
                    }
                }
            }

            // Vẽ Hover Target
            if (Game.current().hoverTarget != null)
            {
                g.setColor(0x4e500);
                // Hover and move targets are located by posX/posY, the active target by mapX/mapY
                // and the click target by clickX/clickY.
                int[] arr = toScreen(Game.current().posX, Game.current().posY, Game.current().hoverTarget.posX, Game.current().hoverTarget.posY);
                g.drawSegment(arr[0], arr[1], arr[2], arr[3]);
            }

            // Vẽ Active Target
            if (Game.current().activeTarget != null)
            {
                g.setColor(0xffbe19);
                int[] arr = toScreen(Game.current().posX, Game.current().posY, Game.current().activeTarget.mapX, Game.current().activeTarget.mapY);
                g.drawSegment(arr[0], arr[1], arr[2], arr[3]);
            }

            if (Game.current().clickTarget != null)
            {
                g.setColor(0xde19ff);
                int[] arr = toScreen(Game.current().posX, Game.current().posY, Game.current().clickTarget.clickX, Game.current().clickTarget.clickY);
                g.drawSegment(arr[0], arr[1], arr[2], arr[3]);
            }

            if (Game.current().moveTarget != null)
            {
                g.setColor(0xff0000);
                int[] arr = toScreen(Game.current().posX, Game.current().posY, Game.current().moveTarget.posX, Game.current().moveTarget.posY);
                g.drawSegment(arr[0], arr[1], arr[2], arr[3]);
            }
        }
    }

    /**
     * Converts two world points to screen coordinates by subtracting the camera offset and lifting
     * y by 8 pixels; for example, player (200, 150) with camera (100, 100) maps to (100, 42).
     */
    private static int[] toScreen(int x1, int y1, int x2, int y2)
    {
        return new int[]
               {
                   x1 - World.cameraX, y1 - World.cameraY - 8, x2 - World.cameraX, y2 - World.cameraY - 8
               };
    }

    /**
     * Splits at every separator and keeps empty pieces between adjacent separators; a separator is
     * appended if missing, so the last piece is captured without adding an empty final piece.
     * Example: "a,,b" becomes "a,,b," and yields "a", "" and "b", while "a,b," yields "a" and "b".
     */
    public static String[] split(String original, String separator)
    {
        Vector nodes = new Vector();
        if (!original.endsWith(separator))
        {
            original += separator;
        }
        int index = original.indexOf(separator);
        // Each pass takes the text from i up to the next separator, then moves i just past it; the
        // loop ends when indexOf finds no further separator.
        for (int i = 0; index != -1; i = index + separator.length(), index = original.indexOf(separator, i))
        {
            nodes.addElement(original.substring(i, index));
        }

        String[] result = new String[nodes.size()];
        nodes.copyInto(result);
        return result;
    }

    /**
     * Compares an application property with the Decoder result; on a mismatch it records the time
     * in lastUpdate and sets licenseInvalid, and on a match it changes nothing.
     */
    public void verifyProperty()
    {
        if (!GameMidlet.instance.getAppProperty(new String(new byte[] {})).equals(Decoder.decode(new byte[] {})))
        {
            lastUpdate = TimeUtil.now();
            licenseInvalid = true;
        }
    }

    /**
     * Resets the statics; with itemOptions null, update and commandAction need a freshly built
     * HotkeyMenu before use.
     */
    public static void clears()
    {
        itemOptions = null;
        lastUpdate = 0L;
        licenseInvalid = false;
    }
}
