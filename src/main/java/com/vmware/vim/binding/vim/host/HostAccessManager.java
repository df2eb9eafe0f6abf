package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.fault.AuthMinimumAdminPermission;
import com.vmware.vim.binding.vim.fault.UserNotFound;
import com.vmware.vim.binding.vim.version.hostAccessManager;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.readonly;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The <code>HostAccessManager</code> managed object type
 * provides methods to manage the host access controls for the user.
 *
 */
@fullyQualifiedVmodlName("vim.host.HostAccessManager")
@managed
@versionClass(version10.class)
@wsdlName("HostAccessManager")
public interface HostAccessManager extends ManagedObject {
   /**
    * The current lockdown mode of the host.
    */
   @readonly
   @name("lockdownMode")
   @privilege("System.View")
   @versionClass(version10.class)
   public void getLockdownMode( Future<HostAccessManager.LockdownMode> _result);

   /**
    * Synchronous form; reading lockdownMode needs only System.View.
    */
   @name("lockdownMode")
   public HostAccessManager.LockdownMode getLockdownMode();
   
   /**
    * This method returns an array of access control entries, one for each
    * entity that is granted access on the host.
    */
   @versionClass(version10.class)
   @wsdlName("RetrieveHostAccessControlEntries")
   @privilege("Global.Settings")
   @list
   public void retrieveAccessEntries( @optional @list Future<HostAccessManager.AccessEntry[]> _result);

   @wsdlName("RetrieveHostAccessControlEntries")
   public @optional HostAccessManager.AccessEntry[] retrieveAccessEntries();
   
   /**
    * This method updates an access control entry with a new access mode.
    */
   @versionClass(version10.class)
   @wsdlName("ChangeAccessMode")
   @privilege("Global.Settings")
   @faults({"AuthMinimumAdminPermission", "UserNotFound"})
   public void changeAccessMode( @name("principal") @versionClass(version10.class) String principal, @name("isGroup") @versionClass(version10.class) boolean isGroup, @name("accessMode") @versionClass(version10.class) HostAccessManager.AccessMode accessMode, Future<Void> _result);

   /**
    * isGroup says whether principal names a user or a group, matching AccessEntry.isGroup. Callers
    * must handle the checked faults AuthMinimumAdminPermission and UserNotFound.
    */
   @wsdlName("ChangeAccessMode")
   public void changeAccessMode( String principal, boolean isGroup, HostAccessManager.AccessMode accessMode) throws AuthMinimumAdminPermission, UserNotFound;
   
   /**
    * This method queries the list of users allowed in DCUI (local console)
    * while the host is in lockdown mode.
    * @return Returns an array of users that have access.
    */
   @versionClass(hostAccessManager.class)
   @wsdlName("QueryDcuiAccess")
   @privilege("System.View")
   @map
   public void queryDcuiAccess( @optional @map Future<String[]> _result);

   @wsdlName("QueryDcuiAccess")
   public @optional String[] queryDcuiAccess();
   
   /**
    * This method updates the list of users allowed in DCUI while the host
    * is in lockdown mode.
    */
   @versionClass(hostAccessManager.class)
   @wsdlName("UpdateDcuiAccess")
   @privilege("Host.Config.AdvancedConfig")
   @faults("UserNotFound")
   public void updateDcuiAccess( @name("users") @versionClass(hostAccessManager.class) @optional @map String[] users, Future<Void> _result);

   @wsdlName("UpdateDcuiAccess")
   public void updateDcuiAccess(String[] users) throws UserNotFound;

   /**
    * This method queries the list of system users on the host.
    * @return Returns an array of users.
    */
   @versionClass(version10.class)
   @wsdlName("QuerySystemUsers")
   @privilege("Global.Settings")
   @map
   public void querySystemUsers( @optional @map Future<String[]> _result);

   @wsdlName("QuerySystemUsers")
   public @optional String[] querySystemUsers();
   
   /**
    * This method updates the list of system users on the host.
    */
   @versionClass(version10.class)
   @wsdlName("UpdateSystemUsers")
   @privilege("Global.Settings")
   @faults("UserNotFound")
   public void updateSystemUsers( @name("users") @versionClass(version10.class) @optional @map String[] users, Future<Void> _result);

