/*
 * Defines a data type with two optional properties, the Integer resourceReductionToToleratePercent
 * and the Boolean pMemAdmissionControlEnabled. DasConfigInfo holds one of these as its
 * admissionControlPolicy.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.v7_0_2_0;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Base data class for DAS admission control policy
 */
@versionClass(version5.class)
@wsdlName("ClusterDasAdmissionControlPolicy")
@data
@propertyOrder({
    "resourceReductionToToleratePercent",
    "pMemAdmissionControlEnabled",
})
public
interface DasAdmissionControlPolicy extends DynamicData {
    // The return type is Integer rather than int, matching @optional: the property can be left
    // null, and the Java type enforces no range on the percentage.
    @optional
    @versionClass(version11.class)
    Integer getResourceReductionToToleratePercent();

    @optional
    @versionClass(version11.class)
    void setResourceReductionToToleratePercent(Integer resourceReductionToToleratePercent);

    // This is the deprecated is-form of the flag. getPMemAdmissionControlEnabled below has the
    // same Boolean type and tags, without the deprecation.
    @optional
    @versionClass(v7_0_2_0.class)
    @Deprecated
    Boolean isPMemAdmissionControlEnabled();

    @optional
    @versionClass(v7_0_2_0.class)
    Boolean getPMemAdmissionControlEnabled();

    @optional
    @versionClass(v7_0_2_0.class)
    void setPMemAdmissionControlEnabled(Boolean pMemAdmissionControlEnabled);
}
