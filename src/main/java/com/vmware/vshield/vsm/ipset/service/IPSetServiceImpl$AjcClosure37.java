/*
 * Lets around advice on a paged, filtered IPSet list proceed into list_aroundBody36, passing the
 * service, a String, page attributes, a filter and the join point from captured state.
 */
package com.vmware.vshield.vsm.ipset.service;

import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Synthetic ipset list paged closure
 */
public class IPSetServiceImpl$AjcClosure37 extends AroundClosure {
    public IPSetServiceImpl$AjcClosure37(Object[] state) {
        super(state);
    }

    /**
     * Reads state slots 0 to 4 in that order and does not use args, so the page and the filter
     * cannot be changed when the advice proceeds.
     */
    public Object run(Object[] args) {
        Object[] state = super.state;
        return IPSetServiceImpl.list_aroundBody36((IPSetServiceImpl) state[0], (String) state[1],
                (DomainObjectPageAttribute) state[2], (DomainObjectFilter) state[3], (JoinPoint) state[4]);
    }
}
