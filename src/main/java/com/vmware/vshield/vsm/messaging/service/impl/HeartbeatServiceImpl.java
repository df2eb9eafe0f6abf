/*
 * Passes both heartbeat queries straight to the injected HeartbeatManager, adding no checks or
 * caching; a client id, even null or empty, is forwarded unchanged.
 */
package com.vmware.vshield.vsm.messaging.service.impl;

import com.vmware.vshield.vsm.messaging.heartbeat.ClientHeartbeatData;
import com.vmware.vshield.vsm.messaging.heartbeat.HeartbeatManager;
import com.vmware.vshield.vsm.messaging.service.HeartbeatService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * HeartbeatServiceImpl implements the HeartbeatService
 * as a front to the entire heartbeat module.
 */
@Service
public class HeartbeatServiceImpl implements HeartbeatService {

   /**
    * Both methods dereference this, so it must be injected before either is called.
    */
   @Autowired
   private HeartbeatManager heartbeatManager;

   @Override
   public long getHeartbeatInterval() {
      return this.heartbeatManager.getHeartbeatInterval();
   }

   @Override
   public ClientHeartbeatData getClientHeartbeatStatus(String clientId) {
      return this.heartbeatManager.getClientHeartbeatStatus(clientId);
   }
}
