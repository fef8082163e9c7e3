package com.elleno.leso.bean;

public class SearchStatisticsBean {
    private int quantity;
    private String type;

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setType(String type) {
        this.type = type;
    }
}
