package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.binding.vim.fault.AuthMinimumAdminPermission;
import com.vmware.vim.binding.vim.fault.InvalidName;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.RemoveFailed;
import com.vmware.vim.binding.vim.fault.UserNotFound;
import com.vmware.vim.binding.vim.version.VCSOF_173;
import com.vmware.vim.binding.vim.version.pr1803450;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.MethodName;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.localizable;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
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
 * The AuthorizationManager provides API access to the authorization service.
 */
@fullyQualifiedVmodlName("vim.AuthorizationManager")
@managed
@versionClass(version1.class)
@wsdlName("AuthorizationManager")
public interface AuthorizationManager extends ManagedObject {

  /**
   * List of all privileges known to the server.
   */
  @optional
  @readonly
  @name("privilegeList")
  @privilege(value="System.View")
  @versionClass(version1.class)
  @list
  void getPrivilegeList(@optional Future<Privilege[]> _returnval);

  @name("privilegeList")
  Privilege[] getPrivilegeList();

  /**
   * List of roles available on the server.
   */
  @optional
  @readonly
  @name("roleList")
  @privilege(value="System.View")
  @versionClass(version1.class)
  @list
  void getRoleList(@optional Future<Role[]> _returnval);

  @name("roleList")
  Role[] getRoleList();

  /**
   * Provides access to the localizable description of
   * the authorization model.
   */
  @readonly
  @name("description")
  @privilege(value="System.View")
  @versionClass(version1.class)
  void getDescription(Future<AuthorizationDescription> _returnval);

  /**
   * Unlike the two list getters, this property and its Future parameter are not marked optional,
   * so a value is expected.
   */
  @name("description")
  AuthorizationDescription getDescription();

  /**
   * Add a new AuthorizationRole.
   * 
   * 
   *  Requires Privilege: Authorization.ModifyRoles
   */
  @versionClass(version1.class)
  @wsdlName("AddAuthorizationRole")
  @privilege(value="Authorization.ModifyRoles")
  @faults({"AlreadyExists", "InvalidName"})
  void addRole(
      @versionClass(version1.class)
      @name("name")
      String _name,
      @optional
      @versionClass(version1.class)
      @name("privIds")
      @map
      String[] _privIds,
      Future<Integer> _returnval);

  @wsdlName("AddAuthorizationRole")
  int addRole(String _name,
      String[] _privIds) throws AlreadyExists, InvalidName;

  /**
   * Removes a role.
   * 
   * 
   *  Requires Privilege: Authorization.ModifyRoles
   */
  @versionClass(version1.class)
  @wsdlName("RemoveAuthorizationRole")
  @privilege(value="Authorization.ModifyRoles")
  @faults({"NotFound", "RemoveFailed"})
  void removeRole(
      @versionClass(version1.class)
      @name("roleId")
      int _roleId,
      @versionClass(version1.class)
      @name("failIfUsed")
      boolean _failIfUsed,
      Future<Void> _returnval);

  @wsdlName("RemoveAuthorizationRole")
  void removeRole(int _roleId,
      boolean _failIfUsed) throws NotFound, RemoveFailed;

  /**
   * Assign a new name and/or new privileges to an existing
   * role.
   * 
   * 
   *  Requires Privilege: Authorization.ModifyRoles
   */
  @versionClass(version1.class)
  @wsdlName("UpdateAuthorizationRole")
  @privilege(value="Authorization.ModifyRoles")
  @faults({"NotFound", "InvalidName", "AlreadyExists"})
  void updateRole(
      @versionClass(version1.class)
      @name("roleId")
      int _roleId,
      @versionClass(version1.class)
      @name("newName")
      String _newName,
      @optional
      @versionClass(version1.class)
      @name("privIds")
      @map
      String[] _privIds,
      Future<Void> _returnval);

  @wsdlName("UpdateAuthorizationRole")
  void updateRole(int _roleId,
      String _newName,
      String[] _privIds) throws NotFound, InvalidName, AlreadyExists;

