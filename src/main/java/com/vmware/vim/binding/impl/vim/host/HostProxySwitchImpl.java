/*
 * Holds the state of a host proxy switch as a plain data record, plus four nested record types for
 * its spec, a change config, per-lag uplink mappings and ens counters. Every class extends
 * DynamicDataImpl and offers a no-argument constructor, an all-argument constructor, getters and
 * setters, and a toString. Data enters through a constructor or setters and leaves through
 * getters, with no checks or conversion, so a caller must fill whatever fields it needs. Each
 * toString walks its fields in a fixed order and renders nested records through their own
 * toString, which yields an indented multi-line tree.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.dvs.HostMember;
import com.vmware.vim.binding.vim.host.HostProxySwitch;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Top-level record; spec, hostLag and ensInfo hold instances of the nested types below, and its
 * own accessors neither lock nor copy, so sharing one instance across threads needs outside
 * coordination.
 */
public class HostProxySwitchImpl extends DynamicDataImpl implements HostProxySwitch {

   /**
    * Declaring the id explicitly stops serialization from computing one from the class shape, so
    * adding or removing fields does not by itself change it.
    */
   private static final long serialVersionUID = 1L;

   private String dvsUuid;

   private String dvsName;

   private String key;

   /**
    * A primitive int, so it can never be absent; the no-argument constructor leaves it at 0,
    * unlike configNumPorts, which stays null.
    */
   private int numPorts;

   /**
    * Boxed, so null here means "not set" and stays distinct from an explicit 0.
    */
   private Integer configNumPorts;

   private int numPortsAvailable;

   /**
    * Holds whatever array reference it receives; nothing here copies it, so later writes into that
    * array by the caller show through this object.
    */
   private KeyValue[] uplinkPort;

   private Integer mtu;

   private String[] pnic;

   private Specification spec;

   private HostLagConfig[] hostLag;

   /**
    * Boolean fields are three-state: TRUE, FALSE, or null when never set.
    */
   private Boolean networkReservationSupported;

   private Boolean nsxtEnabled;

   private Boolean ensEnabled;

   private Boolean ensInterruptEnabled;

   private HostMember.TransportZoneInfo[] transportZones;

   private String[] nsxUsedUplinkPort;

   private String nsxtStatus;

   private String nsxtStatusDetail;

   private EnsInfo ensInfo;

   private Boolean networkOffloadingEnabled;

   /**
    * Leaves every reference field null and both int fields 0; callers that use this constructor
    * must fill fields through the setters.
    */
   public HostProxySwitchImpl() {
   }

   /**
    * Arguments map one-to-one, in field order, onto the fields; arrays and nested objects are
    * stored by reference and none are null-checked, so any argument may be null.
    */
   public HostProxySwitchImpl(
      String dvsUuid,
      String dvsName,
      String key,
      int numPorts,
      Integer configNumPorts,
      int numPortsAvailable,
      KeyValue[] uplinkPort,
      Integer mtu,
      String[] pnic,
      Specification spec,
      HostLagConfig[] hostLag,
      Boolean networkReservationSupported,
      Boolean nsxtEnabled,
      Boolean ensEnabled,
      Boolean ensInterruptEnabled,
      HostMember.TransportZoneInfo[] transportZones,
      String[] nsxUsedUplinkPort,
      String nsxtStatus,
      String nsxtStatusDetail,
      EnsInfo ensInfo,
      Boolean networkOffloadingEnabled) {
      super();
      this.dvsUuid = dvsUuid;
      this.dvsName = dvsName;
      this.key = key;
      this.numPorts = numPorts;
      this.configNumPorts = configNumPorts;
      this.numPortsAvailable = numPortsAvailable;
      this.uplinkPort = uplinkPort;
      this.mtu = mtu;
      this.pnic = pnic;
      this.spec = spec;
      this.hostLag = hostLag;
      this.networkReservationSupported = networkReservationSupported;
      this.nsxtEnabled = nsxtEnabled;
      this.ensEnabled = ensEnabled;
      this.ensInterruptEnabled = ensInterruptEnabled;
      this.transportZones = transportZones;
      this.nsxUsedUplinkPort = nsxUsedUplinkPort;
      this.nsxtStatus = nsxtStatus;
      this.nsxtStatusDetail = nsxtStatusDetail;
      this.ensInfo = ensInfo;
      this.networkOffloadingEnabled = networkOffloadingEnabled;
   }

