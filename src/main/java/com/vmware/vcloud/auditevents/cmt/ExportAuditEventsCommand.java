/*
 * Exports rows of the legacy audit event table whose timestamp falls in a date range into a CSV
 * file. executeCommand takes the start date, end date and target directory from options or
 * interactive prompts, turns the dates into a timestamp range QuerySpec and hands it to writeFile.
 * writeFile pages through matching rows ordered by internal id, each page read in its own
 * transaction. Each row is converted to an AuditTrailEventSpec, then to the API model, then
 * written as one CSV row. The fields are set at the start of executeCommand and the system org
 * member reference is cached before paging, so the helpers rely on that order.
 */
package com.vmware.vcloud.auditevents.cmt;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.opencsv.bean.MappingStrategy;
import com.opencsv.bean.StatefulBeanToCsv;
import com.opencsv.bean.StatefulBeanToCsvBuilder;
import com.opencsv.exceptions.CsvDataTypeMismatchException;
import com.opencsv.exceptions.CsvRequiredFieldEmptyException;
import com.vmware.cell.ExitCode;
import com.vmware.cell.ExitReason;
import com.vmware.ssdc.backendbase.interfaces.Constants;
import com.vmware.ssdc.backendbase.interfaces.EnumMemberType;
import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.presentation.entity.query.QueryConstraint;
import com.vmware.vcloud.api.presentation.entity.query.QuerySpec;
import com.vmware.vcloud.api.rest.toolkit.query.FilterConverter;
import com.vmware.vcloud.backendbase.event.AuditTrailConverter;
import com.vmware.vcloud.backendbase.event.AuditTrailEventMappingStrategy;
import com.vmware.vcloud.cell.management.InputUtils;
import com.vmware.vcloud.cell.management.ToolCommandHelp;
import com.vmware.vcloud.cell.management.internal.AbstractToolCommand;
import com.vmware.vcloud.common.audit.AuditEventStatus;
import com.vmware.vcloud.common.cmt.HibernateBasedToolCommand;
import com.vmware.vcloud.common.event.impl.EventPropertiesUtils;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.event.AuditTrailEventSpec;
import com.vmware.vcloud.common.model.event.LegacyAuditEvent;
import com.vmware.vcloud.common.repository.RepositoryTemplate;
import com.vmware.vcloud.common.repository.RepositoryTemplateQueryUtils;
import com.vmware.vcloud.common.repository.impl.SessionFactoryRepositoryTemplate;
import com.vmware.vcloud.common.system.SystemConstants;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;
import com.vmware.vcloud.rest.openapi.model.AuditTrailEvent;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.MessageFormat;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.Options;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.hibernate.Transaction;
import org.hibernate.cfg.Configuration;
import org.hibernate.criterion.Conjunction;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

public class ExportAuditEventsCommand extends HibernateBasedToolCommand {

    /**
     * The {0} placeholder receives the absolute path of the export file, both in the log entry and
     * in the console message.
     */
    private static final String FILE_IO_ERROR_MESSAGE = "Failed to write audit events to file {0}";

    /**
     * Placeholders take the dates exactly as entered, with no extension added, e.g. 2020-01-01 and
     * 2020-01-31 give auditEvents_2020-01-01_2020-01-31.
     */
    private static final String FILE_NAME_FORMAT = "auditEvents_{0}_{1}";

    private static final Logger logger = LoggerHelper.getLogger(ExportAuditEventsCommand.class);

    /**
     * Page size for each bulk query; paging stops only when a page comes back empty, not when one
     * is shorter than this.
     */
    private static final int MAX_BULK_QUERY_SIZE = 1000;

    private static final String COMMAND_NAME = "export-audit-events";

    private static final String HELP_OPTION_SHORT = "h";
    private static final String HELP_OPTION = "help";

    private static final String START_DATE = "start-date";
    private static final String END_DATE = "end-date";
    private static final String EXPORT_DIRECTORY = "dir";

    private static final ToolCommandHelp COMMAND_HELP = new ExportAuditEventsCommandHelp();