  /**
   * Merge permission on source role into destination role.
   * 
   * 
   *  Requires Privilege: Authorization.ReassignRolePermissions
   */
  @versionClass(version1.class)
  @wsdlName("MergePermissions")
  @privilege(value="Authorization.ReassignRolePermissions")
  @faults({"NotFound", "AuthMinimumAdminPermission"})
  void mergePermissions(
      @versionClass(version1.class)
      @name("srcRoleId")
      int _srcRoleId,
      @versionClass(version1.class)
      @name("dstRoleId")
      int _dstRoleId,
      Future<Void> _returnval);

  @wsdlName("MergePermissions")
  void mergePermissions(int _srcRoleId,
      int _dstRoleId) throws NotFound, AuthMinimumAdminPermission;

  /**
   * Returns a list of permissions that bind to a
   * given role.
   * 
   * 
   *  Requires Privilege: System.View
   */
  @versionClass(version1.class)
  @wsdlName("RetrieveRolePermissions")
  @privilege(value="System.View")
  @list
  @faults({"NotFound"})
  void retrieveRolePermissions(
      @versionClass(version1.class)
      @name("roleId")
      int _roleId,
      @optional
      @list
      Future<Permission[]> _returnval);

  /**
   * The result is marked optional. Allow for no array coming back, not only an empty one.
   */
  @optional
  @wsdlName("RetrieveRolePermissions")
  Permission[] retrieveRolePermissions(int _roleId) throws NotFound;

  /**
   * Returns a list of permissions defined on this entity.
   * 
   * 
   *  Requires Privilege: System.Read
   * 
   * 	  Param entity: The managed entity whose permissions we want to list.
   * 
   * 
   *  Param inherited: Whether permissions inherited by the entity are included.
   */
  @versionClass(version1.class)
  @wsdlName("RetrieveEntityPermissions")
  @list
  void retrieveEntityPermissions(
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @versionClass(version1.class)
      @name("entity")
      @privilege(value="System.Read")
      ManagedObjectReference _entity,
      @versionClass(version1.class)
      @name("inherited")
      boolean _inherited,
      @optional
      @list
      Future<Permission[]> _returnval);

  /**
   * The System.Read requirement is placed on the entity argument rather than on the method. The
   * check therefore applies to the entity passed in. No faults are declared, so this form throws
   * no checked exception.
   */
  @optional
  @wsdlName("RetrieveEntityPermissions")
  Permission[] retrieveEntityPermissions(ManagedObjectReference _entity,
      boolean _inherited);

  /**
   * Retrieves all permissions.
   * 
   * 
   *  Requires Privilege: System.View
   */
  @versionClass(version1.class)
  @wsdlName("RetrieveAllPermissions")
  @privilege(value="System.View")
  @list
  void retrieveAllPermissions(@optional
      @list
      Future<Permission[]> _returnval);

  /**
   * No argument is taken. As with the other optional list results, allow for a missing array.
   */
  @optional
  @wsdlName("RetrieveAllPermissions")
  Permission[] retrieveAllPermissions();

  /**
   * Retrieves a list of permissions.
   * 
   * 
   *  Requires Privilege: System.View
   */
  @versionClass(version11.class)
  @wsdlName("RetrievePermissions")
  @privilege(value="System.View")
  @internal
  @list
  void retrievePermissions(@optional
      @list
      Future<Permission[]> _returnval);

  @optional
  @wsdlName("RetrievePermissions")
  Permission[] retrievePermissions();

  /**
   * Call this to define permissions affecting this entity.
   * 
   * 
   *  Requires Privilege: Authorization.ModifyPermissions
   * 
   *  Param entity: The entity whose permission list is to be set
   * 
   * 
   *  Param permission: The list of permissions to set on an entity.
   */
  @versionClass(version1.class)
  @wsdlName("SetEntityPermissions")
  @faults({"UserNotFound", "NotFound", "AuthMinimumAdminPermission"})
  void setEntityPermissions(
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @versionClass(version1.class)
      @name("entity")
      @privilege(value="Authorization.ModifyPermissions")
      ManagedObjectReference _entity,
      @optional
      @versionClass(version1.class)
      @name("permission")
      @list
      Permission[] _permission,
      Future<Void> _returnval);

