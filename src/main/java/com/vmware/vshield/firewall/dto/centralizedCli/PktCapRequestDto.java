package com.vmware.vshield.firewall.dto.centralizedCli;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * Packet-capture request. XStream writes fields under their aliases, so dir goes out as direction,
 * capSource as capsource and sessionName as sessionname. Renaming a Java field leaves the XML
 * unchanged, but changing an alias does not.
 */
@XStreamAlias("pktCapRequest")
public class PktCapRequestDto {
	/**
	 * The accessors are named getHostType and setHostType, but XStream works on the field, so the
	 * element stays hosttype.
	 */
	@XStreamAlias("hosttype")
	protected String	hosttype;
	@XStreamAlias("hostid")
	protected String	hostid;
	@XStreamAlias("cappoint")
	protected String	cappoint;
	@XStreamAlias("vnic")
	protected String	vnic;
	@XStreamAlias("vmknic")
	protected String	vmknic;
	@XStreamAlias("vmnic")
	protected String	vmnic;
	@XStreamAlias("direction")
	protected String	dir;
	@XStreamAlias("options")
	protected String	options;
	@XStreamAlias("filtername")
	protected String	filtername;
	@XStreamAlias("stage")
	protected String	stage;
	@XStreamAlias("capsource")
	protected String	capSource;
	@XStreamAlias("sessionname")
	protected String	sessionName;
	
	/**
     * Gets the value of the sessionName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSessionName() {
        return sessionName;
    }

    /**
     * Sets the value of the sessionName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSessionName(String value) {
        this.sessionName = value;
    }
	/**
     * Gets the value of the capSource property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCapSource() {
        return capSource;
    }

    /**
     * Sets the value of the capSource property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCapSource(String value) {
        this.capSource = value;
    }
	
	 /**
     * Gets the value of the hostid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHostid() {
        return hostid;
    }

    /**
     * Sets the value of the hostid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHostid(String value) {
        this.hostid = value;
    }

    /**
     * Gets the value of the hostType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHostType() {
        return hosttype;
    }

    /**
     * Sets the value of the hostType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHostType(String value) {
        this.hosttype = value;
    }
	
    /**
     * Gets the value of the filtername property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFiltername() {
        return filtername;
    }
    /**
     * Sets the value of the filtername property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFiltername(String value) {
        this.filtername = value;
    }
        /**
     * Gets the value of the stage property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStage() {
        return stage;
    }
    /**
     * Sets the value of the stage property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStage(String value) {
        this.stage = value;
    }
    /**
     * Gets the value of the cappoint property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCappoint() {
        return cappoint;
    }
    /**
     * Sets the value of the cappoint property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCappoint(String value) {
        this.cappoint = value;
    }

    /**
     * Gets the value of the vnic property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVnic() {
        return vnic;
    }

    /**
     * Sets the value of the vnic property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVnic(String value) {
        this.vnic = value;
    }

    /**
     * Gets the value of the vmknic property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVmknic() {
        return vmknic;
    }

    /**
     * Sets the value of the vmknic property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVmknic(String value) {
        this.vmknic = value;
    }

    /**
     * Gets the value of the vmnic property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVmnic() {
        return vmnic;
    }

    /**
     * Sets the value of the vmnic property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVmnic(String value) {
        this.vmnic = value;
    }

    /**
     * Gets the value of the dir property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDir() {
        return dir;
    }

    /**
     * Sets the value of the dir property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDir(String value) {
        this.dir = value;
    }

    /**
     * Gets the value of the options property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOptions() {
        return options;
    }

    /**
     * Sets the value of the options property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOptions(String value) {
        this.options = value;
    }

    /**
     * Sets the seven addressing fields. hosttype, filtername, stage, capSource and sessionName
     * stay null until their setters run, and equals compares hosttype, filtername and stage.
     */
    public PktCapRequestDto(String hostid, String cappoint, String vnic, String vmknic, String vmnic, String dir, String options) {
    	this.hostid = hostid;
    	this.cappoint = cappoint;
    	this.vnic = vnic;
    	this.vmknic = vmknic;
    	this.vmnic = vmnic;
    	this.dir = dir;
    	this.options = options;
    }

