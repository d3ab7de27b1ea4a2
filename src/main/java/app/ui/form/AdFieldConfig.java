/*
 * Describes the ad upload form as data: three static lists hold the vehicle, property and job
 * fields in display order, each entry pairing a field key with a label string resource plus
 * options, dependencies or numeric settings. Nested subclasses define the config kinds, and
 * FieldOption and DependentField are small value types they refer to. createAdapter turns one
 * config into the AdField subclass that renders and reads it, giving the form position and the
 * full adapter list only to group and dependent kinds. The lists are built once at class load and
 * read through Companion.
 */
package app.ui.form;

import app.db.AppUtilsKt;

import com.ding.galvalin.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class AdFieldConfig {
    public static final Companion Companion = new Companion(null);
    /**
     * Vehicle fields. Make has no dependencies, while model and vehicle type each list make as
     * their single dependency. Every numeric entry uses the 6-argument NumberFieldConfig with mask
     * 24, so minValue and maxLength end up 1. Power and its unit share one HorizontalFieldGroup
     * row. Option ids such as MANUAL or DIESEL are the stored values; the resource ids are only
     * the labels.
     */
    public static final List<AdFieldConfig> adFields = CollectionsKt.listOf(new AdFieldConfig[]{
            new DependentFieldConfig("fk_i_make_id", R.string.info_manufacturer, CollectionsKt.emptyList()),
            new DependentFieldConfig("fk_i_model_id", R.string.info_model,
                    AppUtilsKt.singletonList(new DependentField("fk_i_make_id", R.string.info_manufacturer))),
            new DependentFieldConfig("fk_vehicle_type_id", R.string.info_vehicletype,
                    AppUtilsKt.singletonList(new DependentField("fk_i_make_id", R.string.info_manufacturer))),
            new NumberFieldConfig("i_year", R.string.info_year, 2, 0, 0, 24),
            new NumberFieldConfig("i_doors", R.string.info_doors, 2, 0, 0, 24),
            new NumberFieldConfig("i_seats", R.string.info_seats, 2, 0, 0, 24),
            new NumberFieldConfig("i_mileage", R.string.info_mileage, 2, 0, 0, 24),
            new ChoiceFieldConfig("e_transmission", R.string.info_transmission,
                    CollectionsKt.listOf(new FieldOption[]{new FieldOption("MANUAL", R.string.info_transmission_manual),
                            new FieldOption("AUTOMATIC", R.string.info_transmission_automatic)})),
            new NumberFieldConfig("i_gears", R.string.info_gears, 2, 0, 0, 24),
            new SelectFieldConfig("e_fuel", R.string.info_fuel,
                    CollectionsKt.listOf(new FieldOption[]{new FieldOption("DIESEL", R.string.info_fuel_diesel),
                            new FieldOption("GASOLINE", R.string.info_fuel_petrol),
                            new FieldOption("ELECTRIC", R.string.info_fuel_electric),
                            new FieldOption("ELECTRIC", R.string.info_fuel_hybrid),
                            new FieldOption("OTHER", R.string.info_fuel_other)})),
            new NumberFieldConfig("i_engine_size", R.string.info_enginesize, 2, 0, 0, 24),
            new HorizontalFieldGroup(CollectionsKt.listOf(new AdFieldConfig[]{
                    new NumberFieldConfig("i_power", R.string.info_power, 2, 0, 0, 24),
                    new SelectFieldConfig("e_power_unit", R.string.info_powerunit,
                            CollectionsKt.listOf(new FieldOption[]{new FieldOption("KW", R.string.info_powerunit_kw),
                                    new FieldOption("CW", R.string.info_powerunit_cv),
                                    new FieldOption("CH", R.string.info_powerunit_ch),
                                    new FieldOption("KM", R.string.info_powerunit_km),
                                    new FieldOption("HP", R.string.info_powerunit_hp),
                                    new FieldOption("PS", R.string.info_powerunit_ps),
                                    new FieldOption("PK", R.string.info_powerunit_pk),
                                    new FieldOption("CP", R.string.info_powerunit_cp)}))})),
            new NumberFieldConfig("i_num_airbags", R.string.info_airbags, 2, 0, 0, 24),
            new SelectFieldConfig("e_color", R.string.info_color,
                    CollectionsKt.listOf(new FieldOption[]{new FieldOption("BLACK", R.string.info_color_black),
                            new FieldOption("GREY", R.string.info_color_grey),
                            new FieldOption("WHITE", R.string.info_color_white),
                            new FieldOption("BLUE", R.string.info_color_blue),
                            new FieldOption("RED", R.string.info_color_red),
                            new FieldOption("GREEN", R.string.info_color_green),
                            new FieldOption("BROWN", R.string.info_color_brown),
                            new FieldOption("PURPLE", R.string.info_color_purple),
                            new FieldOption("ORANGE", R.string.info_color_orange)})),
            new ChoiceFieldConfig("e_seller", R.string.info_seller,
                    CollectionsKt.listOf(new FieldOption[]{new FieldOption("OWNER", R.string.info_seller_owner),
                            new FieldOption("DEALER", R.string.info_seller_dealer)})),
            new BooleanFieldConfig("b_warranty", R.string.info_warranty),
            new BooleanFieldConfig("b_new", R.string.info_new)});
    /**
     * Property fields. Type stores "1" or "2" and property type stores "1" to "9", while status
     * stores spaced uppercase phrases. All NumberFieldConfig entries here use mask 24; s_condition
     * and s_agency differ from the rest only in the type value passed. The four trailing groups
     * each put two checkboxes on one row, and b_new repeats the key used in the vehicle list.
     */
    public static final List<AdFieldConfig> propertyFields = CollectionsKt.listOf(new AdFieldConfig[]{
            new SelectFieldConfig("e_type", R.string.info_type,
                    CollectionsKt.listOf(new FieldOption[]{new FieldOption("1", R.string.info_type_forrent),
                            new FieldOption("2", R.string.info_type_forsale)})),
            new SelectFieldConfig("fk_i_property_type_id", R.string.info_propertytype,
                    CollectionsKt.listOf(new FieldOption[]{new FieldOption("1", R.string.info_propertytype_house),
                            new FieldOption("2", R.string.info_propertytype_apartment),
                            new FieldOption("3", R.string.info_propertytype_farmingland),
                            new FieldOption("4", R.string.info_propertytype_hotel),
                            new FieldOption("5", R.string.info_propertytype_business),
                            new FieldOption("6", R.string.info_propertytype_plotcommercial),
                            new FieldOption("7", R.string.info_propertytype_plotresidental),
                            new FieldOption("8", R.string.info_propertytype_storage),
                            new FieldOption("9", R.string.info_propertytype_office)})),
            new NumberFieldConfig("i_num_rooms", R.string.info_rooms, 2, 0, 0, 24),
            new NumberFieldConfig("i_num_bathrooms", R.string.info_bathrooms, 2, 0, 0, 24),
            new SelectFieldConfig("e_status", R.string.info_status,
                    CollectionsKt.listOf(new FieldOption[]{new FieldOption("NEW CONSTRUCTION", R.string.info_status_newconstruction),
                            new FieldOption("TO RENOVATE", R.string.info_status_torenovate),
                            new FieldOption("GOOD CONDITION", R.string.info_status_goodcondition)})),
            new NumberFieldConfig("i_year", R.string.info_year_construction, 2, 0, 0, 24),
            new NumberFieldConfig("s_square_meters", R.string.info_squaremeters, 2, 0, 0, 24),
            new NumberFieldConfig("i_num_floors", R.string.info_floors, 2, 0, 0, 24),
            new NumberFieldConfig("i_num_garages", R.string.info_garages, 2, 0, 0, 24),
            new NumberFieldConfig("s_condition", R.string.info_condition, 49153, 0, 0, 24),
            new NumberFieldConfig("s_agency", R.string.info_agency, 49153, 0, 0, 24),
            new NumberFieldConfig("i_floor_number", R.string.info_floornr, 2, 0, 0, 24),
            new HorizontalFieldGroup(CollectionsKt.listOf(new BooleanFieldConfig[]{
                    new BooleanFieldConfig("b_heating", R.string.info_heating),
                    new BooleanFieldConfig("b_air_condition", R.string.info_aircondition)})),
            new HorizontalFieldGroup(CollectionsKt.listOf(new BooleanFieldConfig[]{
                    new BooleanFieldConfig("b_elevator", R.string.info_elevator),
                    new BooleanFieldConfig("b_terrace", R.string.info_terrace)})),
            new HorizontalFieldGroup(CollectionsKt.listOf(new BooleanFieldConfig[]{
                    new BooleanFieldConfig("b_parking", R.string.info_parking),
                    new BooleanFieldConfig("b_furnished", R.string.info_furnished)})),
            new HorizontalFieldGroup(CollectionsKt.listOf(new BooleanFieldConfig[]{
                    new BooleanFieldConfig("b_new", R.string.info_new),
                    new BooleanFieldConfig("b_by_owner", R.string.info_byowner)}))});
    /**
     * Job fields. The first row groups two drop-downs. Entries built with the 5-argument
     * constructor keep minValue 3 and maxLength Integer.MAX_VALUE, while s_company_name,
     * s_salary_text and s_contract go through mask 24 and get 1 for both.
     */
    public static final List<AdFieldConfig> jobFields = CollectionsKt.listOf(new AdFieldConfig[]{
            new HorizontalFieldGroup(CollectionsKt.listOf(new SelectFieldConfig[]{
                    new SelectFieldConfig("e_relation", R.string.info_relation,
                            CollectionsKt.listOf(new FieldOption[]{new FieldOption("HIRE", R.string.info_hiring),
                                    new FieldOption("LOOKING", R.string.info_looking)})),
                    new SelectFieldConfig("e_position_type", R.string.info_position,
                            CollectionsKt.listOf(new FieldOption[]{new FieldOption("FULL", R.string.info_fulltime),
                                    new FieldOption("PART", R.string.info_parttime)}))})),
            new NumberFieldConfig("s_company_name", R.string.info_companyname, 49153, 0, 0, 24),
            new NumberFieldConfig("s_company_description", R.string.info_cdesc, 180225, 3, Integer.MAX_VALUE),
            new NumberFieldConfig("s_salary_text", R.string.info_salary, 2, 0, 0, 24),
            new NumberFieldConfig("s_studies", R.string.info_studies, 180225, 3, Integer.MAX_VALUE),
            new NumberFieldConfig("s_desired_exp", R.string.info_desiredexp, 180225, 3, Integer.MAX_VALUE),
            new NumberFieldConfig("s_minimum_requirements", R.string.info_minreq, 180225, 3, Integer.MAX_VALUE),
            // Desired requirements take info_desreq, the label the detail screen uses.
            new NumberFieldConfig("s_desired_requirements", R.string.info_desreq, 180225, 3, Integer.MAX_VALUE),
            new NumberFieldConfig("s_contract", R.string.info_contract, 180225, 0, 0, 24)});
    /**
     * Set from the first constructor argument and returned by getFieldId unless a subclass
     * overrides it.
     */
    public final String fieldId;

    /**
     * Checkbox config; createAdapter pairs it with CheckBoxField, which stores "1" or "0" under
     * fieldKey.
     */
    public static final class BooleanFieldConfig extends AdFieldConfig {
        public final String fieldKey;
        public final int labelResId;

        public BooleanFieldConfig(String fieldKey, int labelResId) {
            super(fieldKey, labelResId, null);
            this.fieldKey = fieldKey;
            this.labelResId = labelResId;
        }

        @Override
        public String getFieldId() {
            return this.fieldKey;
        }
    }

    /**
     * Fixed-option config that createAdapter pairs with RadioFieldView; the vehicle list uses it
     * for transmission and seller.
     */
    public static final class ChoiceFieldConfig extends AdFieldConfig {
        public final String fieldKey;
        public final int labelResId;
        public final List<FieldOption> options;

        public ChoiceFieldConfig(String fieldKey, int labelResId, List<FieldOption> options) {
            super(fieldKey, labelResId, null);
            this.fieldKey = fieldKey;
            this.labelResId = labelResId;
            this.options = options;
        }

        @Override
        public String getFieldId() {
            return this.fieldKey;
        }
    }

    /**
     * Static accessor holder; the marker argument is ignored and the field above passes null. Each
     * getter returns the shared static list itself, so every caller gets the same instance.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final List<AdFieldConfig> getAdFields() {
            return adFields;
        }

        public final List<AdFieldConfig> getPropertyFields() {
            return propertyFields;
        }

        public final List<AdFieldConfig> getJobFields() {
            return jobFields;
        }
    }

    /**
     * Names a field that a DependentFieldConfig relies on, by its id and label resource.
     */
    public static final class DependentField {
        public final String fieldId;
        public final int nameResId;

        public DependentField(String fieldId, int nameResId) {
            this.fieldId = fieldId;
            this.nameResId = nameResId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof DependentField) {
                    DependentField dependentField = (DependentField) obj;
                    // Two instances are equal when both fieldId, compared null-safely, and
                    // nameResId match, so separately built entries for fk_i_make_id compare equal.
                    if (Intrinsics.areEqual(this.fieldId, dependentField.fieldId) && this.nameResId == dependentField.nameResId) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.fieldId;
            // The hash is fieldIdHash * 31 + nameResId, with a null id counting as 0, consistent
            // with equals.
            return (str != null ? str.hashCode() : 0) * 31 + this.nameResId;
        }

        @Override
        public String toString() {
            return "DependentField(fieldId=" + this.fieldId + ", fieldNameResId=" + this.nameResId + ")";
        }
    }

    /**
     * Config whose dependentFields names other fields by id; createAdapter hands its adapter the
     * form position and all adapters, as it does for groups.
     */
    public static final class DependentFieldConfig extends AdFieldConfig {
        public final String fieldKey;
        public final int labelResId;
        public final List<DependentField> dependentFields;

        public DependentFieldConfig(String fieldKey, int labelResId, List<DependentField> dependentFields) {
            super(fieldKey, labelResId, null);
            this.fieldKey = fieldKey;
            this.labelResId = labelResId;
            this.dependentFields = dependentFields;
        }

        @Override
        public String getFieldId() {
            return this.fieldKey;
        }

        public final List<DependentField> getDependentFields() {
            return dependentFields;
        }
    }

    /**
     * One selectable value: optionId is what gets stored, nameResId the label shown for it.
     */
    public static final class FieldOption {
        public final String optionId;
        public final int nameResId;

        public FieldOption(String optionId, int nameResId) {
            this.optionId = optionId;
            this.nameResId = nameResId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof FieldOption) {
                    FieldOption fieldOption = (FieldOption) obj;
                    if (Intrinsics.areEqual(this.optionId, fieldOption.optionId) && this.nameResId == fieldOption.nameResId) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.optionId;
            // Example: FieldOption("1", r) hashes to 49 * 31 + r = 1519 + r, because
            // "1".hashCode() is 49.
            return (str != null ? str.hashCode() : 0) * 31 + this.nameResId;
        }

        @Override
        public String toString() {
            return "Option(optionId=" + this.optionId + ", optionNameResId=" + this.nameResId + ")";
        }
    }

    /**
     * Lays several configs out in one row. It does not override getFieldId, so it reports the
     * "IGNORE" string passed to the base constructor.
     */
    public static final class HorizontalFieldGroup extends AdFieldConfig {
        public final List<AdFieldConfig> fields;

        // A group has no field id of its own; its children carry the ids.
        public HorizontalFieldGroup(List<? extends AdFieldConfig> fields) {
            super("IGNORE", -1, null);
            // The cast does not copy, so fields is the very list object the caller passed.
            this.fields = (List<AdFieldConfig>) fields;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof HorizontalFieldGroup) {
                    // Equality compares child lists element by element; the leaf config classes
                    // here keep Object.equals, so two groups match only when they hold the same
                    // config instances in the same order.
                    if (!Intrinsics.areEqual(this.fields, ((HorizontalFieldGroup) obj).fields)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            List<AdFieldConfig> list = this.fields;
            // A null list hashes to 0, in line with the null-safe comparison in equals.
            if (list != null) {
                return list.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return "Horizontal(fields=" + this.fields + ")";
        }
    }

    /**
     * Text-entry config that createAdapter pairs with TextField. type is stored unchanged;
     * minValue and maxLength come straight from the 5-argument constructor or through the mask of
     * the 6-argument one.
     */
    public static final class NumberFieldConfig extends AdFieldConfig {
        public final String fieldKey;
        public final int labelResId;
        public final int type;
        public final int minValue;
        public final int maxLength;

        public NumberFieldConfig(String fieldKey, int labelResId, int type, int minValue, int maxLength) {
            super(fieldKey, labelResId, null);
            this.fieldKey = fieldKey;
            this.labelResId = labelResId;
            this.type = type;
            this.minValue = minValue;
            this.maxLength = maxLength;
        }

        // Bits 8 and 16 of mask replace minValue and maxLength with 1.
        public NumberFieldConfig(String fieldKey, int labelResId, int type, int minValue, int maxLength, int mask) {
            // Example: with mask 24, 24 & 8 = 8 and 24 & 16 = 16, so the zeros passed for i_year
            // become minValue 1 and maxLength 1; a mask of 0 would keep them.
            this(fieldKey, labelResId, type, (mask & 8) != 0 ? 1 : minValue, (mask & 16) != 0 ? 1 : maxLength);
        }

        @Override
        public String getFieldId() {
            return this.fieldKey;
        }
    }

    /**
     * Drop-down config that createAdapter pairs with DropDownField, which shows the first option
     * until a value is bound or picked.
     */
    public static final class SelectFieldConfig extends AdFieldConfig {
        public final String fieldKey;
        public final int labelResId;
        public final List<FieldOption> options;

        public SelectFieldConfig(String fieldKey, int labelResId, List<FieldOption> options) {
            super(fieldKey, labelResId, null);
            this.fieldKey = fieldKey;
            this.labelResId = labelResId;
            this.options = options;
        }

        @Override
        public String getFieldId() {
            return this.fieldKey;
        }
    }

    /**
     * Only fieldId is stored here; labelResId and the marker are not kept, and each subclass
     * stores its own labelResId.
     */
    public AdFieldConfig(String fieldId, int labelResId, DefaultConstructorMarker marker) {
        this.fieldId = fieldId;
    }

    /**
     * Subclasses override this to return fieldKey, which holds the same string as fieldId.
     */
    public String getFieldId() {
        return this.fieldId;
    }

    /**
     * Picks the adapter by runtime type and builds a new one on each call: Number to TextField,
     * Boolean to CheckBoxField, Choice to RadioFieldView, Select to DropDownField, and group or
     * dependent configs to adapters that also take pos and allFields.
     */
    public final AdField<? extends AdFieldConfig> createAdapter(int pos, List<? extends AdField<?>> allFields) {
        AdField<? extends AdFieldConfig> adapter;
        if (this instanceof NumberFieldConfig) {
            adapter = new TextField((NumberFieldConfig) this);
        } else if (this instanceof BooleanFieldConfig) {
            adapter = new CheckBoxField((BooleanFieldConfig) this);
        } else if (this instanceof ChoiceFieldConfig) {
            adapter = new RadioFieldView((ChoiceFieldConfig) this);
        } else if (this instanceof SelectFieldConfig) {
            adapter = new DropDownField((SelectFieldConfig) this);
        } else if (this instanceof HorizontalFieldGroup) {
            adapter = new HorizontalGroupField((HorizontalFieldGroup) this, pos, allFields);
        } else {
            if (!(this instanceof DependentFieldConfig)) {
                // Reached only by a subclass outside the six kinds tested here.
                throw new NoWhenBranchMatchedException();
            }
            // All nested kinds are separate final classes, so the order of the instanceof checks
            // does not change which branch runs.
            adapter = new DependentDropDownField((DependentFieldConfig) this, pos, allFields);
        }
        return adapter;
    }
}
