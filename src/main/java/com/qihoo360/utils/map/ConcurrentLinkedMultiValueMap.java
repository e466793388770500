/*
 * Maps each key to a ConcurrentLinkedQueue of values kept in a ConcurrentHashMap; the Map methods
 * delegate straight to that map, while add, set, delete and the copy helpers work on the queues.
 * add and delete both synchronize on this, so creating, filling and dropping a key's queue happen
 * one at a time between them; set, put and the reads take no lock.
 */
package com.qihoo360.utils.map;

import app.base.util.map.MultiValueMap;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

public class ConcurrentLinkedMultiValueMap<K, V> implements MultiValueMap<K, V>, Cloneable, Serializable {
    /**
     * Public and final, so direct edits through it skip the lock that add and delete take.
     */
    public final Map<K, Queue<V>> targetMap;

    public ConcurrentLinkedMultiValueMap(Map<K, Queue<V>> map) {
        // Copies the entries into a new concurrent map; the queues are the same objects as in the
        // source.
        this.targetMap = new ConcurrentHashMap(map);
    }

    public ConcurrentLinkedMultiValueMap() {
        this.targetMap = new ConcurrentHashMap();
    }

    /**
     * i is the initial capacity given to the ConcurrentHashMap.
     */
    public ConcurrentLinkedMultiValueMap(int i) {
        this.targetMap = new ConcurrentHashMap(i);
    }

    @Override // java.util.Map
    public int size() {
        return this.targetMap.size();
    }

    @Override // java.util.Map
    public boolean isEmpty() {
        return this.targetMap.isEmpty();
    }

    @Override // java.util.Map
    public boolean containsKey(Object obj) {
        return this.targetMap.containsKey(obj);
    }

    @Override // java.util.Map
    public boolean containsValue(Object obj) {
        return this.targetMap.containsValue(obj);
    }

    @Override // java.util.Map
    public Queue<V> get(Object obj) {
        return this.targetMap.get(obj);
    }

    @Override // java.util.Map
    public Queue<V> put(K k, Queue<V> queue) {
        return this.targetMap.put(k, queue);
    }

    @Override // java.util.Map
    public Queue<V> remove(Object obj) {
        return this.targetMap.remove(obj);
    }

    @Override // java.util.Map
    public void putAll(Map<? extends K, ? extends Queue<V>> map) {
        this.targetMap.putAll(map);
    }

    @Override // java.util.Map
    public void clear() {
        this.targetMap.clear();
    }

    @Override // java.util.Map
    public Set<K> keySet() {
        return this.targetMap.keySet();
    }

    @Override // java.util.Map
    public Collection<Queue<V>> values() {
        return this.targetMap.values();
    }

    @Override // java.util.Map
    public Set<Map.Entry<K, Queue<V>>> entrySet() {
        return this.targetMap.entrySet();
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        return this.targetMap.equals(obj);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return this.targetMap.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return this.targetMap.toString();
    }

    public V getFirst(K k) {
        // Peeks without removing; returns null both when the key is absent and when its queue is
        // empty.
        Queue<V> queue = this.targetMap.get(k);
        if (queue != null) {
            return queue.peek();
        }
        return null;
    }

    public void add(K k, V v) {
        Queue<V> queue;
        // Adds take the same lock as delete, so a value never lands in a queue that was just dropped.
        synchronized (this) {
            // look up under the lock so concurrent adds share one queue
            queue = this.targetMap.get(k);
            if (queue == null) {
                queue = new ConcurrentLinkedQueue<>();
                this.targetMap.put(k, queue);
            }
            queue.add(v);
        }
    }

    public void set(K k, V v) {
        // Replaces any existing queue with a fresh one holding only v, without taking the lock
        // used by add and delete.
        ConcurrentLinkedQueue concurrentLinkedQueue = new ConcurrentLinkedQueue();
        concurrentLinkedQueue.add(v);
        this.targetMap.put(k, concurrentLinkedQueue);
    }

    public void setAll(Map<K, V> map) {
        // Each entry goes through set, so every listed key ends with exactly one value; other keys
        // are left as they are.
        for (Map.Entry<K, V> entry : map.entrySet()) {
            set(entry.getKey(), entry.getValue());
        }
    }

    public Map<K, V> toSingleValueMap() {
        ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap(this.targetMap.size());
        for (Map.Entry<K, Queue<V>> entry : this.targetMap.entrySet()) {
            // Keeps only each queue's head, so a -> [1, 2] becomes a -> 1.
            concurrentHashMap.put(entry.getKey(), entry.getValue().peek());
        }
        return concurrentHashMap;
    }

    public ConcurrentLinkedMultiValueMap<K, V> deepCopy() {
        ConcurrentLinkedMultiValueMap concurrentLinkedMultiValueMap = new ConcurrentLinkedMultiValueMap(this.targetMap.size());
        for (Map.Entry<K, Queue<V>> entry : this.targetMap.entrySet()) {
            // New queues per key mean later adds or deletes on the copy leave this map's queues
            // alone; the values themselves are shared.
            concurrentLinkedMultiValueMap.put(entry.getKey(), new ConcurrentLinkedQueue(entry.getValue()));
        }
        return concurrentLinkedMultiValueMap;
    }

    public boolean delete(K k, V v) {
        synchronized (this) {
            Queue<V> queue = this.targetMap.get(k);
            if (queue != null) {
                boolean remove = queue.remove(v);
                // Example: a holds [x]; delete(a, x) empties the queue, so key a is dropped and,
                // the removed queue being the one just emptied under the lock, the result is true.
                if (queue.isEmpty()) {
                    remove = this.targetMap.remove(k).equals(queue);
                }
                return remove;
            }
            return false;
        }
    }

    @Override // java.lang.Object
    public ConcurrentLinkedMultiValueMap<K, V> clone() {
        // Uses the Map-copy constructor, so the clone has its own map but shares each queue with
        // this one, unlike deepCopy.
        return new ConcurrentLinkedMultiValueMap<>(this);
    }
}
