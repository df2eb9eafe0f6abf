/*
 * Replays a saved single-argument get call, keyed by a string, through get_aroundBody42.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupFacadeImpl$AjcClosure43 extends AroundClosure {
    public SecurityGroupFacadeImpl$AjcClosure43(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The facade comes from args[0], and the string argument comes from state[1].
        return SecurityGroupFacadeImpl.get_aroundBody42((SecurityGroupFacadeImpl) args[0], (String) state[1]);
    }
}
