/*
 * Lets around advice on a paged, filtered IPSet list proceed into list_aroundBody38 with the
 * captured String, page attributes, filter and join point.
 */
package com.vmware.vshield.vsm.ipset.service;

import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Synthetic ipset list paged advice closure
 */
public class IPSetServiceImpl$AjcClosure39 extends AroundClosure {
    public IPSetServiceImpl$AjcClosure39(Object[] state) {
        super(state);
    }

    /**
     * The target is args[0] and state[0] is not read, so this closure differs from the other paged
     * list closure with a String only in where the service instance comes from.
     */
    public Object run(Object[] args) {
        Object[] state = super.state;
        return IPSetServiceImpl.list_aroundBody38((IPSetServiceImpl) args[0], (String) state[1],
                (DomainObjectPageAttribute) state[2], (DomainObjectFilter) state[3], (JoinPoint) state[4]);
    }
}
