/*
 * Holds a router's default egress locale and a flag for whether local egress is required, mapped
 * to and from snake_case JSON keys by Jackson. The setters carry no annotation and take their keys
 * from the annotated getters. equals compares the flag exactly and hands the locale to a UUID
 * comparison, while hashCode hashes a hyphen-free, lowercased form of the locale so that locales
 * differing only in those ways hash alike.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.vmware.vshield.vsm.utils.ObjectUtil;
import java.util.Locale;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize
@JsonInclude(JsonInclude.Include.NON_NULL)
public class LocalEgressConfig {
    private String defaultEgressLocale;
    /**
     * This is a primitive boolean, so it is always written, as false when unset.
     */
    private boolean localEgressRequired;

    @JsonProperty("default_egress_locale")
    public String getDefaultEgressLocale() {
        return defaultEgressLocale;
    }

    public void setDefaultEgressLocale(String defaultEgressLocale) {
        this.defaultEgressLocale = defaultEgressLocale;
    }

    @JsonProperty("local_egress_required")
    public boolean getLocalEgressRequired() {
        return localEgressRequired;
    }

    public void setLocalEgressRequired(boolean localEgressRequired) {
        this.localEgressRequired = localEgressRequired;
    }

    @Override
    public String toString() {
        // The flag prints first and the locale second, e.g. "{ true, abc }".
        return  String.format("{ %s, %s }",
                this.localEgressRequired, this.defaultEgressLocale);
    }

    @Override
    public boolean equals(Object x) {
        if (x == this) return true;
        if (!(x instanceof LocalEgressConfig)) return false;

        LocalEgressConfig that = (LocalEgressConfig) x;

        // The locale goes through ObjectUtil's UUID comparison rather than plain equals, so its
        // rules decide equality here.
        if (!((this.localEgressRequired == that.localEgressRequired) &&
               ObjectUtil.safeEqualsUuid(this.defaultEgressLocale, that.defaultEgressLocale))) {
           return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result;
        // Hyphens are removed and the text is lowercased with Locale.ROOT, so "AB-cd" and "abcd"
        // both hash as "abcd"; a null locale adds 0.
        result = this.defaultEgressLocale == null ? 0
                : this.defaultEgressLocale.replace("-", "").toLowerCase(Locale.ROOT).hashCode();
        // The flag adds 1 for true and 0 for false after the locale hash is multiplied by 31.
        result = 31 * result + ( localEgressRequired ? 1 : 0 );
        return result;
    }
}
