/*
 * Holds a resource allocation setting as a mutable record of a reservation, an
 * expandable-reservation flag, a limit, a SharesInfo and an overhead limit, and renders it as an
 * indented multi-line dump. Each field is stored without checks by the constructor and setters,
 * and a null value stands for an unset one.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.ResourceAllocationInfo;
import com.vmware.vim.binding.vim.SharesInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ResourceAllocationInfoImpl extends DynamicDataImpl implements ResourceAllocationInfo {

    private static final long serialVersionUID = 1L;

    /**
     * Boxed types let each value be absent. A caller that unboxes a null Long or Boolean into a
     * primitive gets a NullPointerException.
     */
    private Long reservation;
    private Boolean expandableReservation;
    private Long limit;
    private SharesInfo shares;
    private Long overheadLimit;

    public ResourceAllocationInfoImpl() {
    }

    public ResourceAllocationInfoImpl(Long reservation, Boolean expandableReservation, Long limit, SharesInfo shares, Long overheadLimit) {
        this.reservation = reservation;
        this.expandableReservation = expandableReservation;
        this.limit = limit;
        this.shares = shares;
        this.overheadLimit = overheadLimit;
    }

    @Override
    public Long getReservation() {
        return this.reservation;
    }

    @Override
    public void setReservation(Long reservation) {
        this.reservation = reservation;
    }

    /**
     * isExpandableReservation and getExpandableReservation return the same field, so both names
     * stay in step with the one setter. toString uses the is form.
     */
    @Override
    public Boolean isExpandableReservation() {
        return this.expandableReservation;
    }

    @Override
    public Boolean getExpandableReservation() {
        return this.expandableReservation;
    }

    @Override
    public void setExpandableReservation(Boolean expandableReservation) {
        this.expandableReservation = expandableReservation;
    }

    @Override
    public Long getLimit() {
        return this.limit;
    }

    @Override
    public void setLimit(Long limit) {
        this.limit = limit;
    }

    @Override
    public SharesInfo getShares() {
        return this.shares;
    }

    @Override
    public void setShares(SharesInfo shares) {
        this.shares = shares;
    }

    @Override
    public Long getOverheadLimit() {
        return this.overheadLimit;
    }

    @Override
    public void setOverheadLimit(Long overheadLimit) {
        this.overheadLimit = overheadLimit;
    }

    @Override
    public String toString() {
        // Capacity 280 is only a starting size, and the builder grows as needed.
        StringBuilder objString = new StringBuilder(280);        
        objString.append("(vim.ResourceAllocationInfo) {\n");

        objString.append("   "); // Indent
        objString.append("dynamicType");
        objString.append(" = ");
        objString.append(getDynamicType());
        objString.append(",\n");

        objString.append("   "); // Indent
        objString.append("dynamicProperty");
        objString.append(" = ");

        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i=0; i<this.getDynamicProperty().length; i++) {
                objString.append("      "); // Indent twice
                objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   "); // Indent
            objString.append("]");
        }
        objString.append(",\n");

        objString.append("   "); // Indent
        objString.append("reservation");
        objString.append(" = ");
        // A null Long is appended as the text null, because StringBuilder.append(Object) writes
        // null that way.
        objString.append(getReservation());
        objString.append(",\n");

        objString.append("   "); // Indent
        objString.append("expandableReservation");
        objString.append(" = ");
        objString.append(isExpandableReservation());
        objString.append(",\n");

        objString.append("   "); // Indent
        objString.append("limit");
        objString.append(" = ");
        objString.append(getLimit());
        objString.append(",\n");

        objString.append("   "); // Indent
        objString.append("shares");
        objString.append(" = ");

        // The shares value follows "shares = " on the same line. Its own text is passed to
        // StringUtil.indent with false, instead of the true used for the dynamic property
        // elements.
        if (this.getShares() == null) {
            objString.append("null");
        } else {
             objString.append(StringUtil.indent("" + this.getShares(), false));
        }
        objString.append(",\n");

        objString.append("   "); // Indent
        objString.append("overheadLimit");
        objString.append(" = ");
        objString.append(getOverheadLimit());
        // overheadLimit is the last field, so the dump closes here with a newline and brace
        // instead of a comma.
        objString.append("\n}");

        return objString.toString();
    }

}
