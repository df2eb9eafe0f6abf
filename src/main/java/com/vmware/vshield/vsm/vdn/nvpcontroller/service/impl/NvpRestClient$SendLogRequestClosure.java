/*
 * Around-closure for sendLogRequest: run takes the client from its argument array and the method,
 * URL and output stream from captured state slots 1 to 3, then returns sendLogRequestBody's file
 * name.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import java.io.OutputStream;

import org.aspectj.runtime.internal.AroundClosure;
import org.springframework.http.HttpMethod;

public class NvpRestClient$SendLogRequestClosure extends AroundClosure {
    public NvpRestClient$SendLogRequestClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return NvpRestClient.sendLogRequestBody((NvpRestClient)args[0],
            (HttpMethod)state[1], (String)state[2], (OutputStream)state[3]);
    }
}
