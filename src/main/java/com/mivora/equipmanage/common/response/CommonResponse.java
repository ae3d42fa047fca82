package com.mivora.equipmanage.common.response;

import com.fasterxml.jackson.annotation.JsonIgnore;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Plain answer of the equipment service and of the platform services it calls: result is
 * "SUCCESS" or "FAILED", message explains a failure, dataList carries the data.
 */
@Data
@NoArgsConstructor
public class CommonResponse {

    public static final String SUCCESS = "SUCCESS";

    public static final String FAILED = "FAILED";

    private String result;

    private String message;

    private Object dataList;

    public CommonResponse(String result, String message, Object dataList) {
        this.result = result;
        this.message = message;
        this.dataList = dataList;
    }

    public static CommonResponse success() {
        return new CommonResponse(SUCCESS, null, null);
    }

    public static CommonResponse success(Object data) {
        return new CommonResponse(SUCCESS, null, data);
    }

    public static CommonResponse error(String message) {
        return new CommonResponse(FAILED, message, null);
    }

    @JsonIgnore
    public boolean isSuccess() {
        return SUCCESS.equals(result);
    }
}
