/*
 * Builds the LCDUI forms that edit the bot's options. The constructor creates the main, warning,
 * kill, message, food and config forms. uchat and uset build the chat and chat-command forms each
 * time they are called. The u* methods copy current values from BotSettings, BotCore, AttackConfig
 * and this class's statics into the controls and show the form. commandAction reads the controls
 * back into the same fields, saves text lists through RequestSender threads or RecordStorage, and
 * returns to MainScreen.screen. Several control fields are static or reassigned by later forms, so
 * the constructor must run before any u* method.
 */
package app2;

import app2.main.GameMidlet;
import app2.main.MainScreen;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;

public final class Settings implements CommandListener {
    /**
     * fchat and fset stay null until uchat or uset runs; the other forms exist once the
     * constructor returns.
     */
    public Form fmain, fwarn, fchat, fsms, fset, fki, fta, fpr;
    /**
     * cancel is added to every form except fwarn, so a single branch in commandAction handles it
     * from any of them.
     */
    public Command save, cancel, exit, cchat, csms, cset, cki, cta, cpr;
    /**
     * These fields point at whichever form assigned them last: after the constructor, akhu and akc
     * belong to the kill form and asms to the message form, while achat and atime belong to the
     * main form until uchat replaces them.
     */
    public TextField asms, achat, atime, akhu, akc, aset, ata;
    /**
     * Fixed copies of the main form's controls, taken before the later forms overwrite the
     * a-prefixed fields; the main-form save reads only these.
     */
    public TextField mkhu, msms, mchat, mtime, mkc;
    public ChoiceGroup mainAvoidOptions, mainHuntOptions;
    public static boolean b0;
    public static boolean b1, b2, b3, b4, b5;
    public static boolean b6, b7, b8, b9, b10;
    public static boolean b11, b12, b13, b14, b15;
    public static boolean b16, b17, b18;
    public static boolean warningEnabled;
    /**
     * TA, TL and TT mirror the three avoid checkboxes, and sTA and sTL mirror the two hunt
     * checkboxes; cinitclone starts sTA and sTL as true and the others as false.
     */
    public static boolean TA, TL, TT, sTA, sTL;
    /**
     * Static, so building a second Settings replaces the controls that every instance's u* methods
     * and commandAction read.
     */
    public static ChoiceGroup smsOptions, mainOptions, avoidOptions, huntOptions, killOptions, foodAutoOptions, foodTypeOptions, autoReturnOptions, configOptions;

    /**
     * A label's position is the index that the u* methods and commandAction pass to
     * setSelectedIndex and isSelected, so reordering labels changes which setting each checkbox
     * drives.
     */
    public String[] smsLabels = new String[] {"Kích hoạt auto tin nhắn", "Hiện thông tin trong autoSMS"};
    public String[] mainLabels = new String[] {"Auto tin nhắn riêng", "Tự sát khi hết MP", "Vô hiệu hóa T.B.L", "Fix hồi sinh xa", "Nhặt xa v2", "Hiện thông tin trong autoSMS"};
    public String[] avoidLabels = new String[] {"Tránh Tinh Anh", "Tránh Thủ Lĩnh", "Tránh Tà Thú"};
    public String[] huntLabels = new String[] {"Săn Tinh Anh", "Săn Thủ Lĩnh"};
    public String[] killLabels = new String[] {"Toàn map", "Chọn khoảng cách"};
    public String[] foodAutoLabels = new String[] {"Vô hiệu hóa", "Kích hoạt"};
    public String[] foodTypeLabels = new String[] {"Cấp 1", "Cấp 10", "Cấp 20", "Cấp 30", "Cấp 40", "Cấp 50"};
    public String[] autoReturnLabels = new String[] {"Tự động trở về"};
    public String[] configLabels = new String[] {"Cho máy yếu", "Cho máy khỏe"};

    /**
     * Each image array has the same length as its label array, as the ChoiceGroup constructor
     * requires; the elements stay null, which gives text-only choices.
     */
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
     * Unlike clears, this starts b0, sTA and sTL as true.
     */
    static public void cinitclone() {
        b0 = true;
        b1 = false; b2 = false; b3 = false; b4 = false; b5 = false;
        b6 = false; b7 = false; b8 = false; b9 = false; b10 = false;
        b11 = false; b12 = false; b13 = false; b14 = false; b15 = false;
        b16 = false; b17 = false; b18 = false;
        warningEnabled = false;
        TA = false; TL = false; TT = false;
        sTA = true; sTL = true;
    }

