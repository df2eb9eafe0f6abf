/*
 * Describes a firewall section. Identity, name, generation number, timestamp, managedBy and the
 * tcpStrict, stateless, useSid and type flags are written as XML attributes; description is a
 * child element. position, modified, contextId, ruleCount, isExpanded and sectionLock are excluded
 * from both XStream and Jackson, so they hold only in-memory state. There is no class-level
 * element alias here; the REST subclass supplies the section alias and adds the rule list. The
 * 13-argument constructor is what that subclass uses to copy a section, so any field it skips is
 * not carried across.
 */
package com.vmware.vshield.firewall.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;
import com.thoughtworks.xstream.annotations.XStreamOmitField;

import java.io.Serializable;

public class FirewallSectionDto implements Serializable {

	private static final long serialVersionUID = 1L;
    
    @XStreamAsAttribute 
    protected String id;

    @XStreamAsAttribute 
    protected String name;
    
    protected String description;
    
    @XStreamAsAttribute 
    protected String generationNumber;
    
    @XStreamAsAttribute 
    protected Long timestamp;
    
    /**
     * The next six fields marked XStreamOmitField and JsonIgnore are neither read from nor written
     * to XML or JSON.
     */
    @XStreamOmitField
    @JsonIgnore
    protected Integer position;
    
    @XStreamOmitField
    @JsonIgnore
    protected Boolean modified;
    
    @XStreamOmitField
    @JsonIgnore
    protected String contextId;
    
    @XStreamAsAttribute 
    protected String managedBy;
    
    @XStreamAsAttribute 
    protected Boolean tcpStrict;
    
    @XStreamAsAttribute 
    protected Boolean stateless;
    
    @XStreamAsAttribute 
    protected Boolean useSid;
    
    @XStreamAsAttribute 
    protected String type;
    
    @XStreamOmitField
    @JsonIgnore
    protected Long ruleCount;
    
    @XStreamOmitField
    @JsonIgnore
    protected Boolean isExpanded;
    
    @XStreamOmitField
    @JsonIgnore
    protected FirewallSectionLockDto sectionLock;
    
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContextId() {
        return contextId;
    }

    public void setContextId(String contextId) {
        this.contextId = contextId;
    }

    public String getManagedBy() {
        return managedBy;
    }

    public void setManagedBy(String managedBy) {
        this.managedBy = managedBy;
    }
    
	/**
	 * This getter is marked JsonIgnore in addition to the field. Read isSectionModified when a
	 * plain true or false is needed.
	 */
	@JsonIgnore
	public Boolean getModified() {
		return modified;
	}

	public void setModified(Boolean modified) {
		this.modified = modified;
	}

	/**
	 * Treats a null modified as false. Only an explicit Boolean.TRUE makes this return true.
	 */
	@JsonIgnore
	public boolean isSectionModified() {
		if(modified == null) {
			return false;
		}
		return modified;
	}

	public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getGenerationNumber() {
        return generationNumber;
    }

    public void setGenerationNumber(String generationNumber) {
        this.generationNumber = generationNumber;
    }

    public Long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(Long timestamp) {
		this.timestamp = timestamp;
	}

	public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }
    
    /**
     * Unlike the rule version, this checks only managedBy against "universalroot-0" and ignores
     * id. A null managedBy gives false.
     */
    @JsonIgnore
    public boolean isGlobal() {
       return "universalroot-0".equals(managedBy)? true: false;
    }

	public Boolean getTcpStrict() {
		return tcpStrict;
	}

	public void setTcpStrict(Boolean tcpStrict) {
		this.tcpStrict = tcpStrict;
	}

	public Boolean getStateless() {
		return stateless;
	}

	public void setStateless(Boolean stateless) {
		this.stateless = stateless;
	}

	public Boolean getUseSid() {
		return useSid;
	}

	public void setUseSid(Boolean useSid) {
		this.useSid = useSid;
	}
	
	public Long getRuleCount() {
		return ruleCount;
	}

	public void setRuleCount(Long ruleCount) {
		this.ruleCount = ruleCount;
	}

	public Boolean getIsExpanded() {
		return isExpanded;
	}

	public void setIsExpanded(Boolean isExpanded) {
		this.isExpanded = isExpanded;
	}

	public FirewallSectionLockDto getSectionLock() {
		return sectionLock;
	}

	public void setSectionLock(FirewallSectionLockDto sectionLock) {
		this.sectionLock = sectionLock;
	}

	public FirewallSectionDto() {
	}

	/**
	 * Fills 13 fields in the order shown; note that type comes before tcpStrict. ruleCount,
	 * isExpanded and sectionLock are not parameters and stay null.
	 */
	public FirewallSectionDto(String id, String name, String description, String generationNumber, Long timestamp,
			Integer position, Boolean modified, String contextId, String managedBy, String type, Boolean tcpStrict,
			Boolean stateless, Boolean useSid) {
		this.id = id;
		this.name = name;
		this.description = description;
		this.generationNumber = generationNumber;
		this.timestamp = timestamp;
		this.position = position;
		this.modified = modified;
		this.contextId = contextId;
		this.managedBy = managedBy;
		this.type = type;
		this.tcpStrict = tcpStrict;
		this.stateless = stateless;
		this.useSid = useSid;
	}

	/**
	 * Lists every field, including the ones excluded from serialization. sectionLock is printed
	 * through its own toString, and unset fields print as null.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("FirewallSectionDto [id=");
		builder.append(id);
		builder.append(", name=");
		builder.append(name);
		builder.append(", description=");
		builder.append(description);
		builder.append(", generationNumber=");
		builder.append(generationNumber);
		builder.append(", timestamp=");
		builder.append(timestamp);
		builder.append(", position=");
		builder.append(position);
		builder.append(", modified=");
		builder.append(modified);
		builder.append(", contextId=");
		builder.append(contextId);
		builder.append(", managedBy=");
		builder.append(managedBy);
		builder.append(", tcpStrict=");
		builder.append(tcpStrict);
		builder.append(", stateless=");
		builder.append(stateless);
		builder.append(", useSid=");
		builder.append(useSid);
		builder.append(", type=");
		builder.append(type);
		builder.append(", ruleCount=");
		builder.append(ruleCount);
		builder.append(", isExpanded=");
		builder.append(isExpanded);
		builder.append(", sectionLock=");
		builder.append(sectionLock);
		builder.append("]");
		return builder.toString();
	}
}
