package com.elmerio.models;

import java.util.ArrayList;

/** A response whose "data" is a list. */
public class ResponseListModel<T> extends BaseModel {
    private ArrayList<T> data;

    public ArrayList<T> getData() {
        return data;
    }

    public void setData(ArrayList<T> data) {
        this.data = data;
    }
}
