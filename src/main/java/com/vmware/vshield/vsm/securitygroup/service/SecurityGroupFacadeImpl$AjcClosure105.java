/*
 * Replays a saved getApplicableSecurityGroups call through its around body once the advice
 * proceeds.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupFacadeImpl$AjcClosure105 extends AroundClosure {
    public SecurityGroupFacadeImpl$AjcClosure105(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The instance comes from args[0]; state[1], state[2] and state[3] supply the string, Map
        // and string arguments in that order.
        return SecurityGroupFacadeImpl.getApplicableSecurityGroups_aroundBody104((SecurityGroupFacadeImpl) args[0], (String) state[1], (Map) state[2], (String) state[3]);
    }
}
