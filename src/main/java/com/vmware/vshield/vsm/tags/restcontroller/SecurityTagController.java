/*
 * Serves the security tag REST API under BASE_URL. It covers tag CRUD, attaching tags to and
 * detaching them from VMs by managed object id, intermediate tag holders and their
 * selection-criteria metadata. Each handler logs, does light translation or checks (building
 * paging info, splitting filters, matching ids, choosing an action), then hands the call to one of
 * three injected facades. SecurityTagFacade handles tags and VM assignments,
 * IntermediateSecurityTagFacade handles intermediate tags, and IntermediateTagMetadataFacade
 * handles selection criteria. No state is kept between requests beyond the injected fields.
 */
package com.vmware.vshield.vsm.tags.restcontroller;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.controller.VsmPublicController;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfoList;
import com.vmware.vshield.vsm.dto.DataPage;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.exceptions.InvalidObjectException;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;
import com.vmware.vshield.vsm.tags.dto.AttachedVMListDto;
import com.vmware.vshield.vsm.tags.dto.SecurityTagAssignmentDto;
import com.vmware.vshield.vsm.tags.dto.SecurityTagAssignmentMetadataDto;
import com.vmware.vshield.vsm.tags.dto.SecurityTagDto;
import com.vmware.vshield.vsm.tags.dto.SecurityTagListDto;
import com.vmware.vshield.vsm.tags.dto.VmIdHolderDto;
import com.vmware.vshield.vsm.tags.service.IntermediateSecurityTagFacade;
import com.vmware.vshield.vsm.tags.service.IntermediateTagMetadataFacade;
import com.vmware.vshield.vsm.tags.service.SecurityTagFacade;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.util.UriTemplate;

@Controller
@RequestMapping({ "/2.0/services/securitytags/*" })
@VsmPublicController
public class SecurityTagController extends BaseRestController {
	
	private static final Logger logger = Logger.getLogger();
	
	//Base urls
	public static final String BASE_URL = "/2.0/services/securitytags";

	//Possible values for action
	private static final String ASSIGN_TAGS = "ASSIGN_TAGS";
	// This and ASSIGN_TAGS are concatenated into "action=..." params conditions, so Spring picks
	// between the two POST /vm/{vmMoid} handlers by the action query value, and a request with any
	// other action matches neither of them.
	private static final String CLEAR_ALL_TAGS = "CLEAR_ALL_TAGS";
	// These two are not part of any mapping; manageIntermediateTagAssignment compares them against
	// the action parameter with a case-sensitive equals, so "Attach" is rejected.
	private static final String ASSIGN_INTERMEDIATE_TAGS = "attach";
	private static final String DETACH_INTERMEDIATE_TAGS = "detach";
	
	@Value("#{configProperties['unifiedqueryservice.paging.maxPageSize']}")
	private int MAX_PAGE_SIZE;

	@Autowired
	private SecurityTagFacade securityTagFacade;

	@Autowired
	private IntermediateSecurityTagFacade intermediateSecurityTagFacade;

    @Autowired
    private IntermediateTagMetadataFacade intermediateTagMetadataFacade;

	// With no query parameters the request asks for the page starting at 0 with up to 1024
	// entries, sorted ascending by objectId, unfiltered. isUniversal stays null when absent and is
	// handed to the facade as is.
	@RequestMapping(value = { "/tag" }, method = { RequestMethod.GET })
	@ResponseBody
	public SecurityTagListDto list(@RequestParam(value = "startIndex", required = false, defaultValue = "0") int startIndex,
			@RequestParam(value = "pageSize", required = false, defaultValue = "1024") int pageSize,
			@RequestParam(value = "sortOrderAscending", required = false, defaultValue = "true") boolean sortOrderAscending,
			@RequestParam(value = "sortBy", required = false, defaultValue = "objectId") String sortBy,
			@RequestParam(value = "filterBy", required = false, defaultValue = "") String filterBy,
			@RequestParam(value = "filterValue", required = false, defaultValue = "") String filterValue,
			@RequestParam(value = "isUniversal", required = false) Boolean isUniversalFlag) {
		
		logger.debug("SecurityTagController: List all tags");
		
		// Both stay null when filterBy is empty, so a filterValue sent without filterBy is ignored
		// and the facade receives no filter at all.
		List<String> searchFilter = null;
		String searchKey = null;

		// The filter value is only used when filter columns are given
		if (!filterBy.isEmpty()) {
			searchKey = filterValue;
			//Split by comma
			searchFilter = Arrays.asList(filterBy.split(","));
		}
		
		PagingInfo pagingInfo = new PagingInfo();
		pagingInfo.setStartIndex(startIndex);
		pagingInfo.setPageSize(pageSize);
		pagingInfo.setSortOrderAscending(sortOrderAscending);
		pagingInfo.setSortBy(sortBy);
		
		SecurityTagListDto tagPage = new SecurityTagListDto();
		
		DataPage<SecurityTagDto> tagPageList = securityTagFacade.list(pagingInfo, searchKey, searchFilter, isUniversalFlag);

		// The paging info comes from the facade's returned page rather than the request, so the
		// response carries whatever the facade set on it.
		tagPage.setPagingInfo(tagPageList.getPagingInfo());
		tagPage.setSecurityTagDtoList(tagPageList.getData());
		
		return tagPage;
		}
	
