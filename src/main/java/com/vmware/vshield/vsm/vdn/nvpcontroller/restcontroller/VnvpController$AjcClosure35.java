/*
 * Carries a removeExternalControllerReference call through around advice. The target, request,
 * response and join point are cast back from the state array and passed to
 * VnvpController.removeExternalControllerReference_aroundBody34, which returns nothing.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.restcontroller;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original removeExternalControllerReference body.
public class VnvpController$AjcClosure35 extends AroundClosure {

    /**
     * Holds four slots, and no identifier is stored for this call.
     */
    public VnvpController$AjcClosure35(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        VnvpController target = (VnvpController)state[0];
        HttpServletRequest request = (HttpServletRequest)state[1];
        HttpServletResponse res = (HttpServletResponse)state[2];
        JoinPoint joinPoint = (JoinPoint)state[3];
        // The body runs only for its effect, so nothing is captured from it.
        VnvpController.removeExternalControllerReference_aroundBody34(target,request,res,joinPoint);
        // Callers of proceed always receive null.
        return null;
    }
}
