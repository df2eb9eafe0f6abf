/*
 * Holds a cluster placement outcome: an array of Recommendation values and one DrsFaults value.
 * Both are set through the all-fields constructor or the setters and returned as stored, with no
 * copying or checks, so either may be null. toString renders the inherited dynamic fields, then
 * every recommendation inside a labelled bracket block, then drsFault.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.DrsFaults;
import com.vmware.vim.binding.vim.cluster.PlacementResult;
import com.vmware.vim.binding.vim.cluster.Recommendation;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The <code>PlacementResultImpl</code> class provides the implementation of the
 * {@link PlacementResult} interface
 */
public class PlacementResultImpl extends DynamicDataImpl implements PlacementResult {

    /**
     * Fixed explicitly so Java serialization does not compute a value from the class structure;
     * changing it breaks reading earlier serialized instances.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Default constructor
     */
    public PlacementResultImpl() {
    }

    /**
     * Constructor setting all fields
     *
     * @param recommendations
     * @param drsFault
     */
    public PlacementResultImpl(final Recommendation[] recommendations,
            final DrsFaults drsFault) {
        this.recommendations = recommendations;
        this.drsFault = drsFault;
    }

    /**
     * The array reference is shared with the caller that supplied it, so later edits to that array
     * show through the getter and toString.
     */
    private Recommendation[] recommendations;

    /** @see PlacementResult#getRecommendations */
    @Override
    public Recommendation[] getRecommendations() {
        return this.recommendations;
    }

    /** @see PlacementResult#setRecommendations */
    @Override
    public void setRecommendations(Recommendation[] recommendations) {
        this.recommendations = recommendations;
    }

    /**
     * A single DrsFaults object rather than an array; null when none was set.
     */
    private DrsFaults drsFault;

    /** @see PlacementResult#getDrsFault */
    @Override
    public DrsFaults getDrsFault() {
        return this.drsFault;
    }

    /** @see PlacementResult#setDrsFault */
    @Override
    public void setDrsFault(DrsFaults drsFault) {
        this.drsFault = drsFault;
    }

    /**
     * The builder starts with room for 160 characters. Entries print in a fixed order,
     * dynamicType, dynamicProperty, recommendations, drsFault, and drsFault is the only entry
     * whose line lacks a trailing comma.
     */
    @Override
    public String toString() {
       StringBuilder objString = new StringBuilder(160);
       objString.append("(vim.cluster.PlacementResult) {\n");
       objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
       objString.append("   ").append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
               objString.append("null");
            } else {
               objString.append("(vmodl.DynamicProperty) [\n");
               for (int i = 0; i < this.getDynamicProperty().length; i++) {
                   objString.append("      ");
                   // A null element turns into the text null through "" + element, so the loop
                   // never dereferences it.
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
               objString.append("(vim.cluster.Recommendation) [\n");
               // Comma example: for four recommendations, the check i < 3 adds commas after
               // indices 0, 1 and 2 but not after index 3.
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
       objString.append("   ").append("drsFault = ");
            // A null drsFault prints as null. Otherwise its own toString is run through
            // StringUtil.indent with false, the same way as the other single-object fields in this
            // package.
            if (this.getDrsFault() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + this.getDrsFault(), false));
            }
            objString.append("\n");
            objString.append("}");
       return objString.toString();
    }

}
