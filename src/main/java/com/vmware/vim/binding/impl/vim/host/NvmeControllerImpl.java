/*
 * Describes one NVMe controller as a plain mutable record: identity (key, number, subsystem name,
 * name), the adapter it belongs to, transport type, queue capabilities, attached namespaces and
 * vendor, model, serial and firmware strings. Values arrive either all at once through the
 * fourteen-argument constructor or one by one through setters. Getters hand back exactly what was
 * stored, with no validation or copying. toString first prints the inherited dynamicType and
 * dynamicProperty, then walks these fields in declaration order, expanding both arrays element by
 * element.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.NvmeController;
import com.vmware.vim.binding.vim.host.NvmeNamespace;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class NvmeControllerImpl extends DynamicDataImpl
   implements NvmeController {
   private static final long serialVersionUID = 1L;


   private String key;



   /**
    * Primitive int, so an object built with the no-argument constructor reports 0 here and cannot
    * tell an unset number from a real 0; the same applies to the boolean and the two queue counts
    * below.
    */
   private int controllerNumber;



   private String subnqn;



   private String name;



   private String associatedAdapter;



   private String transportType;



   private boolean fusedOperationSupported;



   private int numberOfQueues;



   private int queueSize;



   /**
    * Holds the caller's array itself, not a copy; see the constructor, getter and setter.
    */
   private NvmeNamespace[] attachedNamespace;



   private String vendorId;



   private String model;



   private String serialNumber;



   private String firmwareVersion;


   /**
    * Leaves the strings and the array null, the ints at 0 and the boolean false until setters run.
    */
   public NvmeControllerImpl() {
   }
   

   
   public NvmeControllerImpl(
         final String key,
         final int controllerNumber,
         final String subnqn,
         final String name,
         final String associatedAdapter,
         final String transportType,
         final boolean fusedOperationSupported,
         final int numberOfQueues,
         final int queueSize,
         final NvmeNamespace[] attachedNamespace,
         final String vendorId,
         final String model,
         final String serialNumber,
         final String firmwareVersion) {
      
      this.key = key;
      this.controllerNumber = controllerNumber;
      this.subnqn = subnqn;
      this.name = name;
      this.associatedAdapter = associatedAdapter;
      this.transportType = transportType;
      this.fusedOperationSupported = fusedOperationSupported;
      this.numberOfQueues = numberOfQueues;
      this.queueSize = queueSize;
      // The array reference is stored as given, so later changes the caller makes to its elements
      // are visible through this object.
      this.attachedNamespace = attachedNamespace;
      this.vendorId = vendorId;
      this.model = model;
      this.serialNumber = serialNumber;
      this.firmwareVersion = firmwareVersion;
   }

   public String getKey() {
      return this.key;
   }


   public void setKey(String key) {
      this.key = key;
   }

   public int getControllerNumber() {
      return this.controllerNumber;
   }


   public void setControllerNumber(int controllerNumber) {
      this.controllerNumber = controllerNumber;
   }

   public String getSubnqn() {
      return this.subnqn;
   }


   public void setSubnqn(String subnqn) {
      this.subnqn = subnqn;
   }

   public String getName() {
      return this.name;
   }


   public void setName(String name) {
      this.name = name;
   }

   public String getAssociatedAdapter() {
      return this.associatedAdapter;
   }


   public void setAssociatedAdapter(String associatedAdapter) {
      this.associatedAdapter = associatedAdapter;
   }

   public String getTransportType() {
      return this.transportType;
   }


   public void setTransportType(String transportType) {
      this.transportType = transportType;
   }

   public boolean isFusedOperationSupported() {
      return this.fusedOperationSupported;
   }


   public void setFusedOperationSupported(boolean fusedOperationSupported) {
      this.fusedOperationSupported = fusedOperationSupported;
   }

   public int getNumberOfQueues() {
      return this.numberOfQueues;
   }


   public void setNumberOfQueues(int numberOfQueues) {
      this.numberOfQueues = numberOfQueues;
   }

   public int getQueueSize() {
      return this.queueSize;
   }


   public void setQueueSize(int queueSize) {
      this.queueSize = queueSize;
   }

   /**
    * Returns the stored array itself rather than a copy; writing into it changes this controller's
    * contents, and it is null when never set.
    */
   public NvmeNamespace[] getAttachedNamespace() {
      return this.attachedNamespace;
   }


   public void setAttachedNamespace(NvmeNamespace[] attachedNamespace) {
      this.attachedNamespace = attachedNamespace;
   }

   public String getVendorId() {
      return this.vendorId;
   }


   public void setVendorId(String vendorId) {
      this.vendorId = vendorId;
   }

   public String getModel() {
      return this.model;
   }


   public void setModel(String model) {
      this.model = model;
   }

   public String getSerialNumber() {
      return this.serialNumber;
   }


   public void setSerialNumber(String serialNumber) {
      this.serialNumber = serialNumber;
   }

   public String getFirmwareVersion() {
      return this.firmwareVersion;
   }


   public void setFirmwareVersion(String firmwareVersion) {
      this.firmwareVersion = firmwareVersion;
   }
   
   @Override
   public String toString() {
      // 640 is only the builder's initial capacity; it grows as needed.
      StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.host.NvmeController) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(
                  StringUtil.indent("" + getDynamicProperty()[i],
                                    true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("controllerNumber = ").append(getControllerNumber()).append(",\n");
      objString.append("   ").append("subnqn = ").append(getSubnqn()).append(",\n");
      objString.append("   ").append("name = ").append(getName()).append(",\n");
      objString.append("   ").append("associatedAdapter = ");
      // A null adapter prints as "null". Otherwise its text is passed through StringUtil.indent
      // with the flag false instead of being appended directly like the other strings. This is the
      // same call the sibling classes use for single nested objects.
      if (getAssociatedAdapter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getAssociatedAdapter(),
                                            false));
      }
      objString.append(",\n");
      objString.append("   ").append("transportType = ").append(getTransportType()).append(",\n");
      objString.append("   ").append("fusedOperationSupported = ").append(isFusedOperationSupported()).append(",\n");
      objString.append("   ").append("numberOfQueues = ").append(getNumberOfQueues()).append(",\n");
      objString.append("   ").append("queueSize = ").append(getQueueSize()).append(",\n");
      objString.append("   ").append("attachedNamespace = ");
      // Null and empty differ in output: null prints "null", while an empty array prints
      // "(vim.host.NvmeNamespace) [" followed by a line holding "   ]". For a non-empty array,
      // each namespace's own toString is indented with the flag true and prefixed by six spaces. A
      // comma follows every element but the last, so three namespaces give commas after the first
      // two only.
      if (getAttachedNamespace() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.NvmeNamespace) [\n");
         for (int i = 0; i < getAttachedNamespace().length; i++) {
            objString.append("      ").append(
                  StringUtil.indent("" + getAttachedNamespace()[i],
                                    true));
            if (i < getAttachedNamespace().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("vendorId = ").append(getVendorId()).append(",\n");
      objString.append("   ").append("model = ").append(getModel()).append(",\n");
      objString.append("   ").append("serialNumber = ").append(getSerialNumber()).append(",\n");
      // The final field ends with a bare newline instead of ",\n", so no trailing comma comes
      // before the closing brace.
      objString.append("   ").append("firmwareVersion = ").append(getFirmwareVersion()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
