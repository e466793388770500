package app.shard.model;

import c.h.a.z.SerializedName;

/**
 * Data holder filled by the annotated field names; count and createTime are kept as strings.
 */
public class ShardInfo{
    @SerializedName("id")
    public String shardId;
    @SerializedName("name")
    public String shardName;
    @SerializedName("count")
    public String count;
    @SerializedName("iconUrl")
    public String iconUrl;
    @SerializedName("isUniversalShard")
    public int universalShard;
    @SerializedName("status")
    public int status;
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("sceneId")
    public String sceneId;
    @SerializedName("scene")
    public String scene;
}
