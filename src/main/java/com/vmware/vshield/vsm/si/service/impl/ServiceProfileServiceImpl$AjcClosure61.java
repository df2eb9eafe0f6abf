/*
 * Wraps the applyRuleSet_aroundBody60 call as an AspectJ AroundClosure, keeping a String and a
 * JoinPoint in its state.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceProfileServiceImpl$AjcClosure61 extends AroundClosure {
					public ServiceProfileServiceImpl$AjcClosure61(Object[] args) {
						super(args);
					}

					public Object run(Object[] args) {
						Object[] state = super.state;
						// The target comes from run's args[0], the String and JoinPoint from
						// state; it returns null.
						ServiceProfileServiceImpl.applyRuleSet_aroundBody60((ServiceProfileServiceImpl)args[0], (String)state[1], (JoinPoint)state[2]);
						return null;
					}
				}
