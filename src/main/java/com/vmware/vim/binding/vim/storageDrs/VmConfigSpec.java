package com.vmware.vim.binding.vim.storageDrs;

import com.vmware.vim.binding.vim.option.ArrayUpdateSpec;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The storage DRS virtual machine config change specification.
 *
 * This data object type describes the member updates
 * to a set of Storage DRS virtual machine configurations.
 *
 */
@versionClass(version7.class)
@wsdlName("StorageDrsVmConfigSpec")
@data
@propertyOrder({ "info" })
public interface VmConfigSpec extends ArrayUpdateSpec {

   /**
    * Storage DRS virtual machine configuration(s) to reconfigure.
    *
    * The effect of the array operation is based on the settings you specify
    * for the following attributes in the <code>ArrayUpdateSpec</code> data object:
    * <ul>
    *    <li><code>operation</code></li>
    *    <li><code>removeKey</code></li>
    *    <li>info.vm</li>
    * </ul>
    * The meaning of the <code>operation</code> is based on the following:
    * <ul>
    *    <li>
    *       Rules for the settings on {@link ArrayUpdateSpec#operation}:
    *       <ul>
    *          <li><code>add</code> -- <code>info</code> must specify a valid <code>VmConfigInfo</code> data object.</li>
    *          <li>
    *             <code>edit</code> -- <code>info</code> must specify a valid
    *             <code>VmConfigInfo</code> data object. The operation will locate
    *             the target data object using the value assigned to <code>info.vm</code>
    *             and then update that object with the specified Storage DRS settings.
    *          </li>
    *          <li>
    *             <code>remove</code> -- Use <code>removeKey</code> to specify the
    *             {@link StoragePod} associated with the
    *             {@link StorageDrsVmConfigInfo} that must be removed. You
    *             can also use the <code>removeKey</code> to specify the
    *             {@link VirtualMachine} for this <code>remove</code> operation.
    *          </li>
    *       </ul>
    *    </li>
    *    <li>
    *       Rules for <code>removeKey</code> based on <code>operation</code>
    *       setting:
    *       <ul>
    *          <li><code>add</code> -- Ignore this attribute.</li>
    *          <li><code>edit</code> -- Ignore this attribute.</li>
    *          <li>
    *             <code>remove</code> -- Specify the key of the {@link StoragePod}
    *             or {@link VirtualMachine} whose VM configuration must be
    *             removed.
    *          </li>
    *       </ul>
    *    </li>
    * </ul>
    *
    * @return the current value of info
    */
   @optional
   @versionClass(version7.class)
   VmConfigInfo getInfo();
   /**
    * Storage DRS virtual machine configuration(s) to reconfigure.
    *
    * The effect of the array operation is based on the settings you specify
    * for the following attributes in the <code>ArrayUpdateSpec</code> data object:
    * <ul>
    *    <li><code>operation</code></li>
    *    <li><code>removeKey</code></li>
    *    <li>info.vm</li>
    * </ul>
    * The meaning of the <code>operation</code> is based on the following:
    * <ul>
    *    <li>
    *       Rules for the settings on {@link ArrayUpdateSpec#operation}:
    *       <ul>
    *          <li><code>add</code> -- <code>info</code> must specify a valid <code>VmConfigInfo</code> data object.</li>
    *          <li>
    *             <code>edit</code> -- <code>info</code> must specify a valid
    *             <code>VmConfigInfo</code> data object. The operation will locate
    *             the target data object using the value assigned to <code>info.vm</code>
    *             and then update that object with the specified Storage DRS settings.
    *          </li>
    *          <li>
    *             <code>remove</code> -- Use <code>removeKey</code> to specify the
    *             {@link StoragePod} associated with the
    *             {@link StorageDrsVmConfigInfo} that must be removed. You
    *             can also use the <code>removeKey</code> to specify the
    *             {@link VirtualMachine} for this <code>remove</code> operation.
    *          </li>
    *       </ul>
    *    </li>
    *    <li>
    *       Rules for <code>removeKey</code> based on <code>operation</code>
    *       setting:
    *       <ul>
    *          <li><code>add</code> -- Ignore this attribute.</li>
    *          <li><code>edit</code> -- Ignore this attribute.</li>
    *          <li>
    *             <code>remove</code> -- Specify the key of the {@link StoragePod}
    *             or {@link VirtualMachine} whose VM configuration must be
    *             removed.
    *          </li>
    *       </ul>
    *    </li>
    * </ul>
    *
    * @param info New value of info.
    */
   @optional
   @versionClass(version7.class)
   void setInfo(VmConfigInfo info);
}
