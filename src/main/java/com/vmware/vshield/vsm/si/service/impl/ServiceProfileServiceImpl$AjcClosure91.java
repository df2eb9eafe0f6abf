/*
 * Wraps the updateBindingStatus_aroundBody90 call as an AspectJ AroundClosure, keeping a String
 * and a BindingStatus in state.
 */
package com.vmware.vshield.vsm.si.service.impl;

import com.vmware.vshield.vsm.si.model.BindingStatus;

import org.aspectj.runtime.internal.AroundClosure;

public class ServiceProfileServiceImpl$AjcClosure91 extends AroundClosure {
					public ServiceProfileServiceImpl$AjcClosure91(Object[] args) {
						super(args);
					}

					public Object run(Object[] args) {
						Object[] state = super.state;
						// The target is args[0], and because the call returns nothing the closure
						// returns null.
						ServiceProfileServiceImpl.updateBindingStatus_aroundBody90((ServiceProfileServiceImpl)args[0], (String)state[1], (BindingStatus)state[2]);
						return null;
					}
				}
