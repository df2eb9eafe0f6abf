/*
 * Static lookup from an inventory type name to the relative path of its icon; the map is filled
 * once, when the class loads.
 */
package com.vmware.vshield.vsm.inventorysync;

import java.util.HashMap;

/**
 * Get names of images to be displayed for the VC inventory.
 */
public class ViImages {

   private static HashMap<String, String> h_images = new HashMap<String, String>();
   static {
      init_h_images();
   }

   private static void init_h_images() {

      h_images.put("Datacenter", "vsm/dc.gif");
      // Several types share one icon: ComputeResource and ClusterComputeResource, and likewise
      // Network and DistributedVirtualPortgroup.
      h_images.put("ComputeResource", "vsm/ccr.gif");
      h_images.put("ClusterComputeResource", "vsm/ccr.gif");
      h_images.put("HostSystem", "vsm/cr.gif");
      h_images.put("ResourcePool", "vsm/rp.gif");
      h_images.put("VirtualApp",  "vsm/VirtualAppStopped.png");
      h_images.put("VirtualMachine", "vsm/vm.gif");
      h_images.put("WeltaRen", "vsm/weltaren.gif");
      h_images.put("BLShield", "vsm/blshield.png");
      h_images.put("BLShieldOn", "vsm/blshield-on.png");
      h_images.put("BLManager", "vsm/blmanager.gif");
      h_images.put("Network", "vsm/port_group.gif");
      h_images.put("DistributedVirtualPortgroup", "vsm/port_group.gif");
   }

   /**
    * An unmapped type, or null (HashMap accepts a null key), yields "" instead of null, e.g.
    * "Folder" gives "" while "VirtualMachine" gives "vsm/vm.gif".
    */
   static String getImage(String vimoType) {
      String image = h_images.get(vimoType);
      if (image == null) {
         return "";
      }
      return image;
   }
}
