/*
 * Carries a syncHost call through around advice. run casts the target, the controller id, an input
 * string, the response, the request and the join point, then invokes
 * VnvpController.syncHost_aroundBody42 for its effect.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.restcontroller;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original syncHost body.
public class VnvpController$AjcClosure43 extends AroundClosure {

    /**
     * Slots 1 and 2 are both Strings, so only their position tells the controller id from the
     * input.
     */
    public VnvpController$AjcClosure43(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        VnvpController target = (VnvpController)state[0];
        String controllerId = (String)state[1];
        String input = (String)state[2];
        // The response precedes the request here, at slots 3 and 4.
        HttpServletResponse res = (HttpServletResponse)state[3];
        HttpServletRequest req = (HttpServletRequest)state[4];
        JoinPoint joinPoint = (JoinPoint)state[5];
        VnvpController.syncHost_aroundBody42(target,controllerId,input,res,req,joinPoint);
        // The body yields no value, so proceed always returns null.
        return null;
    }
}
