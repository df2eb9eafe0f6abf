/*
 * AspectJ around-closure for changePassword: run() unpacks the saved state and calls
 * changePasswordImpl, returning null since the method is void.
 */
package com.vmware.vshield.vsm.messaging.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MessageBrokerServiceImpl$AjcClosure9 extends AroundClosure {
    public MessageBrokerServiceImpl$AjcClosure9(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // State must be [service, accountName, newPassword, joinPoint], matching the order
        // changePassword builds.
        Object[] state = (Object[]) super.state;
        MessageBrokerServiceImpl
                .changePasswordImpl(
                        (MessageBrokerServiceImpl) state[0],
                        (String) state[1],
                        (String) state[2],
                        (JoinPoint) state[3]);
        return (null);
    }

}
