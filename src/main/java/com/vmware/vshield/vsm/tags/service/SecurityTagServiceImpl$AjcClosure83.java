/*
 * Runs the void detachTag_aroundBody82 with the target from run's args[0] and two String arguments
 * from state, and returns null because the body yields no value.
 */
package com.vmware.vshield.vsm.tags.service;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityTagServiceImpl$AjcClosure83 extends AroundClosure {
    public SecurityTagServiceImpl$AjcClosure83(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        SecurityTagServiceImpl.detachTag_aroundBody82((SecurityTagServiceImpl) args[0], (String) state[1], (String) state[2]);
        return null;
    }
}
