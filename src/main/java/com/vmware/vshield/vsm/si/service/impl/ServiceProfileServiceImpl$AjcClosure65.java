/*
 * Wraps the applyRuleSetInTask_aroundBody64 call as an AspectJ AroundClosure, keeping a String and
 * a JoinPoint in its state.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceProfileServiceImpl$AjcClosure65 extends AroundClosure {
					public ServiceProfileServiceImpl$AjcClosure65(Object[] args) {
						super(args);
					}

					public Object run(Object[] args) {
						Object[] state = super.state;
						// The target comes from run's args[0], the rest from state; the closure
						// returns null.
						ServiceProfileServiceImpl.applyRuleSetInTask_aroundBody64((ServiceProfileServiceImpl)args[0], (String)state[1], (JoinPoint)state[2]);
						return null;
					}
				}
