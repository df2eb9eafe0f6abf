/*
 * Resolves VM ids to Vm objects by reading VM models through VmDao and wrapping each model in a
 * VmImpl from the Spring BeanFactory. Each VmImpl gets init with its model before it is handed
 * out. Single lookups go by VM id or by stored VM id and throw ObjectNotFoundException when the
 * DAO returns null. The batch lookup queries the DAO in chunks and throws if any requested id
 * comes back without a model.
 */
package com.vmware.vcloud.valc.impl;

import com.vmware.ssdc.util.collections.CollectionUtils;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.CloudURI;
import com.vmware.vcloud.common.model.VAppVmModel;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;
import com.vmware.vcloud.valc.Vm;
import com.vmware.vcloud.valc.VmFactory;
import com.vmware.vcloud.valc.config.VmConfig;
import com.vmware.vcloud.valc.dao.VmDao;
import com.vmware.vcloud.valc.exception.ObjectNotFoundException;

import java.net.URI;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.stream.Collectors;

import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 *
 * Entry point to access vCloud VMs
 *
 */
public class VmFactoryImpl implements VmFactory {
   private static final Logger logger = LoggerHelper.getLogger(VmFactoryImpl.class.getName());

   /**
    * Both fields are filled by Spring autowiring, so they stay null if the class is created with
    * new outside a container.
    */
   @Autowired
   private BeanFactory beanFactory;

   @Autowired
   private VmDao vmDao;

   /* (non-Javadoc)
    * @see com.vmware.vcloud.valc.VmFactory#lookup(java.net.URI)
    */
   @Override
   public Vm lookup(final URI id) throws ObjectNotFoundException {
      VAppVmModel vmModel = vmDao.get(BaseObjectId.from(id));

      if (vmModel == null) {
         // The exception carries the requested URI and the VM entity type key.
         throw new ObjectNotFoundException(id, "com.vmware.vcloud.entity.vm");
      }

      // The VM comes from the bean factory rather than a constructor, and is then filled from the
      // model by init.
      VmImpl vm = beanFactory.getBean(VmImpl.class);
      vm.init(vmModel);
      return vm;
   }

   /* (non-Javadoc)
    * @see com.vmware.vcloud.valc.VmFactory#lookup(java.util.Collection)
    */
   @Override
   public Map<URI, Vm> lookup(final Collection<URI> ids) throws ObjectNotFoundException {

      // Get the vm IDs
      List<BaseObjectId> inputIds = ids.stream().map(id -> BaseObjectId.from(id)).collect(Collectors.toList());

      // Split into smaller sets of at most 1000 IDs to query the db individually
      Collection<Collection<BaseObjectId>> idSubSets = CollectionUtils.splitCollection(inputIds, 1000);

      // Query the smaller sets and fill up the map that will contain the vm models
      Map<BaseObjectId, VAppVmModel> vmModels = new HashMap<>();
      // Each chunk's result map is merged into one. With 2500 ids this makes three DAO calls, each
      // of at most 1000 ids. A duplicate input id leaves only one entry.
      idSubSets.stream().map(vmIds -> vmDao.getVms(vmIds)).forEach(map -> vmModels.putAll(map));

      // Check the result - any input id without a vm model is invalid
      Set<BaseObjectId> keys = vmModels.keySet();
      // Checks in input order, so the exception names the first requested id that has no model. An
      // empty input passes this check and gives an empty result map.
      inputIds.stream().forEach(id -> {
         if (!keys.contains(id)) {
            throw new ObjectNotFoundException(CloudURI.from(id.getId()), "com.vmware.vcloud.entity.vm");
         }
      });

      // Transform the result Map<BaseObjectId, VAppVmModel> to map<URI, Vm>
      Map<URI, Vm> result = new HashMap<>();
      // Keys are rebuilt from each model's key through CloudURI.from, so there is one entry per
      // distinct id that was found.
      for (Map.Entry<BaseObjectId, VAppVmModel> entry : vmModels.entrySet()) {
         VmImpl vm = beanFactory.getBean(VmImpl.class);
         vm.init(entry.getValue());
         result.put(CloudURI.from(entry.getKey().getId()), vm);
      }

      return result;
   }

   @Override
   public Vm lookupByStoredVmId(final URI id) throws ObjectNotFoundException {
      // Matches on the stored VM id rather than the VM's own id, yet the exception still reports
      // the id as passed in.
      VAppVmModel vmModel = vmDao.findByStoredVmId(BaseObjectId.from(id));

      if (vmModel == null) {
         throw new ObjectNotFoundException(id, "com.vmware.vcloud.entity.vm");
      }

      VmImpl vm = beanFactory.getBean(VmImpl.class);
      vm.init(vmModel);
      return vm;
   }

   /* (non-Javadoc)
    * @see com.vmware.vcloud.valc.VmFactory#create(java.net.URI, java.net.URI, com.vmware.vcloud.valc.config.VmConfig)
    */
   @Override
   public Future<Vm> create(final URI token, final URI entityId, final VmConfig config)
   throws ObjectNotFoundException {
      throw new AssertionError("Not implemented");
   }
}
