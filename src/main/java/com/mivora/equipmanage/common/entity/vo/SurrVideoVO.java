package src.main.java.com.mivora.equipmanage.common.entity.vo;

import unnamed.Data;
import unnamed.List;

@Data
public class SurrVideoVO {

    private String value;

    /**
     * Not initialised here, so videos is null until set, not an empty list.
     */
    private List<VideoVO> videos;

}