    public Settings() {
        // The title comes from config entry 35, or the fallback text when fewer entries were
        // loaded.
        fmain = new Form(ConfigReader.read(35));
            fmain.addCommand(save = new Command("Lưu", Command.OK, 1));
            fmain.addCommand(cancel = new Command("Hủy", Command.EXIT, 1));
            fmain.append(mainOptions = new ChoiceGroup("• Cài đặt:", ChoiceGroup.MULTIPLE, mainLabels, mainImages));
            // Record 3 holds the zone list as a semicolon-separated string; a failed load shows
            // "null" here.
            fmain.append(akhu = new TextField("Danh sách khu:", RecordStorage.getInstance().load(3), 5000, TextField.ANY));
            fmain.append("Mỗi khu cách nhau bằng dấu chấm phẩy(;)");
            fmain.append(asms = new TextField("Tin nhắn riêng:", RecordStorage.getInstance().load(1), 5000, TextField.ANY));
            fmain.append(achat = new TextField("Auto Chat:", RecordStorage.getInstance().load(2), 5000, TextField.ANY));
            fmain.append("Mỗi tin nhắn cách nhau bằng văn bản /n");
            // Always starts at "5000", whatever BotSettings.timeChat currently holds.
            fmain.append(atime = new TextField("Quãng nghỉ:", "5000", 100, TextField.NUMERIC));
            // Filled once from AttackConfig.kc; update() does not refresh it, so later changes to
            // kc made elsewhere do not show here.
            fmain.append(akc = new TextField("Phạm vi đánh quái:", "" + AttackConfig.kc, 100, TextField.NUMERIC));
            fmain.append(avoidOptions = new ChoiceGroup("• Auto Tránh Quái:", ChoiceGroup.MULTIPLE, avoidLabels, avoidImages));
            fmain.append(huntOptions = new ChoiceGroup("• Auto Săn Boss:", ChoiceGroup.MULTIPLE, huntLabels, huntImages));
            fmain.setCommandListener(this);
            // the forms below assign these fields again: the main form keeps its own
            mkhu = akhu; msms = asms; mchat = achat; mtime = atime; mkc = akc; mainAvoidOptions = avoidOptions; mainHuntOptions = huntOptions;
        // The only command on this form is exit, which commandAction turns into BotCore.Destroy(),
        // so the form offers no way back.
        fwarn = new Form(new String(new char[]{'C', 'ả', 'n', 'h', ' ', 'b', 'á', 'o', '!'}));
            fwarn.append(new String(new char[]{'P', 'h', 'i', 'ê', 'n', ' ', 'b', 'ả', 'n', ' ', 'h', 'i', 'ệ', 'n', ' ', 't', 'ạ', 'i', ' ', 'b', 'ạ', 'n', ' ', 'đ', 'a', 'n', 'g', ' ', 's', 'ử', ' ', 'd', 'ụ', 'n', 'g', ' ', 'k', 'h', 'ô', 'n', 'g', ' ', 'p', 'h', 'ả', 'i', ' ', 'c', 'ủ', 'a', ' ', 't', 'r', 'a', 'n', 'g', ' ', 'c', 'h', 'ủ', ' ', 'd', 'e', 'm', 'o', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e', '.', ' ', 'P', 'h', 'á', 't', ' ', 'h', 'i', 'ệ', 'n', ' ', 'p', 'h', 'i', 'ê', 'n', ' ', 'b', 'ả', 'n', ' ', 'n', 'à', 'y', ' ', 'c', 'ó', ' ', 'K', 'e', 'y', 'L', 'o', 'g', ',', ' ', 'v', 'u', 'i', ' ', 'l', 'ò', 'n', 'g', ' ', 't', 'r', 'u', 'y', ' ', 'c', 'ậ', 'p', ' ', 't', 'r', 'a', 'n', 'g', ' ', 'c', 'h', 'ủ', ' ', 'd', 'e', 'm', 'o', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e', ' ', 'đ', 'ể', ' ', 't', 'ả', 'i', ' ', 'p', 'h', 'i', 'ê', 'n', ' ', 'b', 'ả', 'n', ' ', 'a', 'n', ' ', 't', 'o', 'à', 'n', '.'}));
            fwarn.addCommand(exit = new Command(new String(new char[]{'T', 'h', 'o', 'á', 't'}), Command.OK, 1));
            fwarn.setCommandListener(this);
        fki = new Form("Đánh quái");
            // EXCLUSIVE keeps exactly one choice selected; index 0 sets BotSettings.ckc to true on
            // save.
            fki.append(killOptions = new ChoiceGroup("• Tàn sát:", ChoiceGroup.EXCLUSIVE, killLabels, killImages));
            fki.append(akc = new TextField("Phạm vi đánh quái:", "" + AttackConfig.kc, 100, TextField.NUMERIC));
            // A single checkbox with no title that maps to BotSettings.autoRe.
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
            // Takes BotCore.slta once, at construction time.
            fta.append(ata = new TextField("Số lượng mua mỗi lần:", "" + BotCore.slta, 100, TextField.NUMERIC));
            // Choices 0 to 5 map to BotCore.idta values 0, 1, 2, 3, 4 and 7, both in uta and in
            // the cta branch.
            fta.append(foodTypeOptions = new ChoiceGroup("• Loại thức ăn:", ChoiceGroup.EXCLUSIVE, foodTypeLabels, foodTypeImages));
            fta.addCommand(cta = new Command("Lưu", Command.OK, 1));
            fta.addCommand(cancel);
            fta.setCommandListener(this);
        fpr = new Form("Cấu Hình");
            // Index 0 corresponds to BotSettings.Confi being true and index 1 to false.
            fpr.append(configOptions = new ChoiceGroup("• Cấu hình:", ChoiceGroup.EXCLUSIVE, configLabels, configImages));
            fpr.addCommand(cpr = new Command("Lưu", Command.OK, 1));
            fpr.addCommand(cancel);
            fpr.setCommandListener(this);
    }

