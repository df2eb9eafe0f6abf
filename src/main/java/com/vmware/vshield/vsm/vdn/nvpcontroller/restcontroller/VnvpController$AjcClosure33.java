/*
 * Bridges around advice to unconfigureSyslog. run casts the target, controller id, request,
 * response and join point from the state array and calls
 * VnvpController.unconfigureSyslog_aroundBody32 for its effect.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.restcontroller;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original unconfigureSyslog body.
public class VnvpController$AjcClosure33 extends AroundClosure {

    /**
     * Expects five slots, in the same order as the parameters passed to the body.
     */
    public VnvpController$AjcClosure33(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        VnvpController target = (VnvpController)state[0];
        String controllerId = (String)state[1];
        HttpServletRequest request = (HttpServletRequest)state[2];
        HttpServletResponse res = (HttpServletResponse)state[3];
        JoinPoint joinPoint = (JoinPoint)state[4];
        // The body yields no value, and any exception it throws propagates out of run.
        VnvpController.unconfigureSyslog_aroundBody32(target,controllerId,request,res,joinPoint);
        // Proceed through this closure always returns null.
        return null;
    }
}
