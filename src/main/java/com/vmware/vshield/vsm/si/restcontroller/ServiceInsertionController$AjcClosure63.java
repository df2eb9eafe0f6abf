/*
 * Unpacks six stored values and hands them to the static body that adds a service instance
 * template, returning that body's result to the around advice that proceeds this closure.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import com.vmware.vshield.vsm.si.dto.ServiceInstanceTemplateDto;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionController$AjcClosure63 extends AroundClosure {
    public ServiceInsertionController$AjcClosure63(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // run ignores its own args parameter and reads the array given to the constructor: slot 0
        // is the controller, slots 1 to 4 are the request values and slot 5 is the join point.
        Object[] state = this.state;
        ServiceInsertionController aroundInvokingObject = (ServiceInsertionController) state[0];
        String searchVendorId = (String) state[1];
        ServiceInstanceTemplateDto serviceInstanceTemplateDto = (ServiceInstanceTemplateDto) state[2];
        HttpServletRequest servletReq = (HttpServletRequest) state[3];
        HttpServletResponse servletResp = (HttpServletResponse) state[4];
        JoinPoint thisJoinPoint = (JoinPoint) state[5];
        return ServiceInsertionController.addServiceInstanceTemplate_aroundBody62(aroundInvokingObject, searchVendorId, serviceInstanceTemplateDto, servletReq, servletResp, thisJoinPoint);
    }
}
