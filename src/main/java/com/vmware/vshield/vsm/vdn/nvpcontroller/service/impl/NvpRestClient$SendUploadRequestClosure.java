/*
 * Around-closure for sendUploadRequest: run takes the client from its argument array and the
 * method, URL and file stream from captured state slots 1 to 3, and boxes sendUploadRequestBody's
 * boolean result for the aspect.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import java.io.FileInputStream;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.springframework.http.HttpMethod;

public class NvpRestClient$SendUploadRequestClosure extends AroundClosure {
    public NvpRestClient$SendUploadRequestClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return Conversions.booleanObject(
            NvpRestClient.sendUploadRequestBody((NvpRestClient)args[0],
                (HttpMethod)state[1], (String)state[2], (FileInputStream)state[3]));
    }
}
