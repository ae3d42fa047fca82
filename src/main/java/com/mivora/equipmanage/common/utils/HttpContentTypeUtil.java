/*
 * Sends GET, POST, PUT and DELETE requests through Apache HttpClient and returns each response
 * body as a string. The public methods build a request from a URL, optional headers taken from a
 * map, and an optional body typed as JSON, XML or form data. They pass it to one of four
 * package-private senders. Each sender runs the request on a client built over the pooled
 * connection manager and request config that the static block sets up once. Each sender closes the
 * response in a finally block and returns null when an exception escapes the request. The POST
 * sender also returns null for any status of 300 or above.
 */
package com.mivora.equipmanage.common.utils;

import com.alibaba.fastjson.JSON;
import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.config.Registry;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;

import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.DefaultHttpRequestRetryHandler;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.apache.http.message.BasicHeader;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;

import org.apache.http.util.EntityUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class HttpContentTypeUtil {

    private static Logger log = LoggerFactory.getLogger(HttpContentTypeUtil.class);

    /**
     * 编码格式。发送编码格式统一用UTF-8
     */
    private static final String CHARSET_UTF_8 = "utf-8";

    /**
     * 发送方式(xml形式，其他格式根据接口情况自己调整)
     */
    private static final String CONTENT_TYPE_TEXT_HTML = "text/xml";

    /**
     * 数据传输格式
     */
    private static final String CONTENT_TYPE_FORM_URL = "application/x-www-form-urlencoded";

    /**
     * json形式传递
     */
    private static final String CONTENT_TYPE_JSON_URL = "application/json;charset=utf-8";

    /**
     * Shared by every client that getHttpClient builds, with 200 connections in total and at most
     * 2 per route. A third concurrent request to the same host must wait until one of those two
     * connections is released.
     */
    private static PoolingHttpClientConnectionManager pool;

    /**
     * 连接超时时间
     */
    private static RequestConfig requestConfig;


    static {
        // Any exception here is only printed, so the class still loads but pool or requestConfig
        // may be left null. When setup succeeds, requestConfig applies a 30000 ms connect timeout
        // and a 30000 ms socket timeout to every request.
        try {
            SSLConnectionSocketFactory sslsf = SSLConnectionSocketFactory.getSocketFactory();
            //配置同时支持 HTTP 和 HTPPS
            Registry<ConnectionSocketFactory> socketFactoryRegistry = RegistryBuilder.<ConnectionSocketFactory>create().register(
                    "http", PlainConnectionSocketFactory.getSocketFactory()).register(
                    "https", sslsf).build();
            //初始化连接管理器
            pool = new PoolingHttpClientConnectionManager(socketFactoryRegistry);
            //同时最多连接数
            pool.setMaxTotal(200);
            //设置最大路由
            pool.setDefaultMaxPerRoute(2);
            //此处解释下MaxtTotal和DefaultMaxPerRoute的区别：
            //1、MaxtTotal是整个池子的大小；
            //2、DefaultMaxPerRoute是根据连接到的主机对MaxTotal的一个细分，到每个主机的并发最多只有DefaultMaxPerRoute。
            //初始化连接请求配置

            requestConfig = RequestConfig.custom().setConnectTimeout(30000).setSocketTimeout(30000).build();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 获取httpClient
     *
     * @return
     */
    private static CloseableHttpClient getHttpClient() {

        // A new client object is built on each call, but all of them share the one pool. Callers
        // close only the response and never this client, because closing a client built this way
        // would also shut down the shared pool. The retry handler repeats a request up to 5 times
        // after an I/O failure, and false means a request that was already fully sent is not
        // repeated.
        CloseableHttpClient httpClient = HttpClients.custom().setConnectionManager(pool).setDefaultRequestConfig(requestConfig).setRetryHandler(new DefaultHttpRequestRetryHandler(5, false)).build();
        return httpClient;
    }


    /**
     * Reads the body only when the status is 200 or 201. Another 2xx status such as 204 returns
     * null without reading anything. A status of 300 or above goes through the thrown exception to
     * the catch block and also yields null.
     */
    static String sendHttpPost(HttpPost httpPost) {
        CloseableHttpClient httpClient = null;
        CloseableHttpResponse response = null;
        String responseContent = null;
        try {
            // 创建默认的httpClient实例.
            httpClient = getHttpClient();

            // Puts the shared timeouts on the request itself, where they take precedence over the
            // client's default config.
            httpPost.setConfig(requestConfig);
            // 执行请求
            response = httpClient.execute(httpPost);
            HttpEntity entity = response.getEntity();
            // The status line is logged as JSON at error level on every call, including successful
            // ones.
            log.error("调用接口返回结果:{}", JSON.toJSONString(response.getStatusLine()));
            // A status of 300 or above is thrown and then caught below. The caller receives null
            // rather than the body.
            if (response.getStatusLine().getStatusCode() >= 300) {
                throw new Exception("HTTP请求返回错误:" + response.getStatusLine().getStatusCode());
            }
            if (HttpStatus.SC_OK == response.getStatusLine().getStatusCode() || HttpStatus.SC_CREATED == response.getStatusLine().getStatusCode()) {
                responseContent = EntityUtils.toString(entity, CHARSET_UTF_8);
                // Makes sure the entity stream is fully read and closed, so its connection can go
                // back to the pool.
                EntityUtils.consume(entity);
            }
            return responseContent;
        } catch (Exception e) {
            log.error("获取http请求内容失败", e);
            // On any failure null is returned, so callers can tell an error from a body.
            return null;
        } finally {
            try {
                // Closing the response releases its pooled connection. The null check covers
                // failures that happen before execute returns.
                if (response != null) {
                    response.close();
                }
            } catch (IOException e) {
                log.error("关闭httpResponse异常", e);
            }
        }
    }


    /**
     * put请求
     *
     * @param httpPut 请求
     * @return String 响应
     */
    static String sendHttpPut(HttpPut httpPut) {
        // Unlike the POST sender, this method reads and returns the body whatever the status is. A
        // status other than 200 is only logged, so a 404 error page comes back to the caller like
        // a normal body.
        CloseableHttpClient httpClient = null;
        CloseableHttpResponse response = null;
        String responseContent = null;
        try {
            // 创建默认的httpClient实例.
            httpClient = getHttpClient();

            httpPut.setConfig(requestConfig);
            // 执行请求
            response = httpClient.execute(httpPut);
            HttpEntity entity = response.getEntity();
            // If the response has no entity, EntityUtils.toString rejects the null with an
            // IllegalArgumentException, which the catch below turns into null.
            responseContent = EntityUtils.toString(entity, "UTF-8");
            log.error("调用接口返回成功结果:{}", JSON.toJSONString(responseContent));
            if (response.getStatusLine().getStatusCode() != org.apache.http.HttpStatus.SC_OK) {
                log.error("HTTP请求返回错误:{}", responseContent);
            }
            return responseContent;
        } catch (Exception e) {
            log.error("获取http请求内容失败", e);
            return null;
        } finally {
            try {
                if (response != null) {
                    response.close();
                }
            } catch (IOException e) {
                log.error("关闭httpResponse异常", e);
            }
        }
    }


    /**
     * delete请求
     *
     * @param httpDelete 请求
     * @return String 响应
     */
    static String sendHttpDelete(HttpRequestBase httpDelete) {
        // Takes HttpRequestBase rather than HttpDelete so that the body-carrying DELETE built in
        // sendHttpDeleteJsonWithHeader can use it too. It follows the same read-then-log rules as
        // sendHttpPut.
        CloseableHttpClient httpClient = null;
        CloseableHttpResponse response = null;
        String responseContent = null;
        try {
            // 创建默认的httpClient实例.
            httpClient = getHttpClient();

            httpDelete.setConfig(requestConfig);
            // 执行请求
            response = httpClient.execute(httpDelete);
            HttpEntity entity = response.getEntity();
            responseContent = EntityUtils.toString(entity, "UTF-8");
            log.error("调用接口返回成功结果:{}", JSON.toJSONString(responseContent));
            if (response.getStatusLine().getStatusCode() != org.apache.http.HttpStatus.SC_OK) {
                log.error("HTTP请求返回错误:{}", responseContent);
            }
            return responseContent;
        } catch (Exception e) {
            log.error("获取http请求内容失败", e);
            return null;
        } finally {
            try {
                if (response != null) {
                    response.close();
                }
            } catch (IOException e) {
                log.error("关闭httpResponse异常", e);
            }
        }
    }


    /**
     * get请求
     *
     * @param httpGet 请求
     * @return
     */
    static String sendHttpGet(HttpGet httpGet) {
        // Both 200 and 201 count as success here, but only for logging. The body is returned for
        // any status that does not raise an exception.
        CloseableHttpClient httpClient = null;
        CloseableHttpResponse response = null;
        String responseContent = null;
        try {
            //创建默认的httpClient实例.
            httpClient = getHttpClient();

            httpGet.setConfig(requestConfig);
            // 执行请求
            response = httpClient.execute(httpGet);

            HttpEntity entity = response.getEntity();
            responseContent = EntityUtils.toString(entity, "UTF-8");
            log.error("调用接口返回成功结果:{}", JSON.toJSONString(responseContent));
            if (response.getStatusLine().getStatusCode() != org.apache.http.HttpStatus.SC_OK && response.getStatusLine().getStatusCode() != org.apache.http.HttpStatus.SC_CREATED) {
                log.error("HTTP请求返回错误:{}", responseContent);
            }
        } catch (Exception e) {
            log.error("获取http请求内容失败", e);
            return null;
        } finally {
            try {
                if (response != null) {
                    response.close();
                }
            } catch (IOException e) {
                log.error("关闭httpResponse异常", e);
            }
        }
        // Reached only when no exception was thrown, after the finally block has closed the
        // response.
        return responseContent;
    }


    /**
     * 发送post请求
     *
     * @param url url
     * @return
     */
    public static String sendHttpPost(String url) {
        // The request has no entity, so the POST is sent with an empty body and no content type.
        HttpPost httpPost = new HttpPost(url);

        return sendHttpPost(httpPost);
    }


    public static String sendHttpDelete(String url) {
        HttpDelete httpDelete = new HttpDelete(url);
        return sendHttpDelete(httpDelete);
    }


    /**
     * A null headerMap throws NullPointerException in this loop before any request is made. That
     * exception is not caught here.
     */
    public static String sendHttpPostWithHeader(String url, Map<String, String> headerMap) {
        HttpPost httpPost = new HttpPost(url);

        //设置headder值
        for (String key : headerMap.keySet()) {
            Header header = new BasicHeader(key, headerMap.get(key));
            httpPost.addHeader(header);
        }

        return sendHttpPost(httpPost);
    }

    public static String sendHttpGet(String url) {
        HttpGet httpGet = new HttpGet(url);

        return sendHttpGet(httpGet);
    }


    public static String sendHttpDeleteWithHeader(String url, Map<String, String> headerMap) {
        HttpDelete httpDelete = new HttpDelete(url);

        //设置headder值
        for (String key : headerMap.keySet()) {
            Header header = new BasicHeader(key, headerMap.get(key));
            httpDelete.addHeader(header);
        }

        return sendHttpDelete(httpDelete);
    }

    public static String sendHttpGetWithHeader(String url, Map<String, String> headerMap) {
        HttpGet httpGet = new HttpGet(url);
        //设置headder值
        for (String key : headerMap.keySet()) {
            Header header = new BasicHeader(key, headerMap.get(key));
            httpGet.addHeader(header);
        }
        return sendHttpGet(httpGet);
    }

    /**
     * Builds a DELETE request that carries a JSON body and the given headers, then sends it
     * through sendHttpDelete.
     */
    public static String sendHttpDeleteJsonWithHeader(String url, String body, Map<String, String> headerMap) {

        // A DELETE that carries the JSON body, which HttpDelete itself cannot hold.
        HttpEntityEnclosingRequestBase httpDelete = new HttpEntityEnclosingRequestBase() {
            @Override
            public String getMethod() {
                return HttpDelete.METHOD_NAME;
            }
        };
        // URI.create throws IllegalArgumentException for a malformed URL. Nothing in this method
        // catches it, so it reaches the caller.
        httpDelete.setURI(java.net.URI.create(url));

        //设置headder值
        for (String key : headerMap.keySet()) {
            Header header = new BasicHeader(key, headerMap.get(key));
            httpDelete.addHeader(header);
        }
        // A null body makes the StringEntity constructor throw before anything is sent.
        StringEntity entity = new StringEntity(body, Charset.forName(CHARSET_UTF_8));
        entity.setContentEncoding(CHARSET_UTF_8);
        // This sends plain "application/json" with no charset parameter. sendHttpPostJson instead
        // uses CONTENT_TYPE_JSON_URL, which includes the charset.
        String contentType = ContentType.APPLICATION_JSON.getMimeType();
        entity.setContentType(contentType);
        httpDelete.setEntity(entity);

        return sendHttpDelete(httpDelete);
    }


    /**
     * 发送post请求
     *
     * @param url  链接
     * @param body 请求内容
     * @return
     */
    public static String sendHttpPost(String url, String body) {
        HttpPost httpPost = new HttpPost(url);
        // 设置参数
        StringEntity entity = new StringEntity(body, Charset.forName(CHARSET_UTF_8));
        entity.setContentEncoding(CHARSET_UTF_8);
        // This body is sent as text/xml.
        String contentType = ContentType.TEXT_XML.getMimeType();
        entity.setContentType(contentType);

        httpPost.setEntity(entity);

        return sendHttpPost(httpPost);
    }

    /**
     * 发送post请求
     *
     * @param url
     * @param map
     * @return
     */
    public static String sendHttpPost(String url, Map<String, String> map) {
        // The map is flattened into a query-style string and posted with the form content
        // type.
        String body = convertStringParamter(map);
        // convertStringParamter does not URL-encode keys or values, so a value containing "&" or
        // "=" changes how the server splits the fields. doPostForm encodes them.
        HttpPost httpPost = new HttpPost(url);
        StringEntity entity = new StringEntity(body, Charset.forName(CHARSET_UTF_8));
        entity.setContentEncoding(CHARSET_UTF_8);
        entity.setContentType(CONTENT_TYPE_FORM_URL);
        httpPost.setEntity(entity);
        return sendHttpPost(httpPost);
    }

    /**
     * String串
     *
     * @param
     * @return
     */
    static String convertStringParamter(Map parameterObject) {
        // This is a raw map and each key is cast to String, so a key of any other type throws
        // ClassCastException.
        Map parameterMap = parameterObject;
        StringBuilder stringBuilder = new StringBuilder();
        StringBuilder temp = null;
        Set key = parameterMap.keySet();
        for (Iterator it = key.iterator(); it.hasNext(); ) {
            temp = new StringBuilder();
            // Each entry writes "k=v" followed by "&". For example, {a:"1", b:["x","y"]} builds
            // "a=1&b=x,y&", which becomes "a=1&b=x,y" after the trim below.
            String s = (String) it.next();
            // A value that is neither String nor String[] writes nothing, but the "&" below is
            // still added. For example, {a: Integer 1, b: "x"} builds "&b=x&" and is trimmed to
            // "&b=x".
            if (parameterMap.get(s) instanceof String[]) {
                String[] values = (String[]) parameterMap.get(s);
                for (int i = 0; i < values.length; i++) {
                    temp.append(",").append(values[i]);
                }
                // For an empty String[] this removes from an empty builder and throws
                // StringIndexOutOfBoundsException.
                temp.deleteCharAt(0);
                stringBuilder.append(s).append("=").append(temp);
            } else if (parameterMap.get(s) instanceof String) {
                String values = (String) parameterMap.get(s);
                stringBuilder.append(s).append("=").append(values);
            }
            stringBuilder.append("&");
        }
        // An empty map never enters the loop, so it returns an empty string.
        if (stringBuilder.length() > 0) {
            // Removes only the final "&".
            stringBuilder.deleteCharAt(stringBuilder.lastIndexOf("&"));
        }
        return stringBuilder.toString();
    }


    /**
     * Posts a JSON body with the caller's headers and the content type "application/json" with no
     * charset. Any failure or status of 300 or above returns null.
     */
    public static String sendHttpPostJsonWithHeader(String url, String body, Map<String, String> headerMap) {
        HttpPost httpPost = new HttpPost(url);
        //设置headder值
        for (String key : headerMap.keySet()) {
            Header header = new BasicHeader(key, headerMap.get(key));
            httpPost.addHeader(header);
        }

        // 设置参数
        StringEntity entity = new StringEntity(body, Charset.forName(CHARSET_UTF_8));
        entity.setContentEncoding(CHARSET_UTF_8);
        String contentType = ContentType.APPLICATION_JSON.getMimeType();
        entity.setContentType(contentType);
        httpPost.setEntity(entity);

        return sendHttpPost(httpPost);
    }

    /**
     * Sends through sendHttpPut, so the body is returned even for a status other than 200 and only
     * logged as an error.
     */
    public static String sendHttpPutJsonWithHeader(String url, String body, Map<String, String> headerMap) {
        HttpPut httpPut = new HttpPut(url);
        //设置headder值
        for (String key : headerMap.keySet()) {
            Header header = new BasicHeader(key, headerMap.get(key));
            httpPut.addHeader(header);
        }

        // 设置参数
        StringEntity entity = new StringEntity(body, Charset.forName(CHARSET_UTF_8));
        entity.setContentEncoding(CHARSET_UTF_8);
        String contentType = ContentType.APPLICATION_JSON.getMimeType();
        entity.setContentType(contentType);
        httpPut.setEntity(entity);

        return sendHttpPut(httpPut);
    }


    /**
     * 发送post请求[json]
     *
     * @param url
     * @param json
     * @return
     */
    public static String sendHttpPostJson(String url, String json) {
        // Here the content type string includes the charset, "application/json;charset=utf-8", and
        // no extra headers are added.
        HttpPost httpPost = new HttpPost(url);
        // 设置参数
        StringEntity entity = new StringEntity(json, Charset.forName(CHARSET_UTF_8));
        entity.setContentEncoding(CHARSET_UTF_8);
        entity.setContentType(CONTENT_TYPE_JSON_URL);
        httpPost.setEntity(entity);

        return sendHttpPost(httpPost);
    }


    /**
     * 发送post请求[xml]
     *
     * @param url
     * @param xmlStr
     * @return
     */
    public static String sendHttpPostXml(String url, String xmlStr) {
        // Sends the same text/xml content type as sendHttpPost(String, String), but does not set a
        // content encoding on the entity.
        HttpPost httpPost = new HttpPost(url);

        StringEntity entity = new StringEntity(xmlStr, Charset.forName(CHARSET_UTF_8));
        entity.setContentType(CONTENT_TYPE_TEXT_HTML);
        httpPost.setEntity(entity);

        return sendHttpPost(httpPost);
    }


    /**
     * 通过表单发送且返回一个html
     *
     * @param srcUrl
     * @param params
     * @return
     */
    public static String doPostForm(String srcUrl, Map<String, String> params) {
        // Stays null and is returned only when building the request throws, for example on a null
        // params map. sendHttpPost catches its own exceptions and returns null itself.
        String htmlStr = null;
        try {

            // 对URL地址中的待发送数据处理
            List<NameValuePair> nvps = new ArrayList<NameValuePair>();

            for (Iterator<String> iter = params.keySet().iterator(); iter.hasNext(); ) {
                String name = iter.next();
                String value = params.get(name);
                nvps.add(new BasicNameValuePair(name, value));
            }
            HttpPost httpPost = new HttpPost(srcUrl);
            // 设置表单提交编码为UTF-8
            httpPost.setEntity(new UrlEncodedFormEntity(nvps, HTTP.UTF_8));

            return sendHttpPost(httpPost);
        } catch (Exception e) {
            // 处理各种异常，根据需要加入日志代码
            System.out.println(e.getMessage());
        }

        return htmlStr;
    }


}
