package com.vmware.vim.binding.vim.deployment;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.readonly;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The DeploymentInfo managed object provides an entry point for querying for deployment topology.
 */
@fullyQualifiedVmodlName("vim.deployment.DeploymentInfo")
@managed
@internal
@versionClass(version11.class)
@wsdlName("DeploymentInfo")
public interface DeploymentInfo
      extends ManagedObject
{
   /**
    * List of PSC nodes that form the deployment topology, delivered
    * asynchronously through the given future.
    */
   @readonly
   @name("pscNodes")
   @privilege("System.View")
   @versionClass(version11.class)
   @optional
   @list
   public void getPscNodes(@optional Future<ServiceInfo[]> result);

   /**
    * List of PSC nodes that form the deployment topology.
    */
   @name("pscNodes")
   public ServiceInfo[] getPscNodes();

   /**
    * The host name of the PSC server, delivered asynchronously through the
    * given future.
    */
   @readonly
   @name("hostName")
   @privilege("System.View")
   @versionClass(version11.class)
   @optional
   public void getHostName(@optional Future<String> result);

   /**
    * The host name of the PSC server.
    */
   @name("hostName")
   public String getHostName();

   /**
    * Information of a unique service taking part in the deployment topology
    */
   @internal
   @versionClass(version11.class)
   @wsdlName("DeploymentInfoServiceInfo")
   @data
   @propertyOrder(
       {
           "serviceId",
           "hostId",
           "ownerId",
           "version"
       }
   )
   public interface ServiceInfo
         extends DynamicData
   {
      /**
       * Service id uniquely identifying a service
       */
      @optional
      @versionClass(version11.class)
      public String getServiceId();

      /**
       * Service id uniquely identifying a service
       */
      @optional
      @versionClass(version11.class)
      public void setServiceId(String serviceId);

      /**
       * Host id uniquely identifying a node.
       */
      @optional
      @versionClass(version11.class)
      public String getHostId();

      /**
       * Host id uniquely identifying a node.
       */
      @optional
      @versionClass(version11.class)
      public void setHostId(String hostId);

      /**
       * The id of the owner of the service.
       */
      @optional
      @versionClass(version11.class)
      public String getOwnerId();

      /**
       * The id of the owner of the service.
       */
      @optional
      @versionClass(version11.class)
      public void setOwnerId(String ownerId);

      /**
       * The version of the service deployed.
       */
      @optional
      @versionClass(version11.class)
      public String getVersion();

      /**
       * The version of the service deployed.
       */
      @optional
      @versionClass(version11.class)
      public void setVersion(String version);
   }
}
