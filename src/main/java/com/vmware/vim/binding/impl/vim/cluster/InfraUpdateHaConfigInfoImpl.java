/*
 * Holds infrastructure update HA settings as a plain data object: an enabled flag, three strings
 * for behavior and the moderate and severe remediation, and an array of provider identifiers. The
 * constructor and setters store values without checks, so any field may be null and the strings
 * are not matched against any fixed set. The flag can be read through either isEnabled or
 * getEnabled, which return the same field. toString lists each field under its label and prints
 * the providers one per line without StringUtil.indent.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.InfraUpdateHaConfigInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Infra update HA settings.
 *
 */
public class InfraUpdateHaConfigInfoImpl extends DynamicDataImpl implements InfraUpdateHaConfigInfo
{
   /**
    * Fixed stream version for Java serialization; changing it breaks reading back instances
    * serialized before.
    */
   private static final long serialVersionUID = 1L;

   /** Construct an uninitialized instance. */
   public InfraUpdateHaConfigInfoImpl()
   {
   }

   /**
    * Construct an initialized instance.
    *
    * @param enabled Enables InfraUpdateHA.
    * @param behavior InfraUpdateHa behavior.
    * @param moderateRemediation Remediation type for moderate conditions.
    * @param severeRemediation Remediation type for severe conditions.
    * @param providers List of infrastructure providers identifiers enabled for infrastructure
    * update HA.
    */
   public InfraUpdateHaConfigInfoImpl(
         final Boolean enabled,
         final String behavior,
         final String moderateRemediation,
         final String severeRemediation,
         final String[] providers)
   {
      // Calls the no-argument parent constructor, then copies each argument into its field; the
      // providers array is kept by reference, not copied.
      super();
      this.enabled = enabled;
      this.behavior = behavior;
      this.moderateRemediation = moderateRemediation;
      this.severeRemediation = severeRemediation;
      this.providers = providers;
   }

   /**
    * Boxed Boolean, so three states are possible: true, false, or null when not set.
    */
   private Boolean enabled;

   /**
    * Enables InfraUpdateHA.
    */
   @Override
   public Boolean isEnabled()
   {
      // Returns the Boolean itself, so a caller that unboxes a null value into boolean gets a
      // NullPointerException.
      return this.enabled;
   }

   @Override
   public Boolean getEnabled()
   {
      return this.enabled;
   }

   @Override
   public void setEnabled(final Boolean enabled)
   {
      this.enabled = enabled;
   }

   private String behavior;

   /**
    * InfraUpdateHa behavior.
    */
   @Override
   public String getBehavior()
   {
      return this.behavior;
   }

   @Override
   public void setBehavior(final String behavior)
   {
      this.behavior = behavior;
   }

   private String moderateRemediation;

   /**
    * Remediation type for moderate conditions.
    */
   @Override
   public String getModerateRemediation()
   {
      return this.moderateRemediation;
   }

   @Override
   public void setModerateRemediation(final String moderateRemediation)
   {
      this.moderateRemediation = moderateRemediation;
   }

   private String severeRemediation;

   /**
    * Remediation type for severe conditions.
    */
   @Override
   public String getSevereRemediation()
   {
      return this.severeRemediation;
   }

   @Override
   public void setSevereRemediation(final String severeRemediation)
   {
      this.severeRemediation = severeRemediation;
   }

   /**
    * The array held here is the caller's own, so edits made to it after the call show through
    * getProviders.
    */
   private String[] providers;

   /** List of infrastructure providers identifiers enabled for infrastructure update HA. */
   @Override
   public String[] getProviders()
   {
      return this.providers;
   }

   @Override
   public void setProviders(final String[] providers)
   {
      this.providers = providers;
   }

   @Override
   public String toString()
   {
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.cluster.InfraUpdateHaConfigInfo) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(
                  StringUtil.indent(
                        "" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("enabled = ");
      // A null flag prints as the word null.
      objString.append(isEnabled()).append(",\n");
      objString.append("   ").append("behavior = ");
      objString.append(getBehavior()).append(",\n");
      objString.append("   ").append("moderateRemediation = ");
      objString.append(getModerateRemediation()).append(",\n");
      objString.append("   ").append("severeRemediation = ");
      objString.append(getSevereRemediation()).append(",\n");
      objString.append("   ").append("providers = ");
      // A null array prints null; an empty one prints the header and the closing bracket with no
      // lines between.
      if (getProviders() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getProviders().length; i++) {
            // Provider strings are appended as they are, and a null entry prints as null; with
            // providers a and b the lines read a with a comma, then b without one.
            objString.append("      ").append(getProviders()[i]);
            if (i < getProviders().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n").append("}");
      return objString.toString();
   }
}
