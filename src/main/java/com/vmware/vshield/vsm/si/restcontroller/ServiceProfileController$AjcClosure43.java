/*
 * Calls the addBindingStatus body with the captured controller, string, binding status DTO,
 * request and join point when around advice proceeds, and returns its result.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import com.vmware.vshield.vsm.si.dto.BindingStatusDto;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceProfileController$AjcClosure43 extends AroundClosure {

    public ServiceProfileController$AjcClosure43(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Index 2 must be a BindingStatusDto; the same DTO type also appears in the update
        // closure, but at index 3 there.
        return ServiceProfileController.addBindingStatus_aroundBody42((ServiceProfileController)state[0], (String)state[1], (BindingStatusDto)state[2], (HttpServletRequest)state[3], (JoinPoint)state[4]);
    }
}
