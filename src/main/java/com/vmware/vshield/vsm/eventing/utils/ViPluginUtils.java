/*
 * Registers the system's event types with the vCenter extension stored under VI_PLUGIN_KEY, so
 * vCenter holds each type's category and English texts, and also reports whether that extension
 * exists. registerEventsToVc reads every event code from the registry, finds the extension over
 * the default vCenter connection, adds an event type entry per code marked for propagation, and
 * writes category, description, full format and extra format strings as key/values into the
 * English "event" resource. It reuses a matching entry from the resources passed in or appends a
 * new one, then updates the extension. Codes that are not EventCodeInformation are passed through
 * processAdditionalEvents, which only promotes ids in a fixed set. If the lookup fails or finds no
 * extension, nothing is changed.
 */
package com.vmware.vshield.vsm.eventing.utils;

import com.vmware.nsx.logging.Logger;
import com.vmware.vim.binding.vim.Extension;
import com.vmware.vim.binding.vim.ExtensionManager;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.event.EventDescription;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vshield.vsm.eventing.model.CommonEventCodeInformation;
import com.vmware.vshield.vsm.eventing.model.EventCodeInformation;
import com.vmware.vshield.vsm.vcserver.DefaultVcConnection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Class containing the helper methods related to the VI Plugin.
 *
 */
@Component
public class ViPluginUtils {
  /**
   * String to represent the key of the vi plugin provided by nsx .
   */
  private static final String VI_PLUGIN_KEY = "com.vmware.vShieldManager";

  /**
   * Supplies the vCenter connection whose extension manager is used for lookups and updates.
   */
  @Autowired
  private DefaultVcConnection defaultVcConnection;

  /**
   * Source of all event codes considered for registration.
   */
  @Autowired
  private EventRegistry vsmEventRegistry;

  /**
   * toString gives "en", which is compared with resource locales and used to fetch localized
   * strings.
   */
  private final Locale defaultLocale = new Locale("en");

  /**
   * Module name of the resource entry that holds the event strings.
   */
  private static final String MODULE = "event";

  private static final Logger logger = Logger.getLogger();

  /**
   * Event ids that processAdditionalEvents turns into vCenter events even though they are not
   * EventCodeInformation.
   */
  private static final HashSet<Integer> additionalEventsPropogateToVc = new HashSet<Integer>(Arrays.asList(
          200000, 200001));

