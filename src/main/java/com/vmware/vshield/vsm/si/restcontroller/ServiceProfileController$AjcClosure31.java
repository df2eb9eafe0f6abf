/*
 * Proceeds into the addStatefulRule body for around advice with six captured values (controller,
 * string, boxed long, rule DTO, request, join point), and returns that body's result.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import com.vmware.vshield.vsm.si.dto.StatefulRuleDto;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceProfileController$AjcClosure31 extends AroundClosure {

    public ServiceProfileController$AjcClosure31(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Only index 2 is unboxed with Conversions.longValue; the StatefulRuleDto follows it at
        // index 3, so inserting an element shifts every later cast.
        return ServiceProfileController.addStatefulRule_aroundBody30((ServiceProfileController)state[0], (String)state[1], Conversions.longValue(state[2]), (StatefulRuleDto)state[3], (HttpServletRequest)state[4], (JoinPoint)state[5]);
    }
}
