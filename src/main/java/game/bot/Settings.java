package game.bot;

import bot.main.GameCanvas;
import bot.main.GameMidlet;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;

/**
 * Builds the bot's option forms. When a save command arrives, it copies their choices into
 * BotControl, AutoAttack, TimeUtil and the static flags here.
 */
public final class Settings implements CommandListener {

	public Form fmain, fwarn, fchat;
	public Form fsms, fset, fki, fta, fpr;

	public Command save, cancel;
	public Command exit, cchat, csms;
	public Command cset, cki, cta;
	public Command cpr;

	public TextField asms, achat, atime;
	public TextField akhu;
	public TextField akc;
	public TextField aset;
	public TextField ata;
	public TextField mkhu, msms, mchat, mtime, mkc;
	public ChoiceGroup mainAvoidOptions, mainHuntOptions;

	public static boolean b0;
	public static boolean b1, b2, b3,
			b4, b5, b6,
			b7, b8, b9,
			b10, b11, b12,
			b13, b14, b15,
			b16, b17, b18;
	public static boolean warningEnabled;
	public static boolean TA, TL, TT, sTA,
			sTL;

	public static ChoiceGroup smsOptions;
	public static ChoiceGroup mainOptions;
	public static ChoiceGroup avoidOptions;
	public static ChoiceGroup huntOptions;
	public static ChoiceGroup killOptions;
	public static ChoiceGroup foodAutoOptions;
	public static ChoiceGroup foodTypeOptions;
	public static ChoiceGroup autoReturnOptions;
	public static ChoiceGroup configOptions;

	public String[] smsLabels = {
        "Kích hoạt auto tin nhắn",
        "Hiện thông tin trong autoSMS"
	};

	public String[] mainLabels = {
        "Auto tin nhắn riêng",
        "Tự sát khi hết MP",
        "Vô hiệu hóa T.B.L",
        "Fix hồi sinh xa",
        "Nhặt xa v2",
        "Hiện thông tin trong autoSMS"
	};

	public String[] avoidLabels = {
        "Tránh Tinh Anh",
        "Tránh Thủ Lĩnh",
        "Tránh Tà Thú"
	};

	public String[] huntLabels = {
        "Săn Tinh Anh",
        "Săn Thủ Lĩnh"
	};

	public String[] killLabels = {
        "Toàn map",
        "Chọn khoảng cách"
	};

	public String[] foodAutoLabels = {
        "Vô hiệu hóa",
        "Kích hoạt"
	};

	public String[] foodTypeLabels = {
        "Cấp 1",
        "Cấp 10",
        "Cấp 20",
        "Cấp 30",
        "Cấp 40",
        "Cấp 50"
	};

	public String[] autoReturnLabels = {
        "Tự động trở về"
	};

	public String[] configLabels = {
        "Cho máy yếu",
        "Cho máy khỏe"
	};

	public Image[] smsImages = new Image[2];
	public Image[] mainImages = new Image[6];
	public Image[] avoidImages = new Image[3];
	public Image[] huntImages = new Image[2];
	public Image[] killImages = new Image[2];
	public Image[] foodAutoImages = new Image[2];
	public Image[] foodTypeImages = new Image[6];
	public Image[] autoReturnImages = new Image[1];
	public Image[] configImages = new Image[2];

    static {
        Static.regClass(45);
        cinitclone();
    }

    /**
     * Defaults: only b0 and the hunt flags sTA and sTL start true.
     */
    public static void cinitclone() {
        b0 = true;
        b1 = false;
        b2 = false;
        b3 = false;
        b4 = false;
        b5 = false;
        b6 = false;
        b7 = false;
        b8 = false;
        b9 = false;
        b10 = false;
        b11 = false;
        b12 = false;
        b13 = false;
        b14 = false;
        b15 = false;
        b16 = false;
        b17 = false;
        b18 = false;
        warningEnabled = false;
        TA = false;
        TL = false;
        TT = false;
        sTA = true;
        sTL = true;
    }

