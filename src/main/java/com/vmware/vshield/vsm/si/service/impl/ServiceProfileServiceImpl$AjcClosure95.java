/*
 * Wraps the getServiceProfileByImplementaion_aroundBody94 call as an AspectJ AroundClosure with a
 * saved String argument.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class ServiceProfileServiceImpl$AjcClosure95 extends AroundClosure {
					public ServiceProfileServiceImpl$AjcClosure95(Object[] args) {
						super(args);
					}

					public Object run(Object[] args) {
						Object[] state = super.state;
						// The target is args[0], the String is state[1], and the result passes
						// through.
						return ServiceProfileServiceImpl.getServiceProfileByImplementaion_aroundBody94((ServiceProfileServiceImpl)args[0], (String)state[1]);
					}
				}
