/*
 * Wraps the body of the store's delete operation so the transaction aspect's around advice can run
 * it.
 */
package com.vmware.vshield.vsm.utils;

import org.aspectj.runtime.internal.AroundClosure;

public class DatabaseKeyValueStore$AjcClosure3 extends AroundClosure {

    public DatabaseKeyValueStore$AjcClosure3(Object[] args) {

        super(args);
    }

    public Object run(Object[] args) {

        Object[] state = super.state;
        // Slots 1 and 2 hold context and name; the store comes from the argument passed to run.
        DatabaseKeyValueStore._deleteProperty_aroundBody2((DatabaseKeyValueStore)args[0], (String)state[1], (String)state[2]);
        return null;
    }
}
