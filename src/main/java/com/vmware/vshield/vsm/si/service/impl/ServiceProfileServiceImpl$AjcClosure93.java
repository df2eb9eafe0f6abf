/*
 * Wraps the deleteBindingStatus_aroundBody92 call as an AspectJ AroundClosure that advice can run
 * with two saved String arguments.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class ServiceProfileServiceImpl$AjcClosure93 extends AroundClosure {
					public ServiceProfileServiceImpl$AjcClosure93(Object[] args) {
						super(args);
					}

					public Object run(Object[] args) {
						Object[] state = super.state;
						// The Strings from state[1] and state[2] are passed in that order, then
						// null is returned.
						ServiceProfileServiceImpl.deleteBindingStatus_aroundBody92((ServiceProfileServiceImpl)args[0], (String)state[1], (String)state[2]);
						return null;
					}
				}