    /**
     * Options given after the command name; it must be set before getOptionOrPromptUser runs.
     */
    private CommandLine subCommandLine;

    /**
     * Console writer shared by prompts, progress output and error messages.
     */
    private PrintWriter printWriter;

    /**
     * Wraps the session factory; used by both the paged event query and the org member lookup.
     */
    private RepositoryTemplate repositoryTemplate;

    /**
     * Reference to the system user's membership in the system org, filled once by
     * initializeSystemUserSystemOrgMember and returned for events with no user or the system user.
     */
    private EntityRef systemUserSystemOrgMember;

    private static final class ExportAuditEventsCommandHelp extends AbstractToolCommand.AbstractToolCommandHelp {
        public ExportAuditEventsCommandHelp() {
            super(COMMAND_NAME);
        }

        @Override
        public String getDescription() {
            return "Export audit events from old audit_event table between the specified dates to a csv file";
        }

        @Override
        public Options getCommandLineOptions() {
            Options options = new Options();
            options.addOption(HELP_OPTION_SHORT, HELP_OPTION, false, "Print this message");
            options.addOption(null, START_DATE, true, "Start date in format yyyy-MM-dd");
            options.addOption(null, END_DATE, true, "End date in format yyyy-MM-dd");
            options.addOption(null, EXPORT_DIRECTORY, true, "Directory to export file to");
            return options;
        }
    }

    @Override
    public boolean handles(String commandName) {
        // Command names match case-insensitively.
        return COMMAND_NAME.equalsIgnoreCase(commandName);
    }

    @Override
    public ToolCommandHelp getHelp() {
        return COMMAND_HELP;
    }

    @Override
    protected ExitCode executeCommand() throws Exception {
        // Created per run from the Hibernate session factory, so later queries use the same
        // factory as getCurrentSession calls.
        repositoryTemplate = new SessionFactoryRepositoryTemplate(getSessionFactory());
        subCommandLine = getSubCommandLine();
        printWriter = getPrintWriter();

        // Help short-circuits the export and returns OTHER rather than SUCCESS.
        if (subCommandLine.hasOption(HELP_OPTION)) {
            getHelp().print(getPrintWriter());
            return ExitReason.OTHER;
        }

        String start;
        String end;
        String directoryPath;
        try {
            // Only blankness is checked here; the date text is first parsed in createQuerySpec.
            start = getOptionOrPromptUser(START_DATE, "Enter start date (format yyyy-MM-dd): ");
            if (StringUtils.isAllBlank(start)) {
                printWriter.println("Start date must not be blank");
                return ExitReason.INVALID_OPTION_VALUE;
            }
            end = getOptionOrPromptUser(END_DATE, "Enter end date (format yyyy-MM-dd): ");
            if (StringUtils.isAllBlank(end)) {
                printWriter.println("End date must not be blank");
                return ExitReason.INVALID_OPTION_VALUE;
            }
            // Unlike the dates, a blank directory is accepted and replaced with the working
            // directory below.
            directoryPath = getOptionOrPromptUser(EXPORT_DIRECTORY, "Path to export file to [Default: .]: ");
        } catch (IOException e) {
            printWriter.println("IOException encountered parsing command options: " + e.getMessage());
            return ExitReason.IO_ERROR;
        }

        if (StringUtils.isBlank(directoryPath)) {
            directoryPath = ".";
        }

        QuerySpec querySpec = createQuerySpec(start, end);
        // An existing file of the same name is overwritten, since FileWriter opens without append.
        File file = new File(directoryPath, MessageFormat.format(FILE_NAME_FORMAT, start, end));
        printWriter.println("Exporting events between " + start + " and " + end + "...");
        return writeFile(file, querySpec);
    }

    /**
     * Builds a half-open range on timestamp, e.g. start 2020-01-01 and end 2020-01-31 give
     * timestamp >= 2020-01-01 and timestamp < 2020-02-01, so events anywhere on the end day are
     * included.
     */
    private QuerySpec createQuerySpec(String start, String end) {
        Date startDate = FilterConverter.DATE.apply(start);
        Date endDate = DateUtils.addDays(FilterConverter.DATE.apply(end), 1); // exclusive

        List<QueryConstraint> constraints = new LinkedList<>();

        QueryConstraint endConstraint = createQueryConstraint(endDate, "<");
        constraints.add(endConstraint);

        QueryConstraint startConstraint = createQueryConstraint(startDate, ">=");
        constraints.add(startConstraint);

        QuerySpec querySpec = new QuerySpec();
        querySpec.setConstraints(constraints);
        return querySpec;
    }

