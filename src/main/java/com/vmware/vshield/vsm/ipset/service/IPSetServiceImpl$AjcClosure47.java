/*
 * Lets around advice on a paged, filtered list without a String proceed into list_aroundBody46
 * with captured page attributes, filter and join point.
 */
package com.vmware.vshield.vsm.ipset.service;

import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Synthetic ipset list paged no name advice closure
 */
public class IPSetServiceImpl$AjcClosure47 extends AroundClosure {
    public IPSetServiceImpl$AjcClosure47(Object[] state) {
        super(state);
    }

    /**
     * The target is args[0]. The page attributes are at state[1] and the filter at state[2], one
     * slot earlier than in the paged variants that carry a String.
     */
    public Object run(Object[] args) {
        Object[] state = super.state;
        return IPSetServiceImpl.list_aroundBody46((IPSetServiceImpl) args[0], (DomainObjectPageAttribute) state[1],
                (DomainObjectFilter) state[2], (JoinPoint) state[3]);
    }
}
