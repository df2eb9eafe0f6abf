/*
 * Holds the layer 3 redirect sections of a configuration, each written by XStream as a section
 * element directly under the enclosing layer3RedirectSections element.
 */
package com.vmware.vshield.firewall.dto;

import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FirewallLayer3RedirectSectionsDto implements Serializable {

    private static final long       serialVersionUID = 1L;
    
    @XStreamImplicit(itemFieldName="section")
    List<FirewallSectionRESTDto>    layer3RedirectSections;
    
    public List<FirewallSectionRESTDto> getLayer3RedirectSections() {
        return layer3RedirectSections;
    }
    
    public void setLayer3RedirectSections(List<FirewallSectionRESTDto> layer3RedirectSections) {
        this.layer3RedirectSections = layer3RedirectSections;
    }
    
    /**
     * Creates the list lazily on the first add; until then, and after a set with null, the getter
     * returns null.
     */
    public void addLayer3RedirectSection(FirewallSectionRESTDto layer3RedirectSection){
        if(layer3RedirectSections == null){
            layer3RedirectSections = new ArrayList<FirewallSectionRESTDto>();
        }
        layer3RedirectSections.add(layer3RedirectSection);
    }
}
