/*
 * Carries the five values of a createController call through around advice. run casts each slot of
 * the state array back to its type and calls VnvpController.createController_aroundBody12, handing
 * its result back.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.restcontroller;

import com.vmware.vshield.vsm.vdn.nvpcontroller.dto.ControllerSpecDto;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original createController body.
public class VnvpController$AjcClosure13 extends AroundClosure {

    /**
     * Slot layout read by run: 0 is the target, 1 the ControllerSpecDto, 2 the request, 3 the
     * response and 4 the join point.
     */
    public VnvpController$AjcClosure13(Object[] args) {
        super(args);
    }

    /**
     * A slot of the wrong type makes its cast throw ClassCastException before the body runs, and a
     * null slot passes through as null.
     */
    public Object run(Object[] args) {
        Object[] state = super.state;
        VnvpController target = (VnvpController)state[0];
        ControllerSpecDto controllerSpec = (ControllerSpecDto)state[1];
        HttpServletRequest request = (HttpServletRequest)state[2];
        HttpServletResponse res = (HttpServletResponse)state[3];
        JoinPoint joinPoint = (JoinPoint)state[4];
        return VnvpController.createController_aroundBody12(target,controllerSpec,request,res,joinPoint);
    }
}
