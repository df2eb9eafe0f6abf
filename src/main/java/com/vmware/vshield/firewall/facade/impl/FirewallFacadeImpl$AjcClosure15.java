/*
 * Lets around advice proceed into addSection_aroundBody14, using the facade supplied at run time
 * and six values from state; no join point is passed.
 */
package com.vmware.vshield.firewall.facade.impl;

import com.vmware.vshield.firewall.dto.FirewallSectionRESTDto;
import com.vmware.vshield.firewall.model.Type;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallFacadeImpl$AjcClosure15 extends AroundClosure {
    public FirewallFacadeImpl$AjcClosure15(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // state[0] is never read; args must hold the facade at index 0, so calling run with an
        // empty array throws.
        return FirewallFacadeImpl.addSection_aroundBody14((FirewallFacadeImpl) args[0], (String) state[1], (FirewallSectionRESTDto) state[2], (Type) state[3], (Boolean) state[4], (String) state[5], (String) state[6]);
    }
}
