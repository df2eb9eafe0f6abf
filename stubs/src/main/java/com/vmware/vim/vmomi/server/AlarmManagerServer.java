// Stand-in for the hypervisor manager's alarm manager (part of HypervisorManagerStandIn, an outside
// server): the alarms defined on its entities, each an Alarm object holding its info: its own, named
// by the "alarm" lines of its inventory file, and those CreateAlarm defines (DuplicateName for a name
// the entity has already). GetAlarm lists an entity's, RemoveAlarm removes one.
package com.vmware.vim.vmomi.server;

import com.vmware.vim.binding.impl.vim.alarm.AlarmInfoImpl;
import com.vmware.vim.binding.impl.vim.alarm.AlarmSpecImpl;
import com.vmware.vim.binding.vim.alarm.AlarmInfo;
import com.vmware.vim.binding.vim.alarm.AlarmSpec;
import com.vmware.vim.binding.vim.fault.DuplicateName;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AlarmManagerServer {

   private final HypervisorManagerStandIn inventory;
   private final Map<ManagedObjectReference, AlarmInfo> alarms = new LinkedHashMap<>();

   AlarmManagerServer(HypervisorManagerStandIn inventory) {
      this.inventory = inventory;
   }

   /** Defines on the entity, enabled, the alarms of the file's names that it has not yet. */
   void read(ManagedObjectReference entity, List<String> names) {
      synchronized (inventory) {
         for (String name : names) {
            if (!defined(entity, name)) {
               AlarmSpecImpl spec = new AlarmSpecImpl();
               spec.setName(name);
               spec.setDescription(name);
               spec.setEnabled(true);
               define(entity, spec);
            }
         }
      }
   }

   private boolean defined(ManagedObjectReference entity, String name) {
      return alarms.values().stream().anyMatch(info -> info.getEntity().equals(entity) && info.getName().equals(name));
   }

   private ManagedObjectReference define(ManagedObjectReference entity, AlarmSpec spec) {
      ManagedObjectReference alarm = new ManagedObjectReference("Alarm", inventory.newId("alarm-"));
      alarms.put(alarm, new AlarmInfoImpl(spec.getName(), spec.getSystemName(), spec.getDescription(), spec.isEnabled(),
            spec.getExpression(), spec.getAction(), spec.getActionFrequency(), spec.getSetting(), spec.getAlarmMetadata(),
            alarm.getValue(), alarm, entity, Calendar.getInstance(), null, 0));
      inventory.register(alarm, new AlarmServer(alarm));
      System.out.println("Alarm " + alarm.getValue() + " on " + entity.getValue() + ": " + spec.getName());
      return alarm;
   }

   public ManagedObjectReference[] getAlarm(ManagedObjectReference entity) {
      synchronized (inventory) {
         return alarms.values().stream().filter(info -> info.getEntity().equals(entity)).map(AlarmInfo::getAlarm)
               .toArray(ManagedObjectReference[]::new);
      }
   }

   public ManagedObjectReference create(ManagedObjectReference entity, AlarmSpec spec) throws DuplicateName {
      synchronized (inventory) {
         if (defined(entity, spec.getName())) {
            DuplicateName fault = new DuplicateName();
            fault.setName(spec.getName());
            throw fault;
         }
         return define(entity, spec);
      }
   }

   public final class AlarmServer {
      private final ManagedObjectReference self;

      AlarmServer(ManagedObjectReference self) {
         this.self = self;
      }

      public AlarmInfo getInfo() {
         synchronized (inventory) {
            return alarms.get(self);
         }
      }

      public void remove() {
         synchronized (inventory) {
            alarms.remove(self);
            inventory.unregister(self);
            System.out.println("Alarm " + self.getValue() + " removed");
         }
      }
   }
}
