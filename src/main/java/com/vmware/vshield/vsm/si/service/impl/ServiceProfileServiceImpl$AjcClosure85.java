/*
 * Wraps the addBindingStatus_aroundBody84 call as an AspectJ AroundClosure, keeping a String and a
 * BindingStatus in state.
 */
package com.vmware.vshield.vsm.si.service.impl;

import com.vmware.vshield.vsm.si.model.BindingStatus;

import org.aspectj.runtime.internal.AroundClosure;

public class ServiceProfileServiceImpl$AjcClosure85 extends AroundClosure {
					public ServiceProfileServiceImpl$AjcClosure85(Object[] args) {
						super(args);
					}

					public Object run(Object[] args) {
						Object[] state = super.state;
						// The target comes from args[0], and the result is returned unchanged.
						return ServiceProfileServiceImpl.addBindingStatus_aroundBody84((ServiceProfileServiceImpl)args[0], (String)state[1], (BindingStatus)state[2]);
					}
				}
