/*
 * Describes one placement affinity rule: two strings for type and scope, plus an array of virtual
 * machine references and an array of string keys. The class stores whatever it is given, arrays
 * included, and checks nothing. Its only logic is toString, which prints the inherited dynamic
 * fields and then each array element on its own line, with commas between elements.
 */
package com.vmware.vim.binding.impl.vim.storageDrs;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.storageDrs.PlacementAffinityRule;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class PlacementAffinityRuleImpl extends DynamicDataImpl implements PlacementAffinityRule
{
   private static final long serialVersionUID = 1L;

   public PlacementAffinityRuleImpl() {
   }

   /**
    * Stores the array references as passed, without copying. Later changes to the caller's vms or
    * keys arrays therefore show through this object.
    */
   public PlacementAffinityRuleImpl(String ruleType,
                                    String ruleScope,
                                    ManagedObjectReference[] vms,
                                    String[] keys) {
      this.ruleType = ruleType;
      this.ruleScope = ruleScope;
      this.vms = vms;
      this.keys = keys;
   }

   // Property getters and setters
   public String getRuleType()
   {
      return ruleType;
   }

   public void setRuleType(String ruleType)
   {
      this.ruleType = ruleType;
   }

   public String getRuleScope()
   {
      return ruleScope;
   }

   public void setRuleScope(String ruleScope)
   {
      this.ruleScope = ruleScope;
   }

   /**
    * Returns the stored array itself, so writing to one of its elements changes this rule's state.
    */
   public ManagedObjectReference[] getVms()
   {
      return vms;
   }

   public void setVms(ManagedObjectReference[] vms)
   {
      this.vms = vms;
   }

   public String[] getKeys()
   {
      return keys;
   }

   public void setKeys(String[] keys)
   {
      this.keys = keys;
   }

   // Object methods
   @Override
   public String toString()
   {
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.storageDrs.PlacementAffinityRule) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("ruleType = ");
      objString.append(getRuleType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("ruleScope = ");
      objString.append(getRuleScope());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vms = ");
      // vms and keys each print null when the array is null. When the array has zero elements,
      // they print a header and the closing bracket with nothing between.
      if (getVms() == null) {
         objString.append("null");
      } else {
         // The header names vim.VirtualMachine as the referenced type, while the Java field type
         // is the generic ManagedObjectReference.
         objString.append("(vim.VirtualMachine) [\n");
         for (int i = 0; i < getVms().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getVms()[i], true));
            if (i < getVms().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("keys = ");
      if (getKeys() == null) {
         objString.append("null");
      } else {
         // Keys are plain strings, so each is appended directly rather than through
         // StringUtil.indent, and a null element prints as null. With two keys, only the first is
         // followed by a comma.
         objString.append("(STRING) [\n");
         for (int i = 0; i < getKeys().length; i++) {
            objString.append("      ");
            objString.append(getKeys()[i]);
            if (i < getKeys().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }

   // Data declarations

   private String ruleType;
   private String ruleScope;
   private ManagedObjectReference[] vms;
   private String[] keys;
}
