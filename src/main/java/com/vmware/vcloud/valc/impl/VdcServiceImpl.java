/*
 * Answers VDC questions by resolving an entity reference through the VDC factory, which reports an
 * unknown VDC as the API's ResourceNotFoundException. Storage class details come from the logical
 * resource DAO instead. Hardware versions are read from a map keyed by provider VDC id.
 */
package com.vmware.vcloud.valc.impl;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.presentation.entity.vapp.HwVersionType;
import com.vmware.vcloud.api.presentation.entity.vdc.UserVdcSpec;
import com.vmware.vcloud.api.presentation.entity.vdc.VdcCapacity;
import com.vmware.vcloud.api.presentation.entity.vdc.VdcStorageClassSpec;
import com.vmware.vcloud.api.presentation.service.ResourceNotFoundException;
import com.vmware.vcloud.api.presentation.service.VdcService;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.ResourceCreationStatus;
import com.vmware.vcloud.common.model.logicalresource.StorageClassVdcLogicalResourceModel;
import com.vmware.vcloud.valc.Vdc;
import com.vmware.vcloud.valc.config.StorageClassConfig;
import com.vmware.vcloud.valc.dao.VdcLogicalResourceDao;
import com.vmware.vcloud.valc.exception.ObjectNotFoundException;

import java.net.URI;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * The VDCs of the organizations, as the VDC factory finds them, and their storage classes. The
 * highest virtual hardware version each provider VDC supports, which its hosts report, is kept in
 * memory (no hypervisor manager is reached here); it is null for a provider VDC not reported.
 */
public class VdcServiceImpl implements VdcService {

   @Autowired
   private VdcFactoryImpl vdcFactory;

   @Autowired
   private VdcLogicalResourceDao lrDao;

   /**
    * Looked up by the provider VDC id of the VDC; a provider VDC with no entry yields null.
    */
   private final Map<BaseObjectId, HwVersionType> pvdcHighestHwVersions = new ConcurrentHashMap<>();

   @Override
   public Set<URI> getAllValidVdcStorageClasses(EntityRef vdcRef, String entityType) {
      // A LinkedHashSet keeps the order of the VDC's storage classes and drops a repeated id; a
      // VDC with no enabled class gives an empty set.
      final Set<URI> storageClasses = new LinkedHashSet<>();
      for (StorageClassConfig storageClass : lookup(vdcRef).getStorageClasses()) {
         if (storageClass.isEnabled()) {
            storageClasses.add(storageClass.getId());
         }
      }
      return storageClasses;
   }

   @Override
   public Collection<UserVdcSpec> getVdcsForOrg(EntityRef orgRef) {
      return vdcFactory.getVdcsForOrg(orgRef);
   }

   @Override
   public HwVersionType getPvdcHighestSupportedHwVersion(EntityRef vdcRef) {
      // An unknown VDC throws ResourceNotFoundException through lookup, while a known VDC whose
      // provider VDC has no entry returns null.
      return pvdcHighestHwVersions.get(BaseObjectId.from(lookup(vdcRef).getProviderVdc()));
   }

   @Override
   public boolean isValidVdcState(EntityRef vdcRef) {
      final Vdc vdc = lookup(vdcRef);
      // Both conditions must hold: a VDC that is enabled but still being created is not in a valid
      // state.
      return vdc.isEnabled() && vdc.getCreationStatus() == ResourceCreationStatus.READY;
   }

   @Override
   public VdcStorageClassSpec getVdcStorageClassSpec(EntityRef storageClassRef) {
      // A missing storage class becomes ResourceNotFoundException rather than a null result.
      final StorageClassVdcLogicalResourceModel lr = lrDao.findStorageClass(BaseObjectId.from(storageClassRef));
      if (lr == null) {
         throw new ResourceNotFoundException(storageClassRef);
      }
      final VdcStorageClassSpec spec = new VdcStorageClassSpec();
      spec.setName(lr.getName());
      spec.setEnabled(lr.isEnabled());
      spec.setDefaultResource(lr.isDefaultResource());
      spec.setVdc(lr.getOrgVdc().createEntityRef());
      // Only the limit is filled in on the capacity object.
      final VdcCapacity capacity = new VdcCapacity();
      capacity.setLimit(lr.getLimit());
      spec.setStorageClassCapacity(capacity);
      return spec;
   }

   /**
    * Turns the factory's ObjectNotFoundException into ResourceNotFoundException, so callers of
    * this service only have to handle the API's exception type.
    */
   private Vdc lookup(EntityRef vdcRef) {
      try {
         return vdcFactory.lookup(BaseObjectId.from(vdcRef).toURI());
      } catch (ObjectNotFoundException e) {
         throw new ResourceNotFoundException(vdcRef);
      }
   }
}
