/*
 * Represents a resource pool move event, adding the pool's old and new parent arguments to the
 * fields inherited from ResourcePoolEventImpl. An instance is filled in one of two ways: the full
 * constructor passes the shared event fields to the superclass and keeps the two parents here, or
 * the no-argument constructor is followed by the setters. toString reads every value back through
 * its getter and builds a multi-line, brace-delimited dump of all fields in a fixed order, with
 * nested arguments rendered through their own toString.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.ResourcePoolEventArgument;
import com.vmware.vim.binding.vim.event.ResourcePoolMovedEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class ResourcePoolMovedEventImpl extends ResourcePoolEventImpl implements ResourcePoolMovedEvent {

    /**
     * Fixed serial version; changing it makes instances serialized under the old value fail to
     * deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID   = 1L;
    /**
     * Parent pool the moved pool sat under before the move; null until the full constructor or
     * setOldParent assigns it.
     */
    private ResourcePoolEventArgument oldParent;
    /**
     * Parent pool after the move; like oldParent, it stays null until assigned.
     */
    private ResourcePoolEventArgument newParent;

    /**
     * Leaves both parent fields null; toString then prints "null" for them until the setters fill
     * them in.
     */
    public ResourcePoolMovedEventImpl() {
    }

    public ResourcePoolMovedEventImpl(int key,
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
                                      ResourcePoolEventArgument resourcePool,
                                      ResourcePoolEventArgument oldParent,
                                      ResourcePoolEventArgument newParent) {
        // Shared event fields go to the superclass in this exact order, so the two parents are the
        // only state this class holds itself.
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
              resourcePool);
        this.oldParent = oldParent;
        this.newParent = newParent;
    }

    @Override
    public ResourcePoolEventArgument getOldParent() {
        return this.oldParent;
    }

    @Override
    public void setOldParent(ResourcePoolEventArgument oldParent) {
        this.oldParent = oldParent;
    }
    @Override
    public ResourcePoolEventArgument getNewParent() {
        return this.newParent;
    }

    @Override
    public void setNewParent(ResourcePoolEventArgument newParent) {
        this.newParent = newParent;
    }

    @Override
    public String toString() {
        // Starting capacity is only a sizing hint; the builder grows past 720 characters when
        // nested arguments render long.
        StringBuilder objString = new StringBuilder(720);
        objString.append("(vim.event.ResourcePoolMovedEvent) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null array prints as the word null, while an empty array prints the opening bracket
        // line followed directly by "   ]".
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // Each element gets its own line; with two elements the first line ends in a comma and
            // the second does not, because the comma is added only while i is below length minus
            // one.
            for (int i = 0;
                 i < getDynamicProperty().length;
                 i ++) {
                // Concatenating with "" turns a null element into the text null instead of
                // throwing; this call passes true to StringUtil.indent, unlike the false used for
                // single nested arguments below.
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
        // The Calendar is appended through its own toString, not formatted as a date.
        objString.append("   ").append("createdTime = ").append(getCreatedTime()).append(",\n");
        objString.append("   ").append("userName = ").append(getUserName()).append(",\n");
        objString.append("   ").append("datacenter = ");
        // Each nested argument follows one pattern: a null value prints literally, and otherwise
        // its toString is passed through StringUtil.indent before appending.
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
        objString.append("   ").append("resourcePool = ");
        if (getResourcePool() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(getResourcePool() + "", false));
        }
        objString.append(",\n");
        // The fields this class adds are printed after all inherited ones, old parent before new.
        objString.append("   ").append("oldParent = ");
        if (getOldParent() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(getOldParent() + "", false));
        }
        objString.append(",\n");
        objString.append("   ").append("newParent = ");
        if (getNewParent() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(getNewParent() + "", false));
        }
        // The last field ends with a bare newline instead of ",\n", so no comma comes before the
        // closing brace.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
