package com.vmware.vim.binding.vim.vm.guest;

import com.vmware.vim.binding.vim.fault.GuestOperationsFault;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.TaskInProgress;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The AliasManager manager is used for creating and managing mappings
 * of X.509 certificates to existing users on the guest.
 * <p>
 * An alias mapping for a certificate can be added to a guest user
 * account. A guest authentication object can be created using the
 * alias mapping.
 * <p>
 * After alias mapping is created for a certificate, the user can remove
 * a certificate mapping from the user account.
 * <p>
 * As a guest-based operation, AliasManager will only work if VMware Tools is
 * installed and running in the guest virtual machine. Otherwise, guest
 * operations will fail with an InvalidState fault.
 */
@fullyQualifiedVmodlName("vim.vm.guest.AliasManager")
@wsdlName("GuestAliasManager")
@versionClass(version10.class)
@managed()
public interface AliasManager extends ManagedObject {

   /**
    * Adds an alias mapping to the guest, completing asynchronously.
    *
    * @param vm          Virtual machine to perform the operation
    *                    on.
    * @param auth        The guest authentication data object.
    * @param username    The name of an existing guest user account.
    * @param mapCert     Defines whether PEM-encoded base64 cert will
    *                    be stored on the server. <code>false</code>
    *                    if we only want to store the confirmed subject.
    * @param base64Cert  Base64 encoded certificate.
    * @param aliasInfo   The GuestAuthAliasInfo data object contains
    *                    the information used for validation.
    * @param result      Receives the outcome of the operation.
    */
   @wsdlName("AddGuestAlias")
   @versionClass(version10.class)
   @faults(value={"GuestOperationsFault","InvalidState","TaskInProgress"})
   public void addAlias(
      @name("vm") @versionClass(version10.class) @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") @privilege("VirtualMachine.GuestOperations.ModifyAliases") ManagedObjectReference vm,
      @name("auth") @versionClass(version10.class)  GuestAuthentication auth,
      @name("username") @versionClass(version10.class)  String username,
      @name("mapCert") @versionClass(version10.class)  boolean mapCert,
      @name("base64Cert") @versionClass(version10.class)  String base64Cert,
      @name("aliasInfo") @versionClass(version10.class)  GuestAuthAliasInfo aliasInfo,
      Future<Void> result);


   /**
    * Adds an alias mapping to the guest.
    *
    * @param vm          Virtual machine to perform the operation
    *                    on.
    * @param auth        The guest authentication data object.
    * @param username    The name of an existing guest user account.
    * @param mapCert     Defines whether PEM-encoded base64 cert will
    *                    be stored on the server. <code>false</code>
    *                    if we only want to store the confirmed subject.
    * @param base64Cert  Base64 encoded certificate.
    * @param aliasInfo   The GuestAuthAliasInfo data object contains
    *                    the information used for validation.
    * @throws InvalidState
    *    if the virtual machine state is invalid to perform the
    *    operation. For example, if the virtual machine is not powered
    *    on or VMware Tools is not installed.
    * @throws TaskInProgress
    *    if the virtual machine is involved in another task that
    *    involves modifying the guest.
    */
   @wsdlName("AddGuestAlias")
   public void addAlias(
      ManagedObjectReference vm,
      GuestAuthentication auth,
      String username,
      boolean mapCert,
      String base64Cert,
      GuestAuthAliasInfo aliasInfo)
      throws GuestOperationsFault, InvalidState, TaskInProgress;

