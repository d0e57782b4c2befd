package game2;

import game2.main.GameMidlet;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;

/**
 * Builds the bot's settings screens as MIDP forms, fills them from BotControl, AttackConfig,
 * TimeUtil and the record store, and copies the user's choices back when a save command fires. The
 * constructor builds the main, warning, kill, SMS, food and config forms up front; openChat and
 * openSet build theirs on each call. The open* methods and update first copy current state into a
 * form's controls, then show it. commandAction tells forms apart by which Command object arrived,
 * writes values to static fields and hands text to RequestThread, then returns to GameScreen.
 * Several control fields are reassigned as later forms are built, so the main form reads through
 * its own main* copies.
 */
public final class SettingsMenu implements CommandListener {
    public Form formMain;
    public Form formWarning;
    public Form formChat;
    public Form formSms;
    public Form formSet;
    public Form formKill;
    public Form formFood;
    public Form formConfig;

    public Command cmdSave;
    public Command cmdCancel;
    public Command cmdExit;
    public Command cmdChat;
    public Command cmdSms;
    public Command cmdSet;
    public Command cmdKill;
    public Command cmdFood;
    public Command cmdConfig;

    public TextField textSms;
    public TextField textChat;
    public TextField textTime;
    public TextField fieldZones;
    public TextField fieldRange;
    public TextField textSet;
    public TextField fieldFoodAmount;
    public TextField mainZones;
    public TextField mainSms;
    public TextField mainChat;
    public TextField mainTime;
    public TextField mainRange;
    public ChoiceGroup mainAvoidOptions;
    public ChoiceGroup mainHuntOptions;

    public static boolean flagReady = true;
    public static boolean flag1 = false;
    public static boolean flag2 = false;
    public static boolean flag3 = false;
    public static boolean flag4 = false;
    public static boolean flag5 = false;
    public static boolean flag6 = false;
    public static boolean flag7 = false;
    public static boolean flag8 = false;
    public static boolean flag9 = false;
    public static boolean flag10 = false;
    public static boolean flag11 = false;
    public static boolean flag12 = false;
    public static boolean flag13 = false;
    public static boolean flag14 = false;
    public static boolean flag15 = false;
    public static boolean flag16 = false;
    public static boolean flag17 = false;
    public static boolean flag18 = false;
    public static boolean warningEnabled = false;

    /**
     * Shared by the main and kill forms: whichever saves last wins, and update or openKill copy
     * the values into that form's boxes before showing it.
     */
    public static boolean avoidElite = false;
    public static boolean avoidCommander = false;
    public static boolean avoidBandit = false;
    public static boolean huntElite = true;
    public static boolean huntCommander = true;

    /**
     * Static, so building another SettingsMenu replaces them; once the constructor finishes,
     * avoidOptions and huntOptions point at the kill form's groups, not the main form's.
     */
    public static ChoiceGroup smsOptions;
    public static ChoiceGroup mainOptions;
    public static ChoiceGroup avoidOptions;
    public static ChoiceGroup huntOptions;
    public static ChoiceGroup killOptions;
    public static ChoiceGroup foodAutoOptions;
    public static ChoiceGroup foodTypeOptions;
    public static ChoiceGroup autoReturnOptions;
    public static ChoiceGroup configOptions;

    /**
     * The order of each label array fixes the indexes read in commandAction: mainLabels index 4,
     * for example, is saved to BotControl.NhatXav2.
     */
    public String[] smsLabels = {"Kích hoạt auto tin nhắn", "Hiện thông tin trong autoSMS"};
    public String[] mainLabels = {"Auto tin nhắn riêng", "Tự sát khi hết MP", "Vô hiệu hóa T.B.L", "Fix hồi sinh xa", "Nhặt xa v2", "Hiện thông tin trong autoSMS"};
    public String[] avoidLabels = {"Tránh Tinh Anh", "Tránh Thủ Lĩnh", "Tránh Tà Thú"};
    public String[] huntLabels = {"Săn Tinh Anh", "Săn Thủ Lĩnh"};
    public String[] killLabels = {"Toàn map", "Chọn khoảng cách"};
    public String[] foodAutoLabels = {"Vô hiệu hóa", "Kích hoạt"};
    public String[] foodTypeLabels = {"Cấp 1", "Cấp 10", "Cấp 20", "Cấp 30", "Cấp 40", "Cấp 50"};
    public String[] autoReturnLabels = {"Tự động trở về"};
    public String[] configLabels = {"Cho máy yếu", "Cho máy khỏe"};

