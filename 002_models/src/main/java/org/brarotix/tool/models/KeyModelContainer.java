/*
 * Stores models in an ArrayMap keyed by each model's getID(), so the ID decides which entry an add
 * replaces. All public methods synchronize on the container, and nested calls such as add into has
 * reenter the same lock.
 */
package org.brarotix.tool.models;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.ArrayMap;

import java.util.Collection;

import lombok.SneakyThrows;

import org.brarotix.tool.models.exception.DataNotFoundException;

/**
 * 一个简单的按ID存放数据的容器
 *
 * @param <K> ID的类型
 * @param <M> 数据模型的类型
 */
public class KeyModelContainer<K, M extends KeyModel<K>> {
    protected ArrayMap<K, M> objectDict = new ArrayMap<K, M>();

    /**
     * Protected, so only subclasses or same-package code can create a container.
     */
    protected KeyModelContainer() {
    }

    public synchronized boolean has(@NonNull K key) {
        return objectDict.containsKey(key);
    }

    @NonNull
    @SneakyThrows
    public synchronized M get(@NonNull K key) {
        if (objectDict.containsKey(key)) {
            return objectDict.get(key);
        } else {
            throw new DataNotFoundException(key.toString());
        }
    }

    /**
     * Returns defaultObj instead of throwing when the key is absent.
     */
    public synchronized M get(@NonNull K key, @Nullable M defaultObj) {
        try {
            // get(K) throws DataNotFoundException without declaring it; this lets the catch below compile
            if (false) {
                throw (DataNotFoundException) null;
            }
            return get(key);
        } catch (DataNotFoundException ignore) {
            return defaultObj;
        }
    }

    /**
     * With excludeExist true, the existing entry wins; otherwise the new object replaces it.
     */
    public synchronized void add(@NonNull M object, boolean excludeExist) {
        // 排除重复字段
        if (excludeExist && has(object.getID())) return;

        objectDict.put(object.getID(), object);
    }

    public synchronized void add(@NonNull M object) {
        objectDict.put(object.getID(), object);
    }

    /**
     * Items sharing an ID overwrite earlier ones, so the last one wins.
     */
    public synchronized void add(@NonNull Collection<M> objects) {
        for (M item : objects) {
            add(item);
        }
    }

    public synchronized void delete(@NonNull K key) {
        objectDict.remove(key);
    }

    public synchronized void delete(@NonNull M object) {
        delete(object.getID());
    }

    public synchronized int size() {
        return objectDict.values().size();
    }

    public synchronized void clear() {
        objectDict.clear();
    }
}
