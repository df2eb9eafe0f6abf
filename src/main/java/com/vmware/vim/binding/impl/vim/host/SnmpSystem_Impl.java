/*
 * Groups three mutable data objects for SNMP agent settings under one holder class.
 * SnmpConfigSpecImpl carries the configuration values, DestinationImpl (nested inside it) carries
 * one trap target, and AgentLimitsImpl carries a set of maximum counts plus a capability. Each
 * extends DynamicDataImpl and takes its values through a full constructor or through setters,
 * which store references as given; the getters return those same references. A SnmpConfigSpecImpl
 * refers to destinations through its trapTargets array, and its toString embeds each destination's
 * own multi-line toString, indented by StringUtil.indent. Every toString prints the inherited
 * dynamicType and dynamicProperty before the class's own fields.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.host.SnmpSystem;
import com.vmware.vim.vmomi.core.util.StringUtil;

@SuppressWarnings("all")
public class SnmpSystem_Impl
{
   public static class SnmpConfigSpecImpl
    extends DynamicDataImpl
    implements SnmpSystem.SnmpConfigSpec
{

   private static final long serialVersionUID = 1L;
   /**
    * The boxed Boolean and Integer let enabled and port stay unset as null. The primitive int
    * fields in DestinationImpl and AgentLimitsImpl cannot be null and default to 0 instead.
    */
   private Boolean            enabled;
   private Integer            port;
   private String[]         readOnlyCommunities;
   private SnmpSystem.SnmpConfigSpec.Destination[] trapTargets;
   private KeyValue[]        option;

    /*
     * Default constructor. It may leave the object in an invalid state.
     */
    public SnmpConfigSpecImpl(){}

    /**
     * Arrays are kept by reference, so later changes the caller makes to them show up in this
     * object and in its toString.
     */
    public SnmpConfigSpecImpl(
            final Boolean                   enabled,
            final Integer                   port,
            final String[]               readOnlyCommunities,
            final SnmpSystem.SnmpConfigSpec.Destination[] trapTargets,
            final KeyValue[]               option)
    {
        this.enabled = enabled;
        this.port = port;
        this.readOnlyCommunities = readOnlyCommunities;
        this.trapTargets = trapTargets;
        this.option = option;
    }
    

   /**
    * isEnabled and getEnabled read the same field. toString uses isEnabled, and a null value
    * prints as "null".
    */
   public Boolean isEnabled() { 	return enabled; }
   public Boolean getEnabled() { 	return enabled; }
   
   public void setEnabled(final Boolean enabled)  {
      this.enabled = enabled;
   }

   public Integer getPort() {
      return port;
   }
   
   public void setPort(final Integer port)  {
      this.port = port;
   }

   public String[] getReadOnlyCommunities() {
      return readOnlyCommunities;
   }
   
   public void setReadOnlyCommunities(final String[] readOnlyCommunities)  {
      this.readOnlyCommunities = readOnlyCommunities;
   }

   public SnmpSystem.SnmpConfigSpec.Destination[] getTrapTargets() {
      return trapTargets;
   }
   
   public void setTrapTargets(final SnmpSystem.SnmpConfigSpec.Destination[] trapTargets)  {
      this.trapTargets = trapTargets;
   }

   public KeyValue[] getOption() {
      return option;
   }
   
   public void setOption(final KeyValue[] option)  {
      this.option = option;
   }

	@Override
	public java.lang.String toString() {
	  StringBuilder objString = new StringBuilder(280);
	  objString.append("(vim.host.SnmpConfigSpec) {\n");
	  objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
	  objString.append("   ").append("dynamicProperty = ");
	  if (getDynamicProperty() == null) {
	      objString.append("null");
	  } else {
	    objString.append("(vmodl.DynamicProperty) [\n");
	    for (int i = 0; i < getDynamicProperty().length; i++) {
	      // Dynamic properties are indented the same way as the trap targets and options below, so
	      // nested objects line up under their list header.
	      objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
	      if (i < getDynamicProperty().length - 1) {
	        objString.append(",");
	      }
	      objString.append("\n");
	    }
	    objString.append("   ").append("]");
	  }
	  objString.append(",").append("\n");
	  objString.append("   ").append("enabled = ").append(isEnabled()).append(",\n");
	  objString.append("   ").append("port = ").append(getPort()).append(",\n");
	  objString.append("   ").append("readOnlyCommunities = ");
	  if (getReadOnlyCommunities() == null) {
	      objString.append("null");
	  } else {
	    // Community strings are appended without quotes, one per line. A null entry prints as
	    // "null", and an empty array gives the header line followed directly by "]".
	    objString.append("(STRING) [\n");
	    for (int i = 0; i < getReadOnlyCommunities().length; i++) {
	      objString.append("      ").append(getReadOnlyCommunities()[i]);
	      if (i < getReadOnlyCommunities().length - 1) {
	        objString.append(",");
	      }
	      objString.append("\n");
	    }
	    objString.append("   ").append("]");
	  }
	  objString.append(",").append("\n");
	  objString.append("   ").append("trapTargets = ");
	  if (getTrapTargets() == null) {
	      objString.append("null");
	  } else {
	    // The header reads vim.host.Destination, the same type tag that DestinationImpl.toString
	    // prints at the top of each element.
	    objString.append("(vim.host.Destination) [\n");
	    for (int i = 0; i < getTrapTargets().length; i++) {
	      // The "" + concatenation turns a null destination into the text "null" before indenting.
	      // Otherwise the destination's multi-line toString is passed through StringUtil.indent so
	      // its inner lines sit under this list.
	      objString.append("      ").append(StringUtil.indent("" + getTrapTargets()[i], true));
	      if (i < getTrapTargets().length - 1) {
	        objString.append(",");
	      }
	      objString.append("\n");
	    }
	    objString.append("   ").append("]");
	  }
	  objString.append(",").append("\n");
	  objString.append("   ").append("option = ");
	  if (getOption() == null) {
	      objString.append("null");
	  } else {
	    objString.append("(vim.KeyValue) [\n");
	    for (int i = 0; i < getOption().length; i++) {
	      objString.append("      ").append(StringUtil.indent("" + getOption()[i], true));
	      if (i < getOption().length - 1) {
	        objString.append(",");
	      }
	      objString.append("\n");
	    }
	    objString.append("   ").append("]");
	  }
	  // option is the last field, so it ends with a bare newline instead of a comma before the
	  // closing brace.
	  objString.append("\n");
	  objString.append("}");
	  return objString.toString();
	}

