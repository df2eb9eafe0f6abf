/*
 * Carries a configControllerNode call through around advice. run casts the target, a
 * NodeConfigDto, the request, the response and the join point out of the state array and invokes
 * VnvpController.configControllerNode_aroundBody4, which yields no value.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.restcontroller;

import com.vmware.vshield.vsm.vdn.nvpcontroller.dto.NodeConfigDto;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original configControllerNode body.
public class VnvpController$AjcClosure5 extends AroundClosure {

    /**
     * Five slots are expected, with the NodeConfigDto at index 1.
     */
    public VnvpController$AjcClosure5(Object[] args) {
        super(args);
    }

    /**
     * A slot of the wrong type makes its cast throw ClassCastException before the node config is
     * applied.
     */
    public Object run(Object[] args) {
        Object[] state = super.state;
        VnvpController target = (VnvpController)state[0];
        NodeConfigDto nodeConfig = (NodeConfigDto)state[1];
        HttpServletRequest request = (HttpServletRequest)state[2];
        HttpServletResponse res = (HttpServletResponse)state[3];
        JoinPoint joinPoint = (JoinPoint)state[4];
        // A null DTO slot reaches the body as null, since a cast of null succeeds.
        VnvpController.configControllerNode_aroundBody4(target,nodeConfig,request,res,joinPoint);
        // Proceed on this closure always returns null.
        return null;
    }
}
