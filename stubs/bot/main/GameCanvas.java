// Stand-in for the host game's screen: paints the map overlay and the notice, runs the warning check,
// and holds the commands that open the bot's forms and switch its threads on and off.
package bot.main;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import game.bot.AreaRotator;
import game.bot.AutoPlayer;
import game.bot.BotControl;
import game.bot.BotMenu;
import game.bot.Graphics;
import game.bot.ItemPickupMenu;
import game.bot.Settings;

public class GameCanvas extends Canvas implements CommandListener {
    public static GameCanvas instance;

    public final Settings settings;
    private final Command[] commands = new Command[11];

    public GameCanvas(Settings settings) {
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

    protected void paint(javax.microedition.lcdui.Graphics g) {
        ItemPickupMenu.draw(new Graphics(g));
        g.setColor(0xFFFFFF);
        g.drawString(BotMenu.message, 0, 0, javax.microedition.lcdui.Graphics.TOP | javax.microedition.lcdui.Graphics.LEFT);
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
            new ItemPickupMenu().update();
        } else if (command == commands[8]) {
            BotControl.autoNV = !BotControl.autoNV;
            if (BotControl.autoNV) {
                new AutoPlayer().start();
            }
        } else if (command == commands[9]) {
            BotControl.autoCK = !BotControl.autoCK;
            if (BotControl.autoCK) {
                new AreaRotator().start();
            }
        } else if (command == commands[10]) {
            BotControl.Line = !BotControl.Line;
        }
    }
}