/**
 * Declared inside SnmpConfigSpecImpl, matching the Destination interface being a member of
 * SnmpSystem.SnmpConfigSpec. It holds one trap target as a host name, a port and a community
 * string.
 */
public static class DestinationImpl
    extends DynamicDataImpl
    implements SnmpSystem.SnmpConfigSpec.Destination
{

   private static final long serialVersionUID = 1L;
   private String            hostName;
   /**
    * Because this is a primitive int, a destination built with the no-argument constructor reports
    * port 0 until setPort is called.
    */
   private int port;
   private String            community;

    /*
     * Default constructor. It may leave the object in an invalid state.
     */
    public DestinationImpl(){}

    public DestinationImpl(
            final String                    hostName,
            final int    port,
            final String                    community)
    {
        this.hostName = hostName;
        this.port = port;
        this.community = community;
    }
    

   public String getHostName() {
      return hostName;
   }
   
   public void setHostName(final String hostName)  {
      this.hostName = hostName;
   }

   public int getPort() {
      return port;
   }
   
   public void setPort(final int port)  {
      this.port = port;
   }

   public String getCommunity() {
      return community;
   }
   
   public void setCommunity(final String community)  {
      this.community = community;
   }

	@Override
	public java.lang.String toString() {
	  // Uses a smaller starting capacity than the other dumps, since only three fields follow the
	  // dynamic ones; the builder still grows if needed.
	  StringBuilder objString = new StringBuilder(200);
	  objString.append("(vim.host.Destination) {\n");
	  objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
	  objString.append("   ").append("dynamicProperty = ");
	  if (getDynamicProperty() == null) {
	      objString.append("null");
	  } else {
	    objString.append("(vmodl.DynamicProperty) [\n");
	    for (int i = 0; i < getDynamicProperty().length; i++) {
	      objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
	      if (i < getDynamicProperty().length - 1) {
	        objString.append(",");
	      }
	      objString.append("\n");
	    }
	    objString.append("   ").append("]");
	  }
	  objString.append(",").append("\n");
	  objString.append("   ").append("hostName = ").append(getHostName()).append(",\n");
	  objString.append("   ").append("port = ").append(getPort()).append(",\n");
	  objString.append("   ").append("community = ").append(getCommunity()).append("\n");
	  objString.append("}");
	  return objString.toString();
	}
}
}