    /**
     * Creates a new form and a new cchat Command on every call and repoints achat and atime at
     * them; commandAction compares against the newest cchat, and the main form keeps its own
     * fields through mchat and mtime.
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
     * Like uchat, this rebuilds the form each call; its text field holds record 4, the
     * semicolon-separated command list.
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
        // Selecting one element of an EXCLUSIVE group deselects the other, so one call is enough.
        if (BotSettings.Confi) {
            configOptions.setSelectedIndex(0, true);
        } else {
            configOptions.setSelectedIndex(1, true);
        }
        Display.getDisplay(GameMidlet.instance).setCurrent(fpr);
    }

    /**
     * Shows the food form after selecting the choices that match BotSettings.AutoTA and
     * BotCore.idta.
     */
    public final void uta() {
        if (BotSettings.AutoTA) {
            foodAutoOptions.setSelectedIndex(1, true);
        } else {
            foodAutoOptions.setSelectedIndex(0, true);
        }
        // If idta holds a value outside 0 to 4 and 7, such as 5, none of these branches runs and
        // the type group keeps its previous selection.
        if (BotCore.idta == 0) {
            foodTypeOptions.setSelectedIndex(0, true);
        }
        if (BotCore.idta == 1) {
            foodTypeOptions.setSelectedIndex(1, true);
        }
        if (BotCore.idta == 2) {
            foodTypeOptions.setSelectedIndex(2, true);
        }
        if (BotCore.idta == 3) {
            foodTypeOptions.setSelectedIndex(3, true);
        }
        if (BotCore.idta == 4) {
            foodTypeOptions.setSelectedIndex(4, true);
        }
        if (BotCore.idta == 7) {
            foodTypeOptions.setSelectedIndex(5, true);
        }
        Display.getDisplay(GameMidlet.instance).setCurrent(fta);
    }

    public final void usms() {
        // Passes each flag directly, so a false flag also clears a checkbox left ticked from an
        // earlier visit.
        smsOptions.setSelectedIndex(0, BotSettings.autoSMS);
        smsOptions.setSelectedIndex(1, BotSettings.info);
        Display.getDisplay(GameMidlet.instance).setCurrent(fsms);
    }

