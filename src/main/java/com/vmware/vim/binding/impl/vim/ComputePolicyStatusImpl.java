/*
 * Holds the compliance state of one compute policy as a plain data object on the dynamic-data base
 * class: a status string, the time that status last changed, and the policy's name and identifier.
 * Fields are set through the full constructor or through setters and are returned unchanged by
 * getters, with no checks, so any of them may be null. toString renders the inherited dynamic
 * fields followed by these four in an indented multi-line layout.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.vim.ComputePolicyStatus;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * The ComputePolicyStatus data object type provides the compliance 
 * status of a compute policy.
 */
public class ComputePolicyStatusImpl extends
         com.vmware.vim.binding.impl.vmodl.DynamicDataImpl 
         implements ComputePolicyStatus {
    
   private static final long serialVersionUID = 1L;

   // Instance members
   private String complianceStatus;
   /**
    * Calendar is mutable and is stored and returned by reference, so changing the object a caller
    * passed in or got back also changes this instance's recorded time.
    */
   private Calendar lastStatusChangeTime;
   private String policyName;
   private String policyIdentifier;

 
   
   /**
    * Base constructor, leaves all member variables unset.
    */
   public ComputePolicyStatusImpl() 
   {
   }
   
   /**
    * Constructor with parameters
    * 
    * @param complianceStatus 
    *            Current compliance status of the policy.
    * @param lastStatusChangeTime 
    *            Last status change time of this compute policy status instance.
    * @param policyName 
    *            Name of the compute policy.
    * @param policyIdentifier 
    *            Identifier of the compute policy.
    */
   public ComputePolicyStatusImpl(
         String complianceStatus,
         Calendar lastStatusChangeTime,
         String policyName,
         String policyIdentifier ) 
   {
      // Values are assigned as given; complianceStatus is a free-form String and is not checked
      // against any set of allowed values here.
      this.complianceStatus = complianceStatus;
      this.lastStatusChangeTime = lastStatusChangeTime;
      this.policyName = policyName;
      this.policyIdentifier = policyIdentifier;
   }

   @Override
   public String getComplianceStatus() 
   {
      return complianceStatus;
   }
   
   @Override
   public void setComplianceStatus(String val) 
   {
      this.complianceStatus = val;
   }
   
   @Override
   public Calendar getLastStatusChangeTime() 
   {
      return lastStatusChangeTime;
   }
   
   @Override
   public void setLastStatusChangeTime(Calendar val) 
   {
      this.lastStatusChangeTime = val;
   }
   
   @Override
   public String getPolicyName() 
   {
      return policyName;
   }
   
   @Override
   public void setPolicyName(String val) 
   {
      this.policyName = val;
   }
   
   @Override
   public String getPolicyIdentifier() 
   {
      return policyIdentifier;
   }
   
   @Override
   public void setPolicyIdentifier(String val) 
   {
      this.policyIdentifier = val;
   }
   
   @Override
   public String toString() 
   {
      // The 240 characters are only a starting capacity; the builder grows if the Calendar text or
      // the property list runs longer.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.ComputePolicyStatus) {\n");
      
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // The dynamic properties print "null" when absent, or else one indented element per line
      // with commas only between elements.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if ( i < getDynamicProperty().length - 1 ) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("complianceStatus = ");
      objString.append(getComplianceStatus());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("lastStatusChangeTime = ");
      // The Calendar is appended through its own toString, which yields a long field dump rather
      // than a formatted date; a null time prints "null".
      objString.append(getLastStatusChangeTime());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("policyName = ");
      objString.append(getPolicyName());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("policyIdentifier = ");
      objString.append(getPolicyIdentifier());
      // The final field closes the block with "\n}" instead of a trailing comma.
      objString.append("\n}");
      return objString.toString();
   }
    
   
   
}
