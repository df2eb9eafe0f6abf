/*
 * Carries five nullable settings that decide how cluster virtual machines react to APD and PDL
 * storage conditions, and formats them as readable text. The values are set together through the
 * five-argument constructor or one at a time through the setters, and are read back through the
 * getters the interface requires. Nothing here checks or links the values: the delay and the
 * enableAPDTimeoutForHosts flag are stored separately, and no string is matched against a list of
 * allowed actions. toString first prints the inherited dynamicType and dynamicProperty, then the
 * five fields in declaration order.
 */
package com.vmware.vim.binding.impl.vim.cluster;

public
class VmComponentProtectionSettingsImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl implements com.vmware.vim.binding.vim.cluster.VmComponentProtectionSettings {

   /**
    * Leaves each of the five fields null, so every getter returns null and toString prints null
    * for each of them until a setter is called.
    */
   public VmComponentProtectionSettingsImpl() {
   }

   /**
    * Assigns each argument to the field of the same name with no checks, so a null argument is
    * stored as it is.
    */
   public
   VmComponentProtectionSettingsImpl(
      final java.lang.String vmStorageProtectionForAPD,
      final java.lang.Boolean enableAPDTimeoutForHosts,
      final java.lang.Integer vmTerminateDelayForAPDSec,
      final java.lang.String vmReactionOnAPDCleared,
      final java.lang.String vmStorageProtectionForPDL
   ) {
      this.vmStorageProtectionForAPD = vmStorageProtectionForAPD;
      this.enableAPDTimeoutForHosts = enableAPDTimeoutForHosts;
      this.vmTerminateDelayForAPDSec = vmTerminateDelayForAPDSec;
      this.vmReactionOnAPDCleared = vmReactionOnAPDCleared;
      this.vmStorageProtectionForPDL = vmStorageProtectionForPDL;
   }

   /**
    * Determines the component protection action for virtual machines on APD.
    */
   private java.lang.String vmStorageProtectionForAPD;
   @java.lang.Override
   public java.lang.String getVmStorageProtectionForAPD() {
      return vmStorageProtectionForAPD;
   }
   @java.lang.Override
   public void setVmStorageProtectionForAPD(java.lang.String vmStorageProtectionForAPD) {
      this.vmStorageProtectionForAPD = vmStorageProtectionForAPD;
   }
   /**
    * Determines whether or not to extend APD terminations for hosts to delay the response by the amount
    *  specified in vmTerminateDelayForAPDSec.
    */
   private java.lang.Boolean enableAPDTimeoutForHosts;
   /**
    * isEnableAPDTimeoutForHosts and getEnableAPDTimeoutForHosts read the same field, so they
    * always agree; unboxing the result to a primitive boolean throws NullPointerException when the
    * field was never set.
    */
   @java.lang.Override
   public java.lang.Boolean isEnableAPDTimeoutForHosts() {
      return enableAPDTimeoutForHosts;
   }
   @java.lang.Override
   public java.lang.Boolean getEnableAPDTimeoutForHosts() {
      return enableAPDTimeoutForHosts;
   }
   @java.lang.Override
   public void setEnableAPDTimeoutForHosts(java.lang.Boolean enableAPDTimeoutForHosts) {
      this.enableAPDTimeoutForHosts = enableAPDTimeoutForHosts;
   }
   /**
    * Amount of delay after APD timeouts or APD exit before terminating a virtual
    *         machine.
    */
   private java.lang.Integer vmTerminateDelayForAPDSec;
   @java.lang.Override
   public java.lang.Integer getVmTerminateDelayForAPDSec() {
      return vmTerminateDelayForAPDSec;
   }
   /**
    * No range check is made here, so zero, negative or null delays are stored unchanged.
    */
   @java.lang.Override
   public void setVmTerminateDelayForAPDSec(java.lang.Integer vmTerminateDelayForAPDSec) {
      this.vmTerminateDelayForAPDSec = vmTerminateDelayForAPDSec;
   }
   /**
    * Determines the response to APD cleared event.
    */
   private java.lang.String vmReactionOnAPDCleared;
   @java.lang.Override
   public java.lang.String getVmReactionOnAPDCleared() {
      return vmReactionOnAPDCleared;
   }
   @java.lang.Override
   public void setVmReactionOnAPDCleared(java.lang.String vmReactionOnAPDCleared) {
      this.vmReactionOnAPDCleared = vmReactionOnAPDCleared;
   }
   /**
    * Determines the component protection action for virtual machines on PDL.
    */
   private java.lang.String vmStorageProtectionForPDL;
   @java.lang.Override
   public java.lang.String getVmStorageProtectionForPDL() {
      return vmStorageProtectionForPDL;
   }
   @java.lang.Override
   public void setVmStorageProtectionForPDL(java.lang.String vmStorageProtectionForPDL) {
      this.vmStorageProtectionForPDL = vmStorageProtectionForPDL;
   }

   /**
    * Obtains the String representation of the object.
    */
   @java.lang.Override
   public java.lang.String toString() {
      // The 280 is only a starting capacity, because StringBuilder grows as needed; long dynamic
      // property lists or long values are therefore never cut off.
      java.lang.StringBuilder objString = new java.lang.StringBuilder(280); // preallocate some space
      objString.append("(vim.cluster.VmComponentProtectionSettings) {\n");
      objString.append("   ");
      objString.append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty").append(" = ");
      // A null array prints the word null, while an empty array prints an opening bracket line and
      // then an indented closing bracket, so the two cases can be told apart.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for(int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ");
            // Concatenating with an empty string turns a null element into the text null instead
            // of throwing; that text then goes through StringUtil.indent with true and is placed
            // after six spaces.
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
            // Adds a comma after every element but the last. With two properties, i = 0 gets a
            // comma and i = 1, which equals length minus one, does not.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vmStorageProtectionForAPD").append(" = ").append(getVmStorageProtectionForAPD()).append(",\n");
      objString.append("   ");
      // Boxed values go through StringBuilder.append(Object), which writes null for an unset field
      // instead of failing.
      objString.append("enableAPDTimeoutForHosts").append(" = ").append(isEnableAPDTimeoutForHosts()).append(",\n");
      objString.append("   ");
      objString.append("vmTerminateDelayForAPDSec").append(" = ").append(getVmTerminateDelayForAPDSec()).append(",\n");
      objString.append("   ");
      objString.append("vmReactionOnAPDCleared").append(" = ").append(getVmReactionOnAPDCleared()).append(",\n");
      objString.append("   ");
      // As the last field, vmStorageProtectionForPDL ends with a bare newline, so no comma comes
      // before the closing brace.
      objString.append("vmStorageProtectionForPDL").append(" = ").append(getVmStorageProtectionForPDL()).append("\n");
      objString.append("}");
      return objString.toString();
   }

   /**
    * When instances are serialized, Java checks this fixed value on reading, so changing it makes
    * streams written with the old value unreadable.
    */
   private static final long serialVersionUID = 1L;

}