  /**
   * The signature is identical to resetEntityPermissions. Only the wsdlName,
   * "SetEntityPermissions", tells the two apart on the wire, so the names must stay distinct.
   */
  @wsdlName("SetEntityPermissions")
  void setEntityPermissions(ManagedObjectReference _entity,
      Permission[] _permission) throws UserNotFound, NotFound,
      AuthMinimumAdminPermission;

  /**
   * Reset (replace) permissions on this entity.
   * 
   * 
   *  Requires Privilege: Authorization.ModifyPermissions
   * 
   *  Param entity: The entity whose permission list is to be set.
   * 
   *  Param permission: The list of permissions to set on the entity.
   */
  @versionClass(version1.class)
  @wsdlName("ResetEntityPermissions")
  @faults({"UserNotFound", "NotFound", "AuthMinimumAdminPermission"})
  void resetEntityPermissions(
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @versionClass(version1.class)
      @name("entity")
      @privilege(value="Authorization.ModifyPermissions")
      ManagedObjectReference _entity,
      @optional
      @versionClass(version1.class)
      @name("permission")
      @list
      Permission[] _permission,
      Future<Void> _returnval);

  /**
   * Same parameters and faults as setEntityPermissions, but wired as "ResetEntityPermissions".
   * _permission is optional and may be null.
   */
  @wsdlName("ResetEntityPermissions")
  void resetEntityPermissions(ManagedObjectReference _entity,
      Permission[] _permission) throws UserNotFound, NotFound,
      AuthMinimumAdminPermission;

  /**
   * Remove a permission defined on this entity.
   * 
   * 
   *  Requires Privilege: Authorization.ModifyPermissions
   * 
   *  Param entity: The entity whose permission is to be deleted.
   */
  @versionClass(version1.class)
  @wsdlName("RemoveEntityPermission")
  @faults({"NotFound", "AuthMinimumAdminPermission"})
  void removeEntityPermission(
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @versionClass(version1.class)
      @name("entity")
      @privilege(value="Authorization.ModifyPermissions")
      ManagedObjectReference _entity,
      @versionClass(version1.class)
      @name("user")
      String _user,
      @versionClass(version1.class)
      @name("isGroup")
      boolean _isGroup,
      Future<Void> _returnval);

  /**
   * The principal is given as _user plus _isGroup. These match Permission.getPrincipal and
   * Permission.isGroup for the permission being removed.
   */
  @wsdlName("RemoveEntityPermission")
  void removeEntityPermission(ManagedObjectReference _entity,
      String _user,
      boolean _isGroup) throws NotFound, AuthMinimumAdminPermission;

  /**
   * Retrieve the list of methods that are disabled for an
   * entity.
   */
  @versionClass(version2.class)
  @wsdlName("QueryDisabledMethods")
  @privilege(value="System.View")
  @internal
  @list
  void queryDisabledMethods(
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @versionClass(version2.class)
      @name("entity")
      ManagedObjectReference _entity,
      @optional
      @list
      Future<DisabledMethodInfo[]> _returnval);

  @optional
  @wsdlName("QueryDisabledMethods")
  DisabledMethodInfo[] queryDisabledMethods(ManagedObjectReference _entity);

  /**
   * Disable methods for a given set of entities.
   * 
   * 
   *  Requires Privilege: Global.DisableMethods
   * 
   * 	  Param entity: The set of entities.
   * 
   *  Param method: The set of methods to disable
   * 
   *  Param sourceId: Unique source Id for the caller's internal logic.
   * 
   *  Param sessionScope: TRUE if this disablement is for the current session only.
   *  FALSE otherwise.
   * 
   */
  @versionClass(version2.class)
  @wsdlName("DisableMethods")
  @privilege(value="Global.DisableMethods")
  @internal
  void disableMethods(
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @versionClass(version2.class)
      @name("entity")
      @map
      ManagedObjectReference[] _entity,
      @versionClass(version2.class)
      @name("method")
      @list
      DisabledMethodRequest[] _method,
      @versionClass(version2.class)
      @name("sourceId")
      String _sourceId,
      @versionClass(version6.class)
      @optional
      @name("sessionScope")
      Boolean _sessionScope,
      Future<Void> _returnval);