	// Responds 201 with the new tag id as the body, plus a Location header that points at the
	// created tag.
	@RequestMapping(value = { "/tag" }, method = { RequestMethod.POST })
	@ResponseStatus(HttpStatus.CREATED)
	@ResponseBody
	public String create(@RequestBody SecurityTagDto securityTag,
			HttpServletRequest request, HttpServletResponse response) {
		
		
		logger.debug("SecurityTagController: Adding new SecurityTag");
		String tagId;
			tagId = securityTagFacade.create(securityTag).toString();
		
			String requestUrl = request.getRequestURI().toString();
			// Keeps the request URI up to and including the last BASE_URL, so any prefix before it
			// survives and the trailing "/tag" is dropped. For example,
			// "/api/2.0/services/securitytags/tag" becomes "/api/2.0/services/securitytags".
			requestUrl = requestUrl.substring(0, requestUrl.lastIndexOf(BASE_URL)
					+ BASE_URL.length());
		
			// UriTemplate encodes the expanded values. Continuing the example, the Location is
			// "/api/2.0/services/securitytags/{id}" with no "/tag" segment.
			URI uri = new UriTemplate("{requestUrl}/{identifier}").expand(requestUrl, tagId);
			response.setHeader("Location", uri.toASCIIString());
		
		return tagId;
	}

	
	@RequestMapping(value = { "/tag/{identifierString}" }, method = { RequestMethod.GET })
	@ResponseBody
	public SecurityTagDto get(@PathVariable("identifierString") String identifier) {
		logger.debug("SecurityTagController: Fetching SecurityTag");
		return securityTagFacade.get(identifier);
	}
	
	
	// Returns the DTO from the facade's save rather than the request body.
	@RequestMapping(value = { "/tag/{identifierString}" }, method = { RequestMethod.PUT })
	@ResponseBody
	public SecurityTagDto update(@PathVariable("identifierString") String identifierString,
			@RequestBody SecurityTagDto SecurityTag) throws InvalidObjectException {
		logger.debug("SecurityTagController: Updating SecurityTag");
		
		// The object id of the request SecurityTag and the one in the URI should match
		if (!identifierString.equalsIgnoreCase(SecurityTag.getObjectId())) {
			logger.warn("Could not update security group since the identifier {} and object id {} do not match",
					identifierString, SecurityTag.getObjectId());
			throw new InvalidObjectException();
		}
		return securityTagFacade.save(SecurityTag);
	}

	// force defaults to false and is passed straight to the facade, which decides what forcing a
	// delete means.
	@RequestMapping(value = { "/tag/{identifierString}" }, method = { RequestMethod.DELETE })
	@ResponseStatus(HttpStatus.OK)
	@ResponseBody
	public void delete(@RequestParam(value = "force", required = false, defaultValue = "false") Boolean force,
			@PathVariable("identifierString") String identifier) {
		logger.debug("Deleting SecurityTag " + identifier + ", force flag is " + force);
		securityTagFacade.delete(identifier, force);
	}

	// PUT on this path attaches the tag to the VM; DELETE on the same path (detachVM) removes it.
	@RequestMapping(value = { "/tag/{identifierString}/vm/{vmMoid}" }, method = { RequestMethod.PUT })
	@ResponseStatus(HttpStatus.OK)
	@ResponseBody
	public void attachVM(@PathVariable("identifierString") String identifier, @PathVariable("vmMoid") String vmMoid) {
		logger.debug("Applying SecurityTag {} to vm {}", identifier , vmMoid);

		securityTagFacade.applyTag(identifier, vmMoid);
	}

