/*
 * Holds the layer 2 sections of a configuration, each written by XStream as a section element with
 * no wrapper for the list; FirewallConfigurationRESTDto keeps one of these in its layer2Sections
 * field.
 */
package com.vmware.vshield.firewall.dto;

import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FirewallLayer2SectionsDto implements Serializable{

    private static final long       serialVersionUID = 1L;
    @XStreamImplicit(itemFieldName="section")
    List<FirewallSectionRESTDto>    layer2Sections;
    
    public List<FirewallSectionRESTDto> getLayer2Sections() {
        return layer2Sections;
    }
    public void setLayer2Sections(List<FirewallSectionRESTDto> layer2Sections) {
        this.layer2Sections = layer2Sections;
    }
    
    
    /**
     * Creates the list on the first add, so the getter returns null until a section is added or a
     * list is set.
     */
    public void addLayer2Section(FirewallSectionRESTDto layer2Section){
        if(layer2Sections == null){
            layer2Sections = new ArrayList<FirewallSectionRESTDto>();
        }
        layer2Sections.add(layer2Section);
    }
    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("FirewallLayer2SectionsDto [layer2Sections=");
        builder.append(layer2Sections);
        builder.append("]");
        return builder.toString();
    }
}
