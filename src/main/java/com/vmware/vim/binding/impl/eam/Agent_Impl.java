/*
 * Holds the data objects for an agent: its configuration, its OVF environment with key-value
 * properties, and its runtime state. Each is a mutable bean with an empty constructor and an
 * all-fields constructor. The types nest by reference: ConfigInfoImpl holds one
 * Agent.OvfEnvironmentInfo, which holds an array of OvfProperty entries, and RuntimeInfoImpl
 * extends EamObject_Impl.RuntimeInfoImpl, which keeps status, goalState, entity and issue. Each
 * toString prints dynamicType and dynamicProperty first, then any inherited fields, then its own
 * fields in declaration order, printing child objects through their own toString. Setters and
 * constructors store arguments as given, arrays included, with no checks or copies.
 */
package com.vmware.vim.binding.impl.eam;

import com.vmware.vim.binding.eam.Agent;
import com.vmware.vim.binding.eam.issue.Issue;
import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Groups the agent data classes; each is a static nested class and can be created without an
 * instance of this outer class.
 */
public class Agent_Impl {

   /**
    * Agent configuration bean. The ConfigInfoImpl in Agency_Impl keeps an array of
    * Agent.ConfigInfo values, so this toString output appears inside that array block when such an
    * agency configuration is printed.
    */
   public static class ConfigInfoImpl extends DynamicDataImpl implements Agent.ConfigInfo {
      /**
       * Version number that Java serialization checks when an instance is read back.
       */
      private static final long serialVersionUID = 1L;

      private String productLineId;

      private String hostVersion;

      private String ovfPackageUrl;

      /**
       * A single nested object rather than an array, so toString prints it with a null branch and
       * a plain indent, without a bracketed type header.
       */
      private Agent.OvfEnvironmentInfo ovfEnvironment;

      private String vibUrl;

      private String vibName;

      /**
       * Printed under a "(String)" header, one entry per line; a null entry shows as null through
       * the "" + element conversion.
       */
      private String[] vmciService;

      /**
       * Leaves all seven fields null until the setters fill them.
       */
      public ConfigInfoImpl() {
      }

      /**
       * Six of the seven parameters are Strings or a String array, so callers must keep the
       * argument order exactly; a swapped pair compiles and silently lands in the wrong field.
       */
      public ConfigInfoImpl(
            String productLineId,
            String hostVersion,
            String ovfPackageUrl,
            Agent.OvfEnvironmentInfo ovfEnvironment,
            String vibUrl,
            String vibName,
            String[] vmciService) {
         this.productLineId = productLineId;
         this.hostVersion = hostVersion;
         this.ovfPackageUrl = ovfPackageUrl;
         this.ovfEnvironment = ovfEnvironment;
         this.vibUrl = vibUrl;
         this.vibName = vibName;
         this.vmciService = vmciService;
      }

      public String getProductLineId() {
         return this.productLineId;
      }

      public void setProductLineId(String productLineId) {
         this.productLineId = productLineId;
      }

      public String getHostVersion() {
         return this.hostVersion;
      }

      public void setHostVersion(String hostVersion) {
         this.hostVersion = hostVersion;
      }

      public String getOvfPackageUrl() {
         return this.ovfPackageUrl;
      }

      public void setOvfPackageUrl(String ovfPackageUrl) {
         this.ovfPackageUrl = ovfPackageUrl;
      }

      public Agent.OvfEnvironmentInfo getOvfEnvironment() {
         return this.ovfEnvironment;
      }

      public void setOvfEnvironment(Agent.OvfEnvironmentInfo ovfEnvironment) {
         this.ovfEnvironment = ovfEnvironment;
      }

      public String getVibUrl() {
         return this.vibUrl;
      }

      public void setVibUrl(String vibUrl) {
         this.vibUrl = vibUrl;
      }

      public String getVibName() {
         return this.vibName;
      }

      public void setVibName(String vibName) {
         this.vibName = vibName;
      }

      public String[] getVmciService() {
         return this.vmciService;
      }

