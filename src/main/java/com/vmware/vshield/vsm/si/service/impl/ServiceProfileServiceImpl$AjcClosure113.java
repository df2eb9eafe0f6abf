/*
 * Replays deleteStatefulRule for around advice; the body is void, so run returns null.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceProfileServiceImpl$AjcClosure113 extends AroundClosure {

    public ServiceProfileServiceImpl$AjcClosure113(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The service is args[0]; slot 1 is the string, slots 2 and 3 are two boxed longs
        // unwrapped by Conversions.longValue, and slot 4 is the Boolean.
        ServiceProfileServiceImpl.deleteStatefulRule_aroundBody112((ServiceProfileServiceImpl) args[0], (String) state[1],
                Conversions.longValue(state[2]), Conversions.longValue(state[3]), (Boolean) state[4]);
        return null;
    }
}
