/*
 * Converts firewall section locks and paging data between service-layer objects and DTOs in both
 * directions, and builds paged lock lists from them. Outgoing lock DTOs are enriched with the
 * owning section's global id and name, looked up through the firewall service, singly or in one
 * batch for lists. Incoming lock requests are validated, trimmed and stamped with the current
 * Spring Security principal as the locker. The same conversion feeds a JSON audit string, and a
 * separate pass sets each DTO's unlock permission from the logged-in user's name and roles.
 */
package com.vmware.vshield.firewall.facade.dtoconverter;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.firewall.exceptions.InvalidValueException;
import com.vmware.vshield.app.global.ErrorCode;
import com.vmware.vshield.firewall.dto.FirewallSectionLockDto;
import com.vmware.vshield.firewall.dto.FirewallSectionLockListDto;
import com.vmware.vshield.firewall.dto.FirewallSectionLockRequestDto;
import com.vmware.vshield.firewall.model.FirewallPagingInfo;
import com.vmware.vshield.firewall.model.FirewallSection;
import com.vmware.vshield.firewall.model.FirewallSectionLock;
import com.vmware.vshield.firewall.service.IFirewallService;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.usermgmt.service.UserMgmtService;
import com.vmware.vshield.vsm.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.security.core.context.SecurityContextHolder;

@Configurable
public class FirewallSectionLockDtoConverter {

    private Logger log;

    /**
     * Upper bound on the trimmed lock comment, enforced only when building a lock from a request.
     */
    private static final int MAX_COMMENT_LENGTH = 1024;

    @Autowired
    private IFirewallService firewallService;

    @Autowired
    private UserMgmtService userMgmtService;

    private final ObjectMapper mapper;

    public FirewallSectionLockDtoConverter() {
        log = Logger.getLogger();
        // Used to serialize locks for audit strings
        mapper = new ObjectMapper();
    }

    public FirewallSectionLockDto toDto(FirewallSectionLock sectionLock) {
        // The lock id doubles as the section id, so this costs one section lookup per lock.
        FirewallSection firewallSection = firewallService.getSection(sectionLock.getId());
        return toDto(sectionLock, firewallSection);
    }

    public FirewallSectionLockDto toDto(FirewallSectionLock sectionLock, FirewallSection section) {
        FirewallSectionLockDto sectionlockdto = new FirewallSectionLockDto();

        sectionlockdto.setComment(sectionLock.getComment());
        sectionlockdto.setId(sectionLock.getId().toString());
        sectionlockdto.setLocked(sectionLock.getLocked());
        sectionlockdto.setLockedBy(sectionLock.getLockedBy());
        sectionlockdto.setTimestamp(sectionLock.getTimestamp());
        // Defaults the section id to the lock id so it is set even when no section was found.
        sectionlockdto.setSectionId(sectionLock.getId().toString());
        if (section != null) {
            // A section with global id "g1" reports "g1"; one without a global id and internal id
            // 12 reports "12".
            sectionlockdto.setSectionId((section.getGlobalId() != null) ? section.getGlobalId()
                    : section.getId().toString());
            sectionlockdto.setSectionName(section.getName());
        }
        return sectionlockdto;
    }

    public FirewallSectionLock toDo(FirewallSectionLockDto sectionlockdto) {

        FirewallSectionLock sectionLock = new FirewallSectionLock();

        sectionLock.setComment(sectionlockdto.getComment());
        // Resolve the section from the dto id to get its internal id
        FirewallSection fwsec = firewallService.getSection(sectionlockdto.getId());
        // Stores the resolved section's internal id, not the id string carried by the DTO.
        sectionLock.setId(fwsec.getId());
        sectionLock.setLocked(sectionlockdto.getLocked());
        // The locker always comes from the security context, whatever the DTO says.
        sectionLock.setLockedBy(getUserName());
        sectionLock.setTimestamp(sectionlockdto.getTimestamp());

        return sectionLock;

    }

    public PagingInfo toDto(FirewallPagingInfo pageInfo) {
        PagingInfo info = new PagingInfo();
        info.setPageSize(pageInfo.getPageSize());
        info.setSortBy(pageInfo.getSortBy());
        info.setStartIndex(pageInfo.getStartIndex());
        info.setTotalCount(pageInfo.getTotalCount());
        return info;
    }

