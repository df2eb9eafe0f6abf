/*
 * Holds the data-object implementations of the types nested in HttpNfcLease. Each is a static
 * class that extends DynamicDataImpl and implements the matching HttpNfcLease interface. Every
 * class has private fields, a no-argument constructor that leaves them at Java defaults, and a
 * property constructor that assigns each argument unchecked. Each also has plain getters and
 * setters and a toString that builds an indented text dump. The classes share no state and need no
 * call order; they link only through field types: InfoImpl holds DeviceUrl and DatastoreLeaseInfo
 * arrays, and DatastoreLeaseInfoImpl holds HostInfo arrays, so printing an Info runs each nested
 * element's own toString.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.HttpNfcLease;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Data object implementations of the nested types of {@code HttpNfcLease}.
 */
public class HttpNfcLease_Impl {

   
   /**
    * Pairs a datastoreKey string with an array of HttpNfcLease.HostInfo values; both start null
    * under the default constructor, and neither is checked on construction or assignment.
    */
   public static class DatastoreLeaseInfoImpl extends DynamicDataImpl
      implements HttpNfcLease.DatastoreLeaseInfo {
      /**
       * Fixed version identifier for Java serialization, used in place of one the runtime would
       * otherwise compute from the class's members; each class in this file declares its own with
       * the same value.
       */
      private static final long serialVersionUID = 1L;
      private String datastoreKey;
      /**
       * The array is kept by reference: the constructor and setHosts store the caller's array
       * itself, so later writes into that array by the caller show up in getHosts and in toString.
       */
      private HttpNfcLease.HostInfo[] hosts;
      
      /**
       * Default constructor.
       */
      public DatastoreLeaseInfoImpl() {
      }
    
      /**
       * Property constructor.
       */
      public DatastoreLeaseInfoImpl(
            String datastoreKey,
            HttpNfcLease.HostInfo[] hosts
      ) {
         // Plain assignment with no validation, so a null key, a null array, an empty array or an
         // array holding null elements are all accepted and stored as given.
         this.datastoreKey = datastoreKey;
         this.hosts = hosts;
      }

      /**
       * Property accessor method for datastoreKey.
       */
      @Override
      public java.lang.String getDatastoreKey() {
         return this.datastoreKey;
      }
    
      /**
       * Property modifier method for datastoreKey.
       */
      @Override
      public void setDatastoreKey(java.lang.String datastoreKey) {
         // Overwrites the key unconditionally; null is accepted and later prints as the word null
         // in toString.
         this.datastoreKey = datastoreKey;
      }
    
      /**
       * Property accessor method for hosts.
       */
      @Override
      public com.vmware.vim.binding.vim.HttpNfcLease.HostInfo[] getHosts() {
         // Returns the stored array itself rather than a copy, so a caller that writes into the
         // returned array changes this object's state.
         return this.hosts;
      }
    
      /**
       * Property modifier method for hosts.
       */
      @Override
      public void setHosts(com.vmware.vim.binding.vim.HttpNfcLease.HostInfo[] hosts) {
         // Replaces the whole array reference; passing null makes toString print hosts = null
         // instead of a bracketed list.
         this.hosts = hosts;
      }
    
      /**
       * Method for stringifying this data object.
       */
      @Override
      public String toString() {
         // 160 is only the builder's starting capacity; StringBuilder grows automatically when the
         // dump is longer, so the number affects reallocation and never the text produced.
         StringBuilder objString = new StringBuilder(160);
         // The dump opens with a type label and brace, then writes one property per line indented
         // three spaces, each followed by a comma except the last, and closes with a newline and a
         // brace.
         objString.append("(vim.DatastoreLeaseInfo) {\n");
    
         // dynamicType
         objString.append("   ")
            .append("dynamicType = ")
            .append(getDynamicType()).append(",\n");
    
         // dynamicProperty
         objString.append("   ").append("dynamicProperty = ");
         // dynamicProperty is read through the inherited getter; a null array prints null, while a
         // non-null array always prints a bracketed list, so an empty array gives the opening
         // bracket, a newline, three spaces and the closing bracket.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // Each element is turned into text by string concatenation, which gives the text null
            // for a null element and otherwise calls the element's toString; the result passes
            // through StringUtil.indent and sits on its own line after six spaces.
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               objString.append("      ");
               objString.append(StringUtil.indent(""+getDynamicProperty()[i], true));
               // Adds a comma after every element but the last: with three elements, indexes 0 and
               // 1 get a comma and index 2 does not, because 2 is not less than 3 - 1.
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
           // Separator after the dynamicProperty entry, written in both the null and the list case
           // so the next property always starts on a fresh line.
           objString.append(",\n");
    
         // datastoreKey
         objString.append("   ").append("datastoreKey = ");
            // StringBuilder.append writes the text null for a null String, so scalar fields need
            // no null check; array fields do need one, because reading length on a null array
            // would throw.
            objString.append(getDatastoreKey());
         objString.append(",\n");
    
         // hosts
         objString.append("   ").append("hosts = ");
         // Same list format as dynamicProperty under the label (vim.HostInfo); with two hosts the
         // text is the label and bracket, the first host after six spaces followed by a comma, the
         // second host without one, then three spaces and the closing bracket.
         if (getHosts() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.HostInfo) [\n");
            for (int i = 0; i < getHosts().length; ++i) {
               objString.append("      ");
               objString.append(StringUtil.indent(""+getHosts()[i], true));
               if (i < getHosts().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         
         // hosts is the final property, so no comma follows it; the closing brace goes on its own
         // line.
         objString.append("\n}");
         return objString.toString();
      }
   }
   /**
    * Holds two strings, url and sslThumbprint, with no format check on either; both start null
    * under the default constructor.
    */
   public static class HostInfoImpl extends DynamicDataImpl
      implements HttpNfcLease.HostInfo {
      private static final long serialVersionUID = 1L;
      private String url;
      private String sslThumbprint;
      
      /**
       * Default constructor.
       */
      public HostInfoImpl() {
      }
    
      /**
       * Property constructor.
       */
      public HostInfoImpl(
            String url,
            String sslThumbprint
      ) {
         // Arguments are assigned in the order declared; both are String, so swapping url and
         // sslThumbprint at a call site compiles without complaint.
         this.url = url;
         this.sslThumbprint = sslThumbprint;
      }

      /**
       * Property accessor method for url.
       */
      @Override
      public java.lang.String getUrl() {
         return this.url;
      }
    
      /**
       * Property modifier method for url.
       */
      @Override
      public void setUrl(java.lang.String url) {
         this.url = url;
      }
    
      /**
       * Property accessor method for sslThumbprint.
       */
      @Override
      public java.lang.String getSslThumbprint() {
         return this.sslThumbprint;
      }
    
      /**
       * Property modifier method for sslThumbprint.
       */
      @Override
      public void setSslThumbprint(java.lang.String sslThumbprint) {
         this.sslThumbprint = sslThumbprint;
      }
    
      /**
       * Method for stringifying this data object.
       */
      @Override
      public String toString() {
         // Example: with url set to u, a null thumbprint and a null dynamicProperty, the result is
         // the label line, the dynamicType line, then dynamicProperty = null, url = u and
         // sslThumbprint = null on separate three-space-indented lines, the first two ending in
         // commas, then the brace.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.HostInfo) {\n");
    
         // dynamicType
         objString.append("   ")
            .append("dynamicType = ")
            .append(getDynamicType()).append(",\n");
    
         // dynamicProperty
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               objString.append("      ");
               objString.append(StringUtil.indent(""+getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
           objString.append(",\n");
    
         // url
         objString.append("   ").append("url = ");
            objString.append(getUrl());
         objString.append(",\n");
    
         // sslThumbprint
         objString.append("   ").append("sslThumbprint = ");
            // A null thumbprint prints as null; this is the last property, so only the closing
            // brace follows it.
            objString.append(getSslThumbprint());
         objString.append("\n}");
         return objString.toString();
      }
   }
   /**
    * Groups two ManagedObjectReference values, a DeviceUrl array, a disk capacity total, a timeout
    * and a DatastoreLeaseInfo array; under the default constructor the two primitives read 0 and
    * every other field reads null.
    */
   public static class InfoImpl extends DynamicDataImpl
      implements HttpNfcLease.Info {
      private static final long serialVersionUID = 1L;
      private ManagedObjectReference lease;
      private ManagedObjectReference entity;
      private HttpNfcLease.DeviceUrl[] deviceUrl;
      /**
       * Primitive long, so there is no unset state: an absent value reads as 0 and toString prints
       * 0.
       */
      private long totalDiskCapacityInKB;
      /**
       * Primitive int like the capacity total: it cannot be null and defaults to 0.
       */
      private int leaseTimeout;
      private HttpNfcLease.DatastoreLeaseInfo[] hostMap;
      
      /**
       * Default constructor.
       */
      public InfoImpl() {
      }
    
      /**
       * Property constructor.
       */
      public InfoImpl(
            ManagedObjectReference lease,
            ManagedObjectReference entity,
            HttpNfcLease.DeviceUrl[] deviceUrl,
            long totalDiskCapacityInKB,
            int leaseTimeout,
            HttpNfcLease.DatastoreLeaseInfo[] hostMap
      ) {
         // lease and entity share the ManagedObjectReference type and sit next to each other in
         // the parameter list, so the compiler cannot catch them being passed in the wrong order.
         this.lease = lease;
         this.entity = entity;
         this.deviceUrl = deviceUrl;
         // An int argument widens into the long slot automatically, but a long passed for
         // leaseTimeout would need an explicit cast to compile.
         this.totalDiskCapacityInKB = totalDiskCapacityInKB;
         this.leaseTimeout = leaseTimeout;
         this.hostMap = hostMap;
      }

      /**
       * Property accessor method for lease.
       */
      @Override
      public ManagedObjectReference getLease() {
         return this.lease;
      }
    
      /**
       * Property modifier method for lease.
       */
      @Override
      public void setLease(ManagedObjectReference lease) {
         this.lease = lease;
      }
    
      /**
       * Property accessor method for entity.
       */
      @Override
      public ManagedObjectReference getEntity() {
         return this.entity;
      }
    
      /**
       * Property modifier method for entity.
       */
      @Override
      public void setEntity(ManagedObjectReference entity) {
         this.entity = entity;
      }
    
      /**
       * Property accessor method for deviceUrl.
       */
      @Override
      public com.vmware.vim.binding.vim.HttpNfcLease.DeviceUrl[] getDeviceUrl() {
         // Returns the stored DeviceUrl array itself; callers see and can change the same elements
         // this object prints.
         return this.deviceUrl;
      }
    
      /**
       * Property modifier method for deviceUrl.
       */
      @Override
      public void setDeviceUrl(com.vmware.vim.binding.vim.HttpNfcLease.DeviceUrl[] deviceUrl) {
         this.deviceUrl = deviceUrl;
      }
    
      /**
       * Property accessor method for totalDiskCapacityInKB.
       */
      @Override
      public long getTotalDiskCapacityInKB() {
         return this.totalDiskCapacityInKB;
      }
    
      /**
       * Property modifier method for totalDiskCapacityInKB.
       */
      @Override
      public void setTotalDiskCapacityInKB(long totalDiskCapacityInKB) {
         this.totalDiskCapacityInKB = totalDiskCapacityInKB;
      }
    
      /**
       * Property accessor method for leaseTimeout.
       */
      @Override
      public int getLeaseTimeout() {
         return this.leaseTimeout;
      }
    
      /**
       * Property modifier method for leaseTimeout.
       */
      @Override
      public void setLeaseTimeout(int leaseTimeout) {
         this.leaseTimeout = leaseTimeout;
      }
    
      /**
       * Property accessor method for hostMap.
       */
      @Override
      public com.vmware.vim.binding.vim.HttpNfcLease.DatastoreLeaseInfo[] getHostMap() {
         // Returns the live hostMap array, not a copy, so edits to it by the caller change what
         // toString reports.
         return this.hostMap;
      }
    
      /**
       * Property modifier method for hostMap.
       */
      @Override
      public void setHostMap(com.vmware.vim.binding.vim.HttpNfcLease.DatastoreLeaseInfo[] hostMap) {
         this.hostMap = hostMap;
      }
    
      /**
       * Method for stringifying this data object.
       */
      @Override
      public String toString() {
         // Starting capacity is larger than the smaller classes' 160 because more properties are
         // written; like the others it only affects how soon the builder reallocates.
         StringBuilder objString = new StringBuilder(320);
         objString.append("(vim.Info) {\n");
    
         // dynamicType
         objString.append("   ")
            .append("dynamicType = ")
            .append(getDynamicType()).append(",\n");
    
         // dynamicProperty
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               objString.append("      ");
               objString.append(StringUtil.indent(""+getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
           objString.append(",\n");
    
         // lease
         objString.append("   ").append("lease = ");
         // Single references are printed inline rather than as lists: null prints null, otherwise
         // the reference's string form goes through StringUtil.indent with false, where list
         // elements elsewhere pass true.
         if (getLease() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(""+getLease(), false));
         }
         objString.append(",\n");
    
         // entity
         objString.append("   ").append("entity = ");
         if (getEntity() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(""+getEntity(), false));
         }
         objString.append(",\n");
    
         // deviceUrl
         objString.append("   ").append("deviceUrl = ");
         // deviceUrl uses the bracketed list format under the label (vim.DeviceUrl); the text for
         // each element comes from that element's own toString.
         if (getDeviceUrl() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.DeviceUrl) [\n");
            for (int i = 0; i < getDeviceUrl().length; ++i) {
               objString.append("      ");
               objString.append(StringUtil.indent(""+getDeviceUrl()[i], true));
               if (i < getDeviceUrl().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
           objString.append(",\n");
    
         // totalDiskCapacityInKB
         objString.append("   ").append("totalDiskCapacityInKB = ");
            // Primitives are appended directly as decimal numbers; there is no null branch because
            // they cannot be null.
            objString.append(getTotalDiskCapacityInKB());
         objString.append(",\n");
    
         // leaseTimeout
         objString.append("   ").append("leaseTimeout = ");
            objString.append(getLeaseTimeout());
         objString.append(",\n");
    
         // hostMap
         objString.append("   ").append("hostMap = ");
         // When the hostMap elements are DatastoreLeaseInfoImpl objects, each one's toString in
         // turn lists its HostInfo entries, so one bracketed block is nested inside another within
         // the Info dump.
         if (getHostMap() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.DatastoreLeaseInfo) [\n");
            for (int i = 0; i < getHostMap().length; ++i) {
               objString.append("      ");
               objString.append(StringUtil.indent(""+getHostMap()[i], true));
               if (i < getHostMap().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         
         // hostMap is the last property, so it gets no trailing comma before the closing brace.
         objString.append("\n}");
         return objString.toString();
      }
   }
   /**
    * Eight properties, all of reference type, so every one may be null, including disk as a
    * Boolean and fileSize as a Long; the default constructor leaves all eight null.
    */
   public static class DeviceUrlImpl extends DynamicDataImpl
      implements HttpNfcLease.DeviceUrl {
      private static final long serialVersionUID = 1L;
      private String key;
      private String importKey;
      private String url;
      private String sslThumbprint;
      /**
       * Boolean wrapper, giving three states: true, false, or null when never set.
       */
      private Boolean disk;
      private String targetId;
      private String datastoreKey;
      /**
       * Long wrapper, so a null fileSize stays distinct from a size of 0.
       */
      private Long fileSize;
      
      /**
       * Default constructor.
       */
      public DeviceUrlImpl() {
      }
    
      /**
       * Property constructor.
       */
      public DeviceUrlImpl(
            String key,
            String importKey,
            String url,
            String sslThumbprint,
            Boolean disk,
            String targetId,
            String datastoreKey,
            Long fileSize
      ) {
         // Six of the eight parameters are String and nothing checks their order, so swapping key
         // with importKey or url with targetId at a call site compiles and is stored as given.
         this.key = key;
         this.importKey = importKey;
         this.url = url;
         this.sslThumbprint = sslThumbprint;
         this.disk = disk;
         this.targetId = targetId;
         this.datastoreKey = datastoreKey;
         this.fileSize = fileSize;
      }

      /**
       * Property accessor method for key.
       */
      @Override
      public java.lang.String getKey() {
         return this.key;
      }
    
      /**
       * Property modifier method for key.
       */
      @Override
      public void setKey(java.lang.String key) {
         this.key = key;
      }
    
      /**
       * Property accessor method for importKey.
       */
      @Override
      public java.lang.String getImportKey() {
         return this.importKey;
      }
    
      /**
       * Property modifier method for importKey.
       */
      @Override
      public void setImportKey(java.lang.String importKey) {
         this.importKey = importKey;
      }
    
      /**
       * Property accessor method for url.
       */
      @Override
      public java.lang.String getUrl() {
         return this.url;
      }
    
      /**
       * Property modifier method for url.
       */
      @Override
      public void setUrl(java.lang.String url) {
         this.url = url;
      }
    
      /**
       * Property accessor method for sslThumbprint.
       */
      @Override
      public java.lang.String getSslThumbprint() {
         return this.sslThumbprint;
      }
    
      /**
       * Property modifier method for sslThumbprint.
       */
      @Override
      public void setSslThumbprint(java.lang.String sslThumbprint) {
         this.sslThumbprint = sslThumbprint;
      }
    
      /**
       * Property accessor method for disk.
       */
      @Override
      public java.lang.Boolean isDisk() {
         // isDisk and getDisk both read the same field and always agree; either returns null when
         // disk is unset, and assigning that null result to a primitive boolean throws
         // NullPointerException on unboxing.
         return this.disk;
      }
    
      /**
       * Property accessor method for disk.
       */
      @Override
      public java.lang.Boolean getDisk() {
         // Second accessor for the same value; setDisk is the only writer both accessors read
         // from.
         return this.disk;
      }
    
      /**
       * Property modifier method for disk.
       */
      @Override
      public void setDisk(java.lang.Boolean disk) {
         // Accepts null, which returns the flag to its unset state.
         this.disk = disk;
      }
    
      /**
       * Property accessor method for targetId.
       */
      @Override
      public java.lang.String getTargetId() {
         return this.targetId;
      }
    
      /**
       * Property modifier method for targetId.
       */
      @Override
      public void setTargetId(java.lang.String targetId) {
         this.targetId = targetId;
      }
    
      /**
       * Property accessor method for datastoreKey.
       */
      @Override
      public java.lang.String getDatastoreKey() {
         return this.datastoreKey;
      }
    
      /**
       * Property modifier method for datastoreKey.
       */
      @Override
      public void setDatastoreKey(java.lang.String datastoreKey) {
         this.datastoreKey = datastoreKey;
      }
    
      /**
       * Property accessor method for fileSize.
       */
      @Override
      public java.lang.Long getFileSize() {
         return this.fileSize;
      }
    
      /**
       * Property modifier method for fileSize.
       */
      @Override
      public void setFileSize(java.lang.Long fileSize) {
         this.fileSize = fileSize;
      }
    
      /**
       * Method for stringifying this data object.
       */
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(400);
         objString.append("(vim.DeviceUrl) {\n");
    
         // dynamicType
         objString.append("   ")
            .append("dynamicType = ")
            .append(getDynamicType()).append(",\n");
    
         // dynamicProperty
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               objString.append("      ");
               objString.append(StringUtil.indent(""+getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
           objString.append(",\n");
    
         // key
         objString.append("   ").append("key = ");
            objString.append(getKey());
         objString.append(",\n");
    
         // importKey
         objString.append("   ").append("importKey = ");
            objString.append(getImportKey());
         objString.append(",\n");
    
         // url
         objString.append("   ").append("url = ");
            objString.append(getUrl());
         objString.append(",\n");
    
         // sslThumbprint
         objString.append("   ").append("sslThumbprint = ");
            objString.append(getSslThumbprint());
         objString.append(",\n");
    
         // disk
         objString.append("   ").append("disk = ");
            // toString reads the flag through isDisk; a null Boolean prints as null and otherwise
            // as true or false.
            objString.append(isDisk());
         objString.append(",\n");
    
         // targetId
         objString.append("   ").append("targetId = ");
            objString.append(getTargetId());
         objString.append(",\n");
    
         // datastoreKey
         objString.append("   ").append("datastoreKey = ");
            objString.append(getDatastoreKey());
         objString.append(",\n");
    
         // fileSize
         objString.append("   ").append("fileSize = ");
            // fileSize prints null when unset, otherwise its decimal value, for example 1048576;
            // as the last property it is followed only by the closing brace.
            objString.append(getFileSize());
         objString.append("\n}");
         return objString.toString();
      }
   }
   /**
    * Unlike DeviceUrlImpl, size and disk here are primitives defaulting to 0 and false that can
    * never be null, while capacity and populatedSize are Long and may be null.
    */
   public static class ManifestEntryImpl extends DynamicDataImpl
      implements HttpNfcLease.ManifestEntry {
      private static final long serialVersionUID = 1L;
      private String key;
      private String sha1;
      private String checksum;
      private String checksumType;
      private long size;
      private boolean disk;
      private Long capacity;
      private Long populatedSize;
      
      /**
       * Default constructor.
       */
      public ManifestEntryImpl() {
      }
    
      /**
       * Property constructor.
       */
      public ManifestEntryImpl(
            String key,
            String sha1,
            String checksum,
            String checksumType,
            long size,
            boolean disk,
            Long capacity,
            Long populatedSize
      ) {
         // Each argument is stored as given; passing null for capacity or populatedSize is
         // allowed, but a null Long for size or a null Boolean for disk throws
         // NullPointerException while unboxing at the call.
         this.key = key;
         this.sha1 = sha1;
         this.checksum = checksum;
         this.checksumType = checksumType;
         this.size = size;
         this.disk = disk;
         this.capacity = capacity;
         this.populatedSize = populatedSize;
      }

      /**
       * Property accessor method for key.
       */
      @Override
      public java.lang.String getKey() {
         return this.key;
      }
    
      /**
       * Property modifier method for key.
       */
      @Override
      public void setKey(java.lang.String key) {
         this.key = key;
      }
    
      /**
       * Property accessor method for sha1.
       */
      @Override
      public java.lang.String getSha1() {
         return this.sha1;
      }
    
      /**
       * Property modifier method for sha1.
       */
      @Override
      public void setSha1(java.lang.String sha1) {
         this.sha1 = sha1;
      }
    
      /**
       * Property accessor method for checksum.
       */
      @Override
      public java.lang.String getChecksum() {
         return this.checksum;
      }
    
      /**
       * Property modifier method for checksum.
       */
      @Override
      public void setChecksum(java.lang.String checksum) {
         this.checksum = checksum;
      }
    
      /**
       * Property accessor method for checksumType.
       */
      @Override
      public java.lang.String getChecksumType() {
         return this.checksumType;
      }
    
      /**
       * Property modifier method for checksumType.
       */
      @Override
      public void setChecksumType(java.lang.String checksumType) {
         this.checksumType = checksumType;
      }
    
      /**
       * Property accessor method for size.
       */
      @Override
      public long getSize() {
         return this.size;
      }
    
      /**
       * Property modifier method for size.
       */
      @Override
      public void setSize(long size) {
         this.size = size;
      }
    
      /**
       * Property accessor method for disk.
       */
      @Override
      public boolean isDisk() {
         // Only an is-style accessor exists for this primitive flag, with no getDisk counterpart
         // as DeviceUrlImpl has.
         return this.disk;
      }
    
      /**
       * Property modifier method for disk.
       */
      @Override
      public void setDisk(boolean disk) {
         this.disk = disk;
      }
    
      /**
       * Property accessor method for capacity.
       */
      @Override
      public java.lang.Long getCapacity() {
         return this.capacity;
      }
    
      /**
       * Property modifier method for capacity.
       */
      @Override
      public void setCapacity(java.lang.Long capacity) {
         this.capacity = capacity;
      }
    
      /**
       * Property accessor method for populatedSize.
       */
      @Override
      public java.lang.Long getPopulatedSize() {
         return this.populatedSize;
      }
    
      /**
       * Property modifier method for populatedSize.
       */
      @Override
      public void setPopulatedSize(java.lang.Long populatedSize) {
         this.populatedSize = populatedSize;
      }
    
      /**
       * Method for stringifying this data object.
       */
      @Override
      public String toString() {
         // Same starting capacity as DeviceUrlImpl, which also writes eight properties after the
         // dynamic ones.
         StringBuilder objString = new StringBuilder(400);
         objString.append("(vim.ManifestEntry) {\n");
    
         // dynamicType
         objString.append("   ")
            .append("dynamicType = ")
            .append(getDynamicType()).append(",\n");
    
         // dynamicProperty
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               objString.append("      ");
               objString.append(StringUtil.indent(""+getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
           objString.append(",\n");
    
         // key
         objString.append("   ").append("key = ");
            objString.append(getKey());
         objString.append(",\n");
    
         // sha1
         objString.append("   ").append("sha1 = ");
            objString.append(getSha1());
         objString.append(",\n");
    
         // checksum
         objString.append("   ").append("checksum = ");
            objString.append(getChecksum());
         objString.append(",\n");
    
         // checksumType
         objString.append("   ").append("checksumType = ");
            objString.append(getChecksumType());
         objString.append(",\n");
    
         // size
         objString.append("   ").append("size = ");
            // size always prints as a number, 0 by default; capacity and populatedSize below may
            // print null.
            objString.append(getSize());
         objString.append(",\n");
    
         // disk
         objString.append("   ").append("disk = ");
            objString.append(isDisk());
         objString.append(",\n");
    
         // capacity
         objString.append("   ").append("capacity = ");
            objString.append(getCapacity());
         objString.append(",\n");
    
         // populatedSize
         objString.append("   ").append("populatedSize = ");
            // populatedSize is last, so no comma follows it; a null value prints as null.
            objString.append(getPopulatedSize());
         objString.append("\n}");
         return objString.toString();
      }
   }
   /**
    * Holds a target device id, url, memberName, a primitive create flag, a thumbprint, a KeyValue
    * array of httpHeaders and an optional Long size.
    */
   public static class SourceFileImpl extends DynamicDataImpl
      implements HttpNfcLease.SourceFile {
      private static final long serialVersionUID = 1L;
      private String targetDeviceId;
      private String url;
      private String memberName;
      /**
       * Primitive boolean, so it defaults to false and has no unset state separate from false.
       */
      private boolean create;
      private String sslThumbprint;
      /**
       * Kept by reference like the other array fields; toString prints it as a list under the
       * label (vim.KeyValue).
       */
      private KeyValue[] httpHeaders;
      private Long size;
      
      /**
       * Default constructor.
       */
      public SourceFileImpl() {
      }
    
      /**
       * Property constructor.
       */
      public SourceFileImpl(
            String targetDeviceId,
            String url,
            String memberName,
            boolean create,
            String sslThumbprint,
            KeyValue[] httpHeaders,
            Long size
      ) {
         // create is the only primitive parameter; all the others, including size, may be passed
         // as null and are stored unchanged.
         this.targetDeviceId = targetDeviceId;
         this.url = url;
         this.memberName = memberName;
         this.create = create;
         this.sslThumbprint = sslThumbprint;
         this.httpHeaders = httpHeaders;
         this.size = size;
      }

      /**
       * Property accessor method for targetDeviceId.
       */
      @Override
      public java.lang.String getTargetDeviceId() {
         return this.targetDeviceId;
      }
    
      /**
       * Property modifier method for targetDeviceId.
       */
      @Override
      public void setTargetDeviceId(java.lang.String targetDeviceId) {
         this.targetDeviceId = targetDeviceId;
      }
    
      /**
       * Property accessor method for url.
       */
      @Override
      public java.lang.String getUrl() {
         return this.url;
      }
    
      /**
       * Property modifier method for url.
       */
      @Override
      public void setUrl(java.lang.String url) {
         this.url = url;
      }
    
      /**
       * Property accessor method for memberName.
       */
      @Override
      public java.lang.String getMemberName() {
         return this.memberName;
      }
    
      /**
       * Property modifier method for memberName.
       */
      @Override
      public void setMemberName(java.lang.String memberName) {
         this.memberName = memberName;
      }
    
      /**
       * Property accessor method for create.
       */
      @Override
      public boolean isCreate() {
         return this.create;
      }
    
      /**
       * Property modifier method for create.
       */
      @Override
      public void setCreate(boolean create) {
         this.create = create;
      }
    
      /**
       * Property accessor method for sslThumbprint.
       */
      @Override
      public java.lang.String getSslThumbprint() {
         return this.sslThumbprint;
      }
    
      /**
       * Property modifier method for sslThumbprint.
       */
      @Override
      public void setSslThumbprint(java.lang.String sslThumbprint) {
         this.sslThumbprint = sslThumbprint;
      }
    
      /**
       * Property accessor method for httpHeaders.
       */
      @Override
      public com.vmware.vim.binding.vim.KeyValue[] getHttpHeaders() {
         return this.httpHeaders;
      }
    
      /**
       * Property modifier method for httpHeaders.
       */
      @Override
      public void setHttpHeaders(com.vmware.vim.binding.vim.KeyValue[] httpHeaders) {
         // Replaces the array reference; null makes toString print httpHeaders = null, while an
         // empty array prints an empty bracketed list.
         this.httpHeaders = httpHeaders;
      }
    
      /**
       * Property accessor method for size.
       */
      @Override
      public java.lang.Long getSize() {
         return this.size;
      }
    
      /**
       * Property modifier method for size.
       */
      @Override
      public void setSize(java.lang.Long size) {
         this.size = size;
      }
    
      /**
       * Method for stringifying this data object.
       */
      @Override
      public String toString() {
         // Starting capacity sits between the 160 of the small classes and the 400 of the
         // eight-property ones, matching its seven properties; it never changes the output.
         StringBuilder objString = new StringBuilder(360);
         objString.append("(vim.SourceFile) {\n");
    
         // dynamicType
         objString.append("   ")
            .append("dynamicType = ")
            .append(getDynamicType()).append(",\n");
    
         // dynamicProperty
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               objString.append("      ");
               objString.append(StringUtil.indent(""+getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
           objString.append(",\n");
    
         // targetDeviceId
         objString.append("   ").append("targetDeviceId = ");
            objString.append(getTargetDeviceId());
         objString.append(",\n");
    
         // url
         objString.append("   ").append("url = ");
            objString.append(getUrl());
         objString.append(",\n");
    
         // memberName
         objString.append("   ").append("memberName = ");
            objString.append(getMemberName());
         objString.append(",\n");
    
         // create
         objString.append("   ").append("create = ");
            objString.append(isCreate());
         objString.append(",\n");
    
         // sslThumbprint
         objString.append("   ").append("sslThumbprint = ");
            objString.append(getSslThumbprint());
         objString.append(",\n");
    
         // httpHeaders
         objString.append("   ").append("httpHeaders = ");
         // Each header element's own toString supplies its text; commas separate elements exactly
         // as in the other lists.
         if (getHttpHeaders() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.KeyValue) [\n");
            for (int i = 0; i < getHttpHeaders().length; ++i) {
               objString.append("      ");
               objString.append(StringUtil.indent(""+getHttpHeaders()[i], true));
               if (i < getHttpHeaders().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
           objString.append(",\n");
    
         // size
         objString.append("   ").append("size = ");
            // size prints null when unset; as the last property only the closing brace follows it.
            objString.append(getSize());
         objString.append("\n}");
         return objString.toString();
      }
   }
   /**
    * Two boolean flags, both false under the default constructor, so an unset capability reads the
    * same as an explicit false.
    */
   public static class CapabilitiesImpl extends DynamicDataImpl
      implements HttpNfcLease.Capabilities {
      private static final long serialVersionUID = 1L;
      private boolean pullModeSupported;
      private boolean corsSupported;
      
      /**
       * Default constructor.
       */
      public CapabilitiesImpl() {
      }
    
      /**
       * Property constructor.
       */
      public CapabilitiesImpl(
            boolean pullModeSupported,
            boolean corsSupported
      ) {
         // Both parameters are boolean, so passing them in swapped order compiles and silently
         // stores each flag under the other's name.
         this.pullModeSupported = pullModeSupported;
         this.corsSupported = corsSupported;
      }

      /**
       * Property accessor method for pullModeSupported.
       */
      @Override
      public boolean isPullModeSupported() {
         return this.pullModeSupported;
      }
    
      /**
       * Property modifier method for pullModeSupported.
       */
      @Override
      public void setPullModeSupported(boolean pullModeSupported) {
         this.pullModeSupported = pullModeSupported;
      }
    
      /**
       * Property accessor method for corsSupported.
       */
      @Override
      public boolean isCorsSupported() {
         return this.corsSupported;
      }
    
      /**
       * Property modifier method for corsSupported.
       */
      @Override
      public void setCorsSupported(boolean corsSupported) {
         this.corsSupported = corsSupported;
      }
    
      /**
       * Method for stringifying this data object.
       */
      @Override
      public String toString() {
         // Example: with both flags true and a null dynamicProperty, the output ends with
         // pullModeSupported = true followed by a comma, then corsSupported = true, then the brace
         // on its own line.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.Capabilities) {\n");
    
         // dynamicType
         objString.append("   ")
            .append("dynamicType = ")
            .append(getDynamicType()).append(",\n");
    
         // dynamicProperty
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               objString.append("      ");
               objString.append(StringUtil.indent(""+getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
           objString.append(",\n");
    
         // pullModeSupported
         objString.append("   ").append("pullModeSupported = ");
            objString.append(isPullModeSupported());
         objString.append(",\n");
    
         // corsSupported
         objString.append("   ").append("corsSupported = ");
            objString.append(isCorsSupported());
         objString.append("\n}");
         return objString.toString();
      }
   }
   /**
    * One boolean, serverAccessible, defaulting to false; an unset value cannot be told apart from
    * a reported false.
    */
   public static class ProbeResultImpl extends DynamicDataImpl
      implements HttpNfcLease.ProbeResult {
      private static final long serialVersionUID = 1L;
      private boolean serverAccessible;
      
      /**
       * Default constructor.
       */
      public ProbeResultImpl() {
      }
    
      /**
       * Property constructor.
       */
      public ProbeResultImpl(
            boolean serverAccessible
      ) {
         this.serverAccessible = serverAccessible;
      }

      /**
       * Property accessor method for serverAccessible.
       */
      @Override
      public boolean isServerAccessible() {
         return this.serverAccessible;
      }
    
      /**
       * Property modifier method for serverAccessible.
       */
      @Override
      public void setServerAccessible(boolean serverAccessible) {
         this.serverAccessible = serverAccessible;
      }
    
      /**
       * Method for stringifying this data object.
       */
      @Override
      public String toString() {
         // Smallest starting capacity in the file because only one property follows the two
         // dynamic ones; the builder still grows if the dynamic property list is long.
         StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.ProbeResult) {\n");
    
         // dynamicType
         objString.append("   ")
            .append("dynamicType = ")
            .append(getDynamicType()).append(",\n");
    
         // dynamicProperty
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               objString.append("      ");
               objString.append(StringUtil.indent(""+getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
           objString.append(",\n");
    
         // serverAccessible
         objString.append("   ").append("serverAccessible = ");
            // The single property is also the last, so it carries no trailing comma before the
            // closing brace.
            objString.append(isServerAccessible());
         objString.append("\n}");
         return objString.toString();
      }
   }
}
