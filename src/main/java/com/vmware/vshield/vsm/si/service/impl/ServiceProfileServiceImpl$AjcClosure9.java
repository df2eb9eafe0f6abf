/*
 * Wraps the getAll_aroundBody8 call as an AspectJ AroundClosure whose state holds the target and a
 * JoinPoint.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceProfileServiceImpl$AjcClosure9 extends AroundClosure {
					public ServiceProfileServiceImpl$AjcClosure9(Object[] args) {
						super(args);
					}

					public Object run(Object[] args) {
						Object[] state = super.state;
						// The target comes from state[0], so the args array passed to run is not
						// read.
						return ServiceProfileServiceImpl.getAll_aroundBody8((ServiceProfileServiceImpl)state[0], (JoinPoint)state[1]);
					}
				}
