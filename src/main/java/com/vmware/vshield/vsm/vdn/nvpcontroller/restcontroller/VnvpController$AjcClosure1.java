/*
 * Unpacks the values held in the AroundClosure state array and forwards them to
 * VnvpController.configControllers_aroundBody0, so around advice that proceeds reaches the config
 * call with its controller, DTO, request, response and join point.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.restcontroller;

import com.vmware.vshield.vsm.vdn.nvpcontroller.dto.ConfigDto;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original configControllers body.
public class VnvpController$AjcClosure1 extends AroundClosure {

    /**
     * The args array becomes the closure state, and run reads slots 0 to 4 from it in a fixed
     * order.
     */
    public VnvpController$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        VnvpController target = (VnvpController)state[0];
        ConfigDto dto = (ConfigDto)state[1];
        HttpServletRequest request = (HttpServletRequest)state[2];
        HttpServletResponse res = (HttpServletResponse)state[3];
        JoinPoint joinPoint = (JoinPoint)state[4];
        // A slot holding the wrong type makes its cast throw ClassCastException before this call,
        // while a null slot is passed through as null.
        VnvpController.configControllers_aroundBody0(target,dto,request,res,joinPoint);
        // The forwarded body yields no value, so proceed on this closure always returns null.
        return null;
    }
}