    @Override
    protected List<Class<?>> getAnnotatedClasses() {
        // Only these two entity classes are mapped into the session factory for this command.
        return Arrays.asList(LegacyAuditEvent.class, SimpleOrganizationMember.class);
    }

    /**
     * A value given on the command line is returned as is; otherwise the user is prompted on the
     * console. A read failure is logged and rethrown so executeCommand can return IO_ERROR.
     */
    private String getOptionOrPromptUser(String option, String prompt) throws IOException {
        if (subCommandLine.hasOption(option)) {
            return subCommandLine.getOptionValue(option);
        } else {
            InputUtils inputUtils = new InputUtils();
            try {
                inputUtils.setPrintWriter(printWriter);
                printWriter.print(prompt);
                // Flush so the prompt shows before the read blocks, since print adds no newline.
                printWriter.flush();
                return inputUtils.readString();
            } catch (IOException e) {
                logger.error(e, "Could not read option: {0}", option);
                throw e;
            }
        }
    }

    @Override
    protected void configureSessionFactory(Configuration config) {
        // Thread-bound sessions make getCurrentSession return the same session on this thread,
        // which the transactions in the query helpers depend on.
        config.setProperty("hibernate.current_session_context_class", "thread");
    }

    private ExitCode writeFile(File file, QuerySpec legacyQuerySpec) throws IOException {
        try (FileWriter fw = new FileWriter(file)) {
            @SuppressWarnings("unchecked")
            MappingStrategy<AuditTrailEvent> mappingStrategy = (MappingStrategy) new AuditTrailEventMappingStrategy();
            mappingStrategy.setType(AuditTrailEvent.class);
            StatefulBeanToCsv<AuditTrailEvent> statefulBeanToCsv =
                    new StatefulBeanToCsvBuilder<AuditTrailEvent>(fw).withQuotechar('"')
                            .withMappingStrategy(mappingStrategy).build();
            // Must run before the first page is converted, because getOrgMemberId returns the
            // cached reference for system or missing users.
            initializeSystemUserSystemOrgMember();

            // Page through the events ordered by internal id, resuming after the last one seen
            Long lastSeenId = null;
            List<AuditTrailEventSpec> auditEvents = bulkQueryAuditEvents(legacyQuerySpec, lastSeenId);

            int totalEvents = 0;
            try {
                while (!auditEvents.isEmpty()) {
                    for (AuditTrailEventSpec spec : auditEvents) {
                        try {
                            AuditTrailEvent apiModel = AuditTrailConverter.specToModel(spec);
                            statefulBeanToCsv.write(apiModel);
                        } catch (CsvDataTypeMismatchException | CsvRequiredFieldEmptyException e) {
                            logger.warn(e, "Failed to serialize audit trail event {0} to csv", spec.getEventId());
                        }
                        // Advanced even for skipped rows, so a bad row is never fetched again and
                        // cannot stall the loop.
                        lastSeenId = spec.getInternalId();
                    }
                    // Counts fetched rows, including any that failed to serialize, so the total
                    // can exceed the CSV row count.
                    totalEvents += auditEvents.size();
                    printProgress(totalEvents);
                    auditEvents = bulkQueryAuditEvents(legacyQuerySpec, lastSeenId);
                }
            } finally {
                printWriter.println();
                printWriter.flush();
                printWriter.println("Finished exporting " + totalEvents + " events");
            }
        } catch (IOException e) {
            logger.error(e, FILE_IO_ERROR_MESSAGE, file.getAbsoluteFile());
            printWriter.println(MessageFormat.format(FILE_IO_ERROR_MESSAGE, file.getAbsoluteFile()) + " : "
                    + e.getMessage());
            return ExitReason.IO_ERROR;
        }

        return ExitReason.SUCCESS;
    }