    /**
     * Each image array has the same length as its label array, which the ChoiceGroup constructor
     * requires; the entries stay null.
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

    public SettingsMenu() {
        // The title is entry 35 of DataReader's list, or the "Error Read" text when fewer entries
        // are loaded.
        formMain = new Form(DataReader.read(35));
        cmdSave = new Command("Lưu", Command.OK, 1);
        formMain.addCommand(cmdSave);
        cmdCancel = new Command("Hủy", Command.EXIT, 1);
        formMain.addCommand(cmdCancel);
        mainOptions = new ChoiceGroup("\u2022 Cài đặt:", ChoiceGroup.MULTIPLE, mainLabels, mainImages);
        formMain.append(mainOptions);
        // Record numbers used by this class: 1 private messages, 2 chat lines, 3 list for dsKhu, 4
        // chat commands, 5 config choice, 6 food type, 7 food amount.
        fieldZones = new TextField("Danh sách khu:", RecordStoreManager.getInstance().load(3), 5000, TextField.ANY);
        formMain.append(fieldZones);
        formMain.append("Mỗi khu cách nhau bằng dấu chấm phẩy(;)");
        textSms = new TextField("Tin nhắn riêng:", RecordStoreManager.getInstance().load(1), 5000, TextField.ANY);
        formMain.append(textSms);
        textChat = new TextField("Auto Chat:", RecordStoreManager.getInstance().load(2), 5000, TextField.ANY);
        formMain.append(textChat);
        formMain.append("Mỗi tin nhắn cách nhau bằng văn bản /n");
        // Starts at "5000" on each build rather than showing the current BotControl.timeChat.
        textTime = new TextField("Quãng nghỉ:", "5000", 100, TextField.NUMERIC);
        formMain.append(textTime);
        // Shows AttackConfig.kc as it stands when the form is built; later changes appear only in
        // forms built afterwards.
        fieldRange = new TextField("Phạm vi đánh quái:", AttackConfig.kc+"", 100, TextField.NUMERIC);
        formMain.append(fieldRange);
        avoidOptions = new ChoiceGroup("\u2022 Auto Tránh Quái:", ChoiceGroup.MULTIPLE, avoidLabels, avoidImages);
        formMain.append(avoidOptions);
        huntOptions = new ChoiceGroup("\u2022 Auto Săn Boss:", ChoiceGroup.MULTIPLE, huntLabels, huntImages);
        formMain.append(huntOptions);
        formMain.setCommandListener(this);
        // the forms below assign these fields again: the main form keeps its own
        mainZones = fieldZones;
        mainSms = textSms;
        mainChat = textChat;
        mainTime = textTime;
        mainRange = fieldRange;
        mainAvoidOptions = avoidOptions;
        mainHuntOptions = huntOptions;

        // Only auto shows this form, and its single command is cmdExit.
        formWarning = new Form(new String(new char[] {'C', 'ả', 'n', 'h', ' ', 'b', 'á', 'o', '!'}));
        formWarning.append(new String(new char[] {
            'P', 'h', 'i', 'ê', 'n', ' ', 'b', 'ả', 'n', ' ', 'h', 'i', 'ệ', 'n', 
            ' ', 't', 'ạ', 'i', ' ', 'b', 'ạ', 'n', ' ', 'đ', 'a', 'n', 'g', 
            ' ', 's', 'ử', ' ', 'd', 'ụ', 'n', 'g', ' ', 'k', 'h', 'ô', 'n', 
            'g', ' ', 'p', 'h', 'ả', 'i', ' ', 'c', 'ủ', 'a', ' ', 't', 'r', 
            'a', 'n', 'g', ' ', 'c', 'h', 'ủ', ' ', 'm', 'o', 'd', 's', 'i', 
            't', 'e', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e', '.', ' ', 'P', 
            'h', 'á', 't', ' ', 'h', 
            'i', 'ệ', 'n', ' ', 'p', 'h', 'i', 'ê', 'n', ' ', 'b', 'ả', 'n', 
            ' ', 'n', 'à', 'y', ' ', 'c', 'ó', ' ', 'K', 'e', 'y', 'L', 'o', 
            'g', ',', ' ', 'v', 'u', 'i', ' ', 'l', 'ò', 'n', 'g', ' ', 't', 
            'r', 'u', 'y', ' ', 'c', 'ậ', 'p', ' ', 't', 'r', 'a', 'n', 'g', 
            ' ', 'c', 'h', 'ủ', ' ', 'm', 'o', 'd', 's', 'i', 't', 'e', '.', 
            'e', 'x', 'a', 'm', 'p', 'l', 'e', ' ', 'đ', 'ể', ' ', 't', 'ả', 
            'i', ' ', 'p', 'h', 'i', 
            'ê', 'n', ' ', 'b', 'ả', 'n', ' ', 'a', 'n', ' ', 't', 'o', 'à', 
            'n', '.'
        }));
        // A separate OK command, so commandAction can tell leaving from saving.
        cmdExit = new Command(new String(new char[] {'T', 'h', 'o', 'á', 't'}), Command.OK, 1);
        formWarning.addCommand(cmdExit);
        formWarning.setCommandListener(this);

        formKill = new Form("Đánh quái");
        // EXCLUSIVE keeps exactly one choice selected: index 0 saves BotControl.ckc as true, index
        // 1 as false.
        killOptions = new ChoiceGroup("\u2022 Tàn sát:", ChoiceGroup.EXCLUSIVE, killLabels, killImages);
        formKill.append(killOptions);
        // From here on fieldRange means the kill form's field; the main form keeps mainRange.
        fieldRange = new TextField("Phạm vi đánh quái:", AttackConfig.kc+"", 100, TextField.NUMERIC);
        formKill.append(fieldRange);
        autoReturnOptions = new ChoiceGroup(null, ChoiceGroup.MULTIPLE, autoReturnLabels, autoReturnImages);
        formKill.append(autoReturnOptions);
        // Read from record 3 again, so it matches the main form's list only as it stood at
        // construction.
        fieldZones = new TextField("Danh sách khu:", RecordStoreManager.getInstance().load(3), 5000, TextField.ANY);
        formKill.append(fieldZones);
        formKill.append("Mỗi khu cách nhau bằng dấu chấm phẩy(;)");
        avoidOptions = new ChoiceGroup("\u2022 Auto Tránh Quái:", ChoiceGroup.MULTIPLE, avoidLabels, avoidImages);
        formKill.append(avoidOptions);
        huntOptions = new ChoiceGroup("\u2022 Auto Săn Boss:", ChoiceGroup.MULTIPLE, huntLabels, huntImages);
        formKill.append(huntOptions);
        cmdKill = new Command("Lưu", Command.OK, 1);
        formKill.addCommand(cmdKill);
        // cmdCancel is one object shared by every form, so cancelling anywhere takes the same
        // branch.
        formKill.addCommand(cmdCancel);
        formKill.setCommandListener(this);

        formSms = new Form("Auto Tin Nhắn Riêng");
        // textSms now points at this form's field; the main form still reads mainSms.
        textSms = new TextField("Tin nhắn riêng:", RecordStoreManager.getInstance().load(1), 5000, TextField.ANY);
        formSms.append(textSms);
        formSms.append("Mỗi tin nhắn cách nhau bằng văn bản /n");
        smsOptions = new ChoiceGroup(null, ChoiceGroup.MULTIPLE, smsLabels, smsImages);
        formSms.append(smsOptions);
        cmdSms = new Command("Lưu", Command.OK, 1);
        formSms.addCommand(cmdSms);
        formSms.addCommand(cmdCancel);
        formSms.setCommandListener(this);

        formFood = new Form("Auto Mua Thức Ăn");
        foodAutoOptions = new ChoiceGroup("\u2022 Auto Mua Thức Ăn:", ChoiceGroup.EXCLUSIVE, foodAutoLabels, foodAutoImages);
        formFood.append(foodAutoOptions);
        // Starts from TimeUtil.slta, the value also saved to record 7.
        fieldFoodAmount = new TextField("Số lượng mua mỗi lần:", TimeUtil.slta+"", 100, TextField.NUMERIC);
        formFood.append(fieldFoodAmount);
        foodTypeOptions = new ChoiceGroup("\u2022 Loại thức ăn:", ChoiceGroup.EXCLUSIVE, foodTypeLabels, foodTypeImages);
        formFood.append(foodTypeOptions);
        cmdFood = new Command("Lưu", Command.OK, 1);
        formFood.addCommand(cmdFood);
        formFood.addCommand(cmdCancel);
        formFood.setCommandListener(this);

        formConfig = new Form("Cấu Hình");
        configOptions = new ChoiceGroup("\u2022 Cấu hình:", ChoiceGroup.EXCLUSIVE, configLabels, configImages);
        formConfig.append(configOptions);
        cmdConfig = new Command("Lưu", Command.OK, 1);
        formConfig.addCommand(cmdConfig);
        formConfig.addCommand(cmdCancel);
        formConfig.setCommandListener(this);
    }

    /**
     * A new form and fields are built on each call, so the chat text reloads from record 2 and the
     * pause resets to "5000" every time. textChat and textTime then point at these fields, which
     * is why the main form saves through mainChat and mainTime.
     */
    public final void openChat() {
        formChat = new Form("Auto Chat");
        cmdChat = new Command("Lưu", Command.OK, 1);
        formChat.addCommand(cmdChat);
        formChat.addCommand(cmdCancel);
        textChat = new TextField("Auto Chat:", RecordStoreManager.getInstance().load(2), 5000, TextField.ANY);
        formChat.append(textChat);
        formChat.append("Mỗi tin nhắn cách nhau bằng văn bản /n");
        textTime = new TextField("Quãng nghỉ:", "5000", 100, TextField.NUMERIC);
        formChat.append(textTime);
        formChat.setCommandListener(this);
        Display.getDisplay(GameMidlet.instance).setCurrent(formChat);
    }

