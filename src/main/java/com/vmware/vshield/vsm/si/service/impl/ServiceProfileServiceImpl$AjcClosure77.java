/*
 * Wraps the deleteStatefulRuleSet_aroundBody76 call as an AspectJ AroundClosure, keeping a String
 * and a boxed long in state.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceProfileServiceImpl$AjcClosure77 extends AroundClosure {
					public ServiceProfileServiceImpl$AjcClosure77(Object[] args) {
						super(args);
					}

					public Object run(Object[] args) {
						Object[] state = super.state;
						// Conversions.longValue unboxes the id held as an Object in state[2].
						ServiceProfileServiceImpl.deleteStatefulRuleSet_aroundBody76((ServiceProfileServiceImpl)args[0], (String)state[1], Conversions.longValue(state[2]));
						return null;
					}
				}
