/*
 * Describes a vApp clone request: managed object references for location, host and VM folder, a
 * resource config spec, arrays of network mappings, key-value properties and resource maps, and a
 * provisioning string. Two nested static classes give the array element types.
 * NetworkMappingPairImpl pairs a source reference with a destination, and ResourceMapImpl ties a
 * source to a parent, a resource spec and a location. All three classes only hold data:
 * constructors and setters store values as given with no checks or copies, and getters return the
 * stored references. Each toString prints the inherited dynamicType and dynamicProperty first,
 * then its own fields in declaration order, nesting child objects' toString text so a
 * CloneSpecImpl shows its mapping elements inside its own output.
 */
package com.vmware.vim.binding.impl.vim.vApp;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.ResourceConfigSpec;
import com.vmware.vim.binding.vim.vApp.CloneSpec;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class CloneSpecImpl extends DynamicDataImpl implements CloneSpec {
    private static final long                 serialVersionUID = 1L;

    /**
     * location, host and vmFolder are plain references. This class does not check what kind of
     * object each points to, and any of them may be null.
     */
    private ManagedObjectReference            location;
    private ManagedObjectReference            host;
    /**
     * A nested spec whose full toString text is embedded when this object is printed.
     */
    private ResourceConfigSpec                resourceSpec;
    private ManagedObjectReference            vmFolder;
    /**
     * The element type is the NetworkMappingPair interface, so entries need not be
     * NetworkMappingPairImpl instances. The array is kept exactly as passed in.
     */
    private NetworkMappingPair[]              networkMapping;
    private KeyValue[]                        property;
    /**
     * The same holds for ResourceMap: any implementation may be stored, and toString relies only
     * on each element's own toString.
     */
    private ResourceMap[]                     resourceMapping;
    /**
     * A free-form string with no validation here. A null value prints as "null".
     */
    private String                            provisioning;

    /**
     * Holds one network mapping entry made of two references. Either side may be null, and a null
     * side prints as the text "null".
     */
    public static class NetworkMappingPairImpl extends DynamicDataImpl implements NetworkMappingPair {
        private static final long      serialVersionUID = 1L;

        private ManagedObjectReference source;
        private ManagedObjectReference destination;

        public NetworkMappingPairImpl() {
            super();
        }

        public NetworkMappingPairImpl(
            ManagedObjectReference source,
            ManagedObjectReference destination
        ) {
            // Only the two own fields are assigned. The inherited dynamic fields are left to the
            // superclass's no-argument constructor and its setters.
            super();

            this.source = source;
            this.destination = destination;
        }

        @Override
        public ManagedObjectReference getSource() {
            return source;
        }

        @Override
        public void setSource(ManagedObjectReference source) {
            this.source = source;
        }

        @Override
        public ManagedObjectReference getDestination() {
            return destination;
        }

        @Override
        public void setDestination(ManagedObjectReference destination) {
            this.destination = destination;
        }

        @Override
        public String toString() {
            // 160 is only an initial capacity for the builder.
            StringBuilder objString = new StringBuilder(160);
            objString.append("(vim.vApp.NetworkMappingPair) {\n");
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(vmodl.DynamicProperty) [\n");
                // Dynamic properties print one per line, and only the last has no trailing comma.
                // An empty array prints just the header line and "   ]".
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ")
                             .append(
                                 StringUtil.indent(
                                     "" + getDynamicProperty()[i], true))
                             .append(i < getDynamicProperty().length - 1 ? "," : "")
                             .append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("source = ");
            // References are checked for null first, so StringUtil.indent only receives text from
            // a non-null object.
            if (getSource() == null) {
                objString.append("null");
            } else {
                objString.append(
                    StringUtil.indent("" + getSource(), false));
            }
            objString.append(",\n");
            objString.append("   ").append("destination = ");
            if (getDestination() == null) {
                objString.append("null");
            } else {
                objString.append(
                    StringUtil.indent("" + getDestination(), false));
            }
            // No comma follows destination because it is the last field, and the closing brace
            // goes on its own line.
            objString.append("\n}");
            return objString.toString();
        }
    }

    /**
     * Holds one resource mapping entry. source, parent and location are references and
     * resourceSpec is a nested spec, and any of them may be null.
     */
    public static class ResourceMapImpl extends DynamicDataImpl implements ResourceMap {
        private static final long      serialVersionUID = 1L;

        private ManagedObjectReference source;
        private ManagedObjectReference parent;
        private ResourceConfigSpec     resourceSpec;
        private ManagedObjectReference location;

        public ResourceMapImpl() {
            super();
        }

        public ResourceMapImpl(
            ManagedObjectReference source,
            ManagedObjectReference parent,
            ResourceConfigSpec resourceSpec,
            ManagedObjectReference location
        ) {
            // As in NetworkMappingPairImpl, the constructor only stores the four values, with no
            // checks and no copies.
            super();

            this.source = source;
            this.parent = parent;
            this.resourceSpec = resourceSpec;
            this.location = location;
        }

        @Override
        public ManagedObjectReference getSource() {
            return source;
        }

        @Override
        public void setSource(ManagedObjectReference source) {
            this.source = source;
        }

        @Override
        public ManagedObjectReference getParent() {
            return parent;
        }

        @Override
        public void setParent(ManagedObjectReference parent) {
            this.parent = parent;
        }

        @Override
        public ResourceConfigSpec getResourceSpec() {
            return resourceSpec;
        }

        @Override
        public void setResourceSpec(ResourceConfigSpec resourceSpec) {
            this.resourceSpec = resourceSpec;
        }

        @Override
        public ManagedObjectReference getLocation() {
            return location;
        }

        @Override
        public void setLocation(ManagedObjectReference location) {
            this.location = location;
        }

        @Override
        public String toString() {
            // 240 is a starting capacity that grows as needed.
            StringBuilder objString = new StringBuilder(240);
            objString.append("(vim.vApp.ResourceMap) {\n");
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(vmodl.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ")
                             .append(
                                 StringUtil.indent(
                                     "" + getDynamicProperty()[i], true))
                             .append(i < getDynamicProperty().length - 1 ? "," : "")
                             .append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("source = ");
            if (getSource() == null) {
                objString.append("null");
            } else {
                objString.append(
                    StringUtil.indent("" + getSource(), false));
            }
            objString.append(",\n");
            objString.append("   ").append("parent = ");
            if (getParent() == null) {
                objString.append("null");
            } else {
                objString.append(
                    StringUtil.indent("" + getParent(), false));
            }
            objString.append(",\n");
            objString.append("   ").append("resourceSpec = ");
            // resourceSpec is printed by nesting its full toString, so a resource map's text
            // contains the whole resource configuration block.
            if (getResourceSpec() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + getResourceSpec(), false));
            }
            objString.append(",\n");
            objString.append("   ").append("location = ");
            if (getLocation() == null) {
                objString.append("null");
            } else {
                objString.append(
                    StringUtil.indent("" + getLocation(), false));
            }
            objString.append("\n}");
            return objString.toString();
        }
    }

    /**
     * All eight fields start as null, Java's default for references, until they are filled through
     * the setters.
     */
    public CloneSpecImpl() {
        super();
    }

    /**
     * Arguments are stored in the order declared. Each array is kept by reference, so later
     * changes the caller makes to those arrays also change this spec.
     */
    public CloneSpecImpl(
        ManagedObjectReference location,
        ManagedObjectReference host,
        ResourceConfigSpec resourceSpec,
        ManagedObjectReference vmFolder,
        NetworkMappingPair[] networkMapping,
        KeyValue[] property,
        ResourceMap[] resourceMapping,
        String provisioning
    ) {
        // The inherited dynamic fields are not part of this constructor's arguments.
        super();

        this.location = location;
        this.host = host;
        this.resourceSpec = resourceSpec;
        this.vmFolder = vmFolder;
        this.networkMapping = networkMapping;
        this.property = property;
        this.resourceMapping = resourceMapping;
        this.provisioning = provisioning;
    }

    @Override
    public ManagedObjectReference getLocation() {
        return location;
    }

    @Override
    public void setLocation(ManagedObjectReference location) {
        this.location = location;
    }

    @Override
    public ManagedObjectReference getHost() {
        return host;
    }

    @Override
    public void setHost(ManagedObjectReference host) {
        this.host = host;
    }

    @Override
    public ResourceConfigSpec getResourceSpec() {
        return resourceSpec;
    }

    @Override
    public void setResourceSpec(ResourceConfigSpec resourceSpec) {
        this.resourceSpec = resourceSpec;
    }

    @Override
    public ManagedObjectReference getVmFolder() {
        return vmFolder;
    }

    @Override
    public void setVmFolder(ManagedObjectReference vmFolder) {
        this.vmFolder = vmFolder;
    }

    /**
     * The getters hand back the stored arrays themselves. Writing into the result of
     * getNetworkMapping, getProperty or getResourceMapping therefore changes this spec.
     */
    @Override
    public NetworkMappingPair[] getNetworkMapping() {
        return networkMapping;
    }

    @Override
    public void setNetworkMapping(NetworkMappingPair[] networkMapping) {
        this.networkMapping = networkMapping;
    }

    @Override
    public KeyValue[] getProperty() {
        return property;
    }

    @Override
    public void setProperty(KeyValue[] property) {
        this.property = property;
    }

    @Override
    public ResourceMap[] getResourceMapping() {
        return resourceMapping;
    }

    @Override
    public void setResourceMapping(ResourceMap[] resourceMapping) {
        this.resourceMapping = resourceMapping;
    }

    @Override
    public String getProvisioning() {
        return provisioning;
    }

    @Override
    public void setProvisioning(String provisioning) {
        this.provisioning = provisioning;
    }

    @Override
    public String toString() {
        // 400 is only the starting capacity of the builder.
        StringBuilder objString = new StringBuilder(400);
        objString.append("(vim.vApp.CloneSpec) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // Each array field below follows the same pattern. Null gives "null"; otherwise the
            // output is a typed header line, one indented element per line with commas between,
            // and a closing "   ]".
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ")
                         .append(
                             StringUtil.indent(
                                 "" + getDynamicProperty()[i], true))
                         .append(i < getDynamicProperty().length - 1 ? "," : "")
                         .append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("location = ");
        if (getLocation() == null) {
            objString.append("null");
        } else {
            // Single references go through StringUtil.indent with false, while array elements use
            // true.
            objString.append(
                StringUtil.indent("" + getLocation(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("host = ");
        if (getHost() == null) {
            objString.append("null");
        } else {
            objString.append(
                StringUtil.indent("" + getHost(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("resourceSpec = ");
        if (getResourceSpec() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getResourceSpec(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("vmFolder = ");
        if (getVmFolder() == null) {
            objString.append("null");
        } else {
            objString.append(
                StringUtil.indent("" + getVmFolder(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("networkMapping = ");
        if (getNetworkMapping() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.vApp.NetworkMappingPair) [\n");
            // For networkMapping holding two pairs, the output is the header, the first pair's
            // nested block with a comma, the second pair's block without one, then "   ]".
            for (int i = 0; i < getNetworkMapping().length; i++) {
                objString.append("      ")
                         .append(
                             StringUtil.indent(
                                 "" + getNetworkMapping()[i], true))
                         .append(i < getNetworkMapping().length - 1 ? "," : "")
                         .append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("property = ");
        if (getProperty() == null) {
            objString.append("null");
        } else {
            // Entries are not null-checked one by one. A null KeyValue entry becomes the text
            // "null" through string concatenation before it is indented.
            objString.append("(vim.KeyValue) [\n");
            for (int i = 0; i < getProperty().length; i++) {
                objString.append("      ")
                         .append(
                             StringUtil.indent(
                                 "" + getProperty()[i], true))
                         .append(i < getProperty().length - 1 ? "," : "")
                         .append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("resourceMapping = ");
        if (getResourceMapping() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.vApp.ResourceMap) [\n");
            // Each resource map's nested text includes its own resourceSpec block, so this section
            // can run many lines.
            for (int i = 0; i < getResourceMapping().length; i++) {
                objString.append("      ")
                         .append(
                             StringUtil.indent(
                                 "" + getResourceMapping()[i], true))
                         .append(i < getResourceMapping().length - 1 ? "," : "")
                         .append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // provisioning is the last field, so it ends with a newline instead of ",\n". The closing
        // brace is appended separately, which gives the same final shape as the other toString
        // methods.
        objString.append("   ").append("provisioning = ").append(getProvisioning()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
