/*
 * Wraps the array of VXLAN translation entries that Jackson binds from the JSON key
 * "vxlan_transport", not from the field's own name, while skipping unknown keys.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VxlanBindingConfig {
    /**
     * Stays null when the "vxlan_transport" key is absent from the payload.
     */
    private VxlanTranslationConfig[] vxlan_translation;
    
    @JsonProperty("vxlan_transport")
    public VxlanTranslationConfig[] getVxlanTranslation() {
        return vxlan_translation;
    }

    @JsonProperty("vxlan_transport")
    public void setVxlanTranslation(VxlanTranslationConfig[] vxlan_translation) {
        this.vxlan_translation = vxlan_translation;
    }
}
