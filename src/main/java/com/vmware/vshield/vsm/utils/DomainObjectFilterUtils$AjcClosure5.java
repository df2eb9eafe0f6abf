/*
 * Wraps the attribute-only filter body so the transaction aspect's around advice can run it with
 * the collection, attribute map and operator captured in its state.
 */
package com.vmware.vshield.vsm.utils;

import com.vmware.vshield.vsm.dto.QueryOperator;

import java.util.Collection;
import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;

public class DomainObjectFilterUtils$AjcClosure5 extends AroundClosure {

    public DomainObjectFilterUtils$AjcClosure5(Object[] args) {

        super(args);
    }

    public Object run(Object[] args) {

        Object[] state = super.state;
        // Slots 1 to 3 hold collection, map and operator, after the utility in slot 0.
        return DomainObjectFilterUtils.filterByExtendedAttributes_aroundBody4((DomainObjectFilterUtils)args[0], (Collection)state[1], (Map)state[2], (QueryOperator)state[3]);
    }
}
