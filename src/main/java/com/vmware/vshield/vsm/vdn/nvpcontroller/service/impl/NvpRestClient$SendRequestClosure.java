/*
 * Around-closure for sendRequest: run takes the client from its argument array and rebuilds the
 * six call arguments from captured state slots 1 to 6, in the order sendRequest packed them, then
 * returns sendRequestBody's response body.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import org.aspectj.runtime.internal.AroundClosure;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;

public class NvpRestClient$SendRequestClosure extends AroundClosure {
    public NvpRestClient$SendRequestClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return NvpRestClient.sendRequestBody((NvpRestClient)args[0],
            (HttpMethod)state[1], (String)state[2], state[3],
            (HttpHeaders)state[4], (Class<Object>)state[5],
            (Object[])state[6]);
    }
}
