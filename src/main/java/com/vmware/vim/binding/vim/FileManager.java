package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.fault.FileFault;
import com.vmware.vim.binding.vim.fault.InvalidDatastore;
import com.vmware.vim.binding.vim.fault.UserNotFound;
import com.vmware.vim.binding.vim.version.FileLockInfo_GSS34;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.task;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

import java.util.Calendar;

/**
 * FileManager provides file access services for datastores.
 **/
@wsdlName("FileManager")
@versionClass(version2.class)
@managed
@fullyQualifiedVmodlName("vim.FileManager")
public interface FileManager extends ManagedObject {
  /**
   * Moves a file or directory; the reference to the started Task is
   * delivered through the future.
   **/
  @versionClass(version2.class)
  @wsdlName("Move_Task")
  @task @internal @faults({ "InvalidDatastore", "FileFault" }) @privilege("dynamic")
  void move(
    @name("sourceDatacenter") @versionClass(version2.class) @optional @privilege("System.View") @managedObjectType("com.vmware.vim.binding.vim.Datacenter") ManagedObjectReference sourceDatacenter,
    @name("sourcePath") @versionClass(version2.class) String sourcePath,
    @name("destinationDatacenter") @versionClass(version2.class) @optional @privilege("System.View") @managedObjectType("com.vmware.vim.binding.vim.Datacenter") ManagedObjectReference destinationDatacenter,
    @name("destinationPath") @versionClass(version2.class) String destinationPath,
    @name("force") @versionClass(version2.class) boolean force,
    @name("fileType") @versionClass(version2.class) String fileType,
    @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> taskFuture);

  /**
   * Blocking form of the same call; returns the Task reference.
   **/
  @wsdlName("Move_Task")
  @managedObjectType("com.vmware.vim.binding.vim.Task")
  ManagedObjectReference move(
    ManagedObjectReference sourceDatacenter,
    String sourcePath,
    ManagedObjectReference destinationDatacenter,
    String destinationPath,
    boolean force,
    String fileType)
    throws FileFault, InvalidDatastore;

  /**
   * Moves a file or directory from a source datastore to a destination datastore.
   **/
  @versionClass(version2.class)
  @wsdlName("MoveDatastoreFile_Task")
  @task @faults({ "InvalidDatastore", "FileFault" }) @privilege("dynamic")
  void moveFile(
    @name("sourceName") @versionClass(version2.class) String sourceName,
    @name("sourceDatacenter") @versionClass(version2.class) @optional @privilege("System.View") @managedObjectType("com.vmware.vim.binding.vim.Datacenter") ManagedObjectReference sourceDatacenter,
    @name("destinationName") @versionClass(version2.class) String destinationName,
    @name("destinationDatacenter") @versionClass(version2.class) @optional @privilege("System.View") @managedObjectType("com.vmware.vim.binding.vim.Datacenter") ManagedObjectReference destinationDatacenter,
    @name("force") @versionClass(version2.class) @optional Boolean force,
    @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> taskFuture);

  /**
   * Blocking form of the same call; returns the Task reference.
   **/
  @wsdlName("MoveDatastoreFile_Task")
  @managedObjectType("com.vmware.vim.binding.vim.Task")
  ManagedObjectReference moveFile(
    String sourceName,
    ManagedObjectReference sourceDatacenter,
    String destinationName,
    ManagedObjectReference destinationDatacenter,
    Boolean force)
    throws FileFault, InvalidDatastore;

  /**
   * Performs a file or directory copy.
   **/
  @versionClass(version2.class)
  @wsdlName("Copy_Task")
  @task @internal @faults({ "InvalidDatastore", "FileFault" }) @privilege("dynamic")
  void copy(
    @name("sourceDatacenter") @versionClass(version2.class) @optional @privilege("System.View") @managedObjectType("com.vmware.vim.binding.vim.Datacenter") ManagedObjectReference sourceDatacenter,
    @name("sourcePath") @versionClass(version2.class) String sourcePath,
    @name("destinationDatacenter") @versionClass(version2.class) @optional @privilege("System.View") @managedObjectType("com.vmware.vim.binding.vim.Datacenter") ManagedObjectReference destinationDatacenter,
    @name("destinationPath") @versionClass(version2.class) String destinationPath,
    @name("force") @versionClass(version2.class) boolean force,
    @name("fileType") @versionClass(version2.class) String fileType,
    @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> taskFuture);