  /**
   * _sessionScope is a boxed Boolean marked optional and tagged version6, while every other
   * argument is version2. Null leaves it unset. _sourceId is required here but optional on
   * enableMethods.
   */
  @wsdlName("DisableMethods")
  void disableMethods(ManagedObjectReference[] _entity,
      DisabledMethodRequest[] _method,
      String _sourceId,
      Boolean _sessionScope);

  /**
   * Enable methods for a given array of entities.
   * 
   * 
   *  Requires Privilege: Global.EnableMethods
   * 
   * 	  Param entity: The set of entities.
   * 
   *  Param method: The method whose disablement is to be removed
   * 
   *  Param sourceId: Source Id that was used to disable the method.
   * 
   * 
   *  Return: the array of entities and disabled methods still on the list after
   *  this operation.
   */
  @versionClass(version2.class)
  @wsdlName("EnableMethods")
  @privilege(value="Global.EnableMethods")
  @internal
  @list
  void enableMethods(
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @versionClass(version2.class)
      @name("entity")
      @map
      ManagedObjectReference[] _entity,
      @versionClass(version2.class)
      @name("method")
      @list
      MethodName[] _method,
      @optional
      @versionClass(version2.class)
      @name("sourceId")
      String _sourceId,
      @list
      Future<EntityDisabledMethodInfo[]> _returnval);

  /**
   * _method takes plain MethodName values, whereas disableMethods takes DisabledMethodRequest,
   * which also carries a reasonId. _sourceId may be null.
   */
  @wsdlName("EnableMethods")
  EntityDisabledMethodInfo[] enableMethods(ManagedObjectReference[] _entity,
      MethodName[] _method,
      String _sourceId);

  /**
   * Checks if a user session has privileges on an entity.
   * The UserSession is specified by sessionId.
   * The Privileges are specified by privId.
   * 
   * 
   *  Requires Privilege: System.View
   */
  @versionClass(version7.class)
  @wsdlName("HasPrivilegeOnEntity")
  @privilege(value="System.View")
  @list
  void hasPrivilegeOnEntity(
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @versionClass(version7.class)
      @name("entity")
      @privilege(value="System.Read")
      ManagedObjectReference _entity,
      @versionClass(version7.class)
      @name("sessionId")
      String _sessionId,
      @optional
      @versionClass(version7.class)
      @name("privId")
      @map
      String[] _privId,
      @optional
      @list
      Future<boolean[]> _returnval);

  /**
   * The result is a boolean array with no per-privilege id, unlike hasPrivilegeOnEntities, which
   * returns PrivilegeAvailability entries that carry the privId.
   */
  @optional
  @wsdlName("HasPrivilegeOnEntity")
  boolean[] hasPrivilegeOnEntity(ManagedObjectReference _entity,
      String _sessionId,
      String[] _privId);

  /**
   * Checks if a user session has privileges to a set of entities.
   * The UserSession is specified by sessionId.
   * The Privileges are specified by privId.
   * 
   * 
   *  Requires Privilege: System.View
   */
  @versionClass(version9.class)
  @wsdlName("HasPrivilegeOnEntities")
  @privilege(value="System.View")
  @list
  void hasPrivilegeOnEntities(
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @versionClass(version9.class)
      @name("entity")
      @privilege(value="System.Read")
      @map
      ManagedObjectReference[] _entity,
      @versionClass(version9.class)
      @name("sessionId")
      String _sessionId,
      @optional
      @versionClass(version9.class)
      @name("privId")
      @map
      String[] _privId,
      @optional
      @list
      Future<EntityPrivilege[]> _returnval);

  @optional
  @wsdlName("HasPrivilegeOnEntities")
  EntityPrivilege[] hasPrivilegeOnEntities(ManagedObjectReference[] _entity,
      String _sessionId,
      String[] _privId);