	@RequestMapping(value = { "/tag/{identifierString}/vm/{vmMoid}" }, method = { RequestMethod.DELETE })
	@ResponseStatus(HttpStatus.OK)
	@ResponseBody
	public void detachVM(@PathVariable("identifierString") String identifier, @PathVariable("vmMoid") String vmMoid) {
		logger.debug("Detaching SecurityTag {} from vm {}", identifier, vmMoid);

		securityTagFacade.detachTag(identifier, vmMoid);
	}

	// Returns a basic info list of the tag's VMs; vmDetail below returns the detailed view of the
	// same tag.
	@RequestMapping(value = { "/tag/{identifierString}/vm" }, method = { RequestMethod.GET })
	@ResponseStatus(HttpStatus.OK)
	@ResponseBody
	public BasicDomainObjectInfoList getVMsForTag(@PathVariable("identifierString") String identifier) {
		return securityTagFacade.getVMsForTag(identifier);
	}
	
	@RequestMapping(value = { "/tag/{identifierString}/vmDetail" }, method = { RequestMethod.GET })
	@ResponseStatus(HttpStatus.OK)
	@ResponseBody
	public AttachedVMListDto getVMsDetailForTag(@PathVariable("identifierString") String tagId) {
		return securityTagFacade.getVMsDetailForTag(tagId);
	}
	
	// This is the reverse lookup: all tags on one VM, returned in the same list DTO that the tag
	// listing uses.
	@RequestMapping(value = { "/vm/{vmMoid}" }, method = { RequestMethod.GET })
	@ResponseStatus(HttpStatus.OK)
	@ResponseBody
	public SecurityTagListDto getTagsOnVM(@PathVariable("vmMoid") String vmMoid) {
		return securityTagFacade.getTagsOnVM(vmMoid);
	}
	
	// The body's tags are reduced to ids by extractTagIds before the facade is called, so a
	// missing list or a tag without an id fails the whole request before any assignment is
	// attempted.
	@RequestMapping(value = { "/vm/{vmMoid}" }, method = { RequestMethod.POST }, params={"action="+ASSIGN_TAGS})
	@ResponseStatus(HttpStatus.OK)
	@ResponseBody
	public void assignMultipleTagsForVM(@PathVariable("vmMoid") String vmMoid, @RequestBody SecurityTagListDto tagList) {
		logger.info("Assigning tags for VM {}", vmMoid);

		securityTagFacade.attachTagsToVM(vmMoid, extractTagIds(tagList));
	}

	// Needs no body; the action parameter alone routes the request here.
	@RequestMapping(value = { "/vm/{vmMoid}" }, method = { RequestMethod.POST }, params={"action="+CLEAR_ALL_TAGS})
	@ResponseStatus(HttpStatus.OK)
	@ResponseBody
	public void clearAllTagsForVM(@PathVariable("vmMoid") String vmMoid) {
		logger.info("Clearing all tags for VM {}", vmMoid);

		securityTagFacade.clearTagsOnVM(vmMoid);
	}

	// Has no @ResponseBody and returns void, so success is a bare 200. The action parameter is
	// required. Only "attach" and "detach" are accepted, and anything else throws
	// InvalidArgumentException with INVALID_TAG_ACTION.
	@RequestMapping(value = { "/tag/{identifierString}/vm" }, method = { RequestMethod.POST })
	@ResponseStatus(HttpStatus.OK)
	public void manageIntermediateTagAssignment(@PathVariable("identifierString") String identifier,
			@RequestParam(required=true, value="action") String action,
			@RequestBody SecurityTagAssignmentDto assignmentDto,
			HttpServletRequest request, HttpServletResponse response) {
		
		logger.debug("Changing intermediate tag:{} for dto {}, action {}", identifier, assignmentDto, action);
		if(ASSIGN_INTERMEDIATE_TAGS.equals(action)) {
			intermediateSecurityTagFacade.applyTag(identifier, assignmentDto);
		} else if(DETACH_INTERMEDIATE_TAGS.equals(action)) {
			intermediateSecurityTagFacade.detachTag(identifier, assignmentDto);
		} else {
			logger.error("Invalid action {}, expected attach or detach only", action);
			throw new InvalidArgumentException(ErrorCode.INVALID_TAG_ACTION, action);
		}
	}
    