   /**
    * Wraps a single HostMember.Backing; both the outer record's spec field and ConfigImpl's spec
    * field are typed by the interface this class implements.
    */
   public static class SpecificationImpl extends DynamicDataImpl implements Specification {

      private static final long serialVersionUID = 1L;

      private HostMember.Backing backing;

      public SpecificationImpl() {
      }

      public SpecificationImpl(HostMember.Backing backing) {
         super();
         this.backing = backing;
      }

      public HostMember.Backing getBacking() {
         return backing;
      }

      public void setBacking(HostMember.Backing backing) {
         this.backing = backing;
      }

      /**
       * Renders the type tag, the two inherited dynamic fields, then backing, each on its own line
       * with a three-space indent, ending with a closing brace.
       */
      public String toString() {
         // The capacity is only a starting size; StringBuilder grows on its own when the text is
         // longer.
         StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.host.Specification) {\n");
         objString.append("   ");
         objString.append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         // A null array prints the literal "null" instead of an empty bracket list, so null and
         // empty stay distinguishable in the output.
         if ( getDynamicProperty() == null ) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // The comma goes after every element but the last: with three elements it follows
            // indexes 0 and 1 only, and an empty array prints just the opening header and a bare
            // closing bracket.
            for ( int i = 0 ; i < getDynamicProperty().length ; i++ ) {
               objString.append("      ");
               // Concatenating with "" turns a null element into the text "null" instead of
               // throwing, so sparse arrays still print.
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if ( i < getDynamicProperty().length - 1 ) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("backing = ");
         if ( getBacking() == null ) {
            objString.append("null");
         } else {
            // A single nested value goes to StringUtil.indent with false, while array elements
            // elsewhere pass true, so the two cases are laid out differently.
            objString.append(StringUtil.indent("" + getBacking(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }

  }

   /**
    * Pairs a Specification with a changeOperation string and a uuid; none of the three are
    * validated, so any string, including null, is accepted.
    */
   public static class ConfigImpl extends DynamicDataImpl implements Config {

      private static final long serialVersionUID = 1L;

      private String changeOperation;

      private String uuid;

      private Specification spec;

      public ConfigImpl() {
      }

      /**
       * Stores the three values in the order given; spec is kept by reference, so changing that
       * Specification later also changes what this config reports.
       */
      public ConfigImpl(String changeOperation, String uuid, Specification spec) {
         super();
         this.changeOperation = changeOperation;
         this.uuid = uuid;
         this.spec = spec;
      }

      public String getChangeOperation() {
         return changeOperation;
      }

      public void setChangeOperation(String changeOperation) {
         this.changeOperation = changeOperation;
      }

      public String getUuid() {
         return uuid;
      }

      public void setUuid(String uuid) {
         this.uuid = uuid;
      }

      public Specification getSpec() {
         return spec;
      }

      public void setSpec(Specification spec) {
         this.spec = spec;
      }

      /**
       * Same layout as the other records: dynamic fields first, then changeOperation, uuid and a
       * nested spec block.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.host.Config) {\n");
         objString.append("   ");
         objString.append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if ( getDynamicProperty() == null ) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for ( int i = 0 ; i < getDynamicProperty().length ; i++ ) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if ( i < getDynamicProperty().length - 1 ) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         // StringBuilder.append prints a null String as "null", so unset text fields need no
         // separate null branch.
         objString.append("changeOperation = ").append(getChangeOperation()).append(",\n");
         objString.append("   ");
         objString.append("uuid = ").append(getUuid()).append(",\n");
         objString.append("   ");
         objString.append("spec = ");
         if ( getSpec() == null ) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getSpec(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }

  }

   /**
    * Groups an uplinkPort array under a lagKey and lagName; the outer record keeps an array of
    * these in hostLag.
    */
   public static class HostLagConfigImpl extends DynamicDataImpl implements HostLagConfig {

      private static final long serialVersionUID = 1L;

      private String lagKey;

      private String lagName;

      /**
       * Independent of the outer record's uplinkPort field; the two arrays are never linked or
       * synchronised by this code.
       */
      private KeyValue[] uplinkPort;

      public HostLagConfigImpl() {
      }

      public HostLagConfigImpl(String lagKey, String lagName, KeyValue[] uplinkPort) {
         super();
         this.lagKey = lagKey;
         this.lagName = lagName;
         this.uplinkPort = uplinkPort;
      }

      public String getLagKey() {
         return lagKey;
      }

      public void setLagKey(String lagKey) {
         this.lagKey = lagKey;
      }

      public String getLagName() {
         return lagName;
      }

      public void setLagName(String lagName) {
         this.lagName = lagName;
      }

      public KeyValue[] getUplinkPort() {
         return uplinkPort;
      }

      public void setUplinkPort(KeyValue[] uplinkPort) {
         this.uplinkPort = uplinkPort;
      }

      /**
       * Prints lagKey and lagName as plain text and uplinkPort as a bracketed element list, using
       * the same null and comma rules as the dynamicProperty block.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.host.HostLagConfig) {\n");
         objString.append("   ");
         objString.append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if ( getDynamicProperty() == null ) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for ( int i = 0 ; i < getDynamicProperty().length ; i++ ) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if ( i < getDynamicProperty().length - 1 ) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("lagKey = ").append(getLagKey()).append(",\n");
         objString.append("   ");
         objString.append("lagName = ").append(getLagName()).append(",\n");
         objString.append("   ");
         objString.append("uplinkPort = ");
         if ( getUplinkPort() == null ) {
            objString.append("null");
         } else {
            objString.append("(vim.KeyValue) [\n");
            for ( int i = 0 ; i < getUplinkPort().length ; i++ ) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getUplinkPort()[i], true));
               if ( i < getUplinkPort().length - 1 ) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         // The last field closes with a newline and brace instead of a comma, so a field added
         // after it must change this line to ",\n".
         objString.append("\n}");
         return objString.toString();
      }

  }

   /**
    * Five long values held as primitives, so a never-set value reads as 0 and cannot be told apart
    * from a real 0.
    */
   public static class EnsInfoImpl extends DynamicDataImpl implements EnsInfo {

      private static final long serialVersionUID = 1L;

      private long opsVersion;

      private long numPSOps;

      private long numLcoreOps;

      private long errorStatus;

      private long lcoreStatus;

      public EnsInfoImpl() {
      }

      /**
       * Parameters follow field order; since all five are long, swapping two arguments compiles
       * without error, so call sites must match this order.
       */
      public EnsInfoImpl(
         long opsVersion,
         long numPSOps,
         long numLcoreOps,
         long errorStatus,
         long lcoreStatus) {
         super();
         this.opsVersion = opsVersion;
         this.numPSOps = numPSOps;
         this.numLcoreOps = numLcoreOps;
         this.errorStatus = errorStatus;
         this.lcoreStatus = lcoreStatus;
      }

      public long getOpsVersion() {
         return opsVersion;
      }

      public void setOpsVersion(long opsVersion) {
         this.opsVersion = opsVersion;
      }

      public long getNumPSOps() {
         return numPSOps;
      }

      public void setNumPSOps(long numPSOps) {
         this.numPSOps = numPSOps;
      }

      public long getNumLcoreOps() {
         return numLcoreOps;
      }

      public void setNumLcoreOps(long numLcoreOps) {
         this.numLcoreOps = numLcoreOps;
      }

      public long getErrorStatus() {
         return errorStatus;
      }

      public void setErrorStatus(long errorStatus) {
         this.errorStatus = errorStatus;
      }

      public long getLcoreStatus() {
         return lcoreStatus;
      }

      public void setLcoreStatus(long lcoreStatus) {
         this.lcoreStatus = lcoreStatus;
      }

      /**
       * Every field here is primitive, so no null branches are needed after the dynamic fields.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(280);
         objString.append("(vim.host.EnsInfo) {\n");
         objString.append("   ");
         objString.append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if ( getDynamicProperty() == null ) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for ( int i = 0 ; i < getDynamicProperty().length ; i++ ) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if ( i < getDynamicProperty().length - 1 ) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("opsVersion = ").append(getOpsVersion()).append(",\n");
         objString.append("   ");
         objString.append("numPSOps = ").append(getNumPSOps()).append(",\n");
         objString.append("   ");
         objString.append("numLcoreOps = ").append(getNumLcoreOps()).append(",\n");
         objString.append("   ");
         objString.append("errorStatus = ").append(getErrorStatus()).append(",\n");
         objString.append("   ");
         // lcoreStatus is the last field and closes the block directly with "\n}" instead of a
         // trailing comma.
         objString.append("lcoreStatus = ").append(getLcoreStatus()).append("\n}");
         return objString.toString();
      }

  }

   /**
    * The getters below return the stored field as-is and the setters overwrite it with no checks,
    * so the getter returns whatever value was last stored.
    */
   public String getDvsUuid() {
      return dvsUuid;
   }

   public void setDvsUuid(String dvsUuid) {
      this.dvsUuid = dvsUuid;
   }

   public String getDvsName() {
      return dvsName;
   }

   public void setDvsName(String dvsName) {
      this.dvsName = dvsName;
   }

   public String getKey() {
      return key;
   }

   public void setKey(String key) {
      this.key = key;
   }

   public int getNumPorts() {
      return numPorts;
   }

   public void setNumPorts(int numPorts) {
      this.numPorts = numPorts;
   }

   /**
    * May return null; assigning the result straight to an int unboxes it and throws
    * NullPointerException when the field was never set.
    */
   public Integer getConfigNumPorts() {
      return configNumPorts;
   }

   public void setConfigNumPorts(Integer configNumPorts) {
      this.configNumPorts = configNumPorts;
   }

   public int getNumPortsAvailable() {
      return numPortsAvailable;
   }

   public void setNumPortsAvailable(int numPortsAvailable) {
      this.numPortsAvailable = numPortsAvailable;
   }

   /**
    * Returns the stored array itself, not a copy, so writing into the result edits this record.
    */
   public KeyValue[] getUplinkPort() {
      return uplinkPort;
   }

   public void setUplinkPort(KeyValue[] uplinkPort) {
      this.uplinkPort = uplinkPort;
   }

   public Integer getMtu() {
      return mtu;
   }

   public void setMtu(Integer mtu) {
      this.mtu = mtu;
   }

   public String[] getPnic() {
      return pnic;
   }

   public void setPnic(String[] pnic) {
      this.pnic = pnic;
   }

   public Specification getSpec() {
      return spec;
   }

   public void setSpec(Specification spec) {
      this.spec = spec;
   }

   public HostLagConfig[] getHostLag() {
      return hostLag;
   }

   public void setHostLag(HostLagConfig[] hostLag) {
      this.hostLag = hostLag;
   }

   /**
    * The is-form and get-form read the same field and can both return null; using either directly
    * in an if condition unboxes it and throws when unset.
    */
   public Boolean isNetworkReservationSupported() {
      return networkReservationSupported;
   }

   public Boolean getNetworkReservationSupported() {
      return networkReservationSupported;
   }

   public void setNetworkReservationSupported(Boolean networkReservationSupported) {
      this.networkReservationSupported = networkReservationSupported;
   }

   public Boolean isNsxtEnabled() {
      return nsxtEnabled;
   }

   public Boolean getNsxtEnabled() {
      return nsxtEnabled;
   }

   public void setNsxtEnabled(Boolean nsxtEnabled) {
      this.nsxtEnabled = nsxtEnabled;
   }

   public Boolean isEnsEnabled() {
      return ensEnabled;
   }

   public Boolean getEnsEnabled() {
      return ensEnabled;
   }

   public void setEnsEnabled(Boolean ensEnabled) {
      this.ensEnabled = ensEnabled;
   }

   public Boolean isEnsInterruptEnabled() {
      return ensInterruptEnabled;
   }

   public Boolean getEnsInterruptEnabled() {
      return ensInterruptEnabled;
   }

   public void setEnsInterruptEnabled(Boolean ensInterruptEnabled) {
      this.ensInterruptEnabled = ensInterruptEnabled;
   }

   public HostMember.TransportZoneInfo[] getTransportZones() {
      return transportZones;
   }

   public void setTransportZones(HostMember.TransportZoneInfo[] transportZones) {
      this.transportZones = transportZones;
   }

   public String[] getNsxUsedUplinkPort() {
      return nsxUsedUplinkPort;
   }

   public void setNsxUsedUplinkPort(String[] nsxUsedUplinkPort) {
      this.nsxUsedUplinkPort = nsxUsedUplinkPort;
   }

   public String getNsxtStatus() {
      return nsxtStatus;
   }

   public void setNsxtStatus(String nsxtStatus) {
      this.nsxtStatus = nsxtStatus;
   }

   public String getNsxtStatusDetail() {
      return nsxtStatusDetail;
   }

   public void setNsxtStatusDetail(String nsxtStatusDetail) {
      this.nsxtStatusDetail = nsxtStatusDetail;
   }

   /**
    * Returns the nested EnsInfo by reference, or null when none was stored.
    */
   public EnsInfo getEnsInfo() {
      return ensInfo;
   }

   public void setEnsInfo(EnsInfo ensInfo) {
      this.ensInfo = ensInfo;
   }

   public Boolean isNetworkOffloadingEnabled() {
      return networkOffloadingEnabled;
   }

   public Boolean getNetworkOffloadingEnabled() {
      return networkOffloadingEnabled;
   }

   public void setNetworkOffloadingEnabled(Boolean networkOffloadingEnabled) {
      this.networkOffloadingEnabled = networkOffloadingEnabled;
   }

   /**
    * Emits all fields in declaration order after the two inherited dynamic fields; scalar fields
    * print inline, arrays as bracketed lists, and nested records as indented blocks.
    */
   public String toString() {
      // Starting capacity only; the builder expands if nested arrays make the text longer.
      StringBuilder objString = new StringBuilder(920);
      objString.append("(vim.host.HostProxySwitch) {\n");
      objString.append("   ");
      objString.append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // Same null and comma handling as in each nested record's toString, repeated here instead of
      // shared.
      if ( getDynamicProperty() == null ) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for ( int i = 0 ; i < getDynamicProperty().length ; i++ ) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if ( i < getDynamicProperty().length - 1 ) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("dvsUuid = ").append(getDvsUuid()).append(",\n");
      objString.append("   ");
      objString.append("dvsName = ").append(getDvsName()).append(",\n");
      objString.append("   ");
      objString.append("key = ").append(getKey()).append(",\n");
      objString.append("   ");
      objString.append("numPorts = ").append(getNumPorts()).append(",\n");
      objString.append("   ");
      // A null configNumPorts prints "null", while numPorts, being primitive, always prints a
      // number.
      objString.append("configNumPorts = ").append(getConfigNumPorts()).append(",\n");
      objString.append("   ");
      objString.append("numPortsAvailable = ").append(getNumPortsAvailable()).append(",\n");
      objString.append("   ");
      objString.append("uplinkPort = ");
      if ( getUplinkPort() == null ) {
         objString.append("null");
      } else {
         objString.append("(vim.KeyValue) [\n");
         for ( int i = 0 ; i < getUplinkPort().length ; i++ ) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getUplinkPort()[i], true));
            if ( i < getUplinkPort().length - 1 ) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("mtu = ").append(getMtu()).append(",\n");
      objString.append("   ");
      objString.append("pnic = ");
      if ( getPnic() == null ) {
         objString.append("null");
      } else {
         // Each pnic entry is a String and goes through StringUtil.indent like the object elements
         // do.
         objString.append("(vim.host.PhysicalNic) [\n");
         for ( int i = 0 ; i < getPnic().length ; i++ ) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getPnic()[i], true));
            if ( i < getPnic().length - 1 ) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("spec = ");
      if ( getSpec() == null ) {
         objString.append("null");
      } else {
         // The nested Specification renders its full block, so its lines appear inside this one.
         objString.append(StringUtil.indent("" + getSpec(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("hostLag = ");
      if ( getHostLag() == null ) {
         objString.append("null");
      } else {
         // Each HostLagConfig prints through its own toString, which in turn prints its uplinkPort
         // list, giving two levels of nesting.
         objString.append("(vim.host.HostLagConfig) [\n");
         for ( int i = 0 ; i < getHostLag().length ; i++ ) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getHostLag()[i], true));
            if ( i < getHostLag().length - 1 ) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      // Uses the is-form accessor; since the value is a Boolean, an unset field prints "null".
      objString.append("networkReservationSupported = ").append(isNetworkReservationSupported())
            .append(",\n");
      objString.append("   ");
      objString.append("nsxtEnabled = ").append(isNsxtEnabled()).append(",\n");
      objString.append("   ");
      objString.append("ensEnabled = ").append(isEnsEnabled()).append(",\n");
      objString.append("   ");
      objString.append("ensInterruptEnabled = ").append(isEnsInterruptEnabled()).append(",\n");
      objString.append("   ");
      objString.append("transportZones = ");
      if ( getTransportZones() == null ) {
         objString.append("null");
      } else {
         // Elements are HostMember.TransportZoneInfo objects rendered by their own toString.
         objString.append("(vim.dvs.TransportZoneInfo) [\n");
         for ( int i = 0 ; i < getTransportZones().length ; i++ ) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getTransportZones()[i], true));
            if ( i < getTransportZones().length - 1 ) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("nsxUsedUplinkPort = ");
      if ( getNsxUsedUplinkPort() == null ) {
         objString.append("null");
      } else {
         // Unlike the other arrays, entries are appended as raw strings without StringUtil.indent,
         // and a null entry prints "null".
         objString.append("(STRING) [\n");
         for ( int i = 0 ; i < getNsxUsedUplinkPort().length ; i++ ) {
            objString.append("      ");
            objString.append(getNsxUsedUplinkPort()[i]);
            if ( i < getNsxUsedUplinkPort().length - 1 ) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("nsxtStatus = ").append(getNsxtStatus()).append(",\n");
      objString.append("   ");
      objString.append("nsxtStatusDetail = ").append(getNsxtStatusDetail()).append(",\n");
      objString.append("   ");
      objString.append("ensInfo = ");
      if ( getEnsInfo() == null ) {
         objString.append("null");
      } else {
         // ensInfo renders as its own block, holding its five long values.
         objString.append(StringUtil.indent("" + getEnsInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      // The last field closes the whole block, so a field added after networkOffloadingEnabled
      // needs this terminator changed to ",\n".
      objString.append("networkOffloadingEnabled = ").append(isNetworkOffloadingEnabled())
            .append("\n}");
      return objString.toString();
   }

}
