/*
 * Wraps a deferred call for the transaction aspect: run takes the service from its argument array,
 * the context and class from captured state, and calls translateCached.
 */
package com.vmware.vshield.vsm.translation.service;

import org.aspectj.runtime.internal.AroundClosure;

public class TranslationServiceImpl$AjcClosure1 extends AroundClosure {
    public TranslationServiceImpl$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return TranslationServiceImpl.translateCached((TranslationServiceImpl) args[0], (String) state[1], (Class) state[2]);
    }
}
