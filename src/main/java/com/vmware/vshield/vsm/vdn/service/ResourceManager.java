/*
 * Hands out and reclaims pooled network identifiers: segment (VDN) IDs, VDR IDs and multicast
 * addresses, each in a local and a global variant. Each call first resolves a resource-type name
 * to its numeric type through resourceDefDao, then asks resourceDao for the next free entry or for
 * an existing one by value. The getNext methods run in a transaction. Every allocating,
 * registering or releasing method is synchronized on this instance, so two callers cannot
 * interleave a lookup and an update. DAO failures are logged and turned into an XvsException
 * carrying the allocation error code and the resource's display name.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.vdn.dao.ResourceDao;
import com.vmware.vshield.vsm.vdn.dao.ResourceDefDao;
import com.vmware.vshield.vsm.vdn.exceptions.XvsException;
import com.vmware.vshield.vsm.vdn.model.ResourceModel;
import com.vmware.vshield.vsm.vdn.model.ResourceName;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component
public class ResourceManager {
	private static Logger logger = Logger.getLogger();
	
	@Autowired
	private ResourceDao resourceDao;
	@Autowired
	private ResourceDefDao resourceDefDao;
	
	@Transactional
	public synchronized void releaseResource(int resourceId){
		resourceDao.releaseResource(resourceId);
	}
	
	@Transactional
	public synchronized ResourceModel getNextMulticastAddress(){
		try{
			int resType = resourceDefDao.getResTypeByName("multicast_addr", true);
			return resourceDao.getNextResource(resType, true);
		}
		catch(RuntimeException e){
			logger.error("Cannot allocate multicast address.");
			throw new XvsException(ErrorCode.VDN_RESOURCE_ALLOCATION_EXCEPTION,
					new Object[] { ResourceName.getDisplayName("global_multicast_addr")});
		}
	}
	
	@Transactional
	public synchronized ResourceModel getNextGlobalMulticastAddress(){
		try{
			int resType = resourceDefDao.getResTypeByName("global_multicast_addr", true);
			return resourceDao.getNextResource(resType, true);
		}
		catch(RuntimeException e){
			logger.error("Cannot allocate global multicast address.");
			throw new XvsException(ErrorCode.VDN_RESOURCE_ALLOCATION_EXCEPTION,
					new Object[] { ResourceName.getDisplayName("global_multicast_addr")});
		}
	}
	
	@Transactional
	public synchronized ResourceModel getNextSegmentId(){
		try{
			int resType = resourceDefDao.getResTypeByName("vdn_id", true);
			return resourceDao.getNextResource(resType, false);
		}
		catch(RuntimeException e){
			logger.error("Cannot allocate VDN ID.");
			throw new XvsException(ErrorCode.VDN_RESOURCE_ALLOCATION_EXCEPTION,
					new Object[] { ResourceName.getDisplayName("vdn_id")});
		}
	}
	
	@Transactional
	public synchronized ResourceModel getNextGlobalSegmentId(){
		try{
			int resType = resourceDefDao.getResTypeByName("global_vdn_id", true);
			return resourceDao.getNextResource(resType, false);
		}
		catch(RuntimeException e){
			logger.error("Cannot allocate Global VDN ID.");
			throw new XvsException(ErrorCode.VDN_RESOURCE_ALLOCATION_EXCEPTION,
					new Object[] { ResourceName.getDisplayName("global_vdn_id")});
		}
	}
	
	@Transactional
	public synchronized ResourceModel getNextVdrId(){
		try{
			int resType = resourceDefDao.getResTypeByName("vdr_id", true);
			return resourceDao.getNextResource(resType, false);
		}catch(BaseException be){
			logger.error("Cannot allocate VDR ID.");
			throw be;
		}
		catch(RuntimeException e){
			logger.error("Cannot allocate VDR ID.");
			throw new XvsException(ErrorCode.VDN_RESOURCE_ALLOCATION_EXCEPTION,
					"Unable to allocate an available resource.", e, new Object[] { ResourceName.getDisplayName("vdr_id")});
		}
	}
	
	@Transactional
	public synchronized ResourceModel getNextGlobalVdrId(){
		try{
			int resType = resourceDefDao.getResTypeByName("global_vdr_id", true);
			return resourceDao.getNextResource(resType, false);
		}catch(BaseException be){
			logger.error("Cannot allocate Global VDR ID.");
			throw be;
		}
		catch(RuntimeException e){
			logger.error("Cannot allocate Global VDR ID.");
			throw new XvsException(ErrorCode.VDN_RESOURCE_ALLOCATION_EXCEPTION,
					"Unable to allocate an available resource.", e, new Object[] { ResourceName.getDisplayName("global_vdr_id")});
		}
	}
	
	public int getResTypeByName(String name){
		return resourceDefDao.getResTypeByName(name, true);
	}
	
	/**
	 * Reverse of getResTypeByName: loads the definition by its numeric type and returns its name.
	 */
	public String getResNameByType(int resType){
		return resourceDefDao.get(resType).getName();
	}
	
	public int getVdnIdResType(){
		return resourceDefDao.getResTypeByName("vdn_id", true);
	}
	
	public int getGlobalVdnIdResType(){
		return resourceDefDao.getResTypeByName("global_vdn_id", true);
	}
	
	public int getVdrIdResType(){
		return resourceDefDao.getResTypeByName("vdr_id", true);
	}

    public int getUniversalVdrIdResType(){
        return resourceDefDao.getResTypeByName("global_vdr_id", true);
    }	
	public int getMulticastAddressResType(){
		return resourceDefDao.getResTypeByName("multicast_addr", true);
	}
	
	public int getGlobalMulticastAddressResType(){
		return resourceDefDao.getResTypeByName("global_multicast_addr", true);
	}
	
	/**
	 * Registers a caller-chosen segment ID rather than taking the next free one. If no entry
	 * exists for the value under the chosen type, a new one is inserted in rangeId and its id is
	 * returned. An entry with refCount 0 is claimed by raising it to 1 (0 becomes 1), and its id
	 * is returned. An entry with any other refCount makes the call throw, so this method does not
	 * hand out a value that is already in use.
	 */
	public synchronized int createOrUpdateVdnSegmentIdResource(int resourceValue, int rangeId, boolean isGlobal){
		// -1 is only a placeholder, because both branches overwrite it.
		int resType = -1;
		if(isGlobal){
			resType = getGlobalVdnIdResType();
		}else{
			resType = getVdnIdResType();
		}
		ResourceModel resource = resourceDao.findResource(resourceValue, resType);
                if(resource == null){
                  return resourceDao.insertExternalResource(resType, resourceValue, rangeId);
                }else{
                  if(resource.getRefCount() == 0){
                    resourceDao.adjustRefCount(resource.getId(), 1);
                    return resource.getId();
                  }else{
                    throw new XvsException(ErrorCode.VDN_RESOURCE_ALLOCATION_EXCEPTION,
                        new Object[] { resourceDefDao.getDisplayResNameByType(resType, true)});
                  }
                }
	}
	
	/**
	 * Same claim-or-insert rule as createOrUpdateVdnSegmentIdResource, but the type comes from the
	 * caller's resName, which also supplies the display name in the error.
	 */
	public synchronized int createOrUpdateVdrIdResource(int resourceValue, int rangeId, String resName){
		int resType = getResTypeByName(resName);
		ResourceModel resource = resourceDao.findResource(resourceValue, resType);
                if(resource == null){
                  return resourceDao.insertExternalResource(resType, resourceValue, rangeId);
                }else{
                  if(resource.getRefCount() == 0){
                    resourceDao.adjustRefCount(resource.getId(), 1);
                    return resource.getId();
                  }else{
                      throw new XvsException(ErrorCode.VDN_RESOURCE_ALLOCATION_EXCEPTION,
                              new Object[] { ResourceName.getDisplayName(resName)});
                  }
                }
	}
	
	public synchronized int createOrUpdateMulticastAddrResource(long mcastAddr, int rangeId, boolean isGlobal){
		int resType = -1;
		if(isGlobal){
			resType = getGlobalMulticastAddressResType();
		}else{
			resType = getMulticastAddressResType();
		}
		ResourceModel resource = resourceDao.findResource(mcastAddr, resType);
		
		// Multicast addresses may be shared, so an existing one just gains a reference
		if(resource == null){
	      return resourceDao.insertExternalResource(resType, mcastAddr, rangeId);
		}else{
	      // Unlike the ID methods there is no refCount check, so an address at refCount 2 simply
	      // becomes 3.
	      resourceDao.adjustRefCount(resource.getId(), 1);
	      return resource.getId();
		}
	}
	
	/**
	 * Passes the adjustment straight to resourceDao; the createOrUpdate methods use the same DAO
	 * call with +1.
	 */
	public void adjustRefCount(int resourceId, int adjustment){
		resourceDao.adjustRefCount(resourceId, adjustment);
	}
	
	@Transactional
	public synchronized ResourceModel getNextMulticastAddress(int multicastRangeId) {
		try{
			int resType = resourceDefDao.getResTypeByName("multicast_addr", true);
			return resourceDao.getNextResource(resType, multicastRangeId, true);
		}
		catch(RuntimeException e){
			logger.error("Cannot allocate multicast address.");
			throw new XvsException(ErrorCode.VDN_RESOURCE_ALLOCATION_EXCEPTION,
					new Object[] { ResourceName.getDisplayName("global_multicast_addr")});
		}
	}

	@Transactional
	public synchronized ResourceModel getNextSegmentId(int segmentRangeId) {
		try{
			int resType = resourceDefDao.getResTypeByName("vdn_id", true);
			return resourceDao.getNextResource(resType, segmentRangeId, false);
		}
		catch(RuntimeException e){
			logger.error("Cannot allocate VDN ID.");
			throw new XvsException(ErrorCode.VDN_RESOURCE_ALLOCATION_EXCEPTION,
					new Object[] { ResourceName.getDisplayName("vdn_id")});
		}
	}
}
