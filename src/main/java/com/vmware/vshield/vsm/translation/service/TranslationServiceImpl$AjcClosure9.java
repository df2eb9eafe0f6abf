/*
 * Wraps a deferred call for the transaction aspect: run takes the service from its arguments, the
 * translated entity and domain-object filter from captured state slots one and two, and returns
 * lookupByFilter's set.
 */
package com.vmware.vshield.vsm.translation.service;

import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.translation.model.TranslatedEntity;

import org.aspectj.runtime.internal.AroundClosure;

public class TranslationServiceImpl$AjcClosure9 extends AroundClosure {
    public TranslationServiceImpl$AjcClosure9(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return TranslationServiceImpl.lookupByFilter((TranslationServiceImpl) args[0], (TranslatedEntity) state[1], (DomainObjectFilter) state[2]);
    }
}
