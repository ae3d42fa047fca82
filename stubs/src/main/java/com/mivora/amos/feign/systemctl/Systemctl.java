// Stand-in for the system-control client SDK's Systemctl: the static entry point to the system-control service's clients.
package com.mivora.amos.feign.systemctl;

import com.mivora.amos.feign.systemctl.client.DictionarieClient;

/** The system-control service's clients; here they answer from stub-platform/dictionaries.json. */
public class Systemctl {

    public static final DictionarieClient dictionarieClient = new DictionarieClient();
}
