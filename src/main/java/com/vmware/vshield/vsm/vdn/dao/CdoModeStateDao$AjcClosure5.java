/*
 * Carries the scope id given to CdoModeStateDao.deleteCdoModeState to the transaction aspect,
 * which calls run to remove it.
 */
package com.vmware.vshield.vsm.vdn.dao;

import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class CdoModeStateDao$AjcClosure5 extends AroundClosure {
    
    public CdoModeStateDao$AjcClosure5(Object[] state) {
        super(state);
    }
    
    public Object run(Object[] props) {
        Object result = null;
        Object[] state = this.state;
        // The scope id is read from state[1], and doDelete then looks the row up and removes it.
        CdoModeStateDao.doDelete(((CdoModeStateDao) (props[0])), ((String) (state[1])));
        return result;
    }
}
