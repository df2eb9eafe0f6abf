/*
 * Holds a cluster migration action: the action type and target are handed to the ActionImpl
 * superclass, and this class adds one DrsMigration reference. Values come in through the
 * all-fields constructor or the setter and are returned by the getter exactly as stored, with no
 * checks, so any of them may be null. toString reads every value back through its getter and
 * builds a multi-line text block: first the inherited dynamic fields, then type, target and
 * drsMigration.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.vim.cluster.DrsMigration;
import com.vmware.vim.binding.vim.cluster.MigrationAction;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The <code>MigrationActionImpl</code> class provides the implementation of the
 * {@link MigrationAction} interface
 */
public class MigrationActionImpl extends ActionImpl implements MigrationAction {

    /**
     * Declared explicitly so Java serialization uses this fixed value rather than one computed
     * from the class structure; changing it stops earlier serialized instances from being read
     * back.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Default constructor
     */
    public MigrationActionImpl() {
    }

    /**
     * Constructor setting all fields
     *
     * @param type
     * @param target
     * @param drsMigration
     */
    public MigrationActionImpl(final String type,
            final ManagedObjectReference target,
            final DrsMigration drsMigration) {
        // type and target go to the superclass because this class keeps no fields for them, and
        // toString reads them back only through the inherited getType and getTarget.
        super(type, target);
        this.drsMigration = drsMigration;
    }

    private DrsMigration drsMigration;

    /** @see MigrationAction#getDrsMigration */
    @Override
    public DrsMigration getDrsMigration() {
        return this.drsMigration;
    }

    /** @see MigrationAction#setDrsMigration */
    @Override
    public void setDrsMigration(DrsMigration drsMigration) {
        this.drsMigration = drsMigration;
    }

    /**
     * The builder starts with room for 200 characters and grows when the text is longer. Each
     * entry is a line of three spaces, the name, " = " and the value, ending in a comma. The
     * exception is drsMigration, the last entry, which ends in a bare newline before the closing
     * brace.
     */
    @Override
    public String toString() {
       StringBuilder objString = new StringBuilder(200);
       objString.append("(vim.cluster.MigrationAction) {\n");
       objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
       objString.append("   ").append("dynamicProperty = ");
            // A null array prints as the word null. An empty array prints its header followed
            // directly by "   ]". For a two-element array, only the first element's line gets a
            // trailing comma.
            if (this.getDynamicProperty() == null) {
               objString.append("null");
            } else {
               objString.append("(vmodl.DynamicProperty) [\n");
               for (int i = 0; i < this.getDynamicProperty().length; i++) {
                   objString.append("      ");
                   objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                   if (i < this.getDynamicProperty().length - 1) {
                      objString.append(",");
                   }
                   objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
       objString.append("   ").append("type = ").append(this.getType()).append(",\n");
       objString.append("   ").append("target = ");
            if (this.getTarget() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + this.getTarget(), false));
            }
            objString.append(",\n");
       objString.append("   ").append("drsMigration = ");
            // A null reference is printed as null instead of being passed to StringUtil.indent.
            // Otherwise "" + value uses the object's own toString.
            if (this.getDrsMigration() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + this.getDrsMigration(), false));
            }
            objString.append("\n");
            objString.append("}");
       return objString.toString();
    }

}
