/*
 * Adds two values, an int fieldKey and a String name, to the event state held by
 * CustomFieldEventImpl, and prints the whole record as an indented text block. The full
 * constructor sends the thirteen shared values to the superclass and keeps the last two here.
 * CustomFieldDefAddedEventImpl and CustomFieldDefRemovedEventImpl pass their arguments through
 * this constructor and read both values back through getFieldKey and getName. The setters replace
 * either value later without checks.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.CustomFieldDefEvent;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * CustomFieldDefAddedEventImpl and CustomFieldDefRemovedEventImpl extend this class and write out
 * their own toString, so a value added here also has to be added there to appear in their output.
 */
public class CustomFieldDefEventImpl extends CustomFieldEventImpl implements CustomFieldDefEvent {
                 private static final long serialVersionUID = 1L;
                 /**
                  * Primitive int, so it defaults to 0 rather than null when the no-argument
                  * constructor is used.
                  */
                 private int fieldKey;
                 /**
                  * May be null; nothing here checks it, and toString prints the text null in that
                  * case.
                  */
                 private String name;

                /**
                 * Leaves fieldKey at 0 and name null; the subclasses' no-argument constructors
                 * reach this state through their implicit super calls.
                 */
                public CustomFieldDefEventImpl() {
                }

                public CustomFieldDefEventImpl(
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
                     // The superclass call has to run first under Java's constructor rules; after
                     // it returns, fieldKey and name are the only values assigned in this class.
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
                      // key, chainId and fieldKey are all int, so a mix-up between them at a call
                      // site compiles and shows only in the stored values.
                      this.fieldKey = fieldKey;
                      this.name = name;
                }

                 public int  getFieldKey() {
                             return this.fieldKey;
                         }

                 /**
                  * Any int is accepted, including 0 and negatives; no range check is made.
                  */
                 public void setFieldKey(int fieldKey) {
                                 this.fieldKey = fieldKey;
                         }

                 public String  getName() {
                             return this.name;
                         }

                 /**
                  * Accepts null or an empty string unchanged.
                  */
                 public void setName(String name) {
                                 this.name = name;
                         }

                @Override
               public String toString() {
                    // 680 is an initial capacity only; the builder expands if the text is longer.
                    StringBuilder objString = new StringBuilder(680);

                    objString.append("(vim.event.CustomFieldDefEvent) {\n");
                    objString.append("   ");
                    objString.append("dynamicType = ");
                    objString.append(getDynamicType());
                    objString.append(",\n");
                    objString.append("   ");
                    objString.append("dynamicProperty = ");
                    // A null array prints null. A non-null array prints a bracketed list even when
                    // it has no elements, giving just the opening line, three spaces and the
                    // closing bracket.
                    if (getDynamicProperty() == null) {
                        objString.append("null");
                    } else {
                        objString.append("(vmodl.DynamicProperty) [\n");
                        // Each element is indented by six spaces. Because of the check i <
                        // length-1, one element gets no comma at all, and with four elements
                        // commas follow the first three.
                        for (int i = 0; i < getDynamicProperty().length; i++) {
                            objString.append("      ");
                            // Concatenation with the empty string makes a null element print as
                            // the text null.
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
                    // key, chainId and fieldKey print as decimal ints. String and Calendar values
                    // print as null when absent, because StringBuilder handles null itself.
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
                    // Each argument object is printed as null, or as its text passed through
                    // StringUtil.indent with false; the dynamic properties above pass true
                    // instead.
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

                    // fieldKey and name are the only values read from fields declared in this
                    // class; all earlier lines use inherited getters.
                    objString.append("   ");
                    objString.append("fieldKey = ");
                    objString.append(getFieldKey());

                    objString.append(",\n");

                    objString.append("   ");
                    objString.append("name = ");
                    objString.append(getName());

                    // The block ends with a newline and brace instead of the separator, so a value
                    // added after name must take over this closing line.
                    objString.append("\n}");

                    return objString.toString();
               }
}
