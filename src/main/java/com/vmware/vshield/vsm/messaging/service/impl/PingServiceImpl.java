/*
 * Exposes both PingService operations, ping by client id and ping by peer name plus client token,
 * by passing the arguments unchanged to PingManager and returning its PingStatus, with no checks
 * or state of its own.
 */
package com.vmware.vshield.vsm.messaging.service.impl;

import com.vmware.vshield.vsm.messaging.ping.PingManager;
import com.vmware.vshield.vsm.messaging.ping.PingStatus;
import com.vmware.vshield.vsm.messaging.service.PingService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PingServiceImpl implements PingService {

    @Autowired
    private PingManager pingManager;

    @Override
    public PingStatus ping(String clientId, Long timeout) {
        return pingManager.ping(clientId, timeout);
    }

    @Override
    public PingStatus ping(String peerName, String clientToken, Long timeout) {
        return pingManager.ping(peerName, clientToken, timeout);
    }
}
