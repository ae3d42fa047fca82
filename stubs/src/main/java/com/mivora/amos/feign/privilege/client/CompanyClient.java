// Stand-in for the privilege client SDK's company client: the companies of the platform, answered from the sign-in stand-in's directory.
package com.mivora.amos.feign.privilege.client;

import com.mivora.amos.component.feign.model.FeignClientResult;
import com.mivora.amos.feign.privilege.model.CompanyModel;
import com.mivora.amos.feign.privilege.stub.PlatformDirectory;

import java.util.List;

/** Companies of the platform (stub-platform/users.json). */
public class CompanyClient {

    /** Every company, in directory order (code 0). */
    public FeignClientResult<List<CompanyModel>> queryAll() {
        return PrivilegeResults.ok(PlatformDirectory.get().companies());
    }
}