  /**
   * Blocking form of the same call; returns the Task reference.
   **/
  @wsdlName("Copy_Task")
  @managedObjectType("com.vmware.vim.binding.vim.Task")
  ManagedObjectReference copy(
    ManagedObjectReference sourceDatacenter,
    String sourcePath,
    ManagedObjectReference destinationDatacenter,
    String destinationPath,
    boolean force,
    String fileType)
    throws FileFault, InvalidDatastore;

  /**
   * Copies a file or directory from a source datastore to a destination datastore.
   **/
  @versionClass(version2.class)
  @wsdlName("CopyDatastoreFile_Task")
  @task @faults({ "InvalidDatastore", "FileFault" }) @privilege("dynamic")
  void copyFile(
    @name("sourceName") @versionClass(version2.class) String sourceName,
    @name("sourceDatacenter") @versionClass(version2.class) @optional @privilege("System.View") @managedObjectType("com.vmware.vim.binding.vim.Datacenter") ManagedObjectReference sourceDatacenter,
    @name("destinationName") @versionClass(version2.class) String destinationName,
    @name("destinationDatacenter") @versionClass(version2.class) @optional @privilege("System.View") @managedObjectType("com.vmware.vim.binding.vim.Datacenter") ManagedObjectReference destinationDatacenter,
    @name("force") @versionClass(version2.class) @optional Boolean force,
    @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> taskFuture);

  /**
   * Blocking form of the same call; returns the Task reference.
   **/
  @wsdlName("CopyDatastoreFile_Task")
  @managedObjectType("com.vmware.vim.binding.vim.Task")
  ManagedObjectReference copyFile(
    String sourceName,
    ManagedObjectReference sourceDatacenter,
    String destinationName,
    ManagedObjectReference destinationDatacenter,
    Boolean force)
    throws FileFault, InvalidDatastore;

  /**
   * Deletes a file or directory of the given file type.
   **/
  @versionClass(version2.class)
  @wsdlName("Delete_Task")
  @task @internal @faults({ "InvalidDatastore", "FileFault" }) @privilege("dynamic")
  void delete(
    @name("datacenter") @versionClass(version2.class) @optional @privilege("System.View") @managedObjectType("com.vmware.vim.binding.vim.Datacenter") ManagedObjectReference datacenter,
    @name("datastorePath") @versionClass(version2.class) String datastorePath,
    @name("fileType") @versionClass(version2.class) String fileType,
    @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> taskFuture);

  /**
   * Blocking form of the same call; returns the Task reference.
   **/
  @wsdlName("Delete_Task")
  @managedObjectType("com.vmware.vim.binding.vim.Task")
  ManagedObjectReference delete(
    ManagedObjectReference datacenter,
    String datastorePath,
    String fileType)
    throws FileFault, InvalidDatastore;

  /**
   * Deletes a file or directory from a datastore.
   **/
  @versionClass(version2.class)
  @wsdlName("DeleteDatastoreFile_Task")
  @task @faults({ "InvalidDatastore", "FileFault" }) @privilege("dynamic")
  void deleteFile(
    @name("name") @versionClass(version2.class) String name,
    @name("datacenter") @versionClass(version2.class) @optional @privilege("System.View") @managedObjectType("com.vmware.vim.binding.vim.Datacenter") ManagedObjectReference datacenter,
    @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> taskFuture);

  /**
   * Blocking form of the same call; returns the Task reference.
   **/
  @wsdlName("DeleteDatastoreFile_Task")
  @managedObjectType("com.vmware.vim.binding.vim.Task")
  ManagedObjectReference deleteFile(
    String name,
    ManagedObjectReference datacenter)
    throws FileFault, InvalidDatastore;

