/*
 * Replays updateStatefulRuleSet for around advice from six captured values (controller, string,
 * boxed long, rule set DTO, request, join point); the body returns nothing.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import com.vmware.vshield.vsm.si.dto.StatefulRuleSetDto;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceProfileController$AjcClosure27 extends AroundClosure {

    public ServiceProfileController$AjcClosure27(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Index 2 is unboxed with Conversions.longValue, which shifts the DTO and request to
        // indices 3 and 4.
        ServiceProfileController.updateStatefulRuleSet_aroundBody26((ServiceProfileController)state[0], (String)state[1], Conversions.longValue(state[2]), (StatefulRuleSetDto)state[3], (HttpServletRequest)state[4], (JoinPoint)state[5]);
        // The body is void, so null is what the advice's proceed call gets back.
        return null;
    }
}
