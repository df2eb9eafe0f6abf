/*
 * An event type that adds no state of its own: every value, including fieldKey and name, is stored
 * by CustomFieldDefEventImpl and the classes above it. The full constructor forwards all fifteen
 * arguments unchanged. toString rebuilds the complete text block from inherited getters under its
 * own type header. Because that rendering is written out here rather than taken from the
 * superclass, the list of printed values must be kept in step with CustomFieldDefEventImpl by
 * hand.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.CustomFieldDefAddedEvent;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * All getters and setters are inherited; only the interface and the header string in toString set
 * this class apart from CustomFieldDefEventImpl.
 */
public class CustomFieldDefAddedEventImpl extends CustomFieldDefEventImpl implements CustomFieldDefAddedEvent {
                 /**
                  * Fixed serialization version; changing it breaks reading of instances serialized
                  * with the old value.
                  */
                 private static final long serialVersionUID = 1L;

                /**
                 * The implicit superclass call leaves fieldKey at 0 and name null, as
                 * CustomFieldDefEventImpl's empty no-argument constructor does not set them.
                 */
                public CustomFieldDefAddedEventImpl() {
                }

                public CustomFieldDefAddedEventImpl(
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
                        int fieldKey,
                        String name
                        )
                {
                     // Every argument is passed through in declaration order. key, chainId and
                     // fieldKey are all int, so swapping any two of them would compile and
                     // silently store the wrong values.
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
                        changeTag,
                        fieldKey,
                        name
                        );
                }

                @Override
               public String toString() {
                    // 680 is only a starting capacity; longer output makes the builder grow.
                    StringBuilder objString = new StringBuilder(680);

                    // Apart from this header, the values appended below match those appended by
                    // CustomFieldDefEventImpl.toString line for line.
                    objString.append("(vim.event.CustomFieldDefAddedEvent) {\n");
                    objString.append("   ");
                    objString.append("dynamicType = ");
                    objString.append(getDynamicType());
                    objString.append(",\n");
                    objString.append("   ");
                    objString.append("dynamicProperty = ");
                    // A null array prints as the word null. An empty array prints as the opening
                    // line, directly followed by three spaces and the closing bracket.
                    if (getDynamicProperty() == null) {
                        objString.append("null");
                    } else {
                        objString.append("(vmodl.DynamicProperty) [\n");
                        // With two properties the output is six spaces, the first property, a
                        // comma and newline, then six spaces, the second property and a newline.
                        // The comma test i < length-1 fails on the last index.
                        for (int i = 0; i < getDynamicProperty().length; i++) {
                            objString.append("      ");
                            // The empty-string concatenation turns a null element into the text
                            // null instead of throwing.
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
                    // Scalar values need no null check: StringBuilder writes a null String or
                    // Calendar as null and an int as its decimal digits.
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
                    // Argument objects are checked for null and otherwise rendered through
                    // StringUtil.indent with false, while the property elements above pass true.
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

                    objString.append("   ");
                    objString.append("fieldKey = ");
                    // fieldKey is an int, so a value that was never set prints as 0 rather than
                    // null.
                    objString.append(getFieldKey());

                    objString.append(",\n");

                    objString.append("   ");
                    objString.append("name = ");
                    objString.append(getName());

                    // The final value is closed with a newline and brace instead of the comma
                    // separator used between all earlier values.
                    objString.append("\n}");

                    return objString.toString();
               }
}