  /**
   * Checks if a user  has privileges to a set of entities.
   */
  @versionClass(version11.class)
  @wsdlName("HasUserPrivilegeOnEntities")
  @list
  void hasUserPrivilegeOnEntities(
      @managedObjectType("com.vmware.vim.binding.vmodl.ManagedObject")
      @versionClass(version11.class)
      @name("entities")
      @privilege(value="System.View")
      @map
      ManagedObjectReference[] _entities,
      @versionClass(version11.class)
      @name("userName")
      String _userName,
      @optional
      @versionClass(version11.class)
      @name("privId")
      @map
      String[] _privId,
      @optional
      @list
      Future<EntityPrivilege[]> _returnval);

  /**
   * Entities are typed as vmodl ManagedObject rather than vim ManagedEntity, so a wider set of
   * references is accepted. The only privilege, System.View, sits on the entities argument.
   */
  @optional
  @wsdlName("HasUserPrivilegeOnEntities")
  EntityPrivilege[] hasUserPrivilegeOnEntities(ManagedObjectReference[] _entities,
      String _userName,
      String[] _privId);

  /**
   * Checks if a user  has privileges to a set of entities,
   * taking into account the user groups specified in the groups parameter.
   */
  @versionClass(VCSOF_173.class)
  @wsdlName("HasUserPrivilegeOnEntitiesEx")
  @internal
  @list
  void hasUserPrivilegeOnEntitiesEx(
      @optional
      @managedObjectType("com.vmware.vim.binding.vmodl.ManagedObject")
      @versionClass(VCSOF_173.class)
      @name("entities")
      @privilege(value="System.View")
      @map
      ManagedObjectReference[] _entities,
      @versionClass(VCSOF_173.class)
      @name("userName")
      String _userName,
      @optional
      @versionClass(VCSOF_173.class)
      @name("groups")
      @map
      String[] _groups,
      @optional
      @versionClass(VCSOF_173.class)
      @name("privId")
      @map
      String[] _privId,
      @optional
      @versionClass(VCSOF_173.class)
      @name("disableOnParentCheck")
      Boolean _disableOnParentCheck,
      @optional
      @list
      Future<EntityPrivilege[]> _returnval);

  @optional
  @wsdlName("HasUserPrivilegeOnEntitiesEx")
  EntityPrivilege[] hasUserPrivilegeOnEntitiesEx(ManagedObjectReference[] _entities,
      String _userName,
      String[] _groups,
      String[] _privId,
      Boolean _disableOnParentCheck);

  /**
   * Retrieve user privileges on one or more entities.
   */
  @versionClass(version11.class)
  @wsdlName("FetchUserPrivilegeOnEntities")
  @list
  void fetchUserPrivilegeOnEntities(
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @versionClass(version11.class)
      @name("entities")
      @privilege(value="System.View")
      @map
      ManagedObjectReference[] _entities,
      @versionClass(version11.class)
      @name("userName")
      String _userName,
      @optional
      @list
      Future<UserPrivilegeResult[]> _returnval);

  /**
   * Each UserPrivilegeResult holds a set of privilege ids for one entity, plus an optional fault.
   * Unlike the Has* checks, it returns no per-id granted flag.
   */
  @optional
  @wsdlName("FetchUserPrivilegeOnEntities")
  UserPrivilegeResult[] fetchUserPrivilegeOnEntities(ManagedObjectReference[] _entities,
      String _userName);

  /**
   * Computes the privileges required by an operation.
   * The ServiceRequestSpec describes the operation and its
   * target.
   */
  @versionClass(version7.class)
  @wsdlName("QueryPermissions")
  @privilege(value="System.View")
  @internal
  @list
  void queryPermissions(
      @versionClass(version7.class)
      @name("spec")
      SessionManager.ServiceRequestSpec _spec,
      @optional
      @list
      Future<RequiredPermission[]> _returnval);

  /**
   * _spec is a SessionManager.ServiceRequestSpec. Each RequiredPermission in the result pairs one
   * privilege id with one entity.
   */
  @optional
  @wsdlName("QueryPermissions")
  RequiredPermission[] queryPermissions(SessionManager.ServiceRequestSpec _spec);

