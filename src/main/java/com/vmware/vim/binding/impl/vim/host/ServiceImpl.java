/*
 * Holds the description of one host service as a plain mutable data object: a key and label, three
 * boolean flags, an array of ruleset names, a policy string and an optional source package. The
 * nested SourcePackageImpl carries that package's name and description. Values arrive through the
 * all-fields constructor or through the setters, in any order, and no method checks or normalizes
 * them. Both toString methods build a multi-line debug text, and the outer one embeds the nested
 * package's text, so the two formats have to stay in step when fields are added or renamed.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.Service;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ServiceImpl
    extends DynamicDataImpl
    implements Service
{
    /**
     * Kept at 1 so serialized instances stay compatible with this class; changing it makes streams
     * written under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    private String key;
    private String label;
    private boolean required;
    private boolean uninstallable;
    private boolean running;
    /**
     * The array may be null or empty, and toString prints those two cases differently, so a
     * maintainer should not treat them as the same.
     */
    private String[] ruleset;
    private String policy;
    /**
     * Typed by the interface, so any SourcePackage implementation fits here; it may stay null,
     * which toString prints as the word null.
     */
    private SourcePackage sourcePackage;

    /**
     * No-arg constructor, initializes the object to default values.
     */
    public ServiceImpl() {}

    /**
     * Constructor taking values for each field.
     * @param key Service key.
     * @param label Service label.
     * @param required Whether this is a required service.
     * @param uninstallable Whether it can be uninstalled.
     * @param running Whether it is currently running.
     * @param ruleset The firewall rulesets related to this service.
     * @param policy The startup policy for the service.
     * @param sourcePackage Package to which this service belongs.
     */
    public ServiceImpl(String key, String label, boolean required, boolean uninstallable, boolean running, String[] ruleset, String policy, SourcePackage sourcePackage)
    {
        super();
        // Each argument is stored exactly as given with no null checks, so the ruleset array is
        // the caller's own and later edits to it show through this object.
        this.key = key;
        this.label = label;
        this.required = required;
        this.uninstallable = uninstallable;
        this.running = running;
        this.ruleset = ruleset;
        this.policy = policy;
        this.sourcePackage = sourcePackage;
    }

    /**
     * @see Service.SourcePackage
     */
    public static class SourcePackageImpl
        extends DynamicDataImpl
        implements SourcePackage
    {
        /**
         * Same fixed serial version as the outer class, kept separately because the nested class
         * is serialized as its own type.
         */
        private static final long serialVersionUID = 1L;

        private String sourcePackageName;
        private String description;

        /**
         * No-arg constructor, initializes the object to default values.
         */
        public SourcePackageImpl() {}

        /**
         * Constructor taking values for each field.
         * @param sourcePackageName Source package Name.
         * @param description Source package description.
         */
        public SourcePackageImpl(String sourcePackageName, String description)
        {
            super();
            this.sourcePackageName = sourcePackageName;
            this.description = description;
        }

        public String getSourcePackageName()
        {
            return this.sourcePackageName;
        }

        public void setSourcePackageName(String sourcePackageName)
        {
            this.sourcePackageName = sourcePackageName;
        }

        public String getDescription()
        {
            return this.description;
        }

        public void setDescription(String description)
        {
            this.description = description;
        }

        /**
         * Debug string for object.
         */
        public String toString()
        {
            // 160 is only the starting capacity; longer text simply grows the builder. Fields come
            // out one per line, each indented by three spaces, in the fixed order dynamicType,
            // dynamicProperty, sourcePackageName, description, then a closing brace.
            StringBuilder objString = new StringBuilder(160);
            objString.append("(vim.host.SourcePackage) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            // A null property array prints as null, while an empty one prints the opening bracket
            // line followed directly by the closing bracket.
            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(vmodl.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    objString.append("      ");
                    // Concatenating with "" turns a null element into the text null instead of
                    // throwing, and the result is passed through StringUtil.indent before it is
                    // added.
                    objString.append(StringUtil.indent(""+this.getDynamicProperty()[i],true));
                    // The comma goes after every element but the last, so two elements give a
                    // first line ending in a comma and a second without one.
                    if (i < this.getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("sourcePackageName = ");
            // StringBuilder.append on a null String adds the four letters null, so unset fields
            // never throw here.
            objString.append(this.getSourcePackageName());
            objString.append(",\n");
            objString.append("   ");
            objString.append("description = ");
            objString.append(this.getDescription());
            objString.append("\n");
            objString.append("}");
            return objString.toString();
        }
    }

    public String getKey()
    {
        return this.key;
    }

    public void setKey(String key)
    {
        this.key = key;
    }

    public String getLabel()
    {
        return this.label;
    }

    public void setLabel(String label)
    {
        this.label = label;
    }

    public boolean isRequired()
    {
        return this.required;
    }

    public void setRequired(boolean required)
    {
        this.required = required;
    }

    public boolean isUninstallable()
    {
        return this.uninstallable;
    }

    public void setUninstallable(boolean uninstallable)
    {
        this.uninstallable = uninstallable;
    }

    public boolean isRunning()
    {
        return this.running;
    }

    public void setRunning(boolean running)
    {
        this.running = running;
    }

    public String[] getRuleset()
    {
        return this.ruleset;
    }

    /**
     * Stores the reference itself rather than a copy, so a caller that keeps the array can still
     * change what this object reports.
     */
    public void setRuleset(String[] ruleset)
    {
        this.ruleset = ruleset;
    }

    public String getPolicy()
    {
        return this.policy;
    }

    public void setPolicy(String policy)
    {
        this.policy = policy;
    }

    /**
     * Returns the stored reference, so calling setters on the returned package changes what this
     * service reports afterwards.
     */
    public SourcePackage getSourcePackage()
    {
        return this.sourcePackage;
    }

    public void setSourcePackage(SourcePackage sourcePackage)
    {
        this.sourcePackage = sourcePackage;
    }

    /**
     * Debug string for object.
     */
    public String toString()
    {
        // The starting capacity of 400 is larger than in the nested class because this object has
        // more fields; the builder grows if the text is longer.
        StringBuilder objString = new StringBuilder(400);
        objString.append("(vim.host.Service) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(this.getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(""+this.getDynamicProperty()[i],true));
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("key = ");
        objString.append(this.getKey());
        objString.append(",\n");
        objString.append("   ");
        objString.append("label = ");
        objString.append(this.getLabel());
        objString.append(",\n");
        objString.append("   ");
        objString.append("required = ");
        objString.append(this.isRequired());
        objString.append(",\n");
        objString.append("   ");
        objString.append("uninstallable = ");
        objString.append(this.isUninstallable());
        objString.append(",\n");
        objString.append("   ");
        objString.append("running = ");
        objString.append(this.isRunning());
        objString.append(",\n");
        objString.append("   ");
        objString.append("ruleset = ");
        // A null ruleset prints null. For a ruleset holding "x" and "y", the output is the line
        // "(STRING) [", then "      x," and "      y", then "   ]".
        if (this.getRuleset() == null) {
            objString.append("null");
        } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < this.getRuleset().length; i++) {
                objString.append("      ");
                // Ruleset entries are appended directly, without StringUtil.indent, so a null
                // entry appears as null on its own line.
                objString.append(this.getRuleset()[i]);
                if (i < this.getRuleset().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("policy = ");
        objString.append(this.getPolicy());
        objString.append(",\n");
        objString.append("   ");
        objString.append("sourcePackage = ");
        // The null check avoids embedding the text null through concatenation. A present package
        // instead gets its own multi-line text passed to StringUtil.indent with false, where array
        // elements elsewhere use true.
        if (this.getSourcePackage() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(""+this.getSourcePackage(),false));
        }
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

}
