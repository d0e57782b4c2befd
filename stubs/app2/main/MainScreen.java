// Stand-in for the host game's screen: paints the map overlay and the notice, runs the warning check,
// and holds the commands that open the bot's forms and switch its threads on and off.
package app2.main;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

import app2.AutoBot;
import app2.AutoZoneThread;
import app2.BotSettings;
import app2.ItemKeyMenu;
import app2.Notifier;
import app2.Painter;
import app2.Settings;

public class MainScreen extends Canvas implements CommandListener {
    public static MainScreen screen;

    public final Settings settings;
    private final Command[] commands = new Command[11];

    public MainScreen(Settings settings) {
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
        ItemKeyMenu.draw(new Painter(g));
        g.setColor(0xFFFFFF);
        g.drawString(Notifier.message, 0, 0, Graphics.TOP | Graphics.LEFT);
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
            new ItemKeyMenu().update();
        } else if (command == commands[8]) {
            BotSettings.autoNV = !BotSettings.autoNV;
            if (BotSettings.autoNV) {
                new AutoBot().start();
            }
        } else if (command == commands[9]) {
            BotSettings.autoCK = !BotSettings.autoCK;
            if (BotSettings.autoCK) {
                new AutoZoneThread().start();
            }
        } else if (command == commands[10]) {
            BotSettings.Line = !BotSettings.Line;
        }
    }
}
