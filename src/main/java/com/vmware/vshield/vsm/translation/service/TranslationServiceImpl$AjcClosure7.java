/*
 * Wraps a deferred call for the transaction aspect: run takes the service from its arguments, the
 * translated entity and domain class from captured state, and returns lookupByEntity's set.
 */
package com.vmware.vshield.vsm.translation.service;

import com.vmware.vshield.vsm.translation.model.TranslatedEntity;

import org.aspectj.runtime.internal.AroundClosure;

public class TranslationServiceImpl$AjcClosure7 extends AroundClosure {
    public TranslationServiceImpl$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return TranslationServiceImpl.lookupByEntity((TranslationServiceImpl) args[0], (TranslatedEntity) state[1], (Class) state[2]);
    }
}
