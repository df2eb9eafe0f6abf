/*
 * Stands in for the bean provider of the cloud back end (outside code): lets code that Spring does
 * not create reach the back end's services. The one instance is the bean Spring makes of it.
 */
package com.vmware.ssdc.backend.services;

import com.vmware.ssdc.backendbase.interfaces.ISecurityManager;

import org.springframework.beans.factory.annotation.Autowired;

public class BeanProvider {

   private static volatile BeanProvider instance;

   @Autowired
   private ISecurityManager securityManager;

   public BeanProvider() {
      instance = this;
   }

   public static BeanProvider getInstance() {
      return instance;
   }

   public ISecurityManager getSecurityManager() {
      return securityManager;
   }
}
