/*
 * Models a virtual device and its helper types as plain mutable data holders built on
 * DynamicDataImpl. VirtualDeviceImpl holds one backing, one connect and one bus-slot object. The
 * field-less bases BackingInfoImpl and BusSlotInfoImpl are extended by the file, device,
 * remote-device, pipe, URI and PCI variants. Every class has a no-argument constructor for
 * setter-based filling, and each class with fields also has a constructor taking all of them.
 * Every toString writes its own label, then the inherited dynamicType and dynamicProperty, then
 * its own fields in one indented layout, with nested objects rendered by their own toString.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class VirtualDeviceImpl extends DynamicDataImpl implements VirtualDevice {
   private static final long serialVersionUID = 1L;

   /**
    * Primitive, so it is 0 after the no-argument constructor and can never be null. controllerKey,
    * unitNumber and numaNode are Integer and start out null.
    */
   private int key;

   private Description deviceInfo;

   /**
    * Declared as the interface type, so any of the backing variants below, or any other
    * implementation, can be stored here; toString prints whichever one it holds.
    */
   private VirtualDevice.BackingInfo backing;

   private VirtualDevice.ConnectInfo connectable;

   private VirtualDevice.BusSlotInfo slotInfo;

   private Integer controllerKey;

   private Integer unitNumber;

   private Integer numaNode;

   public VirtualDeviceImpl() {
   }

   /**
    * Arguments are positional. controllerKey, unitNumber and numaNode are all Integer, so swapping
    * any two of them compiles silently.
    */
   public VirtualDeviceImpl(
         int key,
         Description deviceInfo,
         VirtualDevice.BackingInfo backing,
         VirtualDevice.ConnectInfo connectable,
         VirtualDevice.BusSlotInfo slotInfo,
         Integer controllerKey,
         Integer unitNumber,
         Integer numaNode) {
      this.key = key;
      this.deviceInfo = deviceInfo;
      this.backing = backing;
      this.connectable = connectable;
      this.slotInfo = slotInfo;
      this.controllerKey = controllerKey;
      this.unitNumber = unitNumber;
      this.numaNode = numaNode;
   }

   public int getKey() {
      return this.key;
   }

   public void setKey(int key) {
      this.key = key;
   }

   public Description getDeviceInfo() {
      return this.deviceInfo;
   }

   public void setDeviceInfo(Description deviceInfo) {
      this.deviceInfo = deviceInfo;
   }

   /**
    * Returns the stored reference itself, so changes made to the returned backing object are seen
    * by this device.
    */
   public VirtualDevice.BackingInfo getBacking() {
      return this.backing;
   }

   public void setBacking(VirtualDevice.BackingInfo backing) {
      this.backing = backing;
   }

   public VirtualDevice.ConnectInfo getConnectable() {
      return this.connectable;
   }

   public void setConnectable(VirtualDevice.ConnectInfo connectable) {
      this.connectable = connectable;
   }

   public VirtualDevice.BusSlotInfo getSlotInfo() {
      return this.slotInfo;
   }

   public void setSlotInfo(VirtualDevice.BusSlotInfo slotInfo) {
      this.slotInfo = slotInfo;
   }

   public Integer getControllerKey() {
      return this.controllerKey;
   }

   public void setControllerKey(Integer controllerKey) {
      this.controllerKey = controllerKey;
   }

   public Integer getUnitNumber() {
      return this.unitNumber;
   }

   public void setUnitNumber(Integer unitNumber) {
      this.unitNumber = unitNumber;
   }

   public Integer getNumaNode() {
      return this.numaNode;
   }

   public void setNumaNode(Integer numaNode) {
      this.numaNode = numaNode;
   }

   @Override
   public String toString() {
      // 160 is an initial capacity only; longer output grows the builder.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vm.device.VirtualDevice) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as null, while an empty array prints an opening and closing bracket
      // with nothing between them.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Always printed as a number, because the field is primitive.
      objString.append("   ").append("key = ").append(getKey());
      objString.append(",\n");
      objString.append("   ").append("deviceInfo = ");
      if (getDeviceInfo() == null) {
         objString.append("null");
      } else {
         // The nested object is converted through its own toString. The false flag is used for
         // single values, whereas array elements use true.
         objString.append(StringUtil.indent("" + getDeviceInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("backing = ");
      if (getBacking() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getBacking(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("connectable = ");
      if (getConnectable() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getConnectable(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("slotInfo = ");
      if (getSlotInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getSlotInfo(), false));
      }
      objString.append(",\n");
      // Integer values go straight to append; a null controllerKey gives the line controllerKey =
      // null with no explicit check.
      objString.append("   ").append("controllerKey = ").append(getControllerKey());
      objString.append(",\n");
      objString.append("   ").append("unitNumber = ").append(getUnitNumber());
      objString.append(",\n");
      // numaNode is the last field, so it gets no trailing comma before the closing brace.
      objString.append("   ").append("numaNode = ").append(getNumaNode());
      objString.append("\n}");
      return objString.toString();
   }

   /**
    * Carries no fields of its own and serves as the common base of the backing variants. Printed
    * on its own, it shows only the two dynamic fields.
    */
   public static class BackingInfoImpl extends DynamicDataImpl implements VirtualDevice.BackingInfo {
      private static final long serialVersionUID = 1L;

      public BackingInfoImpl() {
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.vm.device.VirtualDevice.BackingInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType());
         objString.append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // With two dynamic properties, the first line ends in a comma and the second does not,
            // because the comma is added only while i is below length minus one.
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Groups a file name, a datastore reference and a backing object id. Only datastore is printed
    * as a nested object; the two strings are appended directly.
    */
   public static class FileBackingInfoImpl extends BackingInfoImpl implements VirtualDevice.FileBackingInfo {
      private static final long serialVersionUID = 1L;

      private String fileName;

      private ManagedObjectReference datastore;

      private String backingObjectId;

      public FileBackingInfoImpl() {
      }

      public FileBackingInfoImpl(
            String fileName,
            ManagedObjectReference datastore,
            String backingObjectId) {
         this.fileName = fileName;
         this.datastore = datastore;
         this.backingObjectId = backingObjectId;
      }

      public String getFileName() {
         return this.fileName;
      }

      public void setFileName(String fileName) {
         this.fileName = fileName;
      }

      public ManagedObjectReference getDatastore() {
         return this.datastore;
      }

      public void setDatastore(ManagedObjectReference datastore) {
         this.datastore = datastore;
      }

      public String getBackingObjectId() {
         return this.backingObjectId;
      }

      public void setBackingObjectId(String backingObjectId) {
         this.backingObjectId = backingObjectId;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         // Each subclass replaces toString completely instead of calling super, so the
         // dynamicProperty block is repeated in every class, and a change to the layout has to be
         // made in each one.
         objString.append("(vim.vm.device.VirtualDevice.FileBackingInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType());
         objString.append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // Strings are appended unquoted, so a null fileName and the text null print the same.
         objString.append("   ").append("fileName = ").append(getFileName());
         objString.append(",\n");
         objString.append("   ").append("datastore = ");
         if (getDatastore() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getDatastore(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("backingObjectId = ").append(getBackingObjectId());
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Has the same two fields as RemoteDeviceBackingInfoImpl but is a separate type with its own
    * label in toString.
    */
   public static class DeviceBackingInfoImpl extends BackingInfoImpl implements VirtualDevice.DeviceBackingInfo {
      private static final long serialVersionUID = 1L;

      private String deviceName;

      private Boolean useAutoDetect;

      public DeviceBackingInfoImpl() {
      }

      public DeviceBackingInfoImpl(
            String deviceName,
            Boolean useAutoDetect) {
         this.deviceName = deviceName;
         this.useAutoDetect = useAutoDetect;
      }

      public String getDeviceName() {
         return this.deviceName;
      }

      public void setDeviceName(String deviceName) {
         this.deviceName = deviceName;
      }

      /**
       * Both this method and getUseAutoDetect return the same Boolean, which may be null.
       * Assigning it to a primitive boolean when it is null throws NullPointerException.
       */
      public Boolean isUseAutoDetect() {
         return this.useAutoDetect;
      }

      public Boolean getUseAutoDetect() {
         return this.useAutoDetect;
      }

      public void setUseAutoDetect(Boolean useAutoDetect) {
         this.useAutoDetect = useAutoDetect;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.vm.device.VirtualDevice.DeviceBackingInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType());
         objString.append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("deviceName = ").append(getDeviceName());
         objString.append(",\n");
         // Read through isUseAutoDetect; a null value prints as null.
         objString.append("   ").append("useAutoDetect = ").append(isUseAutoDetect());
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Same shape as DeviceBackingInfoImpl; only the type label in toString differs.
    */
   public static class RemoteDeviceBackingInfoImpl extends BackingInfoImpl implements VirtualDevice.RemoteDeviceBackingInfo {
      private static final long serialVersionUID = 1L;

      private String deviceName;

      private Boolean useAutoDetect;

      public RemoteDeviceBackingInfoImpl() {
      }

      public RemoteDeviceBackingInfoImpl(
            String deviceName,
            Boolean useAutoDetect) {
         this.deviceName = deviceName;
         this.useAutoDetect = useAutoDetect;
      }

      public String getDeviceName() {
         return this.deviceName;
      }

      public void setDeviceName(String deviceName) {
         this.deviceName = deviceName;
      }

      public Boolean isUseAutoDetect() {
         return this.useAutoDetect;
      }

      public Boolean getUseAutoDetect() {
         return this.useAutoDetect;
      }

      public void setUseAutoDetect(Boolean useAutoDetect) {
         this.useAutoDetect = useAutoDetect;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.vm.device.VirtualDevice.RemoteDeviceBackingInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType());
         objString.append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("deviceName = ").append(getDeviceName());
         objString.append(",\n");
         objString.append("   ").append("useAutoDetect = ").append(isUseAutoDetect());
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Holds only a pipe name, which toString appends as plain text.
    */
   public static class PipeBackingInfoImpl extends BackingInfoImpl implements VirtualDevice.PipeBackingInfo {
      private static final long serialVersionUID = 1L;

      private String pipeName;

      public PipeBackingInfoImpl() {
      }

      public PipeBackingInfoImpl(
            String pipeName) {
         this.pipeName = pipeName;
      }

      public String getPipeName() {
         return this.pipeName;
      }

      public void setPipeName(String pipeName) {
         this.pipeName = pipeName;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.vm.device.VirtualDevice.PipeBackingInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType());
         objString.append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("pipeName = ").append(getPipeName());
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * The three strings are stored exactly as given. Nothing here parses or checks serviceURI,
    * proxyURI or direction.
    */
   public static class URIBackingInfoImpl extends BackingInfoImpl implements VirtualDevice.URIBackingInfo {
      private static final long serialVersionUID = 1L;

      private String serviceURI;

      private String direction;

      private String proxyURI;

      public URIBackingInfoImpl() {
      }

      public URIBackingInfoImpl(
            String serviceURI,
            String direction,
            String proxyURI) {
         this.serviceURI = serviceURI;
         this.direction = direction;
         this.proxyURI = proxyURI;
      }

      public String getServiceURI() {
         return this.serviceURI;
      }

      public void setServiceURI(String serviceURI) {
         this.serviceURI = serviceURI;
      }

      public String getDirection() {
         return this.direction;
      }

      public void setDirection(String direction) {
         this.direction = direction;
      }

      public String getProxyURI() {
         return this.proxyURI;
      }

      public void setProxyURI(String proxyURI) {
         this.proxyURI = proxyURI;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.vm.device.VirtualDevice.URIBackingInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType());
         objString.append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("serviceURI = ").append(getServiceURI());
         objString.append(",\n");
         objString.append("   ").append("direction = ").append(getDirection());
         objString.append(",\n");
         objString.append("   ").append("proxyURI = ").append(getProxyURI());
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * The three boolean fields are primitive and default to false under the no-argument
    * constructor. migrateConnect and status are strings that may be null.
    */
   public static class ConnectInfoImpl extends DynamicDataImpl implements VirtualDevice.ConnectInfo {
      private static final long serialVersionUID = 1L;

      private String migrateConnect;

      private boolean startConnected;

      private boolean allowGuestControl;

      private boolean connected;

      private String status;

      public ConnectInfoImpl() {
      }

      /**
       * startConnected, allowGuestControl and connected are three adjacent boolean arguments, so a
       * swapped order compiles without error.
       */
      public ConnectInfoImpl(
            String migrateConnect,
            boolean startConnected,
            boolean allowGuestControl,
            boolean connected,
            String status) {
         this.migrateConnect = migrateConnect;
         this.startConnected = startConnected;
         this.allowGuestControl = allowGuestControl;
         this.connected = connected;
         this.status = status;
      }

      public String getMigrateConnect() {
         return this.migrateConnect;
      }

      public void setMigrateConnect(String migrateConnect) {
         this.migrateConnect = migrateConnect;
      }

      public boolean isStartConnected() {
         return this.startConnected;
      }

      public void setStartConnected(boolean startConnected) {
         this.startConnected = startConnected;
      }

      public boolean isAllowGuestControl() {
         return this.allowGuestControl;
      }

      public void setAllowGuestControl(boolean allowGuestControl) {
         this.allowGuestControl = allowGuestControl;
      }

      public boolean isConnected() {
         return this.connected;
      }

      public void setConnected(boolean connected) {
         this.connected = connected;
      }

      public String getStatus() {
         return this.status;
      }

      public void setStatus(String status) {
         this.status = status;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.vm.device.VirtualDevice.ConnectInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType());
         objString.append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("migrateConnect = ").append(getMigrateConnect());
         objString.append(",\n");
         // The primitive flags always print as true or false, never null.
         objString.append("   ").append("startConnected = ").append(isStartConnected());
         objString.append(",\n");
         objString.append("   ").append("allowGuestControl = ").append(isAllowGuestControl());
         objString.append(",\n");
         objString.append("   ").append("connected = ").append(isConnected());
         objString.append(",\n");
         objString.append("   ").append("status = ").append(getStatus());
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Has no fields of its own and is the base of the bus-slot variants such as PciBusSlotInfoImpl.
    * On its own, toString shows only the dynamic fields.
    */
   public static class BusSlotInfoImpl extends DynamicDataImpl implements VirtualDevice.BusSlotInfo {
      private static final long serialVersionUID = 1L;

      public BusSlotInfoImpl() {
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.vm.device.VirtualDevice.BusSlotInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType());
         objString.append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * pciSlotNumber is a primitive int, so it is 0 when built with the no-argument constructor.
    */
   public static class PciBusSlotInfoImpl extends BusSlotInfoImpl implements VirtualDevice.PciBusSlotInfo {
      private static final long serialVersionUID = 1L;

      private int pciSlotNumber;

      public PciBusSlotInfoImpl() {
      }

      public PciBusSlotInfoImpl(
            int pciSlotNumber) {
         this.pciSlotNumber = pciSlotNumber;
      }

      public int getPciSlotNumber() {
         return this.pciSlotNumber;
      }

      /**
       * The value is stored as given, with no range check, so negative numbers are accepted.
       */
      public void setPciSlotNumber(int pciSlotNumber) {
         this.pciSlotNumber = pciSlotNumber;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.vm.device.VirtualDevice.PciBusSlotInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType());
         objString.append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // The slot number is always printed as a number and, being the last field, has no
         // trailing comma.
         objString.append("   ").append("pciSlotNumber = ").append(getPciSlotNumber());
         objString.append("\n}");
         return objString.toString();
      }
   }
}