    private void printProgress(int numEvents) {
        // The carriage return moves the cursor to the start of the line, so each update overwrites
        // the last; the println in writeFile ends this line.
        printWriter.print(MessageFormat.format("\rExported {0} events", numEvents));
        printWriter.flush();
    }

    /**
     * Returns at most MAX_BULK_QUERY_SIZE events in the QuerySpec range, ascending by internal id.
     * With lastSeenId null the first page is read; if that page ended at id 5230, the next call
     * adds internalId > 5230. The transaction is committed before rows are mapped to specs; on any
     * exception it is rolled back if still active and the exception is rethrown.
     */
    private List<AuditTrailEventSpec> bulkQueryAuditEvents(QuerySpec legacyQuerySpec, Long lastSeenId) {
        Transaction transaction = getSessionFactory().getCurrentSession().beginTransaction();

        try {
            Conjunction querySpecConjunction = RepositoryTemplateQueryUtils.buildConjunctionFromQueryConstraints(legacyQuerySpec
                    .getConstraints());

            DetachedCriteria criteria = DetachedCriteria.forClass(LegacyAuditEvent.class);
            criteria.add(querySpecConjunction);
            // Ascending order is required for the lastSeenId restriction to resume correctly.
            criteria.addOrder(Order.asc("internalId"));
            if (lastSeenId != null) {
                criteria.add(Restrictions.gt("internalId", lastSeenId));
            }

            List<LegacyAuditEvent> auditEvents = repositoryTemplate.findTopByCriteria(criteria, MAX_BULK_QUERY_SIZE);
            transaction.commit();
            return auditEvents.stream().map(this::auditEventToSpec).collect(Collectors.toList());
        } catch (Exception e) {
            if (transaction != null && transaction.isActive()) {
                transaction.rollback();
            }
            throw e;
        }
    }

    /**
     * Copies the row's columns onto a new spec; the event time is the broadcast timestamp in epoch
     * milliseconds, read as UTC. The internal user id is set only when the row has a user, and the
     * remaining fields come from the JSON details.
     */
    private AuditTrailEventSpec auditEventToSpec(LegacyAuditEvent auditEvent) {
        AuditTrailEventSpec auditSpec = new AuditTrailEventSpec();
        auditSpec.setInternalId(auditEvent.getInternalId());
        auditSpec.setDescription(auditEvent.getDescription());
        auditSpec.setEntityRef(auditEvent.getEntity());
        auditSpec.setEventId(auditEvent.getId());
        auditSpec.setEventTime(Instant.ofEpochMilli(auditEvent.getBroadcastTimestamp()).atOffset(ZoneOffset.UTC));
        auditSpec.setEventType(auditEvent.getType());
        auditSpec.setOperatingOrg(auditEvent.getOrg());
        auditSpec.setServiceName(auditEvent.getServiceName());
        auditSpec.setStatus(AuditEventStatus.fromInt(auditEvent.getStatus()));

        if (auditEvent.getUser() != null) {
            auditSpec.setInternalUserId(BaseObjectId.from(auditEvent.getUser()));
        }

        populateEventPropertiesFromJson(auditEvent, auditSpec);

        return auditSpec;
    }

    /**
     * The details column holds JSON whose "external" flag and "properties" map feed the spec. With
     * blank details only the org user is set, from empty properties. If the JSON parses to null,
     * or fails to parse, the org user and properties are left unset; failures are logged at debug
     * level only.
     */
    private void populateEventPropertiesFromJson(LegacyAuditEvent auditEvent, AuditTrailEventSpec auditSpec) {
        ObjectMapper objectMapper = new ObjectMapper();
        if (StringUtils.isBlank(auditEvent.getDetails())) {
            auditSpec.setOrgUser(getOrgMemberId(auditEvent, Collections.emptyMap()));
            return;
        }
        try {
            Map<String, Object> event = objectMapper.readValue(auditEvent.getDetails(),
                    new TypeReference<HashMap<String, Object>>() {
                    });
            if (event == null) {
                return;
            }
            // A missing "external" key becomes the string "null", which parses to false.
            auditSpec.setHasExternalObject(Boolean.parseBoolean(String.valueOf(event.get("external"))));
            @SuppressWarnings("unchecked")
            Map<String, Object> properties = (Map<String, Object>) event.get("properties");
            if (properties == null) {
                properties = Collections.emptyMap();
            }
            auditSpec.setOrgUser(getOrgMemberId(auditEvent, properties));

            EventPropertiesUtils.populateFromProperties(auditSpec, properties);
        } catch (IOException e) {
            logger.debug(e, "Failed to parse audit event {0} details", auditEvent.getId());
        }
    }