  @internal
  @versionClass(version2.class)
  @wsdlName("DisabledMethodSource")
  @data
  @propertyOrder({"sourceId", "reasonId"})
  interface DisabledMethodSource extends DynamicData
  {
    /**
     * Unique source ID for the method.
     */
    @versionClass(version2.class)
    String getSourceId();

    /**
     * Unique source ID for the method.
     */
    @versionClass(version2.class)
    void setSourceId(String _sourceId);

    /**
     * ID of the reason the method is disabled.
     */
    @optional
    @versionClass(version2.class)
    String getReasonId();

    /**
     * ID of the reason the method is disabled.
     */
    @optional
    @versionClass(version2.class)
    void setReasonId(String _reasonId);
  }

  @internal
  @versionClass(version2.class)
  @wsdlName("DisabledMethodInfo")
  @data
  @propertyOrder({"method", "sources"})
  interface DisabledMethodInfo extends DynamicData
  {
    /**
     * A method.
     */
    @versionClass(version2.class)
    MethodName getMethod();

    /**
     * A method.
     */
    @versionClass(version2.class)
    void setMethod(MethodName _method);

    /**
     * Rationale to disable the method.
     */
    @list
    @versionClass(version2.class)
    DisabledMethodSource[] getSources();

    /**
     * Rationale to disable the method.
     */
    @list
    @versionClass(version2.class)
    void setSources(DisabledMethodSource[] _sources);
  }

  /**
   * Returned by enableMethods to list what is still disabled per entity. methodList is optional
   * and may be absent.
   */
  @internal
  @versionClass(version2.class)
  @wsdlName("EntityDisabledMethodInfo")
  @data
  @propertyOrder({"entity", "methodList"})
  interface EntityDisabledMethodInfo extends DynamicData
  {
    /**
     * Entity for which the methods are disabled.
     */
    @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
    @versionClass(version2.class)
    ManagedObjectReference getEntity();

    /**
     * Entity for which the methods are disabled.
     */
    @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
    @versionClass(version2.class)
    void setEntity(ManagedObjectReference _entity);

    /**
     * List of disabled methods.
     */
    @optional
    @list
    @versionClass(version2.class)
    DisabledMethodInfo[] getMethodList();

    /**
     * List of disabled methods.
     */
    @optional
    @list
    @versionClass(version2.class)
    void setMethodList(DisabledMethodInfo[] _methodList);
  }

  /**
   * This is the input counterpart of DisabledMethodInfo. It carries one optional reasonId instead
   * of a list of sources.
   */
  @internal
  @versionClass(version2.class)
  @wsdlName("DisabledMethodRequest")
  @data
  @propertyOrder({"method", "reasonId"})
  interface DisabledMethodRequest extends DynamicData
  {
    /**
     * A method
     */
    @versionClass(version2.class)
    MethodName getMethod();

    /**
     * A method
     */
    @versionClass(version2.class)
    void setMethod(MethodName _method);

    /**
     * ID of the reason for disabling the method.
     */
    @optional
    @versionClass(version2.class)
    String getReasonId();

    /**
     * ID of the reason for disabling the method.
     */
    @optional
    @versionClass(version2.class)
    void setReasonId(String _reasonId);
  }

  /**
   * The order "entity", "principal", "group", "roleId", "propagate" drives serialization. The
   * "group" property is reached through isGroup/setGroup, so its wire name comes from the bean
   * accessor and not from a field called isGroup.
   */
  @versionClass(version1.class)
  @wsdlName("Permission")
  @data
  @propertyOrder({"entity", "principal", "group", "roleId", "propagate"})
  interface Permission extends DynamicData
  {
    /**
     * the entity to which the authorized role applies.
     */
    @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
    @optional
    @versionClass(version1.class)
    ManagedObjectReference getEntity();

    /**
     * the entity to which the authorized role applies.
     */
    @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
    @optional
    @versionClass(version1.class)
    void setEntity(ManagedObjectReference _entity);

    /**
     * the name of the user or group to which the role
     * applies.
     */
    @versionClass(version1.class)
    String getPrincipal();

    /**
     * the name of the user or group to which the role
     * applies.
     */
    @versionClass(version1.class)
    void setPrincipal(String _principal);

