/*
 * Wraps the getStatefulRuleSet_aroundBody70 call as an AspectJ AroundClosure, keeping a String and
 * a boxed long in state.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceProfileServiceImpl$AjcClosure71 extends AroundClosure {
					public ServiceProfileServiceImpl$AjcClosure71(Object[] args) {
						super(args);
					}

					public Object run(Object[] args) {
						Object[] state = super.state;
						// Conversions.longValue unboxes state[2], because state holds only Objects
						// while the target method takes a primitive long.
						return ServiceProfileServiceImpl.getStatefulRuleSet_aroundBody70((ServiceProfileServiceImpl)args[0], (String)state[1], Conversions.longValue(state[2]));
					}
				}
