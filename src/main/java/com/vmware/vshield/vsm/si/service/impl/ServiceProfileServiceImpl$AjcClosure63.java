/*
 * Wraps the applyRuleSetInTask_aroundBody62 call as an AspectJ AroundClosure whose state holds the
 * target, a String and a JoinPoint.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceProfileServiceImpl$AjcClosure63 extends AroundClosure {
					public ServiceProfileServiceImpl$AjcClosure63(Object[] args) {
						super(args);
					}

					public Object run(Object[] args) {
						Object[] state = super.state;
						// All three values come from state, including the target at index 0; the
						// args array is ignored.
						ServiceProfileServiceImpl.applyRuleSetInTask_aroundBody62((ServiceProfileServiceImpl)state[0], (String)state[1], (JoinPoint)state[2]);
						return null;
					}
				}
