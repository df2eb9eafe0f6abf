package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The <code>NegatableExpression</code> data object is a base class for
 * expressions that support negating their result.
 **/
@versionClass(version9.class)
@wsdlName("NegatableExpression")
@data
@propertyOrder("negate")
public interface NegatableExpression extends DynamicData {

    /**
     * If true, negate the result of this expression. For example, a MAC match
     * could specify "not 00:11:22:33:44:55."
     **/
    @optional
    @versionClass(version9.class)
    @Deprecated
    Boolean isNegate();

    /**
     * This getter reads the same property as the deprecated isNegate(). Use this one. The result
     * is a boxed Boolean, so null means the flag was never set.
     */
    @optional
    @versionClass(version9.class)
    Boolean getNegate();

    /**
     * This one setter backs both getters.
     */
    @optional
    @versionClass(version9.class)
    void setNegate(Boolean value);

}
