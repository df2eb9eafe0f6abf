/*
 * AspectJ around-closure for getAccounts: run() unpacks the state saved at construction, expected
 * as [service, joinPoint] with no argument slot, and returns getAccountsImpl's result.
 */
package com.vmware.vshield.vsm.messaging.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MessageBrokerServiceImpl$AjcClosure5 extends AroundClosure {
    public MessageBrokerServiceImpl$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) super.state;
        return MessageBrokerServiceImpl
                .getAccountsImpl(
                        (MessageBrokerServiceImpl) state[0],
                        (JoinPoint) state[1]);
    }

}
