/*
 * Holds the outcome of a partial maintenance-mode recommendation request as two arrays:
 * ManagedObjectReference recommendations and FaultsByHost hostFaults. Both are set through the
 * all-fields constructor or the setters and returned as the same array references, with no copying
 * or checks, so either may be null or empty. toString renders the inherited dynamic fields and
 * then each array, element by element, inside a labelled bracket block.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.FaultsByHost;
import com.vmware.vim.binding.vim.cluster.PartialMaintenanceModeRecommendationsResult;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The <code>PartialMaintenanceModeRecommendationsResultImpl</code> class
 * provides the implementation of the {@link PartialMaintenanceModeRecommendationsResult}
 * interface
 */
public class PartialMaintenanceModeRecommendationsResultImpl extends DynamicDataImpl implements PartialMaintenanceModeRecommendationsResult {

    /**
     * Declared so Java serialization uses this fixed value rather than one derived from the class
     * structure; changing it stops earlier serialized instances from being read.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Default constructor
     */
    public PartialMaintenanceModeRecommendationsResultImpl() {
    }

    /**
     * Constructor setting all fields
     *
     * @param recommendations
     * @param hostFaults
     */
    public PartialMaintenanceModeRecommendationsResultImpl(final ManagedObjectReference[] recommendations,
            final FaultsByHost[] hostFaults) {
        // Both arrays are kept by reference. A caller who edits them later alters this object's
        // contents as well.
        this.recommendations = recommendations;
        this.hostFaults = hostFaults;
    }

    /**
     * toString labels these references with the header "(vim.HostSystem)". The array itself is
     * typed only as ManagedObjectReference, so nothing here enforces that label.
     */
    private ManagedObjectReference[] recommendations;

    /** @see PartialMaintenanceModeRecommendationsResult#getRecommendations */
    @Override
    public ManagedObjectReference[] getRecommendations() {
        return this.recommendations;
    }

    /** @see PartialMaintenanceModeRecommendationsResult#setRecommendations */
    @Override
    public void setRecommendations(ManagedObjectReference[] recommendations) {
        this.recommendations = recommendations;
    }

    /**
     * May be null or empty independently of recommendations; no relationship between the two
     * arrays is checked here.
     */
    private FaultsByHost[] hostFaults;

    /** @see PartialMaintenanceModeRecommendationsResult#getHostFaults */
    @Override
    public FaultsByHost[] getHostFaults() {
        return this.hostFaults;
    }

    /** @see PartialMaintenanceModeRecommendationsResult#setHostFaults */
    @Override
    public void setHostFaults(FaultsByHost[] hostFaults) {
        this.hostFaults = hostFaults;
    }

    /**
     * The builder starts with room for 160 characters. Entries print in a fixed order,
     * dynamicType, dynamicProperty, recommendations, hostFaults, and each ends in a comma except
     * hostFaults.
     */
    @Override
    public String toString() {
       StringBuilder objString = new StringBuilder(160);
       objString.append("(vim.cluster.PartialMaintenanceModeRecommendationsResult) {\n");
       objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
       objString.append("   ").append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
               objString.append("null");
            } else {
               objString.append("(vmodl.DynamicProperty) [\n");
               for (int i = 0; i < this.getDynamicProperty().length; i++) {
                   objString.append("      ");
                   // "" + element yields null for a null entry, so a gap in the array prints
                   // instead of throwing.
                   objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                   if (i < this.getDynamicProperty().length - 1) {
                      objString.append(",");
                   }
                   objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
       objString.append("   ").append("recommendations = ");
            if (this.getRecommendations() == null) {
               objString.append("null");
            } else {
               objString.append("(vim.HostSystem) [\n");
               // Comma placement example: with three references, i runs 0, 1, 2. The test i < 2
               // holds for 0 and 1, so commas follow the first two entries, and every entry gets
               // its own newline.
               for (int i = 0; i < this.getRecommendations().length; i++) {
                   objString.append("      ");
                   objString.append(StringUtil.indent("" + this.getRecommendations()[i], true));
                   if (i < this.getRecommendations().length - 1) {
                      objString.append(",");
                   }
                   objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
       objString.append("   ").append("hostFaults = ");
            // A null array prints as null. An empty array prints "(vim.FaultsByHost) [" followed
            // by a line holding only "   ]".
            if (this.getHostFaults() == null) {
               objString.append("null");
            } else {
               objString.append("(vim.FaultsByHost) [\n");
               for (int i = 0; i < this.getHostFaults().length; i++) {
                   objString.append("      ");
                   objString.append(StringUtil.indent("" + this.getHostFaults()[i], true));
                   if (i < this.getHostFaults().length - 1) {
                      objString.append(",");
                   }
                   objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            // hostFaults is the final entry, so its line closes with a bare newline before the
            // closing brace.
            objString.append("\n");
            objString.append("}");
       return objString.toString();
    }

}