    /**
     * Events without a user, or by the system user, get the cached system org member. Otherwise
     * the member comes from the "currentContext.login.member.id" property, a key that contains
     * dots. Its name is used when present, else the "currentContext.login.user.name" property,
     * else the event user's name. It returns null when that property is absent.
     */
    private EntityRef getOrgMemberId(LegacyAuditEvent auditEvent, Map<String, Object> properties) {
        if (auditEvent.getUser() == null || SystemConstants.SYS_USER_ID.equals(BaseObjectId.from(auditEvent.getUser()))) {
            return systemUserSystemOrgMember;
        } else {
            EntityRef orgMemberRef = getEntityRef(properties, "currentContext.login.member.id");
            if (orgMemberRef == null) {
                return null;
            }
            if (orgMemberRef.getName() != null) {
                return orgMemberRef;
            }
            String userName = (String) properties.get("currentContext.login.user.name");
            if (StringUtils.isBlank(userName) && auditEvent.getUser() != null) {
                return new EntityRef(orgMemberRef.getId(), "com.vmware.vcloud.entity.user", auditEvent.getUser().getName());
            }
            return new EntityRef(orgMemberRef.getId(), "com.vmware.vcloud.entity.user", userName);
        }
    }

    /**
     * Lazy and run at most once per command instance, inside its own transaction.
     */
    private void initializeSystemUserSystemOrgMember() {
        if (systemUserSystemOrgMember == null) {
            Transaction transaction = getSessionFactory().getCurrentSession().beginTransaction();
            SimpleOrganizationMember orgUser = lookupOrgMember(Constants.SYS_ORG_ID, Constants.SYS_USER_ID);
            systemUserSystemOrgMember = new EntityRef(orgUser.getOrgMemberId().toString(), "com.vmware.vcloud.entity.user",
                    orgUser.getMemberName());
            transaction.commit();
        }
    }

    /**
     * The value under the key must be a map with "id" and "type" entries; "name" is optional and
     * may be null. A missing key gives null.
     */
    private EntityRef getEntityRef(Map<String, Object> properties, String key) {
        @SuppressWarnings("unchecked")
        Map<String, Object> refMap = (Map<String, Object>) properties.get(key);
        if (refMap == null) {
            return null;
        }
        Object name = refMap.get("name");
        return new EntityRef(refMap.get("id").toString(), refMap.get("type").toString(),
                name == null ? null : name.toString());
    }

    /**
     * Finds the one membership of the given user in the given org whose member type is User.
     */
    private SimpleOrganizationMember lookupOrgMember(BaseObjectId orgId, BaseObjectId userId) {
        DetachedCriteria criteria = DetachedCriteria.forClass(SimpleOrganizationMember.class);
        criteria.add(Restrictions.eq("memberId", userId));
        criteria.add(Restrictions.eq("orgId", orgId));
        criteria.add(Restrictions.eq("memberType", EnumMemberType.User.getValue()));
        SimpleOrganizationMember orgMember = repositoryTemplate.findUniqueByCriteria(criteria);
        return orgMember;
    }

    /**
     * Every constraint targets the timestamp property of the legacy audit event.
     */
    private QueryConstraint createQueryConstraint(Date date, String op) {
        QueryConstraint queryConstraint = new QueryConstraint();
        queryConstraint.setOperator(op);
        queryConstraint.setProperty("timestamp");
        queryConstraint.setValue(date);
        return queryConstraint;
    }
}
