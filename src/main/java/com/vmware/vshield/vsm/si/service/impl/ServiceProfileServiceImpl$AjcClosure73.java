/*
 * Wraps the addStatefulRuleSet_aroundBody72 call as an AspectJ AroundClosure, keeping a String and
 * a StatefulRuleSet in state.
 */
package com.vmware.vshield.vsm.si.service.impl;

import com.vmware.vshield.vsm.si.model.statefulrules.StatefulRuleSet;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceProfileServiceImpl$AjcClosure73 extends AroundClosure {
					public ServiceProfileServiceImpl$AjcClosure73(Object[] args) {
						super(args);
					}

					public Object run(Object[] args) {
						Object[] state = super.state;
						// The wrapped call returns a primitive long, so Conversions.longObject
						// boxes it, since run must return an Object to the advice.
						return Conversions.longObject(ServiceProfileServiceImpl.addStatefulRuleSet_aroundBody72((ServiceProfileServiceImpl)args[0], (String)state[1], (StatefulRuleSet)state[2]));
					}
				}