  /**
   * Creates a directory on a datastore.
   **/
  @versionClass(version2.class)
  @wsdlName("MakeDirectory")
  @faults({ "InvalidDatastore", "FileFault" }) @privilege("dynamic")
  void makeDirectory(
    @name("name") @versionClass(version2.class) String name,
    @name("datacenter") @versionClass(version2.class) @optional @privilege("System.View") @managedObjectType("com.vmware.vim.binding.vim.Datacenter") ManagedObjectReference datacenter,
    @name("createParentDirectories") @versionClass(version2.class) @optional Boolean createParentDirectories,
    Future<Void> taskFuture);

  /**
   * Blocking form of the same call.
   **/
  @wsdlName("MakeDirectory")
  void makeDirectory(
    String name,
    ManagedObjectReference datacenter,
    Boolean createParentDirectories)
    throws FileFault, InvalidDatastore;

  /**
   * Sets the owner of a file on a datastore.
   **/
  @versionClass(version5.class)
  @wsdlName("ChangeOwner")
  @faults({ "InvalidDatastore", "FileFault", "UserNotFound" }) @privilege("dynamic")
  void changeOwner(
    @name("name") @versionClass(version5.class) String name,
    @name("datacenter") @versionClass(version5.class) @optional @privilege("System.View") @managedObjectType("com.vmware.vim.binding.vim.Datacenter") ManagedObjectReference datacenter,
    @name("owner") @versionClass(version5.class) String owner,
    Future<Void> taskFuture);

  /**
   * Blocking form of the same call.
   **/
  @wsdlName("ChangeOwner")
  void changeOwner(
    String name,
    ManagedObjectReference datacenter,
    String owner)
    throws FileFault, InvalidDatastore, UserNotFound;

  /**
   * Queries file lock on the given host/datastore path to check if the file is locked.
   **/
  @versionClass(FileLockInfo_GSS34.class)
  @wsdlName("QueryFileLockInfo")
  @faults({ "InvalidDatastore", "FileFault" }) @privilege("System.View")
  void queryFileLockInfo(
    @name("path") @versionClass(FileLockInfo_GSS34.class) String path,
    @name("host") @versionClass(FileLockInfo_GSS34.class) @optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference host,
    Future<FileLockInfoResult> taskFuture);

  /**
   * Blocking form of the same call.
   **/
  @wsdlName("QueryFileLockInfo")
  FileLockInfoResult queryFileLockInfo(
    String path,
    ManagedObjectReference host)
    throws FileFault, InvalidDatastore;

  /**
   * The enumeration FileType describes the type of the file.
   **/
  @internal
  @wsdlName("FileManagerFileType")
  @versionClass(version2.class)
  enum FileType {
    /**
     * The move, copy and delete methods take fileType as a plain String rather than as this enum,
     * so the compiler does not tie callers to these constants. Renaming a constant breaks no call
     * site at compile time, even though the string those callers pass no longer matches any
     * constant. FileType.valueOf matches names exactly and is case-sensitive: "File" maps here,
     * but "file" throws IllegalArgumentException.
     */
    File,
    /**
     * File and VirtualDisk are the only two constants, so FileType.valueOf throws
     * IllegalArgumentException for any other fileType string, and for null it throws
     * NullPointerException. The list ends without a trailing comma or semicolon because the enum
     * has no fields or methods; a constant added after this one needs a comma here.
     */
    VirtualDisk}

  /**
   * Lock information for a file.
   **/
  @versionClass(FileLockInfo_GSS34.class)
  @wsdlName("FileLockInfo")
  @data
  @propertyOrder({ "filePath", "host", "mac", "id", "worldName", "ownerId", "lockMode", "acquired", "heartbeat", "refCount" })
  interface FileLockInfo extends DynamicData {
    /**
     * Returns the filePath property.
     **/
    @versionClass(FileLockInfo_GSS34.class)
    String getFilePath();

    /**
     * Sets the filePath property.
     **/
    @versionClass(FileLockInfo_GSS34.class)
    void setFilePath(String filePath);

