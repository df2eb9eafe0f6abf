/*
 * Lets around advice on a paged, filtered list that takes no String proceed into
 * list_aroundBody44, with the service, page attributes, filter and join point taken from captured
 * state.
 */
package com.vmware.vshield.vsm.ipset.service;

import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Synthetic ipset list paged no name closure
 */
public class IPSetServiceImpl$AjcClosure45 extends AroundClosure {
    public IPSetServiceImpl$AjcClosure45(Object[] state) {
        super(state);
    }

    /**
     * Because no String is passed, the page attributes sit at state[1] rather than at state[2] as
     * in the paged closures that carry a String, and args is never read.
     */
    public Object run(Object[] args) {
        Object[] state = super.state;
        return IPSetServiceImpl.list_aroundBody44((IPSetServiceImpl) state[0], (DomainObjectPageAttribute) state[1],
                (DomainObjectFilter) state[2], (JoinPoint) state[3]);
    }
}
