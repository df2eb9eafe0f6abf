/*
 * Holds date and time settings as a data object on DynamicDataImpl: a time zone, optional NTP and
 * PTP configuration objects, a protocol string and four optional Boolean switches. Values enter
 * through the eight-argument constructor or through setters and are stored as given. toString
 * lists them after the inherited dynamicType and dynamicProperty values.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.DateTimeConfig;
import com.vmware.vim.binding.vim.host.NtpConfig;
import com.vmware.vim.binding.vim.host.PtpConfig;
import com.vmware.vim.vmomi.core.util.StringUtil;

/** @hidden */
@SuppressWarnings("all")
public class DateTimeConfigImpl extends DynamicDataImpl implements DateTimeConfig {
      private static final long serialVersionUID = 1L;

      private String timeZone;
      private NtpConfig ntpConfig;
      private PtpConfig ptpConfig;
      private String protocol;
      /**
       * All four Boolean fields stay null until set, so null, true and false are three distinct
       * states; StringBuilder.append prints a null one as null.
       */
      private Boolean enabled;
      private Boolean disableEvents;
      private Boolean disableFallback;
      private Boolean resetToFactoryDefaults;

      public DateTimeConfigImpl() {
      }

      /**
       * Parameters are assigned in declaration order; protocol is a free-form String with no check
       * against ntpConfig or ptpConfig, so a protocol value can coexist with a null config object.
       */
      public DateTimeConfigImpl(
         String timeZone,
         NtpConfig ntpConfig,
         PtpConfig ptpConfig,
         String protocol,
         Boolean enabled,
         Boolean disableEvents,
         Boolean disableFallback,
         Boolean resetToFactoryDefaults) {
         this.timeZone = timeZone;
         this.ntpConfig = ntpConfig;
         this.ptpConfig = ptpConfig;
         this.protocol = protocol;
         this.enabled = enabled;
         this.disableEvents = disableEvents;
         this.disableFallback = disableFallback;
         this.resetToFactoryDefaults = resetToFactoryDefaults;
      }

      public String getTimeZone() {
         return this.timeZone;
      }
      public void setTimeZone(String timeZone) {
         this.timeZone = timeZone;
      }

      public NtpConfig getNtpConfig() {
         return this.ntpConfig;
      }
      public void setNtpConfig(NtpConfig ntpConfig) {
         this.ntpConfig = ntpConfig;
      }

      public PtpConfig getPtpConfig() {
         return this.ptpConfig;
      }
      public void setPtpConfig(PtpConfig ptpConfig) {
         this.ptpConfig = ptpConfig;
      }

      public String getProtocol() {
         return this.protocol;
      }
      public void setProtocol(String protocol) {
         this.protocol = protocol;
      }

      /**
       * The is- and get- accessors for each Boolean return the same field and can both return
       * null; unboxing a null result into a boolean throws NullPointerException.
       */
      public Boolean isEnabled() {
         return this.enabled;
      }
      public Boolean getEnabled() {
         return this.enabled;
      }
      public void setEnabled(Boolean enabled) {
         this.enabled = enabled;
      }

      public Boolean isDisableEvents() {
         return this.disableEvents;
      }
      public Boolean getDisableEvents() {
         return this.disableEvents;
      }
      public void setDisableEvents(Boolean disableEvents) {
         this.disableEvents = disableEvents;
      }

      public Boolean isDisableFallback() {
         return this.disableFallback;
      }
      public Boolean getDisableFallback() {
         return this.disableFallback;
      }
      public void setDisableFallback(Boolean disableFallback) {
         this.disableFallback = disableFallback;
      }

      public Boolean isResetToFactoryDefaults() {
         return this.resetToFactoryDefaults;
      }
      public Boolean getResetToFactoryDefaults() {
         return this.resetToFactoryDefaults;
      }
      public void setResetToFactoryDefaults(Boolean resetToFactoryDefaults) {
         this.resetToFactoryDefaults = resetToFactoryDefaults;
      }

      public String toString() {
        // The capacity of 400 is only an initial size; the builder grows when nested NTP or PTP
        // text makes the listing longer.
        StringBuilder objString = new StringBuilder(400);
        // Prepare string
        objString.append("(vim.host.DateTimeConfig) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
           objString.append("null");
        } else {
           objString.append("(vmodl.DynamicProperty) [\n");
           for (int i = 0; i < getDynamicProperty().length; i++) {
              // Each dynamic property element gets its own line; concatenating with an empty
              // string turns a null element into the text null rather than throwing.
              objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
              if (i < getDynamicProperty().length - 1) {
                 objString.append(",");
              }
              objString.append("\n");
           }
           objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("timeZone = ").append(getTimeZone()).append(",\n");
        objString.append("   ").append("ntpConfig = ");
        // ntpConfig and ptpConfig are null-checked and otherwise passed through StringUtil.indent
        // with false, which sets them apart from the string and Boolean fields that are appended
        // directly.
        if (getNtpConfig() == null) {
           objString.append("null");
        } else {
           objString.append(StringUtil.indent("" + getNtpConfig(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("ptpConfig = ");
        if (getPtpConfig() == null) {
           objString.append("null");
        } else {
           objString.append(StringUtil.indent("" + getPtpConfig(), false));
        }
        objString.append(",\n");
        // Boolean fields print through the is- accessors; with enabled set to true and the other
        // three unset, this produces enabled = true followed by three lines ending in null.
        objString.append("   ").append("protocol = ").append(getProtocol()).append(",\n");
        objString.append("   ").append("enabled = ").append(isEnabled()).append(",\n");
        objString.append("   ").append("disableEvents = ").append(isDisableEvents()).append(",\n");
        objString.append("   ").append("disableFallback = ").append(isDisableFallback()).append(",\n");
        // The last field ends with a newline only, so the closing brace follows without a trailing
        // comma.
        objString.append("   ").append("resetToFactoryDefaults = ").append(isResetToFactoryDefaults()).append("\n");
        objString.append("}");
        return objString.toString();
      }
}
