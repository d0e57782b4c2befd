package unnamed;

import java.util.Random;

public class AutoPlayer extends Thread {

    // Các biến được sử dụng để lưu trữ thông tin về mục tiêu chính
    public static int progress;
    public static int goal;
    public static int targetIndex; // Chỉ số của mục tiêu trong danh sách vật phẩm
    public static String targetName; // Tên của mục tiêu đang được nhắm đến
    public static long tNV; // Thời gian của lần thông báo mục tiêu gần nhất
    public static Random rd; // Biến để tạo số ngẫu nhiên

    // Đăng ký lớp, sau đó khởi tạo thời gian thông báo và đối tượng Random
    static {
        Static.regClass(52);
        cinitclone();
    }

    public static void cinitclone() {
        tNV = TimeUtil.now();
        rd = new Random();
    }

    // Phương thức khởi tạo, không thực hiện bất kỳ hành động cụ thể nào
    public AutoPlayer() {
    }

    // Phương thức chính chạy trong thread, thực hiện hành động tự động
    // và cập nhật thông tin về mục tiêu
    public void run() {
        while (InputControl.autoNV) {
            autoNV();
            infoNV();
            try {
                Thread.sleep(100);
            } catch (Exception e) {
            }
        }
    }

    // Thông báo cập nhật tên và tiến độ mục tiêu
    public static void infoNV() {
        // Nếu có mục tiêu và đã qua ít nhất 10s từ lần thông báo trước, thì thông báo
        if (GameState.instance().bagEntries.size() >= targetIndex + 1) {
            if (TimeUtil.now() - tNV >= 10000) {
                // Tạo thông báo và gửi lên kênh chat
                ActionSender.instance().chat("[" + GameState.instance().killCount + "/20] tiêu diệt " + targetName + ": " + progress + "/" + goal);
                // Cập nhật thời gian thông báo cuối cùng
                tNV = TimeUtil.now();
            }
        }
    }

    // Phương thức chính để tìm và di chuyển đến mục tiêu, tương tác với npc
    public static void autoNV() {
        // Lặp qua toàn bộ vật phẩm trong kho
        for (int i = 0; i < GameState.instance().bagEntries.size(); i++) {
            BotEntry bagEntry = (BotEntry)GameState.instance().bagEntries.elementAt(i);
            // Mục có tên rỗng được lấy làm mục tiêu hiện tại
            if (bagEntry.name.equals("")) {
                targetIndex = i;
                targetName = MapObject.templates[bagEntry.templateId].name;
                progress = bagEntry.hp;
                goal = bagEntry.maxHp;
            }
        }

        // Nếu không ở các cảnh 1, 27, 72, 64 và mode là 0 hoặc 1, chạy ActionTask với giá trị ngẫu nhiên rồi chờ
        if (SceneState.scene != 1 && SceneState.scene != 27 && SceneState.scene != 72 && SceneState.scene != 64 && (SceneState.mode == 0 || SceneState.mode == 1)) {
            int randomDelay = 2 + rd.nextInt(28);
            
            new Thread(new ActionTask(randomDelay)).start();
            
            TimeUtil.Sleep(5000);
        }

        // Nếu HP của người chơi <= 0, hủy bỏ hành động hiện tại và chờ
        if (GameState.instance().hp <= 0) {
            ActionSender.instance().cancelAction();
            TimeUtil.Sleep(500);
            return;
        }

        // Nếu có mục tiêu trong kho và không ở các cảnh 1, 27, 72, di chuyển đến mục tiêu
        if (GameState.instance().bagEntries.size() >= targetIndex + 1) {
            if (SceneState.scene != 1 && SceneState.scene != 27 && SceneState.scene != 72) {
                MapObject mapObject;
                // Lặp qua toàn bộ đối tượng trên bản đồ
                for (int j = 0; j < MapView.objects.size(); j++) {
                    mapObject = (MapObject)MapView.objects.elementAt(j);
                    // Kiểm tra xem mục tiêu có tồn tại và có thể nhắm đến hay không
                    if (mapObject.x != 0 && mapObject.y != 0 && mapObject.amount > 0 && MapObject.templates[mapObject.templateId].name.equals(targetName) && isNoTradePending() && PlayerChecks.isReady()) {
                        // Di chuyển đến vị trí của mục tiêu
                        InputControl.move(mapObject.x, mapObject.y);
                        // Đặt trạng thái hành động
                        GameState.instance().action = 4;
                        TimeUtil.Sleep(500);
                    }
                }
            }
        }
        // Nếu kho trống, hoặc chỉ có một mục và mục đó đã có tên, gọi npc 25 với tham số 0
        if (GameState.instance().bagEntries.size() < 1 || (!((BotEntry)GameState.instance().bagEntries.firstElement()).name.equals("") && GameState.instance().bagEntries.size() == 1)) {
            npc(25, 0, 0);
            return;
        }
        // Nếu có mục tiêu trong kho: chưa đủ tiến độ thì gọi npc 25 với tham số 3, đủ thì gửi hành động cảnh hoặc gọi npc 25 với tham số 2
        if (GameState.instance().bagEntries.size() >= targetIndex + 1) {
            if (progress < goal) {
                npc(25, 0, 3);
                return;
            } else if (progress == goal && (SceneState.scene != 1 && SceneState.scene != 27 && SceneState.scene != 72)) {
                ActionSender.instance().sendSceneAction(SceneState.mode, -1);
                TimeUtil.Sleep(300);
                return;
            } else if (progress == goal) {
                npc(25, 0, 2);
                return;
            }
        }
    }

    // Phương thức kiểm tra xem có yêu cầu giao dịch đang chờ không
    public static boolean isNoTradePending() {
        if (GameState.instance().pendingTrade != null) {
            return false;
        }
        return true;
    }

    // Phương thức tương tác với npc trên bản đồ, gọi phương thức gọi npc
    public static void npc(int npcId, int menuId, int optionId) {
        if (SceneState.scene == 1 || SceneState.scene == 27 || SceneState.scene == 72) {
            if (GameState.instance().hp > 0) {
                NpcEntry npc;
                // Lặp qua toàn bộ npc trên bản đồ
                for (int k = 0; k < MapView.npcs.size(); k++) {
                    npc = (NpcEntry)MapView.npcs.elementAt(k);
                    if (npc.template.id == npcId) {
                        // Di chuyển đến vị trí của npc
                        TimeUtil.Sleep(1000);
                        InputControl.move(npc.x, npc.y);
                        TimeUtil.Sleep(1000);
                        // Gọi npc
                        ActionSender.instance().sendNpcAction(npcId, menuId, optionId);
                        TimeUtil.Sleep(1000);
                    }
                }
            } else {
                // Hiển thị thông báo cảnh báo nếu không thể sử dụng chức năng
                String p = "Lỗi hệ thống! Không thể sử dụng tiếp tính năng này.";
                MessageBox.show(p);
                TimeUtil.Sleep(5000);
                InputControl.autoNV = false;
                MessageBox.show("");
            }
        }
    }

    // Phương thức thiết lập lại các giá trị về mặc định, đảm bảo sạch dữ liệu
    public static void clears() {
        progress = 0;
        goal = 0;
        targetIndex = 0;
        targetName = null;
        tNV = 0;
        rd = null;
    }
}
