/*
 * AspectJ around-closure for setAccount: run() unpacks the state saved at construction and calls
 * setAccountImpl.
 */
package com.vmware.vshield.vsm.messaging.service.impl;

import com.vmware.vshield.vsm.messaging.rabbitmq.Account;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MessageBrokerServiceImpl$AjcClosure3 extends AroundClosure {
    public MessageBrokerServiceImpl$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // State must be [service, account, joinPoint], as setAccount builds it.
        Object[] state = (Object[]) super.state;
        MessageBrokerServiceImpl
                .setAccountImpl(
                        (MessageBrokerServiceImpl) state[0],
                        (Account) state[1],
                        (JoinPoint) state[2]);
        // The wrapped method returns nothing, so null goes back to the aspect.
        return (null);
    }

}
