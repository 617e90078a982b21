package com.altevia.vmoney.api;

import com.android.volley.Response;

//接口监听自定义实体请求数据
public interface ResultListener<T> extends Response.ErrorListener,Response.Listener<T>{
}
