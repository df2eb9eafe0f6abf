/*
 * An around-advice closure that calls FirewallUIFacade.getFlowStatsForRule_aroundBody24, which
 * takes three primitive longs.
 */
package com.vmware.vshield.firewall.facade;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FirewallUIFacade$AjcClosure25 extends AroundClosure {

public FirewallUIFacade$AjcClosure25 (Object[] args) { super(args); }

public Object run(Object[] args) {
	Object[] state = (Object[]) super.state;
	FirewallUIFacade facade = (FirewallUIFacade) args[0];
	// The longs are boxed inside the Object array, so Conversions.longValue unboxes each one; for
	// example, a Long 5 in state[1] reaches the body as 5L.
	return FirewallUIFacade.getFlowStatsForRule_aroundBody24(facade, Conversions.longValue(state[1]), Conversions.longValue(state[2]), Conversions.longValue(state[3]));
}
}