    /**
     * true if the role is to be applied to a group.
     * false if the role is to applied to a user.
     */
    @versionClass(version1.class)
    boolean isGroup();

    /**
     * true if the role is to be applied to a group.
     * false if the role is to applied to a user.
     */
    @versionClass(version1.class)
    void setGroup(boolean _group);

    /**
     * unique id for the role from the list of
     * available roles.
     */
    @versionClass(version1.class)
    int getRoleId();

    /**
     * unique id for the role from the list of
     * available roles.
     */
    @versionClass(version1.class)
    void setRoleId(int _roleId);

    /**
     * Determines whether or not the role works across all
     * sub-entities of the entity in question.
     */
    @versionClass(version1.class)
    boolean isPropagate();

    /**
     * Determines whether or not the role works across all
     * sub-entities of the entity in question.
     */
    @versionClass(version1.class)
    void setPropagate(boolean _propagate);
  }

  /**
   * The Java name is Role, but the wire name is "AuthorizationRole". Serialization uses the
   * wsdlName, so the Java type can be renamed only if that annotation stays.
   */
  @versionClass(version1.class)
  @wsdlName("AuthorizationRole")
  @data
  @propertyOrder({"roleId", "system", "name", "info", "privilege"})
  interface Role extends DynamicData
  {
    /**
     * unique id for the role.
     */
    @versionClass(version1.class)
    int getRoleId();

    /**
     * unique id for the role.
     */
    @versionClass(version1.class)
    void setRoleId(int _roleId);

    /**
     * returns true if the role is a
     * system role.
     */
    @versionClass(version1.class)
    boolean isSystem();

    /**
     * returns true if the role is a
     * system role.
     */
    @versionClass(version1.class)
    void setSystem(boolean _system);

    /**
     * the non-localizable role name.
     */
    @versionClass(version1.class)
    String getName();

    /**
     * the non-localizable role name.
     */
    @versionClass(version1.class)
    void setName(String _name);

    /**
     * the localizable description information about the
     * role instance.
     */
    @versionClass(version1.class)
    @localizable
    Description getInfo();

    /**
     * the localizable description information about the
     * role instance.
     */
    @versionClass(version1.class)
    @localizable
    void setInfo(Description _info);

    /**
     * A list of privilege ids of the role.
     */
    @optional
    @map
    @versionClass(version1.class)
    String[] getPrivilege();

    /**
     * A list of privilege ids of the role.
     */
    @optional
    @map
    @versionClass(version1.class)
    void setPrivilege(String[] _privilege);
  }

  /**
   * Wired as "AuthorizationPrivilege". privId is the id passed in privIds and privId arguments
   * elsewhere in this interface, while name is only the print name.
   */
  @versionClass(version1.class)
  @wsdlName("AuthorizationPrivilege")
  @data
  @propertyOrder({"privId", "onParent", "name", "privGroupName"})
  interface Privilege extends DynamicData
  {
    /**
     * the unique id string associated with the
     * privilege.
     */
    @versionClass(version1.class)
    String getPrivId();

    /**
     * the unique id string associated with the
     * privilege.
     */
    @versionClass(version1.class)
    void setPrivId(String _privId);

    /**
     * true if enforced by entity's parent.
     * false otherwise.
     */
    @versionClass(version1.class)
    boolean isOnParent();

    /**
     * true if enforced by entity's parent.
     * false otherwise.
     */
    @versionClass(version1.class)
    void setOnParent(boolean _onParent);

    /**
     * print name of the privilege
     */
    @versionClass(version1.class)
    String getName();

    /**
     * print name of the privilege
     */
    @versionClass(version1.class)
    void setName(String _name);

    /**
     * name of the group the privilege belongs to.
     */
    @versionClass(version1.class)
    String getPrivGroupName();

    /**
     * name of the group the privilege belongs to.
     */
    @versionClass(version1.class)
    void setPrivGroupName(String _privGroupName);
  }

