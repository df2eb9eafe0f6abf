/*
 * Converts widget configurations between three forms: the stored model (WidgetConfigModel), the
 * shared common object (WidgetConfiguration) and the REST DTO (WidgetConfigurationDto). It also
 * builds query parameters from a widget query DTO. Most public methods first run a validity check
 * that throws InvalidArgumentException on null or wrongly typed input, then delegate to a mapper
 * that walks nested datasources, URL aliases, columns, properties, render configurations, icons
 * and labels. Model-bound mappers rebuild ordered sets and number each element's position from its
 * list index, while common-bound mappers flatten sets back to lists and localize display text
 * through LocaleUtils. The fields are final and set once by the constructor.
 */
package com.vmware.vshield.vsm.dashboard.converter.widgets;

import com.vmware.nsx.common.dashboard.QueryParameters;
import com.vmware.nsx.common.dashboard.interfaces.Identifiable;
import com.vmware.nsx.common.dashboard.widgets.ColumnItem;
import com.vmware.nsx.common.dashboard.widgets.Datasource;
import com.vmware.nsx.common.dashboard.widgets.Icon;
import com.vmware.nsx.common.dashboard.widgets.Label;
import com.vmware.nsx.common.dashboard.widgets.PropertyItem;
import com.vmware.nsx.common.dashboard.widgets.RenderConfiguration;
import com.vmware.nsx.common.dashboard.widgets.UrlAlias;
import com.vmware.nsx.common.dashboard.widgets.WidgetConfiguration;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.dashboard.dto.custom.ColumnItemDto;
import com.vmware.vshield.vsm.dashboard.dto.custom.DashboardDomainObjectInfo;
import com.vmware.vshield.vsm.dashboard.dto.custom.DatasourceDto;
import com.vmware.vshield.vsm.dashboard.dto.custom.PropertyItemDto;
import com.vmware.vshield.vsm.dashboard.dto.custom.RenderConfigurationDto;
import com.vmware.vshield.vsm.dashboard.dto.custom.UrlAliasDto;
import com.vmware.vshield.vsm.dashboard.dto.custom.WidgetConfigurationDto;
import com.vmware.vshield.vsm.dashboard.dto.custom.WidgetQueryParametersDto;
import com.vmware.vshield.vsm.dashboard.factories.DasboardEntityConverterFactory;
import com.vmware.vshield.vsm.dashboard.factories.GenericDashboardConverter;
import com.vmware.vshield.vsm.dashboard.model.ColumnItemModel;
import com.vmware.vshield.vsm.dashboard.model.DashboardDomainObject;
import com.vmware.vshield.vsm.dashboard.model.DatasourceModel;
import com.vmware.vshield.vsm.dashboard.model.IconModel;
import com.vmware.vshield.vsm.dashboard.model.LabelModel;
import com.vmware.vshield.vsm.dashboard.model.PropertyItemModel;
import com.vmware.vshield.vsm.dashboard.model.RenderConfigModel;
import com.vmware.vshield.vsm.dashboard.model.UrlAliasModel;
import com.vmware.vshield.vsm.dashboard.model.WidgetConfigModel;
import com.vmware.vshield.vsm.dashboard.store.DomainClassMapper;
import com.vmware.vshield.vsm.dashboard.util.DashboardUtils;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.i18n.LocaleUtils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * This class is used to convert the model/common/dto objects of a WidgetConfiguration.
 *
 */
