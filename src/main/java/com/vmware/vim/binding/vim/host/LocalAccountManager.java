package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.binding.vim.fault.InvalidLogin;
import com.vmware.vim.binding.vim.fault.UserNotFound;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version14;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.secret;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The {@code LocalAccountManager} interface provides methods to manage users and
 * groups on a host.
 */
@fullyQualifiedVmodlName("vim.host.LocalAccountManager")
@managed
@versionClass(version1.class)
@wsdlName("HostLocalAccountManager")
public interface LocalAccountManager extends ManagedObject {
   /**
    * The {@code HostAccountSpec} data object contains the information required to
    * create and update users and groups.
    */
   @versionClass(version1.class)
   @wsdlName("HostAccountSpec")
   @data
   @propertyOrder({"id", "password", "description"})
   public interface AccountSpecification extends DynamicData {
      /**
       * The ID of the user or group account.
       */
      @versionClass(version1.class)
      String getId();
      
      // The id is the one property of this spec that is not @optional, so every create or update
      // request carries it.
      @versionClass(version1.class)
      void setId(
            String id
      );
      
      /**
       * The password of the user account in clear text.
       */
      @secret
      @optional
      @versionClass(version1.class)
      String getPassword();
      
      // The password is clear text, as the getter says. It carries @secret, as do the oldPassword
      // and newPassword parameters of changePassword. It is @optional, so a spec may leave it
      // null.
      @secret
      @optional
      @versionClass(version1.class)
      void setPassword(
            String password
      );
      
      /**
       * The full name or description of the user or group account.
       */
      @optional
      @versionClass(version1.class)
      String getDescription();
      
      // The description is @optional, so null is a valid value and means no description was given.
      @optional
      @versionClass(version1.class)
      void setDescription(
            String description
      );
   }
   
   /**
    * The {@code HostPosixAccountSpec} data object is a subclass of
    * {@link com.vmware.vim.binding.vim.host.LocalAccountManager.AccountSpecification}
    * and stores the data specific to a POSIX user account.
    */
   @versionClass(version1.class)
   @wsdlName("HostPosixAccountSpec")
   @data
   @propertyOrder({"posixId", "shellAccess"})
   public interface PosixAccountSpecification extends LocalAccountManager.AccountSpecification {
      /**
       * The POSIX user ID of the user account.
       */
      @optional
      @versionClass(version1.class)
      @Deprecated
      Integer getPosixId();
      
      /**
       * Sets the POSIX user ID of the user account.
       */
      @optional
      @versionClass(version1.class)
      @Deprecated
      void setPosixId(
            Integer posixId
      );
      
      /**
       * Describes whether or not the user account has shell access.
       */
      @optional
      @versionClass(version1.class)
      @Deprecated
      Boolean isShellAccess();
      
      // Both isShellAccess and getShellAccess read the same deprecated shellAccess property. Both
      // are kept, so callers of either name still compile. The value is a boxed Boolean and may be
      // null. Unboxing a null value in a boolean test throws NullPointerException.
      @optional
      @versionClass(version1.class)
      @Deprecated
      Boolean getShellAccess();
      
      /**
       * Specifies the shell access of the user account.
       */
      @optional
      @versionClass(version1.class)
      @Deprecated
      void setShellAccess(
            Boolean shellAccess
      );
   }
   
   /**
    * Creates a local user account.
    *
    * @param user  The account information of the user that is created.
    *
    */
   @versionClass(version1.class)
   @wsdlName("CreateUser")
   @privilege("Host.Local.ManageUserGroups")
   @faults("AlreadyExists")
   void createUser(
         @name("user") @versionClass(version1.class)
         final AccountSpecification user, 
         final Future<Void> _returnval
   );
   
   /**
    * Creates a local user account.
    *
    * @param user  The account information of the user that is created.
    * @throws AlreadyExists 
    *
    */
   @wsdlName("CreateUser")
   void createUser(
         final AccountSpecification user
   ) throws AlreadyExists;
   
   /**
    * Updates the attributes of a local user account.
    *
    * @param user  The account information of the user that is changed.
    *
    */
   @versionClass(version1.class)
   @wsdlName("UpdateUser")
   @privilege("Host.Local.ManageUserGroups")
   @faults({"UserNotFound", "AlreadyExists"})
   void updateUser(
         @name("user") @versionClass(version1.class)
         final AccountSpecification user, 
         final Future<Void> _returnval
   );
   
   /**
    * Updates the attributes of a local user account.
    *
    * @param user  The account information of the user that is changed.
    * @throws UserNotFound 
    * @throws AlreadyExists 
    *
    */
   @wsdlName("UpdateUser")
   void updateUser(
         final AccountSpecification user
   ) throws UserNotFound, AlreadyExists;
   
   /**
    * Creates a local group. 
    *
    * @param group  The account information of the group that is created.
    *
    */
   @versionClass(version1.class)
   @wsdlName("CreateGroup")
   @privilege("Host.Local.ManageUserGroups")
   @faults("AlreadyExists")
   @Deprecated
   void createGroup(
         @name("group") @versionClass(version1.class)
         final AccountSpecification group, 
         final Future<Void> _returnval
   );
   
