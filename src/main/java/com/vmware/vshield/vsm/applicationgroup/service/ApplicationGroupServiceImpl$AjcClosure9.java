/*
 * Wraps getApplicationGroups_aroundBody8 in an AroundClosure so that around advice can invoke it
 * later using the arguments stored at construction.
 */
package com.vmware.vshield.vsm.applicationgroup.service;

import com.vmware.vshield.vsm.dto.QueryOperator;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ApplicationGroupServiceImpl$AjcClosure9 extends AroundClosure {
    public ApplicationGroupServiceImpl$AjcClosure9(Object[] state) {
        super(state);
    }

    public Object run(Object[] _state) {
        Object[] state = this.state;
        // All values come from the captured state: index 0 the service, 1 a String, 2 a Map, 3 the
        // QueryOperator and 4 the JoinPoint.
        return ApplicationGroupServiceImpl.getApplicationGroups_aroundBody8((ApplicationGroupServiceImpl) state[0], (String) state[1], (Map) state[2], (QueryOperator) state[3], (JoinPoint) state[4]);
    }
}
