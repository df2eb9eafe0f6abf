/*
 * Rebuilds the arguments of a getSyslog call from the closure state. The controller id, request,
 * response and join point go with the target into VnvpController.getSyslog_aroundBody30, whose
 * result comes back to the advice.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.restcontroller;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original getSyslog body.
public class VnvpController$AjcClosure31 extends AroundClosure {

    /**
     * Slot 1 must hold the controller id as a String, followed by the request, response and join
     * point.
     */
    public VnvpController$AjcClosure31(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        VnvpController target = (VnvpController)state[0];
        String controllerId = (String)state[1];
        HttpServletRequest request = (HttpServletRequest)state[2];
        HttpServletResponse res = (HttpServletResponse)state[3];
        JoinPoint joinPoint = (JoinPoint)state[4];
        // The syslog lookup result passes back as the value of proceed.
        return VnvpController.getSyslog_aroundBody30(target,controllerId,request,res,joinPoint);
    }
}
