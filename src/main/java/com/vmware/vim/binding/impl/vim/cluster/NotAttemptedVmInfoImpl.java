/*
 * Pairs a managed object reference named vm with an Exception named fault, each settable through
 * the all-fields constructor or its own setter and returned unchanged by its getter. No value is
 * checked, so either may be null. toString renders the inherited dynamic fields, then vm and
 * fault, as a nested text block.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.NotAttemptedVmInfo;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The <code>NotAttemptedVmInfoImpl</code> class provides the implementation of
 * the {@link NotAttemptedVmInfo} interface
 */
public class NotAttemptedVmInfoImpl extends DynamicDataImpl implements NotAttemptedVmInfo {

    /**
     * Set explicitly so Java serialization keeps this value instead of computing one from the
     * class structure.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Default constructor
     */
    public NotAttemptedVmInfoImpl() {
    }

    /**
     * Constructor setting all fields
     *
     * @param vm
     * @param fault
     */
    public NotAttemptedVmInfoImpl(final ManagedObjectReference vm,
            final Exception fault) {
        this.vm = vm;
        this.fault = fault;
    }

    /**
     * Stored and returned by reference with no checks, so null means no VM was recorded.
     */
    private ManagedObjectReference vm;

    /** @see NotAttemptedVmInfo#getVm */
    @Override
    public ManagedObjectReference getVm() {
        return this.vm;
    }

    /** @see NotAttemptedVmInfo#setVm */
    @Override
    public void setVm(ManagedObjectReference vm) {
        this.vm = vm;
    }

    /**
     * Typed as plain Exception, so any exception subclass can be stored. It is kept as data and
     * never thrown by this class.
     */
    private Exception fault;

    /** @see NotAttemptedVmInfo#getFault */
    @Override
    public Exception getFault() {
        return this.fault;
    }

    /** @see NotAttemptedVmInfo#setFault */
    @Override
    public void setFault(Exception fault) {
        this.fault = fault;
    }

    /**
     * The builder starts with room for 160 characters. The entries come in a fixed order,
     * dynamicType, dynamicProperty, vm, fault, and every entry except fault ends in a comma.
     */
    @Override
    public String toString() {
       StringBuilder objString = new StringBuilder(160);
       objString.append("(vim.cluster.NotAttemptedVmInfo) {\n");
       objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
       objString.append("   ").append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
               objString.append("null");
            } else {
               objString.append("(vmodl.DynamicProperty) [\n");
               for (int i = 0; i < this.getDynamicProperty().length; i++) {
                   objString.append("      ");
                   // A null element becomes the text null through "" + element, so the loop does
                   // not throw on gaps inside the array.
                   objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                   if (i < this.getDynamicProperty().length - 1) {
                      objString.append(",");
                   }
                   objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
       objString.append("   ").append("vm = ");
            if (this.getVm() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + this.getVm(), false));
            }
            objString.append(",\n");
       objString.append("   ").append("fault = ");
            // A null fault prints as null. Otherwise "" + fault calls Throwable.toString, which
            // gives the exception's class name followed by ": " and its message when the message
            // is not null.
            if (this.getFault() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + this.getFault(), false));
            }
            objString.append("\n");
            objString.append("}");
       return objString.toString();
    }

}
