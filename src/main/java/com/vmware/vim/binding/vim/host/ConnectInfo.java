package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.vim.LicenseManager;
import com.vmware.vim.binding.vim.Network;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Describes a host that is connected to the server system.
 */
@versionClass(version1.class)
@wsdlName("HostConnectInfo")
@data
@propertyOrder({
   "serverIp",
   "inDasCluster",
   "host",
   "vm",
   "vimAccountNameRequired",
   "clusterSupported",
   "network",
   "datastore",
   "license",
   "capability"
})
public interface ConnectInfo extends DynamicData {
   /**
    * The IP address used by the server
    */
   @optional
   @versionClass(version1.class)
   public String getServerIp();

   /** @see #getServerIp */
   @optional
   @versionClass(version1.class)
   public void setServerIp(String serverIp);

   /**
    * <code>true</code> if the host is in a DAS-enabled DRS cluster; <code>false</code> otherwise.
    */
   @optional
   @versionClass(version7.class)
   @Deprecated
   public Boolean isInDasCluster();

   /**
    * <code>true</code> if the host is in a DAS-enabled DRS cluster; <code>false</code> otherwise.
    */
   @optional
   @versionClass(version7.class)
   public Boolean getInDasCluster();

   /** @see #getInDasCluster */
   @optional
   @versionClass(version7.class)
   public void setInDasCluster(Boolean inDasCluster);

   /**
    * Information about the host.
    */
   @versionClass(version1.class)
   public Summary getHost();

   /** @see #getHost */
   @versionClass(version1.class)
   public void setHost(Summary host);

   /**
    * Summaries of virtual machines on the host.
    */
   @list
   @optional
   @versionClass(version1.class)
   public com.vmware.vim.binding.vim.vm.Summary[] getVm();

   /** @see #getVm */
   @list
   @optional
   @versionClass(version1.class)
   public void setVm(com.vmware.vim.binding.vim.vm.Summary[] vm);

   /**
    * <code>true</code> if the administrator must specify an account name when connecting the host to the server; <code>false</code> otherwise.
    */
   @optional
   @versionClass(version1.class)
   @Deprecated
   public Boolean isVimAccountNameRequired();

   /**
    * <code>true</code> if the administrator must specify an account name when connecting the host to the server; <code>false</code> otherwise.
    */
   @optional
   @versionClass(version1.class)
   public Boolean getVimAccountNameRequired();

   /** @see #getVimAccountNameRequired */
   @optional
   @versionClass(version1.class)
   public void setVimAccountNameRequired(Boolean vimAccountNameRequired);

   /**
    * <code>true</code> if the host can be stand alone; or can be part of the cluster; <code>false</code> if the host can be in a cluster only.
    */
   @optional
   @versionClass(version1.class)
   @Deprecated
   public Boolean isClusterSupported();

   /**
    * <code>true</code> if the host can be stand alone; or can be part of the cluster; <code>false</code> if the host can be in a cluster only.
    */
   @optional
   @versionClass(version1.class)
   public Boolean getClusterSupported();

   /** @see #getClusterSupported */
   @optional
   @versionClass(version1.class)
   public void setClusterSupported(Boolean clusterSupported);

   /**
    * Preconfigured virtual network information.
    */
   @list
   @optional
   @versionClass(version1.class)
   public NetworkInfo[] getNetwork();

   /** @see #getNetwork */
   @list
   @optional
   @versionClass(version1.class)
   public void setNetwork(NetworkInfo[] network);

   /**
    * Preconfigured datastore information.
    */
   @list
   @optional
   @versionClass(version1.class)
   public DatastoreInfo[] getDatastore();

   /** @see #getDatastore */
   @list
   @optional
   @versionClass(version1.class)
   public void setDatastore(DatastoreInfo[] datastore);

   /**
    * License information
    */
   @optional
   @versionClass(version5.class)
   public LicenseInfo getLicense();

   /** @see #getLicense */
   @optional
   @versionClass(version5.class)
   public void setLicense(LicenseInfo license);

   /**
    * Host capability information.
    */
   @optional
   @versionClass(version10.class)
   public Capability getCapability();

   /** @see #getCapability */
   @optional
   @versionClass(version10.class)
   public void setCapability(Capability capability);

   /**
    * Virtual network information.
    */
   @versionClass(version1.class)
   @wsdlName("HostConnectInfoNetworkInfo")
   @data
   @propertyOrder("summary")
   public static interface NetworkInfo extends DynamicData {
      /**
       * A summary of the virtual network.
       */
      @versionClass(version1.class)
      Network.Summary getSummary();

      /** @see #getSummary */
      @versionClass(version1.class)
      void setSummary(Network.Summary summary);
   }

   /**
    * Virtual network information for a new network.
    */
   @versionClass(version1.class)
   @wsdlName("HostNewNetworkConnectInfo")
   @data
   public static interface NewNetworkInfo extends NetworkInfo {
   }

   /**
    * Datastore information.
    */
   @versionClass(version1.class)
   @wsdlName("HostDatastoreConnectInfo")
   @data
   @propertyOrder("summary")
   public static interface DatastoreInfo extends DynamicData {
      /**
       * A summary of the datastore.
       */
      @versionClass(version1.class)
      Datastore.Summary getSummary();

      /** @see #getSummary */
      @versionClass(version1.class)
      void setSummary(Datastore.Summary summary);
   }

   /**
    * Datastore information for a datastore that already exists.
    */
   @versionClass(version1.class)
   @wsdlName("HostDatastoreExistsConnectInfo")
   @data
   @propertyOrder("newDatastoreName")
   public static interface DatastoreExistsInfo extends DatastoreInfo {
      /**
       * The new name of the datastore.
       */
      @versionClass(version1.class)
      String getNewDatastoreName();

      /** @see #getNewDatastoreName */
      @versionClass(version1.class)
      void setNewDatastoreName(String newDatastoreName);
   }

   /**
    * Datastore information for a datastore whose name conflicts with another one.
    */
   @versionClass(version1.class)
   @wsdlName("HostDatastoreNameConflictConnectInfo")
   @data
   @propertyOrder("newDatastoreName")
   public static interface DatastoreNameConflictInfo extends DatastoreInfo {
      /**
       * The new name of the datastore.
       */
      @versionClass(version1.class)
      String getNewDatastoreName();

      /** @see #getNewDatastoreName */
      @versionClass(version1.class)
      void setNewDatastoreName(String newDatastoreName);
   }

   /**
    * License information of the host.
    */
   @versionClass(version5.class)
   @wsdlName("HostLicenseConnectInfo")
   @data
   @propertyOrder({
      "license",
      "evaluation",
      "resource"
   })
   public static interface LicenseInfo extends DynamicData {
      /**
       * License information
       */
      @versionClass(version5.class)
      LicenseManager.LicenseInfo getLicense();

      /** @see #getLicense */
      @versionClass(version5.class)
      void setLicense(LicenseManager.LicenseInfo license);

      /**
       * Evaluation information
       */
      @versionClass(version5.class)
      LicenseManager.EvaluationInfo getEvaluation();

      /** @see #getEvaluation */
      @versionClass(version5.class)
      void setEvaluation(LicenseManager.EvaluationInfo evaluation);

      /**
       * Licensable resource information
       */
      @optional
      @versionClass(version7.class)
      LicenseManager.LicensableResourceInfo getResource();

      /** @see #getResource */
      @optional
      @versionClass(version7.class)
      void setResource(LicenseManager.LicensableResourceInfo resource);
   }
}