   /**
    * Removes an alias mapping from the guest, completing asynchronously.
    *
    * @param vm          Virtual machine to perform the operation
    *                    on.
    * @param auth        The guest authentication data object.
    * @param username    The name of an existing guest user account.
    * @param base64Cert  Base64 certificate.
    * @param subject     The subject of the alias to remove.
    * @param result      Receives the outcome of the operation.
    */
   @wsdlName("RemoveGuestAlias")
   @versionClass(version10.class)
   @faults(value={"GuestOperationsFault","InvalidState","TaskInProgress"})
   public void removeAlias(
      @name("vm") @versionClass(version10.class) @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") @privilege("VirtualMachine.GuestOperations.ModifyAliases") ManagedObjectReference vm,
      @name("auth") @versionClass(version10.class)  GuestAuthentication auth,
      @name("username") @versionClass(version10.class) String username,
      @name("base64Cert") @versionClass(version10.class) String  base64Cert,
      @name("subject") @versionClass(version10.class)  GuestAuthSubject subject,
      Future<Void> result);


   /**
    * Removes an alias mapping from the guest.
    *
    * @param vm          Virtual machine to perform the operation
    *                    on.
    * @param auth        The guest authentication data object.
    * @param username    The name of an existing guest user account.
    * @param base64Cert  Base64 certificate.
    * @param subject     The subject of the alias to remove.
    * @throws InvalidState
    *    if the virtual machine state is invalid to perform the
    *    operation. For example, if the virtual machine is not powered
    *    on or VMware Tools is not running.
    * @throws TaskInProgress
    *    if the virtual machine is involved in another task that
    *    involves modifying the guest.
    */
   @wsdlName("RemoveGuestAlias")
   public void removeAlias(
      ManagedObjectReference vm,
      GuestAuthentication auth,
      String username,
      String  base64Cert,
      GuestAuthSubject subject)
      throws GuestOperationsFault, InvalidState, TaskInProgress;

   /**
    * Removes the alias mappings for a certificate, completing asynchronously.
    *
    * @param vm          Virtual machine to perform the operation
    *                    on.
    * @param auth        The guest authentication data object.
    * @param username    The name of an existing guest user account.
    * @param base64Cert  base64 certificate.
    * @param result      Receives the outcome of the operation.
    */
   @wsdlName("RemoveGuestAliasByCert")
   @versionClass(version10.class)
   @faults(value={"GuestOperationsFault","InvalidState","TaskInProgress"})
   public void removeAliasByCert(
      @name("vm") @versionClass(version10.class) @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") @privilege("VirtualMachine.GuestOperations.ModifyAliases") ManagedObjectReference vm,
      @name("auth") @versionClass(version10.class)  GuestAuthentication auth,
      @name("username") @versionClass(version10.class)  String username,
      @name("base64Cert") @versionClass(version10.class)  String base64Cert,
      Future<Void> result);


   /**
    * Removes the alias mappings for a certificate.
    *
    * @param vm          Virtual machine to perform the operation
    *                    on.
    * @param auth        The guest authentication data object.
    * @param username    The name of an existing guest user account.
    * @param base64Cert  base64 certificate.
    * @throws InvalidState
    *    if the virtual machine state is invalid to perform the
    *    operation. For example, if the virtual machine is not powered
    *    on or VMware Tools is not running.
    * @throws TaskInProgress
    *    if the virtual machine is involved in another task that
    *    involves modifying the guest.
    */
   @wsdlName("RemoveGuestAliasByCert")
   public void removeAliasByCert(
      ManagedObjectReference vm,
      GuestAuthentication auth,
      String username,
      String base64Cert)
      throws GuestOperationsFault, InvalidState, TaskInProgress;

   /**
    * Lists alias mappings for a guest user account, completing asynchronously.
    *
    * @param vm        Virtual machine to perform the operation
    *                  on.
    * @param auth      The guest authentication data object.
    * @param username  The name of an existing guest user account.
    * @param result    Receives the list of alias mappings.
    */
   @wsdlName("ListGuestAliases")
   @versionClass(version10.class)
   @list
   @faults(value={"GuestOperationsFault","InvalidState","TaskInProgress"})
   public void listAliases(
      @name("vm") @versionClass(version10.class) @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") @privilege("VirtualMachine.GuestOperations.QueryAliases") ManagedObjectReference vm,
      @name("auth") @versionClass(version10.class)  GuestAuthentication auth,
      @name("username") @versionClass(version10.class)  String username,
      @optional @list Future<GuestAliases[]> result);


