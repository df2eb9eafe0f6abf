/*
 * Around-advice bridge for updateController, which takes no servlet request or response. run reads
 * the target, controller id, ControllerInfoDto and join point from the state and returns what
 * VnvpController.updateController_aroundBody22 gives back.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.restcontroller;

import com.vmware.vshield.vsm.vdn.nvpcontroller.dto.ControllerInfoDto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original updateController body.
public class VnvpController$AjcClosure23 extends AroundClosure {

    /**
     * Slot layout: 0 is the target, 1 the id String, 2 the ControllerInfoDto and 3 the JoinPoint.
     */
    public VnvpController$AjcClosure23(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        VnvpController target = (VnvpController)state[0];
        String controllerId = (String)state[1];
        ControllerInfoDto controllerInfo = (ControllerInfoDto)state[2];
        JoinPoint joinPoint = (JoinPoint)state[3];
        // The body's result becomes the result of proceed.
        return VnvpController.updateController_aroundBody22(target,controllerId,controllerInfo,
                                                            joinPoint);
    }
}
