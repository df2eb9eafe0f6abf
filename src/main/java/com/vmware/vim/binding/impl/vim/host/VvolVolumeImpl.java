/*
 * Models a volume that adds protocol-endpoint, provider and storage-array lists to the generic
 * file-system volume (type, name, capacity). It also nests two value types: a Specification
 * holding size, name, provider, array and uuid values, and a HostProtocolEndpoint pairing a
 * managed-object key with its endpoints. All three classes are plain holders whose constructors
 * and setters store references as given and whose getters return those same references, so arrays
 * are shared with callers. Each toString builds a block by reading fields through getters,
 * rendering arrays element by element and nested objects through their own toString. A
 * VvolVolumeImpl's text thus contains each HostProtocolEndpoint's text, which in turn contains
 * each ProtocolEndpoint's.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.VasaStorageArray;
import com.vmware.vim.binding.vim.VimVasaProviderInfo;
import com.vmware.vim.binding.vim.host.ProtocolEndpoint;
import com.vmware.vim.binding.vim.host.VvolVolume;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**The {@code VvolVolume} describes a Virtual Volumes (VVols)
 * volume.
 */
public
class VvolVolumeImpl
   extends FileSystemVolumeImpl
   implements VvolVolume
{

   private static final long serialVersionUID = 1L;

   /**
    * A plain string, stored and printed unchanged; the code imposes no format on it.
    */
   private String scId;

   /**
    * An array of nested endpoint records. Both null and empty are accepted, and toString tells
    * them apart, printing either null or an empty bracketed list.
    */
   private VvolVolume.HostProtocolEndpoint[] hostPE;

   /**
    * Has the same element type as the Specification's vasaProviderInfo but is a separate field, so
    * setting one does not change the other.
    */
   private VimVasaProviderInfo[] vasaProviderInfo;

   /**
    * Separate from the Specification's storageArray field; the two are set independently.
    */
   private VasaStorageArray[] storageArray;

   /**
    * A free-form string; nothing here restricts it to a fixed set of values.
    */
   private String protocolEndpointType;

   /**A parameter set representing the VC specification of VVol's VolumeKey.
    */
   public static class SpecificationImpl
      extends DynamicDataImpl
      implements VvolVolume.Specification
   {

      private static final long serialVersionUID = 1L;

      /**Max capacity of a vvol ds.
       */
      private long maxSizeInMB;

      /**Volume name of a vvol ds.
       */
      private String volumeName;

      /**VASA Provider contact and authentication
       * information.
       */
      private VimVasaProviderInfo[] vasaProviderInfo;

      /**Storage array that is associated with this provider and
       * datastore .
       */
      private VasaStorageArray[] storageArray;

      /**UUID of the volume.
       */
      private String uuid;

      /**
       * maxSizeInMB is a primitive long, so after this constructor it is 0, not null, and toString
       * prints 0.
       */
      public
      SpecificationImpl()
      {
         super();
      }

      public
      SpecificationImpl(
         long maxSizeInMB,
         String volumeName,
         VimVasaProviderInfo[] vasaProviderInfo,
         VasaStorageArray[] storageArray,
         String uuid
      ) {
         // The five values are stored in declaration order. The two arrays are kept by reference,
         // so a caller that later edits either array changes this specification too.
         super();
         this.maxSizeInMB = maxSizeInMB;
         this.volumeName = volumeName;
         this.vasaProviderInfo = vasaProviderInfo;
         this.storageArray = storageArray;
         this.uuid = uuid;
      }

      public long
      getMaxSizeInMB()
      {
         return this.maxSizeInMB;
      }

      public void
      setMaxSizeInMB(long maxSizeInMB)
      {
         this.maxSizeInMB = maxSizeInMB;
      }

      public String
      getVolumeName()
      {
         return this.volumeName;
      }

      public void
      setVolumeName(String volumeName)
      {
         this.volumeName = volumeName;
      }

      /**
       * Returns the stored array itself rather than a copy, so writes into the returned array
       * alter this object.
       */
      public VimVasaProviderInfo[]
      getVasaProviderInfo()
      {
         return this.vasaProviderInfo;
      }

      public void
      setVasaProviderInfo(VimVasaProviderInfo[] vasaProviderInfo)
      {
         this.vasaProviderInfo = vasaProviderInfo;
      }

      public VasaStorageArray[]
      getStorageArray()
      {
         return this.storageArray;
      }

      public void
      setStorageArray(VasaStorageArray[] storageArray)
      {
         this.storageArray = storageArray;
      }

      public String
      getUuid()
      {
         return this.uuid;
      }

      public void
      setUuid(String uuid)
      {
         this.uuid = uuid;
      }



      public String
      toString()
      {
         // 280 is only the initial capacity; a longer rendering makes the builder grow.
         final StringBuilder objString = new StringBuilder(280);
         objString.append("(vim.host.Specification) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // The dynamicProperty, vasaProviderInfo and storageArray lists share one rendering
            // rule: each element sits on its own line, with commas after all but the last.
            for (int i = 0; i < this.getDynamicProperty().length; i ++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("maxSizeInMB = ");
         objString.append(this.getMaxSizeInMB());
         objString.append(",\n");
         objString.append("   ");
         objString.append("volumeName = ");
         objString.append(this.getVolumeName());
         objString.append(",\n");
         objString.append("   ");
         objString.append("vasaProviderInfo = ");
         // For a single provider, the output is the header line, one element line with no comma,
         // then the closing bracket. A null element inside a present array prints as null, because
         // string concatenation turns null into that word.
         if (this.getVasaProviderInfo() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.VimVasaProviderInfo) [\n");
            for (int i = 0; i < this.getVasaProviderInfo().length; i ++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getVasaProviderInfo()[i], true));
               if (i < this.getVasaProviderInfo().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("storageArray = ");
         if (this.getStorageArray() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.VasaStorageArray) [\n");
            for (int i = 0; i < this.getStorageArray().length; i ++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getStorageArray()[i], true));
               if (i < this.getStorageArray().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("uuid = ");
         // uuid is appended directly, so a null uuid shows as null, and it closes the block
         // without a trailing comma.
         objString.append(this.getUuid());
         objString.append("\n}");
         return objString.toString();
      }

   }

   /**
    * Pairs a managed-object reference with the array of protocol endpoints recorded under it. Both
    * are stored as given, with no check that either is present.
    */
   public static class HostProtocolEndpointImpl
      extends DynamicDataImpl
      implements VvolVolume.HostProtocolEndpoint
   {

      private static final long serialVersionUID = 1L;

      /**Key identity of a protocol endpoint.
       */
      private ManagedObjectReference key;

      /**List of protocolEndpoint.
       */
      private ProtocolEndpoint[] protocolEndpoint;

      public
      HostProtocolEndpointImpl()
      {
         super();
      }

      public
      HostProtocolEndpointImpl(
         ManagedObjectReference key,
         ProtocolEndpoint[] protocolEndpoint
      ) {
         // Both values are stored by reference; the endpoint array is not copied.
         super();
         this.key = key;
         this.protocolEndpoint = protocolEndpoint;
      }

      public ManagedObjectReference
      getKey()
      {
         return this.key;
      }

      public void
      setKey(ManagedObjectReference key)
      {
         this.key = key;
      }

      public ProtocolEndpoint[]
      getProtocolEndpoint()
      {
         return this.protocolEndpoint;
      }

      public void
      setProtocolEndpoint(ProtocolEndpoint[] protocolEndpoint)
      {
         this.protocolEndpoint = protocolEndpoint;
      }



      public String
      toString()
      {
         final StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.host.HostProtocolEndpoint) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i ++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("key = ");
         // The key is a single object rather than an array, so it is nested through
         // StringUtil.indent with false, while each endpoint below is nested with true as a list
         // element.
         if (this.getKey() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getKey(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("protocolEndpoint = ");
         if (this.getProtocolEndpoint() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.host.ProtocolEndpoint) [\n");
            for (int i = 0; i < this.getProtocolEndpoint().length; i ++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getProtocolEndpoint()[i], true));
               if (i < this.getProtocolEndpoint().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append("\n}");
         return objString.toString();
      }

   }

   public
   VvolVolumeImpl()
   {
      // All five added fields start null; type, name and capacity depend on the superclass's
      // no-argument constructor.
      super();
   }

   public
   VvolVolumeImpl(
      String type,
      String name,
      long capacity,
      String scId,
      VvolVolume.HostProtocolEndpoint[] hostPE,
      VimVasaProviderInfo[] vasaProviderInfo,
      VasaStorageArray[] storageArray,
      String protocolEndpointType
   ) {
      // Only type, name and capacity go to FileSystemVolumeImpl; the other five arguments are kept
      // in this class. scId and protocolEndpointType are strings like type and name, so a caller
      // who mixes up their positions gets no compile error, only wrong values.
      super(
         type,
         name,
         capacity
      );
      this.scId = scId;
      this.hostPE = hostPE;
      this.vasaProviderInfo = vasaProviderInfo;
      this.storageArray = storageArray;
      this.protocolEndpointType = protocolEndpointType;
   }

   public String
   getScId()
   {
      return this.scId;
   }

   public void
   setScId(String scId)
   {
      this.scId = scId;
   }

   /**
    * Returns the stored array, not a copy.
    */
   public VvolVolume.HostProtocolEndpoint[]
   getHostPE()
   {
      return this.hostPE;
   }

   public void
   setHostPE(VvolVolume.HostProtocolEndpoint[] hostPE)
   {
      // Stores the caller's array reference, so later edits to that array by the caller are
      // visible here and in toString.
      this.hostPE = hostPE;
   }

   public VimVasaProviderInfo[]
   getVasaProviderInfo()
   {
      return this.vasaProviderInfo;
   }

   public void
   setVasaProviderInfo(VimVasaProviderInfo[] vasaProviderInfo)
   {
      this.vasaProviderInfo = vasaProviderInfo;
   }

   public VasaStorageArray[]
   getStorageArray()
   {
      return this.storageArray;
   }

   public void
   setStorageArray(VasaStorageArray[] storageArray)
   {
      this.storageArray = storageArray;
   }

   public String
   getProtocolEndpointType()
   {
      return this.protocolEndpointType;
   }

   public void
   setProtocolEndpointType(String protocolEndpointType)
   {
      this.protocolEndpointType = protocolEndpointType;
   }



   public String
   toString()
   {
      // 400 is a starting capacity; with several endpoint records the text runs longer and the
      // builder grows.
      final StringBuilder objString = new StringBuilder(400);
      objString.append("(vim.host.VvolVolume) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i ++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("type = ");
      // type, name and capacity are read through inherited getters, so they print whatever
      // FileSystemVolumeImpl holds.
      objString.append(this.getType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("name = ");
      objString.append(this.getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("capacity = ");
      objString.append(this.getCapacity());
      objString.append(",\n");
      objString.append("   ");
      objString.append("scId = ");
      objString.append(this.getScId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("hostPE = ");
      // Each HostProtocolEndpoint element is rendered by its own toString, so its key and its
      // endpoint list appear inside this list entry after passing through StringUtil.indent.
      if (this.getHostPE() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.HostProtocolEndpoint) [\n");
         // With an empty hostPE array the loop body never runs, and the output is just the header
         // line followed by the indented closing bracket.
         for (int i = 0; i < this.getHostPE().length; i ++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getHostPE()[i], true));
            if (i < this.getHostPE().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vasaProviderInfo = ");
      if (this.getVasaProviderInfo() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.VimVasaProviderInfo) [\n");
         for (int i = 0; i < this.getVasaProviderInfo().length; i ++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getVasaProviderInfo()[i], true));
            if (i < this.getVasaProviderInfo().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("storageArray = ");
      if (this.getStorageArray() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.VasaStorageArray) [\n");
         for (int i = 0; i < this.getStorageArray().length; i ++) {
            objString.append("      ");
            // The empty-string concatenation turns a null element into the text null, so
            // StringUtil.indent receives that text rather than a null reference.
            objString.append(StringUtil.indent("" + this.getStorageArray()[i], true));
            if (i < this.getStorageArray().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("protocolEndpointType = ");
      // The last field is appended directly, with null printed as null, and the block then closes
      // with no trailing comma.
      objString.append(this.getProtocolEndpointType());
      objString.append("\n}");
      return objString.toString();
   }

}
