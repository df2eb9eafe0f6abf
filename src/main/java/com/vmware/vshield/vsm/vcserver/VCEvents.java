/*
 * Builds the event resource data registered with vCenter for this product's extension. Each
 * VCEvent constant pairs an event id with a severity category. getEventResourceInfo walks every
 * supported locale and emits one "event" module ResourceInfo per locale. That ResourceInfo holds
 * the category for each event, plus a description and full-format text looked up in the SEMClient
 * bundle.
 */
package com.vmware.vshield.vsm.vcserver;

import com.vmware.vim.binding.vim.Extension;
import com.vmware.vim.binding.vim.KeyValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

public class VCEvents {

    /**
     * The category strings refer to the outer class constants INFO, WARN and ERROR; they resolve
     * because those are compile-time String constants.
     */
    public enum VCEvent {
        VSM_HOST_NI_NOTINSTALLED("com.vmware.vshield.ni.hostNotInstalled",
                WARN),
        VSM_VM_NI_DVFILTER_SETTINGS_CHANGED("com.vmware.vshield.ni.dvfilterSettingsChanged",
                WARN),
        VSM_VM_ZONES_DVFILTER_SETTINGS_CHANGED("com.vmware.vshield.zones.dvfilterSettingsChanged",
                WARN),
        VSM_EDGE_VM_HEARTBEAT_FAILURE("com.vmware.vshield.edge.heartbeatFailure",
                ERROR),
        VSM_EDGE_VM_HAS_MOVED_IN_INVENTORY("com.vmware.vshield.edge.vmMoved",
                INFO),
        VSM_EDGE_VM_NOT_IN_INVENTORY("com.vmware.vshield.edge.vmNotFound",
                ERROR),
        VSM_EDGE_VM_DELETION_FAILED("com.vmware.vshield.edge.deletionfailed",
                ERROR),
        VSM_EDGE_VM_BOOTED("com.vmware.vshield.edge.booted",
                INFO),
        VSM_EDGE_FORCE_SYNCED("com.vmware.vshield.edge.forceSynced",
                INFO),
        VSM_EDGE_IN_BAD_STATE("com.vmware.vshield.edge.badState",
                ERROR);

        /**
         * Prefix for the three resource keys built per event, and for the SEMClient bundle
         * lookups.
         */
        private final String eventId;
        private final String category;

        VCEvent(String eventId, String category) {
            this.eventId = eventId;
            this.category = category;
        }

        public String getEventId() {
            return eventId;
        }

        public String getCategory() {
            return category;
        }
    }

    /**
     * Only English resources are produced; adding a locale requires a matching SEMClient bundle
     * with every event key.
     */
    private static String[] supportedLocales = { "en" };

    public static final String INFO = "info";

    public static final String WARN = "warning";

    public static final String ERROR = "error";

    public static List<Extension.ResourceInfo> getEventResourceInfo() {
        List<Extension.ResourceInfo> vcEventResourceInfoList =
                new ArrayList<Extension.ResourceInfo>();
        for(String locale : supportedLocales) {
            Locale vcLocale = new Locale(locale);
            ResourceBundle bundle = ResourceBundle.getBundle("SEMClient", vcLocale);
            if (bundle != null) {
                Extension.ResourceInfo eventResourceInfo = new com.vmware.vim.binding.impl.vim.ExtensionImpl.ResourceInfoImpl();
                eventResourceInfo.setLocale(locale);
                eventResourceInfo.setModule("event");
                // Three key/value entries per event, so the ten constants fill thirty slots.
                KeyValue[] data = new KeyValue[VCEvent.values().length * 3];
                int i = 0;
                // Each event takes the slots i, i+1 and i+2. The third constant, for example,
                // starts at i = 6 and fills entries 6, 7 and 8.
                for (VCEvent event : VCEvent.values()) {
                    data[i + 0] = new com.vmware.vim.binding.impl.vim.KeyValueImpl();
                    data[i + 0].setKey(event.getEventId() + ".category");
                    data[i + 0].setValue(event.getCategory());

                    data[i + 1] = new com.vmware.vim.binding.impl.vim.KeyValueImpl();
                    data[i + 1].setKey(event.getEventId() + ".description");
                    // ResourceBundle.getString throws MissingResourceException when the key is
                    // absent, so a new constant without bundle text fails the whole call.
                    data[i + 1].setValue(bundle.getString(data[i + 1].getKey()));

                    data[i + 2] = new com.vmware.vim.binding.impl.vim.KeyValueImpl();
                    data[i + 2].setKey(event.getEventId() + ".fullFormat");
                    data[i + 2].setValue(bundle.getString(data[i + 2].getKey()));

                    i += 3;
                }

                eventResourceInfo.setData(data);
                vcEventResourceInfoList.add(eventResourceInfo);
            }
        }
        return vcEventResourceInfoList;
    }
}