    public Settings() {
        // Text fields get their values only here. The update and u-methods refresh choice groups
        // but never these texts, so a later change to AutoAttack.kc or the stored records is not
        // shown.
        fmain = new Form(ResourceStrings.read(35));
        fmain.addCommand(save = new Command("Lưu", Command.OK, 1));
        // Created once and added to every other form, so it must exist before those forms are
        // built.
        fmain.addCommand(cancel = new Command("Hủy", Command.EXIT, 1));
        fmain.append(mainOptions = new ChoiceGroup("• Cài đặt:", ChoiceGroup.MULTIPLE, mainLabels, mainImages));
        // Record 3 holds the area list, 1 the private messages, 2 the chat lines.
        fmain.append(akhu = new TextField("Danh sách khu:", RecordStorage.getInstance().load(3), 5000, TextField.ANY));
        fmain.append("Mỗi khu cách nhau bằng dấu chấm phẩy(;)");
        fmain.append(asms = new TextField("Tin nhắn riêng:", RecordStorage.getInstance().load(1), 5000, TextField.ANY));
        fmain.append(achat = new TextField("Auto Chat:", RecordStorage.getInstance().load(2), 5000, TextField.ANY));
        fmain.append("Mỗi tin nhắn cách nhau bằng văn bản /n");
        // Always opens at 5000, not at the current BotControl.timeChat.
        fmain.append(atime = new TextField("Quãng nghỉ:", "5000", 100, TextField.NUMERIC));
        fmain.append(akc = new TextField("Phạm vi đánh quái:", AutoAttack.kc + "", 100, TextField.NUMERIC));
        fmain.append(avoidOptions = new ChoiceGroup("• Auto Tránh Quái:", ChoiceGroup.MULTIPLE, avoidLabels, avoidImages));
        fmain.append(huntOptions = new ChoiceGroup("• Auto Săn Boss:", ChoiceGroup.MULTIPLE, huntLabels, huntImages));
        fmain.setCommandListener(this);
        // the forms below assign these fields again: the main form keeps its own
        mkhu = akhu; msms = asms; mchat = achat; mtime = atime; mkc = akc; mainAvoidOptions = avoidOptions; mainHuntOptions = huntOptions;
        fwarn = new Form(new String(new char[] { 'C', 'ả', 'n', 'h', ' ', 'b', 'á', 'o', '!' }));
        fwarn.append(new String(new char[] { 'P', 'h', 'i', 'ê', 'n', ' ', 'b', 'ả', 'n', ' ', 'h', 'i', 'ệ', 'n', ' ', 't', 'ạ', 'i', ' ', 'b', 'ạ', 'n', ' ', 'đ', 'a', 'n', 'g', ' ', 's', 'ử', ' ', 'd', 'ụ', 'n', 'g', ' ', 'k', 'h', 'ô', 'n', 'g', ' ', 'p', 'h', 'ả', 'i', ' ', 'c', 'ủ', 'a', ' ', 't', 'r', 'a', 'n', 'g', ' ', 'c', 'h', 'ủ', ' ', 'D', 'e', 'm', 'o', 'S', 'i', 't', 'e', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e', '.', ' ', 'P', 'h', 'á', 't', ' ', 'h', 'i', 'ệ', 'n', ' ', 'p', 'h', 'i', 'ê', 'n', ' ', 'b', 'ả', 'n', ' ', 'n', 'à', 'y', ' ', 'c', 'ó', ' ', 'K', 'e', 'y', 'L', 'o', 'g', ',', ' ', 'v', 'u', 'i', ' ', 'l', 'ò', 'n', 'g', ' ', 't', 'r', 'u', 'y', ' ', 'c', 'ậ', 'p', ' ', 't', 'r', 'a', 'n', 'g', ' ', 'c', 'h', 'ủ', ' ', 'D', 'e', 'm', 'o', 'S', 'i', 't', 'e', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e', ' ', 'đ', 'ể', ' ', 't', 'ả', 'i', ' ', 'p', 'h', 'i', 'ê', 'n', ' ', 'b', 'ả', 'n', ' ', 'a', 'n', ' ', 't', 'o', 'à', 'n', '.' }));
        // Its command is handled in commandAction by calling TimeUtil.Destroy.
        fwarn.addCommand(exit = new Command(new String(new char[] { 'T', 'h', 'o', 'á', 't' }), Command.OK, 1));
        fwarn.setCommandListener(this);
        fki = new Form("Đánh quái");
        fki.append(killOptions = new ChoiceGroup("• Tàn sát:", ChoiceGroup.EXCLUSIVE, killLabels, killImages));
        fki.append(akc = new TextField("Phạm vi đánh quái:", AutoAttack.kc + "", 100, TextField.NUMERIC));
        fki.append(autoReturnOptions = new ChoiceGroup(null, ChoiceGroup.MULTIPLE, autoReturnLabels, autoReturnImages));
        fki.append(akhu = new TextField("Danh sách khu:", RecordStorage.getInstance().load(3), 5000, TextField.ANY));
        fki.append("Mỗi khu cách nhau bằng dấu chấm phẩy(;)");
        fki.append(avoidOptions = new ChoiceGroup("• Auto Tránh Quái:", ChoiceGroup.MULTIPLE, avoidLabels, avoidImages));
        fki.append(huntOptions = new ChoiceGroup("• Auto Săn Boss:", ChoiceGroup.MULTIPLE, huntLabels, huntImages));
        fki.addCommand(cki = new Command("Lưu", Command.OK, 1));
        fki.addCommand(cancel);
        fki.setCommandListener(this);
        fsms = new Form("Auto Tin Nhắn Riêng");
        fsms.append(asms = new TextField("Tin nhắn riêng:", RecordStorage.getInstance().load(1), 5000, TextField.ANY));
        fsms.append("Mỗi tin nhắn cách nhau bằng văn bản /n");
        fsms.append(smsOptions = new ChoiceGroup(null, ChoiceGroup.MULTIPLE, smsLabels, smsImages));
        fsms.addCommand(csms = new Command("Lưu", Command.OK, 1));
        fsms.addCommand(cancel);
        fsms.setCommandListener(this);
        fta = new Form("Auto Mua Thức Ăn");
        fta.append(foodAutoOptions = new ChoiceGroup("• Auto Mua Thức Ăn:", ChoiceGroup.EXCLUSIVE, foodAutoLabels, foodAutoImages));
        fta.append(ata = new TextField("Số lượng mua mỗi lần:", TimeUtil.slta + "", 100, TextField.NUMERIC));
        fta.append(foodTypeOptions = new ChoiceGroup("• Loại thức ăn:", ChoiceGroup.EXCLUSIVE, foodTypeLabels, foodTypeImages));
        fta.addCommand(cta = new Command("Lưu", Command.OK, 1));
        fta.addCommand(cancel);
        fta.setCommandListener(this);
        fpr = new Form("Cấu Hình");
        fpr.append(configOptions = new ChoiceGroup("• Cấu hình:", ChoiceGroup.EXCLUSIVE, configLabels, configImages));
        fpr.addCommand(cpr = new Command("Lưu", Command.OK, 1));
        fpr.addCommand(cancel);
        fpr.setCommandListener(this);
    }

