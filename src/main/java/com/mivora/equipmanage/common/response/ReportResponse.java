package com.mivora.equipmanage.common.response;

/**
 * What the report page opens: the report asked for (type, id, name, reportId) and the address of its file.
 */
public class ReportResponse {

    private Integer type;

    private String id;

    private String name;

    private String reportId;

    private String url;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getReportId() {
        return reportId;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
