/*
 * Bridges around advice back to the upload-bundle body: the constructor stores the argument array,
 * and run later unpacks it into the static method and returns its result.
 */
package com.vmware.nsxapi.upgrade.controller;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.springframework.web.multipart.MultipartFile;

public class UpgradeController$AjcClosure1 extends AroundClosure
{
    public UpgradeController$AjcClosure1(Object[] args)
    {
        super(args);
    }

    public Object run(Object[] args)
    {
        // run ignores its own args parameter; the stored slots are read as controller, uploaded
        // file, request, response, join point.
        Object[] state = super.state;
        return UpgradeController.uploadUpgradeBundle_aroundBody0(
            (UpgradeController) state[0], (MultipartFile) state[1], (HttpServletRequest) state[2], (HttpServletResponse) state[3],
            (JoinPoint) state[4]);
    }
}