    /**
     * Reloads the kill form's controls from BotSettings.ckc, BotSettings.autoRe and the avoid and
     * hunt flags before showing it.
     */
    public final void uki() {
        if (BotSettings.ckc) {
            killOptions.setSelectedIndex(0, true);
        } else {
            killOptions.setSelectedIndex(1, true);
        }
        avoidOptions.setSelectedIndex(0, TA);
        avoidOptions.setSelectedIndex(1, TL);
        avoidOptions.setSelectedIndex(2, TT);
        huntOptions.setSelectedIndex(0, sTA);
        huntOptions.setSelectedIndex(1, sTL);
        autoReturnOptions.setSelectedIndex(0, BotSettings.autoRe);
        Display.getDisplay(GameMidlet.instance).setCurrent(fki);
    }

    /**
     * Uses mainAvoidOptions and mainHuntOptions because avoidOptions and huntOptions now point at
     * the kill form's groups.
     */
    public final void update() {
        mainOptions.setSelectedIndex(0, BotSettings.autoSMS);
        mainOptions.setSelectedIndex(1, BotSettings.outMP);
        mainOptions.setSelectedIndex(2, BotSettings.fixTeam);
        mainOptions.setSelectedIndex(3, BotSettings.fixRevive);
        mainOptions.setSelectedIndex(4, BotSettings.NhatXav2);
        mainOptions.setSelectedIndex(5, BotSettings.info);
        mainAvoidOptions.setSelectedIndex(0, TA);
        mainAvoidOptions.setSelectedIndex(1, TL);
        mainAvoidOptions.setSelectedIndex(2, TT);
        mainHuntOptions.setSelectedIndex(0, sTA);
        mainHuntOptions.setSelectedIndex(1, sTL);
        Display.getDisplay(GameMidlet.instance).setCurrent(fmain);
    }

