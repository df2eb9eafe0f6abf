/*
 * AspectJ AroundClosure that, when advice proceeds, calls applyTag_aroundBody46 with two strings
 * and no join point.
 */
package com.vmware.vshield.vsm.tags.service;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityTagServiceImpl$AjcClosure47 extends AroundClosure {

    public SecurityTagServiceImpl$AjcClosure47(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The receiver is cast from run's args[0], and both strings come from captured state slots
        // 1 and 2.
        SecurityTagServiceImpl.applyTag_aroundBody46((SecurityTagServiceImpl)args[0], (String)state[1], (String)state[2]);
        // The body is void, so null is returned.
        return null;
    }
}