    /**
     * Declaring the constructor above removes Java's implicit default constructor, so this keeps a
     * way to build an empty request and fill it through setters.
     */
    public PktCapRequestDto() {
    }


    /**
     * Hashes only hostid and vnic. equals also compares both, so equal requests always share a
     * hash. Example: hostid "h1" with vnic null gives 31 * (31 + "h1".hashCode()) + 0.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + ((hostid == null) ? 0 : hostid.hashCode());
      result = 31 * result + ((vnic == null) ? 0 : vnic.hashCode());
      return result;
    }
    
    /**
     * Equal when hosttype, hostid, cappoint, vnic, vmknic, vmnic, dir, filtername and stage all
     * match, with null equal only to null. options, capSource and sessionName are ignored, so
     * requests that differ only there count as the same in a Set or as a map key.
     */
    @Override
    public boolean equals(Object obj) {      
      if (this == obj) {
        return true;
      }
      
      if (obj == null) {
        return false;
      }
      // Exact class match rather than instanceof, so a subclass instance never equals a plain
      // PktCapRequestDto.
      if (getClass() != obj.getClass()) {
        return false;
      }        
        PktCapRequestDto other = (PktCapRequestDto) obj;
        if (this.hosttype == null) {
          if (other.hosttype != null) {
            return false;
          }
        } else if (!this.hosttype.equals(other.hosttype)) {
          return false;
        }
        if (this.hostid == null) {
          if (other.hostid != null) {
            return false;
          }
        } else if (!this.hostid.equals(other.hostid)) {
          return false;
        }
        if (this.cappoint == null) {
          if (other.cappoint != null) {
            return false;
          }
        } else if (!this.cappoint.equals(other.cappoint)) {
          return false;
        }
        if (this.vnic == null) {
          if (other.vnic != null) {
            return false;
          }
        } else if (!this.vnic.equals(other.vnic)) {
          return false;
        }
        if (this.vmknic == null) {
          if (other.vmknic != null) {
            return false;
          }
        } else if (!this.vmknic.equals(other.vmknic)) {
          return false;
        }
        if (this.vmnic == null) {
          if (other.vmnic != null) {
            return false;
          }
        } else if (!this.vmnic.equals(other.vmnic)) {
          return false;
        }
        if (this.dir == null) {
          if (other.dir != null) {
            return false;
          }
        } else if (!this.dir.equals(other.dir)) {
          return false;
        }
        if (this.filtername == null) {
          if (other.filtername != null) {
            return false;
          }
        } else if (!this.filtername.equals(other.filtername)) {
          return false;
        }
        if (this.stage == null) {
          if (other.stage != null) {
            return false;
          }
        } else if (!this.stage.equals(other.stage)) {
          return false;
        }
        return true;    
    }
    
    /**
     * hostid prints as the text null when unset, while every other null field prints as empty.
     * hosttype, stage, capSource and sessionName are left out.
     */
    @Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("PktCapRequestDto [");
		sb.append("hostid=");
		sb.append(hostid);
		sb.append(", cappoint=");
		sb.append(cappoint != null ? cappoint : "");
		sb.append(", vnic=");
		sb.append(vnic != null ? vnic : "");
		sb.append(", vmknic=");
		sb.append(vmknic != null ? vmknic : "");
		sb.append(", vmnic=");
		sb.append(vmnic != null ? vmnic : "");
		sb.append(", dir=");
		sb.append(dir != null ? dir : "");
		sb.append(", filtername=");
		sb.append(filtername != null ? filtername : "");
		sb.append(", options=");
		sb.append(options != null ? options : "");
		sb.append("]");
		return sb.toString();
	}
}
