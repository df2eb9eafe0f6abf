/*
 * Replays a saved getMembers call through getMembers_aroundBody112 when the advice proceeds.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupFacadeImpl$AjcClosure113 extends AroundClosure {
    public SecurityGroupFacadeImpl$AjcClosure113(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The facade comes from args[0], and the two string arguments come from state[1] and
        // state[2].
        return SecurityGroupFacadeImpl.getMembers_aroundBody112((SecurityGroupFacadeImpl) args[0], (String) state[1], (String) state[2]);
    }
}
