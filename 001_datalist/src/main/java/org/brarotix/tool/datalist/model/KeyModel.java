package org.brarotix.tool.datalist.model;

/**
 * Keys are compared with equals and hashCode when stored in a map.
 */
public interface KeyModel<K> {

    /**
     * get object's unique ID
     * @return object's unique ID
     */
    K getID();

}