      public void setVmciService(String[] vmciService) {
         this.vmciService = vmciService;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(eam.Agent.ConfigInfo) {\n");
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
         objString.append("   ").append("productLineId = ").append(getProductLineId());
         objString.append(",\n");
         objString.append("   ").append("hostVersion = ").append(getHostVersion());
         objString.append(",\n");
         objString.append("   ").append("ovfPackageUrl = ").append(getOvfPackageUrl());
         objString.append(",\n");
         objString.append("   ").append("ovfEnvironment = ");
         if (getOvfEnvironment() == null) {
            objString.append("null");
         } else {
            // Delegates to the environment's own toString, so an OvfEnvironmentInfoImpl here
            // expands into its property list nested under this field.
            objString.append(StringUtil.indent("" + getOvfEnvironment(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("vibUrl = ").append(getVibUrl());
         objString.append(",\n");
         objString.append("   ").append("vibName = ").append(getVibName());
         objString.append(",\n");
         objString.append("   ").append("vmciService = ");
         if (getVmciService() == null) {
            objString.append("null");
         } else {
            // With two entries, the first is followed by a comma and a newline and the second by a
            // newline only, because the comma is written only while i < length - 1 (0 < 1 holds, 1
            // < 1 does not). An empty array prints just the header and "   ]".
            objString.append("(String) [\n");
            for (int i = 0; i < getVmciService().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getVmciService()[i], true));
               if (i < getVmciService().length - 1) {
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
    * Agent runtime state. It takes status, goalState, entity and issue from
    * EamObject_Impl.RuntimeInfoImpl and adds the power state, heartbeat flag, host and vm
    * references, vmIp and vmName strings, resource pool and folder references, installed bulletins
    * and an agency reference.
    */
   public static class RuntimeInfoImpl extends EamObject_Impl.RuntimeInfoImpl implements Agent.RuntimeInfo {
      private static final long serialVersionUID = 1L;

      private VirtualMachine.PowerState vmPowerState;

      /**
       * Primitive boolean, unlike the boxed flags in the agency configuration, so it is false
       * after the empty constructor and can never print as null.
       */
      private boolean receivingHeartBeat;

      private ManagedObjectReference host;

      private ManagedObjectReference vm;

      private String vmIp;

      private String vmName;

      private ManagedObjectReference esxAgentResourcePool;

      private ManagedObjectReference esxAgentFolder;

      /**
       * String array printed in a bracketed "(String)" block; stored as passed, so later edits to
       * the caller's array show through.
       */
      private String[] installedBulletin;

      /**
       * Printed last in toString, just before the closing brace.
       */
      private ManagedObjectReference agency;

      public RuntimeInfoImpl() {
      }

      /**
       * The first four arguments go to the parent constructor, which Java requires to run before
       * anything else here, and the other ten are assigned in declaration order. Six parameters
       * are ManagedObjectReference and four are String, so a swapped pair compiles unnoticed.
       */
      public RuntimeInfoImpl(
            String status,
            String goalState,
            ManagedObjectReference entity,
            Issue[] issue,
            VirtualMachine.PowerState vmPowerState,
            boolean receivingHeartBeat,
            ManagedObjectReference host,
            ManagedObjectReference vm,
            String vmIp,
            String vmName,
            ManagedObjectReference esxAgentResourcePool,
            ManagedObjectReference esxAgentFolder,
            String[] installedBulletin,
            ManagedObjectReference agency) {
         super(status, goalState, entity, issue);
         this.vmPowerState = vmPowerState;
         this.receivingHeartBeat = receivingHeartBeat;
         this.host = host;
         this.vm = vm;
         this.vmIp = vmIp;
         this.vmName = vmName;
         this.esxAgentResourcePool = esxAgentResourcePool;
         this.esxAgentFolder = esxAgentFolder;
         this.installedBulletin = installedBulletin;
         this.agency = agency;
      }

      public VirtualMachine.PowerState getVmPowerState() {
         return this.vmPowerState;
      }

      public void setVmPowerState(VirtualMachine.PowerState vmPowerState) {
         this.vmPowerState = vmPowerState;
      }

      /**
       * Uses the is- prefix that goes with a primitive boolean; toString reads the flag through
       * this method.
       */
      public boolean isReceivingHeartBeat() {
         return this.receivingHeartBeat;
      }

      public void setReceivingHeartBeat(boolean receivingHeartBeat) {
         this.receivingHeartBeat = receivingHeartBeat;
      }

      public ManagedObjectReference getHost() {
         return this.host;
      }

      public void setHost(ManagedObjectReference host) {
         this.host = host;
      }

      public ManagedObjectReference getVm() {
         return this.vm;
      }

      public void setVm(ManagedObjectReference vm) {
         this.vm = vm;
      }

      public String getVmIp() {
         return this.vmIp;
      }

      public void setVmIp(String vmIp) {
         this.vmIp = vmIp;
      }

      public String getVmName() {
         return this.vmName;
      }

      public void setVmName(String vmName) {
         this.vmName = vmName;
      }

      public ManagedObjectReference getEsxAgentResourcePool() {
         return this.esxAgentResourcePool;
      }

      public void setEsxAgentResourcePool(ManagedObjectReference esxAgentResourcePool) {
         this.esxAgentResourcePool = esxAgentResourcePool;
      }

      public ManagedObjectReference getEsxAgentFolder() {
         return this.esxAgentFolder;
      }

      public void setEsxAgentFolder(ManagedObjectReference esxAgentFolder) {
         this.esxAgentFolder = esxAgentFolder;
      }

      public String[] getInstalledBulletin() {
         return this.installedBulletin;
      }

      public void setInstalledBulletin(String[] installedBulletin) {
         this.installedBulletin = installedBulletin;
      }

      public ManagedObjectReference getAgency() {
         return this.agency;
      }

      public void setAgency(ManagedObjectReference agency) {
         this.agency = agency;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(eam.Agent.RuntimeInfo) {\n");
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
         objString.append("   ").append("status = ").append(getStatus());
         objString.append(",\n");
         objString.append("   ").append("goalState = ").append(getGoalState());
         objString.append(",\n");
         objString.append("   ").append("entity = ");
         if (getEntity() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getEntity(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("issue = ");
         if (getIssue() == null) {
            objString.append("null");
         } else {
            objString.append("(Issue) [\n");
            for (int i = 0; i < getIssue().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getIssue()[i], true));
               if (i < getIssue().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("vmPowerState = ");
         // Held as a single value, so it gets the null branch and the non-array indent call rather
         // than a bracketed list.
         if (getVmPowerState() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getVmPowerState(), false));
         }
         objString.append(",\n");
         // No null branch: a primitive boolean always appends true or false.
         objString.append("   ").append("receivingHeartBeat = ").append(isReceivingHeartBeat());
         objString.append(",\n");
         // Host, vm, esxAgentResourcePool, esxAgentFolder and agency each get the same null check
         // followed by an indent with false, since each is one reference rather than an array.
         objString.append("   ").append("host = ");
         if (getHost() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getHost(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("vm = ");
         if (getVm() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getVm(), false));
         }
         objString.append(",\n");
         // Strings go straight into the builder, so a null vmIp or vmName prints as null.
         objString.append("   ").append("vmIp = ").append(getVmIp());
         objString.append(",\n");
         objString.append("   ").append("vmName = ").append(getVmName());
         objString.append(",\n");
         objString.append("   ").append("esxAgentResourcePool = ");
         if (getEsxAgentResourcePool() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getEsxAgentResourcePool(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("esxAgentFolder = ");
         if (getEsxAgentFolder() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getEsxAgentFolder(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("installedBulletin = ");
         if (getInstalledBulletin() == null) {
            objString.append("null");
         } else {
            // Same bracket layout as vmciService; a null array prints only the word null, with no
            // header.
            objString.append("(String) [\n");
            for (int i = 0; i < getInstalledBulletin().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getInstalledBulletin()[i], true));
               if (i < getInstalledBulletin().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("agency = ");
         if (getAgency() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getAgency(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Implements Agent.OvfEnvironmentInfo, the type held in the agent configuration's
    * ovfEnvironment field, so its toString output appears nested inside the configuration's text.
    */
   public static class OvfEnvironmentInfoImpl extends DynamicDataImpl implements Agent.OvfEnvironmentInfo {
      private static final long serialVersionUID = 1L;

      /**
       * Ordered key-value entries. Duplicate keys and null entries are not rejected, because both
       * the constructor and the setter assign the array as passed.
       */
      private Agent.OvfEnvironmentInfo.OvfProperty[] ovfProperty;

      public OvfEnvironmentInfoImpl() {
      }

      public OvfEnvironmentInfoImpl(
            Agent.OvfEnvironmentInfo.OvfProperty[] ovfProperty) {
         // Keeps the caller's array itself, so changing an element afterwards changes this object
         // too.
         this.ovfProperty = ovfProperty;
      }

      public Agent.OvfEnvironmentInfo.OvfProperty[] getOvfProperty() {
         return this.ovfProperty;
      }

      public void setOvfProperty(Agent.OvfEnvironmentInfo.OvfProperty[] ovfProperty) {
         this.ovfProperty = ovfProperty;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(eam.Agent.OvfEnvironmentInfo) {\n");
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
         objString.append("   ").append("ovfProperty = ");
         if (getOvfProperty() == null) {
            objString.append("null");
         } else {
            // Each entry prints through its own toString; for an OvfPropertyImpl that yields a
            // nested block with key and value lines.
            objString.append("(Agent.OvfEnvironmentInfo.OvfProperty) [\n");
            for (int i = 0; i < getOvfProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getOvfProperty()[i], true));
               if (i < getOvfProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n}");
         return objString.toString();
      }

      /**
       * One key-value pair of the OVF environment. It implements the element type of
       * OvfEnvironmentInfoImpl's ovfProperty array, and its toString is what appears for each
       * array entry.
       */
      public static class OvfPropertyImpl extends DynamicDataImpl implements Agent.OvfEnvironmentInfo.OvfProperty {
         private static final long serialVersionUID = 1L;

         private String key;

         private String value;

         public OvfPropertyImpl() {
         }

         /**
          * Takes key then value; both are Strings, so swapped arguments compile without complaint.
          */
         public OvfPropertyImpl(
               String key,
               String value) {
            this.key = key;
            this.value = value;
         }

         public String getKey() {
            return this.key;
         }

         public void setKey(String key) {
            this.key = key;
         }

         public String getValue() {
            return this.value;
         }

         public void setValue(String value) {
            this.value = value;
         }

         @Override
         public String toString() {
            StringBuilder objString = new StringBuilder(160);
            objString.append("(eam.Agent.OvfEnvironmentInfo.OvfProperty) {\n");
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
            // Key and value are appended directly, so a null one prints as the text null; no other
            // check is made.
            objString.append("   ").append("key = ").append(getKey());
            objString.append(",\n");
            objString.append("   ").append("value = ").append(getValue());
            objString.append("\n}");
            return objString.toString();
         }
      }
   }
}
