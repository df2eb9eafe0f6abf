/*
 * Bridges around advice to deleteController, the closure here that stores a boolean flag. run
 * unboxes that flag, casts the remaining slots and returns what
 * VnvpController.deleteController_aroundBody26 produces.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.restcontroller;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-advice closure that runs the original deleteController body.
public class VnvpController$AjcClosure27 extends AroundClosure {

    /**
     * Slot 2 holds the force flag in boxed form, since the state array holds only objects.
     */
    public VnvpController$AjcClosure27(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        VnvpController target = (VnvpController)state[0];
        String controllerId = (String)state[1];
        // Conversions.booleanValue unboxes the stored wrapper, so a Boolean.TRUE in slot 2 gives
        // force equal to true for the delete call.
        boolean force = Conversions.booleanValue(state[2]);
        HttpServletRequest request = (HttpServletRequest)state[3];
        HttpServletResponse res = (HttpServletResponse)state[4];
        JoinPoint joinPoint = (JoinPoint)state[5];
        // The body's result is handed back unchanged as the value of proceed.
        return VnvpController.deleteController_aroundBody26(target,controllerId,force,request,res,joinPoint);
    }
}
