/*
 * Around-advice closure that resumes moveAboveSection_aroundBody44 with three Strings, a Type and
 * a JoinPoint.
 */
package com.vmware.vshield.firewall.service.impl;

import com.vmware.vshield.firewall.model.Type;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FirewallServiceImpl$AjcClosure45 extends AroundClosure {

    public FirewallServiceImpl$AjcClosure45(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The JoinPoint in state slot 5 reaches the body as an ordinary argument, and the target
        // is read from the run arguments.
        return FirewallServiceImpl.moveAboveSection_aroundBody44((FirewallServiceImpl) args[0],
                (String) state[1],
                (String) state[2],
                (String) state[3],
                (Type) state[4],
                (JoinPoint) state[5]);
    }
}
