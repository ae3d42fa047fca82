package com.mivora.equipmanage.common.constant;

/**
 * Redis keys of equipment management. Prefixes end with a separator, so callers append the id directly
 * ({@code RedisKey.USER + userId}, {@code RedisKey.EQUIP_MANAGE_SYSTEM_CODE + specificId}).
 */
public final class RedisKey {

    /** Signed-in user's profile (JSON with regionCode and logName), followed by the user id. */
    public static final String USER = "user:";

    /** System code of an equipment specific, followed by the equipment specific id (cached 24 h). */
    public static final String EQUIP_MANAGE_SYSTEM_CODE = "equip_manage:system_code:";

    /** System name of an equipment specific, followed by the equipment specific id (cached 24 h). */
    public static final String EQUIP_MANAGE_SYSTEM_NAME = "equip_manage:system_name:";

    /** Equipment detail, followed by the equipment detail id (cached 24 h). */
    public static final String EQUIP_MANAGE_EQUIPMENT_DETAIL = "equip_manage:equipment_detail:";

    private RedisKey() {
    }

    /**
     * Key of the organisation a user selected for one sign-in (a ReginParams JSON): the user id followed
     * directly by the token, the same key that QREquipmentKnowledgeServiceImpl builds as userId + token.
     */
    public static String buildReginKey(String userId, String token) {
        return userId + token;
    }
}
