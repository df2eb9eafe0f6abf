/*
 * Exposes the global exclude list over REST beneath the class-level /2.1/app path. A GET returns
 * the list wrapped in an app configuration object. PUT and DELETE on a member id build a bare
 * member entry and hand it to ExcludeListFacade to add or remove. The controller keeps no state
 * besides the injected facade and logger, and it checks nothing about the id itself. PUT and
 * DELETE return no body and answer 200 unless the facade call throws.
 */
package com.vmware.vshield.app.global.restcontroller;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.dto.VshieldAppConfigurationDto;
import com.vmware.vshield.app.global.dto.ExcludeListConfigurationDto;
import com.vmware.vshield.app.global.dto.ExcludeMemberDto;
import com.vmware.vshield.firewall.excludelist.facade.ExcludeListFacade;
import com.vmware.vshield.vsm.aspects.controller.VsmPublicController;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;

/**
 * VshieldAppGlobalController class provide RESTful interface and handle APIs to
 * manage global ExcludeList configuration in vShield Manager.
 */

@Controller
@RequestMapping(value={"/2.1/app/*"})
@VsmPublicController
public class VshieldAppGlobalController extends BaseRestController {

	Logger logger = Logger.getLogger();
	
	@Autowired
    private ExcludeListFacade excludeListFacade;
	
	// listSystemResources is optional and parsed as false when absent, so only an explicit true
	// selects getWithSystemResource. The facade result is wrapped rather than returned directly.
	@RequestMapping(value = "/excludelist", method = RequestMethod.GET)
	@ResponseBody
    public VshieldAppConfigurationDto getExcludeListConfig(
            @RequestParam(value = "listSystemResources", required = false, defaultValue = "false") boolean listSystemResources) {
        VshieldAppConfigurationDto config = new VshieldAppConfigurationDto();
        logger.debug("Get exclude list Configuration");
        ExcludeListConfigurationDto excludeListConfig = null;
        if (listSystemResources) {
            excludeListConfig = this.excludeListFacade.getWithSystemResource();
        } else {
            excludeListConfig = this.excludeListFacade.get();
        }
        config.setExcludeListConfigurationDto(excludeListConfig);
        return config;
    }

    @RequestMapping(value = "/excludelist/{memberId}", method = RequestMethod.PUT)
    @ResponseStatus(value = HttpStatus.OK)
    @ResponseBody
    public void addMemberToExcludeList(
            @PathVariable("memberId") String memberId) {
        this.logger.debug("Adding {} to exclude list", memberId);
        // The entry carries only the path's object id, with systemResource left false, so the
        // facade gets no other detail to match or store.
        ExcludeMemberDto member = getExcludeMemberDto(memberId);
        excludeListFacade.addExcludeMember(member);
    }

    @RequestMapping(value = "/excludelist/{memberId}", method = RequestMethod.DELETE)
    @ResponseStatus(value = HttpStatus.OK)
    @ResponseBody
    public void deleteMemberFromExcludeList(
            @PathVariable("memberId") String memberId) {
        this.logger.debug("Deleting {} from exclude list", memberId);

        ExcludeMemberDto member = getExcludeMemberDto(memberId);
        // Removal builds the entry exactly as addition does, so only the object id is available to
        // the facade for matching.
        excludeListFacade.removeExcludeMember(member);
    }

	// Each call creates fresh objects through getBDOI; nothing is looked up here, so an unknown id
	// passes straight to the facade.
	private ExcludeMemberDto getExcludeMemberDto(String membeId) {
		ExcludeMemberDto excludeMember = new ExcludeMemberDto();
		excludeMember.setMember(getBDOI(membeId));
		return excludeMember;
	}

	private BasicDomainObjectInfo getBDOI(String memberId) {
		BasicDomainObjectInfo bdoi = new BasicDomainObjectInfo();
		bdoi.setObjectId(memberId);
		return bdoi;
	}
}