   /**
    * Lists alias mappings for a guest user account.
    *
    * @param vm        Virtual machine to perform the operation
    *                  on.
    * @param auth      The guest authentication data object.
    * @param username  The name of an existing guest user account.
    * @return List of alias mappings for the guest user.
    * @throws InvalidState
    *    if the virtual machine state is invalid to perform the
    *    operation. For example, if the virtual machine is not powered
    *    on or VMware Tools is not running.
    * @throws TaskInProgress
    *    if the virtual machine is involved in another task that
    *    involves modifying the guest.
    */
   @wsdlName("ListGuestAliases")
   @optional
   public GuestAliases[] listAliases(
      ManagedObjectReference vm,
      GuestAuthentication auth,
      String username)
      throws GuestOperationsFault, InvalidState, TaskInProgress;

   /**
    * Lists subject mappings to guest user accounts, completing asynchronously.
    *
    * @param vm      Virtual machine to perform the operation
    *                on.
    * @param auth    The guest authentication data object.
    * @param result  Receives the list of GuestMappedAliases.
    */
   @wsdlName("ListGuestMappedAliases")
   @versionClass(version10.class)
   @list
   @faults(value={"GuestOperationsFault","InvalidState","TaskInProgress"})
   public void listMappedAliases(
      @name("vm") @versionClass(version10.class) @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") @privilege("VirtualMachine.GuestOperations.QueryAliases") ManagedObjectReference vm,
      @name("auth") @versionClass(version10.class)  GuestAuthentication auth,
      @optional @list Future<GuestMappedAliases[]> result);


   /**
    * Lists subject mappings to guest user accounts.
    *
    * @param vm    Virtual machine to perform the operation
    *              on.
    * @param auth  The guest authentication data object.
    * @return List of GuestMappedAliases, where GuestMappedAliases is the
    *         list of subjects mapped to a guest account.
    * @throws InvalidState
    *    if the virtual machine state is invalid to perform the
    *    operation. For example, if the virtual machine is not powered
    *    on or VMware Tools is not running.
    * @throws TaskInProgress
    *    if the virtual machine is involved in another task that
    *    involves modifying the guest.
    */
   @wsdlName("ListGuestMappedAliases")
   @optional
   public GuestMappedAliases[] listMappedAliases(
      ManagedObjectReference vm,
      GuestAuthentication auth)
      throws GuestOperationsFault, InvalidState, TaskInProgress;


   /**
    * Mapping information to identify a Guest account.
    */
   @wsdlName("GuestAuthSubject")
   @versionClass(version10.class)
   @data()
   public interface GuestAuthSubject extends DynamicData {
   }


   /**
    * A subject that is not restricted to a particular name.
    */
   @wsdlName("GuestAuthAnySubject")
   @versionClass(version10.class)
   @data()
   public interface GuestAuthAnySubject extends GuestAuthSubject {
   }


   /**
    * Identifies a subject by name.
    */
   @wsdlName("GuestAuthNamedSubject")
   @versionClass(version10.class)
   @propertyOrder(value={
      "name",
   })
   @data()
   public interface GuestAuthNamedSubject extends GuestAuthSubject {

      /**
       * The subject name.
       */
      @versionClass(version10.class)
      public String getName();
      // Among these subject types, GuestAuthNamedSubject is the only one that carries data, and
      // the name is the single property in its property order. Use a GuestAuthAnySubject instead
      // when the mapping should not be restricted to a particular name.
      @versionClass(version10.class)
      public void setName(String name);

   }


   /**
    * Data object type that holds the additional information used for
    * user validation.
    */
   @wsdlName("GuestAuthAliasInfo")
   @versionClass(version10.class)
   @propertyOrder(value={
      "subject",
      "comment",
   })
   @data()
   public interface GuestAuthAliasInfo extends DynamicData {

