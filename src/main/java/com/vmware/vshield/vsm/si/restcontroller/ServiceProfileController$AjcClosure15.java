/*
 * When around advice proceeds, this closure calls the setBinding body with the saved controller,
 * string, binding DTO, request and join point, and returns what that body produces.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import com.vmware.vshield.vsm.si.dto.ServiceProfileBindingDto;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceProfileController$AjcClosure15 extends AroundClosure {

    public ServiceProfileController$AjcClosure15(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Argument positions 0 to 4 are fixed, so reordering the state array breaks this cast
        // chain.
        return ServiceProfileController.setBinding_aroundBody14((ServiceProfileController)state[0], (String)state[1], (ServiceProfileBindingDto)state[2], (HttpServletRequest)state[3], (JoinPoint)state[4]);
    }
}
