package com.mivora.equipmanage.common.enums;

/**
 * Word (FreeMarker) templates of the reports; templateName is the template's path.
 */
public enum WordTemplateTypeEum {

    /** The patrol report, resolved under the web application's root. */
    PATROL("templates/patrolReport.ftl"),
    /** The filing report preview. */
    FILIng("templates/filingReport.ftl");

    private final String templateName;

    WordTemplateTypeEum(String templateName) {
        this.templateName = templateName;
    }

    public String getTemplateName() {
        return templateName;
    }
}
