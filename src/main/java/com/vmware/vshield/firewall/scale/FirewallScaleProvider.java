/*
 * Registers itself with the scale registry under the module name "Firewall" once the bean is
 * built, and unregisters under the same name on shutdown. When the registry asks,
 * getScaleParameters reads current counts through FirewallMetricsScaleHelper and turns each into
 * one ScaleParameter. The plain rule and section counts come back as strings that are null when
 * the lookup failed. The universal, draft and flow counts come back as longs that are already 0 on
 * failure.
 */
package com.vmware.vshield.firewall.scale;

import com.vmware.vshield.vsm.scale.ScaleParameter;
import com.vmware.vshield.vsm.scale.ScaleProvider;
import com.vmware.vshield.vsm.scale.ScaleRegistry;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Firewall provider registers with scale registry and provides
 * current scale of various firewall parameters when requested
 *
 */
@Component
public class FirewallScaleProvider implements ScaleProvider {

   /**
    * One key for both registration and removal, so changing it in one place alone would leave a
    * stale provider in the registry.
    */
   private static final String moduleName = "Firewall";
   private static final String dfwRules = "DFW_Rules";
   private static final String dfwSections = "DFW_Sections";
   private static final String UNIVERSAL_DFW_RULES = "Universal_DFW_Rules";
   private static final String UNIVERSAL_DFW_SECTIONS = "Universal_DFW_Sections";
   private static final String FLOW_MONITORING_DATA = "Flow_Monitoring_Data";
   private static final String SAVED_DFW_CONFIGURATIONS = "Saved_DFW_Configurations";

   @Autowired
   private ScaleRegistry scaleRegistry;

   @Autowired
   private FirewallMetricsScaleHelper helper;

   /**
    * Runs after the autowired fields are injected, so scaleRegistry is non-null here.
    */
   @PostConstruct
   public void initProvider() {

      scaleRegistry.registerScaleProvider(moduleName, this);
   }

   /**
    * Removes the entry added by initProvider, looked up by the same module name.
    */
   @PreDestroy
   public void destroyProvider() {

      scaleRegistry.unregisterScaleProvider(moduleName);
   }

   /**
    * Builds a new list on every call with six entries in a fixed order: rules, sections, universal
    * sections, universal rules, saved configurations, flow data. Only the two universal entries
    * set isUniversal to true, and none is instance-specific.
    */
   @Override
   public List<ScaleParameter> getScaleParameters() {
      List<ScaleParameter> scaleParameters = new ArrayList<ScaleParameter>();

      long currValue =0;
      String count = helper.getAllRuleCount();
      // A null string means the helper caught an exception, so it is reported as 0; otherwise the
      // text is parsed, e.g. "42" gives 42.
      currValue = (count == null) ? 0 : Long.parseLong(count);
      ScaleParameter sp = new ScaleParameter();
      sp.setName(dfwRules);
      sp.setIsInstanceSpecific(false);
      sp.setCurrValue(currValue);
      sp.setIsUniversal(false);
      scaleParameters.add(sp);

      count = helper.getAllSectionCount();
      currValue = (count == null) ? 0 : Long.parseLong(count);
      sp = new ScaleParameter();
      sp.setName(dfwSections);
      sp.setIsInstanceSpecific(false);
      sp.setCurrValue(currValue);
      sp.setIsUniversal(false);
      scaleParameters.add(sp);

      //currValue will not be null for getUniversalSectionsCount()
      currValue = helper.getUniversalSectionsCount();
      sp = new ScaleParameter();
      sp.setName(UNIVERSAL_DFW_SECTIONS);
      sp.setIsInstanceSpecific(false);
      sp.setCurrValue(currValue);
      sp.setIsUniversal(true);
      scaleParameters.add(sp);

      //currValue will not be null for getUniversalRulesCount()
      currValue = helper.getUniversalRulesCount();
      sp = new ScaleParameter();
      sp.setName(UNIVERSAL_DFW_RULES);
      sp.setIsInstanceSpecific(false);
      sp.setCurrValue(currValue);
      sp.setIsUniversal(true);
      scaleParameters.add(sp);

      //currValue will not be null for getFirewallDraftCount()
      currValue = helper.getFirewallDraftCount();
      sp = new ScaleParameter();
      sp.setName(SAVED_DFW_CONFIGURATIONS);
      sp.setIsInstanceSpecific(false);
      sp.setCurrValue(currValue);
      sp.setIsUniversal(false);
      scaleParameters.add(sp);

      // No null check is needed because getFlowCount already maps a failed or null lookup to 0.
      currValue = helper.getFlowCount();
      sp = new ScaleParameter();
      sp.setName(FLOW_MONITORING_DATA);
      sp.setIsInstanceSpecific(false);
      sp.setCurrValue(currValue);
      sp.setIsUniversal(false);
      scaleParameters.add(sp);
      return scaleParameters;
   }

}
