/*
 * Calls the addStatefulRuleSet body with the captured controller, string, rule set DTO, request
 * and join point once around advice proceeds, and returns what that body returns.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import com.vmware.vshield.vsm.si.dto.StatefulRuleSetDto;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceProfileController$AjcClosure25 extends AroundClosure {

    public ServiceProfileController$AjcClosure25(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Element 2 must be a StatefulRuleSetDto and element 4 the JoinPoint, matching the order
        // in which the state was captured.
        return ServiceProfileController.addStatefulRuleSet_aroundBody24((ServiceProfileController)state[0], (String)state[1], (StatefulRuleSetDto)state[2], (HttpServletRequest)state[3], (JoinPoint)state[4]);
    }
}
