/*
 * Holds the state of one opaque switch together with its physical NIC zones, as plain mutable
 * values with no validation. The outer class stores eight fields, and the static nested zone class
 * stores a key and a list of device names. Both classes keep arrays by reference and return them
 * unchanged from their getters. Their toString methods build indented text blocks through the
 * getters. When a zone element is a PhysicalNicZoneImpl, its own block is what gets indented into
 * the switch's pnicZone list, so the zone layout appears nested inside the switch output.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.FeatureCapability;
import com.vmware.vim.binding.vim.host.OpaqueSwitch;
import com.vmware.vim.binding.vim.host.VirtualNic;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.vmomi.core.util.StringUtil;

@SuppressWarnings("all")
public class OpaqueSwitchImpl extends DynamicDataImpl implements  OpaqueSwitch {

   /**
    * Fixed serialization version. A different value makes Java refuse to read instances written
    * under this one.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Static nested, so a zone can be built without an OpaqueSwitchImpl instance. It pairs a zone
    * key with the device names in that zone and follows the same store-and-return pattern as the
    * outer class.
    */
   public static class PhysicalNicZoneImpl extends DynamicDataImpl implements  OpaqueSwitch.PhysicalNicZone {
   
      private static final long serialVersionUID = 1L;
      private String key; // Key of the PhysicalNicZone
      private String[] pnicDevice; // pNIC devices in the zone
   
      /**
       * Leaves key and pnicDevice null until the setters run.
       */
      public PhysicalNicZoneImpl() {
      }
   
      /**
       * Stores both arguments as given; the device array is shared with the caller, not copied.
       */
      public PhysicalNicZoneImpl(
         final String key,
         final String[] pnicDevice
      ) {
         this.key = key;
         this.pnicDevice = pnicDevice;
      }
   
      // Property key
      @Override
      public String getKey() {
         return this.key;
      }
      @Override
      public void setKey(String _key) {
         this.key = _key;
      }
   
      // Property pnicDevice
      @Override
      public String[] getPnicDevice() {
         // Returns the stored array itself, so changes made through it change this zone.
         return this.pnicDevice;
      }
      @Override
      public void setPnicDevice(String[] _pnicDevice) {
         this.pnicDevice = _pnicDevice;
      }
   
      /**
       * Uses the same layout as the outer toString: three-space field lines, six-space list
       * entries, and a comma after every entry but the last. 160 is only an initial capacity, not
       * a length limit.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.host.PhysicalNicZone) {\n");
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
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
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
         objString.append(this.getKey());
         objString.append(",\n");
         objString.append("   ");
         objString.append("pnicDevice = ");
         if (this.getPnicDevice() == null) {
            objString.append("null");
         } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < this.getPnicDevice().length; i++) {
               objString.append("      ");
               // Device names are appended raw, without StringUtil.indent; a null name prints as
               // null.
               objString.append(this.getPnicDevice()[i]);
               if (i < this.getPnicDevice().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         // pnicDevice is the zone's last field, so the block closes without a trailing comma.
         objString.append("\n}");
         return objString.toString();
      }
   
   }
   private String key; // Key of the OpaqueSwitch
   private String name; // Name of the OpaqueSwitch
   private String[] pnic; // Physical NICs of the switch
   private OpaqueSwitch.PhysicalNicZone[] pnicZone; // pNIC zones of the switch
   private String status; // Status of the switch
   private VirtualNic[] vtep; // A list of VTEPs on the OpaqueSwitch
   private OptionValue[] extraConfig; // Extra configuration
   private FeatureCapability[] featureCapability; // Feature Capability of the OpaqueSwitch

   /**
    * Leaves all eight fields null, to be filled later through the setters.
    */
   public OpaqueSwitchImpl() {
   }

   /**
    * Arguments are positional. key, name and status are all String, so passing two of them in
    * swapped order still compiles and silently stores the wrong values. No argument is checked or
    * copied.
    */
   public OpaqueSwitchImpl(
      final String key,
      final String name,
      final String[] pnic,
      final OpaqueSwitch.PhysicalNicZone[] pnicZone,
      final String status,
      final VirtualNic[] vtep,
      final OptionValue[] extraConfig,
      final FeatureCapability[] featureCapability
   ) {
      this.key = key;
      this.name = name;
      this.pnic = pnic;
      this.pnicZone = pnicZone;
      this.status = status;
      this.vtep = vtep;
      this.extraConfig = extraConfig;
      this.featureCapability = featureCapability;
   }

   // Property key
   @Override
   public String getKey() {
      return this.key;
   }
   @Override
   public void setKey(String _key) {
      this.key = _key;
   }

   // Property name
   @Override
   public String getName() {
      return this.name;
   }
   @Override
   public void setName(String _name) {
      this.name = _name;
   }

   // Property pnic
   @Override
   public String[] getPnic() {
      return this.pnic;
   }
   @Override
   public void setPnic(String[] _pnic) {
      this.pnic = _pnic;
   }

   // Property pnicZone
   @Override
   public OpaqueSwitch.PhysicalNicZone[] getPnicZone() {
      // Returns the stored zone array by reference; replacing an element in it replaces that zone
      // inside this switch.
      return this.pnicZone;
   }
   @Override
   public void setPnicZone(OpaqueSwitch.PhysicalNicZone[] _pnicZone) {
      this.pnicZone = _pnicZone;
   }

   // Property status
   @Override
   public String getStatus() {
      return this.status;
   }
   @Override
   public void setStatus(String _status) {
      this.status = _status;
   }

   // Property vtep
   @Override
   public VirtualNic[] getVtep() {
      return this.vtep;
   }
   @Override
   public void setVtep(VirtualNic[] _vtep) {
      // Replaces the whole array reference. Passing null makes toString print vtep = null.
      this.vtep = _vtep;
   }

   // Property extraConfig
   @Override
   public OptionValue[] getExtraConfig() {
      return this.extraConfig;
   }
   @Override
   public void setExtraConfig(OptionValue[] _extraConfig) {
      this.extraConfig = _extraConfig;
   }

   // Property featureCapability
   @Override
   public FeatureCapability[] getFeatureCapability() {
      return this.featureCapability;
   }
   @Override
   public void setFeatureCapability(FeatureCapability[] _featureCapability) {
      this.featureCapability = _featureCapability;
   }

   /**
    * Prints the dynamic type and dynamic properties first, then the eight switch fields in
    * declaration order. Each array field prints either as null or as a typed, bracketed list with
    * one element per line.
    */
   public String toString() {
      // The starting capacity of 400 only reduces early regrowth; longer output still fits.
      StringBuilder objString = new StringBuilder(400);
      objString.append("(vim.host.OpaqueSwitch) {\n");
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
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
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
      objString.append(this.getKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("name = ");
      objString.append(this.getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("pnic = ");
      if (this.getPnic() == null) {
         objString.append("null");
      } else {
         // Unlike the raw string lists in the zone class, each pnic name is passed through
         // StringUtil.indent with true before it is appended. The header text for this list
         // differs from the element type.
         objString.append("(vim.host.PhysicalNic) [\n");
         for (int i = 0; i < this.getPnic().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getPnic()[i], true));
            if (i < this.getPnic().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("pnicZone = ");
      if (this.getPnicZone() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.PhysicalNicZone) [\n");
         for (int i = 0; i < this.getPnicZone().length; i++) {
            objString.append("      ");
            // String concatenation calls each zone's toString, so for a PhysicalNicZoneImpl
            // element the whole zone block is indented into this list. A null element prints as
            // null.
            objString.append(StringUtil.indent("" + this.getPnicZone()[i], true));
            if (i < this.getPnicZone().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("status = ");
      // status is a plain string, so a null status prints as the text null.
      objString.append(this.getStatus());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vtep = ");
      if (this.getVtep() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.VirtualNic) [\n");
         for (int i = 0; i < this.getVtep().length; i++) {
            objString.append("      ");
            // Each VirtualNic is turned into text the same way, so a null entry prints null rather
            // than throwing.
            objString.append(StringUtil.indent("" + this.getVtep()[i], true));
            if (i < this.getVtep().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("extraConfig = ");
      if (this.getExtraConfig() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.option.OptionValue) [\n");
         for (int i = 0; i < this.getExtraConfig().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getExtraConfig()[i], true));
            if (i < this.getExtraConfig().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("featureCapability = ");
      if (this.getFeatureCapability() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.FeatureCapability) [\n");
         for (int i = 0; i < this.getFeatureCapability().length; i++) {
            objString.append("      ");
            // Feature capabilities use the same list layout. An empty array prints only the header
            // and "   ]".
            objString.append(StringUtil.indent("" + this.getFeatureCapability()[i], true));
            if (i < this.getFeatureCapability().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // featureCapability is the last field, so no comma precedes the closing brace.
      objString.append("\n}");
      return objString.toString();
   }

}
