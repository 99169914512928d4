/*
 * Contract for models that expose the ID used as their storage key.
 */
package org.brarotix.tool.models;

/**
 * Model接口
 */
public interface KeyModel<K> {
    K getID();
}