    /**
     * Builds a new chat form on every call, replacing achat and atime. The main form keeps its own
     * copies in mchat and mtime.
     */
    public final void uchat() {
        fchat = new Form("Auto Chat");
        fchat.addCommand(cchat = new Command("Lưu", Command.OK, 1));
        fchat.addCommand(cancel);
        fchat.append(achat = new TextField("Auto Chat:", RecordStorage.getInstance().load(2), 5000, TextField.ANY));
        fchat.append("Mỗi tin nhắn cách nhau bằng văn bản /n");
        fchat.append(atime = new TextField("Quãng nghỉ:", "5000", 100, TextField.NUMERIC));
        fchat.setCommandListener(this);
        Display.getDisplay(GameMidlet.instance).setCurrent(fchat);
    }

    /**
     * Also rebuilt on every call. Its text is record 4, the chat-command list.
     */
    public final void uset() {
        fset = new Form("Auto Sử Dụng Lệnh Chat");
        fset.addCommand(cset = new Command("Lưu", Command.OK, 1));
        fset.addCommand(cancel);
        fset.append(aset = new TextField("Lệnh Chat:", RecordStorage.getInstance().load(4), 5000, TextField.ANY));
        fset.append("Mỗi lệnh chat cách nhau bằng dấu chấm phẩy(;)");
        fset.setCommandListener(this);
        Display.getDisplay(GameMidlet.instance).setCurrent(fset);
    }

    public final void upr() {
        // Confi true maps to the first option. The cpr save maps it back the same way.
        if (BotControl.Confi) {
            configOptions.setSelectedIndex(0, true);
        } else {
            configOptions.setSelectedIndex(1, true);
        }
        Display.getDisplay(GameMidlet.instance).setCurrent(fpr);
    }

