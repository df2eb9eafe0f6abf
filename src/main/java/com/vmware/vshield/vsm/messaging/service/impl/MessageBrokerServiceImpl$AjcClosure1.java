/*
 * AspectJ around-closure for getAccount: run() ignores its argument, unpacks the state saved at
 * construction and returns getAccountImpl's result.
 */
package com.vmware.vshield.vsm.messaging.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MessageBrokerServiceImpl$AjcClosure1 extends AroundClosure {
    public MessageBrokerServiceImpl$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // State must be laid out as [service, accountName, joinPoint], the order getAccount builds
        // it in.
        Object[] state = (Object[]) super.state;
        return MessageBrokerServiceImpl
                .getAccountImpl(
                        (MessageBrokerServiceImpl) state[0],
                        (String) state[1],
                        (JoinPoint) state[2]);
    }

}
