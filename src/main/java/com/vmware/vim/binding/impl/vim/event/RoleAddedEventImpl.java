/*
 * Represents a role creation event, adding the list of privilege names granted to the new role on
 * top of the fields inherited from RoleEventImpl. The full constructor passes the common fields
 * and the role argument to the superclass and keeps privilegeList itself; the no-argument
 * constructor relies on setPrivilegeList instead. toString renders the inherited fields through
 * their getters and then prints the privilege names as a bracketed list, one per line.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.RoleAddedEvent;
import com.vmware.vim.binding.vim.event.RoleEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class RoleAddedEventImpl extends RoleEventImpl implements RoleAddedEvent {

    /**
     * Fixed serial version; changing it makes objects serialized with this value unreadable.
     */
    private static final long serialVersionUID   = 1L;
    /**
     * Privilege names of the added role; the array reference is kept as passed in, so later
     * changes to it by the caller show through the getter.
     */
    private String[] privilegeList;

    /**
     * Leaves privilegeList null, which toString prints as "null" rather than as an empty list.
     */
    public RoleAddedEventImpl() {
    }

    public RoleAddedEventImpl(int key,
                              int chainId,
                              Calendar createdTime,
                              String userName,
                              DatacenterEventArgument datacenter,
                              ComputeResourceEventArgument computeResource,
                              HostEventArgument host,
                              VmEventArgument vm,
                              DatastoreEventArgument ds,
                              NetworkEventArgument net,
                              DvsEventArgument dvs,
                              String fullFormattedMessage,
                              String changeTag,
                              RoleEventArgument role,
                              String[] privilegeList) {
        // Common fields and the role go to RoleEventImpl in its parameter order; only
        // privilegeList is stored here.
        super(key,
              chainId,
              createdTime,
              userName,
              datacenter,
              computeResource,
              host,
              vm,
              ds,
              net,
              dvs,
              fullFormattedMessage,
              changeTag,
              role);
        this.privilegeList = privilegeList;
    }

    @Override
    public String[] getPrivilegeList() {
        // Returns the stored array itself, so a caller that writes into it changes this event's
        // contents.
        return this.privilegeList;
    }

    @Override
    public void setPrivilegeList(String[] privilegeList) {
        // Keeps the given reference without copying or checking it; null is accepted.
        this.privilegeList = privilegeList;
    }

    @Override
    public String toString() {
        // Capacity 680 is only a starting size; long privilege lists just make the builder grow.
        StringBuilder objString = new StringBuilder(680);
        objString.append("(vim.event.RoleAddedEvent) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null array prints as null; an empty array prints the header line followed directly by
        // "   ]".
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0;
                 i < getDynamicProperty().length;
                 i ++) {
                // The + "" concatenation prints a null element as null; true is passed to
                // StringUtil.indent here, whereas single nested arguments get false.
                objString.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("key = ").append(getKey()).append(",\n");
        objString.append("   ").append("chainId = ").append(getChainId()).append(",\n");
        objString.append("   ").append("createdTime = ").append(getCreatedTime()).append(",\n");
        objString.append("   ").append("userName = ").append(getUserName()).append(",\n");
        objString.append("   ").append("datacenter = ");
        // An absent argument prints null; a present one has its toString passed through
        // StringUtil.indent before appending.
        if (getDatacenter() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(getDatacenter() + "", false));
        }
        objString.append(",\n");
        objString.append("   ").append("computeResource = ");
        if (getComputeResource() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(getComputeResource() + "", false));
        }
        objString.append(",\n");
        objString.append("   ").append("host = ");
        if (getHost() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(getHost() + "", false));
        }
        objString.append(",\n");
        objString.append("   ").append("vm = ");
        if (getVm() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(getVm() + "", false));
        }
        objString.append(",\n");
        objString.append("   ").append("ds = ");
        if (getDs() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(getDs() + "", false));
        }
        objString.append(",\n");
        objString.append("   ").append("net = ");
        if (getNet() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(getNet() + "", false));
        }
        objString.append(",\n");
        objString.append("   ").append("dvs = ");
        if (getDvs() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(getDvs() + "", false));
        }
        objString.append(",\n");
        objString.append("   ").append("fullFormattedMessage = ").append(getFullFormattedMessage()).append(",\n");
        objString.append("   ").append("changeTag = ").append(getChangeTag()).append(",\n");
        // The role comes from RoleEventImpl and is printed after the common fields and before
        // privilegeList.
        objString.append("   ").append("role = ");
        if (getRole() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(getRole() + "", false));
        }
        objString.append(",\n");
        objString.append("   ").append("privilegeList = ");
        if (getPrivilegeList() == null) {
            objString.append("null");
        } else {
            // Privilege names are plain strings, so they are appended as is under a "(STRING)"
            // header without StringUtil.indent; a null name prints as the word null.
            objString.append("(STRING) [\n");
            for (int i = 0;
                 i < getPrivilegeList().length;
                 i ++) {
                objString.append("      ").append(getPrivilegeList()[i]);
                // For the list {"A","B"} the output lines are "      A," and "      B", since the
                // comma is skipped at the last index.
                if (i < getPrivilegeList().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // privilegeList is the last field, so it ends with a newline and no comma before the
        // closing brace.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