    /**
     * Built fresh on each call, so the field always shows record 4 as last saved.
     */
    public final void openSet() {
        formSet = new Form("Auto Sử Dụng Lệnh Chat");
        cmdSet = new Command("Lưu", Command.OK, 1);
        formSet.addCommand(cmdSet);
        formSet.addCommand(cmdCancel);
        textSet = new TextField("Lệnh Chat:", RecordStoreManager.getInstance().load(4), 5000, TextField.ANY);
        formSet.append(textSet);
        formSet.append("Mỗi lệnh chat cách nhau bằng dấu chấm phẩy(;)");
        formSet.setCommandListener(this);
        Display.getDisplay(GameMidlet.instance).setCurrent(formSet);
    }

    public final void openConfig() {
        // Index 0 stands for BotControl.Confi being true; cmdConfig reads it back the same way.
        if (BotControl.Confi == true) {
            configOptions.setSelectedIndex(0, true);
        } else {
            configOptions.setSelectedIndex(1, true);
        }
        Display.getDisplay(GameMidlet.instance).setCurrent(formConfig);
    }

    /**
     * Maps TimeUtil.idta onto the six choices: 0 to 4 map to the same index and 7 maps to index 5.
     * Any other value leaves the previous selection unchanged.
     */
    public final void openFood() {
        if (BotControl.AutoTA == true) {
            foodAutoOptions.setSelectedIndex(1, true);
        } else {
            foodAutoOptions.setSelectedIndex(0, true);
        }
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
        Display.getDisplay(GameMidlet.instance).setCurrent(formFood);
    }

