package app.level.data;

import java.util.List;

/**
 * Holds one level's layout as it is read from the level data. Each field carries a serialized key
 * through its annotation.
 */
public final class Conf {

    @c.h.a.z.b("answer")
    public List<Integer> answers;

    @c.h.a.z.b("barrier")
    public List barriers;

    @c.h.a.z.b("id")
    public int levelId;

    @c.h.a.z.b("idiom")
    public List<String> idioms;

    @c.h.a.z.b("posx")
    public List<Integer> posXs;

    @c.h.a.z.b("posy")
    public List<Integer> posYs;

    @c.h.a.z.b("word")
    public List<String> words;

    @Override
    public String toString() {
        // The labels use the serialized keys, such as answer and posx, rather than the Java field
        // names.
        return app.util2.CommonUtils.newBuilder("Conf(answer=").append(this.answers).append(", barrier=").append(this.barriers).append(", id=").append(this.levelId).append(", idiom=").append(this.idioms).append(", posx=").append(this.posXs).append(", posy=").append(this.posYs).append(", word=").append(this.words).append(")").toString();
    }
}
