/*
 * Checked Throwable reporting a key with no stored model, quoting that key.
 */
package org.brarotix.tool.datalist.model.exception;

public class DataNotFoundException extends Throwable {

    public DataNotFoundException(String id) {
        super("can not find id [" + id + "] on data manager");
    }
}
