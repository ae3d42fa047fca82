<?xml version="1.0" encoding="UTF-8" standalone="yes"?>
<?mso-application progid="Word.Document"?>
<w:wordDocument xmlns:w="http://schemas.microsoft.com/office/word/2003/wordml">
<w:body>
<w:p><w:r><w:t>巡检报告</w:t></w:r></w:p>
<#list analysisReport as r>
<#if r.reportName??>
<w:p><w:r><w:t>${r.reportName?xml} ${(r.reportTypeName!)?xml} ${(r.reportDateDesc!)?xml} ${(r.createUser!)?xml} <#if r.createDate??>${r.createDate?string("yyyy-MM-dd HH:mm:ss")}</#if></w:t></w:r></w:p>
<#else>
<w:p><w:r><w:t>${(r.orgCode!)?xml} ${r.reportType!} ${(r.total!0)?c}</w:t></w:r></w:p>
</#if>
</#list>
</w:body>
</w:wordDocument>
