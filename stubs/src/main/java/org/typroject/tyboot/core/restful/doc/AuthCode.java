// Stand-in for the tyboot framework's AuthCode: the authorisation codes named by @TycloudOperation.
package org.typroject.tyboot.core.restful.doc;

public enum AuthCode {
    /** Platform-level authorisation. */
    PLATFORM,
    /** The default authorisation of an operation. */
    DEFAULT,
    /** The operation needs no sign-in (see AUTH_ACCESS). */
    IGNORE_AUTH
}
