/*
 * Bundles an int code, the body text, and the Apache HttpClient CloseableHttpResponse it came
 * from. The class never closes that response itself.
 */
package com.mivora.equipmanage.common.vo;

import lombok.Data;
import org.apache.http.client.methods.CloseableHttpResponse;

@Data
public class ResponeVo {
    /**
     * This is a primitive int, so it reads 0 until setCode is called.
     */
    int code;
    CloseableHttpResponse response;
    String content;
    public int getCode() {
		return this.code;
	}
	public CloseableHttpResponse getResponse() {
		return this.response;
	}
	public String getContent() {
		return this.content;
	}
	public void setCode(int code) {
		this.code = code;
	}
	public void setResponse(CloseableHttpResponse response) {
		this.response = response;
	}
	public void setContent(String content) {
		this.content = content;
	}
}
