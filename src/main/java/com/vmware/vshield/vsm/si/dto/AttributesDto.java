/*
 * XStream-mapped container for a list of key/value attributes, serialized under the "attributes"
 * element with an id and a revision. The list is filled only by appending through setAttributes,
 * and toMap flattens it into a key-to-value map.
 */
package com.vmware.vshield.vsm.si.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@XStreamAlias("attributes")
public class AttributesDto implements Serializable {
	private static final long serialVersionUID = 1L;
    private long id; 
     
    private long revision; 

    /**
     * Implicit collection: each AttributeDto is written directly inside the parent element, with
     * no wrapping list element.
     */
    @XStreamImplicit 
    private List<AttributeDto> attributes; 
    
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getRevision() {
        return revision;
    }

    public void setRevision(long revision) {
        this.revision = revision;
    }

    public Collection<AttributeDto> getAttributes() {
        return attributes;
    }

    /**
     * Appends instead of replacing: calling with [a, b] and then [c] leaves [a, b, c]. A null
     * argument adds nothing but still creates the empty list on the first call.
     */
    public void setAttributes(Collection<AttributeDto> attrs) {
        if (attributes == null) {
            attributes = new ArrayList<AttributeDto>();
        }
        
        if (attrs != null) {
            attributes.addAll(attrs);
        }
    }
    
    /**
     * Walks the list in order, so when keys repeat the later value wins: ("k","1") then ("k","2")
     * gives {k=2}.
     */
    public Map<String, String> toMap() {
        Map<String, String> attMap = new HashMap<String, String>();
        Collection<AttributeDto> atts = getAttributes();
        for (AttributeDto att : atts) {
            attMap.put(att.getKey(), att.getValue());
        }
        return attMap;
    }
}
