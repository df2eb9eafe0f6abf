package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.vim.vm.DatastoreInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Describes a datastore as a target. The constructor passes name and configurationTag up to
 * TargetInfoImpl; the remaining fields are stored here without checks.
 */
@SuppressWarnings("all")
public
class DatastoreInfoImpl extends TargetInfoImpl
   implements DatastoreInfo {

   private static final long serialVersionUID =
      1L;

   private
   Datastore.Summary datastore;

   private
   Datastore.Capability capability;

   /**
    * This is a primitive, so it is never null and reads 0 when not set. The three size limits
    * below are Long and can be null to show that no value was given.
    */
   private
   long maxFileSize;

   /**
    * null and 0 differ here: null means no value was given, while 0 is a stored zero.
    */
   private
   Long maxVirtualDiskCapacity;

   private
   Long maxPhysicalRDMFileSize;

   private
   Long maxVirtualRDMFileSize;

   private
   String mode;

   private
   String vStorageSupport;

   /**
    * Default constructor
    */
   public DatastoreInfoImpl() { }

   /**
    * Populates all the properties in the class.
    *
    * @param name
    * @param configurationTag
    * @param datastore
    * @param capability
    * @param maxFileSize
    * @param maxVirtualDiskCapacity
    * @param maxPhysicalRDMFileSize
    * @param maxVirtualRDMFileSize
    * @param mode
    * @param vStorageSupport
    */
   public DatastoreInfoImpl(
      final String name,
      final String[] configurationTag,
      final Datastore.Summary datastore,
      final Datastore.Capability capability,
      final long maxFileSize,
      final Long maxVirtualDiskCapacity,
      final Long maxPhysicalRDMFileSize,
      final Long maxVirtualRDMFileSize,
      final String mode,
      final String vStorageSupport)
   {
      // Invoke the super constructor
      super(
         name,
         configurationTag);
      // Java requires the super call first, so name and configurationTag are set before these
      // fields.
      this.datastore = datastore;
      this.capability = capability;
      this.maxFileSize = maxFileSize;
      this.maxVirtualDiskCapacity = maxVirtualDiskCapacity;
      this.maxPhysicalRDMFileSize = maxPhysicalRDMFileSize;
      this.maxVirtualRDMFileSize = maxVirtualRDMFileSize;
      this.mode = mode;
      this.vStorageSupport = vStorageSupport;
   }

   /**
    * Summary information about Datastore.
    *
    * @return the property's value
    */
   public
   Datastore.Summary getDatastore()
   {
      return datastore;
   }

   /**
    * Sole method to set the value of property <code>datastore</code>.
    * @param datastore Assigns the new value of <code>datastore</code>.
    */
   public
   void setDatastore(Datastore.Summary datastore)
   {
      this.datastore = datastore;
   }
   
   /**
    * Capabilities of this datastore.
    *
    * @return the property's value
    */
   public
   Datastore.Capability getCapability()
   {
      return capability;
   }

   /**
    * Sole method to set the value of property <code>capability</code>.
    * @param capability Assigns the new value of <code>capability</code>.
    */
   public
   void setCapability(Datastore.Capability capability)
   {
      this.capability = capability;
   }
   
   /**
    * Maximum supported file size.
    *
    * @return the property's value
    */
   public
   long getMaxFileSize()
   {
      return maxFileSize;
   }

   /**
    * Sole method to set the value of property <code>maxFileSize</code>.
    * @param maxFileSize Assigns the new value of <code>maxFileSize</code>.
    */
   public
   void setMaxFileSize(long maxFileSize)
   {
      this.maxFileSize = maxFileSize;
   }

   /**
    * Return the maximum capacity of a virtual disk.
    *
    * @return the property's value
    */
   public
   Long getMaxVirtualDiskCapacity()
   {
      return maxVirtualDiskCapacity;
   }

   /**
    * Sole method to set the value of property <code>maxVirtualDiskCapacity</code>.
    * @param maxVirtualDiskCapacity Assigns the new value of <code>maxVirtualDiskCapacity</code>.
    */
   public
   void setMaxVirtualDiskCapacity(Long maxVirtualDiskCapacity)
   {
      this.maxVirtualDiskCapacity = maxVirtualDiskCapacity;
   }

   /**
    * Return the maximum size of a physical RDM file.
    *
    * @return the property's value
    */
   public
   Long getMaxPhysicalRDMFileSize()
   {
      return maxPhysicalRDMFileSize;
   }

   /**
    * Sole method to set the value of property <code>maxPhysicalRDMFileSize</code>.
    * @param maxPhysicalRDMFileSize Assigns the new value of <code>maxPhysicalRDMFileSize</code>.
    */
   public
   void setMaxPhysicalRDMFileSize(Long maxPhysicalRDMFileSize)
   {
      this.maxPhysicalRDMFileSize = maxPhysicalRDMFileSize;
   }

   /**
    * Return the maximum size of a virtual RDM file.
    *
    * @return the property's value
    */
   public
   Long getMaxVirtualRDMFileSize()
   {
      return maxVirtualRDMFileSize;
   }

   /**
    * Sole method to set the value of property <code>maxVirtualRDMFileSize</code>.
    * @param maxVirtualRDMFileSize Assigns the new value of <code>maxVirtualRDMFileSize</code>.
    */
   public
   void setMaxVirtualRDMFileSize(Long maxVirtualRDMFileSize)
   {
      this.maxVirtualRDMFileSize = maxVirtualRDMFileSize;
   }

   /**
    * Mode of this datastore.
    *
    * @return the property's value
    */
   public
   String getMode()
   {
      return mode;
   }

   /**
    * Sole method to set the value of property <code>mode</code>.
    * @param mode Assigns the new value of <code>mode</code>.
    */
   public
   void setMode(String mode)
   {
      this.mode = mode;
   }

   /**
    * Status of vStorage support for this datastore.
    *
    * @return the property's value
    */
   public
   String getVStorageSupport()
   {
      return vStorageSupport;
   }

   /**
    * Sole method to set the value of property <code>vStorageSupport</code>.
    * @param vStorageSupport Assigns the new value of <code>vStorageSupport</code>.
    */
   public
   void setVStorageSupport(String vStorageSupport)
   {
      this.vStorageSupport = vStorageSupport;
   }

   /**
    * Returns string representation of object DatastoreInfo.
    *
    * @return String representation of object DatastoreInfo.
    */
   public
   String toString()
   {
      // 480 is only an initial capacity; the builder grows when the nested summary and capability
      // strings are long.
      final StringBuilder objString = new StringBuilder(480) ;

      objString.append("(vim.vm.DatastoreInfo) {\n") ;
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n") ;
      objString.append("   ").append("dynamicProperty = ") ;
      if (getDynamicProperty() == null) {
         objString.append("null") ;
      } else {
         objString.append("(vmodl.DynamicProperty) [\n") ;
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true))  ;
            if (i < getDynamicProperty().length - 1) {
               objString.append(",") ;
            }
            objString.append("\n") ;
         }
         objString.append("   ").append("]") ;
      }
      objString.append(",\n") ; ;
      // name and configurationTag are read through inherited getters, so this output follows
      // whatever those return.
      objString.append("   ").append("name = ").append(getName()).append(",\n") ;
      objString.append("   ").append("configurationTag = ") ;
      if (getConfigurationTag() == null) {
         objString.append("null") ;
      } else {
         objString.append("(STRING) [\n") ;
         for (int i = 0; i < getConfigurationTag().length; i++) {
            objString.append("      ").append(getConfigurationTag()[i])  ;
            if (i < getConfigurationTag().length - 1) {
               objString.append(",") ;
            }
            objString.append("\n") ;
         }
         objString.append("   ").append("]") ;
      }
      objString.append(",\n") ; ;
      objString.append("   ").append("datastore = ") ;
      if (getDatastore() == null) {
         objString.append("null") ;
      } else {
         // A null summary prints plain "null"; otherwise the nested text is passed through
         // StringUtil.indent.
         objString.append(StringUtil.indent(""+getDatastore(), false))  ;
      }
      objString.append(",\n") ; ;
      objString.append("   ").append("capability = ") ;
      if (getCapability() == null) {
         objString.append("null") ;
      } else {
         objString.append(StringUtil.indent(""+getCapability(), false))  ;
      }
      objString.append(",\n") ; ;
      objString.append("   ").append("maxFileSize = ").append(getMaxFileSize()).append(",\n") ;
      // A null Long prints "null". maxFileSize, above, always prints a number.
      objString.append("   ").append("maxVirtualDiskCapacity = ").append(getMaxVirtualDiskCapacity()).append(",\n") ;
      objString.append("   ").append("maxPhysicalRDMFileSize = ").append(getMaxPhysicalRDMFileSize()).append(",\n") ;
      objString.append("   ").append("maxVirtualRDMFileSize = ").append(getMaxVirtualRDMFileSize()).append(",\n") ;
      objString.append("   ").append("mode = ").append(getMode()).append(",\n") ;
      // This is the last field, so it has no trailing comma before the closing brace.
      objString.append("   ").append("vStorageSupport = ").append(getVStorageSupport()).append("\n") ;
      objString.append('}') ;
      return objString.toString() ;
   }
}
