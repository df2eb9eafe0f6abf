/*
 * Replays a saved getSecurityGroups call through getSecurityGroups_aroundBody106 when the advice
 * proceeds.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupFacadeImpl$AjcClosure107 extends AroundClosure {
    public SecurityGroupFacadeImpl$AjcClosure107(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // This uses the same layout as the other lookup closures: the facade comes from args[0],
        // then a string, a Map and a string come from state[1] to state[3].
        return SecurityGroupFacadeImpl.getSecurityGroups_aroundBody106((SecurityGroupFacadeImpl) args[0], (String) state[1], (Map) state[2], (String) state[3]);
    }
}
