/*
 * Wraps the addStatefulRule_aroundBody78 call as an AspectJ AroundClosure, keeping a String, a
 * boxed long and a StatefulRule in state.
 */
package com.vmware.vshield.vsm.si.service.impl;

import com.vmware.vshield.vsm.si.model.statefulrules.StatefulRule;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceProfileServiceImpl$AjcClosure79 extends AroundClosure {
					public ServiceProfileServiceImpl$AjcClosure79(Object[] args) {
						super(args);
					}

					public Object run(Object[] args) {
						Object[] state = super.state;
						// state[2] is unboxed on the way in, and the primitive long result is
						// boxed with Conversions.longObject on the way out.
						return Conversions.longObject(ServiceProfileServiceImpl.addStatefulRule_aroundBody78((ServiceProfileServiceImpl)args[0], (String)state[1], Conversions.longValue(state[2]), (StatefulRule)state[3]));
					}
				}
