/*
 * Bridges around advice to changeImportedControllerAPIPassword. It has the same five-slot layout
 * as the other credential closure: run casts the target, ControllerCredentialDto, request,
 * response and join point and calls
 * VnvpController.changeImportedControllerAPIPassword_aroundBody50.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.restcontroller;

import com.vmware.vshield.vsm.vdn.nvpcontroller.dto.ControllerCredentialDto;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original changeImportedControllerAPIPassword body.
public class VnvpController$AjcClosure51 extends AroundClosure {

    /**
     * Slot 1 must be a ControllerCredentialDto, followed by the request, response and join point.
     */
    public VnvpController$AjcClosure51(Object[] args) {
        super(args);
    }

    /**
     * The casts run in slot order, so the first mismatched slot is the one that throws
     * ClassCastException.
     */
    public Object run(Object[] args) {
        Object[] state = super.state;
        VnvpController target = (VnvpController)state[0];
        ControllerCredentialDto dto = (ControllerCredentialDto)state[1];
        HttpServletRequest request = (HttpServletRequest)state[2];
        HttpServletResponse res = (HttpServletResponse)state[3];
        JoinPoint joinPoint = (JoinPoint)state[4];
        // Exceptions from the body propagate to the advice.
        VnvpController.changeImportedControllerAPIPassword_aroundBody50(target,dto,request,res,joinPoint);
        // The body has no result, so proceed always returns null.
        return null;
    }
}
