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
    public static ChoiceGroup itemOptions;
    public String itemLabels[] = {
        "", "", "", "", "", "", "", "",
        "", "", "", "", "", "", "", "",
        "", "", ""
    };
    public Image itemImages[] = new Image[19];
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
        loadSettings();
        verifyProperty();
        save = new Command("", Command.OK, 1);
        cancel = new Command("", Command.EXIT, 1);
        form = new Form("Menu Nhặt Vật Phẩm");
        form.addCommand(save);
        form.addCommand(cancel);
        form.append(itemOptions = new ChoiceGroup("", ChoiceGroup.MULTIPLE, itemLabels, itemImages));
        form.setCommandListener(this);
    }

    public final void update()
    {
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
        Display.getDisplay(GameMidlet.instance).setCurrent(form);

    }

    public void commandAction(Command c, Displayable s)
    {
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

    public static void saveSettings()
    {
        RecordStore recordStore = null;
        try
        {
            recordStore = lib.RecordStore.openRecordStore("ItemWapVip", true);

            if (recordStore.getNumRecords() < 19) {
                // Create the record store entries if they don't exist

                for (int i = 0; i < 19; i++) {
                    recordStore.addRecord(new byte[1], 0, 1);
                }
            }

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
            recordStore = lib.RecordStore.openRecordStore("ItemWapVip", false);

            if (recordStore == null || recordStore.getNumRecords() < 19)
            {
                RecordStoreManager.close(recordStore);
                return;
            }

            byte[] byteArray = recordStore.getRecord(1);
            String data = new String(byteArray);
            byte[] byteArray2 = recordStore.getRecord(2);
            String data1 = new String(byteArray2);
            byte[] byteArray3 = recordStore.getRecord(3);
            String data2 = new String(byteArray3);
            byte[] byteArray4 = recordStore.getRecord(4);
            String data3 = new String(byteArray4);
            byte[] byteArray5 = recordStore.getRecord(5);
            String data4 = new String(byteArray5);
            byte[] byteArray6 = recordStore.getRecord(6);
            String data5 = new String(byteArray6);
            byte[] byteArray7 = recordStore.getRecord(7);
            String data6 = new String(byteArray7);
            byte[] byteArray8 = recordStore.getRecord(8);
            String data7 = new String(byteArray8);
            byte[] byteArray9 = recordStore.getRecord(9);
            String data8 = new String(byteArray9);
            byte[] byteArray10 = recordStore.getRecord(10);
            String data9 = new String(byteArray10);
            byte[] byteArray11 = recordStore.getRecord(11);
            String data10 = new String(byteArray11);
            byte[] byteArray12 = recordStore.getRecord(12);
            String data11 = new String(byteArray12);
            byte[] byteArray13 = recordStore.getRecord(13);
            String data12 = new String(byteArray13);
            byte[] byteArray14 = recordStore.getRecord(14);
            String data13 = new String(byteArray14);
            byte[] byteArray15 = recordStore.getRecord(15);
            String data14 = new String(byteArray15);
            byte[] byteArray16 = recordStore.getRecord(16);
            String data15 = new String(byteArray16);
            byte[] byteArray17 = recordStore.getRecord(17);
            String data16 = new String(byteArray17);
            byte[] byteArray18 = recordStore.getRecord(18);
            String data17 = new String(byteArray18);
            byte[] byteArray19 = recordStore.getRecord(19);
            String data18 = new String(byteArray19);


            SettingsMenu.flagReady = data.equals("true");
            SettingsMenu.flag1 = data1.equals("true");
            SettingsMenu.flag2 = data2.equals("true");
            SettingsMenu.flag3 = data3.equals("true");
            SettingsMenu.flag4 = data4.equals("true");
            SettingsMenu.flag5 = data5.equals("true");
            SettingsMenu.flag6 = data6.equals("true");
            SettingsMenu.flag7 = data7.equals("true");
            SettingsMenu.flag8 = data8.equals("true");
            SettingsMenu.flag9 = data9.equals("true");
            SettingsMenu.flag10 = data10.equals("true");
            SettingsMenu.flag11 = data11.equals("true");
            SettingsMenu.flag12 = data12.equals("true");
            SettingsMenu.flag13 = data13.equals("true");
            SettingsMenu.flag14 = data14.equals("true");
            SettingsMenu.flag15 = data15.equals("true");
            SettingsMenu.flag16 = data16.equals("true");
            SettingsMenu.flag17 = data17.equals("true");
            SettingsMenu.flag18 = data18.equals("true");
            recordStore.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
            RecordStoreManager.close(recordStore);
        }
    }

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
                if (m.mapX > 0 && m.mapY > 0)
                {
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

    private static int[] toScreen(int x1, int y1, int x2, int y2)
    {
        return new int[]
               {
                   x1 - World.cameraX, y1 - World.cameraY - 8, x2 - World.cameraX, y2 - World.cameraY - 8
               };
    }

    public static String[] split(String original, String separator)
    {
        Vector nodes = new Vector();
        if (!original.endsWith(separator))
        {
            original += separator;
        }
        int index = original.indexOf(separator);
        for (int i = 0; index != -1; i = index + separator.length(), index = original.indexOf(separator, i))
        {
            nodes.addElement(original.substring(i, index));
        }

        String[] result = new String[nodes.size()];
        nodes.copyInto(result);
        return result;
    }

    public void verifyProperty()
    {
        if (!GameMidlet.instance.getAppProperty(new String(new byte[] {})).equals(Decoder.decode(new byte[] {})))
        {
            lastUpdate = TimeUtil.now();
            licenseInvalid = true;
        }
    }

    public static void clears()
    {
        itemOptions = null;
        lastUpdate = 0L;
        licenseInvalid = false;
    }
}
