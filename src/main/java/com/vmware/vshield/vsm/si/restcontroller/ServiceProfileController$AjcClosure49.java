/*
 * Runs the updateBindingStatus body from six captured values (controller, two strings, binding
 * status DTO, request, join point) once around advice proceeds; the body returns nothing.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import com.vmware.vshield.vsm.si.dto.BindingStatusDto;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceProfileController$AjcClosure49 extends AroundClosure {

    public ServiceProfileController$AjcClosure49(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The DTO sits at index 3 after the two strings, and the join point is always the last
        // element.
        ServiceProfileController.updateBindingStatus_aroundBody48((ServiceProfileController)state[0], (String)state[1], (String)state[2], (BindingStatusDto)state[3], (HttpServletRequest)state[4], (JoinPoint)state[5]);
        // The void body gives nothing back, so null is returned to proceed.
        return null;
    }
}
