/*
 * Checked Throwable thrown when a container lookup finds no entry for an ID.
 */
package org.brarotix.tool.models.exception;

public class DataNotFoundException extends Throwable {
    public DataNotFoundException(String id) {
        super("can not find id [" + id + "] on data manager");
    }
}
