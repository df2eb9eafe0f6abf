/*
 * Holds a reference to a compute resource together with a name kept by EntityEventArgumentImpl,
 * and prints both as an indented text block along with the dynamic type and dynamic properties.
 * The full constructor passes the name to the superclass and stores the reference here, and the
 * setter can replace it later.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ComputeResourceEventArgumentImpl extends EntityEventArgumentImpl implements ComputeResourceEventArgument {
                 private static final long serialVersionUID = 1L;
                 /**
                  * May be null: neither the constructor nor the setter checks it, and toString
                  * prints the text null in that case.
                  */
                 private ManagedObjectReference computeResource;

                public ComputeResourceEventArgumentImpl() {
                }

                public ComputeResourceEventArgumentImpl(
                        String name,
                        ManagedObjectReference computeResource
                        )
                {
                     super(
                        name
                        );
                      // Stores the caller's reference as is, so changes made later through that
                      // same object are visible through getComputeResource.
                      this.computeResource = computeResource;
                }

                 public ManagedObjectReference  getComputeResource() {
                             return this.computeResource;
                         }

                 public void setComputeResource(ManagedObjectReference computeResource) {
                                 this.computeResource = computeResource;
                         }

                @Override
               public String toString() {
                    // The initial capacity of 160 is a sizing hint only; the builder grows as
                    // needed.
                    StringBuilder objString = new StringBuilder(160);

                    objString.append("(vim.event.ComputeResourceEventArgument) {\n");
                    objString.append("   ");
                    objString.append("dynamicType = ");
                    objString.append(getDynamicType());
                    objString.append(",\n");
                    objString.append("   ");
                    objString.append("dynamicProperty = ");
                    if (getDynamicProperty() == null) {
                        objString.append("null");
                    } else {
                        objString.append("(vmodl.DynamicProperty) [\n");
                        // One line per dynamic property, with six leading spaces and a comma after
                        // every element except the last. An empty array prints the opening line
                        // and then the closing bracket with nothing between them.
                        for (int i = 0; i < getDynamicProperty().length; i++) {
                            objString.append("      ");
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
                    objString.append("name = ");
                    objString.append(getName());

                    objString.append(",\n");

                    objString.append("   ");
                    objString.append("computeResource = ");
                    // The final value ends with a newline and brace rather than a comma, so a new
                    // value printed after computeResource must take over that terminator.
                    if (getComputeResource() == null) {
                        objString.append("null");
                    } else {
                        objString.append(StringUtil.indent( "" + getComputeResource(), false));
                    }

                    objString.append("\n}");

                    return objString.toString();
               }
}
