package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.binding.vim.fault.FileAlreadyExists;
import com.vmware.vim.binding.vim.fault.FileFault;
import com.vmware.vim.binding.vim.fault.FileLocked;
import com.vmware.vim.binding.vim.fault.FileNotFound;
import com.vmware.vim.binding.vim.fault.HttpFault;
import com.vmware.vim.binding.vim.fault.InvalidDatastore;
import com.vmware.vim.binding.vim.fault.LibraryFault;
import com.vmware.vim.binding.vim.fault.NoDiskSpace;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.SSLVerifyFault;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fault.InvalidArgument;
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
 * Manages libraries and the import and export of media from and to them.
 */
@fullyQualifiedVmodlName("vim.ImageLibraryManager")
@managed
@internal
@versionClass(version5.class)
@wsdlName("ImageLibraryManager")
public interface ImageLibraryManager extends ManagedObject {
   /**
    * Specifies the type of media.
    */
   @internal
   @versionClass(version5.class)
   @wsdlName("ImageLibraryManagerMediaType")
   public enum MediaType {
      /**
       * The constant names are the text a caller should put in MediaInfo's type field, for example
       * MediaType.Ovf.name() gives "Ovf". MediaInfo.getType and setType take a plain String, so
       * nothing in these signatures limits the type to these six names. Renaming or re-casing a
       * constant changes that text for every caller.
       */
      Ovf, 
      Vmdk, 
      Iso, 
      Flp, 
      Cust, 
      /**
       * Generic is declared last, so values() returns six constants with Ovf at ordinal 0 and
       * Generic at ordinal 5. Inserting a constant before Generic moves Generic to ordinal 6. Any
       * stored ordinal would then map to a different type, while stored name() text still resolves
       * unchanged. MediaType.valueOf matches names exactly, so "Generic" resolves but "generic" or
       * "GENERIC" throws IllegalArgumentException.
       */
      Generic,
   }
   
   /**
    * Defines the metadata of a library item.
    */
   @internal
   @versionClass(version5.class)
   @wsdlName("ImageLibraryManagerMediaInfo")
   @data
   @propertyOrder({
         "name", 
         "type", 
         "description", 
         "keyword", 
         "version", 
         "label", 
         "custom",
      })
   public interface MediaInfo extends DynamicData {
      /**
       * The name of this Library Item.
       *
       * @return The name of this Library Item.
       */
      @versionClass(version5.class)
      public String getName();
      
      /**
       * @see #getName <br/>
       * @param name The name of this Library Item.
       */
      @versionClass(version5.class)
      public void setName(
         String name);
      
      /**
       * The type of the media.
       *
       * @return The type of the media.
       */
      @versionClass(version5.class)
      public String getType();
      
      /**
       * @see #getType <br/>
       * @param type The type of the media.
       */
      @versionClass(version5.class)
      public void setType(String type);
      
      /**
       * Text description of the Library Item.
       *
       * @return The description of this Library Item.
       */
      @optional
      @versionClass(version5.class)
      public String getDescription();
      
      /**
       * @see #getDescription <br/>
       * @param description The description of this Library Item.
       */
      @optional
      @versionClass(version5.class)
      public void setDescription(
         String description);
      
      /**
       * Keywords of this Library Item.
       *
       * @return The array of keywords describing this Library Item.
       */
      @map
      @optional
      @versionClass(version5.class)
      public String[] getKeyword();
      
      /**
       * @see #getKeyword <br/>
       * @param keyword The array of keywords describing this Library Item.
       */
      @map
      @optional
      @versionClass(version5.class)
      public void setKeyword(
         String[] keyword);
      
      /**
       * An optional version string of the Library Item.
       *
       * @return The version of this Library Item.
       */
      @optional
      @versionClass(version5.class)
      public String getVersion();
      
      /**
       * @see #getVersion <br/>
       * @param version The version of this Library Item.
       */
      @optional
      @versionClass(version5.class)
      public void setVersion(String version);
      
      /**
       * Labels of this Library Item.
       *
       * @return The array of labels for this Library Item.
       */
      @map
      @optional
      @versionClass(version5.class)
      public String[] getLabel();
      
      /**
       * @see #getLabel <br/>
       * @param label The array of labels for this Library Item.
       */
      @map
      @optional
      @versionClass(version5.class)
      public void setLabel(
         String[] label);
      
      /**
       * Custom key-value metadata.
       *
       * @return The custom metadata.
       */
      @map
      @optional
      @versionClass(version5.class)
      public KeyValue[] getCustom();
      
