/*
 * Closure the around advice runs to reach the global configuration PUT body, which stores the DTO
 * through the facade and answers with a fixed Success body.
 */
package com.vmware.vshield.firewall.restcontroller;

import com.vmware.vshield.firewall.dto.GlobalConfigurationDto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SaveGlobalConfigurationClosure extends AroundClosure {

    public SaveGlobalConfigurationClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] dontCare) {
        Object returnValue = null;
        Object[] state = super.state;

        // Index 2 is the join point and index 1 the request DTO, mirroring the array built in
        // saveGlobalConfiguration; changing that order breaks these casts.
        JoinPoint thisJoinPoint = (JoinPoint) state[2];
        GlobalConfigurationDto globalConfigDto = (GlobalConfigurationDto) state[1];
        FirewallGlobalConfigController target = (FirewallGlobalConfigController) state[0];

        returnValue = FirewallGlobalConfigController.saveGlobalConfigurationBody(target,
                globalConfigDto, thisJoinPoint);
        return returnValue;

    }
}
