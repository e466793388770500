/*
 * Holds a fixed prize catalogue as parallel arrays, one entry per prize at the same index in every
 * array, and buildPrizeList zips them into PrizeItem objects. All values are strings, including
 * prices and ratios, and they are copied as stored without parsing.
 */
package app.res.drawable;

import java.util.ArrayList;
import java.util.List;

public class PrizeCatalog {
    /**
     * Only the key array is static; the other arrays belong to each instance. Index 16 in every
     * array is the 元宝50个 entry, whose price is "0".
     */
    public static final String[] prizeKeys = {
        "common_prize_iphone12", "common_prize_huaweip40", "common_prize_oppo_reno4",
        "common_prize_nova7", "common_prize_vivos6", "common_prize_xiaomi10",
        "common_prize_360n5", "common_prize_honor20", "common_prize_redmi10x",
        "common_prize_card100", "common_prize_power10000", "common_prize_360routermini",
        "common_prize_card50", "common_prize_tmallboom", "common_prize_card30",
        "common_prize_xiaomibracelet5", "common_prize_goldingot"
    };
    public final String[] prizeNames = {
        "iPhone12", "华为P40", "oppo Reno4", "华为nova7", "vivoS6",
        "小米10青春版", "360N5手机", "华为荣耀20青春版", "小米 redmi 10X",
        "100元移动充值卡", "移动电源10000毫安", "安全路由mini",
        "50元移动充值卡", "天猫精灵boom", "30元移动充值卡", "小米手环5", "元宝50个"
    };
    public final String[] prizePrices = {
        "5899", "4488", "2999", "2999", "2298", "1999",
        "1299", "1199", "999", "100", "79", "69", "50", "49", "30", "19.9", "0"
    };
    /**
     * Every prize has ratio "10.0" here and bonus "0.0" below; callers get these strings
     * unchanged.
     */
    public final String[] prizeRatios = {
        "10.0", "10.0", "10.0", "10.0", "10.0", "10.0", "10.0",
        "10.0", "10.0", "10.0", "10.0", "10.0", "10.0", "10.0", "10.0", "10.0", "10.0"
    };
    public final String[] prizeTags = {
        "iPhone12", "huaweiP40", "oppoReno4", "huaweiNova7",
        "vivoS6", "xiaomi10", "phoneN5", "huawei20", "redmi10X",
        "card_100", "power", "routerMini", "card_50",
        "tmall_boom", "card_30", "bracelet", "ingot"
    };
    public final String[] prizeBonuses = {
        "0.0", "0.0", "0.0", "0.0", "0.0", "0.0", "0.0",
        "0.0", "0.0", "0.0", "0.0", "0.0", "0.0", "0.0", "0.0", "0.0", "0.0"
    };
    public final String[] prizeImageUrls = {
        "https://static.example/chengyu3/iPhone12.png",
        "https://static.example/chengyu3/huaweiP40.png",
        "https://static.example/chengyu3/oppoReno4.png",
        "https://static.example/chengyu3/huaweiNova7.png",
        "https://static.example/chengyu3/vivoS6.png",
        "https://static.example/chengyu3/xiaomi10.png",
        "https://static.example/chengyu3/phoneN5.png",
        "https://static.example/chengyu3/huawei20.png",
        "https://static.example/chengyu3/redmi10X.png",
        "https://static.example/chengyu3/card_100.png",
        "https://static.example/chengyu3/power.png",
        "https://static.example/chengyu3/routerMini.png",
        "https://static.example/chengyu3/card_50.png",
        "https://static.example/chengyu3/tmall_boom.png",
        "https://static.example/chengyu3/card_30.png",
        "https://static.example/chengyu3/bracelet.png",
        "https://static.example/chengyu3/ingot.png"
    };

    /**
     * Builds a new list in catalogue order on each call. The loop bound is the literal 17, so
     * every array must keep at least 17 entries; adding a prize means appending to all seven
     * arrays and raising the bound, or the new entry is skipped.
     */
    public List<PrizeItem> buildPrizeList() {
        ArrayList<PrizeItem> prizes = new ArrayList<>();
        for (int i = 0; i < 17; ++i) {
            PrizeItem item = new PrizeItem();
            item.name = prizeNames[i];
            item.price = prizePrices[i];
            item.tag = prizeTags[i];
            item.ratio = prizeRatios[i];
            item.bonus = prizeBonuses[i];
            item.key = prizeKeys[i];
            item.imageUrl = prizeImageUrls[i];
            prizes.add(item);
        }
        return prizes;
    }

    /**
     * Plain holder for one catalogue row; its public fields are set directly by buildPrizeList.
     */
    public static class PrizeItem {
        public String name;
        public String price;
        public String tag;
        public String ratio;
        public String bonus;
        public String key;
        public String imageUrl;
    }
}
