/*
 * Around-advice closure that resumes recordAuditLogAnnotation_aroundBody48 with four Strings and a
 * JoinPoint.
 */
package com.vmware.vshield.firewall.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FirewallServiceImpl$AjcClosure49 extends AroundClosure {

    public FirewallServiceImpl$AjcClosure49(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // All six values, including the target in slot 0, come from captured state; the run
        // arguments are not read.
        FirewallServiceImpl.recordAuditLogAnnotation_aroundBody48((FirewallServiceImpl) state[0],
                (String) state[1],
                (String) state[2],
                (String) state[3],
                (String) state[4],
                (JoinPoint) state[5]);
        // Null is returned, so nothing from the call reaches the advice.
        return null;
    }
}
