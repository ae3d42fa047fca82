package src.main.java.com.mivora.equipmanage.common.entity.vo;

import unnamed.Data;
import unnamed.List;
import unnamed.Map;

@Data
public class SystemMapByIdVO {

    private String title;

    private String pic;

    private String url;

    /**
     * Each item maps strings to strings; items stays null until assigned.
     */
    private List<Map<String,String>> items;

}
