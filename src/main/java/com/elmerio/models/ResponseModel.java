package com.elmerio.models;

/** A response whose "data" is one object. */
public class ResponseModel<T> extends BaseModel {
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
