/*
 * Holds the arguments of an onExpandOrShrinkVdnScope call so that an around advice can later
 * proceed with it, and replays that call when run is invoked.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import java.util.Set;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdrManagerServiceImpl$AjcClosure65 extends AroundClosure {
    public VdrManagerServiceImpl$AjcClosure65(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The target comes from args[0], and state[1] to state[3] supply the arguments. The result
        // is dropped, so run returns null.
        VdrManagerServiceImpl.onExpandOrShrinkVdnScope_aroundBody64((VdrManagerServiceImpl) args[0], (String) state[1], (Set) state[2], Conversions.booleanValue(state[3]));
        return null;
    }
}