    /**
     * For EXCLUSIVE groups, an idta not listed below (5, 6 or above 7) selects nothing, leaving
     * the previous selection.
     */
    public final void uta() {
        if (BotControl.AutoTA) {
            foodAutoOptions.setSelectedIndex(1, true);
        } else {
            foodAutoOptions.setSelectedIndex(0, true);
        }
        // food id 7 is shown as the last entry (index 5)
        if (TimeUtil.idta == 0) {
            foodTypeOptions.setSelectedIndex(0, true);
        }
        if (TimeUtil.idta == 1) {
            foodTypeOptions.setSelectedIndex(1, true);
        }
        if (TimeUtil.idta == 2) {
            foodTypeOptions.setSelectedIndex(2, true);
        }
        if (TimeUtil.idta == 3) {
            foodTypeOptions.setSelectedIndex(3, true);
        }
        if (TimeUtil.idta == 4) {
            foodTypeOptions.setSelectedIndex(4, true);
        }
        if (TimeUtil.idta == 7) {
            foodTypeOptions.setSelectedIndex(5, true);
        }
        Display.getDisplay(GameMidlet.instance).setCurrent(fta);
    }

    public final void usms() {
        // Index order must match smsLabels and the reads on csms.
        smsOptions.setSelectedIndex(0, BotControl.autoSMS);
        smsOptions.setSelectedIndex(1, BotControl.info);
        Display.getDisplay(GameMidlet.instance).setCurrent(fsms);
    }

    public final void uki() {
        // The first kill option stands for ckc true, the second for false.
        if (BotControl.ckc) {
            killOptions.setSelectedIndex(0, true);
        } else {
            killOptions.setSelectedIndex(1, true);
        }
        avoidOptions.setSelectedIndex(0, TA);
        avoidOptions.setSelectedIndex(1, TL);
        avoidOptions.setSelectedIndex(2, TT);
        huntOptions.setSelectedIndex(0, sTA);
        huntOptions.setSelectedIndex(1, sTL);
        autoReturnOptions.setSelectedIndex(0, BotControl.autoRe);
        Display.getDisplay(GameMidlet.instance).setCurrent(fki);
    }

    /**
     * Index order must match mainLabels and the reads on save. Indices 0 and 5 share their flags
     * with the SMS form.
     */
    public final void update() {
        mainOptions.setSelectedIndex(0, BotControl.autoSMS);
        mainOptions.setSelectedIndex(1, BotControl.outMP);
        mainOptions.setSelectedIndex(2, BotControl.fixTeam);
        mainOptions.setSelectedIndex(3, BotControl.fixRevive);
        mainOptions.setSelectedIndex(4, BotControl.NhatXav2);
        mainOptions.setSelectedIndex(5, BotControl.info);
        mainAvoidOptions.setSelectedIndex(0, TA);
        mainAvoidOptions.setSelectedIndex(1, TL);
        mainAvoidOptions.setSelectedIndex(2, TT);
        mainHuntOptions.setSelectedIndex(0, sTA);
        mainHuntOptions.setSelectedIndex(1, sTL);
        Display.getDisplay(GameMidlet.instance).setCurrent(fmain);
    }

