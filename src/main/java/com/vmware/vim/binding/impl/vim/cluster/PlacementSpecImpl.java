/*
 * Holds the inputs of a cluster placement request as a mutable data object: the virtual machine
 * reference, its config, relocate and clone specs, candidate hosts, datastores and storage pods,
 * rules, and several flags and strings. The full constructor and the setters store each argument
 * as given, with no checks and no copying. A caller that later edits an array it passed in
 * therefore also changes this object, and the getters return those same references. toString reads
 * every field back through its getter, together with the inherited dynamic type and dynamic
 * properties, to build a multi-line indented text dump.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.cluster.PlacementSpec;
import com.vmware.vim.binding.vim.cluster.RuleInfo;
import com.vmware.vim.binding.vim.vm.CloneSpec;
import com.vmware.vim.binding.vim.vm.ConfigSpec;
import com.vmware.vim.binding.vim.vm.RelocateSpec;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Specification for placement of a virtual machine in a cluster.
 * Some fields may be unused, depending on the type of
 * PlacementSpec.
 */
public class PlacementSpecImpl extends DynamicDataImpl implements PlacementSpec {

   /**
    * Fixed serial version for Java serialization; the fields below make up the serialized state.
    */
   private static final long serialVersionUID = 1L;

   /**
    * May be null; toString appends it directly, so an unset priority prints as "null".
    */
   private VirtualMachine.MovePriority priority;

   /**
    * Reference to the virtual machine; null is accepted and printed as "null" by toString.
    */
   private ManagedObjectReference vm;

   private ConfigSpec configSpec;

   private RelocateSpec relocateSpec;

   /**
    * Null and empty arrays print differently in toString: null gives "null", while an empty array
    * gives the "(vim.HostSystem) [" header and a closing bracket with nothing between them.
    */
   private ManagedObjectReference[] hosts;

   private ManagedObjectReference[] datastores;

   private ManagedObjectReference[] storagePods;

   /**
    * Boxed Boolean, so "not set" (null) is kept apart from false; unboxing the getter result into
    * a boolean throws NullPointerException while it is unset.
    */
   private Boolean disallowPrerequisiteMoves;

   private RuleInfo[] rules;

   /**
    * Free-form string; no format or uniqueness is checked here.
    */
   private String key;

   /**
    * Stored as plain text; nothing in this class checks that the value matches the other fields
    * filled in.
    */
   private String placementType;

   private CloneSpec cloneSpec;

   private String cloneName;

   /**
    * Default constructor for PlacementSpecImpl
    */
   public PlacementSpecImpl() {
   }

   /**
    * Constructor with extended properties for PlacementSpecImpl
    */
   public PlacementSpecImpl(
      VirtualMachine.MovePriority priority,
      ManagedObjectReference vm,
      ConfigSpec configSpec,
      RelocateSpec relocateSpec,
      ManagedObjectReference[] hosts,
      ManagedObjectReference[] datastores,
      ManagedObjectReference[] storagePods,
      Boolean disallowPrerequisiteMoves,
      RuleInfo[] rules,
      String key,
      String placementType,
      CloneSpec cloneSpec,
      String cloneName
   ) {
      // Each parameter is assigned unchanged, so null for any of them leaves that field unset,
      // just as the default constructor does.
      this.priority = priority;
      this.vm = vm;
      this.configSpec = configSpec;
      this.relocateSpec = relocateSpec;
      this.hosts = hosts;
      this.datastores = datastores;
      this.storagePods = storagePods;
      this.disallowPrerequisiteMoves = disallowPrerequisiteMoves;
      this.rules = rules;
      this.key = key;
      this.placementType = placementType;
      this.cloneSpec = cloneSpec;
      this.cloneName = cloneName;
   }

   @Override
   public VirtualMachine.MovePriority getPriority() {
      return this.priority;
   }

   @Override
   public void setPriority(VirtualMachine.MovePriority priority) {
      this.priority = priority;
   }

   @Override
   public ManagedObjectReference getVm() {
      return this.vm;
   }

   @Override
   public void setVm(ManagedObjectReference vm) {
      this.vm = vm;
   }

   @Override
   public ConfigSpec getConfigSpec() {
      return this.configSpec;
   }

   @Override
   public void setConfigSpec(ConfigSpec configSpec) {
      this.configSpec = configSpec;
   }

   @Override
   public RelocateSpec getRelocateSpec() {
      return this.relocateSpec;
   }

   @Override
   public void setRelocateSpec(RelocateSpec relocateSpec) {
      this.relocateSpec = relocateSpec;
   }

   @Override
   public ManagedObjectReference[] getHosts() {
      return this.hosts;
   }

