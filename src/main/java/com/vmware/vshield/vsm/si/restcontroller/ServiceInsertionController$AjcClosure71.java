/*
 * Runs the static body that adds an operation template, taking six values from the array given at
 * construction and returning the body's result to the advice that proceeds this closure.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import com.vmware.vshield.vsm.si.dto.OperationTemplateDto;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionController$AjcClosure71 extends AroundClosure {
    public ServiceInsertionController$AjcClosure71(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slots are controller, vendor id, template DTO, request, response, then join point. A
        // caller that fills them in any other order breaks these casts.
        ServiceInsertionController aroundInvokingObject = (ServiceInsertionController) state[0];
        String searchVendorId = (String) state[1];
        OperationTemplateDto operationTemplateDto = (OperationTemplateDto) state[2];
        HttpServletRequest servletReq = (HttpServletRequest) state[3];
        HttpServletResponse servletResp = (HttpServletResponse) state[4];
        JoinPoint thisJoinPoint = (JoinPoint) state[5];
        return ServiceInsertionController.addOperationTemplate_aroundBody70(aroundInvokingObject, searchVendorId, operationTemplateDto, servletReq, servletResp, thisJoinPoint);
    }
}
