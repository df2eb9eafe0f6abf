/*
 * Wraps the get_aroundBody6 call as an AspectJ AroundClosure whose state holds the target, a
 * String key and a JoinPoint.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceProfileServiceImpl$AjcClosure7 extends AroundClosure {
					public ServiceProfileServiceImpl$AjcClosure7(Object[] args) {
						super(args);
					}

					public Object run(Object[] args) {
						Object[] state = super.state;
						// The target is read from state[0] rather than args, and the lookup result
						// is returned as is.
						return ServiceProfileServiceImpl.get_aroundBody6((ServiceProfileServiceImpl)state[0], (String)state[1], (JoinPoint)state[2]);
					}
				}
