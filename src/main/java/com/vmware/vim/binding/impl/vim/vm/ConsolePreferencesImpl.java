/*
 * Holds three optional console preference flags for a virtual machine. Each flag is a nullable
 * Boolean, so an unset flag stays distinct from an explicit false. Each flag has both an is-style
 * and a get-style getter, and both return the same field. toString writes the superclass dynamic
 * values and then the three flags as an indented block.
 */
package com.vmware.vim.binding.impl.vim.vm;

/**
 * Implementation of ConsolePreferences
 */
@SuppressWarnings("all")
public
class ConsolePreferencesImpl
   extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
   implements com.vmware.vim.binding.vim.vm.ConsolePreferences
{
   private static final long serialVersionUID = 1L;

   /**
    * Boolean wrappers default to null after the no-argument constructor; unboxing one of these
    * values into a boolean while it is unset throws NullPointerException.
    */
   private Boolean powerOnWhenOpened;
   private Boolean enterFullScreenOnPowerOn;
   private Boolean closeOnPowerOffOrSuspend;

   public
   ConsolePreferencesImpl() {
   }

   public
   ConsolePreferencesImpl(
      Boolean powerOnWhenOpened,
      Boolean enterFullScreenOnPowerOn,
      Boolean closeOnPowerOffOrSuspend)
   {
      this.powerOnWhenOpened = powerOnWhenOpened;
      this.enterFullScreenOnPowerOn = enterFullScreenOnPowerOn;
      this.closeOnPowerOffOrSuspend = closeOnPowerOffOrSuspend;
   }

   /**
    * Returns the same field as getPowerOnWhenOpened, so the two names always agree.
    */
   public
   Boolean
   isPowerOnWhenOpened()
   {
      return this.powerOnWhenOpened;
   }

   public
   Boolean
   getPowerOnWhenOpened()
   {
      return this.powerOnWhenOpened;
   }

   public
   void
   setPowerOnWhenOpened(Boolean powerOnWhenOpened)
   {
      this.powerOnWhenOpened = powerOnWhenOpened;
   }

   public
   Boolean
   isEnterFullScreenOnPowerOn()
   {
      return this.enterFullScreenOnPowerOn;
   }

   public
   Boolean
   getEnterFullScreenOnPowerOn()
   {
      return this.enterFullScreenOnPowerOn;
   }

   public
   void
   setEnterFullScreenOnPowerOn(Boolean enterFullScreenOnPowerOn)
   {
      this.enterFullScreenOnPowerOn = enterFullScreenOnPowerOn;
   }

   public
   Boolean
   isCloseOnPowerOffOrSuspend()
   {
      return this.closeOnPowerOffOrSuspend;
   }

   public
   Boolean
   getCloseOnPowerOffOrSuspend()
   {
      return this.closeOnPowerOffOrSuspend;
   }

   public
   void
   setCloseOnPowerOffOrSuspend(Boolean closeOnPowerOffOrSuspend)
   {
      this.closeOnPowerOffOrSuspend = closeOnPowerOffOrSuspend;
   }

   /**
    * The starting capacity of 200 is only a hint, and the builder grows as needed.
    */
   public
   String
   toString()
   {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vm.ConsolePreferences) {\n");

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
         for (int i0 = 0; i0 < this.getDynamicProperty().length; ++i0) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i0], true));
            if (i0 < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("powerOnWhenOpened = ");
      // The flag values are read through the is-style getters, and a null Boolean is appended as
      // "null".
      objString.append(this.isPowerOnWhenOpened());
      objString.append(",\n");

      objString.append("   ");
      objString.append("enterFullScreenOnPowerOn = ");
      objString.append(this.isEnterFullScreenOnPowerOn());
      objString.append(",\n");

      objString.append("   ");
      objString.append("closeOnPowerOffOrSuspend = ");
      objString.append(this.isCloseOnPowerOffOrSuspend());
      // closeOnPowerOffOrSuspend is the last field, so it closes the block with "\n}" instead of a
      // trailing comma.
      objString.append("\n}");

      return objString.toString();
   }
}
