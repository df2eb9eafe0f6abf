/*
 * Wraps the addToBinding_aroundBody54 call as an AspectJ AroundClosure whose state holds target,
 * String, binding and JoinPoint.
 */
package com.vmware.vshield.vsm.si.service.impl;

import com.vmware.vshield.vsm.si.model.ServiceProfileBinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceProfileServiceImpl$AjcClosure55 extends AroundClosure {
					public ServiceProfileServiceImpl$AjcClosure55(Object[] args) {
						super(args);
					}

					public Object run(Object[] args) {
						Object[] state = super.state;
						// The target comes from state[0], not args, so only the saved state
						// decides what runs; it then returns null.
						ServiceProfileServiceImpl.addToBinding_aroundBody54((ServiceProfileServiceImpl)state[0], (String)state[1], (ServiceProfileBinding)state[2], (JoinPoint)state[3]);
						return null;
					}
				}
