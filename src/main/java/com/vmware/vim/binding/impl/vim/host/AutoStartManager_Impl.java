/*
 * Groups three static nested data holders: system-wide start and stop defaults, per-item power
 * settings keyed by a managed object reference, and a config that joins one defaults object with
 * an array of power settings. The outer class has no state of its own. ConfigImpl.toString builds
 * the text of its defaults object and of each power-info element by calling their toString through
 * string concatenation, so the three formats nest inside one block. All setters and constructors
 * store what they receive without checks, so every field can be changed in any order.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.AutoStartManager;
import com.vmware.vim.vmomi.core.util.StringUtil;

@SuppressWarnings("unused")
public
class AutoStartManager_Impl
{
   /**
    * Every field is a wrapper type or String, so each one can be null. Its toString prints a null
    * field as the word null instead of failing.
    */
   public static
   class SystemDefaultsImpl
      extends
         DynamicDataImpl
      implements
         AutoStartManager.SystemDefaults
   {
      private static final long serialVersionUID = 1L;

      /**
       * This one field is served by both isEnabled and getEnabled, which return the same
       * reference.
       */
      private Boolean enabled;

      /**
       * An Integer, not int, so null is kept apart from 0. The default constructor leaves all five
       * fields null.
       */
      private Integer startDelay;

      private Integer stopDelay;

      private Boolean waitForHeartbeat;

      private String stopAction;

      /** Default Constructor */
      public SystemDefaultsImpl()
      {
         super();
      }

      /** Full Constructor */
      public SystemDefaultsImpl(
         final  Boolean enabled,
         final  Integer startDelay,
         final  Integer stopDelay,
         final  Boolean waitForHeartbeat,
         final  String stopAction
      )
      {
         super();
         this.enabled = enabled;
         this.startDelay = startDelay;
         this.stopDelay = stopDelay;
         this.waitForHeartbeat = waitForHeartbeat;
         this.stopAction = stopAction;
      }


      /** Method for enabled property */
      @Override
      public Boolean isEnabled()
      {
         // This getter and getEnabled below share the field, so neither call changes what the
         // other returns.
         return this.enabled;
      }
      /** Method for enabled property */
      @Override
      public Boolean getEnabled()
      {
         return this.enabled;
      }
      /** Method for enabled property */
      @Override
      public void setEnabled(final Boolean enabled)
      {
         this.enabled = enabled;
      }


      /** Method for startDelay property */
      @Override
      public Integer getStartDelay()
      {
         return this.startDelay;
      }
      /** Method for startDelay property */
      @Override
      public void setStartDelay(final Integer startDelay)
      {
         this.startDelay = startDelay;
      }


      /** Method for stopDelay property */
      @Override
      public Integer getStopDelay()
      {
         return this.stopDelay;
      }
      /** Method for stopDelay property */
      @Override
      public void setStopDelay(final Integer stopDelay)
      {
         this.stopDelay = stopDelay;
      }


      /** Method for waitForHeartbeat property */
      @Override
      public Boolean isWaitForHeartbeat()
      {
         // This getter and getWaitForHeartbeat below return the same field. toString uses this
         // one.
         return this.waitForHeartbeat;
      }
      /** Method for waitForHeartbeat property */
      @Override
      public Boolean getWaitForHeartbeat()
      {
         return this.waitForHeartbeat;
      }
      /** Method for waitForHeartbeat property */
      @Override
      public void setWaitForHeartbeat(final Boolean waitForHeartbeat)
      {
         this.waitForHeartbeat = waitForHeartbeat;
      }


      /** Method for stopAction property */
      @Override
      public String getStopAction()
      {
         return this.stopAction;
      }
      /** Method for stopAction property */
      @Override
      public void setStopAction(final String stopAction)
      {
         this.stopAction = stopAction;
      }


      @Override
      public String toString()
      {
         // 280 is only the starting capacity; the builder grows if the text runs longer.
         final StringBuilder objString = new StringBuilder(280);
         objString.append("(vim.host.SystemDefaults) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
            if ( this.getDynamicProperty() == null ) {
               objString.append("null");
            }
            else {
               objString.append("(vmodl.DynamicProperty) [\n");
               for (int i = 0; i < this.getDynamicProperty().length; i++) {
                  // A null property entry becomes "null" through concatenation before it is passed
                  // to StringUtil.indent.
                  objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                  // A comma goes after every entry but the last: with two entries only index 0
                  // gets one.
                  if (i < this.getDynamicProperty().length - 1) { objString.append(","); }
                  objString.append("\n");
               }
               objString.append("   ").append("]");
            }
            objString.append(",\n");
         // StringBuilder.append(Object) writes "null" for a null wrapper, so unset Boolean and
         // Integer fields print without an exception.
         objString.append("   ").append("enabled = ").append(this.isEnabled()).append(",\n");
         objString.append("   ").append("startDelay = ").append(this.getStartDelay()).append(",\n");
         objString.append("   ").append("stopDelay = ").append(this.getStopDelay()).append(",\n");
         objString.append("   ").append("waitForHeartbeat = ").append(this.isWaitForHeartbeat()).append(",\n");
         // The last field ends with a bare newline, so no comma comes before the closing brace.
         objString.append("   ").append("stopAction = ").append(this.getStopAction()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }


   public static
   class AutoPowerInfoImpl
      extends
         DynamicDataImpl
      implements
         AutoStartManager.AutoPowerInfo
   {
      private static final long serialVersionUID = 1L;

      /**
       * The only non-primitive key of the item; toString checks it for null before indenting it.
       */
      private com.vmware.vim.binding.vmodl.ManagedObjectReference key;

      /**
       * Primitive int, so the default constructor leaves this at 0, and 0 cannot be told apart
       * from an unset value.
       */
      private int startOrder;

      private int startDelay;

      /**
       * A nested type from the interface; toString prints it through its own toString, or null.
       */
      private com.vmware.vim.binding.vim.host.AutoStartManager.AutoPowerInfo.WaitHeartbeatSetting waitForHeartbeat;

      /**
       * Plain String with no check against any set of allowed values; any text, or null, is
       * stored.
       */
      private String startAction;

      private int stopDelay;

      private String stopAction;

      /** Default Constructor */
      public AutoPowerInfoImpl()
      {
         super();
      }

      /** Full Constructor */
      public AutoPowerInfoImpl(
         final  com.vmware.vim.binding.vmodl.ManagedObjectReference key,
         final  int startOrder,
         final  int startDelay,
         final  com.vmware.vim.binding.vim.host.AutoStartManager.AutoPowerInfo.WaitHeartbeatSetting waitForHeartbeat,
         final  String startAction,
         final  int stopDelay,
         final  String stopAction
      )
      {
         // Unlike the defaults holder, all three numeric fields must be given, because they are
         // primitive ints.
         super();
         this.key = key;
         this.startOrder = startOrder;
         this.startDelay = startDelay;
         this.waitForHeartbeat = waitForHeartbeat;
         this.startAction = startAction;
         this.stopDelay = stopDelay;
         this.stopAction = stopAction;
      }


      /** Method for key property */
      @Override
      public com.vmware.vim.binding.vmodl.ManagedObjectReference getKey()
      {
         return this.key;
      }
      /** Method for key property */
      @Override
      public void setKey(final com.vmware.vim.binding.vmodl.ManagedObjectReference key)
      {
         this.key = key;
      }


      /** Method for startOrder property */
      @Override
      public int getStartOrder()
      {
         return this.startOrder;
      }
      /** Method for startOrder property */
      @Override
      public void setStartOrder(final int startOrder)
      {
         this.startOrder = startOrder;
      }


      /** Method for startDelay property */
      @Override
      public int getStartDelay()
      {
         return this.startDelay;
      }
      /** Method for startDelay property */
      @Override
      public void setStartDelay(final int startDelay)
      {
         this.startDelay = startDelay;
      }


      /** Method for waitForHeartbeat property */
      @Override
      public com.vmware.vim.binding.vim.host.AutoStartManager.AutoPowerInfo.WaitHeartbeatSetting getWaitForHeartbeat()
      {
         return this.waitForHeartbeat;
      }
      /** Method for waitForHeartbeat property */
      @Override
      public void setWaitForHeartbeat(final com.vmware.vim.binding.vim.host.AutoStartManager.AutoPowerInfo.WaitHeartbeatSetting waitForHeartbeat)
      {
         this.waitForHeartbeat = waitForHeartbeat;
      }


      /** Method for startAction property */
      @Override
      public String getStartAction()
      {
         return this.startAction;
      }
      /** Method for startAction property */
      @Override
      public void setStartAction(final String startAction)
      {
         this.startAction = startAction;
      }


      /** Method for stopDelay property */
      @Override
      public int getStopDelay()
      {
         return this.stopDelay;
      }
      /** Method for stopDelay property */
      @Override
      public void setStopDelay(final int stopDelay)
      {
         this.stopDelay = stopDelay;
      }


      /** Method for stopAction property */
      @Override
      public String getStopAction()
      {
         return this.stopAction;
      }
      /** Method for stopAction property */
      @Override
      public void setStopAction(final String stopAction)
      {
         this.stopAction = stopAction;
      }


      @Override
      public String toString()
      {
         // 360 starts the builder larger than the other holders here, since this one has seven
         // fields.
         final StringBuilder objString = new StringBuilder(360);
         objString.append("(vim.host.AutoPowerInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
            if ( this.getDynamicProperty() == null ) {
               objString.append("null");
            }
            else {
               objString.append("(vmodl.DynamicProperty) [\n");
               for (int i = 0; i < this.getDynamicProperty().length; i++) {
                  objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                  if (i < this.getDynamicProperty().length - 1) { objString.append(","); }
                  objString.append("\n");
               }
               objString.append("   ").append("]");
            }
            objString.append(",\n");
         objString.append("   ").append("key = ");
            // The null check keeps null out of StringUtil.indent. A present reference is
            // concatenated to text and indented with flag false.
            if ( this.getKey() == null ) {
               objString.append("null");
            }
            else {
               objString.append(StringUtil.indent("" + this.getKey(), false));
            }
            objString.append(",\n");
         // The int fields are appended as numbers; with the default constructor they print as 0.
         objString.append("   ").append("startOrder = ").append(this.getStartOrder()).append(",\n");
         objString.append("   ").append("startDelay = ").append(this.getStartDelay()).append(",\n");
         objString.append("   ").append("waitForHeartbeat = ").append(this.getWaitForHeartbeat()).append(",\n");
         objString.append("   ").append("startAction = ").append(this.getStartAction()).append(",\n");
         objString.append("   ").append("stopDelay = ").append(this.getStopDelay()).append(",\n");
         objString.append("   ").append("stopAction = ").append(this.getStopAction()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }


   /**
    * Joins one defaults object with an array of per-item power settings. Both are stored as
    * references, so changes made through the original objects show up here.
    */
   public static
   class ConfigImpl
      extends
         DynamicDataImpl
      implements
         AutoStartManager.Config
   {
      private static final long serialVersionUID = 1L;

      /**
       * A single nested object. toString prints its whole block in place, through the block's own
       * toString.
       */
      private com.vmware.vim.binding.vim.host.AutoStartManager.SystemDefaults defaults;

      /**
       * The caller's array is kept without copying, and null is allowed.
       */
      private com.vmware.vim.binding.vim.host.AutoStartManager.AutoPowerInfo[] powerInfo;

      /** Default Constructor */
      public ConfigImpl()
      {
         super();
      }

      /** Full Constructor */
      public ConfigImpl(
         final  com.vmware.vim.binding.vim.host.AutoStartManager.SystemDefaults defaults,
         final  com.vmware.vim.binding.vim.host.AutoStartManager.AutoPowerInfo[] powerInfo
      )
      {
         super();
         this.defaults = defaults;
         this.powerInfo = powerInfo;
      }


      /** Method for defaults property */
      @Override
      public com.vmware.vim.binding.vim.host.AutoStartManager.SystemDefaults getDefaults()
      {
         return this.defaults;
      }
      /** Method for defaults property */
      @Override
      public void setDefaults(final com.vmware.vim.binding.vim.host.AutoStartManager.SystemDefaults defaults)
      {
         this.defaults = defaults;
      }


      /** Method for powerInfo property */
      @Override
      public com.vmware.vim.binding.vim.host.AutoStartManager.AutoPowerInfo[] getPowerInfo()
      {
         return this.powerInfo;
      }
      /** Method for powerInfo property */
      @Override
      public void setPowerInfo(final com.vmware.vim.binding.vim.host.AutoStartManager.AutoPowerInfo[] powerInfo)
      {
         this.powerInfo = powerInfo;
      }


      @Override
      public String toString()
      {
         // 160 is only the starting capacity; the nested blocks usually make the text longer, and
         // the builder grows to fit.
         final StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.host.Config) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
            if ( this.getDynamicProperty() == null ) {
               objString.append("null");
            }
            else {
               objString.append("(vmodl.DynamicProperty) [\n");
               for (int i = 0; i < this.getDynamicProperty().length; i++) {
                  objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                  if (i < this.getDynamicProperty().length - 1) { objString.append(","); }
                  objString.append("\n");
               }
               objString.append("   ").append("]");
            }
            objString.append(",\n");
         objString.append("   ").append("defaults = ");
            // A null defaults object prints null. Otherwise its full block goes through
            // StringUtil.indent with flag false, so it continues on the same line as the label.
            if ( this.getDefaults() == null ) {
               objString.append("null");
            }
            else {
               objString.append(StringUtil.indent("" + this.getDefaults(), false));
            }
            objString.append(",\n");
         objString.append("   ").append("powerInfo = ");
            // A null array prints null. An empty array prints the opening bracket line followed
            // directly by the closing bracket.
            if ( this.getPowerInfo() == null ) {
               objString.append("null");
            }
            else {
               objString.append("(vim.host.AutoPowerInfo) [\n");
               for (int i = 0; i < this.getPowerInfo().length; i++) {
                  // Each power-info element contributes its complete block from AutoPowerInfoImpl
                  // or another implementation, passed with flag true like other list entries.
                  objString.append("      ").append(StringUtil.indent("" + this.getPowerInfo()[i], true));
                  if (i < this.getPowerInfo().length - 1) { objString.append(","); }
                  objString.append("\n");
               }
               objString.append("   ").append("]");
            }
            // powerInfo is the final field, so a bare newline precedes the closing brace.
            objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

}
