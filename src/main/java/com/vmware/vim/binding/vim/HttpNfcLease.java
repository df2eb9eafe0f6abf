package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.fault.HttpFault;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.SSLVerifyFault;
import com.vmware.vim.binding.vim.fault.Timedout;
import com.vmware.vim.binding.vim.version.v7_0_2_0;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.readonly;
import com.vmware.vim.binding.vmodl.sessionSpecific;
import com.vmware.vim.binding.vmodl.task;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * HTTP NFC lease object.
 * 
 * The lease represents a transfer session in progress.
 */
@fullyQualifiedVmodlName("vim.HttpNfcLease")
@managed
@versionClass(version5.class)
@wsdlName("HttpNfcLease")
@sessionSpecific
public interface HttpNfcLease extends ManagedObject {
   /**
    * The state of the HttpNfcLease.
    */
   @versionClass(version5.class)
   @wsdlName("HttpNfcLeaseState")
   public enum State {
      /**
       * lease is initializing
       */
      initializing, 

      /**
       * lease is ready
       */
      ready, 

      /**
       * lease is done
       */
      done, 

      /**
       * lease is in an error state
       */
      error,
   }
   
   /**
    * The mode of the HttpNfcLease.
    */
   @versionClass(version12.class)
   @wsdlName("HttpNfcLeaseMode")
   public enum Mode {
      /**
       * push or get mode
       */
      pushOrGet,
   
      /**
       * pull mode
       */
      pull,
   }

   /**
    * The DeviceUrl data object contains the URL of
    * a disk file.
    */
   @versionClass(version5.class)
   @wsdlName("HttpNfcLeaseDeviceUrl")
   @data
   @propertyOrder({
         "key", 
         "importKey", 
         "url", 
         "sslThumbprint", 
         "disk", 
         "targetId", 
         "datastoreKey", 
         "fileSize",
      })
   public interface DeviceUrl extends DynamicData {
      /**
       * The disk identification key.
       *
       * @return The disk identification key. 
       */
      @versionClass(version5.class)
      public String getKey();

      /**
       * The disk identification key.
       *
       * @param key The disk identification key. 
       */
      @versionClass(version5.class)
      public void setKey(String key);
      
      /**
       * The disk identification key on import.
       *
       * @return The disk import key. 
       */
      @versionClass(version5.class)
      public String getImportKey();
      
      /**
       * The disk identification key on import.
       *
       * @param importKey The disk import key. 
       */
      @versionClass(version5.class)
      public void setImportKey(String importKey);

      /**
       * The disk URL.
       *
       * @return The disk URL. 
       */
      @versionClass(version5.class)
      public String getUrl();

      /**
       * The disk URL.
       *
       * @param url The disk URL. 
       */
      @versionClass(version5.class)
      public void setUrl(String url);

      /**
       * The SSL certificate thumbprint.
       *
       * @return The SSL certificate thumbprint. 
       */
      @versionClass(version5.class)
      public String getSslThumbprint();

      /**
       * The SSL certificate thumbprint.
       *
       * @param sslThumbprint The SSL certificate thumbprint. 
       */
      @versionClass(version5.class)
      public void setSslThumbprint(String sslThumbprint);
      
      /**
       * The disk flag.
       *
       * @return The disk flag. 
       */
      @optional
      @versionClass(version6.class)
      public Boolean getDisk();
      
      /**
       * The disk flag.
       *
       * @return The disk flag. 
       */
      @optional
      @versionClass(version6.class)
      @Deprecated
      public Boolean isDisk();

      /**
       * The disk flag.
       *
       * @param disk The disk flag. 
       */
      @optional
      @versionClass(version6.class)
      public void setDisk(Boolean disk);
      
      /**
       * The target id.
       *
       * @return The target id. 
       */
      @optional
      @versionClass(version6.class)
      public String getTargetId();

      /**
       * The target id.
       *
       * @param targetId The target id. 
       */
      @optional
      @versionClass(version6.class)
      public void setTargetId(String targetId);
      
      /**
       * The logical datastore key.
       *
       * @return The logical datastore key. 
       */
      @optional
      @versionClass(version6.class)
      public String getDatastoreKey();

