/*
 * Gson model of a prize that can be exchanged for shards, holding the shards needed and owned;
 * only the owned count is changed locally, through addShardCount.
 */
package app.shard.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * 可兑换的碎片奖励
 */
public class ShardPrize{
    /**
     * 奖品ID
     */
    @SerializedName("prizeId")
    public String prizeId;
    /**
     * 名称
     */
    @SerializedName("name")
    public String shardName;
    /**
     * 奖品图片
     */
    @SerializedName("img")
    public String imageUrl;
    /**
     * 价格
     */
    @SerializedName("price")
    public float price;
    /**
     * 需要碎片数量
     */
    @SerializedName("needShardCount")
    public int needShardCount;
    /**
     * 当前已有
     */
    @SerializedName("currentShardCount")
    public BigDecimal currentShardCount;
    /**
     * 可兑换的数量
     */
    @SerializedName("convertCount")
    public int convertCount;
    /**
     * 碎片的图标id
     */
    @SerializedName("drawableId")
    public int drawableId;

    /**
     * 添加当前已有的碎片数量
     */
    public void addShardCount(int count){
        // BigDecimal is immutable, so the sum must be reassigned; currentShardCount must be
        // non-null. Example: 2.5 plus 3 gives 5.5.
        currentShardCount = currentShardCount.add(new BigDecimal(count));
    }
}
