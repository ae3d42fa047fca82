package com.mivora.equipmanage.common.constant;

/**
 * Business values of the equipment catalogue.
 */
public final class BusinessConstant {

    /** Link type of equipment details that belong to the business catalogue. */
    public static final String IS_BUSINESS_TWO_YES = "1";

    /** Link types of the files attached to an equipment detail (UploadFile.linkType). */
    public static final String file_type_equipdetail = "equipdetail";
    public static final String file_type_equipdetail_handbook = "equipdetail_handbook";
    public static final String file_type_equipdetail_training = "equipdetail_training";
    public static final String file_type_equipdetail_maintenance = "equipdetail_maintenance";
    public static final String file_type_equipdetail_ledger = "equipdetail_ledger";
    public static final String file_type_equipdetail_surveyor = "equipdetail_surveyor";

    private BusinessConstant() {
    }

    /** Values of the performance-index tree (EquipmentIndex). */
    public static final class EquipIndex {

        /** isGroup of a node that groups other indexes. */
        public static final Boolean IS_GROUP = Boolean.TRUE;

        /** parentId of a node at the top of the tree. */
        public static final Long LEVEL_TOP = 0L;

        /** uiId of a signal classification whose values are shown as a combination. */
        public static final String UI_TYPE = "combination";

        private EquipIndex() {
        }
    }
}