      /**
       * The logical datastore key.
       *
       * @param datastoreKey The logical datastore key. 
       */
      @optional
      @versionClass(version6.class)
      public void setDatastoreKey(String datastoreKey);

      /**
       * The file size.
       *
       * @return The file size. 
       */
      @optional
      @versionClass(version6.class)
      public Long getFileSize();

      /**
       * The file size.
       *
       * @param fileSize The file size. 
       */
      @optional
      @versionClass(version6.class)
      public void setFileSize(Long fileSize);
   }
   
   /**
    * The ManifestEntry data object contains the manifest entry of a file.
    */
   @versionClass(version6.class)
   @wsdlName("HttpNfcLeaseManifestEntry")
   @data
   @propertyOrder({
         "key", 
         "sha1", 
         "checksum", 
         "checksumType", 
         "size", 
         "disk", 
         "capacity", 
         "populatedSize",
      })
   public interface ManifestEntry extends DynamicData {
      /**
       * The key of the file.
       *
       * @return The key of the file. 
       */
      @versionClass(version6.class)
      public String getKey();

      /**
       * The key of the file.
       *
       * @param key The key of the file. 
       */
      @versionClass(version6.class)
      public void setKey(String key);
      
      /**
       * The SHA-1 hash.
       *
       * @return The SHA-1 hash. 
       */
      @versionClass(version6.class)
      public String getSha1();
      
      /**
       * The SHA-1 hash.
       *
       * @param sha1 The SHA-1 hash. 
       */
      @versionClass(version6.class)
      public void setSha1(String sha1);
      
      /**
       * The checksum of the file.
       *
       * @return The checksum of the file. 
       */
      @optional
      @versionClass(version12.class)
      public String getChecksum();
      
      /**
       * The checksum of the file.
       *
       * @param checksum The checksum of the file. 
       */
      @optional
      @versionClass(version12.class)
      public void setChecksum(String checksum);
      
      /**
       * The checksum type.
       *
       * @return The checksum type. 
       */
      @optional
      @versionClass(version12.class)
      public String getChecksumType();
      
      /**
       * The checksum type.
       *
       * @param checksumType The checksum type. 
       */
      @optional
      @versionClass(version12.class)
      public void setChecksumType(String checksumType);

      /**
       * The size of the file.
       *
       * @return The size of the file. 
       */
      @versionClass(version6.class)
      public long getSize();

      /**
       * The size of the file.
       *
       * @param size The size of the file. 
       */
      @versionClass(version6.class)
      public void setSize(long size);

      /**
       * The disk flag.
       *
       * @return The disk flag. 
       */
      @versionClass(version6.class)
      public boolean isDisk();

      /**
       * The disk flag.
       *
       * @param disk The disk flag. 
       */
      @versionClass(version6.class)
      public void setDisk(boolean disk);
      
      /**
       * The disk capacity.
       *
       * @return The disk capacity. 
       */
      @optional
      @versionClass(version6.class)
      public Long getCapacity();

      /**
       * The disk capacity.
       *
       * @param capacity The disk capacity. 
       */
      @optional
      @versionClass(version6.class)
      public void setCapacity(Long capacity);
      
      /**
       * The populated size.
       *
       * @return The populated size. 
       */
      @optional
      @versionClass(version6.class)
      public Long getPopulatedSize();

      /**
       * The populated size.
       *
       * @param populatedSize The populated size. 
       */
      @optional
      @versionClass(version6.class)
      public void setPopulatedSize(Long populatedSize);

      /**
       * Checksum type of a file.
       */
      @versionClass(version12.class)
      @wsdlName("HttpNfcLeaseManifestEntryChecksumType")
      public enum ChecksumType {
         /**
          * SHA1 checksum
          */
         sha1,
         
         /**
          * SHA256 checksum
          */
         sha256,
      }
   }
   
