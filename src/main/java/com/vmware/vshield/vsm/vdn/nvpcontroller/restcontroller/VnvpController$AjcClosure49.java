/*
 * Bridges around advice to changeControllerAPIPassword. run casts the target, a
 * ControllerCredentialDto, the request, the response and the join point from the state array and
 * calls VnvpController.changeControllerAPIPassword_aroundBody48 for its effect.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.restcontroller;

import com.vmware.vshield.vsm.vdn.nvpcontroller.dto.ControllerCredentialDto;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original changeControllerAPIPassword body.
public class VnvpController$AjcClosure49 extends AroundClosure {

    /**
     * The credential DTO must sit in slot 1, or its cast throws ClassCastException before the body
     * is reached.
     */
    public VnvpController$AjcClosure49(Object[] args) {
        super(args);
    }

    /**
     * Each slot is read by a fixed index, so the array must keep the parameter order of the body.
     */
    public Object run(Object[] args) {
        Object[] state = super.state;
        VnvpController target = (VnvpController)state[0];
        ControllerCredentialDto dto = (ControllerCredentialDto)state[1];
        HttpServletRequest request = (HttpServletRequest)state[2];
        HttpServletResponse res = (HttpServletResponse)state[3];
        JoinPoint joinPoint = (JoinPoint)state[4];
        // Any exception from the password change propagates out of run.
        VnvpController.changeControllerAPIPassword_aroundBody48(target,dto,request,res,joinPoint);
        // The body yields no value, so proceed always returns null.
        return null;
    }
}
