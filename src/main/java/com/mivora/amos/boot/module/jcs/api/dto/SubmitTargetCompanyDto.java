package src.main.java.com.mivora.amos.boot.module.jcs.api.dto;

import unnamed.Data;
import unnamed.EqualsAndHashCode;
import unnamed.List;

@Data
@EqualsAndHashCode
public class SubmitTargetCompanyDto {

    private static final long serialVersionUID = 1L;

    private Long companyId;

    private String companyName;

    /**
     * The generated equals and hashCode compare personList along with the other fields.
     */
    private List<SubmitTargetPersonDto> personList;

}