   /**
    * The SourceFile data object describes a file to be pulled from a URL.
    */
   @versionClass(version12.class)
   @wsdlName("HttpNfcLeaseSourceFile")
   @data
   @propertyOrder({
         "targetDeviceId", 
         "url", 
         "memberName", 
         "create", 
         "sslThumbprint", 
         "httpHeaders", 
         "size",
      })
   public interface SourceFile extends DynamicData {
      /**
       * The target device Id.
       *
       * @return The target device Id. 
       */
      @versionClass(version12.class)
      public String getTargetDeviceId();

      /**
       * The target device Id.
       *
       * @param targetDeviceId The target device Id. 
       */
      @versionClass(version12.class)
      public void setTargetDeviceId(String targetDeviceId);
      
      /**
       * The URL to the file.
       *
       * @return The URL to the file. 
       */
      @versionClass(version12.class)
      public String getUrl();
      
      /**
       * The URL to the file.
       *
       * @param url The URL to the file. 
       */
      @versionClass(version12.class)
      public void setUrl(String url);
      
      /**
       * The member name of the file.
       *
       * @return The member name of the file. 
       */
      @optional
      @versionClass(version12.class)
      public String getMemberName();
      
      /**
       * The member name of the file.
       *
       * @param memberName The member name of the file. 
       */
      @optional
      @versionClass(version12.class)
      public void setMemberName(String memberName);
      
      /**
       * The create flag.
       *
       * @return The create flag. 
       */
      @versionClass(version12.class)
      public boolean isCreate();
      
      /**
       * The create flag.
       *
       * @param create The create flag. 
       */
      @versionClass(version12.class)
      public void setCreate(boolean create);
      
      /**
       * The SSL certificate thumbprint.
       *
       * @return The SSL certificate thumbprint. 
       */
      @optional
      @versionClass(version12.class)
      public String getSslThumbprint();
      
      /**
       * The SSL certificate thumbprint.
       *
       * @param sslThumbprint The SSL certificate thumbprint. 
       */
      @optional
      @versionClass(version12.class)
      public void setSslThumbprint(String sslThumbprint);
      
      /**
       * The HTTP headers.
       *
       * @return The http headers. 
       */
      @map
      @optional
      @versionClass(version12.class)
      public KeyValue[] getHttpHeaders();
      
      /**
       * The HTTP headers.
       *
       * @param httpHeaders The http headers. 
       */
      @map
      @optional
      @versionClass(version12.class)
      public void setHttpHeaders(KeyValue[] httpHeaders);
      
      /**
       * The size of the file.
       *
       * @return The size of the file. 
       */
      @optional
      @versionClass(version12.class)
      public Long getSize();
      
      /**
       * The size of the file.
       *
       * @param size The size of the file. 
       */
      @optional
      @versionClass(version12.class)
      public void setSize(Long size);
   }
   
   /**
    * The Capabilities data object contains the lease capabilities.
    */
   @versionClass(version12.class)
   @wsdlName("HttpNfcLeaseCapabilities")
   @data
   @propertyOrder({
         "pullModeSupported", 
         "corsSupported",
      })
   public interface Capabilities extends DynamicData {
      /**
       * The pull mode support flag.
       *
       * @return The status of the pull mode support.
       */
      @versionClass(version12.class)
      public boolean isPullModeSupported();
      
      /**
       * The pull mode support flag.
       *
       * @param pullModeSupported The status of the pull mode support.
       */
      @versionClass(version12.class)
      public void setPullModeSupported(boolean pullModeSupported);
      
      /**
       * The CORS support flag.
       *
       * @return The status of CORS support.
       */
      @versionClass(version12.class)
      public boolean isCorsSupported();
      
      /**
       * The CORS support flag.
       *
       * @param corsSupported The status of CORS support.
       */
      @versionClass(version12.class)
      public void setCorsSupported(boolean corsSupported);
   }
   
   /**
    * ProbeResult data object.
    */
   @versionClass(v7_0_2_0.class)
   @wsdlName("HttpNfcLeaseProbeResult")
   @data
   @propertyOrder("serverAccessible")
   public interface ProbeResult extends DynamicData {
      /**
       * Whether the server is accessible.
       *
       * @return A boolean indicating if the server is accessible.
       */
      @versionClass(v7_0_2_0.class)
      public boolean isServerAccessible();
      