/**
 * Holds four int limits plus a capability value. None of the setters checks ranges, so zero or
 * negative limits are stored exactly as given.
 */
public static class AgentLimitsImpl
    extends DynamicDataImpl
    implements SnmpSystem.AgentLimits
{

   private static final long serialVersionUID = 1L;
   private int maxReadOnlyCommunities;
   private int maxTrapDestinations;
   private int maxCommunityLength;
   private int maxBufferSize;
   private SnmpSystem.AgentLimits.Capability capability;

    /*
     * Default constructor. It may leave the object in an invalid state.
     */
    public AgentLimitsImpl(){}

    /**
     * Every limit is a primitive int, so the constructor needs concrete values; only capability
     * may be passed as null.
     */
    public AgentLimitsImpl(
            final int    maxReadOnlyCommunities,
            final int    maxTrapDestinations,
            final int    maxCommunityLength,
            final int    maxBufferSize,
            final SnmpSystem.AgentLimits.Capability capability)
    {
        this.maxReadOnlyCommunities = maxReadOnlyCommunities;
        this.maxTrapDestinations = maxTrapDestinations;
        this.maxCommunityLength = maxCommunityLength;
        this.maxBufferSize = maxBufferSize;
        this.capability = capability;
    }
    

   public int getMaxReadOnlyCommunities() {
      return maxReadOnlyCommunities;
   }
   
   public void setMaxReadOnlyCommunities(final int maxReadOnlyCommunities)  {
      this.maxReadOnlyCommunities = maxReadOnlyCommunities;
   }

   public int getMaxTrapDestinations() {
      return maxTrapDestinations;
   }
   
   public void setMaxTrapDestinations(final int maxTrapDestinations)  {
      this.maxTrapDestinations = maxTrapDestinations;
   }

   public int getMaxCommunityLength() {
      return maxCommunityLength;
   }
   
   public void setMaxCommunityLength(final int maxCommunityLength)  {
      this.maxCommunityLength = maxCommunityLength;
   }

   public int getMaxBufferSize() {
      return maxBufferSize;
   }
   
   public void setMaxBufferSize(final int maxBufferSize)  {
      this.maxBufferSize = maxBufferSize;
   }

   public SnmpSystem.AgentLimits.Capability getCapability() {
      return capability;
   }
   
   public void setCapability(final SnmpSystem.AgentLimits.Capability capability)  {
      this.capability = capability;
   }

	@Override
	public java.lang.String toString() {
	  StringBuilder objString = new StringBuilder(280);
	  objString.append("(vim.host.AgentLimits) {\n");
	  objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
	  objString.append("   ").append("dynamicProperty = ");
	  if (getDynamicProperty() == null) {
	      objString.append("null");
	  } else {
	    objString.append("(vmodl.DynamicProperty) [\n");
	    for (int i = 0; i < getDynamicProperty().length; i++) {
	      objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
	      if (i < getDynamicProperty().length - 1) {
	        objString.append(",");
	      }
	      objString.append("\n");
	    }
	    objString.append("   ").append("]");
	  }
	  objString.append(",").append("\n");
	  // Each limit is printed as a plain decimal. A no-argument instance shows 0 for all four
	  // limits, and capability goes through its own toString or prints "null" when unset.
	  objString.append("   ").append("maxReadOnlyCommunities = ").append(getMaxReadOnlyCommunities()).append(",\n");
	  objString.append("   ").append("maxTrapDestinations = ").append(getMaxTrapDestinations()).append(",\n");
	  objString.append("   ").append("maxCommunityLength = ").append(getMaxCommunityLength()).append(",\n");
	  objString.append("   ").append("maxBufferSize = ").append(getMaxBufferSize()).append(",\n");
	  objString.append("   ").append("capability = ").append(getCapability()).append("\n");
	  objString.append("}");
	  return objString.toString();
	}
}
}
