package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.fault.FileFault;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.task;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The Sphere agent manager container a set of methods to manage an ESXi host's
 * Sphere agent configuration. The agent runs on an ESXi host to provide
 * container management within the host. For an ESXi host to be enabled for
 * container management, the host must have an installed Sphere agent, run the
 * agent, and configure the agent to interact with vCenter Server.
 * 
 */
@fullyQualifiedVmodlName("vim.host.SphereletManager")
@managed
@internal
@versionClass(v7_0.class)
@wsdlName("HostSphereletManager")
public interface SphereletManager extends ManagedObject {
   /**
    * Generate server certificate signing request (CSR) to manage encryption in
    * object transmission between vCenter Server and the Sphere agent. The
    * operation generates a server private key and a server CSR in
    * /etc/container/server.key and /etc/container/server.csr," respectively.
    * 
    * @param csrSpec The CSR spec.
    */
   @versionClass(v7_0.class)
   @wsdlName("GenerateSphereletServerCSR_Task")
   @privilege("Certificate.Manage")
   @task
   @internal
   @faults("FileFault")
   public void generateServerCSR(
         @name("csrSpec") @versionClass(v7_0.class) CSRSpec csrSpec,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _completion);

   /**
    * Returns a reference to a Task, not the CSR itself. The private key and the CSR end up in
    * files on the host.
    */
   @wsdlName("GenerateSphereletServerCSR_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference generateServerCSR(CSRSpec csrSpec)
         throws FileFault;

   /**
    * Generate client certificate signing request (CSR) to manage encryption in
    * object transmission between vCenter Server and the Sphere agent. The
    * operation generates a client private key and a client CSR in
    * /etc/container/client.key and /etc/container/client.csr," respectively.
    * 
    * @param csrSpec The CSR spec.
    */
   @versionClass(v7_0.class)
   @wsdlName("GenerateSphereletClientCSR_Task")
   @privilege("Certificate.Manage")
   @task
   @internal
   @faults("FileFault")
   public void generateClientCSR(
         @name("csrSpec") @versionClass(v7_0.class) CSRSpec csrSpec,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _completion);

   /**
    * Same Task-returning pattern as the server form. The key and CSR go to the client files
    * instead.
    */
   @wsdlName("GenerateSphereletClientCSR_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference generateClientCSR(CSRSpec csrSpec)
         throws FileFault;

   /**
    * Update the Sphere agent's configuration.
    * 
    * @param config The Sphere configuration.
    */
   @versionClass(v7_0.class)
   @wsdlName("UpdateSphereletConfig_Task")
   @privilege("Host.Config.Settings")
   @task
   @internal
   @faults("FileFault")
   public void updateConfig(
         @name("config") @versionClass(v7_0.class) Config config,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _completion);

   /**
    * Returns a Task reference. FileFault is the only fault declared for this call.
    */
   @wsdlName("UpdateSphereletConfig_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference updateConfig(Config config)
         throws FileFault;

   /**
    * Remove the Sphere agent's configuration. The operation deletes, or makes
    * inaccessible, the Sphere configuration's files, for example,
    * `/etc/container/*.yaml`, `/etc/container/*.key`, `/etc/container/*.csr`,
    * and `/etc/container/*.crt`.
    */
   @versionClass(v7_0.class)
   @wsdlName("RemoveSphereletConfig_Task")
   @privilege("Host.Config.Settings")
   @task
   @internal
   @faults("FileFault")
   public void removeConfig(
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _completion);

   /**
    * Takes no arguments. It removes or hides the whole configuration, including the key and CSR
    * files the two generate calls produce.
    */
   @wsdlName("RemoveSphereletConfig_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference removeConfig() throws FileFault;

   /**
    * A SphereletConfig instance provides Sphere agent configuration
    * information.
    * 
    */
   @internal
   @versionClass(v7_0.class)
   @wsdlName("SphereletConfig")
   @data
   @propertyOrder({"apiEndpoint", "clientCertificate", "serverCertificate", "caCertificate"})
   public interface Config extends DynamicData {
      /**
       * API endpoint for the Sphere agent's VMOMI server.
       */
      @versionClass(v7_0.class)
      public String getApiEndpoint();

      // Required; the endpoint of the agent's VMOMI server.
      @versionClass(v7_0.class)
      public void setApiEndpoint(String apiEndpoint);

      /**
       * Client certificate for configuring the Sphere VMOMI server.
       */
      @versionClass(v7_0.class)
      public String getClientCertificate();

      // Client, server and CA certificates are separate required strings; none of them is
      // @optional.
      @versionClass(v7_0.class)
      public void setClientCertificate(String clientCertificate);

      /**
       * Server certificate for configuring the Sphere VMOMI server.
       */
      @versionClass(v7_0.class)
      public String getServerCertificate();

      @versionClass(v7_0.class)
      public void setServerCertificate(String serverCertificate);

      /**
       * Certificate authority certificate for configuring the Sphere VMOMI
       * server.
       */
      @versionClass(v7_0.class)
      public String getCaCertificate();

      @versionClass(v7_0.class)
      public void setCaCertificate(String caCertificate);
   }

   /**
    * A SphereletCSRSpec instance represents the sources of information the
    * Sphere agent uses to generate a certificate signing request (CSR).
    * 
    */
   @internal
   @versionClass(v7_0.class)
   @wsdlName("SphereletCSRSpec")
   @data
   @propertyOrder({"country", "state", "city", "organization", "hostName", "altName"})
   public interface CSRSpec extends DynamicData {
      /**
       * Country
       */
      @versionClass(v7_0.class)
      public String getCountry();

      // Every subject field of the CSR except altName is required.
      @versionClass(v7_0.class)
      public void setCountry(String country);

      /**
       * State
       */
      @versionClass(v7_0.class)
      public String getState();

      @versionClass(v7_0.class)
      public void setState(String state);

      /**
       * City or locality
       */
      @versionClass(v7_0.class)
      public String getCity();

      @versionClass(v7_0.class)
      public void setCity(String city);

      /**
       * Organization
       */
      @versionClass(v7_0.class)
      public String getOrganization();

      @versionClass(v7_0.class)
      public void setOrganization(String organization);

      /**
       * Hostname
       */
      @versionClass(v7_0.class)
      public String getHostName();

      // Primary host name. Further names such as an IP address or FQDN go in altName.
      @versionClass(v7_0.class)
      public void setHostName(String hostName);

      /**
       * List of subject alternative names as keys. For example, FQDN, IP
       * address, or URI of the Sphere agent.
       */
      @map
      @optional
      @versionClass(v7_0.class)
      public String[] getAltName();

      // Optional; null gives a CSR with no subject alternative names.
      @map
      @optional
      @versionClass(v7_0.class)
      public void setAltName(String[] altName);
   }
}
