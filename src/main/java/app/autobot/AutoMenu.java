package app.autobot;

import autobot.main.GameMidlet;
import autobot.main.MainScreen;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;

/**
 * Builds and shows the option forms and applies each form's Save. The flags and choice groups are
 * static, so they outlive any one instance.
 */
public final class AutoMenu implements CommandListener {

    public Form fmain;
    public Form fwarn;
    public Form fchat;
    public Form fsms;
    public Form fset;
    public Form fki;
    public Form fta;
    public Form fpr;

    public Command save;
    public Command cancel;
    public Command exit;
    public Command cchat;
    public Command csms;
    public Command cset;
    public Command cki;
    public Command cta;
    public Command cpr;

    public TextField asms;
    public TextField achat;
    public TextField atime;
    public TextField akhu;
    public TextField akc;
    public TextField aset;
    public TextField ata;
    public TextField mkhu;
    public TextField msms;
    public TextField mchat;
    public TextField mtime;
    public TextField mkc;
    public ChoiceGroup mainAvoidOptions;
    public ChoiceGroup mainHuntOptions;

    /**
     * b0 to b18 are the item pickup menu's flags, which ItemVipMenu shows, saves and loads.
     * warningEnabled is read in auto().
     */
    public static boolean b0;
    public static boolean b1;
    public static boolean b2;
    public static boolean b3;
    public static boolean b4;
    public static boolean b5;
    public static boolean b6;
    public static boolean b7;
    public static boolean b8;
    public static boolean b9;
    public static boolean b10;
    public static boolean b11;
    public static boolean b12;
    public static boolean b13;
    public static boolean b14;
    public static boolean b15;
    public static boolean b16;
    public static boolean b17;
    public static boolean b18;
    public static boolean warningEnabled;

    public static boolean TA;
    public static boolean TL;
    public static boolean TT;
    public static boolean sTA;
    public static boolean sTL;