   /**
    * Needs Global.Settings and may throw UserNotFound.
    */
   @wsdlName("UpdateSystemUsers")
   public void updateSystemUsers(String[] users) throws UserNotFound;

   /**
    * This method queries the exception user list for a host in lockdown
    * mode.
    * @return Returns an array of users in lockdown mode.
    */
   @versionClass(version10.class)
   @wsdlName("QueryLockdownExceptions")
   @privilege("Global.Settings")
   @map
   public void queryLockdownExceptions( @optional @map Future<String[]> _result);

   @wsdlName("QueryLockdownExceptions")
   public @optional String[] queryLockdownExceptions();
   
   /**
    * This method updates the exception user list for a host in lockdown
    * mode. These users can access the host while in lockdown mode.
    * @param users The list of lockdown exception user names
    */
   @versionClass(version10.class)
   @wsdlName("UpdateLockdownExceptions")
   @privilege("Global.Settings")
   @faults({"AuthMinimumAdminPermission", "UserNotFound"})
   public void updateLockdownExceptions( @name("users") @versionClass(version10.class) @optional @map String[] users, Future<Void> _result);

   /**
    * Unlike the system-user and DCUI updates, this one can also throw AuthMinimumAdminPermission.
    */
   @wsdlName("UpdateLockdownExceptions")
   public void updateLockdownExceptions(String[] users) throws AuthMinimumAdminPermission, UserNotFound;

   /**
    * This method allows users to change lockdown mode settings through
    * the host APIs.
    */
   @versionClass(version10.class)
   @wsdlName("ChangeLockdownMode")
   @privilege("Host.Config.Settings")
   @faults("AuthMinimumAdminPermission")
   public void changeLockdownMode( @name("mode") @versionClass(version10.class) HostAccessManager.LockdownMode mode, Future<Void> _result);

   /**
    * Needs Host.Config.Settings, unlike the other updates here, which need Global.Settings or
    * Host.Config.AdvancedConfig.
    */
   @wsdlName("ChangeLockdownMode")
   public void changeLockdownMode( HostAccessManager.LockdownMode mode) throws AuthMinimumAdminPermission;
   
   /**
    * The <code>HostAccessMode</code> enum provides the access modes
    * for hosts.
    */
   @versionClass(version10.class)
   @wsdlName("HostAccessMode")
   public enum AccessMode {
      /**
       * accessNone and accessNoAccess are distinct constants; keep them apart when mapping modes.
       */
      accessNone, accessAdmin, accessNoAccess, accessReadOnly, accessOther
   }
   
   /**
    * The <code>HostAccessControlEntry</code> data object type description of
    * an acess control entry for the host.
    */
   @versionClass(version10.class)
   @wsdlName("HostAccessControlEntry")
   @data
   @propertyOrder({
      "principal",
      "group",
      "accessMode",
   })
   public interface AccessEntry extends DynamicData {
      /**
       * The principal this entry applies to.
       */
      @versionClass(version10.class)
      public String getPrincipal();
      
      @versionClass(version10.class)
      public void setPrincipal(String principal);
      
      /**
       * If false, the entry is for a user. If true, the entry applies to
       * a group.
       */
      @versionClass(version10.class)
      public boolean isGroup();
      
      // Named setGroup, not setIsGroup, to match the "group" entry in @propertyOrder.
      @versionClass(version10.class)
      public void setGroup(boolean group);
      
      @versionClass(version10.class)
      public HostAccessManager.AccessMode getAccessMode();
      
      @versionClass(version10.class)
      public void setAccessMode(HostAccessManager.AccessMode accessMode);
   }
   
   /**
    * The <code>HostLockdownMode</code> enum provides the lockdown modes
    * on the host.
    */
   @versionClass(version10.class)
   @wsdlName("HostLockdownMode")
   public enum LockdownMode {
      /**
       * Serves both as the read-only lockdownMode property and as changeLockdownMode's argument.
       */
      lockdownDisabled, lockdownNormal, lockdownStrict
   }
}