   /**
    * Creates a local group. 
    *
    * @param group  The account information of the group that is created.
    * @throws AlreadyExists 
    *
    */
   @wsdlName("CreateGroup")
   @Deprecated
   void createGroup(
         final AccountSpecification group
   ) throws AlreadyExists;
   
   /**
    * Removes a local user account.
    *
    * @param userName
    *        User name of the user account which should be removed.
    *
    */
   @versionClass(version1.class)
   @wsdlName("RemoveUser")
   @privilege("Host.Local.ManageUserGroups")
   @faults("UserNotFound")
   void removeUser(
         @name("userName") @versionClass(version1.class)
         final String userName, 
         final Future<Void> _returnval
   );
   
   /**
    * Removes a local user account.
    *
    * @param userName
    *        User name of the user account which should be removed.
    * @throws UserNotFound 
    *
    */
   @wsdlName("RemoveUser")
   void removeUser(
         final String userName
   ) throws UserNotFound;
   
   /**
    * Removes a local group. 
    *
    * @param groupName
    *        Group name of the group that should be removed
    *
    */
   @versionClass(version1.class)
   @wsdlName("RemoveGroup")
   @privilege("Host.Local.ManageUserGroups")
   @faults("UserNotFound")
   @Deprecated
   void removeGroup(
         @name("groupName") @versionClass(version1.class)
         final String groupName, 
         final Future<Void> _returnval
   );
   
   /**
    * Removes a local group. 
    *
    * @param groupName
    *        Group name of the group that should be removed
    * @throws UserNotFound 
    *
    */
   @wsdlName("RemoveGroup")
   @Deprecated
   void removeGroup(
         final String groupName
   ) throws UserNotFound;
   
   /**
    * Assigns a local user to a group. 
    *
    * @param user  User name of the user that should be assigned to the group
    * @param group Group name of the group to which the user is assigned
    *
    */
   @versionClass(version1.class)
   @wsdlName("AssignUserToGroup")
   @privilege("Host.Local.ManageUserGroups")
   @faults({"UserNotFound", "AlreadyExists"})
   @Deprecated
   void assignUserToGroup(
         @name("user") @versionClass(version1.class)
         final String user, 
         @name("group") @versionClass(version1.class)
         final String group, 
         final Future<Void> _returnval
   );
   
   /**
    * Assigns a local user to a group. 
    *
    * @param user  User name of the user that should be assigned to the group
    * @param group Group name of the group to which the user is assigned
    * @throws UserNotFound 
    * @throws AlreadyExists 
    *
    */
   @wsdlName("AssignUserToGroup")
   @Deprecated
   void assignUserToGroup(
         final String user, 
         final String group
   ) throws UserNotFound, AlreadyExists;
   
   /**
    * Removes a local user from a group. 
    *
    * @param user  User name of the user that should be removed from the group
    * @param group Group name of the group from which the user is removed
    *
    */
   @versionClass(version1.class)
   @wsdlName("UnassignUserFromGroup")
   @privilege("Host.Local.ManageUserGroups")
   @faults("UserNotFound")
   @Deprecated
   void unassignUserFromGroup(
         @name("user") @versionClass(version1.class)
         final String user, 
         @name("group") @versionClass(version1.class)
         final String group, 
         final Future<Void> _returnval
   );
   
   /**
    * Removes a local user from a group. 
    *
    * @param user  User name of the user that should be removed from the group
    * @param group Group name of the group from which the user is removed
    * @throws UserNotFound 
    *
    */
   @wsdlName("UnassignUserFromGroup")
   @Deprecated
   void unassignUserFromGroup(
         final String user, 
         final String group
   ) throws UserNotFound;
   
   /**
    * Change password for the specified user. This operation can also be performed
    * by users who are not logged into the system.
    *
    * @param user  User for whom the password must be changed.
    * @param oldPassword Old password of the user
    * @param newPassword New password of the user
    * @throws InvalidLogin 
    *
    */
   @wsdlName("ChangePassword")
   void changePassword(
         final String user, 
         final String oldPassword, 
         final String newPassword
   ) throws InvalidLogin;
   
   /**
    * Change password for the specified user. This operation can also be performed
    * by users who are not logged into the system.
    *
    * @param user  User for whom the password must be changed.
    * @param oldPassword Old password of the user
    * @param newPassword New password of the user
    *
    */
   @versionClass(version14.class)
   @wsdlName("ChangePassword")
   @privilege("System.Anonymous")
   @faults("InvalidLogin")
   void changePassword(
         @name("user") @versionClass(version14.class)
         final String user, 
         @name("oldPassword") @versionClass(version14.class) @secret
         final String oldPassword, 
         @name("newPassword") @versionClass(version14.class) @secret
         final String newPassword, 
         final Future<Void> _returnval
   );
}
