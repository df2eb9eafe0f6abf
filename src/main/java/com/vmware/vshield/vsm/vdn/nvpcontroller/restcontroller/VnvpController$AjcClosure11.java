/*
 * Rebuilds the typed arguments of a getControllerApiInfos call from the closure state and passes
 * them to VnvpController.getControllerApiInfos_aroundBody10, returning that method's result to the
 * advice.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.restcontroller;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original getControllerApiInfos body.
public class VnvpController$AjcClosure11 extends AroundClosure {

    /**
     * Expects four slots in this order: the VnvpController target, the request, the response and
     * the join point.
     */
    public VnvpController$AjcClosure11(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        VnvpController target = (VnvpController)state[0];
        HttpServletRequest request = (HttpServletRequest)state[1];
        HttpServletResponse res = (HttpServletResponse)state[2];
        JoinPoint joinPoint = (JoinPoint)state[3];
        // The body's result is returned as is and becomes the value of proceed.
        return VnvpController.getControllerApiInfos_aroundBody10(target,request,res,joinPoint);
    }
}
