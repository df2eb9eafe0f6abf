/*
 * Wraps the handleVnicDeletion_aroundBody48 call as an AspectJ AroundClosure that advice can run
 * with a saved String argument.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class ServiceProfileServiceImpl$AjcClosure49 extends AroundClosure {
					public ServiceProfileServiceImpl$AjcClosure49(Object[] args) {
						super(args);
					}

					public Object run(Object[] args) {
						Object[] state = super.state;
						ServiceProfileServiceImpl.handleVnicDeletion_aroundBody48((ServiceProfileServiceImpl)args[0], (String)state[1]);
						// The wrapped call returns nothing, so run hands null back.
						return null;
					}
				}
