// Stand-in for the system-control client SDK's DictionarieValueModel: one value of a platform dictionary.
package com.mivora.amos.feign.systemctl.model;


import java.io.Serializable;

/** One value of a dictionary: code is what is stored, value what is shown. */
public class DictionarieValueModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Code of the dictionary the value belongs to. */
    public String dictCode;

    public String code;

    public String value;

    public Integer orderNum;

    public String getDictCode() {
        return dictCode;
    }

    public void setDictCode(String dictCode) {
        this.dictCode = dictCode;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Integer getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(Integer orderNum) {
        this.orderNum = orderNum;
    }
}
