/*
 * Holds models in an ArrayMap keyed by what each model's getID returns, so a model is always
 * stored and found under its own ID. Every public method locks on the container, and calls between
 * its methods re-enter that same lock. A missing key surfaces as DataNotFoundException, which get
 * throws without declaring it.
 */
package org.brarotix.tool.datalist.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.ArrayMap;

import java.util.Collection;

import org.brarotix.tool.datalist.model.exception.DataNotFoundException;

public class KeyModelContainer<K, M extends KeyModel<K>> {

    protected ArrayMap<K, M> objectDict;


    /**
     * Protected, so instances are created only by subclasses or code in this package.
     */
    protected KeyModelContainer() {
        objectDict = new ArrayMap<>();
    }


    public synchronized boolean has(@NonNull K key) {
        return objectDict.containsKey(key);
    }

    @NonNull
    public synchronized M get(@NonNull K key){
        if(objectDict.containsKey(key)){
            return objectDict.get(key);
        }else{
            // DataNotFoundException is checked; it is raised without being declared
            throw KeyModelContainer.<RuntimeException>rethrow(new DataNotFoundException(key.toString()));
        }
    }

    /**
     * Catching Throwable and rethrowing e needs no throws clause, because get(key) declares
     * nothing checked; only the not-found case is turned into defaultValue.
     */
    public synchronized M get(@NonNull K key, @Nullable M defaultValue){
        try {
            return get(key);
        } catch (Throwable e) {
            if (e instanceof DataNotFoundException) {
                return defaultValue;
            }
            throw e;
        }
    }

    /**
     * With ignoreExists true an entry already under that ID is kept; otherwise put replaces it, as
     * the other add overloads always do.
     */
    public synchronized void add(@NonNull M model, boolean ignoreExists){
        if(ignoreExists && has(model.getID())){
            return;
        }

        objectDict.put(model.getID(), model);
    }

    public synchronized void add(@NonNull M model) {
        objectDict.put(model.getID(), model);
    }

    public synchronized void add(@NonNull Collection<M> models) {
        for (M model : models) {
            add(model);
        }
    }

    public synchronized void delete(@NonNull K key) {
        objectDict.remove(key);
    }

    public synchronized void delete(@NonNull M item) {
        delete(item.getID());
    }

    public synchronized int size(){
        return objectDict.values().size();
    }

    public synchronized void clear() {
        objectDict.clear();
    }

    /**
     * T is inferred as RuntimeException at the call site, so the compiler accepts the throw, while
     * the unchecked cast lets the original Throwable leave unchanged at runtime.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
