package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.fault.CannotCreateFile;
import com.vmware.vim.binding.vim.fault.FileAlreadyExists;
import com.vmware.vim.binding.vim.fault.FileFault;
import com.vmware.vim.binding.vim.fault.FileNotFound;
import com.vmware.vim.binding.vim.fault.InvalidDatastore;
import com.vmware.vim.binding.vim.fault.InvalidDatastorePath;
import com.vmware.vim.binding.vim.version.v7_0_2_0;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The <code>DatastoreNamespaceManager</code> managed object type allows you to create and
 * manage namespaces on supported datastores.
 */
@fullyQualifiedVmodlName("vim.DatastoreNamespaceManager")
@managed
@versionClass(version9.class)
@wsdlName("DatastoreNamespaceManager")
public interface DatastoreNamespaceManager extends ManagedObject {

   /**
    * Asynchronous form of CreateDirectory; the result is delivered through the future.
    */
   @versionClass(version9.class)
   @wsdlName("CreateDirectory")
   @faults({"CannotCreateFile", "FileAlreadyExists", "InvalidDatastore"})
   void CreateDirectory(@name("datastore") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.Datastore") @privilege("Datastore.Config") ManagedObjectReference datastore, @name("displayName") @versionClass(version9.class) @optional String displayName, @name("policy") @versionClass(version9.class) @optional String policy, @name("size") @versionClass(v7_0_2_0.class) @optional Long size, Future<String> result);

   /**
    * Manually create a namespace path on a given datastore.
    *
    * @param datastore The managed object ID of the datastore.
    * @param displayName The user friendly name or display name.
    * @param policy The policy descriptor.
    * @param size The size of the namespace.
    * @return The return value will contain the new namespace UUID as well as the
    *         namespace base path in the form <code>uuid(displayName)</code>.
    * @throws CannotCreateFile An attempt to create a file failed, for example, out of space.
    * @throws FileAlreadyExists Attempted to create a file with
    *                           same name under same parent folder.
    * @throws InvalidDatastore The datastore is not configured properly for the requested
    *                          operation.
    */
   @wsdlName("CreateDirectory")
   String CreateDirectory(ManagedObjectReference datastore, String displayName, String policy, Long size) throws CannotCreateFile, FileAlreadyExists, InvalidDatastore;

   /**
    * Asynchronous form of DeleteDirectory; completion is signalled through the future.
    */
   @versionClass(version9.class)
   @wsdlName("DeleteDirectory")
   @privilege("dynamic")
   @faults({"FileFault", "FileNotFound", "InvalidDatastore", "InvalidDatastorePath"})
   void DeleteDirectory(@name("datacenter") @versionClass(version9.class) @optional @managedObjectType("com.vmware.vim.binding.vim.Datacenter") @privilege("System.View") ManagedObjectReference datacenter, @name("datastorePath") @versionClass(version9.class) String datastorePath, Future<Void> result);

   /**
    * Manually delete a directory on the backing datastore.
    *
    * @param datacenter The datacenter child relative to which the datastorePath argument will
    *                   be interpreted. If the argument is unset, then the default behavior is
    *                   to interpret the datastorePath under the inventory root.
    * @param datastorePath The path of the directory to delete.
    *
    * @throws FileFault An unspecified error occurred while accessing a file.
    * @throws FileNotFound The specified file was not found.
    * @throws InvalidDatastore The datastore is not configured properly for the requested
    *                          operation.
    * @throws InvalidDatastorePath The format of the datastore path is not correct.
    */
   @wsdlName("DeleteDirectory")
   void DeleteDirectory(ManagedObjectReference datacenter, String datastorePath) throws FileFault, FileNotFound, InvalidDatastore, InvalidDatastorePath;

   /**
    * Asynchronous form of ConvertNamespacePathToUuidPath; the result is delivered through the future.
    */
   @versionClass(version11.class)
   @wsdlName("ConvertNamespacePathToUuidPath")
   @privilege("System.View")
   @faults({"InvalidDatastore", "InvalidDatastorePath"})
   void ConvertNamespacePathToUuidPath(@name("datacenter") @versionClass(version11.class) @optional @managedObjectType("com.vmware.vim.binding.vim.Datacenter") ManagedObjectReference datacenter, @name("namespaceUrl") @versionClass(version11.class) String namespaceUrl, Future<String> result);

   /**
    * Convert a namespace URL to a UUID-based namespace URL.
    *
    * @param datacenter The datacenter child relative to which the namespaceUrl argument will be
    *                   interpreted. If the argument is unset, then the default behavior is to
    *                   interpret the namespaceUrl under the inventory root.
    * @param namespaceUrl The relative or absolute path of the namespace.
    *
    * @throws InvalidDatastore The datastore is not configured properly for the requested
    *                          operation.
    * @throws InvalidDatastorePath The format of the datastore path is not correct.
    * @return UUID-based URL of the namespace.
    */
   @wsdlName("ConvertNamespacePathToUuidPath")
   String ConvertNamespacePathToUuidPath(ManagedObjectReference datacenter, String namespaceUrl) throws InvalidDatastore, InvalidDatastorePath;
}
