/*
 * Carries the arguments of CdoLogicalSwitchDao.update to the transaction aspect, which calls run
 * to do the update.
 */
package com.vmware.vshield.vsm.vdn.dao;

import com.vmware.vshield.vsm.vdn.model.CdoLogicalSwitch;

import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class CdoLogicalSwitchDao$AjcClosure3 extends AroundClosure {
    
    public CdoLogicalSwitchDao$AjcClosure3(Object[] state) {
        super(state);
    }
    
    public Object run(Object[] props) {
        Object result = null;
        Object[] state = this.state;
        // The DAO comes from the props the aspect passes in, and the switch from state[1]; result
        // stays null because update returns nothing.
        CdoLogicalSwitchDao.doUpdate(((CdoLogicalSwitchDao) (props[0])), ((CdoLogicalSwitch) (state[1])));
        return result;
    }
}
