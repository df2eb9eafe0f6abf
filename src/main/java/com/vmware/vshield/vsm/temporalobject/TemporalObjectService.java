package com.vmware.vshield.vsm.temporalobject;

import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.dto.QueryOperator;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.VsmContainer;
import com.vmware.vshield.vsm.modelsupport.RelationshipType;

import java.util.List;
import java.util.Map;

/**
 * Interface which has the required methods for the temporal objects
 */
public interface TemporalObjectService {
    /**
     * @param scopeId
     * @param vsmContainer
     * @param attributes
     * @param operator
     * @return This entity/method returns the children and descendants objects of
     *         parent entity that are of type {@link Class<T> vsmContainer}.
     */
    <T extends VsmContainer> List<T> getVsmContainers(String scopeId,
                                                     Class<T> vsmContainer,
                                                     Map<String, String> attributes, QueryOperator operator);

    /**
     * @param scopeId
     * @param vsmContainer
     * @param pagingInfo
     * @param filter
     * <br>Provide a way to sort the results(ASC, DESC), and provide information
     * for pagination of results.
     * @return A sorted list in paginated format. 
     */
    <T extends VsmContainer> List<T> getVsmContainers(String scopeId,
                                                     Class<T> vsmContainer,
                                                     DomainObjectPageAttribute pagingInfo,
                                                     DomainObjectFilter<T> filter);

    /**
     * @param vsmContainer
     * @return Retrieve all the objects of type {@link Class<T> vsmContainer}
     */
    public <T extends VsmContainer> List<T> listAll(Class<T> vsmContainer);

    /**
     * @param entityId
     * @param relationshipName
     * @param vsmContainer
     * @return A list of objects of type {@link Class<T> vsmContainer} related to the entity id
     */
    <T extends DomainObject> List<T> getInverseRelatedObjectsByClass(String entityId,
                                                                     RelationshipType relationshipName,
                                                                     Class<T> vsmContainer);

}
