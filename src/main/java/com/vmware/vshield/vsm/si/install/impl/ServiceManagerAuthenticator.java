/*
 * Builds a java.net Authenticator that answers credential requests with a service manager's login
 * and its decrypted REST password.
 */
package com.vmware.vshield.vsm.si.install.impl;

import com.vmware.vshield.vsm.si.model.ServiceManager;
import com.vmware.vshield.vsm.si.service.ServiceManagerService;

import java.net.Authenticator;
import java.net.PasswordAuthentication;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ServiceManagerAuthenticator {
   @Autowired
   private ServiceManagerService smService;

   public ServiceManagerAuthenticator() {
   }

   public Authenticator getAuthenticator(String smId) {
      final ServiceManager sm = this.smService.get(smId);
      final String clearPassword = this.smService.getRestClearPassword(smId);
      // Returns null when the service manager has no REST password. The password is read once,
      // while the manager's login is read each time credentials are requested.
      return clearPassword != null?new Authenticator() {
         protected PasswordAuthentication getPasswordAuthentication() {
            return new PasswordAuthentication(sm.getLogin(), clearPassword.toCharArray());
         }
      }:null;
   }
}