    public FirewallPagingInfo toDo(PagingInfo info) {
        // A null paging info maps to null rather than an empty object.
        if (info == null) {
            return null;
        }

        FirewallPagingInfo pageinfo = new FirewallPagingInfo();
        pageinfo.setPageSize(info.getPageSize());
        pageinfo.setSortBy(info.getSortBy());
        pageinfo.setStartIndex(info.getStartIndex());
        pageinfo.setTotalCount(info.getTotalCount());
        return pageinfo;
    }

    public FirewallSectionLockListDto toDto(List<FirewallSectionLock> locks, FirewallPagingInfo pageInfo) {
        FirewallSectionLockListDto locklist = new FirewallSectionLockListDto();

        locklist.setPagingInfo(toDto(pageInfo));

        // Collects all ids first so the sections come back in a single service call instead of one
        // per lock.
        List<Long> ids = new ArrayList<Long>();
        for (FirewallSectionLock lock : locks) {
            ids.add(lock.getId());
        }
        Map<Long, FirewallSection> map = firewallService.getSectionsById(ids);
        for (FirewallSectionLock lock : locks) {
            // A lock whose id is absent from the map gets a null section, so its DTO keeps the
            // lock id as section id and has no section name.
            locklist.addSectionLock(toDto(lock, map.get(lock.getId())));
        }
        return locklist;
    }

    public FirewallSectionLock toDo(Long sectionId, FirewallSectionLockRequestDto sectionLockRequest) {
        FirewallSectionLock newSectionLock = new FirewallSectionLock();
        newSectionLock.setId(sectionId);
        // The locked flag is mandatory; the comment is optional.
        if (sectionLockRequest.getLocked() == null) {
            log.error("Section {} lock parameter is null", sectionId);
            throw new InvalidValueException(ErrorCode.DFW_SECTION_LOCK_VALUE_NULL);
        }
        newSectionLock.setLocked(sectionLockRequest.getLocked());

        String comment = sectionLockRequest.getComment();
        // A null or empty comment leaves the lock comment unset.
        if (comment == null || comment.isEmpty()) {
            // do nothing
        } else if (comment.trim().length() > MAX_COMMENT_LENGTH) {
            throw new InvalidValueException(ErrorCode.DFW_SECTION_LOCK_COMMENT_LENGTH_EXCEEDED, comment,
                    comment.length(), MAX_COMMENT_LENGTH);
        } else {
            newSectionLock.setComment(comment.trim());
        }

        newSectionLock.setLockedBy(getUserName());

        return newSectionLock;
    }

    private String getUserName() {
        // Needs an authenticated request thread, since the principal is read from the current
        // security context.
        return SecurityContextHolder.getContext().getAuthentication().getPrincipal().toString();
    }
    
    /**
     * Goes through the single-lock toDto, so each audit string also triggers a section lookup; any
     * failure there or in serialization is logged and yields an empty string.
     */
    public String getAuditString(FirewallSectionLock sectionLock) {
        try {
            FirewallSectionLockDto firewallSectionLockDto = this.toDto(sectionLock);
            return mapper.writeValueAsString(firewallSectionLockDto);
        }
        catch (Exception ex) {
            log.error(com.vmware.vshield.vsm.common.ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex, "Exception : ");
            return "";
        }
    }

    /* Set can unlock flag in the dto
     * User should be able to unlock any section if his role is super user or enterprise admin.
     * He is able to unlock section locked by him.
     */
    public void updateCanUnlock(Collection<FirewallSectionLockDto> sectionLockDtoList) {
        // Returns before any user service call when there is nothing to update.
        if (CollectionUtils.isNullOrEmpty(sectionLockDtoList)) {
            return;
        }
        String userName = userMgmtService.getLoggedInUserName();
        boolean canUnLockAny = false;
        List<String> roles = userMgmtService.getLoggedInUserRoles();
        // Role names must match these strings exactly.
        if (roles.contains("super_user") || roles.contains("enterprise_admin")) {
            canUnLockAny = true;
        }

        for (FirewallSectionLockDto sectionLockDto : sectionLockDtoList) {
            // Reset first so a DTO passed through again cannot keep an earlier true value.
            sectionLockDto.setCanUnlock(false);
            // An unlocked section never gets canUnlock; a section locked by "alice" and viewed by
            // "bob" without either role stays false.
            if (sectionLockDto.getLocked() && (canUnLockAny || sectionLockDto.getLockedBy().equals(userName))) {
                sectionLockDto.setCanUnlock(true);
            }
        }
    }

}
