/*
 * Carries one protocol entry, a name and a numeric value, as a tree through an optional list of
 * sub-protocols, plus flags saying whether source and destination ports may be given. Equality,
 * hashing and text output all cover every field, and they recurse into the sub-protocols through
 * the list's own methods.
 */
package com.vmware.vshield.app.firewall.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.List;

/**
 * Corresponds to an item in the protocol list
 */
public class ProtocolDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /** The name. */
    @XStreamAlias("name")
    protected String name;

    /** The value. */
    @XStreamAlias("value")
    protected int value;

    /**
     * Child entries of the same type; null until set, and in equals and hashCode a null list
     * differs from an empty one.
     */
    private List<ProtocolDto> subProtocols;

    /**
     * Both port flags are false by default, including after either constructor.
     */
    private boolean allowSourcePorts;

    private boolean allowDestinationPorts;

    /**
     * Gets the name.
     * 
     * @return the name
     */
    public String getName() {
        return this.name;
    }

    /**
     * Sets the name.
     * 
     * @param value the new name
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value.
     * 
     * @return the value
     */
    public int getValue() {
        return this.value;
    }

    /**
     * Sets the value.
     * 
     * @param value the new value
     */
    public void setValue(int value) {
        this.value = value;
    }

    public List<ProtocolDto> getSubProtocols() {
        return subProtocols;
    }

    public void setSubProtocols(List<ProtocolDto> subProtocols) {
        this.subProtocols = subProtocols;
    }

    public boolean isAllowSourcePorts() {
        return allowSourcePorts;
    }

    public void setAllowSourcePorts(boolean allowSourcePorts) {
        this.allowSourcePorts = allowSourcePorts;
    }

    public boolean isAllowDestinationPorts() {
        return allowDestinationPorts;
    }

    public void setAllowDestinationPorts(boolean allowDestinationPorts) {
        this.allowDestinationPorts = allowDestinationPorts;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Standard 31-multiplier combination, where 1231 and 1237 are the values Boolean.hashCode
        // gives for true and false, and the list term hashes each nested ProtocolDto in turn.
        // Because every field is mutable, an instance must not be changed while it is a key in a
        // hash-based set or map.
        final int prime = 31;
        int result = 1;
        result = prime * result + (allowDestinationPorts ? 1231 : 1237);
        result = prime * result + (allowSourcePorts ? 1231 : 1237);
        result = prime * result + ((name == null) ? 0 : name.hashCode());
        result = prime * result + ((subProtocols == null) ? 0 : subProtocols.hashCode());
        result = prime * result + value;
        return result;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires an exact class match, so a subclass instance never equals a ProtocolDto even
        // with the same fields.
        if (getClass() != obj.getClass()) {
            return false;
        }
        ProtocolDto other = (ProtocolDto) obj;
        if (allowDestinationPorts != other.allowDestinationPorts) {
            return false;
        }
        if (allowSourcePorts != other.allowSourcePorts) {
            return false;
        }
        if (name == null) {
            if (other.name != null) {
                return false;
            }
        } else if (!name.equals(other.name)) {
            return false;
        }
        // List.equals compares elements in order and calls this method on each child, so the same
        // children in another order are unequal.
        if (subProtocols == null) {
            if (other.subProtocols != null) {
                return false;
            }
        } else if (!subProtocols.equals(other.subProtocols)) {
            return false;
        }
        if (value != other.value) {
            return false;
        }
        return true;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ProtocolDto [name=");
        builder.append(name);
        builder.append(", value=");
        builder.append(value);
        builder.append(", subProtocols=");
        // Prints the whole child list through each child's toString, so deep trees give long
        // output.
        builder.append(subProtocols);
        builder.append(", allowSourcePorts=");
        builder.append(allowSourcePorts);
        builder.append(", allowDestinationPorts=");
        builder.append(allowDestinationPorts);
        builder.append("]");
        return builder.toString();
    }

    /**
     * Instantiates a new protocol dto.
     * 
     * @param name the name
     * @param value the value
     */
    public ProtocolDto(String name, int value) {
        // Sub-protocols stay null until setSubProtocols is called.
        super();
        this.name = name;
        this.value = value;
    }

    /**
     * Instantiates a new protocol dto.
     */
    public ProtocolDto() {
    }

}
