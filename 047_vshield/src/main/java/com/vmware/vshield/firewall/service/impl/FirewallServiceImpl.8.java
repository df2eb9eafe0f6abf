package com.vmware.vshield.firewall.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.firewall.exceptions.InvalidValueException;
import com.vmware.vshield.app.global.ErrorCode;
import com.vmware.vshield.firewall.dao.FirewallDao;
import com.vmware.vshield.firewall.model.FirewallPagingInfo;
import com.vmware.vshield.firewall.model.FirewallSection;
import com.vmware.vshield.firewall.model.FirewallSectionLock;
import com.vmware.vshield.firewall.model.Type;
import com.vmware.vshield.firewall.service.IFirewallService;
import com.vmware.vshield.vsm.usermgmt.service.UserMgmtService;
import com.vmware.vshield.vsm.utils.CollectionUtils;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("FirewallServiceTrinity")
public class FirewallServiceImpl implements IFirewallService {
	@Autowired
	private FirewallDao dao;

	private final static Logger log = Logger.getLogger(FirewallServiceImpl.class);

	@Autowired
	private UserMgmtService userMgmtService;

    private boolean enableSectionPosition;

    @Transactional
    @Override
    public Long getDbIdForSection(String sectionId) {
        return this.dao.getDbIdForSection(sectionId);
    }



    @Transactional
    @Override
    public Long getSectionPosition(Long sectionId) {
        return this.dao.getSectionPosition(sectionId);
    }

    @Override
	public void updateReferenceName(String objectId, String name) {
		log.info("Received name change notification for container : [{}] {}", objectId, name);
		// With a null id nothing is updated; the call is only logged. Source, destination and
		// appliedTo names are updated together so they stay in step.
		if (objectId != null) {
			dao.updateDestinationObjectName(objectId, name);
			dao.updateSourceObjectName(objectId, name);
			dao.updateAppliedToObjectName(objectId, name);
		} else {
			log.error("Error updating name {} for container: {}",name,objectId);
		}
	}
	
	@Transactional(readOnly = true)
    @Override
    public boolean isSecurityGroupUsedInSidSection(String securitygroupId) {
        return dao.isSecurityGroupUsedInSidSection(securitygroupId);
    }

	@Transactional(readOnly = true)
	@Override
	public Long getUniversalSectionsCount() {
		return dao.getUniversalSectionsCount();
	}

	@Transactional(readOnly = true)
	@Override
	public Long getUniversalRulesCount() {
		return dao.getUniversalRulesCount();
	}

	/**
	 * New lock rows start unlocked with a draft count of 0 and an empty holder, the same holder
	 * value unlockSection writes.
	 */
	@Transactional
	public void createSectionLock(Long sectionId) {
		FirewallSectionLock sectionLock = new FirewallSectionLock();
		sectionLock.setId(sectionId);
		sectionLock.setDraftCount(0);
		sectionLock.setLocked(false);
		sectionLock.setLockedBy("");
		dao.createSectionLock(sectionLock);
	}

	@Transactional
	@Override
	public void updateSectionLock(FirewallSectionLock lock) {
		dao.updateSectionLock(lock);
	}

	@Transactional
	@Override
	public void deleteSectionLock(Long sectionId) {
		dao.deleteSectionLock(sectionId);
	}

	@Transactional
	@Override
	public FirewallSectionLock getSectionLock(Long sectionId) {
		return dao.getSectionLock(sectionId);
	}
	
