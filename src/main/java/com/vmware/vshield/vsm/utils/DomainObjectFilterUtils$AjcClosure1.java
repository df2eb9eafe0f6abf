/*
 * Wraps the class-only filter body so the transaction aspect's around advice can run it with the
 * captured collection and class.
 */
package com.vmware.vshield.vsm.utils;

import java.util.Collection;

import org.aspectj.runtime.internal.AroundClosure;

public class DomainObjectFilterUtils$AjcClosure1 extends AroundClosure {

    public DomainObjectFilterUtils$AjcClosure1(Object[] args) {

        super(args);
    }

    public Object run(Object[] args) {

        Object[] state = super.state;
        // Slots 1 and 2 hold the collection and class.
        return DomainObjectFilterUtils.filterByClass_aroundBody0((DomainObjectFilterUtils)args[0], (Collection)state[1], (Class)state[2]);
    }
}