      /**
       * Whether the server is accessible.
       *
       * @param serverAccessible A boolean indicating if the server is accessible.
       */
      @versionClass(v7_0_2_0.class)
      public void setServerAccessible(boolean serverAccessible);
   }
   
   /**
    * The Info data object contains the lease information.
    */
   @versionClass(version5.class)
   @wsdlName("HttpNfcLeaseInfo")
   @data
   @propertyOrder({
         "lease", 
         "entity", 
         "deviceUrl", 
         "totalDiskCapacityInKB", 
         "leaseTimeout", 
         "hostMap",
      })
   public interface Info extends DynamicData {
      /**
       * The lease being represented.
       *
       * @return The lease being represented.
       */
      @managedObjectType("com.vmware.vim.binding.vim.HttpNfcLease")
      @versionClass(version5.class)
      public ManagedObjectReference getLease();

      /**
       * The lease being represented.
       *
       * @param lease The lease being represented.
       */
      @managedObjectType("com.vmware.vim.binding.vim.HttpNfcLease")
      @versionClass(version5.class)
      public void setLease(ManagedObjectReference lease);
      
      /**
       * The entity of the lease.
       *
       * @return The entity of the lease.
       */
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @versionClass(version5.class)
      public ManagedObjectReference getEntity();

      /**
       * The entity of the lease.
       *
       * @param entity The entity of the lease.
       */
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @versionClass(version5.class)
      public void setEntity(ManagedObjectReference entity);
      
      /**
       * The device URLs.
       *
       * @return The device URLs.
       */
      @map
      @optional
      @versionClass(version5.class)
      public DeviceUrl[] getDeviceUrl();
      
      /**
       * The device URLs.
       *
       * @param deviceUrl The device URLs.
       */
      @map
      @optional
      @versionClass(version5.class)
      public void setDeviceUrl(DeviceUrl[] deviceUrl);
      
      /**
       * The total disk capacity in KB.
       *
       * @return The total disk capacity.
       */
      @versionClass(version5.class)
      public long getTotalDiskCapacityInKB();
      
      /**
       * The total disk capacity in KB.
       *
       * @param totalDiskCapacityInKB The total disk capacity.
       */
      @versionClass(version5.class)
      public void setTotalDiskCapacityInKB(long totalDiskCapacityInKB);
      
      /**
       * The lease timeout.
       *
       * @return The lease timeout.
       */
      @versionClass(version5.class)
      public int getLeaseTimeout();
      
      /**
       * The lease timeout.
       *
       * @param leaseTimeout The lease timeout.
       */
      @versionClass(version5.class)
      public void setLeaseTimeout(int leaseTimeout);
      
      /**
       * The logical datastores with their hosts.
       *
       * @return The array of logical datastores.
       */
      @list
      @optional
      @versionClass(version6.class)
      public DatastoreLeaseInfo[] getHostMap();
      
      /**
       * The logical datastores with their hosts.
       *
       * @param hostMap The array of logical datastores.
       */
      @list
      @optional
      @versionClass(version6.class)
      public void setHostMap(DatastoreLeaseInfo[] hostMap);
   }
   
   /**
    * The DatastoreLeaseInfo data object contains the logical datastore information.
    */
   @versionClass(version6.class)
   @wsdlName("HttpNfcLeaseDatastoreLeaseInfo")
   @data
   @propertyOrder({
         "datastoreKey", 
         "hosts",
      })
   public interface DatastoreLeaseInfo extends DynamicData {
      /**
       * The logical datastore key.
       *
       * @return The logical datastore key.
       */
      @versionClass(version6.class)
      public String getDatastoreKey();

      /**
       * The logical datastore key.
       *
       * @param datastoreKey The logical datastore key.
       */
      @versionClass(version6.class)
      public void setDatastoreKey(String datastoreKey);
      
      /**
       * The array of HostInfo.
       *
       * @return The array of HostInfo.
       */
      @list
      @versionClass(version6.class)
      public HostInfo[] getHosts();
      
      /**
       * The array of HostInfo.
       *
       * @param hosts The array of HostInfo.
       */
      @list
      @versionClass(version6.class)
      public void setHosts(HostInfo[] hosts);
   }
   