      /**
       * @see #getCustom <br/>
       * @param custom The custom metadata.
       */
      @map
      @optional
      @versionClass(version5.class)
      public void setCustom(KeyValue[] custom);
   }
   
   /**
    * Register a library with the library manager.
    *
    * @param serviceUrl: The url of the library service.
    * @param libName: The name of the library.
    * @param sslThumbprint: The SSL certificate thumbprint.
    * @return A key to be used for any further references to the library.
    * @throws NotFound
    * @throws AlreadyExists
    * @throws SSLVerifyFault
    */
   @wsdlName("AddLibrary")
   public String addLibrary(
      String serviceUrl,
      String libName,
      String sslThumbprint)
      throws 
         NotFound, 
         AlreadyExists, 
         SSLVerifyFault;
   
   /**
    * @see #addLibrary
    */
   @versionClass(version5.class)
   @wsdlName("AddLibrary")
   @privilege("System.Read")
   @internal
   @faults({
         "NotFound", 
         "AlreadyExists", 
         "SSLVerifyFault", 
      })
   public void addLibrary(
      @name("serviceUrl")
      @versionClass(version5.class)
      String serviceUrl,
      @name("libName")
      @versionClass(version5.class)
      String libName,
      @name("sslThumbprint")
      @versionClass(version5.class)
      @optional
      String sslThumbprint,
      Future<String> _result);
   
   /**
    * Update the registration parameters of a previously registered library.
    *
    * @param libKey: The identifier for the library within the library manager.
    * @param libName: The new library name.
    * @param sslThumbprint: The new thumbprint.
    * @throws AlreadyExists
    * @throws InvalidArgument
    */
   @wsdlName("UpdateLibrary")
   public void updateLibrary(
      String libKey,
      String libName,
      String sslThumbprint)
      throws 
         AlreadyExists, 
         InvalidArgument;
   
   /**
    * @see #updateLibrary
    */
   @versionClass(version5.class)
   @wsdlName("UpdateLibrary")
   @privilege("System.Read")
   @internal
   @faults({
         "AlreadyExists", 
         "InvalidArgument", 
      })
   public void updateLibrary(
      @name("libKey")
      @versionClass(version5.class)
      String libKey,
      @name("libName")
      @versionClass(version5.class)
      @optional
      String libName,
      @name("sslThumbprint")
      @versionClass(version5.class)
      @optional
      String sslThumbprint,
      Future<Void> _result);
   
   /**
    * Remove the library from the library manager.
    *
    * @param libKey: The identifier for the library within the library manager to be removed.
    * @throws InvalidArgument
    */
   @wsdlName("RemoveLibrary")
   public void removeLibrary(
      String libKey)
      throws 
         InvalidArgument;
   
   /**
    * @see #removeLibrary
    */
   @versionClass(version5.class)
   @wsdlName("RemoveLibrary")
   @privilege("System.Read")
   @internal
   @faults("InvalidArgument")
   public void removeLibrary(
      @name("libKey")
      @versionClass(version5.class)
      String libKey,
      Future<Void> _result);
   
   /**
    * Imports the file at the given url as a library media item.
    *
    * @param url: The url referencing the data to be imported.
    * @param sslThumbprint: The SSL certificate thumbprint.
    * @param headers: Optional array of HTTP headers.
    * @param dstDc: The destination datacenter.
    * @param dstName: The name of the result file within the target destination.
    * @param force: Whether an existing file with the same dstName is overwritten.
    * @return A long running task.
    * @throws InvalidDatastore
    * @throws FileAlreadyExists
    * @throws NoDiskSpace
    * @throws FileFault
    * @throws LibraryFault
    * @throws HttpFault
    * @throws SSLVerifyFault
    */
   @wsdlName("ImportLibraryMedia_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference importLibraryMedia(
      String url,
      String sslThumbprint,
      KeyValue[] headers,
      ManagedObjectReference dstDc,
      String dstName,
      Boolean force)
      throws 
         InvalidDatastore, 
         FileAlreadyExists, 
         NoDiskSpace, 
         FileFault, 
         LibraryFault, 
         HttpFault, 
         SSLVerifyFault;
   