  /**
   * Method to register all available events to vsphere. The supported events which are
   * to be propogated to vCenter are registered with vCenter.
   *
   */
  public void registerEventsToVc(Extension.ResourceInfo[] existingResourceInfo) {

    // Find all the event types available in the system
    // Find all the event types registered to vcenter
    // merge the event types and resources and register it back to vcenter
    Collection<CommonEventCodeInformation> eventCodes = vsmEventRegistry.getAllEventCodes();
    ExtensionManager extManager = null;
    Extension extension = null;
    // A failed lookup or a missing extension both end the method before anything is changed; the
    // exception is only logged at debug level.
    try {
      extManager =
              defaultVcConnection.getVcConnection().getExtensionManager();
      extension = extManager.findExtension(VI_PLUGIN_KEY);
      if (extension == null) {
        return;
      }
    } catch (Exception e) {
      logger.debug("Exception occurred while finding extension : {}", VI_PLUGIN_KEY);
      return;
    }

    // New event type entries are appended after those already on the extension.
    Extension.EventTypeInfo[] existingEvents = extension.getEventList();
    List<Extension.EventTypeInfo> existingEventsList = new ArrayList<Extension.EventTypeInfo>();
    if (existingEvents != null) {
      existingEventsList.addAll(Arrays.asList(existingEvents));
    }


    // Copied into a mutable list so a new resource entry can be appended; a null array means
    // starting from none.
    List<Extension.ResourceInfo> existingResourceInfoList = new ArrayList<Extension.ResourceInfo>();
    if (existingResourceInfo != null) {
      existingResourceInfoList.addAll(Arrays.asList(existingResourceInfo));
    }


    Extension.ResourceInfo resourceInfo = null;
    List<KeyValue> keyValues = null;
    if (existingResourceInfo != null) {
      // Picks the resource with locale "en" and module "event"; if several match, the last wins,
      // and its existing key/values are kept and extended.
      for (Extension.ResourceInfo resourceInf : existingResourceInfo) {
        if (resourceInf.getLocale().equals(defaultLocale.toString())
                && resourceInf.getModule().equals(MODULE)) {
          resourceInfo = resourceInf;
          keyValues = new ArrayList<KeyValue>(Arrays.asList(resourceInfo.getData()));
        }
      }
    }

    // With no match a new entry is made and added to the list at once, so it is written back
    // later; capacity is (3 + extra formats) per code, e.g. 2 extra formats and 10 codes gives 50.
    if (resourceInfo == null) {
      resourceInfo = new com.vmware.vim.binding.impl.vim.ExtensionImpl.ResourceInfoImpl();
      resourceInfo.setLocale(defaultLocale.toString());
      resourceInfo.setModule(MODULE);
      existingResourceInfoList.add(resourceInfo);
      keyValues =
              new ArrayList<KeyValue>((3 + EventCodeInformation.EXTRA_FORMATS.size())
                      * eventCodes.size());
    }

    for (CommonEventCodeInformation commonEventCodeInformation : eventCodes) {
      if (commonEventCodeInformation == null) {
        continue;
      }

      EventCodeInformation eventCodeInformation;
      // Non-EventCodeInformation codes are converted; null comes back for ids outside the
      // additional set, and those are skipped.
      if (!(commonEventCodeInformation instanceof EventCodeInformation)) {
        eventCodeInformation = processAdditionalEvents(commonEventCodeInformation);
        if (eventCodeInformation == null) {
          continue;
        }
      } else {
        eventCodeInformation = (EventCodeInformation) commonEventCodeInformation;
      }

      // Only codes flagged for propagation are registered.
      if (!eventCodeInformation.isPropogateToVc()) {
        continue;
      }

      Extension.EventTypeInfo eventTypeInfo = new com.vmware.vim.binding.impl.vim.ExtensionImpl.EventTypeInfoImpl();
      eventTypeInfo.setEventID(eventCodeInformation.getEventTypeId());
      existingEventsList.add(eventTypeInfo);
      KeyValue keyVal = new com.vmware.vim.binding.impl.vim.KeyValueImpl();
      // Keys are the event type id plus a suffix, e.g. id X gives "X.category", "X.description"
      // and "X.fullFormat".
      keyVal.setKey(eventCodeInformation.getEventTypeId() + ".category");
      keyVal.setValue(eventCodeInformation.getEventCategory().toString());
      keyValues.add(keyVal);
      keyVal = new com.vmware.vim.binding.impl.vim.KeyValueImpl();
      keyVal.setKey(eventCodeInformation.getEventTypeId() + ".description");
      keyVal.setValue(eventCodeInformation.getLocalizedDescription(defaultLocale));
      keyValues.add(keyVal);
      keyVal = new com.vmware.vim.binding.impl.vim.KeyValueImpl();
      keyVal.setKey(eventCodeInformation.getEventTypeId() + ".fullFormat");
      String fullFormat = eventCodeInformation.getLocalizedFullFormat(defaultLocale);
      keyVal.setValue(fullFormat);
      keyValues.add(keyVal);

      // Each extra format suffix gets its own key; when no localized string exists, the full
      // format text is used instead.
      for (String extraFormat : EventCodeInformation.EXTRA_FORMATS) {
        keyVal = new com.vmware.vim.binding.impl.vim.KeyValueImpl();
        keyVal.setKey(eventCodeInformation.getEventTypeId() + extraFormat);
        String value = eventCodeInformation.getLocalizedString(defaultLocale, extraFormat);
        keyVal.setValue(value != null ? value : fullFormat);
        keyValues.add(keyVal);
      }
    }
    // The merged event list and key/values are written back before the update call sends them to
    // vCenter.
    extension.setEventList(existingEventsList.toArray(new Extension.EventTypeInfo[0]));
    resourceInfo.setData(keyValues.toArray(new KeyValue[0]));
    // resourceInfo is already part of existingResourceInfoList at this point
    extension.setResourceList(existingResourceInfoList
            .toArray(new Extension.ResourceInfo[0]));

    try {
      // A NotFound from the update is caught and ignored, so the method returns normally; other
      // exceptions reach the caller.
      extManager.updateExtension(extension);
    } catch (NotFound e) {
    }
  }

  /**
   * Method to check whether VI plugin has already been registered. The method looks up the
   * extension in the vCenter extension manager to decide whether VI plugin has already been registered.
   *
   * @return boolean : if VI plugin has already been registered
   */
  public boolean isViPluginRegistered() {
    // True only when the lookup returns an extension; a null result or any exception gives false.
    ExtensionManager extManager = null;
    Extension extension = null;
    try {
      extManager = defaultVcConnection.getVcConnection().getExtensionManager();
      extension = extManager.findExtension(VI_PLUGIN_KEY);
      if (extension != null) {
        return Boolean.valueOf(true);
      } else {
        return Boolean.valueOf(false);
      }
    } catch (Exception e) {
      logger.debug("Exception occurred while finding extension : {}", VI_PLUGIN_KEY);
    }
    return Boolean.valueOf(false);
  }

  /**
   * Builds a vCenter-propagated event for the additional event ids, or returns null otherwise.
   */
  public EventCodeInformation processAdditionalEvents(
          CommonEventCodeInformation commonEventCodeInformation) {
    // Null input or an id outside additionalEventsPropogateToVc yields null; otherwise a new
    // instance gets info category and the input's default severity.
    EventCodeInformation eventCodeInformation = null;
    if (commonEventCodeInformation != null
            && additionalEventsPropogateToVc.contains(commonEventCodeInformation.getEventId())) {
      eventCodeInformation =
              new EventCodeInformation(commonEventCodeInformation.getEventId(),
                      commonEventCodeInformation.getEventTypeId(), null, true,
                      EventDescription.EventCategory.info, commonEventCodeInformation.getDefaultSeverity());
    }
    return eventCodeInformation;
  }
}