    public static ChoiceGroup smsOptions;
    public static ChoiceGroup mainOptions;
    public static ChoiceGroup avoidOptions;
    public static ChoiceGroup huntOptions;
    public static ChoiceGroup killOptions;
    public static ChoiceGroup foodAutoOptions;
    public static ChoiceGroup foodTypeOptions;
    public static ChoiceGroup autoReturnOptions;
    public static ChoiceGroup configOptions;
    public String[] smsLabels = {"K\u00edch ho\u1ea1t auto tin nh\u1eafn", "Hi\u1ec7n th\u00f4ng tin trong autoSMS"};
    public String[] mainLabels = {"Auto tin nh\u1eafn ri\u00eang", "T\u1ef1 s\u00e1t khi h\u1ebft MP",
            "V\u00f4 hi\u1ec7u h\u00f3a T.B.L", "Fix h\u1ed3i sinh xa", "Nh\u1eb7t xa v2",
            "Hi\u1ec7n th\u00f4ng tin trong autoSMS"};
    public String[] avoidLabels = {"Tr\u00e1nh Tinh Anh", "Tr\u00e1nh Th\u1ee7 L\u0129nh", "Tr\u00e1nh T\u00e0 Th\u00fa"};
    public String[] huntLabels = {"S\u0103n Tinh Anh", "S\u0103n Th\u1ee7 L\u0129nh"};
    public String[] killLabels = {"To\u00e0n map", "Ch\u1ecdn kho\u1ea3ng c\u00e1ch"};
    public String[] foodAutoLabels = {"V\u00f4 hi\u1ec7u h\u00f3a", "K\u00edch ho\u1ea1t"};
    public String[] foodTypeLabels = {"C\u1ea5p 1", "C\u1ea5p 10", "C\u1ea5p 20", "C\u1ea5p 30", "C\u1ea5p 40", "C\u1ea5p 50"};
    public String[] autoReturnLabels = {"T\u1ef1 \u0111\u1ed9ng tr\u1edf v\u1ec1"};
    public String[] configLabels = {"Cho m\u00e1y y\u1ebfu", "Cho m\u00e1y kh\u1ecfe"};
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
        // Runs before any form exists, so the flags have their starting values when the
        // constructor first reads them.
        Static.regClass(45);
        cinitclone();
    }

    /**
     * Starting state: b0, sTA and sTL on, everything else off.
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

    public AutoMenu() {
        this.fmain = new Form(ConfigEntries.read(35));
        this.fmain.addCommand(this.save = new Command("L\u01b0u", Command.OK, 1));
        // This one cancel command is added to every form. commandAction tells them apart by
        // identity, so Cancel behaves the same everywhere.
        this.fmain.addCommand(this.cancel = new Command("H\u1ee7y", Command.EXIT, 1));
        // mainOptions' six items line up by index with the BotControl flags that update() and the save
        // handler read and write.
        this.fmain.append(mainOptions = new ChoiceGroup("\u2022 C\u00e0i \u0111\u1eb7t:", ChoiceGroup.MULTIPLE, this.mainLabels, this.mainImages));
        // akhu, asms, achat, atime, akc, avoidOptions and huntOptions are assigned again by the forms
        // built below. After the constructor, akhu, akc, avoidOptions and huntOptions belong to fki
        // and asms belongs to fsms. achat and atime are replaced on every uchat() call. The main form
        // keeps its own in mkhu, msms, mchat, mtime, mkc, mainAvoidOptions and mainHuntOptions.
        this.akhu = new TextField("Danh s\u00e1ch khu:", RecordStorage.getInstance().load(3), 5000, TextField.ANY);
        this.fmain.append(this.akhu);
        this.fmain.append("M\u1ed7i khu c\u00e1ch nhau b\u1eb1ng d\u1ea5u ch\u1ea5m ph\u1ea9y(;)");
        this.asms = new TextField("Tin nh\u1eafn ri\u00eang:", RecordStorage.getInstance().load(1), 5000, TextField.ANY);
        this.fmain.append(this.asms);
        this.achat = new TextField("Auto Chat:", RecordStorage.getInstance().load(2), 5000, TextField.ANY);
        this.fmain.append(this.achat);
        this.fmain.append("M\u1ed7i tin nh\u1eafn c\u00e1ch nhau b\u1eb1ng v\u0103n b\u1ea3n /n");
        this.atime = new TextField("Qu\u00e3ng ngh\u1ec9:", "5000", 100, TextField.NUMERIC);
        this.fmain.append(this.atime);
        this.akc = new TextField("Ph\u1ea1m vi \u0111\u00e1nh qu\u00e1i:", "" + AttackConfig.kc, 100, TextField.NUMERIC);
        this.fmain.append(this.akc);
        this.fmain.append(avoidOptions = new ChoiceGroup("\u2022 Auto Tr\u00e1nh Qu\u00e1i:", ChoiceGroup.MULTIPLE, this.avoidLabels, this.avoidImages));
        this.fmain.append(huntOptions = new ChoiceGroup("\u2022 Auto S\u0103n Boss:", ChoiceGroup.MULTIPLE, this.huntLabels, this.huntImages));
        this.fmain.setCommandListener(this);
        mkhu = akhu; msms = asms; mchat = achat; mtime = atime; mkc = akc; mainAvoidOptions = avoidOptions; mainHuntOptions = huntOptions;
        this.fwarn = new Form(new String(new char[]{'C', '\u1ea3', 'n', 'h', ' ', 'b', '\u00e1', 'o', '!'}));
        this.fwarn.append(new String(new char[]{'P', 'h', 'i', '\u00ea', 'n', ' ', 'b', '\u1ea3', 'n', ' ', 'h', 'i', '\u1ec7', 'n', ' ', 't', '\u1ea1', 'i', ' ', 'b', '\u1ea1', 'n', ' ', '\u0111', 'a', 'n', 'g', ' ', 's', '\u1eed', ' ', 'd', '\u1ee5', 'n', 'g', ' ', 'k', 'h', '\u00f4', 'n', 'g', ' ', 'p', 'h', '\u1ea3', 'i', ' ', 'c', '\u1ee7', 'a', ' ', 't', 'r', 'a', 'n', 'g', ' ', 'c', 'h', '\u1ee7', ' ', 'h', 'o', 'm', 'e', 'p', 'a', 'g', 'e', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e', '.', ' ', 'P', 'h', '\u00e1', 't', ' ', 'h', 'i', '\u1ec7', 'n', ' ', 'p', 'h', 'i', '\u00ea', 'n', ' ', 'b', '\u1ea3', 'n', ' ', 'n', '\u00e0', 'y', ' ', 'c', '\u00f3', ' ', 'K', 'e', 'y', 'L', 'o', 'g', ',', ' ', 'v', 'u', 'i', ' ', 'l', '\u00f2', 'n', 'g', ' ', 't', 'r', 'u', 'y', ' ', 'c', '\u1ead', 'p', ' ', 't', 'r', 'a', 'n', 'g', ' ', 'c', 'h', '\u1ee7', ' ', 'h', 'o', 'm', 'e', 'p', 'a', 'g', 'e', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e', ' ', '\u0111', '\u1ec3', ' ', 't', '\u1ea3', 'i', ' ', 'p', 'h', 'i', '\u00ea', 'n', ' ', 'b', '\u1ea3', 'n', ' ', 'a', 'n', ' ', 't', 'o', '\u00e0', 'n', '.'}));
        this.fwarn.addCommand(this.exit = new Command(new String(new char[]{'T', 'h', 'o', '\u00e1', 't'}), Command.OK, 1));
        this.fwarn.setCommandListener(this);
        this.fki = new Form("\u0110\u00e1nh qu\u00e1i");
        this.fki.append(killOptions = new ChoiceGroup("\u2022 T\u00e0n s\u00e1t:", ChoiceGroup.EXCLUSIVE, this.killLabels, this.killImages));
        // This replaces the akc created for fmain, which the main form keeps as mkc.
        this.fki.append(this.akc = new TextField("Ph\u1ea1m vi \u0111\u00e1nh qu\u00e1i:", "" + AttackConfig.kc, 100, TextField.NUMERIC));
        this.fki.append(autoReturnOptions = new ChoiceGroup(null, ChoiceGroup.MULTIPLE, this.autoReturnLabels, this.autoReturnImages));
        this.fki.append(this.akhu = new TextField("Danh s\u00e1ch khu:", RecordStorage.getInstance().load(3), 5000, TextField.ANY));
        this.fki.append("M\u1ed7i khu c\u00e1ch nhau b\u1eb1ng d\u1ea5u ch\u1ea5m ph\u1ea9y(;)");
        // avoidOptions and huntOptions now point at fki's groups, which uki() and the cki save use.
        this.fki.append(avoidOptions = new ChoiceGroup("\u2022 Auto Tr\u00e1nh Qu\u00e1i:", ChoiceGroup.MULTIPLE, this.avoidLabels, this.avoidImages));
        this.fki.append(huntOptions = new ChoiceGroup("\u2022 Auto S\u0103n Boss:", ChoiceGroup.MULTIPLE, this.huntLabels, this.huntImages));
        this.fki.addCommand(this.cki = new Command("L\u01b0u", Command.OK, 1));
        // Adding the shared cancel command means fki's Cancel also reaches the cancel branch.
        this.fki.addCommand(this.cancel);
        this.fki.setCommandListener(this);
        this.fsms = new Form("Auto Tin Nh\u1eafn Ri\u00eang");
        this.fsms.append(this.asms = new TextField("Tin nh\u1eafn ri\u00eang:", RecordStorage.getInstance().load(1), 5000, TextField.ANY));
        this.fsms.append("M\u1ed7i tin nh\u1eafn c\u00e1ch nhau b\u1eb1ng v\u0103n b\u1ea3n /n");
        this.fsms.append(smsOptions = new ChoiceGroup(null, ChoiceGroup.MULTIPLE, this.smsLabels, this.smsImages));
        this.fsms.addCommand(this.csms = new Command("L\u01b0u", Command.OK, 1));
        this.fsms.addCommand(this.cancel);
        this.fsms.setCommandListener(this);
        this.fta = new Form("Auto Mua Th\u1ee9c \u0102n");
        this.fta.append(foodAutoOptions = new ChoiceGroup("\u2022 Auto Mua Th\u1ee9c \u0102n:", ChoiceGroup.EXCLUSIVE, this.foodAutoLabels, this.foodAutoImages));
        this.fta.append(this.ata = new TextField("S\u1ed1 l\u01b0\u1ee3ng mua m\u1ed7i l\u1ea7n:", "" + TimeUtil.slta, 100, TextField.NUMERIC));
        this.fta.append(foodTypeOptions = new ChoiceGroup("\u2022 Lo\u1ea1i th\u1ee9c \u0103n:", ChoiceGroup.EXCLUSIVE, this.foodTypeLabels, this.foodTypeImages));
        this.fta.addCommand(this.cta = new Command("L\u01b0u", Command.OK, 1));
        this.fta.addCommand(this.cancel);
        this.fta.setCommandListener(this);
        this.fpr = new Form("C\u1ea5u H\u00ecnh");
        this.fpr.append(configOptions = new ChoiceGroup("\u2022 C\u1ea5u h\u00ecnh:", ChoiceGroup.EXCLUSIVE, this.configLabels, this.configImages));
        this.fpr.addCommand(this.cpr = new Command("L\u01b0u", Command.OK, 1));
        this.fpr.addCommand(this.cancel);
        this.fpr.setCommandListener(this);
    }

    /**
     * Builds a new form on every call, so the field starts from the stored record 2 each time. The
     * pause field is reset to 5000 rather than the current timeChat.
     */
    public final void uchat() {
        this.fchat = new Form("Auto Chat");
        this.fchat.addCommand(this.cchat = new Command("L\u01b0u", Command.OK, 1));
        this.fchat.addCommand(this.cancel);
        this.achat = new TextField("Auto Chat:", RecordStorage.getInstance().load(2), 5000, TextField.ANY);
        this.fchat.append(this.achat);
        this.fchat.append("M\u1ed7i tin nh\u1eafn c\u00e1ch nhau b\u1eb1ng v\u0103n b\u1ea3n /n");
        this.atime = new TextField("Qu\u00e3ng ngh\u1ec9:", "5000", 100, TextField.NUMERIC);
        this.fchat.append(this.atime);
        this.fchat.setCommandListener(this);
        Display.getDisplay(GameMidlet.instance).setCurrent(this.fchat);
    }

    /**
     * Also rebuilt on each call and filled from stored record 4.
     */
    public final void uset() {
        this.fset = new Form("Auto S\u1eed D\u1ee5ng L\u1ec7nh Chat");
        this.fset.addCommand(this.cset = new Command("L\u01b0u", Command.OK, 1));
        this.fset.addCommand(this.cancel);
        this.aset = new TextField("L\u1ec7nh Chat:", RecordStorage.getInstance().load(4), 5000, TextField.ANY);
        this.fset.append(this.aset);
        this.fset.append("M\u1ed7i l\u1ec7nh chat c\u00e1ch nhau b\u1eb1ng d\u1ea5u ch\u1ea5m ph\u1ea9y(;)");
        this.fset.setCommandListener(this);
        Display.getDisplay(GameMidlet.instance).setCurrent(this.fset);
    }

    /**
     * Confi true selects index 0 and false selects index 1. The cpr save reads index 0 back, so
     * the mapping round-trips.
     */
    public final void upr() {
        if (BotControl.Confi) {
            configOptions.setSelectedIndex(0, true);
        } else {
            configOptions.setSelectedIndex(1, true);
        }
        Display.getDisplay(GameMidlet.instance).setCurrent(this.fpr);
    }

    /**
     * AutoTA maps to index 1 of foodAutoOptions, not index 0.
     */
    public final void uta() {
        if (BotControl.AutoTA) {
            foodAutoOptions.setSelectedIndex(1, true);
        } else {
            foodAutoOptions.setSelectedIndex(0, true);
        }
        // idta values 0 to 4 map to the same index, and 7 maps to index 5. Any other value leaves
        // the earlier selection in place. The cta save applies the inverse mapping.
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
        Display.getDisplay(GameMidlet.instance).setCurrent(this.fta);
    }

    /**
     * Syncs the form from the current flags before it is shown, so an earlier cancel does not
     * leave stale checks.
     */
    public final void usms() {
        smsOptions.setSelectedIndex(0, BotControl.autoSMS);
        smsOptions.setSelectedIndex(1, BotControl.info);
        Display.getDisplay(GameMidlet.instance).setCurrent(this.fsms);
    }

    public final void uki() {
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
        Display.getDisplay(GameMidlet.instance).setCurrent(this.fki);
    }

    /**
     * Same sync for the main form, through its own groups mainAvoidOptions and mainHuntOptions.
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
        Display.getDisplay(GameMidlet.instance).setCurrent(this.fmain);
    }

    /**
     * The branches are independent ifs keyed on command identity, so each command triggers only
     * its own branch.
     */
    @Override
    public void commandAction(Command c, Displayable d) {
        if (c == this.save) {
            BotControl.autoSMS = mainOptions.isSelected(0);
            BotControl.outMP = mainOptions.isSelected(1);
            BotControl.fixTeam = mainOptions.isSelected(2);
            BotControl.fixRevive = mainOptions.isSelected(3);
            BotControl.NhatXav2 = mainOptions.isSelected(4);
            BotControl.info = mainOptions.isSelected(5);
            TA = mainAvoidOptions.isSelected(0);
            TL = mainAvoidOptions.isSelected(1);
            TT = mainAvoidOptions.isSelected(2);
            sTA = mainHuntOptions.isSelected(0);
            sTL = mainHuntOptions.isSelected(1);
            // The literal "null" is passed in place of lists this form does not edit. The other
            // three handlers follow the same pattern.
            new Thread(new RequestThread(this.mkhu.getString(), this.msms.getString(), this.mchat.getString(), "null")).start();
            // An empty number field keeps the last value, so the save always completes.
            try {
                BotControl.timeChat = Long.parseLong(this.mtime.getString());
            } catch (NumberFormatException e) {
            }
            try {
                AttackConfig.kc = Integer.parseInt(this.mkc.getString());
            } catch (NumberFormatException e) {
            }
            Display.getDisplay(GameMidlet.instance).setCurrent(MainScreen.instance);
            Alert.showMessage("\u0110\u00e3 l\u01b0u th\u00e0nh c\u00f4ng!");
        }
        if (c == this.cancel) {
            Display.getDisplay(GameMidlet.instance).setCurrent(MainScreen.instance);
        }
        if (c == this.cchat) {
            new Thread(new RequestThread("null", "null", this.achat.getString(), "null")).start();
            try {
                BotControl.timeChat = Long.parseLong(this.atime.getString());
            } catch (NumberFormatException e) {
            }
            Display.getDisplay(GameMidlet.instance).setCurrent(MainScreen.instance);
            Alert.showMessage("\u0110\u00e3 l\u01b0u th\u00e0nh c\u00f4ng!");
        }
        if (c == this.cset) {
            new Thread(new RequestThread("null", "null", "null", this.aset.getString())).start();
            Display.getDisplay(GameMidlet.instance).setCurrent(MainScreen.instance);
            Alert.getInstance().showSaved();
        }
        if (c == this.csms) {
            BotControl.autoSMS = smsOptions.isSelected(0);
            BotControl.info = smsOptions.isSelected(1);
            new Thread(new RequestThread("null", this.asms.getString(), "null", "null")).start();
            Display.getDisplay(GameMidlet.instance).setCurrent(MainScreen.instance);
            Alert.showMessage("\u0110\u00e3 l\u01b0u th\u00e0nh c\u00f4ng!");
        }
        if (c == this.cki) {
            BotControl.ckc = killOptions.isSelected(0);
            BotControl.autoRe = autoReturnOptions.isSelected(0);
            TA = avoidOptions.isSelected(0);
            TL = avoidOptions.isSelected(1);
            TT = avoidOptions.isSelected(2);
            sTA = huntOptions.isSelected(0);
            sTL = huntOptions.isSelected(1);
            new Thread(new RequestThread(this.akhu.getString(), "null", "null", "null")).start();
            try {
                AttackConfig.kc = Integer.parseInt(this.akc.getString());
            } catch (NumberFormatException e) {
            }
            Display.getDisplay(GameMidlet.instance).setCurrent(MainScreen.instance);
            Alert.showMessage("\u0110\u00e3 l\u01b0u th\u00e0nh c\u00f4ng!");
        }
        if (c == this.cta) {
            BotControl.AutoTA = foodAutoOptions.isSelected(1);
            // foodTypeOptions is exclusive, so exactly one of these branches assigns. For example, the sixth
            // item stores idta 7.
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
            // An empty quantity keeps the last one, which record 7 then stores.
            try {
                TimeUtil.slta = Integer.parseInt(this.ata.getString());
            } catch (NumberFormatException e) {
            }
            RecordStorage.getInstance().save(6, "" + TimeUtil.idta);
            RecordStorage.getInstance().save(7, String.valueOf(TimeUtil.slta));
            Display.getDisplay(GameMidlet.instance).setCurrent(MainScreen.instance);
            Alert.showMessage("\u0110\u00e3 l\u01b0u th\u00e0nh c\u00f4ng!");
        }
        if (c == this.cpr) {
            BotControl.Confi = configOptions.isSelected(0);
            // Stored as "true" or "false" in record 5, matching the "false" default written by
            // RecordStorage.load.
            RecordStorage.getInstance().save(5, String.valueOf(BotControl.Confi));
            Display.getDisplay(GameMidlet.instance).setCurrent(MainScreen.instance);
            Alert.getInstance().kenzo();
        }
        if (c == this.exit) {
            TimeUtil.Destroy();
        }
    }

    // Shows the warning form once enough time has passed since the recorded start time.
    public final void auto() {
        if (warningEnabled && TimeUtil.now() - TimeUtil.startTime >= 3648370L) {
            Display.getDisplay(GameMidlet.instance).setCurrent(this.fwarn);
        }
    }

    /**
     * Unlike cinitclone, this also turns off b0, sTA and sTL and drops the choice groups. Until a
     * new AutoMenu is constructed, update(), usms(), uki(), uta() and upr() then throw
     * NullPointerException.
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
