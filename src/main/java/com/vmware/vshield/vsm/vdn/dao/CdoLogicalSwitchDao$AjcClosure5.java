/*
 * Carries the id given to CdoLogicalSwitchDao.deleteById to the transaction aspect, which calls
 * run to do the delete.
 */
package com.vmware.vshield.vsm.vdn.dao;

import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class CdoLogicalSwitchDao$AjcClosure5 extends AroundClosure {
    
    public CdoLogicalSwitchDao$AjcClosure5(Object[] state) {
        super(state);
    }
    
    public Object run(Object[] props) {
        Object result = null;
        Object[] state = this.state;
        // The DAO is read from props[0] and the id from state[1]; the null result matches the void
        // method.
        CdoLogicalSwitchDao.doDeleteById(((CdoLogicalSwitchDao) (props[0])), ((String) (state[1])));
        return result;
    }
}
