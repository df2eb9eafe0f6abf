/*
 * Describes a cluster placement action: type and target go to the ActionImpl superclass, and this
 * class adds a VM reference, a target host reference and a RelocateSpec. Every value is set
 * through the all-fields constructor or a setter and returned unchanged by its getter, with no
 * checks, so each may be null. toString reads all values back through their getters, inherited and
 * local alike, and builds a multi-line text block that ends with relocateSpec.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.vim.cluster.PlacementAction;
import com.vmware.vim.binding.vim.vm.RelocateSpec;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The <code>PlacementActionImpl</code> class provides the implementation of the
 * {@link PlacementAction} interface
 */
public class PlacementActionImpl extends ActionImpl implements PlacementAction {

    /**
     * Declared explicitly so Java serialization uses this value instead of one computed from the
     * class structure.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Default constructor
     */
    public PlacementActionImpl() {
    }

    /**
     * Constructor setting all fields
     *
     * @param type
     * @param target
     * @param vm
     * @param targetHost
     * @param relocateSpec
     */
    public PlacementActionImpl(final String type,
            final ManagedObjectReference target,
            final ManagedObjectReference vm,
            final ManagedObjectReference targetHost,
            final RelocateSpec relocateSpec) {
        // type and target are passed up because this class has no fields for them; toString later
        // reads them through the inherited getType and getTarget.
        super(type, target);
        this.vm = vm;
        this.targetHost = targetHost;
        this.relocateSpec = relocateSpec;
    }

    /**
     * Held by reference only. Nothing checks that vm, targetHost and target refer to related
     * objects.
     */
    private ManagedObjectReference vm;

    /** @see PlacementAction#getVm */
    @Override
    public ManagedObjectReference getVm() {
        return this.vm;
    }

    /** @see PlacementAction#setVm */
    @Override
    public void setVm(ManagedObjectReference vm) {
        this.vm = vm;
    }

    /**
     * Null when no host has been set; toString prints it as null in that case.
     */
    private ManagedObjectReference targetHost;

    /** @see PlacementAction#getTargetHost */
    @Override
    public ManagedObjectReference getTargetHost() {
        return this.targetHost;
    }

    /** @see PlacementAction#setTargetHost */
    @Override
    public void setTargetHost(ManagedObjectReference targetHost) {
        this.targetHost = targetHost;
    }

    /**
     * Stored as given, not copied, so changes the caller makes to the spec after setting it are
     * visible here.
     */
    private RelocateSpec relocateSpec;

    /** @see PlacementAction#getRelocateSpec */
    @Override
    public RelocateSpec getRelocateSpec() {
        return this.relocateSpec;
    }

    /** @see PlacementAction#setRelocateSpec */
    @Override
    public void setRelocateSpec(RelocateSpec relocateSpec) {
        this.relocateSpec = relocateSpec;
    }

    /**
     * The builder starts with room for 280 characters, the largest in this package section, since
     * seven entries are printed: dynamicType, dynamicProperty, type, target, vm, targetHost,
     * relocateSpec. Each entry's line ends in a comma except the last.
     */
    @Override
    public String toString() {
       StringBuilder objString = new StringBuilder(280);
       objString.append("(vim.cluster.PlacementAction) {\n");
       objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
       objString.append("   ").append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
               objString.append("null");
            } else {
               objString.append("(vmodl.DynamicProperty) [\n");
               // Each element's line is six spaces plus its text run through StringUtil.indent
               // with true. For two elements, only the first line gets a comma.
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
            // Single object references share one pattern: null prints as null; otherwise "" +
            // value uses the object's own toString, run through StringUtil.indent with false.
            if (this.getTarget() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + this.getTarget(), false));
            }
            objString.append(",\n");
       objString.append("   ").append("vm = ");
            if (this.getVm() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + this.getVm(), false));
            }
            objString.append(",\n");
       objString.append("   ").append("targetHost = ");
            if (this.getTargetHost() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + this.getTargetHost(), false));
            }
            objString.append(",\n");
       objString.append("   ").append("relocateSpec = ");
            // relocateSpec is the last entry, so after its value comes a bare newline and then the
            // closing brace.
            if (this.getRelocateSpec() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + this.getRelocateSpec(), false));
            }
            objString.append("\n");
            objString.append("}");
       return objString.toString();
    }

}
