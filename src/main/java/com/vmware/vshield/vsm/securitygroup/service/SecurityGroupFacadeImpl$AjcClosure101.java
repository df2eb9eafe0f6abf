/*
 * Replays a saved getApplicableMembersByType call through its around body when the advice
 * proceeds.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupFacadeImpl$AjcClosure101 extends AroundClosure {
    public SecurityGroupFacadeImpl$AjcClosure101(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The facade comes from run's args[0], while the string, string, Map and string arguments
        // come from state slots 1 to 4.
        return SecurityGroupFacadeImpl.getApplicableMembersByType_aroundBody100((SecurityGroupFacadeImpl) args[0], (String) state[1], (String) state[2], (Map) state[3], (String) state[4]);
    }
}