    /**
     * Same two flags as main form indexes 0 and 5, so this form and the main one show the same
     * state.
     */
    public final void openSms() {
        smsOptions.setSelectedIndex(0, BotControl.autoSMS);
        smsOptions.setSelectedIndex(1, BotControl.info);
        Display.getDisplay(GameMidlet.instance).setCurrent(formSms);
    }

    /**
     * Copies the shared static flags into the kill form's groups, so a save from the main form
     * shows up here too.
     */
    public final void openKill() {
        if (BotControl.ckc == true) {
            killOptions.setSelectedIndex(0, true);
        } else {
            killOptions.setSelectedIndex(1, true);
        }
        avoidOptions.setSelectedIndex(0, avoidElite);
        avoidOptions.setSelectedIndex(1, avoidCommander);
        avoidOptions.setSelectedIndex(2, avoidBandit);
        huntOptions.setSelectedIndex(0, huntElite);
        huntOptions.setSelectedIndex(1, huntCommander);
        autoReturnOptions.setSelectedIndex(0, BotControl.autoRe);
        Display.getDisplay(GameMidlet.instance).setCurrent(formKill);
    }

    /**
     * Loads current state into the main form through the main* copies, since the static
     * avoidOptions and huntOptions now belong to the kill form.
     */
    public final void update() {
        mainOptions.setSelectedIndex(0, BotControl.autoSMS);
        mainOptions.setSelectedIndex(1, BotControl.outMP);
        mainOptions.setSelectedIndex(2, BotControl.fixTeam);
        mainOptions.setSelectedIndex(3, BotControl.fixRevive);
        mainOptions.setSelectedIndex(4, BotControl.NhatXav2);
        mainOptions.setSelectedIndex(5, BotControl.info);
        mainAvoidOptions.setSelectedIndex(0, avoidElite);
        mainAvoidOptions.setSelectedIndex(1, avoidCommander);
        mainAvoidOptions.setSelectedIndex(2, avoidBandit);
        mainHuntOptions.setSelectedIndex(0, huntElite);
        mainHuntOptions.setSelectedIndex(1, huntCommander);
        Display.getDisplay(GameMidlet.instance).setCurrent(formMain);
    }