    @Override
    public void commandAction(Command command, Displayable displayable) {
        if (command == save) {
            BotControl.autoSMS = mainOptions.isSelected(0);
            BotControl.outMP = mainOptions.isSelected(1);
            BotControl.fixTeam = mainOptions.isSelected(2);
            BotControl.fixRevive = mainOptions.isSelected(3);
            BotControl.NhatXav2 = mainOptions.isSelected(4);
            BotControl.info = mainOptions.isSelected(5);
            // Uses the main form's own groups, since avoidOptions and huntOptions now refer to the
            // kill form.
            TA = mainAvoidOptions.isSelected(0);
            TL = mainAvoidOptions.isSelected(1);
            TT = mainAvoidOptions.isSelected(2);
            sTA = mainHuntOptions.isSelected(0);
            sTL = mainHuntOptions.isSelected(1);
            // Text values go to RequestThread in a fixed order: areas, private messages, chat,
            // chat commands. Each form passes the text "null" for values it does not hold.
            new Thread(new RequestThread(mkhu.getString(), msms.getString(), mchat.getString(),
                    "null")).start();
            // an empty number field keeps the last value
            try {
                BotControl.timeChat = Long.parseLong(mtime.getString());
            } catch (NumberFormatException e) {
            }
            try {
                AutoAttack.kc = Integer.parseInt(mkc.getString());
            } catch (NumberFormatException e) {
            }
            Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.instance);
            BotMenu.showMessage("Đã lưu thành công!");
        }
        if (command == cancel) {
            Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.instance);
        }
        // cchat stays null until uchat has run, so this branch cannot match before then.
        if (command == cchat) {
            new Thread(new RequestThread("null", "null", achat.getString(), "null")).start();
            try {
                BotControl.timeChat = Long.parseLong(atime.getString());
            } catch (NumberFormatException e) {
            }
            Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.instance);
            BotMenu.showMessage("Đã lưu thành công!");
        }
        if (command == cset) {
            new Thread(new RequestThread("null", "null", "null", aset.getString())).start();
            Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.instance);
            BotMenu.getInstance().showSaved();
        }
        if (command == csms) {
            BotControl.autoSMS = smsOptions.isSelected(0);
            BotControl.info = smsOptions.isSelected(1);
            new Thread(new RequestThread("null", asms.getString(), "null", "null")).start();
            Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.instance);
            BotMenu.showMessage("Đã lưu thành công!");
        }
        if (command == cki) {
            BotControl.ckc = killOptions.isSelected(0);
            BotControl.autoRe = autoReturnOptions.isSelected(0);
            TA = avoidOptions.isSelected(0);
            TL = avoidOptions.isSelected(1);
            TT = avoidOptions.isSelected(2);
            sTA = huntOptions.isSelected(0);
            sTL = huntOptions.isSelected(1);
            new Thread(new RequestThread(akhu.getString(), "null", "null", "null")).start();
            try {
                AutoAttack.kc = Integer.parseInt(akc.getString());
            } catch (NumberFormatException e) {
            }
            Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.instance);
            BotMenu.showMessage("Đã lưu thành công!");
        }
        if (command == cta) {
            // The second option means enabled.
            BotControl.AutoTA = foodAutoOptions.isSelected(1);
            // Index 5 stores food id 7, so ids 5 and 6 are never written from this form.
            if (foodTypeOptions.isSelected(0)) {
                TimeUtil.idta = 0;
            }
            if (foodTypeOptions.isSelected(1)) {
                TimeUtil.idta = 1;
            }
            if (foodTypeOptions.isSelected(2)) {
                TimeUtil.idta = 2;
            }
            if (foodTypeOptions.isSelected(3)) {
                TimeUtil.idta = 3;
            }
            if (foodTypeOptions.isSelected(4)) {
                TimeUtil.idta = 4;
            }
            if (foodTypeOptions.isSelected(5)) {
                TimeUtil.idta = 7;
            }
            try {
                TimeUtil.slta = Integer.parseInt(ata.getString());
            } catch (NumberFormatException e) {
            }
            // Food type and amount are stored directly as records 6 and 7. The other forms hand
            // their values to RequestThread instead.
            RecordStorage.getInstance().save(6, TimeUtil.idta + "");
            RecordStorage.getInstance().save(7, TimeUtil.slta + "");
            Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.instance);
            BotMenu.showMessage("Đã lưu thành công!");
        }
        if (command == cpr) {
            // The first option sets Confi true. It is stored as the text "true" or "false" in
            // record 5.
            BotControl.Confi = configOptions.isSelected(0);
            RecordStorage.getInstance().save(5, String.valueOf(BotControl.Confi));
            Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.instance);
            BotMenu.getInstance().kenzo();
        }
        if (command == exit) {
            TimeUtil.Destroy();
        }
    }

    /**
     * Each call after the threshold sets the warning form current again, and only while
     * warningEnabled is set.
     */
    public final void auto() {
        // shows the warning form once enough time has passed
        if (warningEnabled && TimeUtil.now() - TimeUtil.startTime >= 3648370L) {
            Display.getDisplay(GameMidlet.instance).setCurrent(fwarn);
        }
    }

    /**
     * Unlike cinitclone, this leaves every flag false, including b0, sTA and sTL, and drops the
     * shared choice groups. Methods using them fail until a new Settings is built.
     */
    public static void clears() {
        b0 = false;
        b1 = false;
        b2 = false;
        b3 = false;
        b4 = false;
        b5 = false;
        b6 = false;
        b7 = false;
        b8 = false;
        b9 = false;
        b10 = false;
        b11 = false;
        b12 = false;
        b13 = false;
        b14 = false;
        b15 = false;
        b16 = false;
        b17 = false;
        b18 = false;
        warningEnabled = false;
        TA = false;
        TL = false;
        TT = false;
        sTA = false;
        sTL = false;
        smsOptions = null;
        mainOptions = null;
        avoidOptions = null;
        huntOptions = null;
        killOptions = null;
        foodAutoOptions = null;
        foodTypeOptions = null;
        autoReturnOptions = null;
        configOptions = null;
    }
}
