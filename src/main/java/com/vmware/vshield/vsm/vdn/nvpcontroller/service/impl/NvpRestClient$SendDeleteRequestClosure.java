/*
 * Around-closure for sendDeleteRequest: run takes the client from its argument array and the URL
 * from captured state slot 1, and boxes sendDeleteRequestBody's boolean result for the aspect.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class NvpRestClient$SendDeleteRequestClosure extends AroundClosure {
    public NvpRestClient$SendDeleteRequestClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return Conversions.booleanObject(
            NvpRestClient.sendDeleteRequestBody((NvpRestClient)args[0],
                (String)state[1]));
    }
}