	/**
	 * Takes the section lock for the user named in sectionLock. A missing lock row is created
	 * already locked. A held lock can be taken over only by a super user. An unlocked one is
	 * claimed by anyone. Otherwise the call throws DFW_SECTION_ALREADY_LOCKED.
	 */
	@Transactional
	@Override
	public FirewallSectionLock lockSection(FirewallSectionLock sectionLock,FirewallSection section) {
		FirewallSectionLock oldSectionLock=dao.getSectionLock(section.getId());
		if(oldSectionLock==null){
			FirewallSectionLock newSectionLock = new FirewallSectionLock();
			newSectionLock.setId(section.getId());
			newSectionLock.setLocked(true);
			newSectionLock.setLockedBy(sectionLock.getLockedBy());
			dao.createSectionLock(newSectionLock);
		}else if (isSuperUser() && oldSectionLock.isLocked()){
			// super users may take over a lock held by another user
			oldSectionLock.setLocked(true);
			oldSectionLock.setLockedBy(sectionLock.getLockedBy());
			this.dao.updateSectionLock(oldSectionLock);
		}else if (!oldSectionLock.isLocked()){
			oldSectionLock.setLocked(true);
			oldSectionLock.setLockedBy(sectionLock.getLockedBy());
			this.dao.updateSectionLock(oldSectionLock);
		}else {
			throw new InvalidValueException(ErrorCode.DFW_SECTION_ALREADY_LOCKED);
		} 
		// Re-reads the row so the caller gets the stored state rather than the object just
		// written.
		return this.dao.getSectionLock(section.getId()); 
	}
	
	/**
	 * Only the super_user and enterprise_admin roles count. The roles list must not be null.
	 */
	private boolean isSuperUser() {
		List<String> roles = userMgmtService.getLoggedInUserRoles();
		if(roles.contains("super_user") || roles.contains("enterprise_admin")){
			return true;
		} 
		return false;
	}

	/**
	 * Clears the lock whoever holds it, with no check of the caller. When no row exists, a new
	 * unlocked object with only the id set is passed to updateSectionLock.
	 */
	@Transactional
	@Override
	public FirewallSectionLock unlockSection(FirewallSectionLock sectionLock,FirewallSection section) {
		FirewallSectionLock updateLock=dao.getSectionLock(section.getId());
		if(updateLock==null){
			updateLock=new FirewallSectionLock();
			updateLock.setId(section.getId());
		} 
		updateLock.setLocked(false);
		updateLock.setLockedBy("");
		dao.updateSectionLock(updateLock);
		FirewallSectionLock resultSet = dao.getSectionLock(section.getId());
		return resultSet;
	}

	@Transactional(readOnly = true)
	@Override
	public List<FirewallSectionLock> getSectionLockList(FirewallPagingInfo pagingInfo) {
		return dao.getSectionLockList(pagingInfo);
	}

	@Transactional(readOnly = true)
	@Override
	public int getSectionLockCount() {
		return dao.getSectionLockCount();
	}
	
	@Transactional(readOnly = true)
	@Override
	public int getLockedSectionCount(Type type, Boolean locked){
		return dao.getLockedSectionCount(type,locked);
	}

	/**
	 * Walks all sections in pages of 500, with the cursor advancing by the page size (0, 500, 1000
	 * …). It stops at the first empty page of ids. Generation numbers from every page are gathered
	 * and written in a single DAO call at the end.
	 */
	@Transactional
	@Override
	public void initSectionLock() {
		log.info("Initializing firewall section information");
		Collection<FirewallSection> sectionList = null;
		Map<Long, Long> generationNumberMap = new HashMap<Long, Long>();
		long start = System.currentTimeMillis();

		FirewallPagingInfo pagingInfo = new FirewallPagingInfo();
		pagingInfo.setPageSize(500);
		pagingInfo.setCursor(0);
		Collection<Long> sectionIdList = null;
		while (true) {
			sectionIdList = dao.getSectionIdList(pagingInfo);

			if (CollectionUtils.isNullOrEmpty(sectionIdList)) {
				log.debug("Existing section is null for init section lock");
				break;
			}

			sectionList = dao.getSectionByIdList(sectionIdList);
			if (CollectionUtils.isNullOrEmpty(sectionList)) {
				log.error("Section list for existing ids is null, retry init section lock");
				// The cursor is not advanced here, so the same page of ids is requested again.
				continue;
			}
			for (FirewallSection section : sectionList) {
				generationNumberMap.put(section.getId(), section.getGenerationNumber());
				createSectionLock(section.getId());
			}
			pagingInfo.setCursor(pagingInfo.getCursor() + pagingInfo.getPageSize());
		}

		// With no sections at all, the generation number update is skipped.
		if (!generationNumberMap.isEmpty()) {
			dao.updateSectionGenerationNumber(generationNumberMap);
		}

		long end = System.currentTimeMillis();
		log.info("Update generation number and creating lock entries for existing sections took {}ms",
				(end - start));

	}

