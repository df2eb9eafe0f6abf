/*
 * Forwards an addExternalControllerReference call held in the closure state. run casts the target,
 * the ControllerRefDto, the request, the response and the join point out of the state array, then
 * invokes VnvpController.addExternalControllerReference_aroundBody36 for its effect.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.restcontroller;

import com.vmware.vshield.vsm.vdn.nvpcontroller.dto.ControllerRefDto;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original addExternalControllerReference body.
public class VnvpController$AjcClosure37 extends AroundClosure {

    /**
     * Slot 1 must be a ControllerRefDto, or the cast in run throws ClassCastException before the
     * body is reached.
     */
    public VnvpController$AjcClosure37(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        VnvpController target = (VnvpController)state[0];
        ControllerRefDto controllerRef = (ControllerRefDto)state[1];
        HttpServletRequest request = (HttpServletRequest)state[2];
        HttpServletResponse res = (HttpServletResponse)state[3];
        JoinPoint joinPoint = (JoinPoint)state[4];
        // The reference DTO is passed through as is, and a null slot reaches the body as null.
        VnvpController.addExternalControllerReference_aroundBody36(target,controllerRef,
                                                                  request,res,joinPoint);
        // The body has no result, so proceed always returns null.
        return null;
    }
}