    /**
     * Every "Lưu" button is its own Command object, so comparing identity is the only way this
     * method knows which form saved. The branches are separate ifs, not else-ifs, but each command
     * matches only one.
     */
    public void commandAction(Command c, Displayable d) {
        if (c == cmdSave) {
            BotControl.autoSMS = mainOptions.isSelected(0);
            BotControl.outMP = mainOptions.isSelected(1);
            BotControl.fixTeam = mainOptions.isSelected(2);
            BotControl.fixRevive = mainOptions.isSelected(3);
            BotControl.NhatXav2 = mainOptions.isSelected(4);
            BotControl.info = mainOptions.isSelected(5);
            avoidElite = mainAvoidOptions.isSelected(0);
            avoidCommander = mainAvoidOptions.isSelected(1);
            avoidBandit = mainAvoidOptions.isSelected(2);
            huntElite = mainHuntOptions.isSelected(0);
            huntCommander = mainHuntOptions.isSelected(1);
            // RequestThread gets the list for dsKhu, private messages, chat lines and chat
            // commands, in that order; a part the form doesn't own is passed as the text "null".
            new Thread(new RequestThread(mainZones.getString(), mainSms.getString(), mainChat.getString(), "null")).start();
            // an empty number field keeps the last value
            try {
                BotControl.timeChat = Long.parseLong(mainTime.getString());
            } catch (NumberFormatException e) {
            }
            try {
                AttackConfig.kc = Integer.parseInt(mainRange.getString());
            } catch (NumberFormatException e) {
            }
            Display.getDisplay(GameMidlet.instance).setCurrent(game2.main.GameScreen.instance);
            // Switches back to the game screen before showing the alert.
            Alert.show("Đã lưu thành công!");
        }
        if (c == cmdCancel) {
            Display.getDisplay(GameMidlet.instance).setCurrent(game2.main.GameScreen.instance);
        }
        if (c == cmdChat) {
            // Only the chat text is handed on; the pause goes straight into BotControl.timeChat
            // and keeps its old value if the field doesn't parse.
            new Thread(new RequestThread("null", "null", textChat.getString(), "null")).start();
            try {
                BotControl.timeChat = Long.parseLong(textTime.getString());
            } catch (NumberFormatException e) {
            }
            Display.getDisplay(GameMidlet.instance).setCurrent(game2.main.GameScreen.instance);
            Alert.show("Đã lưu thành công!");
        }
        if (c == cmdSet) {
            new Thread(new RequestThread("null", "null", "null", textSet.getString())).start();
            Display.getDisplay(GameMidlet.instance).setCurrent(game2.main.GameScreen.instance);
            // This branch confirms through the Alert instance's showSaved instead of the static
            // Alert.show used elsewhere.
            Alert.getInstance().showSaved();
        }
        if (c == cmdSms) {
            BotControl.autoSMS = smsOptions.isSelected(0);
            BotControl.info = smsOptions.isSelected(1);
            // Only the message text goes to RequestThread; the two checkbox values are written
            // here directly.
            new Thread(new RequestThread("null", textSms.getString(), "null", "null")).start();
            Display.getDisplay(GameMidlet.instance).setCurrent(game2.main.GameScreen.instance);
            Alert.show("Đã lưu thành công!");
        }
        if (c == cmdKill) {
            BotControl.ckc = killOptions.isSelected(0);
            BotControl.autoRe = autoReturnOptions.isSelected(0);
            avoidElite = avoidOptions.isSelected(0);
            avoidCommander = avoidOptions.isSelected(1);
            avoidBandit = avoidOptions.isSelected(2);
            huntElite = huntOptions.isSelected(0);
            huntCommander = huntOptions.isSelected(1);
            // Reads fieldZones and fieldRange, which now refer to the kill form's fields, not the
            // main form's.
            new Thread(new RequestThread(fieldZones.getString(), "null", "null", "null")).start();
            try {
                AttackConfig.kc = Integer.parseInt(fieldRange.getString());
            } catch (NumberFormatException e) {
            }
            Display.getDisplay(GameMidlet.instance).setCurrent(game2.main.GameScreen.instance);
            Alert.show("Đã lưu thành công!");
        }
        if (c == cmdFood) {
            // Index 1 means enabled, matching openFood.
            BotControl.AutoTA = foodAutoOptions.isSelected(1);
            // Inverse of openFood: index 5 stores 7, so choosing the last entry sets TimeUtil.idta
            // to 7 and saves "7" to record 6.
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
                TimeUtil.slta = Integer.parseInt(fieldFoodAmount.getString());
            } catch (NumberFormatException e) {
            }
            // Food settings go into records 6 and 7 right away instead of through RequestThread.
            RecordStoreManager.getInstance().save(6, TimeUtil.idta + "");
            RecordStoreManager.getInstance().save(7, TimeUtil.slta + "");
            Display.getDisplay(GameMidlet.instance).setCurrent(game2.main.GameScreen.instance);
            Alert.show("Đã lưu thành công!");
        }
        if (c == cmdConfig) {
            BotControl.Confi = configOptions.isSelected(0);
            // Stored in record 5 as "true" or "false".
            RecordStoreManager.getInstance().save(5, String.valueOf(BotControl.Confi));
            Display.getDisplay(GameMidlet.instance).setCurrent(game2.main.GameScreen.instance);
            Alert.getInstance().kenzo();
        }
        if (c == cmdExit) {
            // The only command on the warning form.
            TimeUtil.Destroy();
        }
    }

    public final void auto() {
        // Show the warning form once enough time has passed since the stored start time
        if (warningEnabled && TimeUtil.now() - TimeUtil.startTime >= 3648370L) {
            Display.getDisplay(GameMidlet.instance).setCurrent(formWarning);
        }
    }

    static {
        // Runs cinitclone when the class loads, so the static defaults below are set before any
        // form exists.
        Static.regClass(45);
        cinitclone();
    }

    /**
     * Returns the statics to the same values as their declarations: huntElite and huntCommander
     * true, the rest false, flagReady true. It leaves the static ChoiceGroup fields as they are.
     */
    public static void cinitclone() {
        SettingsMenu.flagReady = true;
        SettingsMenu.flag1 = false;
        SettingsMenu.flag2 = false;
        SettingsMenu.flag3 = false;
        SettingsMenu.flag4 = false;
        SettingsMenu.flag5 = false;
        SettingsMenu.flag6 = false;
        SettingsMenu.flag7 = false;
        SettingsMenu.flag8 = false;
        SettingsMenu.flag9 = false;
        SettingsMenu.flag10 = false;
        SettingsMenu.flag11 = false;
        SettingsMenu.flag12 = false;
        SettingsMenu.flag13 = false;
        SettingsMenu.flag14 = false;
        SettingsMenu.flag15 = false;
        SettingsMenu.flag16 = false;
        SettingsMenu.flag17 = false;
        SettingsMenu.flag18 = false;
        SettingsMenu.warningEnabled = false;
        SettingsMenu.avoidElite = false;
        SettingsMenu.avoidCommander = false;
        SettingsMenu.avoidBandit = false;
        SettingsMenu.huntElite = true;
        SettingsMenu.huntCommander = true;
    }

    /**
     * Unlike cinitclone, this also clears flagReady and both hunt flags and drops the static
     * ChoiceGroups. Only a new SettingsMenu assigns those groups again.
     */
    public static void clears() {
        SettingsMenu.flagReady = false;
        SettingsMenu.flag1 = false;
        SettingsMenu.flag2 = false;
        SettingsMenu.flag3 = false;
        SettingsMenu.flag4 = false;
        SettingsMenu.flag5 = false;
        SettingsMenu.flag6 = false;
        SettingsMenu.flag7 = false;
        SettingsMenu.flag8 = false;
        SettingsMenu.flag9 = false;
        SettingsMenu.flag10 = false;
        SettingsMenu.flag11 = false;
        SettingsMenu.flag12 = false;
        SettingsMenu.flag13 = false;
        SettingsMenu.flag14 = false;
        SettingsMenu.flag15 = false;
        SettingsMenu.flag16 = false;
        SettingsMenu.flag17 = false;
        SettingsMenu.flag18 = false;
        SettingsMenu.warningEnabled = false;
        SettingsMenu.avoidElite = false;
        SettingsMenu.avoidCommander = false;
        SettingsMenu.avoidBandit = false;
        SettingsMenu.huntElite = false;
        SettingsMenu.huntCommander = false;
        SettingsMenu.smsOptions = null;
        SettingsMenu.mainOptions = null;
        SettingsMenu.avoidOptions = null;
        SettingsMenu.huntOptions = null;
        SettingsMenu.killOptions = null;
        SettingsMenu.foodAutoOptions = null;
        SettingsMenu.foodTypeOptions = null;
        SettingsMenu.autoReturnOptions = null;
        SettingsMenu.configOptions = null;
    }
}
