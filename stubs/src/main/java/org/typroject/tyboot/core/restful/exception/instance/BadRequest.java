// Stand-in for the tyboot framework's BadRequest: the request cannot be served as sent (HTTP 400).
package org.typroject.tyboot.core.restful.exception.instance;

import org.typroject.tyboot.core.restful.exception.BaseException;

public class BadRequest extends BaseException {

    private static final long serialVersionUID = 1L;

    public BadRequest(String message) {
        super(message, "BadRequest", message, 400);
    }
}
