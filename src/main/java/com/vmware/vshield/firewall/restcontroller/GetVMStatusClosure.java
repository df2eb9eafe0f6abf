/*
 * Closure the around advice runs to reach the VM status handler body; it returns the body's
 * ResponseEntity unchanged.
 */
package com.vmware.vshield.firewall.restcontroller;

import com.vmware.vshield.firewall.status.dto.FirewallVmContainerListDto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetVMStatusClosure extends AroundClosure {

    public GetVMStatusClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] dontCare) {
        Object returnValue = null;
        Object[] state = super.state;

        // The four slots follow getVMStatus's packing order (controller, VM id, container list
        // DTO, then join point); each cast fails if that order changes.
        JoinPoint thisJoinPoint = (JoinPoint) state[3];
        FirewallVmContainerListDto dto = (FirewallVmContainerListDto) state[2];
        String vmMoid = (String) state[1];
        FirewallStatusController target = (FirewallStatusController) state[0];

        returnValue = FirewallStatusController.getVMStatusBody(target, vmMoid, dto, thisJoinPoint);
        return returnValue;

    }
}
