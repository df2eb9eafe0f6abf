/*
 * Lets around advice on an IPSet list by query proceed into list_aroundBody42 with a captured
 * String, Map, QueryOperator and join point.
 */
package com.vmware.vshield.vsm.ipset.service;

import com.vmware.vshield.vsm.dto.QueryOperator;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Synthetic ipset list filtered advice closure
 */
public class IPSetServiceImpl$AjcClosure43 extends AroundClosure {
    public IPSetServiceImpl$AjcClosure43(Object[] state) {
        super(state);
    }

    /**
     * The service comes from args[0], and state slots 1 to 4 map one to one, in order, onto the
     * remaining parameters, with the Map cast raw.
     */
    public Object run(Object[] args) {
        Object[] state = super.state;
        return IPSetServiceImpl.list_aroundBody42((IPSetServiceImpl) args[0], (String) state[1], (Map) state[2],
                (QueryOperator) state[3], (JoinPoint) state[4]);
    }
}
