package src.main.java.com.mivora.equipmanage.common.vo;

import unnamed.ApiModel;
import unnamed.Data;

@Data
@ApiModel
public class FileUploadVo {

    private static final long serialVersionUID = 7556833233599L;

    private String id;

    private String url;

    private String userId;

    private String fileType;

    private String objectId;

    /**
     * createDate is held as a String, so no date format is checked here.
     */
    private String createDate;

    private String name;

}
