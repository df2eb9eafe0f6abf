/*
 * Wraps the populateStatefulRulePosition_aroundBody82 call as an AspectJ AroundClosure, keeping a
 * String and three boxed longs in state.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceProfileServiceImpl$AjcClosure83 extends AroundClosure {
					public ServiceProfileServiceImpl$AjcClosure83(Object[] args) {
						super(args);
					}

					public Object run(Object[] args) {
						Object[] state = super.state;
						// Slots 2 to 4 are each unboxed with Conversions.longValue in order, so
						// their positions in state must match the parameter order.
						ServiceProfileServiceImpl.populateStatefulRulePosition_aroundBody82((ServiceProfileServiceImpl)args[0], 
							(String)state[1], Conversions.longValue(state[2]), Conversions.longValue(state[3]), Conversions.longValue(state[4]));
						return null;
					}
				}
