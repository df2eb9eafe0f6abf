/*
 * Chooses the java.net Authenticator for downloading a service's OVF by comparing the OVF URL's
 * host with the vCenter host and then with the service manager's REST host. A vCenter match
 * returns the vCenter authenticator, a service manager match returns that manager's authenticator,
 * and any other host returns null. The two host checks are also public and are used on their own
 * to pick a connection type.
 */
package com.vmware.vshield.vsm.si.install.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.si.model.Service;
import com.vmware.vshield.vsm.si.service.ServiceInsertionService;
import com.vmware.vshield.vsm.si.service.ServiceManagerService;
import com.vmware.vshield.vsm.vcserver.DefaultVcConnection;
import com.vmware.vshield.vsm.vcserver.VcUrlAuthenticator;

import java.net.Authenticator;
import java.net.MalformedURLException;
import java.net.URL;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class OvfDownloadAuthenticator {
   private static Logger log = Logger.getLogger();
   @Autowired
   private ServiceInsertionService siService;
   @Autowired
   private ServiceManagerService smService;
   @Autowired
   private DefaultVcConnection defaultVcConn;
   @Autowired
   private VcUrlAuthenticator vcUrlAuthenticator;
   @Autowired
   private ServiceManagerAuthenticator smAuthenticator;

   public OvfDownloadAuthenticator() {
   }

   /**
    * The vCenter check runs first, so a host shared by both sides gets the vCenter authenticator.
    * A malformed URL is logged and yields null.
    */
   public Authenticator getAuthenticator(String serviceId, String ovfUrlStr) {
      Service service = this.siService.get(serviceId);
      Authenticator ret = null;

      try {
         URL ovfUrl = new URL(ovfUrlStr);
         if(this.isVcHost(ovfUrl)) {
            ret = this.vcUrlAuthenticator.getVcAuthenticator();
         } else if(this.isServiceManagerRestHost(service.getServiceManager().getObjectId(), ovfUrl)) {
            ret = this.smAuthenticator.getAuthenticator(service.getServiceManager().getObjectId());
         }
      } catch (MalformedURLException e) {
         log.error(e, e.getMessage(), new Object[0]);
      }

      return ret;
   }

   /**
    * Hosts are compared as exact strings, so ports and paths are ignored. An empty or missing
    * vCenter URI always means no match.
    */
   public boolean isVcHost(URL ovfUrl) throws MalformedURLException {
      String vcUrlStr = this.defaultVcConn.getVcConnection().getVcUriString();
      if(vcUrlStr != null && !vcUrlStr.isEmpty()) {
         URL vcUrl = new URL(vcUrlStr);
         return vcUrl.getHost().equals(ovfUrl.getHost());
      } else {
         return false;
      }
   }

   /**
    * A service manager without a REST URL never matches.
    */
   public boolean isServiceManagerRestHost(String serviceManagerId, URL ovfUrl) throws MalformedURLException {
      String smRestUrlStr = this.smService.get(serviceManagerId).getRestUrl();
      if(smRestUrlStr != null && !smRestUrlStr.isEmpty()) {
         URL smUrl = new URL(smRestUrlStr);
         return smUrl.getHost().equals(ovfUrl.getHost());
      } else {
         return false;
      }
   }
}
