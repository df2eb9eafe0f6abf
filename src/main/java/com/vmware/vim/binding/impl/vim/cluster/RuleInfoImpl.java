/*
 * Describes one cluster rule as a mutable value object: an Integer key, a status, a name, a rule
 * UUID string and four Boolean flags, each with a setter and getter, plus a multi-line toString.
 * Every field is a reference type, so any of them can be null, including the flags, which the
 * no-argument constructor leaves unset. Each Boolean flag has two readers, one prefixed with is
 * and one with get, and both return the same field; toString reads the flags through the
 * is-prefixed ones.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.cluster.RuleInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class RuleInfoImpl extends DynamicDataImpl implements RuleInfo {
private static final long serialVersionUID = 1L;

   public RuleInfoImpl() {
   }


   /**
    * Stores the eight values in argument order with no checks; the last three Boolean parameters
    * sit together, so a swapped pair still compiles and silently sets the wrong flags.
    */
   public RuleInfoImpl(Integer key, ManagedEntity.Status status, Boolean enabled, String name, Boolean mandatory, Boolean userCreated, Boolean inCompliance, String ruleUuid) {
      this.key = key;
      this.status = status;
      this.enabled = enabled;
      this.name = name;
      this.mandatory = mandatory;
      this.userCreated = userCreated;
      this.inCompliance = inCompliance;
      this.ruleUuid = ruleUuid;
   }
   
   private Integer key;
   private ManagedEntity.Status status;
   /**
    * Null here is distinct from false; a caller that assigns a getter result to a primitive
    * boolean throws NullPointerException when it is null.
    */
   private Boolean enabled;
   private String name;
   private Boolean mandatory;
   private Boolean userCreated;
   private Boolean inCompliance;
   private String ruleUuid;
   
   public Integer getKey() {
      return this.key; 
   }
   
   public void setKey(Integer val) {
      this.key = val;
   }
   
   public ManagedEntity.Status getStatus() {
      return this.status; 
   }
   
   public void setStatus(ManagedEntity.Status val) {
      this.status = val;
   }
   
   /**
    * Returns the same field as getEnabled, so a value set through setEnabled is seen by both
    * readers.
    */
   public Boolean isEnabled() {
      return this.enabled; 
   }
   
   public Boolean getEnabled() {
      return this.enabled; 
   }
   
   public void setEnabled(Boolean val) {
      this.enabled = val;
   }
   
   public String getName() {
      return this.name; 
   }
   
   public void setName(String val) {
      this.name = val;
   }
   
   public Boolean isMandatory() {
      return this.mandatory; 
   }
   
   public Boolean getMandatory() {
      return this.mandatory; 
   }
   
   public void setMandatory(Boolean val) {
      this.mandatory = val;
   }
   
   public Boolean isUserCreated() {
      return this.userCreated; 
   }
   
   public Boolean getUserCreated() {
      return this.userCreated; 
   }
   
   public void setUserCreated(Boolean val) {
      this.userCreated = val;
   }
   
   public Boolean isInCompliance() {
      return this.inCompliance; 
   }
   
   public Boolean getInCompliance() {
      return this.inCompliance; 
   }
   
   public void setInCompliance(Boolean val) {
      this.inCompliance = val;
   }
   
   public String getRuleUuid() {
      return this.ruleUuid; 
   }
   
   public void setRuleUuid(String val) {
      this.ruleUuid = val;
   }
   
   /**
    * Null fields, including unset flags, print as the text null because StringBuilder.append
    * writes null references that way; the ruleUuid line comes last and so carries no trailing
    * comma.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(400);
      objString.append("(vim.cluster.RuleInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if ( this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each dynamic property's text goes through StringUtil.indent and is prefixed by six
         // spaces, three deeper than the field lines, so it sits inside the bracketed list.
         for (int i = 0; i < this.getDynamicProperty().length; ++i ) {
             objString.append("      ").append(StringUtil
                     .indent(""+this.getDynamicProperty()[i], true));
             if (i < this.getDynamicProperty().length -1 )
                objString.append(",");
             objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(this.getKey()).append(",\n");
      objString.append("   ").append("status = ").append(this.getStatus()).append(",\n");
      objString.append("   ").append("enabled = ").append(this.isEnabled()).append(",\n");
      objString.append("   ").append("name = ").append(this.getName()).append(",\n");
      objString.append("   ").append("mandatory = ").append(this.isMandatory()).append(",\n");
      objString.append("   ").append("userCreated = ").append(this.isUserCreated()).append(",\n");
      objString.append("   ").append("inCompliance = ").append(this.isInCompliance()).append(",\n");
      objString.append("   ").append("ruleUuid = ").append(this.getRuleUuid()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