    @RequestMapping(value = { "/intermediatetag" }, method = { RequestMethod.POST })
    @ResponseStatus(HttpStatus.OK)
    public void createIntermediateTag(@RequestBody VmIdHolderDto vmIdHolderDto) {
        // The ternary lets the log line handle a null dto without dereferencing it.
        logger.debug("Received create intermediate tag call {}", (vmIdHolderDto != null) ? vmIdHolderDto.getObjectId() : null);
        intermediateSecurityTagFacade.createOrUpdateVmHolderWithRelationship(vmIdHolderDto);
    }
    
    // Calls the same createOrUpdate path as createIntermediateTag. The path identifier is only
    // bound, not passed on, so the facade works from the body's DTO.
    @RequestMapping(value = { "/intermediatetag/{identifierString}" }, method = { RequestMethod.PUT })
    @ResponseStatus(HttpStatus.OK)
    public void updateIntermediateTag(@RequestBody VmIdHolderDto vmIdHolderDto,
                                      @PathVariable("identifierString") String identifierString) {
        logger.debug("Received update intermediate tag call {}", (vmIdHolderDto != null) ? vmIdHolderDto.getObjectId() : null);
        intermediateSecurityTagFacade.createOrUpdateVmHolderWithRelationship(vmIdHolderDto);
    }

    // The holder is removed through the facade's relationship-aware delete, keyed only by the path
    // id.
    @RequestMapping(value = { "/intermediatetag/{identifierString}" }, method = { RequestMethod.DELETE })
    @ResponseStatus(HttpStatus.OK)
    public void deleteIntermediateTag(@PathVariable("identifierString") String identifierString) {
        logger.debug("Received delete intermediate tag call {}", identifierString);
        intermediateSecurityTagFacade.deleteVmHolderWithRelationship(identifierString);
    }

    @RequestMapping(value = { "/intermediatetag/{identifierString}" }, method = { RequestMethod.GET })
    @ResponseStatus(HttpStatus.OK)
    @ResponseBody
    public VmIdHolderDto getVmIdHolderById(@PathVariable("identifierString") String identifierString) {
        logger.debug("Received get intermediate tag call {}", identifierString);
        return intermediateSecurityTagFacade.getVmIdHolderById(identifierString);
    }

    // Reads all selection-criteria metadata for intermediate tags; the PUT on the same path
    // replaces it through the metadata facade.
    @RequestMapping(value = { "/selection-criteria" }, method = { RequestMethod.GET })
    @ResponseStatus(HttpStatus.OK)
    @ResponseBody
    public SecurityTagAssignmentMetadataDto getMetadata() {
        logger.debug("Received get intermediate tag metadata call");
        return intermediateTagMetadataFacade.getAllMetadata();
    }

    @RequestMapping(value = { "/selection-criteria" }, method = { RequestMethod.PUT })
    @ResponseStatus(HttpStatus.OK)
    public void updateIntermediateTagMetadata(@RequestBody SecurityTagAssignmentMetadataDto securityTagAssignmentMetadataDto) {
        logger.info("Received update intermediate tag metadata call {}", securityTagAssignmentMetadataDto);
        intermediateTagMetadataFacade.update(securityTagAssignmentMetadataDto);
    }
	
	// Extracts ids from the tag list. Validates that all ids are set use for assign api.
	private List<String> extractTagIds(SecurityTagListDto tagList) {
		// A null list and a null or empty inner list raise the same TAGS_NOT_SPECIFIED error.
		if (tagList == null) {
			logger.error("Tags not specified");
			throw new InvalidArgumentException(ErrorCode.TAGS_NOT_SPECIFIED);
		}
		if (tagList.getSecurityTagDtoList() == null || tagList.getSecurityTagDtoList().isEmpty()) {
			logger.error("Tags not specified");
			throw new InvalidArgumentException(ErrorCode.TAGS_NOT_SPECIFIED);
		}
		// Ids keep the order of the request body, and duplicates are passed on as given.
		List<String> tagIds = new ArrayList<>();
		for(SecurityTagDto tag : tagList.getSecurityTagDtoList()) {
			// The first tag without an objectId aborts the whole extraction, so the caller never
			// gets a partial id list.
			if(tag.getObjectId() == null) {
				logger.error("Tag Id is missing");
				throw new InvalidArgumentException("null", "tagIds", "non-null");
			}
			tagIds.add(tag.getObjectId());
		}
		
		return tagIds;
	}
}
