/*
 * Reads and writes key-to-bytes opaque data on vCenter objects chosen by a SelectionSet array,
 * through the DistributedVirtualSwitchManager given at construction. Each write turns its map into
 * one OpaqueData.ConfigSpec per entry with buildOpaqueConfigSpec, tagged "add", "edit" or
 * "remove", and sends the whole list in one updateOpaqueDataEx call. Reads call fetchOpaqueDataEx
 * and either flatten the result into a map or hand it to VcMNNextOpaqueChannelUtils for key or
 * key-value lookups. The inherit variants rewrite inherited specs after they are built and before
 * they are sent.
 */
package com.vmware.vshield.vsm.utils.opaquechannel;

import com.vmware.vim.binding.vim.SelectionSet;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualSwitchSelection;
import com.vmware.vim.binding.vim.dvs.HostMemberSelection;
import com.vmware.vim.binding.vim.dvs.InheritedOpaqueData;
import com.vmware.vim.binding.vim.dvs.OpaqueData;
import com.vmware.vshield.vsm.inventory.vcoperations.DistributedVirtualSwitchManager;
import com.vmware.vshield.vsm.inventory.vcoperations.VcOperationFailedException;
import com.vmware.vshield.vsm.utils.VcMNNextOpaqueChannelUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VcMnNextOpaqueChannelFacadeImpl implements VcOpaqueChannelFacade, VcOpaqueChannelCommandFacade  {

   private DistributedVirtualSwitchManager dvsMgr;

   public VcMnNextOpaqueChannelFacadeImpl(DistributedVirtualSwitchManager dvsMgr) {
      this.dvsMgr = dvsMgr;
   }

   @Override
   public void addOpaqueData(SelectionSet[] selectionSet,
         Map<String, byte[]> data) throws VcOperationFailedException {
      // A null scope, a null map or an empty map returns without contacting vCenter, so no empty
      // update is sent; the same guard opens every write method.
      if (selectionSet == null || data == null || data.size() == 0) {
         return;
      }

      List<OpaqueData.ConfigSpec> configSpecs = buildOpaqueConfigSpec(selectionSet, data, "add");
      dvsMgr.updateOpaqueDataEx(selectionSet, configSpecs.toArray(new OpaqueData.ConfigSpec[0]), false);
   }

   @Override
   public void addOpaqueData(SelectionSet[] selectionSet, Map<String, byte[]> data, boolean inherit) throws VcOperationFailedException {
      if (selectionSet == null || data == null || data.size() == 0) {
         return;
      }

      List<OpaqueData.ConfigSpec> configSpecs = buildOpaqueConfigSpec(selectionSet, data, "add");

      //Inherit only applies for inheritedopaquedata.
      if (inherit) {
         for (OpaqueData.ConfigSpec configSpec : configSpecs) {
            if (configSpec.getOpaqueData() instanceof InheritedOpaqueData) {
               InheritedOpaqueData inheritedOpqData = (InheritedOpaqueData)configSpec.getOpaqueData();
               inheritedOpqData.setInherited(true);
               inheritedOpqData.setOpaqueData(null);
            }
         }
      }

      dvsMgr.updateOpaqueDataEx(selectionSet, configSpecs.toArray(new OpaqueData.ConfigSpec[0]), false);

   }

   @Override
   public void editOpaqueData(SelectionSet[] selectionSet, Map<String, byte[]> data) {
      // Delegates with inherit false, so the specs go out exactly as buildOpaqueConfigSpec made
      // them.
      editOpaqueData(selectionSet, data, false);
   }

   @Override
   public void editOpaqueData(SelectionSet[] selectionSet, Map<String, byte[]> data, boolean inherit) {
      if (selectionSet == null || data == null || data.size() == 0) {
         return;
      }

      List<OpaqueData.ConfigSpec> configSpecs = buildOpaqueConfigSpec(selectionSet, data, "edit");

      // Same rewrite as in the inherit form of addOpaqueData, applied here to "edit" specs.
      if (inherit) {
         for (OpaqueData.ConfigSpec configSpec : configSpecs) {
            if (configSpec.getOpaqueData() instanceof InheritedOpaqueData) {
               InheritedOpaqueData inheritedOpqData = (InheritedOpaqueData)configSpec.getOpaqueData();
               inheritedOpqData.setInherited(true);
               inheritedOpqData.setOpaqueData(null);
            }
         }
      }

      dvsMgr.updateOpaqueDataEx(selectionSet, configSpecs.toArray(new OpaqueData.ConfigSpec[0]), false);

   }

   @Override
   public void removeOpaqueData(SelectionSet[] selectionSet, Map<String, byte[]> data) {
      if (selectionSet == null || data == null || data.size() == 0) {
         return;
      }

      // The map's keys pick the entries to remove; its values are passed on to the spec builder
      // with them.
      List<OpaqueData.ConfigSpec> configSpecs = buildOpaqueConfigSpec(selectionSet, data, "remove");

      dvsMgr.updateOpaqueDataEx(selectionSet, configSpecs.toArray(new OpaqueData.ConfigSpec[0]), false);
   }

   @Override
   public Map<String, byte[]> getOpaqueData(SelectionSet[] selectionSet) {
      OpaqueData.ConfigInfo[] configs = dvsMgr.fetchOpaqueDataEx(selectionSet, false);

      // No fetched config gives null, while configs that all lack opaque data give an empty map,
      // so callers must handle both.
      if (configs == null || configs.length == 0) {
         return null;
      }

      Map<String,byte[]> map = new HashMap<String, byte[]>();

      for (OpaqueData.ConfigInfo config : configs) {
         OpaqueData[] data = config.getOpaqueData();

         if (data == null || data.length == 0) {
            continue;
         }

         // Entries from all configs go into one map, so a key present on several selected objects
         // keeps only the value from the last config; a null payload is kept as a null value, not
         // skipped.
         for (OpaqueData element : data) {
            map.put(element.getKey(), element.getOpaqueData() == null ? null : element.getOpaqueData().asArray());
         }

      }

      return map;
   }

   @Override
   public boolean doesKeyValuePairExist(SelectionSet[] selectionSet, String key, byte[] value) {
      OpaqueData.ConfigInfo[] configs = dvsMgr.fetchOpaqueDataEx(selectionSet, false);

      // An empty fetch is reported as absent without calling the utility lookup.
      if (configs == null || configs.length == 0) {
         return false;
      }

      return VcMNNextOpaqueChannelUtils.doesKeyValuePairExist(configs, key, value);
   }

   @Override
   public boolean doesKeyExist(SelectionSet[] selectionSet, String key) {
      OpaqueData.ConfigInfo[] configs = dvsMgr.fetchOpaqueDataEx(selectionSet, false);

      if (configs == null || configs.length == 0) {
         return false;
      }

      return VcMNNextOpaqueChannelUtils.doesKeyExist(configs, key);
   }

   @Override
   public Map<String, byte[]> executeCommand(SelectionSet[] selectionSet, String cmdType, Map<String, byte[]> cmdData) throws VcOperationFailedException {
      throw new VcOperationFailedException("Yet to be implemented...");
   }

   private List<OpaqueData.ConfigSpec> buildOpaqueConfigSpec(SelectionSet[] selectionSet, Map<String, byte[]> data, String action) {
      // The scope can use inherited opaque data only if no element is a HostMemberSelection or
      // DistributedVirtualSwitchSelection; a single such element, for example a scope holding one
      // switch selection, sends every entry through plain constructOpaqueConfig instead.
      boolean inheritEligible = true;

      for (SelectionSet element : selectionSet) {
         if (element instanceof HostMemberSelection || element instanceof DistributedVirtualSwitchSelection) {
            inheritEligible = false;
            break;
         }
      }

      // Sized to the map: one spec per entry, in the map's iteration order.
      List <OpaqueData.ConfigSpec> configSpecs = new ArrayList<OpaqueData.ConfigSpec>(data.size());

      if (inheritEligible) {
         for (Map.Entry<String, byte[]> entry : data.entrySet()) {
            configSpecs.add(VcMNNextOpaqueChannelUtils.constructInheritedOpaqueConfig(entry.getKey(), entry.getValue(), action));
         }

         return configSpecs;
      }

      for (Map.Entry<String, byte[]> entry : data.entrySet()) {
         configSpecs.add(VcMNNextOpaqueChannelUtils.constructOpaqueConfig(entry.getKey(), entry.getValue(), action));
      }

      return configSpecs;
   }
}
