/*
 * Carries the arguments of CdoLogicalSwitchDao.create to the transaction aspect, which calls run
 * to do the save.
 */
package com.vmware.vshield.vsm.vdn.dao;

import com.vmware.vshield.vsm.vdn.model.CdoLogicalSwitch;

import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class CdoLogicalSwitchDao$AjcClosure1 extends AroundClosure {
    
    public CdoLogicalSwitchDao$AjcClosure1(Object[] state) {
        super(state);
    }
    
    public Object run(Object[] props) {
        Object result = null;
        Object[] state = this.state;
        // The DAO comes from the props the aspect passes in, and the switch from state[1]; result
        // stays null because create returns nothing.
        CdoLogicalSwitchDao.doCreate(((CdoLogicalSwitchDao) (props[0])), ((CdoLogicalSwitch) (state[1])));
        return result;
    }
}
