/*
 * Replays a saved getApplicableMembers call through getApplicableMembers_aroundBody102 when the
 * advice proceeds.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupFacadeImpl$AjcClosure103 extends AroundClosure {
    public SecurityGroupFacadeImpl$AjcClosure103(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The instance is taken from the args[0] passed to run; the string, Map and string are
        // read from state slots 1 to 3.
        return SecurityGroupFacadeImpl.getApplicableMembers_aroundBody102((SecurityGroupFacadeImpl) args[0], (String) state[1], (Map) state[2], (String) state[3]);
    }
}