   /**
    * The HostInfo data object contains the host information.
    */
   @versionClass(version6.class)
   @wsdlName("HttpNfcLeaseHostInfo")
   @data
   @propertyOrder({
         "url", 
         "sslThumbprint",
      })
   public interface HostInfo extends DynamicData {
      /**
       * The URL of the host.
       *
       * @return The URL of the host.
       */
      @versionClass(version6.class)
      public String getUrl();

      /**
       * The URL of the host.
       *
       * @param url The URL of the host.
       */
      @versionClass(version6.class)
      public void setUrl(String url);
      
      /**
       * The SSL certificate thumbprint.
       *
       * @return The SSL certificate thumbprint.
       */
      @versionClass(version6.class)
      public String getSslThumbprint();
      
      /**
       * The SSL certificate thumbprint.
       *
       * @param sslThumbprint The SSL certificate thumbprint.
       */
      @versionClass(version6.class)
      public void setSslThumbprint(String sslThumbprint);
   }
   
   /**
    * Initialization progress of the lease, as a percentage.
    *
    * @return The initialize progress.
    */
   @name("initializeProgress")
   public int getInitializeProgress();
   
   /**
    * Returns the current value of the initialize progress property.
    */
   @readonly
   @name("initializeProgress")
   @versionClass(version5.class)
   public void getInitializeProgress(Future<Integer> result);
   
   /**
    * Transfer progress as a percentage.
    *
    * @return The transfer progress.
    */
   @name("transferProgress")
   public int getTransferProgress();
   
   /**
    * Returns the current value of the transfer progress property.
    */
   @readonly
   @name("transferProgress")
   @versionClass(version12.class)
   public void getTransferProgress(Future<Integer> result);
   
   /**
    * The mode of the lease.
    *
    * @return The mode of lease.
    */
   @name("mode")
   public String getMode();
   
   /**
    * Returns the current value of the mode property.
    */
   @readonly
   @name("mode")
   @versionClass(version12.class)
   public void getMode(Future<String> result);
   
   /**
    * The capabilities of the lease.
    *
    * @return The capabilities of lease.
    */
   @name("capabilities")
   public Capabilities getCapabilities();
   
   /**
    * Returns the current value of the capabilities property.
    */
   @readonly
   @name("capabilities")
   @versionClass(version12.class)
   public void getCapabilities(Future<Capabilities> result);
   
   /**
    * Returns information about the lease.
    *
    * @return The lease information.
    */
   @name("info")
   public Info getInfo();
   
   /**
    * Returns the current value of the info property.
    */
   @readonly
   @name("info")
   @versionClass(version5.class)
   @optional
   public void getInfo(
      @optional
      Future<Info> result);
   
   /**
    * Current state of the HttpNfcLease.
    *
    * @return The state of lease.
    */
   @name("state")
   public State getState();
   
   /**
    * Returns the current value of the state property.
    */
   @readonly
   @name("state")
   @versionClass(version5.class)
   public void getState(Future<State> result);
   
   /**
    * The fault encountered, if any.
    *
    * @return The error occurred.
    */
   @name("error")
   public Exception getError();
   
   /**
    * Returns the current value of the error property.
    */
   @readonly
   @name("error")
   @versionClass(version5.class)
   @optional
   public void getError(
      @optional
      Future<Exception> result);
   
   /**
    * Gets the manifest of the files of the lease.
    *
    * @return The manifest entries.
    * @throws Timedout
    * @throws InvalidState
    */
   @wsdlName("HttpNfcLeaseGetManifest")
   @optional
   public ManifestEntry[] getManifest() throws Timedout, InvalidState;
   
   /**
    * @see #getManifest
    */
   @versionClass(version6.class)
   @wsdlName("HttpNfcLeaseGetManifest")
   @map
   @faults({
         "Timedout", 
         "InvalidState", 
      })
   public void getManifest(
      @optional
      @map
      Future<ManifestEntry[]> _result);
   
