// Stand-in for the host game's screen: paints the map overlay and the notice, runs the warning check,
// and holds the commands that open the bot's forms and switch its threads on and off.
package main;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

import unnamed.AutoPlayer;
import unnamed.AutoZoneThread;
import unnamed.GameGraphics;
import unnamed.InputControl;
import unnamed.ItemShortcutMenu;
import unnamed.MessageBox;
import unnamed.SettingsMenu;

public class MainScreen extends Canvas implements CommandListener {
    public static MainScreen screen;

    public final SettingsMenu settings;
    private final Command[] commands = new Command[11];

    public MainScreen(SettingsMenu settings) {
        this.settings = settings;
        String[] labels = { "Cài đặt", "Auto chat", "Lệnh chat", "Tin nhắn riêng", "Đánh quái",
                "Mua thức ăn", "Cấu hình", "Nhặt vật phẩm", "Auto nhiệm vụ", "Auto đổi khu", "Đường kẻ" };
        for (int i = 0; i < labels.length; i++) {
            addCommand(commands[i] = new Command(labels[i], Command.SCREEN, i + 1));
        }
        setCommandListener(this);
        new Timer().schedule(new TimerTask() {
            public void run() {
                repaint();
            }
        }, 500, 500);
    }

    protected void paint(Graphics g) {
        ItemShortcutMenu.draw(new GameGraphics(g));
        g.setColor(0xFFFFFF);
        g.drawString(MessageBox.message, 0, 0, Graphics.TOP | Graphics.LEFT);
        settings.auto();
    }

    public void commandAction(Command command, Displayable displayable) {
        if (command == commands[0]) {
            settings.update();
        } else if (command == commands[1]) {
            settings.uchat();
        } else if (command == commands[2]) {
            settings.uset();
        } else if (command == commands[3]) {
            settings.usms();
        } else if (command == commands[4]) {
            settings.uki();
        } else if (command == commands[5]) {
            settings.uta();
        } else if (command == commands[6]) {
            settings.upr();
        } else if (command == commands[7]) {
            new ItemShortcutMenu().update();
        } else if (command == commands[8]) {
            InputControl.autoNV = !InputControl.autoNV;
            if (InputControl.autoNV) {
                new AutoPlayer().start();
            }
        } else if (command == commands[9]) {
            InputControl.autoCK = !InputControl.autoCK;
            if (InputControl.autoCK) {
                new AutoZoneThread().start();
            }
        } else if (command == commands[10]) {
            InputControl.Line = !InputControl.Line;
        }
    }
}
