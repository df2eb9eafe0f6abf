/*
 * Holds the constant names shared by the extension code: the two extension type labels, two
 * service offering names, and the parameter names for each extension type. CFParams and DDParams
 * each fill a private name-to-ParamsMetaInfo map in a static block when the class is first
 * initialized, so getMetaInfo needs no setup call before use. Each map is written only in its
 * static block and afterwards only read. Because each nested class keeps its own map, the key
 * "ConnectionString", used by both, resolves to different metadata depending on which class is
 * asked.
 */
package com.vmware.vcloud.service.extension;

import com.vmware.vcloud.api.presentation.entity.extensibility.ParamsMetaInfo;

import java.util.HashMap;
import java.util.Map;

public class ExtensionUtil {
    /**
     * Label for Data Director extensions; DDExtension builds its extension reference type by
     * appending " Extension" to it.
     */
    public static final String DDExtensionType = "Data Director";

    /**
     * Label for Cloud Foundry extensions; CFExtension builds its extension reference type by
     * appending " Service" to it.
     */
    public static final String CFExtensionType = "Cloud Foundry";

    public static final String POSTGRESDB_SERVICE_OFFERING = "vPostgresDB";
    public static final String ORACLEDB_SERVICE_OFFERING = "OracleDB";

    public static class DDIds {}

    public static class CFIds {}

    /**
     * Metadata for the two Cloud Foundry parameters; both are flagged not input, output and
     * required, typed by the String class name.
     */
    public static final class CFParams {
        /**
         * Cloud Foundry parameters.
         */
        public static final String MQ_CONN_STRING = "ConnectionString";

        public static final String MQ_ID = "MQId";

        /**
         * Keyed by each entry's getName(); filled once in the static block below.
         */
        private static final Map<String, ParamsMetaInfo> paramsMetaInfoMap =
                new HashMap<String, ParamsMetaInfo>();

        static {
            // ConnectionString
            ParamsMetaInfo metaInfo =
                    new ParamsMetaInfo.Builder(MQ_CONN_STRING)
                        .description("Message queue Connection String").isInput(
                                false).isOutput(true).isRequired(true).type(
                                String.class.getName()).build();
            paramsMetaInfoMap.put(metaInfo.getName(), metaInfo);

            // MQ Id
            metaInfo =
                    new ParamsMetaInfo.Builder(MQ_ID).description(
                            "Message queue Id").isInput(false).isOutput(true)
                        .isRequired(true).type(String.class.getName()).build();
            paramsMetaInfoMap.put(metaInfo.getName(), metaInfo);
        }

        /**
         * Looks up by exact, case-sensitive name; HashMap.get returns null for any name not put in
         * the static block, including a null name.
         */
        public static ParamsMetaInfo getMetaInfo(String paramName) {
            return paramsMetaInfoMap.get(paramName);
        }

    }

    /**
     * Data Director parameter names plus metadata for the ten database parameters. The five
     * DB_INTERNAL_PARAM names have no metadata entry; DDExtension.DDServiceOffering reads them
     * from a service offering's internal params instead.
     */
    public static final class DDParams {

        /**
         * Data director parameter names.
         */
        public static final String DB_ID = "DatabaseId";

        public static final String DB_NAME = "DatabaseName";

        public static final String DB_CONN_STRING = "ConnectionString";

        public static final String DB_DESCRIPTION = "Description";

        public static final String DB_IPADDRESS = "DatabaseIpAddress";

        public static final String DB_STATUS = "DatabaseStatus";

        public static final String DB_UUID = "DatabaseUuid";

        public static final String DB_VERSION = "DatabaseVersion";

        public static final String DB_OWNER_NAME = "DatabaseOwnerName";

        public static final String DB_OWNER_PASSWORD = "DatabaseOwnerPassword";

        /** DB specific to DD */
        public static final String DB_INTERNAL_PARAM_DB_TEMPLATE_ID =
                "DBTemplateId";

        public static final String DB_INTERNAL_PARAM_DB_GROUP_ID = "DBGroupId";

        public static final String DB_INTERNAL_PARAM_RESOURCE_TEMPLATE_ID =
                "ResourceTemplateId";