@Component
public class WidgetConfigurationConverter<T extends Identifiable, U extends DashboardDomainObjectInfo>
    implements GenericDashboardConverter<T, U> {

   /**
    * Logger for WidgetConfigurationConverter.
    */
   private static final Logger logger = Logger
         .getLogger();
   
   private final DasboardEntityConverterFactory converterFactory;
   /**
    * Provides the label and icon DTO conversions used by the column, property and
    * render-configuration DTO helpers further down.
    */
   private final DashboardUtils utils;
   
   public WidgetConfigurationConverter(DasboardEntityConverterFactory converterFactory, DashboardUtils utils) {
      this.converterFactory = converterFactory;
      this.utils = utils;
   }

   /**
    * Copies editable fields from one stored model onto another. Both arguments are cast to
    * WidgetConfigModel, so any other DashboardDomainObject throws ClassCastException. Object id,
    * create user and system-resource flag are not in the list, so the target keeps its own
    * identity while taking the source's content, revision and weight.
    */
   @Override
   public void copyModel(DashboardDomainObject target, DashboardDomainObject source) {
      WidgetConfigModel src = (WidgetConfigModel) source;
      WidgetConfigModel tgt = (WidgetConfigModel) target;
      tgt.setDescription(src.getDescription());
      tgt.setDisplayName(src.getDisplayName());
      tgt.setConfigMetaData(src.getConfigMetaData());
      tgt.setDatasources(src.getDatasources());
      tgt.setViewList(src.getViewList());
      tgt.setResourceType(src.getResourceType());
      tgt.setSubType(src.getSubType());
      tgt.setObjectType(src.getObjectType());
      tgt.setDrilldown(src.getDrilldown());
      tgt.setShared(src.getShared());
      tgt.setRevision(src.getRevision());
      tgt.setCategory(src.getCategory());
      tgt.setCategoryDisplayName(src.getCategoryDisplayName());
      tgt.setRefreshInterval(src.getRefreshInterval());
      tgt.setLastUpdatedBy(src.getLastUpdatedBy());
      tgt.setWeight(src.getWeight());
   }

   /**
    * Validation runs before any field is read, so a null model or a model without object id fails
    * with InvalidArgumentException. The new common object is seeded with the model's id and filled
    * by toCommon; the unchecked cast to T holds only when T is WidgetConfiguration or a supertype
    * of it.
    */
   @Override
   public T modelToCommon(DashboardDomainObject model) throws InvalidArgumentException {
      modelValidityCheck(model);
      WidgetConfiguration wc = new WidgetConfiguration(model.getObjectId());
      return (T) toCommon(model, wc);
   }

   /**
    * Ensures the incoming common object has an id, generating one when missing, which also sets it
    * on the caller's entity. It then maps that object into a fresh WidgetConfigModel; the passed
    * class only decides the prefix of a generated id.
    */
   @Override
   public DashboardDomainObject commonToModel(Class<?> clazz, T entity) throws InvalidArgumentException {
      WidgetConfiguration widgetConfiguration = getStoredWidgetConfiguration(clazz, entity);
      WidgetConfigModel model = new WidgetConfigModel();
      return toModel(widgetConfiguration, model);
   }

   /**
    * Display text becomes user-facing here: the display name and category display name pass
    * through LocaleUtils, while the description is copied as stored. Datasources never come back
    * null, because modelToDatasource returns an empty list for a null set.
    */
   protected WidgetConfiguration toCommon(DashboardDomainObject source, WidgetConfiguration destination) {

      WidgetConfigModel wcModel = (WidgetConfigModel) source;
      destination.setCreateUser(wcModel.getCreateUser());
      destination.setLastModifiedUser(wcModel.getLastUpdatedBy());
      destination.setDescription(wcModel.getDescription());
      destination.setDisplayName(LocaleUtils.getLocalizedMessage(wcModel.getDisplayName()));
      
      destination.setDatasources(modelToDatasource(wcModel.getDatasources()));

      destination.setId(wcModel.getObjectId());
      destination.setResourceType(wcModel.getResourceType());
      destination.setSubType(wcModel.getSubType());
      destination.setObjectType(wcModel.getObjectType());
      // The model revision is narrowed to int by the cast; values outside the int range do not
      // survive it.
      destination.setRevision((int)wcModel.getRevision());
      destination.setSystemResourceFlag(wcModel.getSystemResourceFlag());
      // The view list is copied into a new ArrayList in the collection's iteration order. A null
      // view list makes the ArrayList constructor throw NullPointerException, so stored models
      // must carry a non-null collection.
      destination.setViewList(new ArrayList<String>(wcModel.getViewList()));
      destination.setShared(wcModel.getShared());
      destination.setCategory(wcModel.getCategory());
      destination.setCategoryDisplayName(LocaleUtils.getLocalizedMessage(wcModel.getCategoryDisplayName()));
      destination.setRefreshInterval(wcModel.getRefreshInterval());
      destination.setDrilldown(wcModel.getDrilldown());
      // Widgets without a weight get a very large default weight
      destination.setWeight(wcModel.getWeight() != null ? wcModel.getWeight().intValue() : 1000000);
      return destination;

   }

   /**
    * Display names are stored exactly as received, with no localization step. Datasources become
    * an ordered set with positions, or stay null when the common object has none.
    */
   protected WidgetConfigModel toModel(WidgetConfiguration source, WidgetConfigModel destination) {
      WidgetConfiguration wc = source;
      destination.setDescription(wc.getDescription());
      destination.setDisplayName(wc.getDisplayName());
      destination.setDatasources(DatasourceToModel(wc.getDatasources()));
      destination.setRevision(wc.getRevision());
      destination.setResourceType(wc.getResourceType());
      destination.setSubType(wc.getSubType());
      destination.setObjectType(wc.getObjectType());
      destination.setSystemResourceFlag(source.getSystemResourceFlag());
      // Copying into a LinkedHashSet keeps first-seen order but drops repeats: a view list of a,
      // b, a is stored as a, b. A null list throws NullPointerException from the constructor.
      destination.setViewList(new LinkedHashSet<String>(wc.getViewList()));
      destination.setShared(source.getShared());
      destination.setCreateUser(source.getCreateUser());
      destination.setLastUpdatedBy(source.getLastModifiedUser());
      destination.setCategory(source.getCategory());
      destination.setCategoryDisplayName(source.getCategoryDisplayName());
      destination.setRefreshInterval(source.getRefreshInterval());
      destination.setDrilldown(source.getDrilldown());
      destination.setWeight(source.getWeight());
      return destination;

   }

   /**
    * The label's text is localized through LocaleUtils. A null model yields a null label rather
    * than an empty one, so callers can pass an absent advanced label straight through.
    */
   protected Label modelToLabel(LabelModel lModel) {
      if (lModel == null) {
         return null;
      }
      Label label = new Label();
      label.setText(LocaleUtils.getLocalizedMessage(lModel.getText()));
      return label;
   }

   /**
    * Reverse of modelToLabel without any localization, so the text is stored exactly as the common
    * label holds it.
    */
   protected LabelModel labelToModel(Label label) {
      if (label == null) {
         return null;
      }
      LabelModel lModel = new LabelModel();
      lModel.setText(label.getText());
      return lModel;

   }

   /**
    * Flattens column models into a list in the set's iteration order. A null set gives null, not
    * an empty list, so no columns and zero columns stay distinguishable to callers.
    */
   protected List<ColumnItem> modelToColumnItem(Set<ColumnItemModel> columns) {
      if (columns == null) {
         return null;
      }
      List<ColumnItem> columnItems = new ArrayList<ColumnItem>();
      for (ColumnItemModel column : columns) {
         ColumnItem columnItem = new ColumnItem();
         columnItem.setField(column.getField());

         // A plain label string wins over the advanced label. It is wrapped in a temporary
         // LabelModel so it also goes through modelToLabel and gets localized. Only when the
         // string is null or empty is the advanced label used, and that may itself be null.
         if (!StringUtils.isEmpty(column.getLabel())) {
            LabelModel label = new LabelModel();
            label.setText(column.getLabel());
            columnItem.setLabel(modelToLabel(label));
         } else {
            columnItem.setLabel(modelToLabel(column.getAdvLabel()));
         }
         columnItem.setField_type(column.getField_type());
         columnItem.setHidden(column.isHidden());
         columnItem.setKey(column.isIs_key());
         columnItem.setSortKey(column.getSort_key());
         columnItem.setDisabled(column.isDisabled());
         columnItem.setSort(column.isSort());
         columnItem.setRenderConfiguration(modelToRenderConfig(column.getRenderConfiguration()));

         columnItems.add(columnItem);
      }

      return columnItems;
   }

   /**
    * The label always lands in the advanced-label slot, never in the plain string. Each column's
    * position is its list index, so three columns get positions 0, 1 and 2.
    */
   protected Set<ColumnItemModel> columnItemToModel(List<ColumnItem> columns) {
      if (columns == null) {
         return null;
      }
      Set<ColumnItemModel> cModels = new LinkedHashSet<ColumnItemModel>();
      int position = 0;
      for (ColumnItem column : columns) {
         ColumnItemModel cModel = new ColumnItemModel();
         cModel.setField(column.getField());
         cModel.setAdvLabel(labelToModel(column.getLabel()));
         cModel.setField_type(column.getField_type());
         cModel.setPosition(position++);
         cModel.setHidden(column.isHidden());
         cModel.setIs_key(column.isKey());
         cModel.setSort_key(column.getSortKey());
         cModel.setDisabled(column.isDisabled());
         cModel.setSort(column.isSort());
         cModel.setRenderConfiguration(renderConfigToModel(column.getRenderConfiguration()));

         cModels.add(cModel);
      }

      return cModels;
   }

   /**
    * Same pattern as modelToColumnItem for property items: plain label first, advanced label as
    * fallback, localized either way, plus the drilldown id and nested render configurations.
    */
   protected List<PropertyItem> modelToPropertyItem(Set<PropertyItemModel> properties) {
      if (properties == null) {
         return null;
      }
      List<PropertyItem> propertyItems = new ArrayList<PropertyItem>();
      for (PropertyItemModel property : properties) {
         PropertyItem propertyItem = new PropertyItem();
         propertyItem.setField(property.getField());

         if (!StringUtils.isEmpty(property.getLabel())) {
            LabelModel label = new LabelModel();
            label.setText(property.getLabel());
            propertyItem.setLabel(modelToLabel(label));
         } else {
            propertyItem.setLabel(modelToLabel(property.getAdvLabel()));
         }

         propertyItem.setField_type(property.getField_type());
         propertyItem.setDrilldownId(property.getDrilldown_id());
         propertyItem.setRenderConfiguration(modelToRenderConfig(property.getRenderConfiguration()));
         propertyItems.add(propertyItem);
      }

      return propertyItems;
   }

   /**
    * Mirrors columnItemToModel for property items, numbering positions from 0 in list order and
    * storing labels as advanced labels.
    */
   protected Set<PropertyItemModel> propertyItemToModel(List<PropertyItem> properties) {
      if (properties == null) {
         return null;
      }
      Set<PropertyItemModel> pModels = new LinkedHashSet<PropertyItemModel>();
      int position = 0;
      for (PropertyItem property : properties) {
         PropertyItemModel pModel = new PropertyItemModel();
         pModel.setField(property.getField());
         pModel.setAdvLabel(labelToModel(property.getLabel()));
         pModel.setField_type(property.getField_type());
         pModel.setDrilldown_id(property.getDrilldownId());
         pModel.setPosition(position++);
         pModel.setRenderConfiguration(renderConfigToModel(property.getRenderConfiguration()));
         pModels.add(pModel);
      }

      return pModels;
   }

   /**
    * Each icon model becomes a common icon carrying only its type; null in gives null out.
    */
   private List<Icon> modelToIcons(Set<IconModel> iModels) {
      if (iModels == null) {
         return null;
      }
      List<Icon> icons = new ArrayList<Icon>();
      for (IconModel iModel : iModels) {
         Icon icon = new Icon();
         icon.setType(iModel.getType());
         icons.add(icon);
      }

      return icons;
   }

   /**
    * Icons are collected into a LinkedHashSet, so list order is kept. Whether equal icons collapse
    * depends on IconModel's equality.
    */
   private Set<IconModel> iconsToModel(List<Icon> icons) {
      if (icons == null) {
         return null;
      }
      Set<IconModel> iModels = new LinkedHashSet<IconModel>();
      for (Icon icon : icons) {
         IconModel iModel = new IconModel();
         iModel.setType(icon.getType());
         iModels.add(iModel);
      }

      return iModels;
   }

   /**
    * Condition and style are copied as stored, while the display value is localized through
    * LocaleUtils.
    */
   private List<RenderConfiguration> modelToRenderConfig(Set<RenderConfigModel> renderConfigs) {
      if (renderConfigs == null) {
         return null;
      }
      List<RenderConfiguration> rcs = new ArrayList<RenderConfiguration>();
      for (RenderConfigModel renderConfig : renderConfigs) {
         RenderConfiguration rc = new RenderConfiguration();
         rc.setCondition(renderConfig.getCondition());
         // A single icon string on the model takes precedence over its icon set. It is wrapped in
         // a one-element set and converted, so the common object gets exactly one icon. Otherwise
         // the icon set is converted, and a null set leaves the icons null.
         if (!StringUtils.isEmpty(renderConfig.getIcon())) {
            IconModel icon = new IconModel();
            icon.setType(renderConfig.getIcon());
            Set<IconModel> icons = new LinkedHashSet<IconModel>();
            icons.add(icon);
            rc.setIcons(modelToIcons(icons));
         }
         else {
            rc.setIcons(modelToIcons(renderConfig.getIcons()));
         }
         rc.setStyle(renderConfig.getStyle());
         rc.setDisplayValue(LocaleUtils.getLocalizedMessage(renderConfig.getDisplayValue()));
         rcs.add(rc);
      }

      return rcs;
   }

   /**
    * The icon set is always filled, never the single-icon string, and the display value is stored
    * unlocalized. Positions follow list order from 0, and a null list gives null.
    */
   private Set<RenderConfigModel> renderConfigToModel(List<RenderConfiguration> rcs) {
      if (rcs == null) {
         return null;
      }
      Set<RenderConfigModel> rModels = new LinkedHashSet<RenderConfigModel>();
      int position = 0;
      for (RenderConfiguration rc : rcs) {
         RenderConfigModel rModel = new RenderConfigModel();
         rModel.setCondition(rc.getCondition());
         rModel.setIcons(iconsToModel(rc.getIcons()));
         rModel.setStyle(rc.getStyle());
         rModel.setDisplayValue(rc.getDisplayValue());
         rModel.setPosition(position++);
         rModels.add(rModel);
      }

      return rModels;
   }

   /**
    * The display name is stored as the datasource name, and positions are numbered from 0. A null
    * list returns null, unlike modelToDatasource, which answers a null set with an empty list.
    */
   private Set<DatasourceModel> DatasourceToModel(List<Datasource> Datasources) {
      if (Datasources == null) {
         return null;
      }
      Set<DatasourceModel> rModels = new LinkedHashSet<DatasourceModel>();
      int position = 0;
      for (Datasource rUrl : Datasources) {
         DatasourceModel rModel = new DatasourceModel();
         rModel.setDatasourceName(rUrl.getDisplayName());
         rModel.setPosition(position++);
         rModel.setUrls(urlsToModel(rUrl.getUrls()));
         rModels.add(rModel);
      }

      return rModels;
   }

   /**
    * Returns an empty list, never null, when the model has no datasources, so the common object
    * always carries a list. URL aliases are converted in the set's iteration order.
    */
   private List<Datasource> modelToDatasource(Set<DatasourceModel> rModels) {
      List<Datasource> datasources = new ArrayList<Datasource>();
      if (rModels == null)
         return datasources;
      for (DatasourceModel rModel : rModels) {
         Datasource datasource = new Datasource();
         datasource.setDisplayName(rModel.getDatasourceName());
         datasource.setUrls(modelToUrls(rModel.getUrls()));
         datasources.add(datasource);
      }
      return datasources;
   }

   /**
    * Positions run 0, 1, 2 in list order. A null list gives an empty set rather than null, so a
    * stored datasource always has a URL set.
    */
   private Set<UrlAliasModel> urlsToModel(List<UrlAlias> urls) {

      Set<UrlAliasModel> urlModels = new LinkedHashSet<UrlAliasModel>();

      if (urls == null) {
         return urlModels;
      }

      int position = 0;

      for (UrlAlias url : urls) {
         UrlAliasModel urlModel = new UrlAliasModel();
         urlModel.setAlias(url.getAlias());
         urlModel.setUrl(url.getUrl());
         urlModel.setPosition(position++);
         urlModels.add(urlModel);
      }
      return urlModels;
   }

   /**
    * Only alias and URL are copied; positions are not carried over, so order comes only from the
    * set's iteration order. A null set gives an empty list.
    */
   private List<UrlAlias> modelToUrls(Set<UrlAliasModel> urlModels) {
      List<UrlAlias> urls = new ArrayList<UrlAlias>();
      if (urlModels == null)
         return urls;
      
      for (UrlAliasModel urlModel : urlModels) {
         UrlAlias url = new UrlAlias();
         url.setAlias(urlModel.getAlias());
         url.setUrl(urlModel.getUrl());
         urls.add(url);
      }
      return urls;
   }

   /**
    * Validates that the source is a non-null WidgetConfigurationDto, then updates the given common
    * object, or a new one when none is given. On an update the destination keeps its own id,
    * because dtoToWidgetConfiguration never sets the id.
    */
   @Override
   public T dtoToCommon(U source, T destination) throws InvalidArgumentException {
      dtoValidityCheck(source);
      WidgetConfiguration wc = (WidgetConfiguration) destination;
      // A null destination means create. The new object takes the DTO's object id, which may
      // itself be null, since dtoValidityCheck does not look at ids.
      if (wc == null) {
         WidgetConfigurationDto dto = (WidgetConfigurationDto) source;
         wc = new WidgetConfiguration(source.getObjectId());
      }
      return (T) dtoToWidgetConfiguration((WidgetConfigurationDto) source, wc);
   }

   /**
    * Null or non-WidgetConfiguration entities are rejected before mapping into a fresh DTO. An
    * entity with a null id still passes, because entityValidityCheck reports that case only
    * through its return value, which this method does not use.
    */
   @Override
   public U commonToDto(T source) throws InvalidArgumentException {
      entityValidityCheck(source);
      WidgetConfigurationDto destination = new WidgetConfigurationDto();
      return (U) widgetConfigurationToDto((WidgetConfiguration) source, destination);
   }

   
   /**
    * Only the filters the DTO supplies are added: widget ids under widget_ids and category under
    * category. A DTO with neither yields an empty QueryParameters object, and a null DTO throws
    * InvalidArgumentException.
    */
   @Override
   public QueryParameters dtoToQueryParams(WidgetQueryParametersDto source) throws InvalidArgumentException {
      queryParamsValidityCheck(source);
      
      QueryParameters destination = new QueryParameters();
      WidgetQueryParametersDto dto = source;
      if (dto.getWidgetIds() != null) {
         destination.addProperty("widget_ids", dto.getWidgetIds());
      }
      
      if (dto.getCategory() != null) {
         destination.addProperty("category", dto.getCategory());
      }
      return destination;
   }
   /**
    * The int revision is boxed into a Long for the DTO. Datasources pass through datasourceToDto,
    * so a null datasource list stays null in the DTO.
    */
   protected WidgetConfigurationDto widgetConfigurationToDto(WidgetConfiguration source,
         WidgetConfigurationDto destination) {
      destination.setSystemResourceFlag(source.getSystemResourceFlag());
      destination.setDatasources(datasourceToDto(source.getDatasources()));
      destination.setDescription(source.getDescription());
      destination.setDisplayName(source.getDisplayName());
      destination.setObjectId(source.getId());
      destination.setResourceType(source.getResourceType());
      destination.setSubType(source.getSubType());
      destination.setObjectType(source.getObjectType());
      destination.setRevision(Long.valueOf(source.getRevision()));
      destination.setShared(source.getShared());
      destination.setCreateUser(source.getCreateUser());
      destination.setLastUpdatedBy(source.getLastModifiedUser());
      destination.setCategory(source.getCategory());
      destination.setCategoryDisplayName(source.getCategoryDisplayName());
      destination.setRefreshInterval(source.getRefreshInterval());
      destination.setWeight(source.getWeight());
      return destination;
   }

   /**
    * Applies DTO fields onto an existing or new common object. Fields not mapped here, such as id,
    * create user, system-resource flag, view list and drilldown, keep their current values in the
    * destination.
    */
   protected WidgetConfiguration dtoToWidgetConfiguration(WidgetConfigurationDto source,
         WidgetConfiguration destination) {
      // A null DTO datasource array becomes an empty list, so this line always replaces the
      // destination's datasources.
      destination.setDatasources(dtoToDatasource(source.getDatasources()));
      destination.setDescription(source.getDescription());
      destination.setDisplayName(source.getDisplayName());
      destination.setResourceType(source.getResourceType());
      destination.setSubType(source.getSubType());
      destination.setObjectType(source.getObjectType());
      // The DTO revision is narrowed to int; values outside the int range do not survive the cast.
      destination.setRevision((int)source.getRevision());
      destination.setShared(source.getShared());
      destination.setCategory(source.getCategory());
      destination.setCategoryDisplayName(source.getCategoryDisplayName());
      destination.setRefreshInterval(source.getRefreshInterval());
      // Weight is optional in the DTO. When it is absent, the destination keeps its previous
      // weight instead of being cleared, so an update without weight leaves a weight of 5 at 5.
      if (source.getWeight() != null) {
         destination.setWeight(source.getWeight());
      }
      return destination;
   }

   /**
    * Datasources become a DTO array in list order. A null list gives null, while an empty list
    * gives an empty array.
    */
   private DatasourceDto[] datasourceToDto(List<Datasource> datasources) {
      if (datasources == null) {
         return null;
      }

      List<DatasourceDto> dtos = new ArrayList<DatasourceDto>();
      for (Datasource datasource : datasources) {
         DatasourceDto dto = new DatasourceDto();
         dto.setDisplayName(datasource.getDisplayName());
         dto.setUrls(urlsToDto(datasource.getUrls()));
         dtos.add(dto);
      }

      return dtos.toArray(new DatasourceDto[dtos.size()]);
   }

   /**
    * Reverse of datasourceToDto, except that a null array becomes an empty list rather than null.
    */
   private List<Datasource> dtoToDatasource(DatasourceDto[] dtos) {
      List<Datasource> datasources = new ArrayList<Datasource>();
      if (dtos == null)
         return datasources;
      for (DatasourceDto dto : dtos) {
         Datasource datasource = new Datasource();
         datasource.setDisplayName(dto.getDisplayName());
         datasource.setUrls(dtoToUrls(dto.getUrls()));
         datasources.add(datasource);
      }

      return datasources;
   }

   /**
    * Always returns an array, empty when the list is null, so each DTO datasource carries a
    * non-null URL array.
    */
   private UrlAliasDto[] urlsToDto(List<UrlAlias> urls) {
      List<UrlAliasDto> dtos = new ArrayList<UrlAliasDto>();

      if (urls == null) {
         return dtos.toArray(new UrlAliasDto[dtos.size()]);
      }

      for (UrlAlias url : urls) {
         UrlAliasDto dto = new UrlAliasDto();
         dto.setAlias(url.getAlias());
         dto.setUrl(url.getUrl());
         dtos.add(dto);
      }

      return dtos.toArray(new UrlAliasDto[dtos.size()]);
   }

   /**
    * Reverse of urlsToDto; a null array gives an empty list.
    */
   private List<UrlAlias> dtoToUrls(UrlAliasDto[] dtos) {

      List<UrlAlias> urls = new ArrayList<UrlAlias>();

      if (dtos == null) {
         return urls;
      }

      for (UrlAliasDto dto : dtos) {
         UrlAlias url = new UrlAlias();
         url.setAlias(dto.getAlias());
         url.setUrl(dto.getUrl());
         urls.add(url);
      }

      return urls;
   }

   /**
    * Builds common columns from DTOs, with DashboardUtils converting the labels and the DTO's type
    * becoming the field type. A null array gives null.
    */
   protected List<ColumnItem> convertDtoToColumnItem(ColumnItemDto[] dtos) {
      if (dtos == null) {
         return null;
      }
      List<ColumnItem> columns = new ArrayList<ColumnItem>();
      for (ColumnItemDto dto : dtos) {
         ColumnItem column = new ColumnItem();
         column.setField(dto.getField());
         column.setLabel(utils.convertDtoToLabel(dto.getLabel()));
         column.setField_type(dto.getType());
         column.setHidden(dto.getHidden());
         column.setKey(dto.getKey());
         column.setSortKey(dto.getSortKey());
         column.setSort(dto.getSort());
         column.setRenderConfiguration(convertDtoToRenderConfig(dto.getRenderConfiguration()));

         columns.add(column);
      }

      return columns;
   }

   /**
    * Reverse of convertDtoToColumnItem. It returns an array in list order, or null for a null
    * list.
    */
   protected ColumnItemDto[] convertColumnItemToDto(List<ColumnItem> columns) {
      if (columns == null) {
         return null;
      }
      List<ColumnItemDto> dtos = new ArrayList<ColumnItemDto>();
      for (ColumnItem column : columns) {
         ColumnItemDto dto = new ColumnItemDto();
         dto.setField(column.getField());
         dto.setLabel(utils.convertLabelToDto(column.getLabel()));
         dto.setType(column.getField_type());
         dto.setHidden(column.isHidden());
         dto.setKey(column.isKey());
         dto.setSortKey(column.getSortKey());
         dto.setSort(column.isSort());
         dto.setRenderConfiguration(convertRenderConfigToDto(column.getRenderConfiguration()));

         dtos.add(dto);
      }

      return dtos.toArray(new ColumnItemDto[dtos.size()]);
   }

   /**
    * Same as convertDtoToColumnItem for property items, carrying field, label, type, drilldown id
    * and render configurations.
    */
   protected List<PropertyItem> convertDtoToPropertyItem(PropertyItemDto[] dtos) {
      if (dtos == null) {
         return null;
      }
      List<PropertyItem> props = new ArrayList<PropertyItem>();
      for (PropertyItemDto dto : dtos) {
         PropertyItem prop = new PropertyItem();
         prop.setField(dto.getField());
         prop.setLabel(utils.convertDtoToLabel(dto.getLabel()));
         prop.setField_type(dto.getType());
         prop.setDrilldownId(dto.getDrilldownId());
         prop.setRenderConfiguration(convertDtoToRenderConfig(dto.getRenderConfiguration()));
         props.add(prop);
      }

      return props;
   }

   /**
    * Reverse of convertDtoToPropertyItem; the array keeps list order, and a null list gives null.
    */
   protected PropertyItemDto[] convertPropertyItemToDto(List<PropertyItem> props) {
      if (props == null) {
         return null;
      }
      List<PropertyItemDto> dtos = new ArrayList<PropertyItemDto>();
      for (PropertyItem prop : props) {
         PropertyItemDto dto = new PropertyItemDto();
         dto.setField(prop.getField());
         dto.setLabel(utils.convertLabelToDto(prop.getLabel()));
         dto.setType(prop.getField_type());
         dto.setDrilldownId(prop.getDrilldownId());
         dto.setRenderConfiguration(convertRenderConfigToDto(prop.getRenderConfiguration()));

         dtos.add(dto);
      }

      return dtos.toArray(new PropertyItemDto[dtos.size()]);
   }

   /**
    * DashboardUtils converts the icons, and the display value is copied unlocalized, unlike in
    * modelToRenderConfig. A null array gives null.
    */
   private List<RenderConfiguration> convertDtoToRenderConfig(RenderConfigurationDto[] dtos) {
      if (dtos == null) {
         return null;
      }
      List<RenderConfiguration> rcs = new ArrayList<RenderConfiguration>();
      for (RenderConfigurationDto dto : dtos) {
         RenderConfiguration rc = new RenderConfiguration();
         rc.setCondition(dto.getCondition());
         rc.setIcons(utils.convertDtoToIcons(dto.getIcons()));
         rc.setDisplayValue(dto.getDisplayValue());
         rcs.add(rc);
      }

      return rcs;
   }

   /**
    * Reverse of convertDtoToRenderConfig, returning null for a null list and otherwise an array in
    * list order.
    */
   private RenderConfigurationDto[] convertRenderConfigToDto(List<RenderConfiguration> rcs) {
      if (rcs == null) {
         return null;
      }
      List<RenderConfigurationDto> dtos = new ArrayList<RenderConfigurationDto>();
      for (RenderConfiguration rc : rcs) {
         RenderConfigurationDto dto = new RenderConfigurationDto();
         dto.setCondition(rc.getCondition());
         dto.setIcons(utils.convertIconsToDto(rc.getIcons()));
         dto.setDisplayValue(rc.getDisplayValue());
         dtos.add(dto);
      }

      return dtos.toArray(new RenderConfigurationDto[dtos.size()]);
   }

   /**
    * Validates the entity and, when it has no id, gives it one. The id is the simple name of the
    * domain class that DomainClassMapper returns for clazz, an underscore and a random UUID; a
    * domain class named Foo gives Foo_ followed by 36 UUID characters. The id is set on the passed
    * entity itself, so the caller sees it too.
    */
   protected WidgetConfiguration getStoredWidgetConfiguration(Class<?> clazz, T entity) throws InvalidArgumentException {
      String id = null;
      entityValidityCheck(entity);
      WidgetConfiguration widgetConfiguration = (WidgetConfiguration) entity;
      if ((widgetConfiguration.getId() == null)) {
         logger.info("Id is null for WidgetConfiguration. Creating new WidgetConfiguration.");
         Class<?> cls = DomainClassMapper.getInstance().getDomainClass(clazz);
         id = cls.getSimpleName() + "_" + UUID.randomUUID().toString();
         logger.info("Newly created WidgetConfiguration Object with Id {}", id);
         widgetConfiguration.setId(id);
      }
      return widgetConfiguration;
   }

   /**
    * Throws NULL_OBJECT for a null model and NULL_ID for a model without object id, logging each
    * at warn level. The method only ever returns true, so callers rely on the exception, not the
    * result.
    */
   protected boolean modelValidityCheck(DashboardDomainObject model) throws InvalidArgumentException {
      if (model == null) {
         logger.warn("Invalid WidgetConfiguration Model. WidgetConfiguration Model is null.");
         throw new InvalidArgumentException(ErrorCode.NULL_OBJECT, new Object[] { WidgetConfiguration.class });
      } else if (model.getObjectId() == null) {
         logger.warn("Invalid WidgetConfiguration Model. Id is null for model {}.", model.toString());
         throw new InvalidArgumentException(ErrorCode.NULL_ID, new Object[] { WidgetConfiguration.class });
      }
      return true;
   }

   /**
    * Throws for a null entity or one that is not a WidgetConfiguration. A missing id is reported
    * only by returning false, so an entity without id gets past this check and can be given a new
    * id.
    */
   protected boolean entityValidityCheck(T entity) throws InvalidArgumentException {
      if (entity == null) {
         logger.warn("Invalid WidgetConfiguration. WidgetConfiguration is null.");
         throw new InvalidArgumentException(ErrorCode.NULL_OBJECT, new Object[] { WidgetConfiguration.class });
      } else if (!(entity instanceof WidgetConfiguration)) {
         logger.warn("Invalid Object. Object should be a WidgetConfiguration or its sub-class.");
         throw new InvalidArgumentException(ErrorCode.INVALID_OBJECT, new Object[] { WidgetConfiguration.class });
      } else if (entity.getId() == null) {
         return false;
      }
      return true;
   }

   /**
    * Takes Object so a wrong DTO type is rejected with INVALID_OBJECT here, before dtoToCommon
    * casts the source to WidgetConfigurationDto.
    */
   protected boolean dtoValidityCheck(Object source) throws InvalidArgumentException {
      if (source == null) {
         logger.warn("Invalid WidgetConfigurationDto. WidgetConfigurationDto is null.");
         throw new InvalidArgumentException(ErrorCode.NULL_OBJECT, new Object[] { WidgetConfiguration.class });
      } else if (!(source instanceof WidgetConfigurationDto)) {
         logger.warn("Invalid ObjectType. Object Type expected is WidgetConfigurationDto");
         throw new InvalidArgumentException(ErrorCode.INVALID_OBJECT, new Object[] { WidgetConfiguration.class });
      }
      return true;
   }
   
   /**
    * Rejects only a null parameter DTO; individual filters may be null and are then left out by
    * dtoToQueryParams.
    */
   private boolean queryParamsValidityCheck(WidgetQueryParametersDto params) throws InvalidArgumentException {
      if (params == null){
         logger.warn("Invalid Query Parameters. DashboardWidgetQueryParametersDto is null.");
         throw new InvalidArgumentException(ErrorCode.NULL_OBJECT, new Object[] { QueryParameters.class});
      }
      
      return true;
   }
}
