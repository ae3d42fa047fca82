// Stand-in for the platform component's shared constants: the building-video grouping types compared with BuildingVideoListVO.getType().
package com.mivora.amos.component.common.constants;

/**
 * Grouping types of the building video counts. They sit beside the configurable
 * region.building.structureType (StructureType) and region.building.useType (UseType).
 */
public final class Constant {

    /** Group the building video counts by fire source. */
    public static final String SOURCE_TYPE = "SourceType";

    /** Group the building video counts by building tag. */
    public static final String TAG_TYPE = "TagType";

    private Constant() {
    }
}
