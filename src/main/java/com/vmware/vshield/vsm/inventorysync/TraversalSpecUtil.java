/*
 * Builds, once at Spring start-up, the traversal specs that let one property-collector query walk
 * the inventory tree from a folder down through datacenters, compute resources, hosts, resource
 * pools and vApps to virtual machines. Each spec names a type and the property to follow on it. It
 * also lists, by name, the specs to apply next to whatever it reaches, so specs can refer to each
 * other and to themselves. init fills sSpecs once the bean is constructed, and
 * getSelectionSpecForTraversal hands out that same array, which is null until init has run.
 */
package com.vmware.vshield.vsm.inventorysync;

import com.vmware.nsx.logging.Logger;
import com.vmware.vim.binding.impl.vmodl.TypeNameImpl;
import com.vmware.vim.binding.vmodl.query.PropertyCollector;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.PostConstruct;

import org.springframework.stereotype.Component;

@Component
public class TraversalSpecUtil {
   private static final Logger logger = Logger.getLogger();
   
   /**
    * Passing this null makes createTraversalSpec skip the select set, so the traversal stops at
    * the objects the path reaches.
    */
   private static final String[] EMPTY_SELECT_PATH = null;

   private static final String DATACENTER = "Datacenter";
   private static final String HOSTFOLDER = "hostFolder";
   private static final String VMFOLDER = "vmFolder";
   private static final String DSFOLDER = "datastoreFolder";
   private static final String NWFOLDER = "networkFolder";
   private static final String HOST = "host";
   private static final String COMPUTE_RESOURCE = "ComputeResource";
   private static final String RESOURCEPOOL_OBJECT = "resourcePool";
   private static final String RESOURCEPOOL_TYPE = "ResourcePool";
   private static final String VIRTUALAPP = "VirtualApp";
   private static final String FOLDER = "Folder";
   private static final String CHILDENTITY = "childEntity";
   private static final String VIRTUAL_MACHINE = "vm";
   private static final String HOST_SYSTEM = "HostSystem";
   
   /**
    * Spec names are the keys that select sets refer to, so each must match exactly the string
    * listed wherever that spec is chained.
    */
   private static final String DC_TO_HF = "dcTohf";
   private static final String DC_TO_VMF = "dcTovmf";
   private static final String DC_TO_DSF = "dcTodsf";
   private static final String DC_TO_NWF = "dcTonwf";
   private static final String CR_TO_HS = "crTohs";
   private static final String CR_TO_RP = "crTorp";
   private static final String RP_TO_RP = "rpTorp";
   private static final String RP_TO_VM = "rpTovm";
   private static final String VAPP_TO_RP = "vAppTorp";
   private static final String VAPP_TO_VM = "vApptovm";
   private static final String HOST_TO_VM = "hToVm";
   
   private static final String VISIT_FOLDERS = "visitFolders";
   
   /**
    * Set only by init and shared by every caller of getSelectionSpecForTraversal.
    */
   private PropertyCollector.SelectionSpec[] sSpecs = null;

   private PropertyCollector.SelectionSpec[] createSelectionSpec(final String[] names) {
      // Each entry carries nothing but a name, which points to a traversal spec defined elsewhere
      // in the same array.
      PropertyCollector.SelectionSpec[] sSpec = new PropertyCollector.SelectionSpec[names.length];
      
      for(int i = 0; i < names.length; i++) {
         sSpec[i] = new com.vmware.vim.binding.impl.vmodl.query.PropertyCollector_Impl.SelectionSpecImpl();
         sSpec[i].setName(names[i]);
      }
      
      return sSpec;
   }
   
   private PropertyCollector.TraversalSpec createTraversalSpec(final String name, final String type, final String path, final String[] selectPath) {
      PropertyCollector.TraversalSpec ts = new com.vmware.vim.binding.impl.vmodl.query.PropertyCollector_Impl.TraversalSpecImpl();
      
      ts.setName(name);
      ts.setType(new TypeNameImpl(type));
      ts.setPath(path);
      // Both null and zero-length arrays leave the select set unset, so EMPTY_SELECT_PATH and new
      // String[0] act the same.
      if(selectPath != null && selectPath.length > 0) {
        ts.setSelectSet(createSelectionSpec(selectPath));
      }
      
      logger.debug("TraversalSpec for {} is : {}", new Object[] {name, ts});

      return ts;
   }
  
