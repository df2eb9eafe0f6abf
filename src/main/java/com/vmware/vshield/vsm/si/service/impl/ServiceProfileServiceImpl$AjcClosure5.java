/*
 * Wraps the create_aroundBody4 call as an AspectJ AroundClosure, keeping the ServiceProfile and
 * the JoinPoint in its state.
 */
package com.vmware.vshield.vsm.si.service.impl;

import com.vmware.vshield.vsm.si.model.ServiceProfile;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceProfileServiceImpl$AjcClosure5 extends AroundClosure {
					public ServiceProfileServiceImpl$AjcClosure5(Object[] args) {
						super(args);
					}

					public Object run(Object[] args) {
						Object[] state = super.state;
						// The target is read from args[0], while the profile and JoinPoint come
						// from state slots 1 and 2, and the result is returned as is.
						return ServiceProfileServiceImpl.create_aroundBody4((ServiceProfileServiceImpl)args[0], (ServiceProfile)state[1], (JoinPoint)state[2]);
					}
				}