        public static final String DB_INTERNAL_PARAM_PARAMETER_GROUP_ID =
                "ParameterGroupId";

        public static final String DB_INTERNAL_PARAM_ORG_NAME = "OrgName";

        /**
         * A put with a repeated name overwrites, so adding a parameter whose name matches an
         * existing one replaces that metadata rather than adding a second entry.
         */
        private static final Map<String, ParamsMetaInfo> paramsMetaInfoMap =
                new HashMap<String, ParamsMetaInfo>();

        static {
            // The flags set below split the entries three ways: owner name and password are input
            // but not output; database name and description are both input and output; the other
            // six are output only. Only the description is not required.
            ParamsMetaInfo metaInfo;
            // Database ID
            metaInfo =
                    new ParamsMetaInfo.Builder(DB_ID).description(
                            "Data Director Database Id").isInput(false).isOutput(
                            true).isRequired(true).type(String.class.getName()).build();
            paramsMetaInfoMap.put(metaInfo.getName(), metaInfo);

            // Database name
            metaInfo =
                    new ParamsMetaInfo.Builder(DB_NAME).description(
                            "Database Name").isInput(true).isOutput(true).isRequired(
                            true).type(String.class.getName()).build();
            paramsMetaInfoMap.put(metaInfo.getName(), metaInfo);

            // Database connection string
            metaInfo =
                    new ParamsMetaInfo.Builder(DB_CONN_STRING).description(
                            "Database Connection String").isInput(false).isOutput(
                            true).isRequired(true).type(String.class.getName()).build();
            paramsMetaInfoMap.put(metaInfo.getName(), metaInfo);

            // Database description
            metaInfo =
                    new ParamsMetaInfo.Builder(DB_DESCRIPTION).description(
                            "Description about DB").isInput(true).isOutput(true).isRequired(
                            false).type(String.class.getName()).build();
            paramsMetaInfoMap.put(metaInfo.getName(), metaInfo);

            // Database IP address
            metaInfo =
                    new ParamsMetaInfo.Builder(DB_IPADDRESS).description(
                            "Database IP Address").isInput(false).isOutput(
                            true).isRequired(true).type(String.class.getName()).build();
            paramsMetaInfoMap.put(metaInfo.getName(), metaInfo);

            // Database Status
            metaInfo =
                    new ParamsMetaInfo.Builder(DB_STATUS).description(
                            "Status information about database").isInput(false).isOutput(
                            true).isRequired(true).type(String.class.getName()).build();
            paramsMetaInfoMap.put(metaInfo.getName(), metaInfo);

            // Database UUID
            metaInfo =
                    new ParamsMetaInfo.Builder(DB_UUID).description(
                            "Unique identifier of the database").isInput(false).isOutput(
                            true).isRequired(true).type(String.class.getName()).build();
            paramsMetaInfoMap.put(metaInfo.getName(), metaInfo);

            // Database Version
            metaInfo =
                    new ParamsMetaInfo.Builder(DB_VERSION).description(
                            "Version information of the database").isInput(
                            false).isOutput(true).isRequired(true).type(
                            String.class.getName()).build();
            paramsMetaInfoMap.put(metaInfo.getName(), metaInfo);

            // Database Owner name
            metaInfo =
                    new ParamsMetaInfo.Builder(DB_OWNER_NAME).description(
                            "Database Owner Name").isInput(true).isOutput(false).isRequired(
                            true).type(String.class.getName()).build();
            paramsMetaInfoMap.put(metaInfo.getName(), metaInfo);

            // Database Owner password
            metaInfo =
                    new ParamsMetaInfo.Builder(DB_OWNER_PASSWORD).description(
                            "Database Owner Password").isInput(true).isOutput(
                            false).isRequired(true).type(String.class.getName()).build();
            paramsMetaInfoMap.put(metaInfo.getName(), metaInfo);
        }

        /**
         * Example: getMetaInfo(DB_OWNER_PASSWORD) gives the input-only, required entry, while
         * getMetaInfo(DB_INTERNAL_PARAM_ORG_NAME) gives null because no entry was put for it.
         */
        public static ParamsMetaInfo getMetaInfo(String paramName) {
            return paramsMetaInfoMap.get(paramName);
        }
    }
}
