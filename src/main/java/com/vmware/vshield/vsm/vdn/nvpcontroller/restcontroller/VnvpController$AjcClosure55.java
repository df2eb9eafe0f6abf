/*
 * Lets around advice proceed into getControllerUpgradeAvailable. run casts the stored target,
 * request, response and join point and returns the result of
 * VnvpController.getControllerUpgradeAvailable_aroundBody54.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.restcontroller;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original getControllerUpgradeAvailable body.
public class VnvpController$AjcClosure55 extends AroundClosure {

    /**
     * Slots 0 to 3 hold the target, request, response and join point in that order.
     */
    public VnvpController$AjcClosure55(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        VnvpController target = (VnvpController)state[0];
        HttpServletRequest request = (HttpServletRequest)state[1];
        HttpServletResponse res = (HttpServletResponse)state[2];
        JoinPoint joinPoint = (JoinPoint)state[3];
        // The body's answer is handed back unchanged as the value of proceed.
        return VnvpController.getControllerUpgradeAvailable_aroundBody54(target,request,res,joinPoint);
    }
}
