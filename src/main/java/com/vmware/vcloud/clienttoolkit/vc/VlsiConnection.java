/*
 * Base for connections that reach a server's managed objects through a VMOMI client. A constructor
 * either receives a client or builds one from a URI, a version class and an optional HTTP
 * configuration. It then creates a stub for the service instance object the subclass names.
 * getManagedObject turns a binding class plus an identifier into a stub on the shared client.
 * getHttpConfig supplies the HTTP configuration used when no client configuration is given.
 */
package com.vmware.vcloud.clienttoolkit.vc;

import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.client.http.ThumbprintVerifier;
import com.vmware.vim.vmomi.core.types.VmodlContext;

import java.net.URI;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLException;

/**
 * The type parameter named ServiceInstance shadows no class here; it is bound to any ManagedObject
 * subtype chosen by the subclass.
 */
public abstract class VlsiConnection<ServiceInstance extends ManagedObject> {

   protected final ServiceInstance serviceInstance;
   private final Client client;
   
   ServiceInstance getServiceInstance() {
      return serviceInstance;
   }
   
   VlsiConnection(URI uri, Class<ServiceInstance> serviceInstanceClass, Class<?> version,
         String serviceInstanceName) {
      this(getClient(uri, version), serviceInstanceClass, serviceInstanceName);
   }

   VlsiConnection(URI uri, Class<ServiceInstance> serviceInstanceClass, Class<?> version,
         String serviceInstanceName, HttpClientConfiguration clientConfig) {
      this(getClient(uri, version, clientConfig), serviceInstanceClass, serviceInstanceName);
   }

   /**
    * The client must be assigned before getManagedObject runs, because that method creates the
    * stub through this field.
    */
   public VlsiConnection(Client client, Class<ServiceInstance> serviceInstanceClass, String serviceInstanceName) {
      this.client = client;
      serviceInstance = getManagedObject(serviceInstanceClass, serviceInstanceName);
   }

   protected static void initContext(String... packages) {
      VmodlContext.initContext(packages);
   }

   public Client getClient() {
      return client;
   }
   
   private static Client getClient(URI uri, Class<?> version) {
      // Explicitly configure the client to trust anything.
      HttpConfiguration httpConfig = getHttpConfig();
      HttpClientConfiguration clientConfig = HttpClientConfiguration.Factory.newInstance();
      clientConfig.setHttpConfiguration(httpConfig);

      return Client.Factory.createClient(uri, version, clientConfig);
  }

  /**
   * A null configuration is delegated to the two-argument overload, which builds one from
   * getHttpConfig().
   */
  private static Client getClient(URI uri, Class<?> version, HttpClientConfiguration clientConfig) {
      if (clientConfig == null) {
         return getClient(uri, version);
      }

      return Client.Factory.createClient(uri, version, clientConfig);
   }

   /**
    * Builds a reference whose type is the value of the class's wsdlName annotation and whose value
    * is moId, then creates a stub on this client; a class without that annotation fails with a
    * NullPointerException.
    */
   public <T extends ManagedObject> T getManagedObject(
         Class<T> clazz, String moId) {
      ManagedObjectReference moref = new ManagedObjectReference();
      String typeName = clazz.getAnnotation(wsdlName.class).value();
      moref.setType(typeName);
      moref.setValue(moId);
      return (T) client.createStub(clazz, moref);
   }

   /**
    * A new HttpConfiguration is created on each call, with a thumbprint verifier that returns
    * MATCH for every thumbprint and does nothing in onSuccess.
    */
   public static HttpConfiguration getHttpConfig() {
      HttpConfiguration httpConfig = HttpConfiguration.Factory.newInstance();
      httpConfig.setThumbprintVerifier(new ThumbprintVerifier() {
         public Result verify(String thumbprint) {
             return Result.MATCH;
         }

         public void onSuccess(X509Certificate[] chain,
                 String thumbprint,
                 Result verifyResult,
                 boolean trustedChain,
                 boolean verifiedAssertions)
                 throws SSLException {
         }
     });
      
      return httpConfig;
   }
}
