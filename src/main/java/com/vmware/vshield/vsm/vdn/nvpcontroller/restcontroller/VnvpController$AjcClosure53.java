/*
 * Forwards an updateImportedControllerNames call held in the closure state. run casts the target,
 * a ControllerNodeConfigListDto, the request, the response and the join point and invokes
 * VnvpController.updateImportedControllerNames_aroundBody52 for its effect.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.restcontroller;

import com.vmware.vshield.vsm.vdn.nvpcontroller.dto.ControllerNodeConfigListDto;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original updateImportedControllerNames body.
public class VnvpController$AjcClosure53 extends AroundClosure {

    /**
     * Expects five slots, with the name list DTO at index 1.
     */
    public VnvpController$AjcClosure53(Object[] args) {
        super(args);
    }

    /**
     * Each cast checks one slot, and a wrong type throws ClassCastException before any name is
     * updated.
     */
    public Object run(Object[] args) {
        Object[] state = super.state;
        VnvpController target = (VnvpController)state[0];
        ControllerNodeConfigListDto dto = (ControllerNodeConfigListDto)state[1];
        HttpServletRequest request = (HttpServletRequest)state[2];
        HttpServletResponse res = (HttpServletResponse)state[3];
        JoinPoint joinPoint = (JoinPoint)state[4];
        // The list DTO is passed as is, and a null slot reaches the body as null.
        VnvpController.updateImportedControllerNames_aroundBody52(target,dto,request,res,joinPoint);
        // Proceed always returns null, because the body yields nothing.
        return null;
    }
}
