/*
 * Holds one firewall rule as it travels between XML (via XStream) and JSON (via Jackson), plus two
 * fields that neither format carries. The mapping is set by annotations. id, disabled, logged and
 * managedBy become attributes of the rule element. section and type are left out of both formats.
 * Scalar values such as action, direction and precedence are kept as plain strings, with no
 * checking here. The only methods with logic are isRuleDisabled, isGlobal and setStateless, which
 * turn nulls into a definite answer.
 */
package com.vmware.vshield.firewall.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;
import com.thoughtworks.xstream.annotations.XStreamOmitField;
import com.vmware.vshield.app.global.AppConstants;
import com.vmware.vshield.firewall.aspects.XMLSequence;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;

/**
 * The element is named rule in the firewallTrinity namespace. XMLSequence lists field names in a
 * fixed order. The fields section and type, which are omitted from XML and JSON, are not in that
 * list.
 */
@XStreamAliasNamespace("firewallTrinity")
@XStreamAlias("rule")
@XMLSequence({ "name",
        "id",
        "disabled",
        "action",
        "logged",
        "notes",
        "appliedToList",
        "sectionId",
        "sources",
        "destinations",
        "services", 
        "siProfile", 
        "precedence", 
        "siRuleIdList",
        "siVirtualserver",
        "managedBy",
        "direction",
        "packetType",
        "displayRuleId", 
        "tag",
        "persistenceTimeout",
        "dlbAlgorithmType",
        "dscpMarking",
        "stateless"})
public class FirewallRuleDto implements Serializable {

    private static final long serialVersionUID = 1L;
    
    protected String name;
    
    // id is a nullable Long. isGlobal treats null and 0 alike as having no assigned id.
    @XStreamAsAttribute
    protected Long id;
    
    @XStreamAsAttribute
    protected Boolean disabled;

    protected String action;

    // logged is a primitive, so it defaults to false and is always written. disabled, by contrast,
    // is a Boolean that can be null.
    @XStreamAsAttribute
    protected boolean logged;

    protected String notes;
    
    protected AppliedToListDto appliedToList;
    
    private String sectionId;
    
    private FirewallSourcesDto sources;
    
    private FirewallDestinationsDto destinations;
    
    private FirewallServicesDto services;
    
    private BasicDomainObjectInfo siProfile;
    
    private String precedence;

    private FirewallSiRuleDto siRuleIdList;
    
    // The field keeps its Java name, but XStream reads and writes it under the element name
    // virtualServer.
    @XStreamAlias("virtualServer")
    private String siVirtualserver;
    
    // section is a back-reference to the owning section, held only in memory. In XML and JSON the
    // link is carried by sectionId instead.
    @XStreamOmitField
    @JsonIgnore
    private FirewallSectionDto section;
    
    // type is excluded from both XStream and Jackson output, so it is only ever set in code.
    @XStreamOmitField
    @JsonIgnore
    private String type;
    
    @XStreamAsAttribute
    private String managedBy;
    
    private String direction;
    
    private String packetType;
    
    private String displayRuleId; 
    
    private String tag;
    
    private String persistenceTimeout;
    
    private String dlbAlgorithmType;
    
    private String dscpMarking;
    
    // Only Jackson ignores stateless. With no XStreamOmitField, XStream still maps it to XML.
    @JsonIgnore
    @Deprecated
    private Boolean stateless;

    public String getDisplayRuleId() {
		return displayRuleId;
	}

	public void setDisplayRuleId(String displayRuleId) {
		this.displayRuleId = displayRuleId;
	}

