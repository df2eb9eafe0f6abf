/*
 * Closure the around advice runs to reach the global configuration GET body and return its
 * response.
 */
package com.vmware.vshield.firewall.restcontroller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetGlobalConfigurationClosure extends AroundClosure {

    public GetGlobalConfigurationClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] dontCare) {
        Object returnValue = null;
        Object[] state = super.state;

        // The state holds only the controller and the join point, since the GET method takes no
        // arguments.
        JoinPoint thisJoinPoint = (JoinPoint) state[1];
        FirewallGlobalConfigController target = (FirewallGlobalConfigController) state[0];

        returnValue = FirewallGlobalConfigController.getGlobalConfigurationBody(target,
                thisJoinPoint);
        return returnValue;

    }
}
