/*
 * Replays a saved getKeyCriteriaListDto call, whose only argument is a Map, through its around
 * body.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupFacadeImpl$AjcClosure109 extends AroundClosure {
    public SecurityGroupFacadeImpl$AjcClosure109(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The facade comes from run's args[0], and the single Map argument comes from state[1].
        return SecurityGroupFacadeImpl.getKeyCriteriaListDto_aroundBody108((SecurityGroupFacadeImpl) args[0], (Map) state[1]);
    }
}
