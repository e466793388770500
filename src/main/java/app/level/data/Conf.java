/*
 * Gson-mapped level configuration: answers, barriers, level id, idioms, x and y positions and
 * words, each bound by @SerializedName to its JSON key; toString prints every field under those
 * JSON key names.
 */
package app.level.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class Conf {

    @SerializedName("answer")
    public List<Integer> answers;

    /**
     * Raw List, so Gson fills it with its default element types for the JSON values rather than a
     * declared type.
     */
    @SerializedName("barrier")
    public List barriers;

    @SerializedName("id")
    public int levelId;

    @SerializedName("idiom")
    public List<String> idioms;

    @SerializedName("posx")
    public List<Integer> posXs;

    @SerializedName("posy")
    public List<Integer> posYs;

    @SerializedName("word")
    public List<String> words;

    @Override
    public String toString() {
        return app.util2.CommonUtils.newBuilder("Conf(answer=").append(this.answers).append(", barrier=").append(this.barriers).append(", id=").append(this.levelId).append(", idiom=").append(this.idioms).append(", posx=").append(this.posXs).append(", posy=").append(this.posYs).append(", word=").append(this.words).append(")").toString();
    }
}
