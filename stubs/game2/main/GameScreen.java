// Stand-in for the host game's screen: paints the map overlay and the notice, runs the warning check,
// and holds the commands that open the bot's forms and switch its threads on and off.
package game2.main;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

import game2.Alert;
import game2.AutoHunter;
import game2.BotControl;
import game2.GameGraphics;
import game2.HotkeyMenu;
import game2.KhuRotationThread;
import game2.SettingsMenu;

public class GameScreen extends Canvas implements CommandListener {
    public static GameScreen instance;

    public final SettingsMenu settings;
    private final Command[] commands = new Command[11];

    public GameScreen(SettingsMenu settings) {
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
        HotkeyMenu.draw(new GameGraphics(g));
        g.setColor(0xFFFFFF);
        g.drawString(Alert.message, 0, 0, Graphics.TOP | Graphics.LEFT);
        settings.auto();
    }

    public void commandAction(Command command, Displayable displayable) {
        if (command == commands[0]) {
            settings.update();
        } else if (command == commands[1]) {
            settings.openChat();
        } else if (command == commands[2]) {
            settings.openSet();
        } else if (command == commands[3]) {
            settings.openSms();
        } else if (command == commands[4]) {
            settings.openKill();
        } else if (command == commands[5]) {
            settings.openFood();
        } else if (command == commands[6]) {
            settings.openConfig();
        } else if (command == commands[7]) {
            new HotkeyMenu().update();
        } else if (command == commands[8]) {
            BotControl.autoNV = !BotControl.autoNV;
            if (BotControl.autoNV) {
                new AutoHunter().start();
            }
        } else if (command == commands[9]) {
            BotControl.autoCK = !BotControl.autoCK;
            if (BotControl.autoCK) {
                new KhuRotationThread().start();
            }
        } else if (command == commands[10]) {
            BotControl.Line = !BotControl.Line;
        }
    }
}