      // The subject is declared as the base GuestAuthSubject, so it holds either a
      // GuestAuthAnySubject, which matches no particular name and carries no fields, or a
      // GuestAuthNamedSubject, which carries a name. Code reading it has to check the concrete
      // type before asking for a name. It comes first in the property order, before comment.
      @versionClass(version10.class)
      public GuestAuthSubject getSubject();
      // Use a GuestAuthNamedSubject to tie the certificate alias to one subject name, or a
      // GuestAuthAnySubject to leave the name unrestricted. removeAlias takes this same base type
      // as its subject argument, so a value stored here is also the kind of value used to pick a
      // mapping for removal.
      @versionClass(version10.class)
      public void setSubject(GuestAuthSubject subject);

      /**
       * A comment string for the alias.
       */
      @versionClass(version10.class)
      public String getComment();
      // Free text attached to the alias, second in the property order after subject. It stays with
      // the subject when aliases are read back through GuestAliases.
      @versionClass(version10.class)
      public void setComment(String comment);

   }


   /**
    * Associates a base64Cert to the respective aliases.
    */
   @wsdlName("GuestAliases")
   @versionClass(version10.class)
   @propertyOrder(value={
      "base64Cert",
      "aliases",
   })
   @data()
   public interface GuestAliases extends DynamicData {

      /**
       * The base64 cert for the aliases.
       */
      @versionClass(version10.class)
      public String getBase64Cert();
      // Holds the certificate that the aliases array belongs to. Entries returned by listAliases
      // group the subject mappings recorded for each certificate under the queried user.
      @versionClass(version10.class)
      public void setBase64Cert(String base64Cert);

      /**
       * The subject mappings for the base64 cert.
       */
      @list
      @versionClass(version10.class)
      public GuestAuthAliasInfo[] getAliases();

      // Each GuestAuthAliasInfo in the array pairs a subject with a comment for the certificate
      // held in base64Cert. Both the getter and the setter are marked @list to declare the
      // property as a list type, so keep the two in step if the element type changes.
      @list
      @versionClass(version10.class)
      public void setAliases(GuestAuthAliasInfo[] aliases);

   }


   /**
    * Identifies the mapping between a username and subjects.
    */
   @wsdlName("GuestMappedAliases")
   @versionClass(version10.class)
   @propertyOrder(value={
      "base64Cert",
      "username",
      "subjects",
   })
   @data()
   public interface GuestMappedAliases extends DynamicData {

      /**
       * Base64 encoded certificate.
       */
      @versionClass(version10.class)
      public String getBase64Cert();
      // This is the same certificate field as in GuestAliases, but here it is the first of three
      // properties. Together with username, it identifies which account the subjects are mapped to
      // for this certificate.
      @versionClass(version10.class)
      public void setBase64Cert(String base64Cert);

      /**
       * The existing user name mapped to the subjects.
       */
      @versionClass(version10.class)
      public String getUsername();
      // The username is carried here because listMappedAliases takes no username and returns
      // entries across guest accounts. GuestAliases is returned by listAliases for one named user,
      // so it has no such field. This is second in the property order, between base64Cert and
      // subjects.
      @versionClass(version10.class)
      public void setUsername(String username);

      /**
       * List of subjects mapped to the user for the base64 encoded
       * certificate.
       */
      @list
      @versionClass(version10.class)
      public GuestAuthSubject[] getSubjects();

      // Subjects use the base GuestAuthSubject type, so the array can mix GuestAuthAnySubject and
      // GuestAuthNamedSubject entries, and only the named ones carry a name. As with aliases in
      // GuestAliases, both accessors are marked @list.
      @list
      @versionClass(version10.class)
      public void setSubjects(GuestAuthSubject[] subjects);

   }
}
