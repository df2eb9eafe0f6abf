/*
 * Lets around advice on an IPSet list by query proceed into list_aroundBody40, passing the
 * service, a String, a raw Map, a QueryOperator and the join point, all from captured state.
 */
package com.vmware.vshield.vsm.ipset.service;

import com.vmware.vshield.vsm.dto.QueryOperator;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Synthetic ipset list filtered closure
 */
public class IPSetServiceImpl$AjcClosure41 extends AroundClosure {
    public IPSetServiceImpl$AjcClosure41(Object[] state) {
        super(state);
    }

    /**
     * The Map is cast without type arguments, so its key and value types are not checked here, and
     * args is unused.
     */
    public Object run(Object[] args) {
        Object[] state = super.state;
        return IPSetServiceImpl.list_aroundBody40((IPSetServiceImpl) state[0], (String) state[1], (Map) state[2],
                (QueryOperator) state[3], (JoinPoint) state[4]);
    }
}
