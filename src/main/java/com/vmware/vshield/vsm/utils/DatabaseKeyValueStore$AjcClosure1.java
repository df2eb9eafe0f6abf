/*
 * Wraps the body of the store's put operation so the transaction aspect's around advice can run
 * it.
 */
package com.vmware.vshield.vsm.utils;

import org.aspectj.runtime.internal.AroundClosure;

public class DatabaseKeyValueStore$AjcClosure1 extends AroundClosure {

    public DatabaseKeyValueStore$AjcClosure1(Object[] args) {

        super(args);
    }

    public Object run(Object[] args) {

        Object[] state = super.state;
        // Slots 1 to 3 hold context, name and value in the order _putProperty stored them, after
        // the store in slot 0.
        DatabaseKeyValueStore._putProperty_aroundBody0((DatabaseKeyValueStore)args[0], (String)state[1], (String)state[2], (String)state[3]);
        return null;
    }
}
