/*
 * Holds the registration details reached from SgxInfo.registrationInfo, with every property
 * optional and tagged SGX_MPA_HostReg. status and type are Strings with RegistrationStatus and
 * RegistrationType declared alongside, and biosError is a boxed Integer.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.SGX_MPA_HostReg;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(SGX_MPA_HostReg.class)
@wsdlName("HostSgxRegistrationInfo")
@data
@propertyOrder(value={"status", "biosError", "registrationUrl", "type"})
public interface SgxRegistrationInfo
extends DynamicData {
    @versionClass(SGX_MPA_HostReg.class)
    @optional
    public String getStatus();

    @versionClass(SGX_MPA_HostReg.class)
    @optional
    public void setStatus(String status);

    // Because biosError is an Integer, an unset value reads as null, and unboxing it without a
    // check throws NullPointerException.
    @versionClass(SGX_MPA_HostReg.class)
    @optional
    public Integer getBiosError();

    @versionClass(SGX_MPA_HostReg.class)
    @optional
    public void setBiosError(Integer biosError);

    @versionClass(SGX_MPA_HostReg.class)
    @optional
    public String getRegistrationUrl();

    @versionClass(SGX_MPA_HostReg.class)
    @optional
    public void setRegistrationUrl(String registrationUrl);

    // type is a plain String; RegistrationType offers manifest and addPackage, but nothing here
    // rejects other values.
    @versionClass(SGX_MPA_HostReg.class)
    @optional
    public String getType();

    @versionClass(SGX_MPA_HostReg.class)
    @optional
    public void setType(String type);

    // notApplicable, incomplete and complete are the three statuses, while status itself is a
    // String that may also be null.
    @versionClass(SGX_MPA_HostReg.class)
    @wsdlName("HostSgxRegistrationInfoRegistrationStatus")
    public static enum RegistrationStatus {
        notApplicable,
        incomplete,
        complete;

    }

    @versionClass(SGX_MPA_HostReg.class)
    @wsdlName("HostSgxRegistrationInfoRegistrationType")
    public static enum RegistrationType {
        manifest,
        addPackage;

    }
}
