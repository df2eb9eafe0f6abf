/*
 * Lets the transaction advice run the vnic-to-tag lookupBody, returning the merged tag set.
 */
package com.vmware.vshield.vsm.tags.service;

import com.vmware.vshield.vsm.common.VnicNode;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityTagServiceImpl$4$AjcClosure3 extends AroundClosure { public SecurityTagServiceImpl$4$AjcClosure3(Object[] b){ super(b);}
    public Object run(Object[] _state) {
        Object[] _args = this.state;
        // A wrong type in bound slot 1 or 2 fails here with ClassCastException.
        return SecurityTagServiceImpl$4.lookupBody((SecurityTagServiceImpl$4)_state[0],(VnicNode)_args[1],(Class)_args[2]);
    }
}