    /**
     * Returns the host property.
     **/
    @versionClass(FileLockInfo_GSS34.class)
    String getHost();

    /**
     * Sets the host property.
     **/
    @versionClass(FileLockInfo_GSS34.class)
    void setHost(String host);

    /**
     * Returns the mac property.
     **/
    @versionClass(FileLockInfo_GSS34.class)
    String getMac();

    /**
     * Sets the mac property.
     **/
    @versionClass(FileLockInfo_GSS34.class)
    void setMac(String mac);

    /**
     * Returns the id property.
     **/
    @versionClass(FileLockInfo_GSS34.class)
    String getId();

    /**
     * Sets the id property.
     **/
    @versionClass(FileLockInfo_GSS34.class)
    void setId(String id);

    /**
     * Returns the worldName property.
     **/
    @versionClass(FileLockInfo_GSS34.class)
    String getWorldName();

    /**
     * Sets the worldName property.
     **/
    @versionClass(FileLockInfo_GSS34.class)
    void setWorldName(String worldName);

    /**
     * Returns the ownerId property.
     * <p> 
     * Optional value.
     **/
    @optional
    @versionClass(FileLockInfo_GSS34.class)
    String getOwnerId();

    /**
     * Sets the ownerId property.
     * <p> 
     * Optional value.
     **/
    @optional
    @versionClass(FileLockInfo_GSS34.class)
    void setOwnerId(String ownerId);

    /**
     * Returns the lockMode property.
     **/
    @versionClass(FileLockInfo_GSS34.class)
    String getLockMode();

    /**
     * Sets the lockMode property.
     **/
    @versionClass(FileLockInfo_GSS34.class)
    void setLockMode(String lockMode);

    /**
     * Returns the acquired property.
     * <p> 
     * Optional value.
     **/
    @optional
    @versionClass(FileLockInfo_GSS34.class)
    Calendar getAcquired();

    /**
     * Sets the acquired property.
     * <p> 
     * Optional value.
     **/
    @optional
    @versionClass(FileLockInfo_GSS34.class)
    void setAcquired(Calendar acquired);

    /**
     * Returns the heartbeat property.
     * <p> 
     * Optional value.
     **/
    @optional
    @versionClass(FileLockInfo_GSS34.class)
    Calendar getHeartbeat();

    /**
     * Sets the heartbeat property.
     * <p> 
     * Optional value.
     **/
    @optional
    @versionClass(FileLockInfo_GSS34.class)
    void setHeartbeat(Calendar heartbeat);

    /**
     * Returns the refCount property.
     * <p> 
     * Optional value.
     **/
    @optional
    @versionClass(FileLockInfo_GSS34.class)
    Integer getRefCount();

    /**
     * Sets the refCount property.
     * <p> 
     * Optional value.
     **/
    @optional
    @versionClass(FileLockInfo_GSS34.class)
    void setRefCount(Integer refCount);
  }

  /**
   * Result of a file lock query: the lock information entries and an optional fault.
   **/
  @versionClass(FileLockInfo_GSS34.class)
  @wsdlName("FileLockInfoResult")
  @data
  @propertyOrder({ "lockInfo", "fault" })
  interface FileLockInfoResult extends DynamicData {
    /**
     * Returns the lockInfo property.
     * <p> 
     * Optional value.
     **/
    @optional
    @list
    @versionClass(FileLockInfo_GSS34.class)
    FileLockInfo [] getLockInfo();

    /**
     * Sets the lockInfo property.
     * <p> 
     * Optional value.
     **/
    @optional
    @list
    @versionClass(FileLockInfo_GSS34.class)
    void setLockInfo(FileLockInfo [] lockInfo);

    /**
     * Returns the fault property.
     * <p> 
     * Optional value.
     **/
    @optional
    @versionClass(FileLockInfo_GSS34.class)
    Exception getFault();

    /**
     * Sets the fault property.
     * <p> 
     * Optional value.
     **/
    @optional
    @versionClass(FileLockInfo_GSS34.class)
    void setFault(Exception fault);
  }
}