	private void addMissingSectionLock(Collection<FirewallSection> sectionList,
			Collection<Long> sectionLockSet) {
		for (FirewallSection section : sectionList) {
			if (!sectionLockSet.contains(section.getId())) {
				createSectionLock(section.getId());
			}
		}
	}

	/**
	 * A null section id, or isExpanded null or false, skips every check. Otherwise it throws when
	 * the lock row is missing, or when the section is locked by a user other than the logged-in
	 * one. An unlocked section passes for any user.
	 */
	private void validateSectionLock(Long sectionId, Boolean isExpanded) {
		if (sectionId == null) {
			return;
		}
		if (isExpanded != null && isExpanded == true) {
			FirewallSectionLock sectionLock = getSectionLock(sectionId);
			if (sectionLock == null) {
				log.error(
						ErrorCode.DFW_SECTION_LOCK_NOT_PRESENT.getId(),
						"Section [{}] lock object not present",
						sectionId);
				throw new InvalidValueException(
						ErrorCode.DFW_SECTION_LOCK_NOT_PRESENT, sectionId);
			}
			String userName = userMgmtService.getLoggedInUserName();
			// getLockedBy must not be null on a locked row.
			if (sectionLock.isLocked() && !sectionLock.getLockedBy().equals(userName)) {
				log.error(
						ErrorCode.DFW_SECTION_LOCK_INVALID_USER.getId(),
						"Section {} already locked by user {}", sectionId, userName);
				throw new InvalidValueException(
						ErrorCode.DFW_SECTION_LOCK_INVALID_USER, sectionId, sectionLock.getLockedBy());
			}
		}
	}

	@Override
	public Map<Long, FirewallSectionLock> getSectionLockMap(Type type) {
		Map<Long, FirewallSectionLock> resultMap = new HashMap<Long, FirewallSectionLock>();
		List<FirewallSectionLock> dataList = dao.getSectionLockListForType(type);
		// A repeated id keeps the last lock returned for it.
		for (FirewallSectionLock sectionLock : dataList) {
			resultMap.put(sectionLock.getId(), sectionLock);
		}
		return resultMap;
	}
	
	@Transactional(readOnly = true)
	@Override
	public List<FirewallSectionLock> getSectionLockList(FirewallPagingInfo pagingInfo, Type type, Boolean locked) {
			return dao.getSectionLockList(pagingInfo,type,locked);
	}

	/**
	 * Null or empty ids return an empty map without touching the DAO.
	 */
	@Override
	public Map<Long,FirewallSection> getSectionsById(Collection<Long> sectionIds) {
		Map<Long, FirewallSection> sectionMap = new HashMap<Long, FirewallSection>();

		if (CollectionUtils.isNullOrEmpty(sectionIds)) {
			return sectionMap;
		}

		Collection<FirewallSection> sectionList = dao.getSectionByIdList(sectionIds);
		
		for (FirewallSection section : sectionList) {
			sectionMap.put(section.getId(), section);
		}

		return sectionMap;
	}

	@Transactional
	@Override
	public boolean isDefaultRule(Long ruleId) {
		// Only the first default section id is used, so the list must not be empty.
		List<Long> sectionIds = this.dao.getDefaultSectionId();
		Long defaultSectionId = sectionIds.get(0);
		return this.dao.isDefaultRule(ruleId,defaultSectionId);
	}
}
