/*
 * Gson model of one shard record; SerializedName maps JSON keys such as sceneId and
 * isUniversalShard to differently named fields, with count kept as a string and universalShard and
 * status as ints.
 */
package app.shard.model;

import com.google.gson.annotations.SerializedName;

public class ShardInfo{
    @SerializedName("id")
    public String shardId;
    @SerializedName("name")
    public String shardName;
    @SerializedName("count")
    public String shardCount;
    @SerializedName("iconUrl")
    public String shardIcon;
    @SerializedName("isUniversalShard")
    public int universalShard;
    @SerializedName("status")
    public int status;
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("sceneId")
    public String obtainSceneId;
    @SerializedName("scene")
    public String obtainScene;
}
