/*
 * AspectJ around-closure for deleteAccount: run() unpacks the saved state and calls
 * deleteAccountImpl, returning null.
 */
package com.vmware.vshield.vsm.messaging.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MessageBrokerServiceImpl$AjcClosure7 extends AroundClosure {
    public MessageBrokerServiceImpl$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // State must be [service, accountName, joinPoint], as deleteAccount builds it.
        Object[] state = (Object[]) super.state;
        MessageBrokerServiceImpl
                .deleteAccountImpl(
                        (MessageBrokerServiceImpl) state[0],
                        (String) state[1],
                        (JoinPoint) state[2]);
        return (null);
    }

}