  /**
   * Wired as "AuthorizationManagerRequiredPermission" to keep it apart from other types of the
   * same short name. Both properties are required.
   */
  @internal
  @versionClass(version7.class)
  @wsdlName("AuthorizationManagerRequiredPermission")
  @data
  @propertyOrder({"privilege", "entity"})
  interface RequiredPermission extends DynamicData
  {
    /**
     * Required privilege, e.g. System.Read.
     */
    @versionClass(version7.class)
    String getPrivilege();

    /**
     * Required privilege, e.g. System.Read.
     */
    @versionClass(version7.class)
    void setPrivilege(String _privilege);

    /**
     * Reference to an entity on which a privilege should be granted.
     */
    @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
    @versionClass(version7.class)
    ManagedObjectReference getEntity();

    /**
     * Reference to an entity on which a privilege should be granted.
     */
    @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
    @versionClass(version7.class)
    void setEntity(ManagedObjectReference _entity);
  }

  /**
   * The property itself is named "isGranted", so the bean getter becomes isIsGranted. Renaming the
   * getter to isGranted would change the property name to "granted" and break the propertyOrder
   * entry.
   */
  @versionClass(version9.class)
  @wsdlName("PrivilegeAvailability")
  @data
  @propertyOrder({"privId", "isGranted"})
  interface PrivilegeAvailability extends DynamicData
  {
    /**
     * The privilege id
     */
    @versionClass(version9.class)
    String getPrivId();

    /**
     * The privilege id
     */
    @versionClass(version9.class)
    void setPrivId(String _privId);

    /**
     * Is the privilege granted
     */
    @versionClass(version9.class)
    boolean isIsGranted();

    /**
     * Is the privilege granted
     */
    @versionClass(version9.class)
    void setIsGranted(boolean _isGranted);
  }

  /**
   * entity and privAvailability are tagged version9, but fault is tagged pr1803450 and optional.
   * Results from peers that lack that version carry no fault.
   */
  @versionClass(version9.class)
  @wsdlName("EntityPrivilege")
  @data
  @propertyOrder({"entity", "privAvailability", "fault"})
  interface EntityPrivilege extends DynamicData
  {
    /**
     * Entity for which the privileges are checked
     */
    @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
    @versionClass(version9.class)
    ManagedObjectReference getEntity();

    /**
     * Entity for which the privileges are checked
     */
    @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
    @versionClass(version9.class)
    void setEntity(ManagedObjectReference _entity);

    /**
     * Availability of each requested privilege on the entity
     */
    @list
    @versionClass(version9.class)
    PrivilegeAvailability[] getPrivAvailability();

    /**
     * Availability of each requested privilege on the entity
     */
    @list
    @versionClass(version9.class)
    void setPrivAvailability(PrivilegeAvailability[] _privAvailability);

    /**
     * Exception thrown during the operation.
     */
    @optional
    @versionClass(pr1803450.class)
    Exception getFault();

    /**
     * Exception thrown during the operation.
     */
    @optional
    @versionClass(pr1803450.class)
    void setFault(Exception _fault);
  }

  /**
   * As in EntityPrivilege, fault is tagged pr1803450 and optional, while the other properties are
   * version11. privileges may be absent as well.
   */
  @versionClass(version11.class)
  @wsdlName("UserPrivilegeResult")
  @data
  @propertyOrder({"entity", "privileges", "fault"})
  interface UserPrivilegeResult extends DynamicData
  {
    /**
     * Entity for which the privileges are present
     */
    @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
    @versionClass(version11.class)
    ManagedObjectReference getEntity();

    /**
     * Entity for which the privileges are present
     */
    @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
    @versionClass(version11.class)
    void setEntity(ManagedObjectReference _entity);

    /**
     * Set of privileges available.
     */
    @optional
    @map
    @versionClass(version11.class)
    String[] getPrivileges();

    /**
     * Set of privileges available.
     */
    @optional
    @map
    @versionClass(version11.class)
    void setPrivileges(String[] _privileges);

    /**
     * Exception thrown during the operation.
     */
    @optional
    @versionClass(pr1803450.class)
    Exception getFault();

    /**
     * Exception thrown during the operation.
     */
    @optional
    @versionClass(pr1803450.class)
    void setFault(Exception _fault);
  }
}
