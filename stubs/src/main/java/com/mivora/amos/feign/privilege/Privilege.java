// Stand-in for the privilege client SDK's Privilege: the static entry point to the privilege service's clients.
package com.mivora.amos.feign.privilege;

import com.mivora.amos.feign.privilege.client.AgencyUserClient;
import com.mivora.amos.feign.privilege.client.CompanyClient;
import com.mivora.amos.feign.privilege.client.DepartmentClient;

/** The privilege service's clients; here they answer from the sign-in stand-in (stub-platform/users.json). */
public class Privilege {

    public static final AgencyUserClient agencyUserClient = new AgencyUserClient();

    public static final DepartmentClient departmentClient = new DepartmentClient();

    public static final CompanyClient companyClient = new CompanyClient();
}
