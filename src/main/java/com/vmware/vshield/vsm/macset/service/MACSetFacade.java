package com.vmware.vshield.vsm.macset.service;

import com.vmware.vshield.vsm.dto.DataPage;
import com.vmware.vshield.vsm.dto.MACSetDto;
import com.vmware.vshield.vsm.dto.PagingInfo;

import java.util.List;

import org.springframework.flex.remoting.RemotingDestination;

/**
 * Exposed as a Flex remoting destination, so every method here can be called by remote clients,
 * and changing a signature changes that remote contract. In MACSetFacadeImpl the two-argument
 * create behaves as the three-argument one with a null objectId. get, save and delete throw
 * ObjectNotFoundException for an unknown id instead of returning null, unlike MACSetService.get.
 * save returns null when given a null DTO.
 */
@RemotingDestination
public interface MACSetFacade {

   /**
    * Create a new {@link MACSet} inside VSM.
    *
    * @param dto data to initialize new {@link MACSet} inside VSM
    * @param scopeId associated {@link Scope} object for which this object is
    *                        being created
    * @return identifier of new {@link MACSet}
    */
   public String create(MACSetDto dto, String scopeId);

   /**
    * Create a new {@link MACSet} inside VSM.
    *
    * @param objectId pre-determined identifier for the new MAC set to
    *                 be created
    * @param dto data to initialize new {@link MACSet} inside VSM
    * @param scopeId associated {@link Scope} object for which this object is
    *                created
    *
    * @return identifier of new {@link MACSet}
    */
   public String create(String objectId, MACSetDto dto, String scopeId);

   /**
    * Modify existing {@link MACSet} inside VSM to initialize it with
    * values passed in MACSetDto.
    *
    * @param dto {@link MACSet} to be entered into VSM
    * @return {@link MACSetDto} object
    */
   public MACSetDto save(MACSetDto dto);

   /**
    * Returns an existing {@link MACSet} from VSM.  The entity is
    * specified by it's object identifier.
    *
    * @param id object identifier for {@link MACSetDto} object we are getting
    * @return {@link MACSetDto} object
    */
   public MACSetDto get(String id);

   /**
    * Deletes an existing {@link MACSet} from VSM.
    *
    * @param id identifier for object being deleted
    * @param force if true will delete no matter what, if false, will not
    * delete if referenced
    */
   public void delete(String id, boolean force);

   /**
    * Returns a list of all {@link MACSet}s of the virtual center
    * specified by the scope identifier.
    *
    * @param  scopeId is for associated scope of this object
    * @return {@link MACSetDto} objects within the virtual center
    *         and specified scope
    */
   public List<MACSetDto> list(String scopeId);

   /**
    * Returns one page of {@link MACSet} for the virtual center
    * specified by the scope identifier.
    *
    * @param  scopeId indicates the network scope (virtual center). If
    *         scopeId has null, all objects are returned
    *         accross all scopes.
    * @param pagingInfo paging information
    * @param filterValue filter value
    * @param filterColumns filter columns
    * @return {@link MACSetDto} objects within the virtual center
    */
   public DataPage<MACSetDto> list(String scopeId,
                                   PagingInfo pagingInfo,
                                   String filterValue,
                                   List<String> filterColumns);
}
