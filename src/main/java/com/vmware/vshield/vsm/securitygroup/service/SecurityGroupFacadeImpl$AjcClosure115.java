/*
 * Replays a saved getVmTranslations call, which takes a string and a FilterDto, through its around
 * body.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.vshield.vsm.dto.FilterDto;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupFacadeImpl$AjcClosure115 extends AroundClosure {
    public SecurityGroupFacadeImpl$AjcClosure115(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The facade comes from args[0]; state[1] is the string and state[2] is the FilterDto, in
        // the order the array was filled.
        return SecurityGroupFacadeImpl.getVmTranslations_aroundBody114((SecurityGroupFacadeImpl) args[0], (String) state[1], (FilterDto) state[2]);
    }
}