    /**
     * Matches the Command by identity; each field holds a distinct object, so at most one branch
     * acts on a given press.
     */
    public void commandAction(Command command, Displayable frm) {
        if (command == save) {
            // Reads only the main-form copies, so the kill form's avoid and hunt groups do not
            // affect this save.
            BotSettings.autoSMS = mainOptions.isSelected(0);
            BotSettings.outMP = mainOptions.isSelected(1);
            BotSettings.fixTeam = mainOptions.isSelected(2);
            BotSettings.fixRevive = mainOptions.isSelected(3);
            BotSettings.NhatXav2 = mainOptions.isSelected(4);
            BotSettings.info = mainOptions.isSelected(5);
            TA = mainAvoidOptions.isSelected(0);
            TL = mainAvoidOptions.isSelected(1);
            TT = mainAvoidOptions.isSelected(2);
            sTA = mainHuntOptions.isSelected(0);
            sTL = mainHuntOptions.isSelected(1);
            // The four RequestSender arguments are, in every branch, the zone list, private
            // messages, chat lines and chat commands; the literal "null" marks a list that this
            // form does not edit. Sending runs on a new thread, so the screen switches back before
            // it finishes.
            new Thread(new RequestSender(mkhu.getString(), msms.getString(), mchat.getString(), "null")).start();
            // an empty number field keeps the last value
            try {
                BotSettings.timeChat = Long.parseLong(mtime.getString());
            } catch (NumberFormatException e) {}
            try {
                AttackConfig.kc = Integer.parseInt(mkc.getString());
            } catch (NumberFormatException e) {}
            Display.getDisplay(GameMidlet.instance).setCurrent(MainScreen.screen);
            Notifier.show("Đã lưu thành công!");
        }
        if (command == cancel) {
            Display.getDisplay(GameMidlet.instance).setCurrent(MainScreen.screen);
        }
        if (command == cchat) {
            // Reads achat and atime, which point at the form from the latest uchat call.
            new Thread(new RequestSender("null", "null", achat.getString(), "null")).start();
            try {
                BotSettings.timeChat = Long.parseLong(atime.getString());
            } catch (NumberFormatException e) {}
            Display.getDisplay(GameMidlet.instance).setCurrent(MainScreen.screen);
            Notifier.show("Đã lưu thành công!");
        }
        if (command == cset) {
            // Only the command list is sent; this branch changes no flags.
            new Thread(new RequestSender("null", "null", "null", aset.getString())).start();
            Display.getDisplay(GameMidlet.instance).setCurrent(MainScreen.screen);
            Notifier.getInstance().showSaved();
        }
        if (command == csms) {
            // The message form also writes BotSettings.info, the same flag as the main form's
            // index 5, so whichever form saves last wins.
            BotSettings.autoSMS = smsOptions.isSelected(0);
            BotSettings.info = smsOptions.isSelected(1);
            new Thread(new RequestSender("null", asms.getString(), "null", "null")).start();
            Display.getDisplay(GameMidlet.instance).setCurrent(MainScreen.screen);
            Notifier.show("Đã lưu thành công!");
        }
        if (command == cki) {
            // BotSettings.ckc becomes true only when index 0 of killLabels is selected.
            BotSettings.ckc = killOptions.isSelected(0);
            BotSettings.autoRe = autoReturnOptions.isSelected(0);
            TA = avoidOptions.isSelected(0);
            TL = avoidOptions.isSelected(1);
            TT = avoidOptions.isSelected(2);
            sTA = huntOptions.isSelected(0);
            sTL = huntOptions.isSelected(1);
            // Here akhu is the kill form's own zone field, not the main form's mkhu.
            new Thread(new RequestSender(akhu.getString(), "null", "null", "null")).start();
            try {
                AttackConfig.kc = Integer.parseInt(akc.getString());
            } catch (NumberFormatException e) {}
            Display.getDisplay(GameMidlet.instance).setCurrent(MainScreen.screen);
            Notifier.show("Đã lưu thành công!");
        }
        // Selecting index 5 stores idta 7; because the group is EXCLUSIVE, only one of these
        // assignments takes effect.
        if (command == cta) {
            BotSettings.AutoTA = foodAutoOptions.isSelected(1);
            if (foodTypeOptions.isSelected(0)) {
                BotCore.idta = 0;
            }
            if (foodTypeOptions.isSelected(1)) {
                BotCore.idta = 1;
            }
            if (foodTypeOptions.isSelected(2)) {
                BotCore.idta = 2;
            }
            if (foodTypeOptions.isSelected(3)) {
                BotCore.idta = 3;
            }
            if (foodTypeOptions.isSelected(4)) {
                BotCore.idta = 4;
            }
            if (foodTypeOptions.isSelected(5)) {
                BotCore.idta = 7;
            }
            try {
                BotCore.slta = Integer.parseInt(ata.getString());
            } catch (NumberFormatException e) {}
            // Unlike the list fields, idta and slta are saved directly into records 6 and 7 on the
            // calling thread, as decimal text.
            RecordStorage.getInstance().save(6, "" + BotCore.idta);
            RecordStorage.getInstance().save(7, "" + BotCore.slta);
            Display.getDisplay(GameMidlet.instance).setCurrent(MainScreen.screen);
            Notifier.show("Đã lưu thành công!");
        }
        if (command == cpr) {
            BotSettings.Confi = configOptions.isSelected(0);
            // Stored as "true" or "false" in record 5, the same format as the seeded default
            // "false".
            RecordStorage.getInstance().save(5, String.valueOf(BotSettings.Confi));
            Display.getDisplay(GameMidlet.instance).setCurrent(MainScreen.screen);
            Notifier.getInstance().kenzo();
        }
        if (command == exit) {
            // Reachable only from fwarn, the one form carrying the exit command.
            BotCore.Destroy();
        }
    }

    // Shows the warning form when warningEnabled is set and the elapsed time passes the limit
    public final void auto() {
        // Nothing in this class resets startTime or clears warningEnabled, so once the limit has
        // passed every later call shows the form again.
        if (warningEnabled && BotCore.currentTime() - BotCore.startTime >= 3648370L) {
            Display.getDisplay(GameMidlet.instance).setCurrent(fwarn);
        }
    }

    /**
     * Unlike cinitclone, this sets every flag to false, including b0, sTA and sTL, and drops the
     * static ChoiceGroups, so the u* methods need a new Settings before they run again.
     */
    public static void clears() {
        b0 = false;
        b1 = false; b2 = false; b3 = false; b4 = false; b5 = false;
        b6 = false; b7 = false; b8 = false; b9 = false; b10 = false;
        b11 = false; b12 = false; b13 = false; b14 = false; b15 = false;
        b16 = false; b17 = false; b18 = false;
        warningEnabled = false;
        TA = false; TL = false; TT = false;
        sTA = false; sTL = false;
        smsOptions = mainOptions = avoidOptions = huntOptions = killOptions = foodAutoOptions = foodTypeOptions = autoReturnOptions = configOptions = null;
    }
}
