// Stand-in for the privilege client SDK's ClientInfo: the sign-in a request is made with (user id, token, client application).
package com.mivora.amos.feign.privilege.model;


import java.io.Serializable;

/** The sign-in of a request: sub is the user id, token the sign-in token, client_id the application (appKey). */
public class ClientInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String sub;

    private String token;

    private String client_id;

    public String getSub() {
        return sub;
    }

    public void setSub(String sub) {
        this.sub = sub;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getClient_id() {
        return client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }
}
