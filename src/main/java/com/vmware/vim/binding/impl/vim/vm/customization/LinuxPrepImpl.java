/*
 * Linux identity settings for guest customization: a host name generator, domain, time zone,
 * hardware clock flag and script text, each held by reference behind getters and setters with no
 * validation. The full constructor and the setters store values as given, so a caller's
 * NameGenerator stays shared with this object. toString lists the inherited dynamic data, then
 * each field, nesting the host name generator's own toString output.
 */
package com.vmware.vim.binding.impl.vim.vm.customization;

import com.vmware.vim.binding.vim.vm.customization.LinuxPrep;
import com.vmware.vim.binding.vim.vm.customization.NameGenerator;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class LinuxPrepImpl extends IdentitySettingsImpl
                    implements     LinuxPrep {
   private static final long serialVersionUID = 1L;

   /**
    * Any NameGenerator subtype fits here, such as PrefixNameGeneratorImpl; toString prints the
    * text of whichever subtype it holds.
    */
   private NameGenerator hostName;
   private String domain;
   private String timeZone;
   /**
    * Boxed Boolean, so it has three states: true, false and unset (null).
    */
   private Boolean hwClockUTC;
   private String scriptText;

   public LinuxPrepImpl() {
   }

   public LinuxPrepImpl(
      NameGenerator hostName,
      String domain,
      String timeZone,
      Boolean hwClockUTC,
      String scriptText
   ) {
      this.hostName = hostName;
      this.domain = domain;
      this.timeZone = timeZone;
      this.hwClockUTC = hwClockUTC;
      this.scriptText = scriptText;
   }

   @Override
   public NameGenerator getHostName() {
      return this.hostName;
   }

   @Override
   public void setHostName(NameGenerator hostName) {
      this.hostName = hostName;
   }

   @Override
   public String getDomain() {
      return this.domain;
   }

   @Override
   public void setDomain(String domain) {
      this.domain = domain;
   }

   @Override
   public String getTimeZone() {
      return this.timeZone;
   }

   @Override
   public void setTimeZone(String timeZone) {
      this.timeZone = timeZone;
   }

   /**
    * isHwClockUTC and getHwClockUTC both read the same field. Either can return null, and toString
    * uses the is form.
    */
   @Override
   public Boolean isHwClockUTC() {
      return this.hwClockUTC;
   }

   @Override
   public Boolean getHwClockUTC() {
      return this.hwClockUTC;
   }

   @Override
   public void setHwClockUTC(Boolean hwClockUTC) {
      this.hwClockUTC = hwClockUTC;
   }

   @Override
   public String getScriptText() {
      return this.scriptText;
   }

   @Override
   public void setScriptText(String scriptText) {
      this.scriptText = scriptText;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.vm.customization.LinuxPrep) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i0 = 0; i0 < getDynamicProperty().length; ++i0) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i0], true));
            if (i0 < getDynamicProperty().length -1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // A null generator prints as null without going through StringUtil.indent. Otherwise its
      // multi-line toString text is passed to indent with false, unlike the true used for array
      // elements.
      objString.append("   ").append("hostName = ").append(getHostName() == null ? "null" : StringUtil.indent("" + getHostName(), false)).append(",\n");
      objString.append("   ").append("domain = ").append(getDomain()).append(",\n");
      objString.append("   ").append("timeZone = ").append(getTimeZone()).append(",\n");
      objString.append("   ").append("hwClockUTC = ").append(isHwClockUTC()).append(",\n");
      objString.append("   ").append("scriptText = ").append(getScriptText()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