   /**
    * Sets the manifest checksum type.
    *
    * @param entryChecksumType The key/value manifest checksum type to be set.
    * @throws InvalidState
    */
   @wsdlName("HttpNfcLeaseSetManifestChecksumType")
   public void setManifestChecksumType(
      KeyValue[] entryChecksumType)
      throws 
         InvalidState;
   
   /**
    * @see #setManifestChecksumType
    */
   @versionClass(version12.class)
   @wsdlName("HttpNfcLeaseSetManifestChecksumType")
   @faults("InvalidState")
   public void setManifestChecksumType(
      @name("deviceUrlsToChecksumTypes")
      @versionClass(version12.class)
      @optional
      @map
      KeyValue[] entryChecksumType,
      Future<Void> _result);
   
   /**
    * Complete the lease.
    *
    * @throws Timedout
    * @throws InvalidState
    */
   @wsdlName("HttpNfcLeaseComplete")
   public void complete() throws Timedout, InvalidState;
   
   /**
    * @see #complete
    */
   @versionClass(version5.class)
   @wsdlName("HttpNfcLeaseComplete")
   @faults({
         "Timedout", 
         "InvalidState", 
      })
   public void complete(Future<Void> _result);
   
   /**
    * Abort the lease.
    *
    * @param fault Exception representing the failure.
    * @throws Timedout
    * @throws InvalidState
    */
   @wsdlName("HttpNfcLeaseAbort")
   public void abort(
      Exception fault)
      throws 
         Timedout, 
         InvalidState;
   
   /**
    * @see #abort
    */
   @versionClass(version5.class)
   @wsdlName("HttpNfcLeaseAbort")
   @faults({
         "Timedout", 
         "InvalidState", 
      })
   public void abort(
      @name("fault")
      @versionClass(version5.class)
      @optional
      Exception fault,
      Future<Void> _result);
   
   /**
    * Progress update of the lease.
    *
    * @param percent Current progress as a percentage.
    * @throws Timedout
    */
   @wsdlName("HttpNfcLeaseProgress")
   public void progress(
      int percent)
      throws 
         Timedout;
   
   /**
    * @see #progress
    */
   @versionClass(version5.class)
   @wsdlName("HttpNfcLeaseProgress")
   @faults("Timedout")
   public void progress(
      @name("percent")
      @versionClass(version5.class)
      int percent,
      Future<Void> _result);
   
   /**
    * Pulls the given source files from their URLs.
    * 
    * This is a long running operation.
    *
    * @param files The source files.
    * @return The task of the operation.
    * @throws InvalidState
    * @throws HttpFault
    * @throws SSLVerifyFault
    */
   @wsdlName("HttpNfcLeasePullFromUrls_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference pullFromUrls(
      SourceFile[] files)
      throws 
         InvalidState, 
         HttpFault, 
         SSLVerifyFault;
   
   /**
    * @see #pullFromUrls
    */
   @versionClass(version12.class)
   @wsdlName("HttpNfcLeasePullFromUrls_Task")
   @privilege("dynamic")
   @task
   @faults({
         "InvalidState", 
         "HttpFault", 
         "SSLVerifyFault", 
      })
   public void pullFromUrls(
      @name("files")
      @versionClass(version12.class)
      @optional
      @list
      SourceFile[] files,
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> _result);
   
   /**
    * Probes if the URLs of the given source files are accessible.
    *
    * @param files The source files.
    * @param timeout The timeout.
    * @return Whether the server of each file is accessible.
    * @throws InvalidState
    */
   @wsdlName("HttpNfcLeaseProbeUrls")
   @optional
   public ProbeResult[] probeUrls(
      SourceFile[] files,
      Integer timeout)
      throws 
         InvalidState;
   
   /**
    * @see #probeUrls
    */
   @versionClass(v7_0_2_0.class)
   @wsdlName("HttpNfcLeaseProbeUrls")
   @list
   @faults("InvalidState")
   public void probeUrls(
      @name("files")
      @versionClass(v7_0_2_0.class)
      @optional
      @list
      SourceFile[] files,
      @name("timeout")
      @versionClass(v7_0_2_0.class)
      @optional
      Integer timeout,
      @optional
      @list
      Future<ProbeResult[]> _result);
}
