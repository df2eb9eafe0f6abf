/*
 * Serves two GET endpoints under /2.0/global, and both write a VsmGlobalConfig straight into the
 * response body with status 200. The heartbeat endpoint asks the REST client for global info and
 * reduces it to a version string. The config endpoint hands the whole job to the facade.
 */
package com.vmware.vshield.vsm.global.controller;

import com.vmware.vshield.vsm.dashboard.provider.AppMgmtRestClient;
import com.vmware.vshield.vsm.global.dto.GlobalInfoDto;
import com.vmware.vshield.vsm.global.dto.VsmGlobalConfig;
import com.vmware.vshield.vsm.global.facade.impl.GlobalConfigFacade;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;

@Controller
@RequestMapping(value = "/2.0/global/*")
public class GlobalConfigController extends BaseRestController {

    @Autowired
    private AppMgmtRestClient restClient;

    @Autowired
    private GlobalConfigFacade globalConfigFacade;

    @RequestMapping(method = RequestMethod.GET, value = "/heartbeat")
    @ResponseStatus(HttpStatus.OK)
    @ResponseBody
    public VsmGlobalConfig getVsmVersion() {
        VsmGlobalConfig vsmGlobalConf = new VsmGlobalConfig();
        // Expects a non-null result whose version info is set, because the chained getters below
        // read it without checks.
        GlobalInfoDto globalInfoDto = restClient.getGlobalInfo();

        // Joins major and minor with a dot, so major 6 and minor 2 give "6.2"; only these two
        // parts go into the response.
        vsmGlobalConf.setVersionInfo(globalInfoDto.getVersionInfo().getMajorVersion() + "." +  globalInfoDto.getVersionInfo().getMinorVersion());
        return vsmGlobalConf;
    }

    @RequestMapping(method = RequestMethod.GET, value = "/config")
    @ResponseStatus(HttpStatus.OK)
    @ResponseBody
    public VsmGlobalConfig getVsmGlobalConfigParameters() throws Exception {
        VsmGlobalConfig vsmGlobalConf = new VsmGlobalConfig();
        // Calling Facade Layer to retrieve the VsmGlobalConfig
        vsmGlobalConf = globalConfigFacade.getVsmGlobalConfig();
        return vsmGlobalConf;
    }
}
