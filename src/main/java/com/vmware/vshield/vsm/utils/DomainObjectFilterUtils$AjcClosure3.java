/*
 * Wraps the class-and-attribute filter body so the transaction aspect's around advice can run it
 * with the collection, class, attribute map and operator captured in its state.
 */
package com.vmware.vshield.vsm.utils;

import com.vmware.vshield.vsm.dto.QueryOperator;

import java.util.Collection;
import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;

public class DomainObjectFilterUtils$AjcClosure3 extends AroundClosure {

    public DomainObjectFilterUtils$AjcClosure3(Object[] args) {

        super(args);
    }

    public Object run(Object[] args) {

        Object[] state = super.state;
        // Slots 1 to 4 hold the arguments in parameter order, after the utility in slot 0.
        return DomainObjectFilterUtils.filterByClassAndExtendedAttributes_aroundBody2((DomainObjectFilterUtils)args[0], (Collection)state[1], (Class)state[2], (Map)state[3], (QueryOperator)state[4]);
    }
}
