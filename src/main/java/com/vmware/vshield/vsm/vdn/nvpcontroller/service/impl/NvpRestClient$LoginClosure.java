/*
 * Around-closure for login: run takes the client from its first argument, calls loginBody and
 * returns null because login is void.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class NvpRestClient$LoginClosure extends AroundClosure {
    public NvpRestClient$LoginClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        NvpRestClient.loginBody((NvpRestClient)args[0]);
        return null;
    }
}
