/*
 * Gson model of a shard name and count, whose toString builds a display label.
 */
package app.shard.model;

import com.google.gson.annotations.SerializedName;

/**
 * 碎片栈信息
 */
public class ShardStack{
    /**
     * 碎片名称
     */
    @SerializedName("name")
    public String shardName;
    /**
     * 碎片数量
     */
    @SerializedName("count")
    public float count;

    @Override
    public String toString(){
        // Appends 碎片 only when the name lacks it: name A with count 3 gives "A碎片 * 3.0".
        if(shardName.contains("碎片")){
            return shardName + " * " + count;
        }else{
            return shardName + "碎片" + " * " + count;
        }
    }
}
