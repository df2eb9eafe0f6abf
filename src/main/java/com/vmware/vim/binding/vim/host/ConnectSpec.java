package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.secret;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Specifies connection parameters that define the path to the host.
 */
@versionClass(version1.class)
@wsdlName("HostConnectSpec")
@data
@propertyOrder({
   "hostName",
   "port",
   "sslThumbprint",
   "userName",
   "password",
   "vmFolder",
   "force",
   "vimAccountName",
   "vimAccountPassword",
   "managementIp",
   "lockdownMode",
   "hostGateway"
})
public interface ConnectSpec extends DynamicData {
   /**
    * The host name.
    */
   @optional
   @versionClass(version1.class)
   public String getHostName();

   /** @see #getHostName */
   @optional
   @versionClass(version1.class)
   public void setHostName(String hostName);

   /**
    * The port number for the connection.
    */
   @optional
   @versionClass(version1.class)
   public Integer getPort();

   /** @see #getPort */
   @optional
   @versionClass(version1.class)
   public void setPort(Integer port);

   /**
    * The Secure Sockets Layer (SSL) thumbprint of the remote host against which you want to validate a connection.
    */
   @optional
   @versionClass(version2.class)
   public String getSslThumbprint();

   /** @see #getSslThumbprint */
   @optional
   @versionClass(version2.class)
   public void setSslThumbprint(String sslThumbprint);

   /**
    * A user name for the account on the host.
    */
   @optional
   @versionClass(version1.class)
   public String getUserName();

   /** @see #getUserName */
   @optional
   @versionClass(version1.class)
   public void setUserName(String userName);

   /**
    * The password for the account on the host.
    */
   @secret
   @optional
   @versionClass(version1.class)
   public String getPassword();

   /** @see #getPassword */
   @secret
   @optional
   @versionClass(version1.class)
   public void setPassword(String password);

   /**
    * Folder for the virtual machines of the host.
    */
   @managedObjectType("com.vmware.vim.binding.vim.Folder")
   @optional
   @versionClass(version1.class)
   public ManagedObjectReference getVmFolder();

   /** @see #getVmFolder */
   @managedObjectType("com.vmware.vim.binding.vim.Folder")
   @optional
   @versionClass(version1.class)
   public void setVmFolder(ManagedObjectReference vmFolder);

   /**
    * If true, the operation proceeds even if there is already a host with the same name connected to the server.
    */
   @versionClass(version1.class)
   public boolean isForce();

   /** @see #isForce */
   @versionClass(version1.class)
   public void setForce(boolean force);

   /**
    * Name of the account on the host that can be used by the server to access the host.
    */
   @optional
   @versionClass(version1.class)
   public String getVimAccountName();

   /** @see #getVimAccountName */
   @optional
   @versionClass(version1.class)
   public void setVimAccountName(String vimAccountName);

   /**
    * Password for the account on the host that the server can use for access to the host.
    */
   @secret
   @optional
   @versionClass(version1.class)
   public String getVimAccountPassword();

   /** @see #getVimAccountPassword */
   @secret
   @optional
   @versionClass(version1.class)
   public void setVimAccountPassword(String vimAccountPassword);

   /**
    * An IP address to be used as the management address for this host.
    */
   @optional
   @versionClass(version5.class)
   public String getManagementIp();

   /** @see #getManagementIp */
   @optional
   @versionClass(version5.class)
   public void setManagementIp(String managementIp);

   /**
    * Lockdown mode.
    */
   @optional
   @versionClass(version10.class)
   public HostAccessManager.LockdownMode getLockdownMode();

   /** @see #getLockdownMode */
   @optional
   @versionClass(version10.class)
   public void setLockdownMode(HostAccessManager.LockdownMode lockdownMode);

   /**
    * The <tt>HostGatewaySpec</tt> to be used by the host.
    */
   @optional
   @versionClass(version10.class)
   public GatewaySpec getHostGateway();

   /** @see #getHostGateway */
   @optional
   @versionClass(version10.class)
   public void setHostGateway(GatewaySpec hostGateway);
}
