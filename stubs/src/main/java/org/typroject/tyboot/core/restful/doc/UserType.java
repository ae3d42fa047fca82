// Stand-in for the tyboot framework's UserType: the API levels / user kinds that @TycloudOperation attributes name.
package org.typroject.tyboot.core.restful.doc;

/**
 * The levels are plain String constants (not an enum) because the code puts them both in attributes that
 * otherwise take free text (for example {@code value = "..."} and {@code value = UserType.PLATFORM}).
 */
public final class UserType {

    public static final String AGENCY = "AGENCY";
    public static final String AGENCY_USER = "AGENCY_USER";
    public static final String ALL = "ALL";
    public static final String API_LEVEL_PLATFORM = "API_LEVEL_PLATFORM";
    public static final String BUSINESS = "BUSINESS";
    public static final String DASHBOARD = "DASHBOARD";
    public static final String FIRE_USER = "FIRE_USER";
    public static final String GLOBAL = "GLOBAL";
    public static final String MANAGER = "MANAGER";
    public static final String NOUSER = "NOUSER";
    public static final String PLATFORM = "PLATFORM";
    public static final String SUPER_PAAS = "SUPER_PAAS";
    public static final String UNDERTAKE_HAVING = "UNDERTAKE_HAVING";
    public static final String UNITS_STAFF = "UNITS_STAFF";
    public static final String USER = "USER";

    private UserType() {
    }
}
