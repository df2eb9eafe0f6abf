/*
 * Carries the argument of CdoModeStateDao.addCdoModeState to the transaction aspect, which calls
 * run to persist the state.
 */
package com.vmware.vshield.vsm.vdn.dao;

import com.vmware.vshield.vsm.vdn.model.CdoModeState;

import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class CdoModeStateDao$AjcClosure1 extends AroundClosure {
    
    public CdoModeStateDao$AjcClosure1(Object[] state) {
        super(state);
    }
    
    public Object run(Object[] props) {
        Object result = null;
        Object[] state = this.state;
        // The DAO comes from props[0] and the state object from state[1]; doAdd returns nothing,
        // so the result is null.
        CdoModeStateDao.doAdd(((CdoModeStateDao) (props[0])), ((CdoModeState) (state[1])));
        return result;
    }
}
