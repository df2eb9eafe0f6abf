/*
 * Bundles the result of resolving an unresolved VMFS volume: the resolution spec that was applied,
 * the resulting volume, and an Exception fault. The constructor and setters store the three
 * references as given. Nothing requires exactly one of vmfs and fault to be set, so any
 * combination, including all nulls, is accepted. toString prints each of the three either as the
 * word null or as its own indented rendering.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.UnresolvedVmfsResolutionResult;
import com.vmware.vim.binding.vim.host.UnresolvedVmfsResolutionSpec;
import com.vmware.vim.binding.vim.host.VmfsVolume;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 *  Unresolved VMFS resolution result: the resolution spec, the resulting
 *  VMFS volume and the fault, if any.
 */
public class UnresolvedVmfsResolutionResultImpl extends DynamicDataImpl implements UnresolvedVmfsResolutionResult {

   private static final long serialVersionUID = 1L;

   private UnresolvedVmfsResolutionSpec spec;
   private VmfsVolume vmfs;
   /**
    * Typed as plain Exception, so any subclass can be held here. In toString it is rendered by
    * Throwable's toString, which is the class name followed by the message, if any.
    */
   private Exception fault;

   public UnresolvedVmfsResolutionResultImpl() {
   }
   
   /**
    * All three references are stored directly, with no copy, so the caller and this object share
    * the spec, volume and exception.
    */
   public UnresolvedVmfsResolutionResultImpl(UnresolvedVmfsResolutionSpec spec, VmfsVolume vmfs, Exception fault) {
      this.spec = spec;
      this.vmfs = vmfs;
      this.fault = fault;
   }

   @Override
   public UnresolvedVmfsResolutionSpec getSpec() {
      return this.spec;
   }

   @Override
   public void setSpec(UnresolvedVmfsResolutionSpec spec) {
      this.spec = spec;
   }

   @Override
   public VmfsVolume getVmfs() {
      return this.vmfs;
   }

   @Override
   public void setVmfs(VmfsVolume vmfs) {
      this.vmfs = vmfs;
   }

   @Override
   public Exception getFault() {
      return this.fault;
   }

   @Override
   public void setFault(Exception fault) {
      this.fault = fault;
   }

   @Override
   public String toString() {
      // 200 is only an initial capacity; nested renderings that are longer simply grow the
      // builder.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.host.UnresolvedVmfsResolutionResult) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("spec = ");
      // Each nested object is tested for null first so that null prints as the bare word. A
      // present object's toString output, which contains its own braces and newlines, is passed
      // through StringUtil.indent to sit under this block.
      if (getSpec() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getSpec(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vmfs = ");
      if (getVmfs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVmfs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("fault = ");
      if (getFault() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFault(), false));
      }
      // fault is the final field, so it ends with a bare newline rather than a comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
