package app.base.util.map;

import java.util.Map;
import java.util.Queue;

/**
 * A map that keeps a queue of values under each key.
 */
public interface MultiValueMap<K, V> extends Map<K, Queue<V>> {
}
