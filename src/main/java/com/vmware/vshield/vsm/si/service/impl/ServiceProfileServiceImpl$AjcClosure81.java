/*
 * Wraps the deleteStatefulRule_aroundBody80 call as an AspectJ AroundClosure, keeping a String and
 * two boxed longs in state.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceProfileServiceImpl$AjcClosure81 extends AroundClosure {
					public ServiceProfileServiceImpl$AjcClosure81(Object[] args) {
						super(args);
					}

					public Object run(Object[] args) {
						Object[] state = super.state;
						// Both long arguments, state[2] and state[3], are unboxed through
						// Conversions before the call, and null is returned afterwards.
						ServiceProfileServiceImpl.deleteStatefulRule_aroundBody80((ServiceProfileServiceImpl)args[0], (String)state[1], Conversions.longValue(state[2]), 
							Conversions.longValue(state[3]));
						return null;
					}
				}
