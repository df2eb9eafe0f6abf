/*
 * Stores an event record made of the base event values handled by ClusterEventImpl plus two status
 * strings, oldStatus and newStatus, and renders the whole record as an indented text block. The
 * full constructor hands the first thirteen values to the superclass and keeps the last two here.
 * The no-argument constructor and the setters let the same state be filled in step by step
 * instead. toString reads every value back through getters, so inherited values come from the
 * superclass and only the two status strings come from fields of this class. No method here checks
 * or converts its input.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ClusterStatusChangedEvent;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Every getter used in toString other than getOldStatus and getNewStatus resolves in
 * ClusterEventImpl or above; this class adds state only for the two status strings.
 */
public class ClusterStatusChangedEventImpl extends ClusterEventImpl implements ClusterStatusChangedEvent {
                 /**
                  * Fixed serialization version; changing it makes streams written with the old
                  * value fail to deserialize into this class.
                  */
                 private static final long serialVersionUID = 1L;
                 /**
                  * May be null, since neither the constructor nor the setter checks it; toString
                  * then prints the text null.
                  */
                 private String oldStatus;
                 private String newStatus;

                /**
                 * Leaves both status strings null; inherited values stay at whatever the
                 * implicitly called superclass no-argument constructor sets.
                 */
                public ClusterStatusChangedEventImpl() {
                }

                public ClusterStatusChangedEventImpl(
                        int key,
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
                        String oldStatus,
                        String newStatus
                        )
                {
                     // Java requires the superclass call first, so inherited values are in place
                     // before the status strings are assigned. The argument order must match
                     // ClusterEventImpl's constructor exactly: key and chainId are both int, and
                     // fullFormattedMessage and changeTag are both String, so a swap between them
                     // compiles and silently misfiles values.
                     super(
                        key,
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
                        changeTag
                        );
                      this.oldStatus = oldStatus;
                      this.newStatus = newStatus;
                }

                 public  String  getOldStatus() {
                             return this.oldStatus;
                         }

                 /**
                  * Overwrites the value with no validation; null is accepted and later printed as
                  * the text null.
                  */
                 public  void  setOldStatus(String oldStatus) {
                                 this.oldStatus = oldStatus;
                         }

                 public  String  getNewStatus() {
                             return this.newStatus;
                         }

                 public  void  setNewStatus(String newStatus) {
                                 this.newStatus = newStatus;
                         }

                @Override
               public String toString() {
                    // 680 is only an initial capacity; if the text grows past it the builder
                    // enlarges itself, so a poor guess costs copying, not correctness.
                    StringBuilder objString = new StringBuilder(680);

                    objString.append("(vim.event.ClusterStatusChangedEvent) {\n");
                    objString.append("   ");
                    objString.append("dynamicType = ");
                    objString.append(getDynamicType());
                    objString.append(",\n");
                    objString.append("   ");
                    objString.append("dynamicProperty = ");
                    // A null array prints the word null. A non-null array prints a bracketed list
                    // even when it is empty, in which case the opening line is followed directly
                    // by three spaces and the closing bracket.
                    if (getDynamicProperty() == null) {
                        objString.append("null");
                    } else {
                        objString.append("(vmodl.DynamicProperty) [\n");
                        // Each element goes on its own line after six spaces. The test i <
                        // length-1 puts a comma after every element but the last, so with three
                        // elements commas follow indices 0 and 1 and none follows index 2.
                        for (int i = 0; i < getDynamicProperty().length; i++) {
                            objString.append("      ");
                            // Concatenating with the empty string turns the element into text,
                            // giving the text null for a null element instead of throwing.
                            objString.append(StringUtil.indent( "" + getDynamicProperty()[i], true));
                            if (i < getDynamicProperty().length-1) {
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
                    // Scalar values are appended directly. StringBuilder writes a null String or
                    // Calendar as the text null, so these lines need no explicit check.
                    objString.append(getKey());

                    objString.append(",\n");

                    objString.append("   ");
                    objString.append("chainId = ");
                    objString.append(getChainId());

                    objString.append(",\n");

                    objString.append("   ");
                    objString.append("createdTime = ");
                    objString.append(getCreatedTime());

                    objString.append(",\n");

                    objString.append("   ");
                    objString.append("userName = ");
                    objString.append(getUserName());

                    objString.append(",\n");

                    objString.append("   ");
                    objString.append("datacenter = ");
                    // Nested argument objects get an explicit null check and otherwise go through
                    // StringUtil.indent with false, unlike the dynamic property elements above,
                    // which pass true.
                    if (getDatacenter() == null) {
                        objString.append("null");
                    } else {
                        objString.append(StringUtil.indent( "" + getDatacenter(), false));
                    }
                    objString.append(",\n");

                    objString.append("   ");
                    objString.append("computeResource = ");
                    if (getComputeResource() == null) {
                        objString.append("null");
                    } else {
                        objString.append(StringUtil.indent( "" + getComputeResource(), false));
                    }
                    objString.append(",\n");

                    objString.append("   ");
                    objString.append("host = ");
                    if (getHost() == null) {
                        objString.append("null");
                    } else {
                        objString.append(StringUtil.indent( "" + getHost(), false));
                    }
                    objString.append(",\n");

                    objString.append("   ");
                    objString.append("vm = ");
                    if (getVm() == null) {
                        objString.append("null");
                    } else {
                        objString.append(StringUtil.indent( "" + getVm(), false));
                    }
                    objString.append(",\n");

                    objString.append("   ");
                    objString.append("ds = ");
                    if (getDs() == null) {
                        objString.append("null");
                    } else {
                        objString.append(StringUtil.indent( "" + getDs(), false));
                    }
                    objString.append(",\n");

                    objString.append("   ");
                    objString.append("net = ");
                    if (getNet() == null) {
                        objString.append("null");
                    } else {
                        objString.append(StringUtil.indent( "" + getNet(), false));
                    }
                    objString.append(",\n");

                    objString.append("   ");
                    objString.append("dvs = ");
                    if (getDvs() == null) {
                        objString.append("null");
                    } else {
                        objString.append(StringUtil.indent( "" + getDvs(), false));
                    }
                    objString.append(",\n");

                    objString.append("   ");
                    objString.append("fullFormattedMessage = ");
                    objString.append(getFullFormattedMessage());

                    objString.append(",\n");

                    objString.append("   ");
                    objString.append("changeTag = ");
                    objString.append(getChangeTag());

                    objString.append(",\n");

                    // The two status strings are the only values read from fields declared in this
                    // class; every earlier line reads inherited state.
                    objString.append("   ");
                    objString.append("oldStatus = ");
                    objString.append(getOldStatus());

                    objString.append(",\n");

                    objString.append("   ");
                    objString.append("newStatus = ");
                    objString.append(getNewStatus());

                    // The last value closes the block with a newline and brace instead of the
                    // comma separator, so any value added after newStatus must take over this
                    // terminator.
                    objString.append("\n}");

                    return objString.toString();
               }
}
