/*
 * Wraps the updateStatefulRuleSet_aroundBody74 call as an AspectJ AroundClosure, keeping a String,
 * a boxed long and a StatefulRuleSet in state.
 */
package com.vmware.vshield.vsm.si.service.impl;

import com.vmware.vshield.vsm.si.model.statefulrules.StatefulRuleSet;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceProfileServiceImpl$AjcClosure75 extends AroundClosure {
					public ServiceProfileServiceImpl$AjcClosure75(Object[] args) {
						super(args);
					}

					public Object run(Object[] args) {
						Object[] state = super.state;
						// state[2] is unboxed to long before the call, the target comes from
						// args[0], and the call returns nothing, so the closure yields null.
						ServiceProfileServiceImpl.updateStatefulRuleSet_aroundBody74((ServiceProfileServiceImpl)args[0], (String)state[1], 
							Conversions.longValue(state[2]), (StatefulRuleSet)state[3]);
						return null;
					}
				}
