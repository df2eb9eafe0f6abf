/*
 * Carries the argument of CdoModeStateDao.updateCdoModeState to the transaction aspect, which
 * calls run to merge it.
 */
package com.vmware.vshield.vsm.vdn.dao;

import com.vmware.vshield.vsm.vdn.model.CdoModeState;

import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class CdoModeStateDao$AjcClosure3 extends AroundClosure {
    
    public CdoModeStateDao$AjcClosure3(Object[] state) {
        super(state);
    }
    
    public Object run(Object[] props) {
        Object result = null;
        Object[] state = this.state;
        // The DAO comes from props[0] and the state object from state[1]; the null result matches
        // the void update method.
        CdoModeStateDao.doUpdate(((CdoModeStateDao) (props[0])), ((CdoModeState) (state[1])));
        return result;
    }
}