	public String getTag() {
		return tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public FirewallSectionDto getSection() {
        return section;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getManagedBy() {
        return managedBy;
    }

    public void setManagedBy(String managedBy) {
        this.managedBy = managedBy;
    }
    
    public void setSection(FirewallSectionDto section) {
        this.section = section;
    }

    public String getPrecedence() {
        return precedence;
    }

    public void setPrecedence(String precedence) {
        this.precedence = precedence;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public FirewallSourcesDto getSources() {
        return sources;
    }

    public void setSources(FirewallSourcesDto sources) {
        this.sources = sources;
    }

    public FirewallDestinationsDto getDestinations() {
        return destinations;
    }

    public void setDestinations(FirewallDestinationsDto destinations) {
        this.destinations = destinations;
    }

    public FirewallServicesDto getServices() {
        return services;
    }

    public void setServices(FirewallServicesDto services) {
        this.services = services;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Boolean getDisabled() {
        return disabled;
    }

    public void setDisabled(Boolean disabled) {
        this.disabled = disabled;
    }

    // Maps a null disabled to false, so a rule with no disabled value counts as enabled. Jackson
    // ignores this method, so it adds no extra JSON property.
    @JsonIgnore 
    public boolean isRuleDisabled() {
        if(disabled != null) {
            return disabled;
        } 
        else {
            return false;
        }
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public boolean isLogged() {
        return logged;
    }

    public void setLogged(boolean logged) {
        this.logged = logged;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }
    
    public AppliedToListDto getAppliedToList() {
        return appliedToList;
    }

    public void setAppliedToList(AppliedToListDto appliedToList) {
        this.appliedToList = appliedToList;
    }

	public BasicDomainObjectInfo getSiProfile() {
		return siProfile;
	}

	public void setSiProfile(BasicDomainObjectInfo siProfile) {
		this.siProfile = siProfile;
	}

  // These accessors are named SiRuleInfo but read and write the siRuleIdList field. Serialized
  // output uses the field name, not the accessor name.
  public FirewallSiRuleDto getSiRuleInfo() {
    return siRuleIdList;
  }

  public void setSiRuleInfo(FirewallSiRuleDto siRuleIdList) {
    this.siRuleIdList = siRuleIdList;
  }

	public String getDirection() {
		return direction;
	}

	public void setDirection(String direction) {
		this.direction = direction;
	}

	public String getPacketType() {
		return packetType;
	}

	public void setPacketType(String packetType) {
		this.packetType = packetType;
	}
	
	public String getSiVirtualserver() {
		return siVirtualserver;
	}

	public void setSiVirtualserver(String siVirtualserver) {
		this.siVirtualserver = siVirtualserver;
	}

	// A rule is global only when managedBy equals "universalroot-0". If id is also non-null and
	// non-zero, it must be at least AppConstants.RULE_START_VALUE_UNIVERSAL. For example,
	// managedBy "universalroot-0" with a null or 0 id gives true, while the same managedBy with a
	// non-zero id below that constant gives false. Any other managedBy, including null, gives
	// false.
	@JsonIgnore
	public boolean isGlobal() {
      boolean isGlobal = "universalroot-0".equals(managedBy);
      if (isGlobal && id != null
            && id.longValue() != 0) {
         return isGlobal & (id >= AppConstants.RULE_START_VALUE_UNIVERSAL);
      }
      return isGlobal;
	}

	public String getPersistenceTimeout() {
		return persistenceTimeout;
	}

	public void setPersistenceTimeout(String persistenceTimeout) {
		this.persistenceTimeout = persistenceTimeout;
	}

	public String getDlbAlgorithmType() {
		return dlbAlgorithmType;
	}

	public void setDlbAlgorithmType(String dlbAlgorithmType) {
		this.dlbAlgorithmType = dlbAlgorithmType;
	}

	public String getDscpMarking() {
      return dscpMarking;
	}

	public void setDscpMarking(String dscpMarking) {
      this.dscpMarking = dscpMarking;
	}

	public Boolean getStateless() {
	   return stateless;
	}

	// Passing null stores Boolean.FALSE. A rule whose setter was never called still holds null, so
	// getStateless can return null.
	public void setStateless(Boolean stateless) {
      if(stateless ==null ){
         this.stateless = Boolean.FALSE;
      }else{
      this.stateless = stateless;
      }
	}
}
