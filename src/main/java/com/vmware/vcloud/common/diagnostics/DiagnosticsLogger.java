package com.vmware.vcloud.common.diagnostics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.DynamicMBean;
import javax.management.JMException;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanInfo;
import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.apache.commons.lang3.time.StopWatch;

/**
 * Counters, gauges and timings of one part of the cell, readable as the attributes of an MBean.
 * A logger made by {@link DiagnosticsLoggerFactory#getDisabledLogger()} keeps its values but
 * publishes nothing.
 */
public class DiagnosticsLogger implements DynamicMBean {

   /**
    * The gauges of a logger: values that the code keeps up to date itself.
    */
   public final class Meters {

      /**
       * Publishes the number as the attribute of the given name.
       *
       * @return the number, for the caller to update
       */
      public <T extends Number> T gauge(String attributeName, T number) {
         attributes.put(attributeName, number);
         return number;
      }
   }

   private final MBeanServer mbeanServer;

   private final ObjectName objectName;

   private final DiagnosticsLoggerFactory factory;

   private final Map<String, Number> attributes = new ConcurrentSkipListMap<>();

   private final Map<String, AtomicLong> counters = new ConcurrentHashMap<>();

   private final Meters meters = new Meters();

   DiagnosticsLogger(MBeanServer mbeanServer, ObjectName objectName, DiagnosticsLoggerFactory factory) {
      this.mbeanServer = mbeanServer;
      this.objectName = objectName;
      this.factory = factory;
   }

   public void increment(String attributeName) {
      increment(attributeName, 1L);
   }

   public void increment(String attributeName, long delta) {
      counters.computeIfAbsent(attributeName, name -> {
         AtomicLong counter = new AtomicLong();
         attributes.put(name, counter);
         return counter;
      }).addAndGet(delta);
   }

   public Meters meters() {
      return meters;
   }

   /**
    * A stop watch that, when stopped, adds one to "&lt;name&gt;.count" and its time in ms to
    * "&lt;name&gt;.totalTimeMs", and keeps that time as "&lt;name&gt;.lastTimeMs".
    *
    * @param attributeName name of the timing
    * @param detail suffix of the name, e.g. the operation timed; empty for none
    */
   public StopWatch createStopWatch(String attributeName, String detail) {
      final String name = (detail == null || detail.isEmpty()) ? attributeName : attributeName + "." + detail;
      return new StopWatch() {
         @Override
         public void stop() {
            super.stop();
            long elapsed = getTime();
            increment(name + ".count");
            increment(name + ".totalTimeMs", elapsed);
            attributes.put(name + ".lastTimeMs", elapsed);
         }
      };
   }

   void register() {
      if (mbeanServer == null) {
         return;
      }
      try {
         if (!mbeanServer.isRegistered(objectName)) {
            mbeanServer.registerMBean(this, objectName);
         }
      } catch (JMException e) {
         throw new IllegalStateException("Cannot register " + objectName, e);
      }
   }

   /**
    * Takes the logger's MBean off the server; a later request for the same name gives a new
    * logger.
    */
   public void unregister() {
      if (mbeanServer == null) {
         return;
      }
      factory.remove(objectName);
      try {
         if (mbeanServer.isRegistered(objectName)) {
            mbeanServer.unregisterMBean(objectName);
         }
      } catch (JMException e) {
         throw new IllegalStateException("Cannot unregister " + objectName, e);
      }
   }

   @Override
   public Object getAttribute(String attribute) throws AttributeNotFoundException {
      Number value = attributes.get(attribute);
      if (value == null) {
         throw new AttributeNotFoundException(attribute);
      }
      return value.longValue();
   }

   @Override
   public void setAttribute(Attribute attribute) throws AttributeNotFoundException {
      throw new AttributeNotFoundException(attribute.getName() + " is read-only");
   }

   @Override
   public AttributeList getAttributes(String[] names) {
      AttributeList list = new AttributeList();
      for (String name : names) {
         Number value = attributes.get(name);
         if (value != null) {
            list.add(new Attribute(name, value.longValue()));
         }
      }
      return list;
   }

   @Override
   public AttributeList setAttributes(AttributeList attributes) {
      return new AttributeList();
   }

   @Override
   public Object invoke(String actionName, Object[] params, String[] signature) {
      throw new UnsupportedOperationException(actionName);
   }

   @Override
   public MBeanInfo getMBeanInfo() {
      List<MBeanAttributeInfo> infos = new ArrayList<>();
      for (String name : attributes.keySet()) {
         infos.add(new MBeanAttributeInfo(name, Long.class.getName(), name, true, false, false));
      }
      return new MBeanInfo(getClass().getName(), "Diagnostics of " + objectName,
            infos.toArray(new MBeanAttributeInfo[0]), null, null, null);
   }
}
