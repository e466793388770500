package app.strength;

import ad.report.util.ReportUtil;

/**
 * The player's coins, kept in the shared preferences under s_p_k_vcoin_count (the pet shop reads
 * and spends them).
 */
public class CoinManagerHolder {

    public static volatile CoinManagerHolder instance;

    public static CoinManagerHolder getInstance() {
        if (instance == null) {
            synchronized (CoinManagerHolder.class) {
                if (instance == null) {
                    instance = new CoinManagerHolder();
                }
            }
        }
        return instance;
    }

    public void addCoins(int count) {
        int coins = (Integer) ReportUtil.getSharedValue("s_p_k_vcoin_count", 0);
        ReportUtil.putSharedData("s_p_k_vcoin_count", coins + count);
    }
}
