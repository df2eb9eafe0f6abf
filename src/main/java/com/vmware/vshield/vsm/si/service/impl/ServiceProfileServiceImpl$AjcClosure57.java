/*
 * Wraps the addToBinding_aroundBody56 call as an AspectJ AroundClosure, keeping a String, a
 * binding and a JoinPoint in state.
 */
package com.vmware.vshield.vsm.si.service.impl;

import com.vmware.vshield.vsm.si.model.ServiceProfileBinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceProfileServiceImpl$AjcClosure57 extends AroundClosure {
					public ServiceProfileServiceImpl$AjcClosure57(Object[] args) {
						super(args);
					}

					public Object run(Object[] args) {
						Object[] state = super.state;
						// Unlike the two closures above, the target comes from run's args[0],
						// while the other values still come from state.
						ServiceProfileServiceImpl.addToBinding_aroundBody56((ServiceProfileServiceImpl)args[0], (String)state[1], (ServiceProfileBinding)state[2], (JoinPoint)state[3]);
						return null;
					}
				}
