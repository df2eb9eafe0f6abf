/*
 * Holds the layer 3 sections of a configuration, each written by XStream as a section element
 * directly under the enclosing layer3Sections element, in list order.
 */
package com.vmware.vshield.firewall.dto;

import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FirewallLayer3SectionsDto implements Serializable {

    private static final long       serialVersionUID = 1L;
    
    @XStreamImplicit(itemFieldName="section")
    List<FirewallSectionRESTDto>    layer3Sections;
    
    public List<FirewallSectionRESTDto> getLayer3Sections() {
        return layer3Sections;
    }
    
    public void setLayer3Sections(List<FirewallSectionRESTDto> layer3Sections) {
        this.layer3Sections = layer3Sections;
    }
    
    /**
     * Creates the list lazily on the first add, so the getter returns null until a section is
     * added or a list is set.
     */
    public void addLayer3Section(FirewallSectionRESTDto layer3Section){
        if(layer3Sections == null){
            layer3Sections = new ArrayList<FirewallSectionRESTDto>();
        }
        layer3Sections.add(layer3Section);
    }
    
    /**
     * Prints the list through its own toString and shows null when no section has been added or
     * set.
     */
    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("FirewallLayer3SectionsDto [layer3Sections=");
        builder.append(layer3Sections);
        builder.append("]");
        return builder.toString();
    }
}
