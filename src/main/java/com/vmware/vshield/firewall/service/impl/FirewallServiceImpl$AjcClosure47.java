/*
 * Around-advice closure that resumes moveAboveSection_aroundBody46 with three Strings, a Type and
 * a JoinPoint.
 */
package com.vmware.vshield.firewall.service.impl;

import com.vmware.vshield.firewall.model.Type;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FirewallServiceImpl$AjcClosure47 extends AroundClosure {

    public FirewallServiceImpl$AjcClosure47(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Here the target is read from state slot 0, so the call uses the instance captured at
        // construction and ignores what run receives.
        return FirewallServiceImpl.moveAboveSection_aroundBody46((FirewallServiceImpl) state[0],
                (String) state[1],
                (String) state[2],
                (String) state[3],
                (Type) state[4],
                (JoinPoint) state[5]);
    }
}
