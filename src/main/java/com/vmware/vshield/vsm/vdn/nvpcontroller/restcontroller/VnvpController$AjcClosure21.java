/*
 * Holds three state slots, the target, a controller id and the join point, with no servlet
 * objects, and run forwards them to VnvpController.getController_aroundBody20 and returns its
 * result.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.restcontroller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original getController body.
public class VnvpController$AjcClosure21 extends AroundClosure {

    /**
     * The args array must have the target, the id String and the JoinPoint in that order.
     */
    public VnvpController$AjcClosure21(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        VnvpController target = (VnvpController)state[0];
        String controllerId = (String)state[1];
        JoinPoint joinPoint = (JoinPoint)state[2];
        // The lookup result is returned unchanged as the value of proceed.
        return VnvpController.getController_aroundBody20(target,controllerId,joinPoint);
    }
}
