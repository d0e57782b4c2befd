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
    public Form fr, f, fchat, fsms, fset, fki, fta, fpr;
    public Command save, cancel, cmd, cchat, csms, cset, cki, cta, cpr;
    public TextField asms, achat, atime, akhu, akc, aset, ata;
    public TextField mkhu, msms, mchat, mtime, mkc;
    public ChoiceGroup mcg3, mcg4;
    public static boolean b0;
    public static boolean b1, b2, b3, b4, b5;
    public static boolean b6, b7, b8, b9, b10;
    public static boolean b11, b12, b13, b14, b15;
    public static boolean b16, b17, b18;
    public static boolean b19;
    public static boolean TA, TL, TT, sTA, sTL;
    public static ChoiceGroup cg1, cg2, cg3, cg4, cg5, cg6, cg7, cg8, cg9;

    public String[] str1 = new String[] {"Kích hoạt auto tin nhắn", "Hiện thông tin trong autoSMS"};
    public String[] str2 = new String[] {"Auto tin nhắn riêng", "Tự sát khi hết MP", "Vô hiệu hóa T.B.L", "Fix hồi sinh xa", "Nhặt xa v2", "Hiện thông tin trong autoSMS"};
    public String[] str3 = new String[] {"Tránh Tinh Anh", "Tránh Thủ Lĩnh", "Tránh Tà Thú"};
    public String[] str4 = new String[] {"Săn Tinh Anh", "Săn Thủ Lĩnh"};
    public String[] str5 = new String[] {"Toàn map", "Chọn khoảng cách"};
    public String[] str6 = new String[] {"Vô hiệu hóa", "Kích hoạt"};
    public String[] str7 = new String[] {"Cấp 1", "Cấp 10", "Cấp 20", "Cấp 30", "Cấp 40", "Cấp 50"};
    public String[] str8 = new String[] {"Tự động trở về"};
    public String[] str9 = new String[] {"Cho máy yếu", "Cho máy khỏe"};

    public Image[] img1 = new Image[2];
    public Image[] img2 = new Image[6];
    public Image[] img3 = new Image[3];
    public Image[] img4 = new Image[2];
    public Image[] img5 = new Image[2];
    public Image[] img6 = new Image[2];
    public Image[] img7 = new Image[6];
    public Image[] img8 = new Image[1];
    public Image[] img9 = new Image[2];

    static {
        Static.regClass(45);
        cinitclone();
    }

    static public void cinitclone() {
        b0 = true;
        b1 = false; b2 = false; b3 = false; b4 = false; b5 = false;
        b6 = false; b7 = false; b8 = false; b9 = false; b10 = false;
        b11 = false; b12 = false; b13 = false; b14 = false; b15 = false;
        b16 = false; b17 = false; b18 = false;
        b19 = false;
        TA = false; TL = false; TT = false;
        sTA = true; sTL = true;
    }

    public Settings() {
        fr = new Form(ConfigReader.read(35));
            fr.addCommand(save = new Command("Lưu", Command.OK, 1));
            fr.addCommand(cancel = new Command("Hủy", Command.EXIT, 1));
            fr.append(cg2 = new ChoiceGroup("• Cài đặt:", ChoiceGroup.MULTIPLE, str2, img2));
            fr.append(akhu = new TextField("Danh sách khu:", RecordStorage.getInstance().load(3), 5000, TextField.ANY));
            fr.append("Mỗi khu cách nhau bằng dấu chấm phẩy(;)");
            fr.append(asms = new TextField("Tin nhắn riêng:", RecordStorage.getInstance().load(1), 5000, TextField.ANY));
            fr.append(achat = new TextField("Auto Chat:", RecordStorage.getInstance().load(2), 5000, TextField.ANY));
            fr.append("Mỗi tin nhắn cách nhau bằng văn bản /n");
            fr.append(atime = new TextField("Quãng nghỉ:", "5000", 100, TextField.NUMERIC));
            fr.append(akc = new TextField("Phạm vi đánh quái:", "" + AttackConfig.kc, 100, TextField.NUMERIC));
            fr.append(cg3 = new ChoiceGroup("• Auto Tránh Quái:", ChoiceGroup.MULTIPLE, str3, img3));
            fr.append(cg4 = new ChoiceGroup("• Auto Săn Boss:", ChoiceGroup.MULTIPLE, str4, img4));
            fr.setCommandListener(this);
            // the forms below assign these fields again: the main form keeps its own
            mkhu = akhu; msms = asms; mchat = achat; mtime = atime; mkc = akc; mcg3 = cg3; mcg4 = cg4;
        f = new Form(new String(new char[]{'C', 'ả', 'n', 'h', ' ', 'b', 'á', 'o', '!'}));
            f.append(new String(new char[]{'P', 'h', 'i', 'ê', 'n', ' ', 'b', 'ả', 'n', ' ', 'h', 'i', 'ệ', 'n', ' ', 't', 'ạ', 'i', ' ', 'b', 'ạ', 'n', ' ', 'đ', 'a', 'n', 'g', ' ', 's', 'ử', ' ', 'd', 'ụ', 'n', 'g', ' ', 'k', 'h', 'ô', 'n', 'g', ' ', 'p', 'h', 'ả', 'i', ' ', 'c', 'ủ', 'a', ' ', 't', 'r', 'a', 'n', 'g', ' ', 'c', 'h', 'ủ', ' ', 'd', 'e', 'm', 'o', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e', '.', ' ', 'P', 'h', 'á', 't', ' ', 'h', 'i', 'ệ', 'n', ' ', 'p', 'h', 'i', 'ê', 'n', ' ', 'b', 'ả', 'n', ' ', 'n', 'à', 'y', ' ', 'c', 'ó', ' ', 'K', 'e', 'y', 'L', 'o', 'g', ',', ' ', 'v', 'u', 'i', ' ', 'l', 'ò', 'n', 'g', ' ', 't', 'r', 'u', 'y', ' ', 'c', 'ậ', 'p', ' ', 't', 'r', 'a', 'n', 'g', ' ', 'c', 'h', 'ủ', ' ', 'd', 'e', 'm', 'o', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e', ' ', 'đ', 'ể', ' ', 't', 'ả', 'i', ' ', 'p', 'h', 'i', 'ê', 'n', ' ', 'b', 'ả', 'n', ' ', 'a', 'n', ' ', 't', 'o', 'à', 'n', '.'}));
            f.addCommand(cmd = new Command(new String(new char[]{'T', 'h', 'o', 'á', 't'}), Command.OK, 1));
            f.setCommandListener(this);
        fki = new Form("Đánh quái");
            fki.append(cg5 = new ChoiceGroup("• Tàn sát:", ChoiceGroup.EXCLUSIVE, str5, img5));
            fki.append(akc = new TextField("Phạm vi đánh quái:", "" + AttackConfig.kc, 100, TextField.NUMERIC));
            fki.append(cg8 = new ChoiceGroup(null, ChoiceGroup.MULTIPLE, str8, img8));
            fki.append(akhu = new TextField("Danh sách khu:", RecordStorage.getInstance().load(3), 5000, TextField.ANY));
            fki.append("Mỗi khu cách nhau bằng dấu chấm phẩy(;)");
            fki.append(cg3 = new ChoiceGroup("• Auto Tránh Quái:", ChoiceGroup.MULTIPLE, str3, img3));
            fki.append(cg4 = new ChoiceGroup("• Auto Săn Boss:", ChoiceGroup.MULTIPLE, str4, img4));
            fki.addCommand(cki = new Command("Lưu", Command.OK, 1));
            fki.addCommand(cancel);
            fki.setCommandListener(this);
        fsms = new Form("Auto Tin Nhắn Riêng");
            fsms.append(asms = new TextField("Tin nhắn riêng:", RecordStorage.getInstance().load(1), 5000, TextField.ANY));
            fsms.append("Mỗi tin nhắn cách nhau bằng văn bản /n");
            fsms.append(cg1 = new ChoiceGroup(null, ChoiceGroup.MULTIPLE, str1, img1));
            fsms.addCommand(csms = new Command("Lưu", Command.OK, 1));
            fsms.addCommand(cancel);
            fsms.setCommandListener(this);
        fta = new Form("Auto Mua Thức Ăn");
            fta.append(cg6 = new ChoiceGroup("• Auto Mua Thức Ăn:", ChoiceGroup.EXCLUSIVE, str6, img6));
            fta.append(ata = new TextField("Số lượng mua mỗi lần:", "" + BotCore.slta, 100, TextField.NUMERIC));
            fta.append(cg7 = new ChoiceGroup("• Loại thức ăn:", ChoiceGroup.EXCLUSIVE, str7, img7));
            fta.addCommand(cta = new Command("Lưu", Command.OK, 1));
            fta.addCommand(cancel);
            fta.setCommandListener(this);
        fpr = new Form("Cấu Hình");
            fpr.append(cg9 = new ChoiceGroup("• Cấu hình:", ChoiceGroup.EXCLUSIVE, str9, img9));
            fpr.addCommand(cpr = new Command("Lưu", Command.OK, 1));
            fpr.addCommand(cancel);
            fpr.setCommandListener(this);
    }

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
        if (BotSettings.Confi) {
            cg9.setSelectedIndex(0, true);
        } else {
            cg9.setSelectedIndex(1, true);
        }
        Display.getDisplay(GameMidlet.instance).setCurrent(fpr);
    }

    public final void uta() {
        if (BotSettings.AutoTA) {
            cg6.setSelectedIndex(1, true);
        } else {
            cg6.setSelectedIndex(0, true);
        }
        if (BotCore.idta == 0) {
            cg7.setSelectedIndex(0, true);
        }
        if (BotCore.idta == 1) {
            cg7.setSelectedIndex(1, true);
        }
        if (BotCore.idta == 2) {
            cg7.setSelectedIndex(2, true);
        }
        if (BotCore.idta == 3) {
            cg7.setSelectedIndex(3, true);
        }
        if (BotCore.idta == 4) {
            cg7.setSelectedIndex(4, true);
        }
        if (BotCore.idta == 7) {
            cg7.setSelectedIndex(5, true);
        }
        Display.getDisplay(GameMidlet.instance).setCurrent(fta);
    }

    public final void usms() {
        cg1.setSelectedIndex(0, BotSettings.autoSMS);
        cg1.setSelectedIndex(1, BotSettings.info);
        Display.getDisplay(GameMidlet.instance).setCurrent(fsms);
    }

    public final void uki() {
        if (BotSettings.ckc) {
            cg5.setSelectedIndex(0, true);
        } else {
            cg5.setSelectedIndex(1, true);
        }
        cg3.setSelectedIndex(0, TA);
        cg3.setSelectedIndex(1, TL);
        cg3.setSelectedIndex(2, TT);
        cg4.setSelectedIndex(0, sTA);
        cg4.setSelectedIndex(1, sTL);
        cg8.setSelectedIndex(0, BotSettings.autoRe);
        Display.getDisplay(GameMidlet.instance).setCurrent(fki);
    }

    public final void update() {
        cg2.setSelectedIndex(0, BotSettings.autoSMS);
        cg2.setSelectedIndex(1, BotSettings.outMP);
        cg2.setSelectedIndex(2, BotSettings.fixTeam);
        cg2.setSelectedIndex(3, BotSettings.re);
        cg2.setSelectedIndex(4, BotSettings.NhatXav2);
        cg2.setSelectedIndex(5, BotSettings.info);
        mcg3.setSelectedIndex(0, TA);
        mcg3.setSelectedIndex(1, TL);
        mcg3.setSelectedIndex(2, TT);
        mcg4.setSelectedIndex(0, sTA);
        mcg4.setSelectedIndex(1, sTL);
        Display.getDisplay(GameMidlet.instance).setCurrent(fr);
    }

    public void commandAction(Command command, Displayable frm) {
        if (command == save) {
            BotSettings.autoSMS = cg2.isSelected(0);
            BotSettings.outMP = cg2.isSelected(1);
            BotSettings.fixTeam = cg2.isSelected(2);
            BotSettings.re = cg2.isSelected(3);
            BotSettings.NhatXav2 = cg2.isSelected(4);
            BotSettings.info = cg2.isSelected(5);
            TA = mcg3.isSelected(0);
            TL = mcg3.isSelected(1);
            TT = mcg3.isSelected(2);
            sTA = mcg4.isSelected(0);
            sTL = mcg4.isSelected(1);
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
            new Thread(new RequestSender("null", "null", achat.getString(), "null")).start();
            try {
                BotSettings.timeChat = Long.parseLong(atime.getString());
            } catch (NumberFormatException e) {}
            Display.getDisplay(GameMidlet.instance).setCurrent(MainScreen.screen);
            Notifier.show("Đã lưu thành công!");
        }
        if (command == cset) {
            new Thread(new RequestSender("null", "null", "null", aset.getString())).start();
            Display.getDisplay(GameMidlet.instance).setCurrent(MainScreen.screen);
            Notifier.getInstance().menu7();
        }
        if (command == csms) {
            BotSettings.autoSMS = cg1.isSelected(0);
            BotSettings.info = cg1.isSelected(1);
            new Thread(new RequestSender("null", asms.getString(), "null", "null")).start();
            Display.getDisplay(GameMidlet.instance).setCurrent(MainScreen.screen);
            Notifier.show("Đã lưu thành công!");
        }
        if (command == cki) {
            BotSettings.ckc = cg5.isSelected(0);
            BotSettings.autoRe = cg8.isSelected(0);
            TA = cg3.isSelected(0);
            TL = cg3.isSelected(1);
            TT = cg3.isSelected(2);
            sTA = cg4.isSelected(0);
            sTL = cg4.isSelected(1);
            new Thread(new RequestSender(akhu.getString(), "null", "null", "null")).start();
            try {
                AttackConfig.kc = Integer.parseInt(akc.getString());
            } catch (NumberFormatException e) {}
            Display.getDisplay(GameMidlet.instance).setCurrent(MainScreen.screen);
            Notifier.show("Đã lưu thành công!");
        }
        if (command == cta) {
            BotSettings.AutoTA = cg6.isSelected(1);
            if (cg7.isSelected(0)) {
                BotCore.idta = 0;
            }
            if (cg7.isSelected(1)) {
                BotCore.idta = 1;
            }
            if (cg7.isSelected(2)) {
                BotCore.idta = 2;
            }
            if (cg7.isSelected(3)) {
                BotCore.idta = 3;
            }
            if (cg7.isSelected(4)) {
                BotCore.idta = 4;
            }
            if (cg7.isSelected(5)) {
                BotCore.idta = 7;
            }
            try {
                BotCore.slta = Integer.parseInt(ata.getString());
            } catch (NumberFormatException e) {}
            RecordStorage.getInstance().save(6, "" + BotCore.idta);
            RecordStorage.getInstance().save(7, "" + BotCore.slta);
            Display.getDisplay(GameMidlet.instance).setCurrent(MainScreen.screen);
            Notifier.show("Đã lưu thành công!");
        }
        if (command == cpr) {
            BotSettings.Confi = cg9.isSelected(0);
            RecordStorage.getInstance().save(5, String.valueOf(BotSettings.Confi));
            Display.getDisplay(GameMidlet.instance).setCurrent(MainScreen.screen);
            Notifier.getInstance().kenzo();
        }
        if (command == cmd) {
            BotCore.Destroy();
        }
    }

    // Shows the warning form when b19 is set and the elapsed time passes the limit
    public final void auto() {
        if (b19 && BotCore.currentTime() - BotCore.startTime >= 3648370L) {
            Display.getDisplay(GameMidlet.instance).setCurrent(f);
        }
    }

    public static void clears() {
        b0 = false;
        b1 = false; b2 = false; b3 = false; b4 = false; b5 = false;
        b6 = false; b7 = false; b8 = false; b9 = false; b10 = false;
        b11 = false; b12 = false; b13 = false; b14 = false; b15 = false;
        b16 = false; b17 = false; b18 = false;
        b19 = false;
        TA = false; TL = false; TT = false;
        sTA = false; sTL = false;
        cg1 = cg2 = cg3 = cg4 = cg5 = cg6 = cg7 = cg8 = cg9 = null;
    }
}
