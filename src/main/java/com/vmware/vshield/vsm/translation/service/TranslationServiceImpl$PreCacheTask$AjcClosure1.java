/*
 * Wraps a pre-cache task body for the security-context aspect: run passes the captured task and
 * join point to PreCacheTask.runBody and returns null, since the body returns nothing.
 */
package com.vmware.vshield.vsm.translation.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TranslationServiceImpl$PreCacheTask$AjcClosure1 extends AroundClosure {
    public TranslationServiceImpl$PreCacheTask$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        TranslationServiceImpl.PreCacheTask.runBody((TranslationServiceImpl.PreCacheTask) super.state[0], (JoinPoint) super.state[1]);
        return null;
    }
}
