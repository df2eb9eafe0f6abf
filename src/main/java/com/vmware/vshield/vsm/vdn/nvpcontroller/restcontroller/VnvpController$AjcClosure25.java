/*
 * Forwards an actionOnControllerNode call held in six state slots. run casts the target, the
 * controller id, the action string, the request, the response and the join point, then returns the
 * result of VnvpController.actionOnControllerNode_aroundBody24.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.restcontroller;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original actionOnControllerNode body.
public class VnvpController$AjcClosure25 extends AroundClosure {

    /**
     * Both String slots are positional: slot 1 is the controller id and slot 2 the action, so
     * swapping them would pass the id as the action.
     */
    public VnvpController$AjcClosure25(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        VnvpController target = (VnvpController)state[0];
        String controllerId = (String)state[1];
        String action = (String)state[2];
        HttpServletRequest request = (HttpServletRequest)state[3];
        HttpServletResponse res = (HttpServletResponse)state[4];
        JoinPoint joinPoint = (JoinPoint)state[5];
        // The returned value flows back to the advice without change.
        return VnvpController.actionOnControllerNode_aroundBody24(target,controllerId,action,request,
                                                                  res,joinPoint);
    }
}
