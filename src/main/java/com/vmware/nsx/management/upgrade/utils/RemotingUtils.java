/*
 * Builds a client-side proxy for a service interface exposed by a remote manager, using the IP
 * address and login held in ManagerCredentials. getRemoteInstance chains three private steps: the
 * IP becomes an HTTPS endpoint, the username and password become a basic-authentication context,
 * and both are set on a new VsmRemotingClientExporter. That exporter then yields the typed bean.
 * Nothing is cached, so every call builds a fresh exporter and proxy, and the class keeps no state
 * besides its constant.
 */
package com.vmware.nsx.management.upgrade.utils;

import com.vmware.nsx.management.upgrade.model.ManagerCredentials;
import com.vmware.vshield.vsm.remoting.client.VsmRemotingClientExporter;
import com.vmware.vshield.vsm.remoting.client.security.AuthenticationContextProvider;
import com.vmware.vshield.vsm.remoting.client.security.impl.BasicAuthenticationProvider;

import org.springframework.stereotype.Component;

@Component
public class RemotingUtils {

   /**
    * Provider type string handed to every exporter this class creates.
    */
   private static final String REMOTING_EXPORTER_TYPE = "HTTP_INVOKER_PROVIDER";

   public <T> T getRemoteInstance(ManagerCredentials managerCredentials, Class<T> serviceInterface,
         boolean skipAnnotationCheck) {
      String serviceUrl = buildRemotingURL(managerCredentials);
      AuthenticationContextProvider authenticationContextProvider = getAuthenticationContextProvider(managerCredentials);
      VsmRemotingClientExporter remotingClientExplorer = getRemotingClientExplorer(serviceUrl,
            authenticationContextProvider);
      // The skipAnnotationCheck flag is passed through unchanged to the exporter's getBean.
      return getBean(remotingClientExplorer, serviceInterface, skipAnnotationCheck);
   }

   @SuppressWarnings("unchecked")
   private <T> T getBean(VsmRemotingClientExporter remotingClientExplorer, Class<T> serviceInterface,
         boolean skipAnnotationCheck) {
      // The generic cast to T is unchecked, so if the Class argument does not match the proxy, the
      // error appears only where the caller uses the returned value.
      return (T) remotingClientExplorer.getBean(serviceInterface, skipAnnotationCheck);
   }

   private AuthenticationContextProvider getAuthenticationContextProvider(ManagerCredentials managerCredentials) {
      String username = managerCredentials.getUserName();
      String password = managerCredentials.getPassword();
      BasicAuthenticationProvider authenticationProvider = new BasicAuthenticationProvider(username, password);
      AuthenticationContextProvider authenticationContextProvider = new AuthenticationContextProvider();
      authenticationContextProvider.setAuthenticationProvider(authenticationProvider);
      return authenticationContextProvider;
   }

   private VsmRemotingClientExporter getRemotingClientExplorer(String serviceUrl,
         AuthenticationContextProvider provider) {
      VsmRemotingClientExporter vsmRemotingClientExporter;
      vsmRemotingClientExporter = new VsmRemotingClientExporter(REMOTING_EXPORTER_TYPE);
      vsmRemotingClientExporter.setServiceUrl(serviceUrl);
      vsmRemotingClientExporter.setAuthenticationContextProvider(provider);
      return vsmRemotingClientExporter;
   }

   private String buildRemotingURL(ManagerCredentials managerCredentials) {
      String ipAddress = managerCredentials.getIpAddress();
      // No port is appended, and a null IP is appended by StringBuilder as the text null.
      return new StringBuilder("https://").append(ipAddress).append("/remote/api").toString();
   }
}
