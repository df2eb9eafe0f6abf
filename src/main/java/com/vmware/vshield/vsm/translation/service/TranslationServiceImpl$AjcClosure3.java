/*
 * Wraps a deferred call for the transaction aspect: run takes the service from its arguments,
 * context, class and join point from captured state, and calls translateUncached.
 */
package com.vmware.vshield.vsm.translation.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TranslationServiceImpl$AjcClosure3 extends AroundClosure {
    public TranslationServiceImpl$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return TranslationServiceImpl.translateUncached((TranslationServiceImpl) args[0], (String) state[1], (Class) state[2], (JoinPoint) state[3]);
    }
}