   @Override
   public void setHosts(ManagedObjectReference[] hosts) {
      this.hosts = hosts;
   }

   @Override
   public ManagedObjectReference[] getDatastores() {
      return this.datastores;
   }

   @Override
   public void setDatastores(ManagedObjectReference[] datastores) {
      this.datastores = datastores;
   }

   @Override
   public ManagedObjectReference[] getStoragePods() {
      return this.storagePods;
   }

   @Override
   public void setStoragePods(ManagedObjectReference[] storagePods) {
      this.storagePods = storagePods;
   }

   /**
    * Returns the same field as getDisallowPrerequisiteMoves; toString uses this is-form.
    */
   @Override
   public Boolean isDisallowPrerequisiteMoves() {
      return this.disallowPrerequisiteMoves;
   }

   @Override
   public Boolean getDisallowPrerequisiteMoves() {
      return this.disallowPrerequisiteMoves;
   }

   @Override
   public void setDisallowPrerequisiteMoves(Boolean disallowPrerequisiteMoves) {
      this.disallowPrerequisiteMoves = disallowPrerequisiteMoves;
   }

   @Override
   public RuleInfo[] getRules() {
      return this.rules;
   }

   @Override
   public void setRules(RuleInfo[] rules) {
      this.rules = rules;
   }

   @Override
   public String getKey() {
      return this.key;
   }

   @Override
   public void setKey(String key) {
      this.key = key;
   }

   @Override
   public String getPlacementType() {
      return this.placementType;
   }

   @Override
   public void setPlacementType(String placementType) {
      this.placementType = placementType;
   }

   @Override
   public CloneSpec getCloneSpec() {
      return this.cloneSpec;
   }

   @Override
   public void setCloneSpec(CloneSpec cloneSpec) {
      this.cloneSpec = cloneSpec;
   }

   @Override
   public String getCloneName() {
      return this.cloneName;
   }

   @Override
   public void setCloneName(String cloneName) {
      this.cloneName = cloneName;
   }

   @Override
   public String toString() {
      // 600 is only the starting capacity; the builder grows as needed for long arrays or nested
      // specs.
      StringBuilder objString = new StringBuilder(600);
      // Fields follow in declaration order, each on its own line indented three spaces and ended
      // by ",\n", except the last one.
      objString.append("(vim.cluster.PlacementSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each element goes on its own line after a six-space prefix, and a comma follows every
         // element except the last; with two properties a and b this gives "      a,\n      b\n".
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Concatenating with "" turns a null element into the text "null" instead of throwing,
            // and the string is then passed to StringUtil.indent with true, the flag used here for
            // array elements.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true)); if (i < getDynamicProperty().length - 1) objString.append(","); objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // StringBuilder.append of a null object writes "null", so scalar fields like this one need
      // no null branch.
      objString.append("   ").append("priority = ").append(getPriority()).append(",\n");
      objString.append("   ").append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         // Single nested values use StringUtil.indent with false and get no six-space prefix,
         // unlike array elements.
         objString.append(StringUtil.indent("" + getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("configSpec = ");
      if (getConfigSpec() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getConfigSpec(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("relocateSpec = ");
      if (getRelocateSpec() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getRelocateSpec(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("hosts = ");
      if (getHosts() == null) {
         objString.append("null");
      } else {
         // The label names the managed type the references are printed under, not the Java element
         // type.
         objString.append("(vim.HostSystem) [\n");
         for (int i = 0; i < getHosts().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getHosts()[i], true)); if (i < getHosts().length - 1) objString.append(","); objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("datastores = ");
      if (getDatastores() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.Datastore) [\n");
         for (int i = 0; i < getDatastores().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDatastores()[i], true)); if (i < getDatastores().length - 1) objString.append(","); objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("storagePods = ");
      if (getStoragePods() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.StoragePod) [\n");
         for (int i = 0; i < getStoragePods().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getStoragePods()[i], true)); if (i < getStoragePods().length - 1) objString.append(","); objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Appends the Boolean as is: true, false, or "null" when unset.
      objString.append("   ").append("disallowPrerequisiteMoves = ").append(isDisallowPrerequisiteMoves()).append(",\n");
      objString.append("   ").append("rules = ");
      if (getRules() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.RuleInfo) [\n");
         for (int i = 0; i < getRules().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getRules()[i], true)); if (i < getRules().length - 1) objString.append(","); objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("placementType = ").append(getPlacementType()).append(",\n");
      objString.append("   ").append("cloneSpec = ");
      if (getCloneSpec() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getCloneSpec(), false));
      }
      objString.append(",\n");
      // The last field ends with "\n" instead of ",\n", so no trailing comma comes before the
      // closing brace.
      objString.append("   ").append("cloneName = ").append(getCloneName()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
