package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.DefaultPowerOpInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Power behaviour of a virtual machine: the current power-off, suspend and reset types, their
 * defaults, and the standby action. All seven are free strings, and nothing here checks them
 * against a set of allowed values.
 */
@SuppressWarnings("all")
public
class DefaultPowerOpInfoImpl extends DynamicDataImpl
   implements DefaultPowerOpInfo {

   private static final long serialVersionUID =
      1L;

   /**
    * This is the current value, and defaultPowerOffType holds the default. The two are set
    * independently, so they may differ.
    */
   private
   String powerOffType;

   private
   String suspendType;

   private
   String resetType;

   private
   String defaultPowerOffType;

   private
   String defaultSuspendType;

   private
   String defaultResetType;

   /**
    * Unlike the other six fields, this one has no current/default pair.
    */
   private
   String standbyAction;

   /**
    * Default constructor
    */
   public DefaultPowerOpInfoImpl() { }

   /**
    * Populates all the properties in the class.
    *
    * @param powerOffType
    * @param suspendType
    * @param resetType
    * @param defaultPowerOffType
    * @param defaultSuspendType
    * @param defaultResetType
    * @param standbyAction
    */
   public DefaultPowerOpInfoImpl(
      final String powerOffType,
      final String suspendType,
      final String resetType,
      final String defaultPowerOffType,
      final String defaultSuspendType,
      final String defaultResetType,
      final String standbyAction)
   {
      // Invoke the super constructor
      super();
      // All seven parameters are String, so swapping two at a call site still compiles. Callers
      // must pass values in exactly the declared order.
      this.powerOffType = powerOffType;
      this.suspendType = suspendType;
      this.resetType = resetType;
      this.defaultPowerOffType = defaultPowerOffType;
      this.defaultSuspendType = defaultSuspendType;
      this.defaultResetType = defaultResetType;
      this.standbyAction = standbyAction;
   }

   /**
    * Stores the current power-off behavior for VM
    *
    * @return the property's value
    */
   public
   String getPowerOffType()
   {
      return powerOffType;
   }

   /**
    * Sole method to set the value of property <code>powerOffType</code>.
    * @param powerOffType Assigns the new value of <code>powerOffType</code>.
    */
   public
   void setPowerOffType(String powerOffType)
   {
      this.powerOffType = powerOffType;
   }
   
   /**
    * Stores the current suspend behavior for VM
    *
    * @return the property's value
    */
   public
   String getSuspendType()
   {
      return suspendType;
   }

   /**
    * Sole method to set the value of property <code>suspendType</code>.
    * @param suspendType Assigns the new value of <code>suspendType</code>.
    */
   public
   void setSuspendType(String suspendType)
   {
      this.suspendType = suspendType;
   }
   
   /**
    * Stores the current reset behavior for VM
    *
    * @return the property's value
    */
   public
   String getResetType()
   {
      return resetType;
   }

   /**
    * Sole method to set the value of property <code>resetType</code>.
    * @param resetType Assigns the new value of <code>resetType</code>.
    */
   public
   void setResetType(String resetType)
   {
      this.resetType = resetType;
   }
   
   /**
    * Stores the default power-off behavior for VM
    *
    * @return the property's value
    */
   public
   String getDefaultPowerOffType()
   {
      return defaultPowerOffType;
   }

   /**
    * Sole method to set the value of property <code>defaultPowerOffType</code>.
    * @param defaultPowerOffType Assigns the new value of <code>defaultPowerOffType</code>.
    */
   public
   void setDefaultPowerOffType(String defaultPowerOffType)
   {
      this.defaultPowerOffType = defaultPowerOffType;
   }
   
   /**
    * Stores the default suspend behavior for VM
    *
    * @return the property's value
    */
   public
   String getDefaultSuspendType()
   {
      return defaultSuspendType;
   }

   /**
    * Sole method to set the value of property <code>defaultSuspendType</code>.
    * @param defaultSuspendType Assigns the new value of <code>defaultSuspendType</code>.
    */
   public
   void setDefaultSuspendType(String defaultSuspendType)
   {
      this.defaultSuspendType = defaultSuspendType;
   }
   
   /**
    * Stores the default reset behavior for VM
    *
    * @return the property's value
    */
   public
   String getDefaultResetType()
   {
      return defaultResetType;
   }

   /**
    * Sole method to set the value of property <code>defaultResetType</code>.
    * @param defaultResetType Assigns the new value of <code>defaultResetType</code>.
    */
   public
   void setDefaultResetType(String defaultResetType)
   {
      this.defaultResetType = defaultResetType;
   }
   
   /**
    * Stores the standby action
    *
    * @return the property's value
    */
   public
   String getStandbyAction()
   {
      return standbyAction;
   }

   /**
    * Sole method to set the value of property <code>standbyAction</code>.
    * @param standbyAction Assigns the new value of <code>standbyAction</code>.
    */
   public
   void setStandbyAction(String standbyAction)
   {
      this.standbyAction = standbyAction;
   }

   /**
    * Returns string representation of object DefaultPowerOpInfo.
    *
    * @return String representation of object DefaultPowerOpInfo.
    */
   public
   String toString()
   {
      // 360 is only an initial capacity.
      final StringBuilder objString = new StringBuilder(360) ;

      objString.append("(vim.vm.DefaultPowerOpInfo) {\n") ;
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n") ;
      objString.append("   ").append("dynamicProperty = ") ;
      if (getDynamicProperty() == null) {
         objString.append("null") ;
      } else {
         objString.append("(vmodl.DynamicProperty) [\n") ;
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true))  ;
            if (i < getDynamicProperty().length - 1) {
               objString.append(",") ;
            }
            objString.append("\n") ;
         }
         objString.append("   ").append("]") ;
      }
      objString.append(",\n") ; ;
      // Fields print in declaration order, current values before defaults. A null value prints
      // "null".
      objString.append("   ").append("powerOffType = ").append(getPowerOffType()).append(",\n") ;
      objString.append("   ").append("suspendType = ").append(getSuspendType()).append(",\n") ;
      objString.append("   ").append("resetType = ").append(getResetType()).append(",\n") ;
      objString.append("   ").append("defaultPowerOffType = ").append(getDefaultPowerOffType()).append(",\n") ;
      objString.append("   ").append("defaultSuspendType = ").append(getDefaultSuspendType()).append(",\n") ;
      objString.append("   ").append("defaultResetType = ").append(getDefaultResetType()).append(",\n") ;
      // This is the last field, so it ends with a bare newline rather than ",\n".
      objString.append("   ").append("standbyAction = ").append(getStandbyAction()).append("\n") ;
      objString.append('}') ;
      return objString.toString() ;
   }
}
