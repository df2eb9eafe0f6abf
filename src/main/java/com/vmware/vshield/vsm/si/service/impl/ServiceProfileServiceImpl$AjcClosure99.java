/*
 * Wraps the getDefaultServiceProfile_aroundBody98 call as an AspectJ AroundClosure, keeping a
 * String and a boxed long in state.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceProfileServiceImpl$AjcClosure99 extends AroundClosure {
					public ServiceProfileServiceImpl$AjcClosure99(Object[] args) {
						super(args);
					}

					public Object run(Object[] args) {
						Object[] state = super.state;
						// state[2] is unboxed to a primitive long with Conversions before the
						// call.
						return ServiceProfileServiceImpl.getDefaultServiceProfile_aroundBody98((ServiceProfileServiceImpl)args[0], (String)state[1], Conversions.longValue(state[2]));
					}
				}