   /**
    * @see #importLibraryMedia
    */
   @versionClass(version5.class)
   @wsdlName("ImportLibraryMedia_Task")
   @privilege("dynamic")
   @task
   @internal
   @faults({
         "InvalidDatastore", 
         "FileAlreadyExists", 
         "NoDiskSpace", 
         "FileFault", 
         "LibraryFault", 
         "HttpFault", 
         "SSLVerifyFault", 
      })
   public void importLibraryMedia(
      @name("url")
      @versionClass(version5.class)
      String url,
      @name("sslThumbprint")
      @versionClass(version5.class)
      @optional
      String sslThumbprint,
      @name("headers")
      @versionClass(version5.class)
      @optional
      @map
      KeyValue[] headers,
      @name("dstDc")
      @versionClass(version5.class)
      @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
      ManagedObjectReference dstDc,
      @name("dstName")
      @versionClass(version5.class)
      String dstName,
      @name("force")
      @versionClass(version5.class)
      @optional
      Boolean force,
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> _result);
   
   /**
    * Exports media to the given library. This is a long-running operation.
    *
    * @param srcDc: The source datacenter.
    * @param srcName: The name of the source data.
    * @param libKey: A key to identify the target library.
    * @param metadata: Metadata in the form of MediaInfo that defines the new Library Item.
    * @param headers: Optional array of HTTP headers.
    * @return A long running task.
    * @throws InvalidDatastore
    * @throws FileNotFound
    * @throws FileLocked
    * @throws FileFault
    * @throws InvalidArgument
    * @throws LibraryFault
    * @throws HttpFault
    * @throws SSLVerifyFault
    */
   @wsdlName("ExportMediaToLibrary_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference exportMediaToLibrary(
      ManagedObjectReference srcDc,
      String srcName,
      String libKey,
      MediaInfo metadata,
      KeyValue[] headers)
      throws 
         InvalidDatastore, 
         FileNotFound, 
         FileLocked, 
         FileFault, 
         InvalidArgument, 
         LibraryFault, 
         HttpFault, 
         SSLVerifyFault;
   
   /**
    * @see #exportMediaToLibrary
    */
   @versionClass(version5.class)
   @wsdlName("ExportMediaToLibrary_Task")
   @privilege("dynamic")
   @task
   @internal
   @faults({
         "InvalidDatastore", 
         "FileNotFound", 
         "FileLocked", 
         "FileFault", 
         "InvalidArgument", 
         "LibraryFault", 
         "HttpFault", 
         "SSLVerifyFault", 
      })
   public void exportMediaToLibrary(
      @name("srcDc")
      @versionClass(version5.class)
      @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
      ManagedObjectReference srcDc,
      @name("srcName")
      @versionClass(version5.class)
      String srcName,
      @name("libKey")
      @versionClass(version5.class)
      String libKey,
      @name("metadata")
      @versionClass(version5.class)
      MediaInfo metadata,
      @name("headers")
      @versionClass(version5.class)
      @optional
      @map
      KeyValue[] headers,
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> _result);
   
   /**
    * Publishes media to the given library. This is a long-running operation.
    *
    * @param srcDc: The source datacenter.
    * @param srcName: The name of the source data.
    * @param libKey: A key to identify the target library.
    * @param metadata: The metadata of the new library item.
    * @param headers: Optional array of HTTP headers.
    * @return A long running task.
    * @throws InvalidDatastore
    * @throws FileNotFound
    * @throws FileLocked
    * @throws FileFault
    * @throws InvalidArgument
    * @throws LibraryFault
    * @throws HttpFault
    * @throws SSLVerifyFault
    */
   @wsdlName("PublishMediaToLibrary_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference publishMediaToLibrary(
      ManagedObjectReference srcDc,
      String srcName,
      String libKey,
      MediaInfo metadata,
      KeyValue[] headers)
      throws 
         InvalidDatastore, 
         FileNotFound, 
         FileLocked, 
         FileFault, 
         InvalidArgument, 
         LibraryFault, 
         HttpFault, 
         SSLVerifyFault;
   
   /**
    * @see #publishMediaToLibrary
    */
   @versionClass(version5.class)
   @wsdlName("PublishMediaToLibrary_Task")
   @privilege("dynamic")
   @task
   @internal
   @faults({
         "InvalidDatastore", 
         "FileNotFound", 
         "FileLocked", 
         "FileFault", 
         "InvalidArgument", 
         "LibraryFault", 
         "HttpFault", 
         "SSLVerifyFault", 
      })
   public void publishMediaToLibrary(
      @name("srcDc")
      @versionClass(version5.class)
      @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
      ManagedObjectReference srcDc,
      @name("srcName")
      @versionClass(version5.class)
      String srcName,
      @name("libKey")
      @versionClass(version5.class)
      String libKey,
      @name("metadata")
      @versionClass(version5.class)
      MediaInfo metadata,
      @name("headers")
      @versionClass(version5.class)
      @optional
      @map
      KeyValue[] headers,
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> _result);
}
