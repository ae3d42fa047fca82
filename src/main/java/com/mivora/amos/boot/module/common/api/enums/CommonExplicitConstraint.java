package com.mivora.amos.boot.module.common.api.enums;

/**
 * Sources of the drop-down lists of import templates. Each constant names a data-dictionary type; put as
 * the single value of {@code @ExplicitConstraint(source = ...)} it stands for the values of that dictionary,
 * which the template writer reads through its DataSources.
 */
public final class CommonExplicitConstraint {

    /** Administrative areas. */
    public static final String AREA = "XZQH";
    /** Key fire-safety units. */
    public static final String KEY_FIRE_UNIT = "ZDXFDW";
    /** Buildings of key fire-safety units. */
    public static final String KEY_FIRE_BUILDING = "ZDXFJZ";
    /** Fire-resistance ratings. */
    public static final String KEY_FIRE_FIREENDURANCERATE = "NHDJ";
    /** Uses of buildings. */
    public static final String BUILDING_USE_NATURE = "JZSYXZ";
    /** Kinds of certificate. */
    public static final String CERTIFICATESTYPE = "ZJLX";
    /** Ethnic groups. */
    public static final String NATION = "MZ";
    /** Political affiliations. */
    public static final String POLITICALOUTLOOK = "ZZMM";
    /** Highest education. */
    public static final String HIGHESTEDUCATION = "XL";
    /** Jobs. */
    public static final String JOBS = "GW";
    /** Fields of expertise. */
    public static final String EXPERT = "ZJLY";
    /** Engine kinds of apron vehicles. */
    public static final String BRIDGER_ENGINE_TYPE = "FDJZL";
    /** Fuel kinds of apron vehicles. */
    public static final String BRIDGER_FUEL_TYPE = "RYZL";

    private CommonExplicitConstraint() {
    }
}
