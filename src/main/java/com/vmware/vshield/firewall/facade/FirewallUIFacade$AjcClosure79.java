/*
 * An around-advice closure for mergeConfiguration. run rebuilds the call from captured state,
 * unboxing the long in slot two with Conversions.longValue, and returns what
 * mergeConfiguration_aroundBody78 gives back.
 */
package com.vmware.vshield.firewall.facade;

import com.vmware.vshield.firewall.dto.FirewallConfigurationRESTDto;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FirewallUIFacade$AjcClosure79 extends AroundClosure {

	public FirewallUIFacade$AjcClosure79(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		return FirewallUIFacade.mergeConfiguration_aroundBody78((com.vmware.vshield.firewall.facade.FirewallUIFacade) args[0],
			(java.lang.String) state[1], Conversions.longValue(state[2]),
			(FirewallConfigurationRESTDto) state[3]);
	}
}
