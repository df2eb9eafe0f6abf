/*
 * Forwards a synchronizeController call whose primitive arguments are stored as boxed objects in
 * the state array. run unboxes the two ints and the boolean, casts the servlet objects and join
 * point, and returns the result of VnvpController.synchronizeController_aroundBody44.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.restcontroller;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-advice closure that runs the original synchronizeController body.
public class VnvpController$AjcClosure45 extends AroundClosure {

    /**
     * Seven slots: target, the nsxEdgeId number, the interface index number, the health-check
     * flag, then request, response and join point.
     */
    public VnvpController$AjcClosure45(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        VnvpController target = (VnvpController)state[0];
        // Conversions.intValue unboxes each stored number, so an Integer of 3 in slot 1 gives
        // nsxEdgeId 3.
        int nsxEdgeId = Conversions.intValue(state[1]);
        int edgeInterfaceIndex = Conversions.intValue(state[2]);
        // The flag is unboxed the same way, so a Boolean.FALSE in slot 3 gives false.
        boolean isHealthcheckNeeded = Conversions.booleanValue(state[3]);
        HttpServletRequest request = (HttpServletRequest)state[4];
        HttpServletResponse res = (HttpServletResponse)state[5];
        JoinPoint joinPoint = (JoinPoint)state[6];
        // The body's result is returned unchanged as the value of proceed.
        return VnvpController.synchronizeController_aroundBody44(target,nsxEdgeId,edgeInterfaceIndex,
                                                                 isHealthcheckNeeded,request,res,joinPoint);
    }
}
