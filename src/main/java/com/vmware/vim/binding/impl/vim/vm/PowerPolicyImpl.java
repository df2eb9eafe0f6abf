package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.PowerPolicy;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The <code>PowerPolicy</code> data object type describes a power mode with
 * its AC and battery profiles.
 */
public class PowerPolicyImpl extends DynamicDataImpl
   implements PowerPolicy {
   /**
    * Fixed at 1 so serialized instances stay readable. Changing it breaks deserialization of older
    * ones.
    */
   private static final long serialVersionUID = 1L;

   private String powerMode;
   /**
    * The two profiles are separate references. Either may be null, and toString prints it as
    * "null".
    */
   private PowerPolicy.Profile acProfile;
   private PowerPolicy.Profile batteryProfile;

   /**
    * Default constructor.
    */
   public PowerPolicyImpl() {}

   /**
    * Compact constructor which initializes all fields.
    */
   public PowerPolicyImpl(
         String powerMode,
         PowerPolicy.Profile acProfile,
         PowerPolicy.Profile batteryProfile) {
      // References are stored without copying. Passing the same Profile for both means a change
      // made through one getter shows in the other.
      this.powerMode = powerMode;
      this.acProfile = acProfile;
      this.batteryProfile = batteryProfile;
   }

   /**
    * The <code>PowerPolicy.Profile</code> data object type describes different
    * power management properties.
    */
   public static class ProfileImpl extends DynamicDataImpl
      implements PowerPolicy.Profile {
      /**
       * The nested class keeps its own fixed serialVersionUID, which is independent of the outer
       * class.
       */
      private static final long serialVersionUID = 1L;

      /**
       * All fields are boxed, so null means "not set". No range is enforced here, for example
       * between minProcessorState and maxProcessorState.
       */
      private String cpuMode;
      private Integer monitorTimeout;
      private Integer hardDiskTimeout;
      private Integer hibernateTimeout;
      private Integer suspendTimeout;
      private Integer forcedThrottle;
      private Integer minProcessorState;
      private Integer maxProcessorState;

      /**
       * Default constructor.
       */
      public ProfileImpl() {}

      /**
       * Compact constructor which initializes all fields.
       */
      public ProfileImpl(
            String cpuMode,
            Integer monitorTimeout,
            Integer hardDiskTimeout,
            Integer hibernateTimeout,
            Integer suspendTimeout,
            Integer forcedThrottle,
            Integer minProcessorState,
            Integer maxProcessorState) {
         // There are eight positional parameters, seven of them Integer. Swapping two timeouts, or
         // min and max processor state, still compiles, so callers must keep this order.
         this.cpuMode = cpuMode;
         this.monitorTimeout = monitorTimeout;
         this.hardDiskTimeout = hardDiskTimeout;
         this.hibernateTimeout = hibernateTimeout;
         this.suspendTimeout = suspendTimeout;
         this.forcedThrottle = forcedThrottle;
         this.minProcessorState = minProcessorState;
         this.maxProcessorState = maxProcessorState;
      }

      /**
       * Returns the CPU mode.
       * @return the cpuMode value of the Profile
       */
      @Override
      public String getCpuMode() {
         return this.cpuMode;
      }

      /**
       * Sets the CPU mode.
       * @param cpuMode the cpuMode value of the Profile
       */
      @Override
      public void setCpuMode(String cpuMode) {
         this.cpuMode = cpuMode;
      }

      /**
       * Returns the monitor time out.
       * @return the monitorTimeout value of the Profile
       */
      @Override
      public Integer getMonitorTimeout() {
         return this.monitorTimeout;
      }

      /**
       * Sets the monitor time out.
       * @param monitorTimeout the monitorTimeout value of the Profile
       */
      @Override
      public void setMonitorTimeout(Integer monitorTimeout) {
         this.monitorTimeout = monitorTimeout;
      }

      /**
       * Returns the hard disk time out.
       * @return the hardDiskTimeout value of the Profile
       */
      @Override
      public Integer getHardDiskTimeout() {
         return this.hardDiskTimeout;
      }

      /**
       * Sets the hard disk time out.
       * @param hardDiskTimeout the hardDiskTimeout value of the Profile
       */
      @Override
      public void setHardDiskTimeout(Integer hardDiskTimeout) {
         this.hardDiskTimeout = hardDiskTimeout;
      }

      /**
       * Returns the hibernate time out.
       * @return the hibernateTimeout value of the Profile
       */
      @Override
      public Integer getHibernateTimeout() {
         return this.hibernateTimeout;
      }

      /**
       * Sets the hibernate time out.
       * @param hibernateTimeout the hibernateTimeout value of the Profile
       */
      @Override
      public void setHibernateTimeout(Integer hibernateTimeout) {
         this.hibernateTimeout = hibernateTimeout;
      }

      /**
       * Returns the suspend time out.
       * @return the suspendTimeout value of the Profile
       */
      @Override
      public Integer getSuspendTimeout() {
         return this.suspendTimeout;
      }

      /**
       * Sets the suspend time out.
       * @param suspendTimeout the suspendTimeout value of the Profile
       */
      @Override
      public void setSuspendTimeout(Integer suspendTimeout) {
         this.suspendTimeout = suspendTimeout;
      }

      /**
       * Returns the forced throttle.
       * @return the forcedThrottle value of the Profile
       */
      @Override
      public Integer getForcedThrottle() {
         return this.forcedThrottle;
      }

      /**
       * Sets the forced throttle.
       * @param forcedThrottle the forcedThrottle value of the Profile
       */
      @Override
      public void setForcedThrottle(Integer forcedThrottle) {
         this.forcedThrottle = forcedThrottle;
      }

      /**
       * Returns the minimum processor state.
       * @return the minProcessorState value of the Profile
       */
      @Override
      public Integer getMinProcessorState() {
         return this.minProcessorState;
      }

      /**
       * Sets the minimum processor state.
       * @param minProcessorState the minProcessorState value of the Profile
       */
      @Override
      public void setMinProcessorState(Integer minProcessorState) {
         this.minProcessorState = minProcessorState;
      }

      /**
       * Returns the maximum processor state.
       * @return the maxProcessorState value of the Profile
       */
      @Override
      public Integer getMaxProcessorState() {
         return this.maxProcessorState;
      }

      /**
       * Sets the maximum processor state.
       * @param maxProcessorState the maxProcessorState value of the Profile
       */
      @Override
      public void setMaxProcessorState(Integer maxProcessorState) {
         this.maxProcessorState = maxProcessorState;
      }

      /**
       * Returns a string representation.
       *
       * @return the string form of this object
       */
      @Override
      public String toString() {
         // 400 is a starting capacity sized for eight fields, and the builder grows if exceeded.
         StringBuilder objString = new StringBuilder(400);
         // The header labels this type vim.vm.Profile, not PowerPolicy.Profile. Anything matching
         // on the label sees this form.
         objString.append("(vim.vm.Profile) {\n");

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
               // Concatenating with "" turns a null element into the text null before it is
               // indented.
               objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               // The comma goes after every element but the last, so two elements give one comma.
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
         objString.append("cpuMode = ");
         objString.append(this.getCpuMode());
         objString.append(",\n");
         objString.append("   ");
         objString.append("monitorTimeout = ");
         objString.append(this.getMonitorTimeout());
         objString.append(",\n");
         objString.append("   ");
         objString.append("hardDiskTimeout = ");
         objString.append(this.getHardDiskTimeout());
         objString.append(",\n");
         objString.append("   ");
         objString.append("hibernateTimeout = ");
         objString.append(this.getHibernateTimeout());
         objString.append(",\n");
         objString.append("   ");
         objString.append("suspendTimeout = ");
         objString.append(this.getSuspendTimeout());
         objString.append(",\n");
         objString.append("   ");
         objString.append("forcedThrottle = ");
         objString.append(this.getForcedThrottle());
         objString.append(",\n");
         objString.append("   ");
         objString.append("minProcessorState = ");
         objString.append(this.getMinProcessorState());
         objString.append(",\n");
         objString.append("   ");
         objString.append("maxProcessorState = ");
         objString.append(this.getMaxProcessorState());
         // maxProcessorState is the last field, so it ends with a newline and no comma.
         objString.append("\n");

         objString.append("}");
         return objString.toString();
      }

   }

   /**
    * Returns the power mode.
    * @return the powerMode value of the PowerPolicy
    */
   @Override
   public String getPowerMode() {
      return this.powerMode;
   }

   /**
    * Sets the power mode.
    * @param powerMode the powerMode value of the PowerPolicy
    */
   @Override
   public void setPowerMode(String powerMode) {
      this.powerMode = powerMode;
   }

   /**
    * Returns the AC profile.
    * @return the acProfile value of the PowerPolicy
    */
   @Override
   public PowerPolicy.Profile getAcProfile() {
      return this.acProfile;
   }

   /**
    * Sets the AC profile.
    * @param acProfile the acProfile value of the PowerPolicy
    */
   @Override
   public void setAcProfile(PowerPolicy.Profile acProfile) {
      // The Profile reference is stored without copying, so later changes made through the
      // caller's object appear here too.
      this.acProfile = acProfile;
   }

   /**
    * Returns the battery profile.
    * @return the batteryProfile value of the PowerPolicy
    */
   @Override
   public PowerPolicy.Profile getBatteryProfile() {
      return this.batteryProfile;
   }

   /**
    * Sets the battery profile.
    * @param batteryProfile the batteryProfile value of the PowerPolicy
    */
   @Override
   public void setBatteryProfile(PowerPolicy.Profile batteryProfile) {
      this.batteryProfile = batteryProfile;
   }

   /**
    * Returns a string representation.
    *
    * @return the string form of this object
    */
   @Override
   public String toString() {
      // 200 is only a starting capacity. Nested profile text makes the output longer, and the
      // builder grows to fit.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vm.PowerPolicy) {\n");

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
      objString.append("powerMode = ");
      objString.append(this.getPowerMode());
      objString.append(",\n");
      objString.append("   ");
      objString.append("acProfile = ");
      // A null profile prints "null" and skips StringUtil.indent.
      if (this.getAcProfile() == null) {
         objString.append("null");
      } else {
         // The profile's multi-line text is shifted inward by StringUtil.indent with false so it
         // nests under this object.
         objString.append(StringUtil.indent("" + this.getAcProfile(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("batteryProfile = ");
      if (this.getBatteryProfile() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getBatteryProfile(), false));
      }
      // batteryProfile is the last field, so it ends with a newline and no comma.
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }

}
