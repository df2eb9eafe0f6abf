/*
 * Holds one PCI device record as a mutable data object with sixteen fields. The fields are filled
 * either by the all-argument constructor or one by one through setters, and read back through
 * matching getters. toString renders them as an indented multi-line text block, printing the
 * dynamic type and dynamic properties from DynamicDataImpl ahead of the device's own fields. No
 * setter validates or converts its argument, so any value the caller passes is stored and returned
 * as is.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.PciDevice;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class PciDeviceImpl extends DynamicDataImpl implements PciDevice {
   /**
    * Fixed serialization version; a serialized form carrying a different value is rejected by Java
    * deserialization for this class.
    */
   private static final long serialVersionUID = 1L;
   private String id;
   /**
    * classId, vendorId, subVendorId, deviceId and subDeviceId are signed 16-bit shorts, so a value
    * whose top bit is set reads back negative; a stored bit pattern of 0xFFFF returns -1.
    */
   private short classId;
   /**
    * bus, slot and function are signed bytes ranging from -128 to 127, so a stored bit pattern of
    * 0x80 reads back as -128.
    */
   private byte bus;
   private byte slot;
   /**
    * physicalSlot and extDeviceId are boxed and stay null until set, unlike the primitive fields,
    * which default to 0.
    */
   private Integer physicalSlot;
   private String slotDescription;
   private byte function;
   private short vendorId;
   private short subVendorId;
   private String vendorName;
   private short deviceId;
   private short subDeviceId;
   private String parentBridge;
   private String deviceName;
   private Integer extDeviceId;
   private String extDeviceName;

   /**
    * Leaves every reference field null and every primitive field 0; callers fill the record
    * through the setters.
    */
   public
   PciDeviceImpl() {

   }

   /**
    * Copies each argument straight into the field of the same name with no checks, so null strings
    * and null boxed values are kept as given.
    */
   public
   PciDeviceImpl(String id,
                 short classId,
                 byte bus,
                 byte slot,
                 Integer physicalSlot,
                 String slotDescription,
                 byte function,
                 short vendorId,
                 short subVendorId,
                 String vendorName,
                 short deviceId,
                 short subDeviceId,
                 String parentBridge,
                 String deviceName,
                 Integer extDeviceId,
                 String extDeviceName) {
      this.id = id;
      this.classId = classId;
      this.bus = bus;
      this.slot = slot;
      this.physicalSlot = physicalSlot;
      this.slotDescription = slotDescription;
      this.function = function;
      this.vendorId = vendorId;
      this.subVendorId = subVendorId;
      this.vendorName = vendorName;
      this.deviceId = deviceId;
      this.subDeviceId = subDeviceId;
      this.parentBridge = parentBridge;
      this.deviceName = deviceName;
      this.extDeviceId = extDeviceId;
      this.extDeviceName = extDeviceName;
   }

   public String
   getId() {
      return this.id;
   }

   public void
   setId(String id) {
      this.id = id;
   }

   public short
   getClassId() {
      return this.classId;
   }

   public void
   setClassId(short classId) {
      this.classId = classId;
   }

   public byte
   getBus() {
      return this.bus;
   }

   public void
   setBus(byte bus) {
      this.bus = bus;
   }

   public byte
   getSlot() {
      return this.slot;
   }

   public void
   setSlot(byte slot) {
      this.slot = slot;
   }

   /**
    * Returns null when no physical slot has been set, so unboxing the result into an int would
    * throw NullPointerException.
    */
   public Integer
   getPhysicalSlot() {
      return this.physicalSlot;
   }

   public void
   setPhysicalSlot(Integer physicalSlot) {
      this.physicalSlot = physicalSlot;
   }

   public String
   getSlotDescription() {
      return this.slotDescription;
   }

   public void
   setSlotDescription(String slotDescription) {
      this.slotDescription = slotDescription;
   }

   public byte
   getFunction() {
      return this.function;
   }

   public void
   setFunction(byte function) {
      this.function = function;
   }

   public short
   getVendorId() {
      return this.vendorId;
   }

   public void
   setVendorId(short vendorId) {
      this.vendorId = vendorId;
   }

   public short
   getSubVendorId() {
      return this.subVendorId;
   }

   public void
   setSubVendorId(short subVendorId) {
      this.subVendorId = subVendorId;
   }

   public String
   getVendorName() {
      return this.vendorName;
   }

   public void
   setVendorName(String vendorName) {
      this.vendorName = vendorName;
   }

   public short
   getDeviceId() {
      return this.deviceId;
   }

   public void
   setDeviceId(short deviceId) {
      this.deviceId = deviceId;
   }

   public short
   getSubDeviceId() {
      return this.subDeviceId;
   }

   public void
   setSubDeviceId(short subDeviceId) {
      this.subDeviceId = subDeviceId;
   }

   public String
   getParentBridge() {
      return this.parentBridge;
   }

   public void
   setParentBridge(String parentBridge) {
      this.parentBridge = parentBridge;
   }

   public String
   getDeviceName() {
      return this.deviceName;
   }

   public void
   setDeviceName(String deviceName) {
      this.deviceName = deviceName;
   }

   /**
    * May return null, like getPhysicalSlot, when the value was never set.
    */
   public Integer
   getExtDeviceId() {
      return this.extDeviceId;
   }

   public void
   setExtDeviceId(Integer extDeviceId) {
      this.extDeviceId = extDeviceId;
   }

   public String
   getExtDeviceName() {
      return this.extDeviceName;
   }

   public void
   setExtDeviceName(String extDeviceName) {
      this.extDeviceName = extDeviceName;
   }

   /**
    * Builds a block that opens with the type tag and lists dynamicType, dynamicProperty and then
    * each field as "name = value" on its own three-space-indented line. Entries are separated by
    * commas, and the block closes with a brace after the last field, which has no trailing comma.
    */
   @Override
   public String
   toString() {
      // 720 is only the starting capacity; the builder grows if the text runs longer.
      StringBuilder objString = new StringBuilder(720);
      objString.append("(vim.host.PciDevice) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null property array prints as the word null, while an empty array prints an opening and
      // closing bracket with nothing between.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each property is turned into text by string concatenation, passed through
         // StringUtil.indent, and placed under a six-space indent.
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
            // Commas go only between entries: with three properties, commas follow indexes 0 and 1
            // but not 2.
            if (i < this.getDynamicProperty().length-1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("id = ");
      // StringBuilder writes a null reference as the text null, so unset strings and boxed values
      // show up that way.
      objString.append(this.getId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("classId = ");
      objString.append(this.getClassId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("bus = ");
      // Bytes widen to int on append and print as signed decimals, so a stored 0x80 prints as
      // -128.
      objString.append(this.getBus());
      objString.append(",\n");
      objString.append("   ");
      objString.append("slot = ");
      objString.append(this.getSlot());
      objString.append(",\n");
      objString.append("   ");
      objString.append("physicalSlot = ");
      objString.append(this.getPhysicalSlot());
      objString.append(",\n");
      objString.append("   ");
      objString.append("slotDescription = ");
      objString.append(this.getSlotDescription());
      objString.append(",\n");
      objString.append("   ");
      objString.append("function = ");
      objString.append(this.getFunction());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vendorId = ");
      objString.append(this.getVendorId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("subVendorId = ");
      objString.append(this.getSubVendorId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vendorName = ");
      objString.append(this.getVendorName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("deviceId = ");
      objString.append(this.getDeviceId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("subDeviceId = ");
      objString.append(this.getSubDeviceId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("parentBridge = ");
      objString.append(this.getParentBridge());
      objString.append(",\n");
      objString.append("   ");
      objString.append("deviceName = ");
      objString.append(this.getDeviceName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("extDeviceId = ");
      objString.append(this.getExtDeviceId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("extDeviceName = ");
      objString.append(this.getExtDeviceName());
      // The last field ends with a plain newline rather than a comma, so adding a field after it
      // means changing this separator to a comma and newline.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
