/*
 * Wraps the getStatefulPolicy_aroundBody68 call as an AspectJ AroundClosure that advice can run
 * with a saved String argument.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class ServiceProfileServiceImpl$AjcClosure69 extends AroundClosure {
					public ServiceProfileServiceImpl$AjcClosure69(Object[] args) {
						super(args);
					}

					public Object run(Object[] args) {
						Object[] state = super.state;
						// The target is args[0], the String is state[1], and the result passes
						// through.
						return ServiceProfileServiceImpl.getStatefulPolicy_aroundBody68((ServiceProfileServiceImpl)args[0], (String)state[1]);
					}
				}
