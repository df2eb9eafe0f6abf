/*
 * Reports SGX details for a host as plain data: a state string, totalEpcMemory as a primitive
 * long, an flcMode string, an optional lePubKeyHash and registration details. The four v7_0
 * properties sit beside registrationInfo, which is tagged SGX_MPA_HostReg instead and holds an
 * SgxRegistrationInfo.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.SGX_MPA_HostReg;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(v7_0.class)
@wsdlName("HostSgxInfo")
@data
@propertyOrder(value={"sgxState", "totalEpcMemory", "flcMode", "lePubKeyHash", "registrationInfo"})
public interface SgxInfo
extends DynamicData {
    // sgxState and flcMode are Strings; SgxStates and FlcModes are declared alongside, but the
    // String types do not enforce their names.
    @versionClass(v7_0.class)
    public String getSgxState();

    @versionClass(v7_0.class)
    public void setSgxState(String sgxState);

    @versionClass(v7_0.class)
    public long getTotalEpcMemory();

    @versionClass(v7_0.class)
    public void setTotalEpcMemory(long totalEpcMemory);

    @versionClass(v7_0.class)
    public String getFlcMode();

    @versionClass(v7_0.class)
    public void setFlcMode(String flcMode);

    @optional
    @versionClass(v7_0.class)
    public String getLePubKeyHash();

    @optional
    @versionClass(v7_0.class)
    public void setLePubKeyHash(String lePubKeyHash);

    @versionClass(SGX_MPA_HostReg.class)
    @optional
    public SgxRegistrationInfo getRegistrationInfo();

    @versionClass(SGX_MPA_HostReg.class)
    @optional
    public void setRegistrationInfo(SgxRegistrationInfo registrationInfo);

    // Apart from notPresent and enabled, every constant starts with disabled, so a check for any
    // disabled state must cover all six of them.
    @versionClass(v7_0.class)
    @wsdlName("HostSgxInfoSgxStates")
    public static enum SgxStates {
        notPresent,
        disabledBIOS,
        disabledCFW101,
        disabledCPUMismatch,
        disabledNoFLC,
        disabledNUMAUnsup,
        disabledMaxEPCRegs,
        enabled;

    }

    @versionClass(v7_0.class)
    @wsdlName("HostSgxInfoFlcModes")
    public static enum FlcModes {
        off,
        locked,
        unlocked;

    }
}
