/*
 * Carries a whole firewall configuration for REST transfer: a context id, a timestamp and a
 * provisioned flag written as XML attributes, and separate containers for layer 3, layer 2 and
 * layer 3 redirect sections. The generation number is kept as a string and can be set either
 * directly or from a Long converted through Utils.parseGenerationNumber. Three filter flags
 * default to false and are excluded from both XStream and Jackson output, so they never appear in
 * serialized form. FirewallFilteredConfigurationRESTDto reuses all of this under another root
 * element.
 */
package com.vmware.vshield.firewall.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;
import com.thoughtworks.xstream.annotations.XStreamOmitField;
import com.vmware.vshield.app.util.Utils;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;

@XStreamAlias("firewallConfiguration")
@XStreamAliasNamespace("firewallTrinity")
public class FirewallConfigurationRESTDto implements Serializable {

    private static final long               serialVersionUID = 1L;
    /**
     * Primitive, so an unset timestamp reads as 0 rather than null.
     */
    @XStreamAlias("timestamp")
    @XStreamAsAttribute
    protected long                          timestamp;
    @XStreamAlias("contextId")
    protected String                        contextId;
    /**
     * Boxed, unlike timestamp, so it can be null when never set.
     */
    @XStreamAlias("provisioned")
    @XStreamAsAttribute
    protected Boolean                       provisioned;

    @XStreamAlias("layer3Sections")
    private FirewallLayer3SectionsDto       layer3Sections;

    public FirewallLayer2SectionsDto getLayer2Sections() {
        return layer2Sections;
    }

    public void setLayer2Sections(FirewallLayer2SectionsDto layer2Sections) {
        this.layer2Sections = layer2Sections;
    }

    @XStreamAlias("layer2Sections")
    private FirewallLayer2SectionsDto       layer2Sections;

    
    @XStreamAlias("layer3RedirectSections")
    private FirewallLayer3RedirectSectionsDto	layer3RedirectSections;

    /**
     * Has no XStream alias, so it is written under its field name; it holds the string form
     * whichever setGenerationNumber overload is used.
     */
    protected String                        generationNumber;

    /**
     * Omitted from XStream and ignored by Jackson, so this flag is visible only in memory; it
     * starts false, and being boxed, a setter can also make it null.
     */
    @XStreamOmitField
    @JsonIgnore
    private Boolean					        isL3Filtered = false;
    
    @XStreamOmitField
    @JsonIgnore
    private Boolean							isL2Filtered = false;
    
    @XStreamOmitField
    @JsonIgnore
    private Boolean					        isL3RedirectFiltered = false;
    
    public FirewallConfigurationRESTDto() {

    }

    public String getGenerationNumber() {
        return generationNumber;
    }

    /**
     * Converts the Long through Utils.parseGenerationNumber before storing, while the String
     * overload further down stores its argument unchanged. The argument's static type picks the
     * path, and a bare null literal would not compile because it matches both overloads.
     */
    public void setGenerationNumber(Long generationNumberLong) {
        this.generationNumber = Utils.parseGenerationNumber(generationNumberLong);

    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getContextId() {
        return contextId;
    }

    public void setContextId(String contextId) {
        this.contextId = contextId;
    }

    public Boolean getProvisioned() {
        return provisioned;
    }

    public void setProvisioned(Boolean provisioned) {
        this.provisioned = provisioned;
    }

    public FirewallLayer3SectionsDto getLayer3Sections() {
        return layer3Sections;
    }

    public void setLayer3Sections(FirewallLayer3SectionsDto layer3Sections) {
        this.layer3Sections = layer3Sections;
    }

	public FirewallLayer3RedirectSectionsDto getLayer3RedirectSections() {
		return layer3RedirectSections;
	}

	public void setLayer3RedirectSections(
			FirewallLayer3RedirectSectionsDto layer3RedirectSections) {
		this.layer3RedirectSections = layer3RedirectSections;
	}

	public Boolean getIsL3Filtered() {
        return isL3Filtered;
    }
    
    public void setIsL3Filtered(Boolean isL3Filtered) {
        this.isL3Filtered = isL3Filtered;
    }
    
	public Boolean getIsL2Filtered() {
        return isL2Filtered;
    }
    
    public void setIsL2Filtered(Boolean isL2Filtered) {
        this.isL2Filtered = isL2Filtered;
    }

	public Boolean getIsL3RedirectFiltered() {
		return isL3RedirectFiltered;
	}

	public void setIsL3RedirectFiltered(Boolean isL3RedirectFiltered) {
		this.isL3RedirectFiltered = isL3RedirectFiltered;
	}

	public void setGenerationNumber(String generationNumber) {
        this.generationNumber = generationNumber;
    }

	/**
	 * Lists every field, including the filter flags that serialization omits, and appends the
	 * nested section containers through their own toString.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("FirewallConfigurationRESTDto [timestamp=");
		builder.append(timestamp);
		builder.append(", contextId=");
		builder.append(contextId);
		builder.append(", provisioned=");
		builder.append(provisioned);
		builder.append(", layer3Sections=");
		builder.append(layer3Sections);
		builder.append(", layer2Sections=");
		builder.append(layer2Sections);
		builder.append(", layer3RedirectSections=");
		builder.append(layer3RedirectSections);
		builder.append(", generationNumber=");
		builder.append(generationNumber);
		builder.append(", isL3Filtered=");
		builder.append(isL3Filtered);
		builder.append(", isL2Filtered=");
		builder.append(isL2Filtered);
		builder.append(", isL3RedirectFiltered=");
		builder.append(isL3RedirectFiltered);
		builder.append("]");
		return builder.toString();
	}
    
    
}
