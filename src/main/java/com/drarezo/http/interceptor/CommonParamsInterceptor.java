/*
 * Abstract OkHttp interceptor that merges common parameters from subclass hooks into outgoing
 * requests. Header parameters are appended for every method. Query parameters are added only to
 * GET URLs. Body parameters are merged only into POST requests that have no body, a form body or a
 * multipart body. Other methods and body types pass through with the extra headers only. A null
 * map from a hook leaves that part of the request as it was.
 */
package com.drarezo.http.interceptor;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 通用参数拦截器 主要用于添加通用参数
 */
public abstract class CommonParamsInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        Headers.Builder headerBuilder = request.headers().newBuilder();
        Map<String, String> headerParams = getHeaderParams();
        if (headerParams != null && !headerParams.isEmpty()) {
            for (Map.Entry<String, String> entry : headerParams.entrySet()) {
                // add appends rather than replaces, so a common header whose name is already on
                // the request is sent twice.
                headerBuilder.add(entry.getKey(), entry.getValue());
            }
            builder.headers(headerBuilder.build());
        }

        if ("GET".equals(request.method())){
            HttpUrl.Builder urlBuilder = request.url().newBuilder();
            Map<String, String> queryParams = getQueryParams();
            if (queryParams != null && !queryParams.isEmpty()) {
                for (Map.Entry<String, String> entry : queryParams.entrySet()) {
                    // addQueryParameter appends, so a name already present in the URL appears
                    // twice.
                    urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
                }
                builder.url(urlBuilder.build());
            }
        }

        else if ("POST".equals(request.method())) {
            RequestBody body = request.body();
            if (body == null || body instanceof FormBody) {
                // A POST with no body is treated as an empty form, so the common parameters become
                // its only fields.
                FormBody originalBody = (FormBody) (body == null ? new FormBody.Builder().build() : body);
                // Fields are gathered in a HashMap. A repeated original name keeps only its last
                // value, and common parameters override original fields with the same name. The
                // rebuilt form's field order follows HashMap iteration, not the original order.
                Map<String, String> originalParams = new HashMap<>();
                for (int i = 0, size = originalBody.size(); i < size; i++) {
                    originalParams.put(originalBody.name(i), originalBody.value(i));
                }
                Map<String, String> bodyParams = getBodyParams();
                // A null map sends the request with the merged headers and the original body.
                if (bodyParams == null)return chain.proceed(builder.build());
                originalParams.putAll(bodyParams);
                FormBody.Builder newBodyBuilder = new FormBody.Builder();
                for (Map.Entry<String, String> entry : originalParams.entrySet()) {
                    newBodyBuilder.add(entry.getKey(), entry.getValue());
                }
                builder.method(request.method(), newBodyBuilder.build());
            } else if (body instanceof MultipartBody) {
                MultipartBody multipartBody = (MultipartBody) body;
                Map<String, String> bodyParams = getBodyParams();
                if (bodyParams == null)return chain.proceed(builder.build());
                // The rebuilt multipart body is always of FORM type. Common fields are placed
                // before all of the original parts.
                MultipartBody.Builder newBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                for (Map.Entry<String, String> entry : bodyParams.entrySet()) {
                    newBodyBuilder.addFormDataPart(entry.getKey(), entry.getValue());
                }
                // 拷贝原本的文件
                for (MultipartBody.Part part : multipartBody.parts()) {
                    newBodyBuilder.addPart(part);
                }
                builder.post(newBodyBuilder.build());
            }
        }
        return chain.proceed(builder.build());
    }

    // 公共头参数
    public abstract Map<String, String> getHeaderParams();

    // 公共query参数
    public abstract Map<String, String> getQueryParams();

    //公共 body 参数
    public abstract Map<String, String> getBodyParams();
}