   @PostConstruct
   public void init() {
      logger.debug("inside TSpec init...");

      // The four datacenter specs and hToVm chain back into visitFolders, so folders found under
      // them are walked the same way as the root folder.
      PropertyCollector.TraversalSpec dcTohf = createTraversalSpec(DC_TO_HF, DATACENTER, HOSTFOLDER, new String[] {VISIT_FOLDERS});
      PropertyCollector.TraversalSpec dcTovmf = createTraversalSpec(DC_TO_VMF, DATACENTER, VMFOLDER, new String[] {VISIT_FOLDERS});
      PropertyCollector.TraversalSpec dcTodsf = createTraversalSpec(DC_TO_DSF, DATACENTER, DSFOLDER, new String[] {VISIT_FOLDERS});
      PropertyCollector.TraversalSpec dcTonwf = createTraversalSpec(DC_TO_NWF, DATACENTER, NWFOLDER, new String[] {VISIT_FOLDERS});
      PropertyCollector.TraversalSpec hToVm = createTraversalSpec(HOST_TO_VM, HOST_SYSTEM, VIRTUAL_MACHINE, new String[] {VISIT_FOLDERS});
      // crTohs ends at the hosts themselves, since it is built with no select set.
      PropertyCollector.TraversalSpec crTohs = createTraversalSpec(CR_TO_HS, COMPUTE_RESOURCE, HOST, EMPTY_SELECT_PATH);
      // crTorp enters the root pool and then uses rpTorp and rpTovm, so both nested pools and the
      // VMs in each pool are reached.
      PropertyCollector.TraversalSpec crTorp =  createTraversalSpec(CR_TO_RP, COMPUTE_RESOURCE, RESOURCEPOOL_OBJECT, new String[] {RP_TO_RP, RP_TO_VM});
      // rpTorp names itself in its own select set, which lets a walk descend through pools nested
      // to any depth.
      PropertyCollector.TraversalSpec rpTorp = createTraversalSpec(RP_TO_RP, RESOURCEPOOL_TYPE, RESOURCEPOOL_OBJECT, new String[] {RP_TO_RP, RP_TO_VM});
      PropertyCollector.TraversalSpec rpTovm = createTraversalSpec(RP_TO_VM, RESOURCEPOOL_TYPE, VIRTUAL_MACHINE, EMPTY_SELECT_PATH);
      // vAppTorp chains to itself and to vApptovm, so vApps nested inside vApps and their VMs are
      // covered too.
      PropertyCollector.TraversalSpec vAppTorp = createTraversalSpec(VAPP_TO_RP, VIRTUALAPP, RESOURCEPOOL_OBJECT, new String[] {VAPP_TO_RP, VAPP_TO_VM});
      PropertyCollector.TraversalSpec vApptovm = createTraversalSpec(VAPP_TO_VM, VIRTUALAPP, VIRTUAL_MACHINE, EMPTY_SELECT_PATH);

      // For visiting all objects below a folder
      PropertyCollector.TraversalSpec visitFoldersTS =  createTraversalSpec(VISIT_FOLDERS, FOLDER, CHILDENTITY, new String[] {
       VISIT_FOLDERS, DC_TO_HF, DC_TO_VMF, DC_TO_DSF, DC_TO_NWF,
       HOST_TO_VM, CR_TO_HS, CR_TO_RP,
       RP_TO_RP, RP_TO_VM, VAPP_TO_RP, VAPP_TO_VM
      });
      
      // Every spec named in a select set above is added here, since a name only resolves to a spec
      // present in the final array.
      List<PropertyCollector.TraversalSpec> tSpecs = new ArrayList<PropertyCollector.TraversalSpec>();
      tSpecs.add(visitFoldersTS);
      tSpecs.add(dcTohf);
      tSpecs.add(dcTovmf);
      tSpecs.add(dcTodsf);
      tSpecs.add(dcTonwf);
      tSpecs.add(crTohs);
      tSpecs.add(hToVm);
      tSpecs.add(crTorp);
      tSpecs.add(rpTorp);
      tSpecs.add(rpTovm);
      tSpecs.add(vAppTorp);
      tSpecs.add(vApptovm);

      // TraversalSpec extends SelectionSpec, so the array sized to the list holds every spec with
      // no extra copying step.
      sSpecs = new PropertyCollector.SelectionSpec[tSpecs.size()];
      tSpecs.toArray(sSpecs);
   }
   
   /**
    * SelectSpecs obtained here must be used as is. The objects should never be manipulated by the caller.
    */
   PropertyCollector.SelectionSpec[] getSelectionSpecForTraversal() {
      return sSpecs;
   }
}
