/*
 * Lets around advice proceed into initCdoModeState_aroundBody86, passing two strings, an operation
 * and a task, and returning nothing.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.vdn.model.CdoModeManagementOperation;
import com.vmware.vshield.vsm.vdn.service.task.CdoModeManagementTask;

import org.aspectj.runtime.internal.AroundClosure;

public class VdnScopeServiceImpl$AjcClosure87 extends AroundClosure {

    public VdnScopeServiceImpl$AjcClosure87(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // The instance comes from the proceed arguments, and state slots 1 to 4 are cast in order
        // to String, String, CdoModeManagementOperation and CdoModeManagementTask.
        VdnScopeServiceImpl.initCdoModeState_aroundBody86((VdnScopeServiceImpl) args[0], (String) state[1], (String) state[2], (CdoModeManagementOperation) state[3], (CdoModeManagementTask) state[4]);
        // run must produce an Object, so the void body yields null.
        return null;
    }
}
