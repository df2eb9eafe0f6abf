/*
 * Wraps the getBindingStatus_aroundBody86 call as an AspectJ AroundClosure that advice can run
 * with two saved String arguments.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class ServiceProfileServiceImpl$AjcClosure87 extends AroundClosure {
					public ServiceProfileServiceImpl$AjcClosure87(Object[] args) {
						super(args);
					}

					public Object run(Object[] args) {
						Object[] state = super.state;
						// The two Strings are passed in state order, 1 then 2.
						return ServiceProfileServiceImpl.getBindingStatus_aroundBody86((ServiceProfileServiceImpl)args[0], (String)state[1], (String)state[2]);
					}
				}
